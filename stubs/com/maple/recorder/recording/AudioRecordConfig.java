/*
 * Stand-in for RecordWav (com.maple.recorder.recording, served only by JitPack): the recording settings.
 */
package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/** What AudioRecord records: the microphone, 16-bit PCM, mono, 44100 Hz unless said otherwise. */
public class AudioRecordConfig {
    final int audioSource;
    final int audioEncoding;
    final int channelConfig;
    final int sampleRate;

    public AudioRecordConfig() {
        this(MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO, 44100);
    }

    public AudioRecordConfig(int audioSource, int audioEncoding, int channelConfig, int sampleRate) {
        this.audioSource = audioSource;
        this.audioEncoding = audioEncoding;
        this.channelConfig = channelConfig;
        this.sampleRate = sampleRate;
    }

    int channels() {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    int bitsPerSample() {
        return audioEncoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
