// Stand-in for mobile-ffmpeg's FFprobe; the app only checks that it exists (the system ffmpeg does the work).
package com.arthenica.mobileffmpeg;

public final class FFprobe {

    private FFprobe() {
    }
}
