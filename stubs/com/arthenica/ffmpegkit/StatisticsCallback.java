/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit, retired and no longer served): runs the machine's ffmpeg and
 * ffprobe programs (Debian package ffmpeg) with the same arguments.
 */
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
