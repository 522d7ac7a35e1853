/*
 * Wraps one recorder and one MediaPlayer around a single current WAV file path, which is recorded,
 * paused, resumed, stopped, played and deleted. toggleRecord builds the recorder and a new
 * timestamped path on first use, then cycles through start, pause and resume. stopRecording
 * finishes the file and drops the recorder, so the next toggle starts a new file while voicePath
 * still points at the last one for playback or deletion. Starting either recording or playback
 * first pauses or stops the other. Before start both isStarting and isRecording are false, while
 * recording both are true, and while paused only isStarting is true.
 */
package com.example.module_lzq_yuyinhome.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 音频录制和播放管理类
 * 功能：支持录音开始、暂停、恢复、停止、删除，以及录音文件的播放（开始、停止）
 */
// 主要功能：
// 1️⃣ 录音控制
//开始录音：toggleRecord() 方法会判断当前状态，如果未录音则开始，如果正在录音则暂停，如果已暂停则恢复。
//
// 暂停录音：pauseRecording()，恢复录音：resumeRecording()，停止录音：stopRecording()
//
// 删除录音文件：deleteRecording()，删除指定的录音文件：deleteFile(filePath)
//
// 2️⃣ 音频播放
//播放录音：playRecording() 播放当前录音
//
// 停止播放：stopPlayback()
//
// 支持回调监听播放状态（开始、完成、错误）
//
// 3️⃣ 降噪支持
//可选使用 PullTransport.Noise 进行录音降噪处理
//
// 可通过回调监听静默与丢弃时间信息
//
// 4️⃣ 资源管理
//自动管理录音与播放资源的释放：releaseAll()
//
// 录音文件自动保存在 Download 目录
//
// 5️⃣ 状态获取
//isRecording()、isStarting()：判断录音状态
//
// isPlaying()：判断是否正在播放
//
// getVoicePath()：获取当前录音文件的绝对路径
public class AudioRecordManager {
    private static final String TAG = "AudioRecordManager";

    /**
     * toggleRecord returns Recording, Pause or Resume, or NoStart when the recorder can't be built
     * or started; stopRecording returns Stop only after a stop that did not throw.
     */
    public enum RecordStatus {NoStart, Recording, Pause, Resume, Stop}

    // 播放状态回调接口
    public interface OnPlayListener {
        void onPlayStart();       // 播放开始
        void onPlayComplete();    // 播放完成
        void onPlayError(String msg); // 播放错误
    }

    private Context mContext;             // 上下文引用（使用ApplicationContext避免内存泄漏）
    private String voicePath;             // 录音文件保存路径
    private boolean isRecording = false;  // 是否正在录音（true-录音中，false-停止）
    private boolean isStarting = false;   // 是否开始录制（true-已开始，false-未开始或已停止）
    private Recorder recorder;            // 录音实例
    private AudioRecordConfig recordConfig; // 录音配置
    private boolean useNoiseMode = false;  // 是否启用降噪模式

    /**
     * Changed only by pauseRecording, setCurBase and releaseRecorder.
     */
    private long curBase = 0;             // 当前录音基准时间（用于计算时长）

    // 播放相关成员
    private MediaPlayer mediaPlayer;      // 音频播放器
    private OnPlayListener playListener;  // 播放监听器
    private boolean isPlaying = false;    // 是否正在播放（true-播放中，false-停止）

    /**
     * 构造方法：初始化录音配置和上下文
     *
     * @param context 上下文（建议传入Application的Context，避免内存泄漏）
     */
    public AudioRecordManager(Context context) {
        // The application context lets Toasts and permission checks work after the caller's screen
        // is gone.
        this.mContext = context.getApplicationContext(); // 使用Application上下文
        this.recordConfig = new AudioRecordConfig(); // 初始化录音配置
    }

    /**
     * 设置播放监听器
     *
     * @param listener 录音播放监听器
     */
    public void setOnPlayListener(OnPlayListener listener) {
        this.playListener = listener;
    }

    /**
     * 开启/关闭降噪模式（需在录音开始前设置）
     * @param enable true-启用降噪，false-关闭（默认关闭）
     */
    public void setUseNoiseMode(boolean enable) {
        this.useNoiseMode = enable;
    }

