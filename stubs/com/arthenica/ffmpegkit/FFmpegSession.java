/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit, retired and no longer served): runs the machine's ffmpeg and
 * ffprobe programs (Debian package ffmpeg) with the same arguments.
 */
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One run of a program: its output as logs, its exit code, and the stack trace when it could not run. */
public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private final long sessionId = NEXT_ID.getAndIncrement();
    private final StringBuilder logs = new StringBuilder();
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    /** Runs {@code program} with {@code arguments}, reporting ffmpeg's progress lines as statistics. */
    void run(String program, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(program);
        for (String argument : arguments) {
            command.add(argument);
        }
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder line = new StringBuilder();
                for (int c; (c = reader.read()) != -1; ) {
                    synchronized (logs) {
                        logs.append((char) c);
                    }
                    if (c != '\r' && c != '\n') {
                        line.append((char) c);
                        continue;
                    }
                    statistics(line);
                    line.setLength(0);
                }
            }
            returnCode = new ReturnCode(process.waitFor());
        } catch (Exception e) {
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            failStackTrace = trace.toString();
            returnCode = new ReturnCode(1);
        }
    }

    private void statistics(CharSequence line) {
        StatisticsCallback callback = FFmpegKitConfig.statisticsCallback;
        Matcher m = TIME.matcher(line);
        // Only ffmpeg's time= figure is read here, as milliseconds: 00:01:02.50 gives 62.5 s, so
        // 62,500. FFmpegKit's own statistics also report frame, fps, size, bitrate and speed.
        if (callback != null && m.find()) {
            double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
            callback.apply(new Statistics(sessionId, seconds * 1000));
        }
    }

    public long getSessionId() {
        return sessionId;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getAllLogsAsString() {
        synchronized (logs) {
            return logs.toString();
        }
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
