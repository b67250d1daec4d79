// Stand-in for mobile-ffmpeg's FFmpeg; runs the system ffmpeg.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FFmpeg {

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d{2}):(\\d{2})(?:\\.(\\d+))?");

    private FFmpeg() {
    }

    /** Runs ffmpeg with the given arguments and returns its exit code (1 if it can't start). */
    public static int execute(String arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(splitArguments(arguments));
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
        Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            return 1;
        }
        // readLine also ends a line at '\r', which ffmpeg uses between progress updates.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                LogCallback logCallback = Config.logCallback;
                if (logCallback != null) {
                    // Every line goes out as AV_LOG_INFO; mobile-ffmpeg passes each message's own
                    // level.
                    logCallback.apply(new LogMessage(Level.AV_LOG_INFO, line));
                }
                StatisticsCallback statisticsCallback = Config.statisticsCallback;
                Matcher matcher = TIME.matcher(line);
                if (statisticsCallback != null && matcher.find()) {
                    // Only the time is parsed; mobile-ffmpeg's Statistics also carries frame
                    // number, fps, quality, size, bitrate and speed.
                    statisticsCallback.apply(new Statistics(toMillis(matcher)));
                }
            }
        } catch (IOException e) {
            // The process has closed its stderr; its exit code still tells the outcome.
        }
        try {
            return process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return 1;
        }
    }

    /** Splits like a shell: whitespace separates, double quotes group and are removed. */
    static List<String> splitArguments(String arguments) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuotes = false;
        boolean inToken = false;
        for (int i = 0; i < arguments.length(); i++) {
            char c = arguments.charAt(i);
            if (c == '"') {
                inQuotes = !inQuotes;
                inToken = true;
            } else if (Character.isWhitespace(c) && !inQuotes) {
                if (inToken) {
                    args.add(current.toString());
                    current.setLength(0);
                    inToken = false;
                }
            } else {
                current.append(c);
                inToken = true;
            }
        }
        if (inToken) {
            args.add(current.toString());
        }
        return args;
    }

    private static int toMillis(Matcher m) {
        long ms = (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Long.parseLong(m.group(3))) * 1000;
        String fraction = m.group(4);
        if (fraction != null) {
            // "12" means 120 ms, "5" means 500 ms.
            ms += Long.parseLong((fraction + "00").substring(0, 3));
        }
        return (int) Math.min(ms, Integer.MAX_VALUE);
    }
}
