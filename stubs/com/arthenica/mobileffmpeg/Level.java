// Stand-in for mobile-ffmpeg's Level (log levels of lines from the system ffmpeg).
package com.arthenica.mobileffmpeg;

public enum Level {
    AV_LOG_QUIET,
    AV_LOG_ERROR,
    AV_LOG_WARNING,
    AV_LOG_INFO,
    AV_LOG_DEBUG
}
