/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit, retired and no longer served): runs the machine's ffmpeg and
 * ffprobe programs (Debian package ffmpeg) with the same arguments.
 */
package com.arthenica.ffmpegkit;

/** A progress report of a running ffmpeg session. */
public class Statistics {
    private final long sessionId;
    private final double time;

    Statistics(long sessionId, double time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** The position reached in the output, in milliseconds. */
    public double getTime() {
        return time;
    }
}
