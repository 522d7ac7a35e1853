/*
 * Stand-in for RecordWav (com.maple.recorder.recording, served only by JitPack): records android.media.AudioRecord
 * on a worker thread into a PCM WAV file whose header is completed on stop.
 */
package com.maple.recorder.recording;

import android.annotation.SuppressLint;
import android.media.AudioRecord;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * startRecording() empties the file, reserves a 44-byte header and starts a worker that reads
 * AudioRecord; buffers read while paused or refused by the transport are not written. The buffer
 * holds at least a tenth of a second: 44100 × 1 × 16 / 80 = 8820 bytes, and keep() is told such a
 * buffer lasts 8820 × 1000 / 88200 = 100 ms. stopRecording() ends the loop and joins the worker,
 * which fills in the header before closing the file.
 */
public class Recorder {
    private static final int HEADER_SIZE = 44;
    private final File file;
    private final AudioRecordConfig config;
    private final PullTransport transport;
    private AudioRecord audioRecord;
    private Thread worker;
    private volatile boolean running;
    private volatile boolean paused;

    Recorder(File file, AudioRecordConfig config, PullTransport transport) {
        this.file = file;
        this.config = config;
        this.transport = transport;
    }

    @SuppressLint("MissingPermission")
    public void startRecording() {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioEncoding),
                config.sampleRate * config.channels * config.bitsPerSample / 80);
        audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioEncoding, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IllegalStateException("AudioRecord could not be initialised");
        }
        final RandomAccessFile out;
        try {
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
        } catch (IOException e) {
            audioRecord.release();
            throw new IllegalStateException(e);
        }
        running = true;
        audioRecord.startRecording();
        worker = new Thread(() -> pull(out, bufferSize), "MsRecorder");
        worker.start();
    }

    private void pull(RandomAccessFile out, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        long bytesPerSecond = (long) config.sampleRate * config.channels * config.bitsPerSample / 8;
        try {
            while (running) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    break;
                }
                if (read > 0 && !paused && transport.keep(buffer, read, read * 1000L / bytesPerSecond)) {
                    out.write(buffer, 0, read);
                }
            }
            writeHeader(out, out.length() - HEADER_SIZE);
        } catch (IOException ignored) {
            // The file stays as far as it was written.
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void writeHeader(RandomAccessFile out, long dataSize) throws IOException {
        int channels = config.channels;
        int bits = config.bitsPerSample;
        ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt((int) (dataSize + 36)).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(config.sampleRate).putInt(config.sampleRate * channels * bits / 8)
                .putShort((short) (channels * bits / 8)).putShort((short) bits)
                .put("data".getBytes()).putInt((int) dataSize);
        out.seek(0);
        out.write(header.array());
    }

    public void pauseRecording() {
        paused = true;
    }

    public void resumeRecording() {
        paused = false;
    }

    /** Stops recording and returns once the WAV file is complete. */
    public void stopRecording() {
        running = false;
        if (audioRecord != null) {
            audioRecord.stop();
        }
        try {
            if (worker != null) {
                worker.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }
}
