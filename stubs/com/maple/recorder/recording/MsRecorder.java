/*
 * Stand-in for RecordWav (com.maple.recorder.recording, served only by JitPack): makes the recorders.
 */
package com.maple.recorder.recording;

import java.io.File;

public final class MsRecorder {
    private MsRecorder() {
    }

    /** A recorder that writes what AudioRecord hears into {@code file} as a PCM WAV. */
    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new Recorder(file, config, transport);
    }
}
