// Stand-in for mobile-ffmpeg's Statistics (progress of the system ffmpeg run).
package com.arthenica.mobileffmpeg;

public final class Statistics {

    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Media time processed so far, in milliseconds. */
    public int getTime() {
        return time;
    }
}
