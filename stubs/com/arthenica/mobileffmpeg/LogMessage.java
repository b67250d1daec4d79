// Stand-in for mobile-ffmpeg's LogMessage (one stderr line of the system ffmpeg).
package com.arthenica.mobileffmpeg;

public final class LogMessage {

    private final Level level;
    private final String text;

    public LogMessage(Level level, String text) {
        this.level = level;
        this.text = text;
    }

    public Level getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
