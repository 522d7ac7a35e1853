/*
 * Stand-in for RecordWav (com.maple.recorder.recording, served only by JitPack): told when silence is dropped.
 */
package com.maple.recorder.recording;

public interface OnSilenceListener {
    /** @param silenceTime how long the silence that just ended lasted (ms); @param discardTime how much of it was dropped (ms) */
    void onSilence(long silenceTime, long discardTime);
}
