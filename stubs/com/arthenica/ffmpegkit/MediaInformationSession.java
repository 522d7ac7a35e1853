/*
 * Stand-in for FFmpegKit (com.arthenica.ffmpegkit, retired and no longer served): runs the machine's ffmpeg and
 * ffprobe programs (Debian package ffmpeg) with the same arguments.
 */
package com.arthenica.ffmpegkit;

import org.json.JSONException;
import org.json.JSONObject;

/** An ffprobe run whose output is read as media information. */
public class MediaInformationSession extends FFmpegSession {
    /** The parsed answer, or null when ffprobe failed or wrote no JSON. */
    public MediaInformation getMediaInformation() {
        if (!ReturnCode.isSuccess(getReturnCode())) {
            return null;
        }
        String logs = getAllLogsAsString();
        int start = logs.indexOf('{');
        try {
            return start < 0 ? null : new MediaInformation(new JSONObject(logs.substring(start)));
        } catch (JSONException e) {
            return null;
        }
    }
}
