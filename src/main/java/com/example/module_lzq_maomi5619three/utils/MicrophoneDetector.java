/*
 * Reads 16-bit mono PCM from the microphone at 44100 Hz on a background thread and reports, for
 * each block read, whether its root-mean-square level exceeds a threshold. startDetection opens an
 * AudioRecord and starts the reader thread; stopDetection clears the volatile flag, stops and
 * releases the recorder and interrupts the thread. The callback runs on that reader thread, not on
 * the main thread.
 */
package com.example.module_lzq_maomi5619three.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * 麦克风检测工具类
 * 功能：检测麦克风输入是否大于设定的振幅阈值
 */
public class MicrophoneDetector {
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * getMinBufferSize returns a size in bytes; it is doubled here, and the reader below uses the
     * same number as a count of shorts.
     */
    private static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT) * 2;

    // 默认阈值
    private static final int DEFAULT_THRESHOLD = 1000;

    private AudioRecord audioRecord;
    private Thread detectionThread;
    private volatile boolean isDetecting = false;

    /**
     * 开始检测麦克风输入
     * @param thresholdValue 阈值（振幅阈值）
     * @param callback 回调接口，每次读取到音频数据后调用
     */
    public void startDetection(int thresholdValue, DetectionCallback callback) {
        // A start while already detecting is ignored, including its new threshold and callback.
        if (isDetecting) {
            return;
        }

        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                BUFFER_SIZE);

        audioRecord.startRecording();
        isDetecting = true;

        // 线程持有自己的引用，stopDetection置空字段后不会空指针
        final AudioRecord record = audioRecord;
        detectionThread = new Thread(() -> {
            short[] buffer = new short[BUFFER_SIZE];
            // It also ends once its recorder is no longer the current one (stopped, or replaced by a
            // later start while this read was blocked).
            while (isDetecting && audioRecord == record) {
                int readSize = record.read(buffer, 0, buffer.length);
                if (readSize > 0) {
                    // 计算音频振幅
                    double amplitude = calculateVolume(buffer, readSize);
                    // 判断是否超过阈值
                    boolean isAboveThreshold = amplitude > thresholdValue;
                    // 回调结果
                    callback.onResult(isAboveThreshold);
                }
            }
        });

        detectionThread.start();
    }

    /**
     * 开始检测麦克风输入（使用默认阈值）
     * @param callback 回调接口
     */
    public void startDetection(DetectionCallback callback) {
        startDetection(DEFAULT_THRESHOLD, callback);
    }

    /**
     * 停止检测
     */
    public void stopDetection() {
        isDetecting = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        if (detectionThread != null) {
            detectionThread.interrupt();
            detectionThread = null;
        }
    }

    /**
     * 计算音频振幅（均方根）
     * @param buffer 音频数据
     * @param readSize 读取的数据大小
     * @return 音频振幅
     */
    private double calculateVolume(short[] buffer, int readSize) {
        // Each square of a short is at most 32768², which fits in an int; the running sum is kept
        // in a double. Example: samples 3 and 4 give a sum of 25, 25 / 2 = 12.5, and a result of
        // about 3.54.
        double sum = 0;
        for (int i = 0; i < readSize; i++) {
            sum += buffer[i] * buffer[i];
        }
        return Math.sqrt(sum / readSize);
    }

    /**
     * 检测回调接口
     */
    public interface DetectionCallback {
        /**
         * 检测结果回调
         * @param isAboveThreshold 是否超过阈值
         */
        void onResult(boolean isAboveThreshold);
    }
}
