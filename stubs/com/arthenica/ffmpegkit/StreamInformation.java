/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit, retired and no longer served): runs the machine's ffmpeg and
 * ffprobe programs (Debian package ffmpeg) with the same arguments.
 */
package com.arthenica.ffmpegkit;

import org.json.JSONObject;

/** One stream of ffprobe's JSON answer. */
public class StreamInformation {
    private final JSONObject json;

    StreamInformation(JSONObject json) {
        this.json = json;
    }

    /** "audio", "video", ... */
    public String getType() {
        return json.optString("codec_type", null);
    }

    public String getSampleRate() {
        return json.optString("sample_rate", null);
    }
}