    /**
     * 核心方法：切换录音状态（开始 -> 暂停 -> 继续 -> 暂停...）
     *
     * @return 当前录音状态（用于UI显示）
     */
    public RecordStatus toggleRecord() {
        // 若正在播放，先停止播放（避免冲突）
        if (isPlaying) {
            // Playback is stopped and the player released before any recording state changes.
            stopPlayback();
        }

        // 若Recorder未初始化，优先初始化
        if (recorder == null) {
            // 首次录音：生成新的文件路径
            voicePath = generateVoicePath();
            // 初始化Recorder
            createRecorder();
            // createRecorder leaves recorder null on an exception, or in noise mode when
            // RECORD_AUDIO is not granted; voicePath already holds the new path, and the next
            // toggle generates another one.
            if (recorder == null) {
                Toast.makeText(mContext, "录音机初始化失败", Toast.LENGTH_SHORT).show();
                return RecordStatus.NoStart;
            }
        }

        // isStarting stays true through pauses, so isRecording alone decides between pause and
        // resume.
        if (isStarting) {
            // 已开始录制：处理暂停/继续逻辑
            if (isRecording) {
                pauseRecording(); // 正在录音 -> 暂停
                return RecordStatus.Pause;
            } else {
                resumeRecording(); // 已暂停 -> 继续
                return RecordStatus.Resume;
            }
        } else {
            // 未开始录制：启动录音
            startRecording();
            // A failed start has released the recorder and cleared isStarting.
            return isStarting ? RecordStatus.Recording : RecordStatus.NoStart;
        }
    }

    /**
     * 开始录音：初始化录音机并开始工作
     */
    private void startRecording() {
        try {
            // Flags are set before the call so that, if it throws, releaseRecorder clears them
            // together with the recorder.
            isStarting = true;
            isRecording = true;
            recorder.startRecording(); // 调用Recorder的开始方法
            Log.d(TAG, "开始录音，文件路径：" + voicePath);
        } catch (Exception e) {
            Log.e(TAG, "开始录音失败：", e);
            Toast.makeText(mContext, "录音启动失败", Toast.LENGTH_SHORT).show();
            // 启动失败时释放资源
            releaseRecorder();
        }
    }

    /**
     * 暂停录音：暂停当前录音（需保持已开始状态）
     */
    public void pauseRecording() {
        if (recorder != null && isRecording) {
            try {
                recorder.pauseRecording(); // 调用Recorder的暂停方法
                isRecording = false;
                // Replaces curBase with the clock reading minus its previous value, e.g. a stored
                // base of 40000 and a clock of 52000 give 12000.
                curBase = SystemClock.elapsedRealtime() - curBase;
                Log.d(TAG, "暂停录音");
            } catch (Exception e) {
                Log.e(TAG, "暂停录音失败：", e);
            }
        }
    }

    /**
     * 恢复录音：继续之前暂停的录音（需保持已开始状态）
     */
    public void resumeRecording() {
        // Requiring isStarting keeps a recorder that was never started from being resumed, since a
        // fresh recorder also has isRecording false.
        if (recorder != null && !isRecording && isStarting) {
            try {
                recorder.resumeRecording(); // 调用Recorder的恢复方法
                isRecording = true;
                Log.d(TAG, "恢复录音");
            } catch (Exception e) {
                Log.e(TAG, "恢复录音失败：", e);
            }
        }
    }

    /**
     * 停止录音：结束录音并保存文件
     *
     * @return 停止状态（成功/失败）
     */
    public RecordStatus stopRecording() {
        if (isStarting) {
            try {
                // Flags are cleared first so they read as stopped even if the stop call throws.
                isStarting = false;
                isRecording = false;
                if (recorder != null) {
                    recorder.stopRecording(); // 调用Recorder的停止方法（保存文件）
                }
                Log.d(TAG, "停止录音，文件保存路径：" + voicePath);
                return RecordStatus.Stop;
            } catch (Exception e) {
                Log.e(TAG, "停止录音失败：", e);
                Toast.makeText(mContext, "停止录音失败", Toast.LENGTH_SHORT).show();
                return RecordStatus.NoStart;
            } finally {
                // Runs on success and failure alike, so after any stop the recorder is null and
                // the next toggleRecord creates a new path; voicePath itself is kept for playback
                // and deletion.
                releaseRecorder(); // 释放录音资源
            }
        }
        return RecordStatus.NoStart;
    }

