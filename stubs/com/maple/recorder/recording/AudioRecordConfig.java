/*
 * Stand-in for RecordWav (com.maple.recorder.recording, served only by JitPack): the recording settings.
 */
package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/** What AudioRecord records: the microphone, 16-bit PCM, mono, 44100 Hz. */
public class AudioRecordConfig {
    final int audioSource = MediaRecorder.AudioSource.MIC;
    final int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    final int sampleRate = 44100;
    final int channels = 1;
    final int bitsPerSample = 16;
}
