/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit, retired and no longer served): runs the machine's ffmpeg and
 * ffprobe programs (Debian package ffmpeg) with the same arguments.
 */
package com.arthenica.ffmpegkit;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** ffprobe's JSON answer about a file: its format and streams. */
public class MediaInformation {
    private final JSONObject json;

    MediaInformation(JSONObject json) {
        this.json = json;
    }

    /** The duration in seconds, as ffprobe writes it. */
    public String getDuration() {
        JSONObject format = json.optJSONObject("format");
        return format == null ? null : format.optString("duration", null);
    }

    public List<StreamInformation> getStreams() {
        List<StreamInformation> streams = new ArrayList<>();
        JSONArray array = json.optJSONArray("streams");
        for (int i = 0; array != null && i < array.length(); i++) {
            streams.add(new StreamInformation(array.optJSONObject(i)));
        }
        return streams;
    }
}