    /**
     * 删除当前录音文件：停止录制并删除文件
     *
     * @return 删除结果（true-成功，false-失败）
     */
    public boolean deleteRecording() {
        if (isStarting) {
            // Stopping first lets the recorder finish writing before the file is removed.
            stopRecording(); // 先停止录音
        }
        if (isPlaying) {
            stopPlayback();  // 先停止播放
        }
        // On success deleteFile clears voicePath, so a later playRecording reports that no file
        // exists.
        return deleteFile(voicePath); // 删除当前文件
    }

    /**
     * 播放录音文件：播放当前录音文件
     */
    public void playRecording() {


        // 检查文件是否存在
        if (voicePath == null || !new File(voicePath).exists()) {
            Log.e(TAG, "无可用的录音文件");
            if (playListener != null) {
                playListener.onPlayError("无可用的录音文件");
            }
            Toast.makeText(mContext, "无可用的录音文件", Toast.LENGTH_SHORT).show();
            return;
        }

        // 若正在录音，先暂停
        if (isRecording) {
            // Recording is only paused, not stopped, so toggleRecord can resume into the same file
            // after playback.
            pauseRecording();
        }

        try {
            // 初始化播放器（首次使用时创建）
            if (mediaPlayer != null) {
                // reset returns a reused player to the idle state that setDataSource requires.
                mediaPlayer.reset(); // 重置播放器（复用实例）
            } else {
                mediaPlayer = new MediaPlayer();
            }

            // 设置数据源（支持文件路径）
            mediaPlayer.setDataSource(voicePath);
            // 准备播放器（可能出现的异常在这里捕获）
            mediaPlayer.prepare();
            // 开始播放
            mediaPlayer.start();
            // prepare is synchronous, so reaching this line means the file opened and playback
            // began.
            isPlaying = true;

            // 设置播放完成监听
            mediaPlayer.setOnCompletionListener(mp -> {
                // On completion the player is released and set to null, so the next play builds a
                // new MediaPlayer.
                isPlaying = false;
                if (playListener != null) {
                    playListener.onPlayComplete();
                }
                releasePlayer(); // 播放完成后释放资源
            });

            Log.d(TAG, "开始播放录音：" + voicePath);
            if (playListener != null) {
                playListener.onPlayStart();
            }
        } catch (IOException e) {
            // setDataSource and prepare report unreadable or missing files as IOException; other
            // failures, such as a player in the wrong state, fall to the general catch.
            String errorMsg = "播放失败：" + e.getMessage();
            Log.e(TAG, errorMsg, e);
            releasePlayer();
            if (playListener != null) {
                playListener.onPlayError(errorMsg);
            }
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String errorMsg = "播放器初始化失败：" + e.getMessage();
            Log.e(TAG, errorMsg, e);
            releasePlayer();
            if (playListener != null) {
                playListener.onPlayError(errorMsg);
            }
            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 停止播放：立即停止当前播放
     */
    public void stopPlayback() {
        // Does nothing unless playback is running; the finally block releases the player even when
        // stop throws.
        if (mediaPlayer != null && isPlaying) {
            try {
                mediaPlayer.stop();
                isPlaying = false;
                Log.d(TAG, "停止播放录音");

            } catch (Exception e) {
                Log.e(TAG, "停止播放失败：", e);
            } finally {
                releasePlayer();
            }
        }
    }

    /**
     * 创建录音器（初始化Recorder）
     * 可能出现的异常：文件路径不可写、权限不足等
     */
    private void createRecorder() {
        try {
            // Only the noise branch checks RECORD_AUDIO; returning here leaves recorder null,
            // which toggleRecord reports as an initialization failure, while the default branch
            // builds the recorder without a check.
            if (useNoiseMode) {
                // 检查录音权限
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 无权限时直接返回（不再进入降噪分支）
                    return;
                }
                // 降噪模式配置
                recorder = MsRecorder.wav(new File(voicePath), recordConfig,
                        new PullTransport.Noise()
                                .setOnSilenceListener((silenceTime, discardTime) -> {
                                    // The silence and discard times are only logged; nothing else
                                    // in this class reads them.
                                    Log.d(TAG, "降噪模式-沉默时间：" + silenceTime + " ,丢弃时间：" + discardTime);
                                }));
            } else {
                // 默认模式
                recorder = MsRecorder.wav(new File(voicePath), recordConfig, new PullTransport.Default());
            }
        } catch (Exception e) {
            Log.e(TAG, "创建录音机失败：", e);
            // Leaves recorder null so toggleRecord sees the failure and returns NoStart.
            recorder = null;
        }
    }
    /**
     * 生成录音文件路径：按时间戳命名，保存到Download目录
     *
     * @return 文件绝对路径
     */
    private String generateVoicePath() {
        // 时间戳格式：yyyy_MM_dd_HH_mm_ss
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.CHINA);
        // Names have one-second precision, so two recordings started within the same second get
        // the same path.
        String timeStamp = sdf.format(new Date());
        String fileName = "录音_" + timeStamp + ".wav";

        // 保存路径：Download目录（需申请存储权限）
        File downloadDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
        );

