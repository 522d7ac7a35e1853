/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit, retired and no longer served): runs the machine's ffmpeg and
 * ffprobe programs (Debian package ffmpeg) with the same arguments.
 */
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    static volatile StatisticsCallback statisticsCallback;

    /** Every session's progress reports go to {@code callback}. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
