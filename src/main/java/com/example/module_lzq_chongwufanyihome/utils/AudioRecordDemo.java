package com.example.module_lzq_chongwufanyihome.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

/**
 * Samples the microphone at 8000 Hz, 16-bit PCM, on a background thread and posts a rough decibel
 * level to the main thread about every 500 ms.
 */
public class AudioRecordDemo {
    private static final String TAG = "AudioRecord";
    // 采样率
    static final int SAMPLE_RATE_IN_HZ = 8000;
    // 缓冲区大小
    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);

    public static final int THRESHOLD_SPEAKING = 50; // 默认阈值50（可调整）

    private AudioRecord mAudioRecord;
    private boolean isGetVoiceRun = false;
    private final Object mLock = new Object();
    private MonitorInterface monitorInterface;

    // 主线程Handler（用于回调主线程）
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // 定义回调接口
    public interface MonitorInterface {
        void onDecibelChanged(int db); // 分贝变化（0-100+）
        void onRecordingStart();     // 开始录制
        void onRecordingStop();      // 结束录制
    }

    public void setMonitorInterface(MonitorInterface monitorInterface) {
        this.monitorInterface = monitorInterface;
    }

    // 是否正在录制
    public boolean isRecording() {
        return isGetVoiceRun;
    }

    public void startRecording() {
        // 避免重复启动
        if (isGetVoiceRun) return;

        // 初始化AudioRecord
        if (mAudioRecord == null) {
            // The recorder is created here only when none exists; stopRecording and a failed
            // initialization set it to null, so each new start builds a fresh one.
            mAudioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE_IN_HZ,
                    AudioFormat.CHANNEL_IN_DEFAULT,
                    AudioFormat.ENCODING_PCM_16BIT,
                    BUFFER_SIZE
            );
        }

        // On a failed initialization, listeners get the same stop-and-zero callbacks as a normal
        // stop, the failed recorder is released, and the running flag stays false.
        if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            mAudioRecord.release();
            mAudioRecord = null;
            // 回调通知初始化失败
            if (monitorInterface != null) {
                mainHandler.post(() -> {
                    if (monitorInterface == null) return;
                    monitorInterface.onRecordingStop();
                    monitorInterface.onDecibelChanged(0);
                });
            }
            return;
        }

        // Set before the thread starts, so a second call returns early.
        isGetVoiceRun = true;

        // 回调通知开始录制
        if (monitorInterface != null) {
            mainHandler.post(() -> {
                if (monitorInterface != null) monitorInterface.onRecordingStart();
            });
        }

        // Each worker keeps to the recorder it started with and ends once stopRecording has
        // cleared the field, even if a new start has already set the flag again.
        final AudioRecord audioRecord = mAudioRecord;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                audioRecord.startRecording();
                short[] buffer = new short[BUFFER_SIZE];

                while (isGetVoiceRun && mAudioRecord == audioRecord) {
                    int bufferReadResult = audioRecord.read(buffer, 0, BUFFER_SIZE);
                    if (bufferReadResult > 0) {
                        // Each squared 16-bit sample fits in an int (at most 32768² =
                        // 1,073,741,824), but the sum over the whole buffer can exceed int range,
                        // hence long.
                        long totalSquared = 0;
                        for (int i = 0; i < bufferReadResult; i++) {
                            totalSquared += buffer[i] * buffer[i];
                        }

                        // 计算分贝（0-100+）
                        int db = (int) (10 * Math.log10((double) totalSquared / bufferReadResult));
                        // The level is 10·log10 of the mean square, e.g. 10000 gives 40. Silence
                        // gives log10(0) = -Infinity, which the cast turns into Integer.MIN_VALUE,
                        // so it is clamped to 0.
                        db = db < 0 ? 0 : db;

                        // 实时回调分贝值到主线程
                        if (monitorInterface != null) {
                            final int finalDb = db;
                            mainHandler.post(() -> {
                                if (monitorInterface != null) monitorInterface.onDecibelChanged(finalDb);
                            });
                        }
                    }

                    synchronized (mLock) {
                        try {
                            // Waits up to 500 ms between reads. notifyAll in stopRecording cuts
                            // the wait short, so the loop sees the cleared flag at once.
                            mLock.wait(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // 释放资源
                if (audioRecord != null) {
                    try {
                        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                            audioRecord.stop();
                        }
                        audioRecord.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The field is left alone: stopRecording has already cleared it, and a new
                    // start may have set it again.
                }

                // 回调通知录制结束（状态重置 + 分贝归0）
                if (monitorInterface != null) {
                    mainHandler.post(() -> {
                        if (monitorInterface == null) return;
                        monitorInterface.onRecordingStop();
                        monitorInterface.onDecibelChanged(0);
                    });
                }
            }
        });
        thread.start();
    }

    // 停止录制
    public void stopRecording() {
        isGetVoiceRun = false;
        // The worker releases the recorder it holds; the next start builds a new one.
        mAudioRecord = null;
        synchronized (mLock) {
            mLock.notifyAll(); // 唤醒等待的线程退出
        }
    }

    // 释放资源
    public void release() {
        // Stops the loop, then drops the listener and any callbacks still queued on the main
        // thread; a callback posted later finds no listener and does nothing.
        stopRecording();
        monitorInterface = null;
        // 清除主线程Handler中未执行的回调
        mainHandler.removeCallbacksAndMessages(null);
    }
}
