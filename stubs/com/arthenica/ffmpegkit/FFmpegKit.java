/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit, retired and no longer served): runs the machine's ffmpeg and
 * ffprobe programs (Debian package ffmpeg) with the same arguments.
 */
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    /** Runs ffmpeg with {@code arguments} on a worker thread; {@code callback} gets the finished session there. */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession();
        new Thread(() -> {
            session.run("ffmpeg", arguments);
            if (callback != null) {
                callback.apply(session);
            }
        }, "FFmpegKit-" + session.getSessionId()).start();
        return session;
    }
}