        // 确保目录存在
        if (!downloadDir.exists()) {
            // The result is only logged; the path is returned whether or not the directory could
            // be created.
            boolean mkdirSuccess = downloadDir.mkdirs();
            Log.d(TAG, "Download目录创建结果：" + mkdirSuccess);
        }

        File mainFile = new File(downloadDir, fileName);

        String filePath = mainFile.getAbsolutePath();
        Log.d(TAG, "录音文件路径：" + filePath);
        return filePath;
    }

    /**
     * 删除文件：根据路径删除文件
     *
     * @param filePath 文件路径
     * @return 删除结果（true-成功，false-失败）
     */
    private boolean deleteFile(String filePath) {
        // Null or missing paths return false and leave voicePath as it is; voicePath is cleared
        // only after a delete that succeeds.
        if (filePath == null) {
            Log.w(TAG, "文件路径为空，无需删除");
            return false;
        }

        File file = new File(filePath);
        if (file.exists()) {
            boolean deleteSuccess = file.delete();
            Log.d(TAG, "文件删除" + (deleteSuccess ? "成功" : "失败") + "：" + filePath);

            // 删除成功后重置路径（避免后续使用错误路径）
            if (deleteSuccess) {
                voicePath = null;
            }
            return deleteSuccess;
        } else {
            Log.w(TAG, "文件不存在：" + filePath);
            return false;
        }
    }


    private void releaseRecorder() {
        if (recorder != null) {
            try {
                // Dropping the reference is all this does to the recorder; stopRecording has
                // already made the stop call.
                recorder = null;
            } catch (Exception e) {
                Log.e(TAG, "释放录音资源失败：", e);
            }
        }
        // Flags and curBase are cleared whether or not a recorder existed, which returns
        // toggleRecord to its not-started state.
        isRecording = false;
        isStarting = false;
        curBase = 0;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                // reset before release returns the player to idle first; any failure is logged and
                // the reference is still dropped below.
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "释放播放资源失败：", e);
            }
            mediaPlayer = null;
        }
        isPlaying = false;
    }

    /**
     * 彻底释放所有资源（退出录音/播放页面时调用）
     */
    public void releaseAll() {
        // stopRecording acts only when recording was started and stopPlayback only while playing,
        // so the release calls that follow cover the other states and are harmless to repeat.
        stopRecording(); // 停止录音
        stopPlayback();  // 停止播放
        releaseRecorder(); // 释放录音资源
        releasePlayer();   // 释放播放资源
    }

    // region Getters
    public boolean isRecording() {
        // False while paused, so it separates recording from paused only together with isStarting.
        return isRecording;
    }

    public boolean isStarting() {
        // True from start until stop or release, including while paused.
        return isStarting;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * 获取当前录音文件路径（用于外部上传或其他操作）
     *
     * @return 文件路径
     */
    public String getVoicePath() {
        // Stays set after stopRecording and becomes null only after a successful delete.
        return voicePath;
    }

    /**
     * Holds whatever setCurBase stored or the result of pauseRecording's subtraction, and is reset
     * to 0 when the recorder is released.
     */
    public long getCurBase() {
        return curBase;
    }

    public void setCurBase(long curBase) {
        this.curBase = curBase;
    }

    // endregion
}
