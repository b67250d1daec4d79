// Stand-in for mobile-ffmpeg's StatisticsCallback (fed from the system ffmpeg's progress lines).
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
