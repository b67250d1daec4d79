// Stand-in for mobile-ffmpeg's LogCallback (fed the system ffmpeg's stderr lines).
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage logMessage);
}
