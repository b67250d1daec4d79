// Stand-in for mobile-ffmpeg's Config; holds the callbacks that FFmpeg (running the system ffmpeg) feeds.
package com.arthenica.mobileffmpeg;

public final class Config {

    static volatile StatisticsCallback statisticsCallback;
    static volatile LogCallback logCallback;

    private Config() {
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }
}
