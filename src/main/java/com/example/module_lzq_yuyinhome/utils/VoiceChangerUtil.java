/*
 * Applies a voice effect to an audio file by building an FFmpeg audio filter chain, running it
 * through FFmpegKit off the caller's thread into a temp file, previewing the result with one
 * shared MediaPlayer and copying it to a save directory on request. processAndPlay drives the main
 * path: it drops the previous temp file, calls processAudioAsync (validate, clamp pitch and speed,
 * probe with FFprobe, build the filter, run it via runProcessAsync), and on success records
 * currentTempFilePath and currentParams and then starts playback. That recorded pair is what
 * saveCurrentAudio, hasAudioToSave and cleanupTempFile work on, so calling processAudioAsync
 * directly produces a file but does not make it saveable. Playback state (mediaPlayer,
 * playbackListener) is replaced on every play and read by a per-playback progress thread. Job
 * state (processListener, currentSessionId, totalDurationMs) is read by one global FFmpeg
 * statistics callback to turn encoder time into percent.
 */
package com.example.module_lzq_yuyinhome.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.MediaInformationSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.StreamInformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * FFmpeg 音效处理工具类
 *
 * 功能说明：
 * 1. 使用临时文件存储处理结果
 * 2. 支持试听（播放临时文件）
 * 3. 支持保存到文件管理器
 * 4. 支持用户确认后保存
 *
 * 处理流程：
 * processAudioAsync() -> 生成临时文件
 * playTempAudio() -> 播放临时文件
 * saveCurrentAudio() -> 用户确认后保存到文件管理器
 */
public class VoiceChangerUtil {

    private static final String TAG = "VoiceChangerUtil";
    /**
     * Serves two purposes: the fallback input rate when probing yields no sample rate, and the
     * fixed output rate used by aresample in the filter and by -ar in the FFmpeg arguments.
     */
    private static final int SAMPLE_RATE = 44100;

    // 存储目录
    private static final String SAVE_DIR_NAME = "VoiceChanger";
    /**
     * Generated files go in this subfolder of the app's external Music dir, or of the cache dir
     * when that is unavailable; cleanupAllTempFiles only clears the Music-dir copy.
     */
    private static final String TEMP_DIR_NAME = "VoiceChangerTemp";

    // 当前会话管理
    private static String currentTempFilePath = null;      // 当前可用的临时文件
    /**
     * Set only by processAndPlay after a successful run and cleared together with
     * currentTempFilePath; cleanupTempFile reads its type to decide whether the path may be
     * deleted.
     */
    private static CurrentEffectParams currentParams = null; // 当前音效参数
    /**
     * Id of the most recently launched FFmpeg session; the statistics callback drops reports whose
     * session id differs, so a stale or earlier job cannot move the progress.
     */
    private static volatile long currentSessionId = -1;
    /**
     * Probed input duration in milliseconds, the denominator for processing percent; a value of
     * zero or below makes the statistics callback report nothing.
     */
    private static volatile long totalDurationMs = -1;
    /**
     * Guards the one-time registration of the global statistics callback in
     * ensureFfmpegConfigured.
     */
    private static volatile boolean ffmpegConfigured = false;

    // 播放器
    private static MediaPlayer mediaPlayer = null;
    /**
     * Listener of the current player; releaseMediaPlayer nulls it, which is also one of the
     * conditions that ends the progress thread.
     */
    private static OnPlaybackListener playbackListener = null;

    // 安全的扩展名白名单
    private static final Set<String> SAFE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "wav", "mp3", "m4a", "aac", "ogg", "opus", "flac", "m4b", "mp4"
    ));

    // 音效类型常量
    public static final int TYPE_ORIGINAL = 0;
    /**
     * Effect ids consumed by buildFilter and getTypeName; any id outside 0..5 makes buildFilter
     * return null, which processAudioAsync reports as a failure.
     */
    public static final int TYPE_ROBOT = 1;
    public static final int TYPE_BELIA = 2;
    public static final int TYPE_CHIPMUNK = 3;
    public static final int TYPE_HALL_ECHO = 4;
    public static final int TYPE_ELECTRO = 5;

    /**
     * 音效处理完成回调
     */
    public interface OnProcessListener {
        /**
         * Every method defaults to a no-op so callers override only what they need; onProgress
         * receives 0..100 from the FFmpeg statistics callback, not on the main thread.
         */
        default void onStart() {}
        default void onProgress(int progress) {}
        default void onSuccess(String tempOutputPath) {}
        default void onFailure(String errorMessage) {}
        default void onCancel() {}
    }

    /**
     * 播放回调
     */
    public interface OnPlaybackListener {
        /**
         * All methods are abstract; onProgress is used both for processing percent (forwarded by
         * processAndPlay) and for playback percent (from the progress thread, once a second).
         */
        void onStart();
        void onPause();
        void onResume();
        void onStop();
        void onCompletion();
        void onProgress(int percent);
        void onError(String errorMessage);
    }

    // 无操作监听器
    private static final OnProcessListener NO_OP_LISTENER = new OnProcessListener() {
    };

    // 回调接口类型
    interface OnSuccessCallback {
        /**
         * Receives the output path only after FFmpeg reports success; failure and cancel go
         * straight to the OnProcessListener instead.
         */
        void onSuccess(String outputPath);
    }

    /**
     * Listener of the running FFmpeg job, set just before launch and nulled in the completion
     * callback so statistics that arrive afterwards are ignored.
     */
    private static volatile OnProcessListener processListener;

    // ==================== 当前效果参数 ====================

    /**
     * 当前音效参数
     */
    public static class CurrentEffectParams {
        public String inputPath;      // 原始文件路径
        public int type;              // 音效类型
        /**
         * processAndPlay stores pitch and speed exactly as passed in, unclamped, whereas the temp
         * file name carries the clamped values.
         */
        public int pitch;             // 音调 (50~200)
        public int speed;             // 速度 (50~200)
        /**
         * Same value as currentTempFilePath when created; for TYPE_ORIGINAL it is the user's input
         * path, not a generated file.
         */
        public String tempFilePath;  // 临时文件路径

        public CurrentEffectParams(String inputPath, int type, int pitch, int speed, String tempFilePath) {
            this.inputPath = inputPath;
            this.type = type;
            this.pitch = pitch;
            this.speed = speed;
            this.tempFilePath = tempFilePath;
        }
    }

    // ==================== 主要对外接口 ====================

    /**
     * 处理音频并播放（一站式接口）
     * 自动处理音频、生成临时文件、播放
     *
     * @param context     上下文
     * @param inputPath    输入文件路径
     * @param type         音效类型
     * @param pitch        音调 (50~200, 100=原音)
     * @param speed        速度 (50~200, 100=原速)
     * @param listener     播放回调
     */
    public static void processAndPlay(Context context,
                                      String inputPath,
                                      int type,
                                      int pitch,
                                      int speed,
                                      OnPlaybackListener listener) {
        // 先清理旧的临时文件
        cleanupTempFile();

        // 异步处理音频
        processAudioAsync(context, inputPath, type, pitch, speed, new OnProcessListener() {
            // Forwards processing percent into the playback listener's onProgress, so the same
            // method reports processing first and playback afterwards.
            @Override
            public void onProgress(int progress) {
                // 转发进度
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void onSuccess(String tempOutputPath) {
                // The only place the current temp path and params are recorded; for TYPE_ORIGINAL
                // tempOutputPath is the input file itself, which cleanupTempFile then leaves in
                // place.
                currentTempFilePath = tempOutputPath;
                currentParams = new CurrentEffectParams(
                        inputPath, type, pitch, speed, tempOutputPath);

                // 播放处理后的音频
                playTempAudio(context, tempOutputPath, listener);
            }

            @Override
            public void onFailure(String errorMessage) {
                if (listener != null) {
                    listener.onError("处理失败: " + errorMessage);
                }
            }

            // OnPlaybackListener has no cancel method, so a cancelled job surfaces as an error
            // with a fixed message.
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onError("已取消");
                }
            }
        });
    }

    /**
     * 播放当前处理的临时音频
     */
    private static void playTempAudio(Context context, String tempFilePath, OnPlaybackListener listener) {
        // Returns without notifying the listener when context or path is null.
        if (context == null || tempFilePath == null) {
            return;
        }

        File tempFile = new File(tempFilePath);
        if (!tempFile.exists()) {
            if (listener != null) {
                listener.onError("音频文件不存在");
            }
            return;
        }

        // 释放旧的播放器
        releaseMediaPlayer();

        // Must come after releaseMediaPlayer, which clears playbackListener; setting it earlier
        // would lose the new listener.
        playbackListener = listener;

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(tempFilePath);
            // The null check covers a player released while preparation was still running;
            // startProgressUpdate runs before start so its thread captures this player and
            // listener.
            mediaPlayer.setOnPreparedListener(mp -> {
                if (mediaPlayer == null) return;
                int duration = mediaPlayer.getDuration();
                startProgressUpdate(duration);
                mediaPlayer.start();
                if (playbackListener != null) {
                    playbackListener.onStart();
                }
            });

            // The player is not released on completion, so pause, resume and seek still work on it
            // and its progress thread keeps looping until a release or replacement.
            mediaPlayer.setOnCompletionListener(mp -> {
                if (playbackListener != null) {
                    playbackListener.onCompletion();
                }
            });

            // Returning false tells MediaPlayer the error was not handled, which makes it also
            // invoke the completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (playbackListener != null) {
                    playbackListener.onError("播放错误: what=" + what + ", extra=" + extra);
                }
                return false;
            });

            // Returns at once; playback only starts in the prepared callback above, and a failed
            // preparation arrives through the error listener.
            mediaPlayer.prepareAsync();
            Log.d(TAG, "开始播放临时文件: " + tempFilePath);

        } catch (IOException e) {
            Log.e(TAG, "播放音频失败: ", e);
            if (listener != null) {
                listener.onError("播放失败: " + e.getMessage());
            }
            // Releasing here also clears playbackListener, so no later callback from this attempt
            // reaches the listener.
            releaseMediaPlayer();
        }
    }

    /**
     * 保存当前处理的音频到文件管理器
     *
     * @param context  上下文
     * @param fileName 文件名（不含扩展名），如果为null则自动生成
     * @return 保存成功后的文件路径，失败返回null
     */
    public static String saveCurrentAudio(Context context, String fileName) {
        // Needs a prior successful processAndPlay; after cleanupTempFile or cleanupAllTempFiles
        // there is nothing to save.
        if (currentTempFilePath == null || currentParams == null) {
            Log.e(TAG, "没有可保存的音频");
            return null;
        }

        // The temp file is copied rather than moved, so it stays current and can be saved again
        // under another name.
        File tempFile = new File(currentTempFilePath);
        if (!tempFile.exists()) {
            Log.e(TAG, "临时文件不存在: " + currentTempFilePath);
            return null;
        }

        try {
            // 创建保存目录
            File saveDir = getSaveDirectory(context);
            if (saveDir == null) {
                Log.e(TAG, "获取保存目录失败");
                return null;
            }

            // 确定文件名
            String finalFileName;
            // The extension check ignores case: "Demo.M4A" with a temp file ending in m4a is kept
            // as is, while "demo" becomes "demo.m4a".
            if (fileName != null && !fileName.trim().isEmpty()) {
                // 用户自定义文件名
                String ext = getExtension(currentTempFilePath);
                if (!fileName.toLowerCase().endsWith("." + ext)) {
                    finalFileName = fileName + "." + ext;
                } else {
                    finalFileName = fileName;
                }
            } else {
                // 自动生成文件名: 音效类型_时间戳.扩展名
                String typeName = getTypeName(currentParams.type);
                // Second-level resolution, so two saves within one second produce the same base
                // name and rely on the numbering loop below.
                String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                String ext = getExtension(currentTempFilePath);
                // For the robot effect with an m4a temp file this yields
                // "变声_robot_<timestamp>.m4a".
                finalFileName = String.format(Locale.US, "变声_%s_%s.%s", typeName, timestamp, ext);
            }

            // 目标文件
            File targetFile = new File(saveDir, finalFileName);

            // 如果文件已存在，添加序号
            int counter = 1;
            // Appends a counter before the extension until the name is free; each pass builds on
            // the previous name, so "a.m4a" becomes "a_1.m4a" and, if that also exists,
            // "a_1_2.m4a".
            while (targetFile.exists()) {
                String nameWithoutExt = finalFileName.substring(0, finalFileName.lastIndexOf('.'));
                String ext = getExtension(finalFileName);
                finalFileName = String.format(Locale.US, "%s_%d.%s", nameWithoutExt, counter, ext);
                targetFile = new File(saveDir, finalFileName);
                counter++;
            }

            // 复制文件
            if (copyFile(tempFile, targetFile)) {
                Log.d(TAG, "保存成功: " + targetFile.getAbsolutePath());
                // Returns the absolute path of the copy; every failure path logs and returns null
                // instead of throwing.
                return targetFile.getAbsolutePath();
            } else {
                Log.e(TAG, "保存失败");
                return null;
            }

        } catch (Exception e) {
            Log.e(TAG, "保存异常: ", e);
            return null;
        }
    }

    /**
     * 获取保存目录
     */
    private static File getSaveDirectory(Context context) {
        try {
            File baseDir;

            // From Android 10 up the app-specific Music dir is used, with internal files dir as
            // fallback; below that the public Downloads dir is preferred when it exists, falling
            // back to the app Music dir.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用应用目录
                baseDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                if (baseDir == null) {
                    baseDir = context.getFilesDir();
                }
            } else {
                // Android 9 及以下使用外部存储 Downloads 目录
                baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                if (baseDir == null || !baseDir.exists()) {
                    baseDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                }
            }

            if (baseDir == null) {
                return null;
            }

            // Both branches nest the result in a fixed subfolder, created on demand; failure to
            // create it yields null.
            File saveDir = new File(baseDir, SAVE_DIR_NAME);
            if (!saveDir.exists()) {
                if (!saveDir.mkdirs()) {
                    Log.e(TAG, "创建保存目录失败");
                    return null;
                }
            }

            return saveDir;

        } catch (Exception e) {
            Log.e(TAG, "获取保存目录异常: ", e);
            return null;
        }
    }

    /**
     * 复制文件
     */
    private static boolean copyFile(File source, File target) {
        // Copies through an 8 KB buffer until read returns no more bytes; FileOutputStream
        // replaces any existing target content, which saveCurrentAudio avoids by picking an unused
        // name.
        try {
            FileInputStream in = new FileInputStream(source);
            FileOutputStream out = new FileOutputStream(target);

            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }

            in.close();
            out.close();
            return true;

        } catch (IOException e) {
            Log.e(TAG, "复制文件失败: ", e);
            return false;
        }
    }

    /**
     * 获取当前临时文件路径
     */
    public static String getCurrentTempFilePath() {
        return currentTempFilePath;
    }

    /**
     * 获取当前音效参数
     */
    public static CurrentEffectParams getCurrentParams() {
        return currentParams;
    }

    /**
     * 检查是否有可用的临时音频
     */
    public static boolean hasAudioToSave() {
        // True only when a current path is recorded and the file still exists on disk.
        if (currentTempFilePath == null) {
            return false;
        }
        return new File(currentTempFilePath).exists();
    }

    /**
     * 清理当前临时文件
     */
    public static void cleanupTempFile() {
        // Does nothing when no path is recorded; otherwise the path and params are cleared whether
        // or not a file was deleted.
        if (currentTempFilePath != null) {
            File tempFile = new File(currentTempFilePath);
            // For TYPE_ORIGINAL the path is the user's own input file, which stays.
            if (tempFile.exists() && (currentParams == null || currentParams.type != TYPE_ORIGINAL)) {
                if (tempFile.delete()) {
                    Log.d(TAG, "已删除临时文件: " + currentTempFilePath);
                } else {
                    Log.w(TAG, "删除临时文件失败: " + currentTempFilePath);
                }
            }
            currentTempFilePath = null;
            currentParams = null;
        }
    }

    /**
     * 清理所有临时文件
     */
    public static void cleanupAllTempFiles(Context context) {
        try {
            // Only the external Music dir is checked, so temp files written under the cache-dir
            // fallback are left alone.
            File baseDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (baseDir == null) {
                return;
            }

            // deleteRecursive removes the directory itself as well, and generateTempPath recreates
            // it on the next run.
            File tempDir = new File(baseDir, TEMP_DIR_NAME);
            if (tempDir.exists()) {
                deleteRecursive(tempDir);
                Log.d(TAG, "已清理所有临时文件");
            }

        } catch (Exception e) {
            Log.e(TAG, "清理临时文件异常: ", e);
        }

        // State is cleared even when the directory is missing or deletion throws; the media player
        // is not touched.
        currentTempFilePath = null;
        currentParams = null;
    }

    // ==================== 音频处理 ====================

    /**
     * 异步处理音频
     */
    public static void processAudioAsync(final Context context,
                                         final String inputPath,
                                         final int type,
                                         final int pitch,
                                         final int speed,
                                         final OnProcessListener listener) {
        // A null listener is swapped for the shared no-op one so later calls need no null checks.
        final OnProcessListener safeListener = listener != null ? listener : NO_OP_LISTENER;

        // Validation, FFprobe probing and setup run on this new thread; listener callbacks come
        // from this thread or from FFmpegKit's completion and statistics callbacks.
        new Thread(() -> {
            try {
                if (!validateInput(context, inputPath)) {
                    safeListener.onFailure("参数错误或输入文件不存在");
                    return;
                }

                // Out-of-range values are pinned: 30 becomes 50 and 250 becomes 200, with 100
                // meaning unchanged.
                int safePitch = clamp(pitch, 50, 200);
                int safeSpeed = clamp(speed, 50, 200);

                // The original type skips FFmpeg and reports the input path itself as the result;
                // pitch and speed are ignored here.
                if (type == TYPE_ORIGINAL) {
                    safeListener.onStart();
                    safeListener.onSuccess(inputPath);
                    return;
                }

                File inputFile = new File(inputPath);
                String tempOutputPath = generateTempPath(context, inputFile, type, safePitch, safeSpeed);

                if (tempOutputPath == null) {
                    safeListener.onFailure("生成临时文件路径失败");
                    return;
                }

                // A null result means unknown duration and sample rate, which turns off progress
                // reports and falls back to 44100 Hz.
                AudioInfo info = probeAudioInfo(inputPath);
                float pitchRatio = safePitch / 100f;
                float speedRatio = safeSpeed / 100f;
                int sampleRate = (info != null && info.sampleRate > 0) ? info.sampleRate : SAMPLE_RATE;
                String filter = buildFilter(type, pitchRatio, speedRatio, sampleRate);

                if (filter == null) {
                    safeListener.onFailure("不支持的音效类型: " + type);
                    return;
                }

                // Set before the job starts so the statistics callback can compute percent; the
                // field is shared, so the latest call's duration is used for every running job.
                totalDurationMs = (info != null) ? info.durationMs : -1;
                safeListener.onStart();

                // Only success passes through this callback; runProcessAsync sends cancel and
                // failure directly to safeListener.
                runProcessAsync(inputPath, filter, tempOutputPath, outputPath -> {
                    safeListener.onSuccess(outputPath);
                }, safeListener);

            } catch (Exception e) {
                Log.e(TAG, "异步处理异常: ", e);
                safeListener.onFailure("处理异常: " + e.getMessage());
            }
        }, "VoiceChanger-Process").start();
    }

    /**
     * 运行异步处理
     */
    private static void runProcessAsync(String inputPath,
                                        String filter,
                                        String outputPath,
                                        OnSuccessCallback successCallback,
                                        OnProcessListener listener) {
        // Registers the statistics callback before the first session so its early reports are not
        // missed.
        ensureFfmpegConfigured();
        // Published before launch so statistics for this session find a listener.
        processListener = listener;

        String[] args = buildArgs(inputPath, filter, outputPath);
        Log.d(TAG, "异步执行命令: " + joinArgs(args));

        // Returns immediately; the lambda runs once the session ends, whether by success, failure
        // or cancel.
        FFmpegSession session = FFmpegKit.executeWithArgumentsAsync(args, completedSession -> {
            // Cleared first so statistics that arrive after completion cannot report progress for
            // a finished job.
            processListener = null;
            if (ReturnCode.isCancel(completedSession.getReturnCode())) {
                Log.d(TAG, "任务已取消");
                listener.onCancel();
                // Cancelled and failed runs delete any partial output file; successful output
                // stays for playback and saving.
                deleteFile(outputPath);
            } else if (ReturnCode.isSuccess(completedSession.getReturnCode())) {
                Log.d(TAG, "音效处理成功: " + outputPath);
                if (successCallback != null) {
                    successCallback.onSuccess(outputPath);
                }
            } else {
                String errorMsg = getSessionLogs(completedSession);
                Log.e(TAG, "音效处理失败，返回码: " + completedSession.getReturnCode() + "\n" + errorMsg);
                listener.onFailure("FFmpeg 处理失败: " + errorMsg);
                deleteFile(outputPath);
            }
        });
        // Assigned after the async launch, so statistics that arrive before this line carry an id
        // that does not match yet and are dropped.
        currentSessionId = session.getSessionId();
    }

    /**
     * 生成临时文件路径
     */
    private static String generateTempPath(Context context, File inputFile, int type, int pitch, int speed) {
        try {
            // 使用应用外部存储
            File baseDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (baseDir == null) {
                baseDir = context.getCacheDir();
            }

            File tempDir = new File(baseDir, TEMP_DIR_NAME);
            if (!tempDir.exists() && !tempDir.mkdirs()) {
                Log.e(TAG, "创建临时目录失败: " + tempDir.getAbsolutePath());
                return null;
            }

            String typeName = getTypeName(type);
            // Millisecond resolution keeps repeated runs with the same input and settings on
            // distinct file names.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());

            String inputName = inputFile.getName();
            int lastDot = inputName.lastIndexOf('.');
            // Requiring lastDot > 0 treats names such as ".wav" as having no extension, so they
            // get the m4a default.
            String nameWithoutExt = lastDot > 0 ? inputName.substring(0, lastDot) : inputName;
            String inputExt = lastDot > 0 ? inputName.substring(lastDot + 1) : null;

            String outputExt = resolveOutputExtension(inputExt);
            // For input "voice.MP3", robot, pitch 120, speed 100 this gives
            // "temp_robot_voice_p120_s100_<timestamp>.mp3"; the extension later decides buildArgs'
            // bitrate choice.
            String fileName = String.format(Locale.US, "temp_%s_%s_p%d_s%d_%s%s",
                    typeName, nameWithoutExt, pitch, speed, timestamp, outputExt);

            return new File(tempDir, fileName).getAbsolutePath();

        } catch (Exception e) {
            Log.e(TAG, "生成临时路径异常: ", e);
            return null;
        }
    }

    // ==================== 试听播放 ====================

    /**
     * 播放指定的临时音频文件
     *
     * @param context   上下文
     * @param audioPath 音频文件路径
     * @return 是否开始播放
     */
    public static boolean playAudio(Context context, String audioPath) {
        // Plays with no listener, so only the boolean result reports setup failure.
        return playAudio(context, audioPath, null);
    }

    /**
     * 播放指定的临时音频文件（带回调）
     *
     * @param context   上下文
     * @param audioPath 音频文件路径
     * @param listener  播放回调
     * @return 是否开始播放
     */
    public static boolean playAudio(Context context, String audioPath, OnPlaybackListener listener) {
        // Mirrors playTempAudio but reports setup failure through its return value; true means
        // preparation started, not that audio is audible.
        if (context == null || audioPath == null) {
            Log.e(TAG, "参数不能为空");
            return false;
        }

        File audioFile = new File(audioPath);
        if (!audioFile.exists()) {
            Log.e(TAG, "音频文件不存在: " + audioPath);
            if (listener != null) {
                listener.onError("音频文件不存在");
            }
            return false;
        }

        // 释放之前的播放器
        releaseMediaPlayer();

        // Set after releaseMediaPlayer for the same reason as in playTempAudio, since release
        // clears the listener.
        playbackListener = listener;

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.setOnPreparedListener(mp -> {
                if (mediaPlayer == null) return;
                int duration = mediaPlayer.getDuration();
                startProgressUpdate(duration);
                mediaPlayer.start();
                if (playbackListener != null) {
                    playbackListener.onStart();
                }
            });

            mediaPlayer.setOnCompletionListener(mp -> {
                if (playbackListener != null) {
                    playbackListener.onCompletion();
                }
            });

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (playbackListener != null) {
                    playbackListener.onError("播放错误: what=" + what + ", extra=" + extra);
                }
                return false;
            });

            mediaPlayer.prepareAsync();
            Log.d(TAG, "开始播放: " + audioPath);
            return true;

        } catch (IOException e) {
            Log.e(TAG, "播放音频失败: ", e);
            if (listener != null) {
                listener.onError("播放失败: " + e.getMessage());
            }
            releaseMediaPlayer();
            return false;
        }
    }

    /**
     * 暂停播放
     */
    public static void pauseAudio() {
        // Only acts while playing, so pausing an idle, completed or preparing player does nothing
        // and sends no callback.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (playbackListener != null) {
                playbackListener.onPause();
            }
            Log.d(TAG, "暂停播放");
        }
    }

    /**
     * 恢复播放
     */
    public static void resumeAudio() {
        // Starts whenever the player is not playing, including after completion, where MediaPlayer
        // restarts from the beginning.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            if (playbackListener != null) {
                playbackListener.onResume();
            }
            Log.d(TAG, "恢复播放");
        }
    }

    /**
     * 停止播放
     */
    public static void stopAudio() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // The listener is notified before release because releaseMediaPlayer nulls
            // playbackListener.
            if (playbackListener != null) {
                playbackListener.onStop();
            }
            releaseMediaPlayer();
            Log.d(TAG, "停止播放");
        }
    }

    /**
     * 跳转到指定位置
     */
    public static void seekTo(int milliseconds) {
        if (mediaPlayer != null) {
            int duration = mediaPlayer.getDuration();
            // Positions outside 0..duration are ignored silently; with a 10000 ms file, 12000 does
            // nothing.
            if (milliseconds >= 0 && milliseconds <= duration) {
                mediaPlayer.seekTo(milliseconds);
                Log.d(TAG, "跳转到: " + milliseconds + "ms");
            }
        }
    }

    /**
     * 按百分比跳转
     */
    public static void seekToPercent(int percent) {
        if (mediaPlayer != null) {
            int safePercent = clamp(percent, 0, 100);
            // Percent is clamped to 0..100 and scaled by duration: 50 on a 10000 ms file seeks to
            // 5000 ms.
            seekTo((int) (getDuration() * safePercent / 100f));
        }
    }

    /**
     * 获取当前播放位置
     */
    public static int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * 获取音频总时长
     */
    public static int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    /**
     * 获取播放进度百分比 (0-100)
     */
    public static int getProgressPercent() {
        if (mediaPlayer != null) {
            int duration = getDuration();
            if (duration > 0) {
                // Integer percent truncated toward zero: 2599 ms of 10000 ms gives 25.
                return (int) (getCurrentPosition() * 100f / duration);
            }
        }
        return 0;
    }

    /**
     * 是否正在播放
     */
    public static boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 释放播放器资源
     */
    public static void releaseMediaPlayer() {
        // Stops and releases the player, logging rather than rethrowing any exception, and always
        // nulls both fields when a player existed.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "释放MediaPlayer异常: ", e);
            }
            // Nulling the player and listener ends the progress thread, whose loop compares
            // against them.
            mediaPlayer = null;
            playbackListener = null;
        }
    }

    /**
     * 启动进度更新线程
     */
    private static void startProgressUpdate(final int duration) {
        // No progress thread is started when the duration is unknown or zero, which also rules out
        // division by zero below.
        if (duration <= 0) return;

        // The player and listener are captured so the thread keeps reporting to the playback that
        // started it.
        final MediaPlayer player = mediaPlayer;
        final OnPlaybackListener listener = playbackListener;
        new Thread(() -> {
            // Loops until its player is released or replaced, the listener is cleared, or an
            // exception occurs. It reports once a second, and only while playing, its own player's
            // position to its own listener, also when a new playback starts in between.
            while (mediaPlayer == player && playbackListener != null) {
                try {
                    if (player.isPlaying()) {
                        // Position over duration in percent: 4500 ms of 9000 ms reports 50,
                        // clamped to 0..100.
                        int progress = (int) (player.getCurrentPosition() * 100f / duration);
                        listener.onProgress(clamp(progress, 0, 100));
                    }
                    Thread.sleep(1000);
                } catch (Exception e) {
                    break;
                }
            }
        }).start();
    }

    // ==================== 音频信息探测 ====================

    private static class AudioInfo {
        /**
         * Both fields use -1 for unknown and stay at -1 when the probe returns no value or an
         * unparsable one.
         */
        long durationMs = -1;
        int sampleRate = -1;
    }

    private static AudioInfo probeAudioInfo(String inputPath) {
        try {
            // A blocking FFprobe call, which is why callers run it off the calling thread.
            MediaInformationSession session = FFprobeKit.getMediaInformation(inputPath);
            if (session == null) {
                return null;
            }
            MediaInformation info = session.getMediaInformation();
            if (info == null) {
                return null;
            }

            AudioInfo result = new AudioInfo();

            String durationStr = info.getDuration();
            if (durationStr != null) {
                try {
                    // FFprobe gives duration in seconds as text, so "12.345" becomes 12345 ms.
                    result.durationMs = (long) (Double.parseDouble(durationStr.trim()) * 1000);
                } catch (NumberFormatException ignored) {
                }
            }

            List<StreamInformation> streams = info.getStreams();
            if (streams != null) {
                for (StreamInformation si : streams) {
                    // Only the first audio stream is read; the loop stops there even if its sample
                    // rate cannot be parsed.
                    if ("audio".equals(si.getType())) {
                        String srStr = si.getSampleRate();
                        if (srStr != null) {
                            try {
                                result.sampleRate = Integer.parseInt(srStr.trim());
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        break;
                    }
                }
            }

            return result;
        } catch (Exception e) {
            Log.w(TAG, "探测音频信息失败: " + e.getMessage());
            return null;
        }
    }

    private static void ensureFfmpegConfigured() {
        if (ffmpegConfigured) {
            return;
        }
        // The flag is set before registration, so a single callback serves every session for the
        // life of the process.
        ffmpegConfigured = true;

        FFmpegKitConfig.enableStatisticsCallback(statistics -> {
            OnProcessListener listener = processListener;
            if (listener == null || totalDurationMs <= 0) {
                return;
            }
            // Reports from any session other than the latest launched one are dropped.
            if (statistics.getSessionId() != currentSessionId) {
                return;
            }
            // Encoded time over probed duration: 15000 ms of a 60000 ms input reports 25, clamped
            // to 0..100.
            long time = (long) statistics.getTime();
            int percent = clamp((int) (time * 100 / totalDurationMs), 0, 100);
            listener.onProgress(percent);
        });
    }

    // ==================== 滤镜构建 ====================

    private static String buildFilter(int type, float pitchRatio, float speedRatio, int sampleRate) {
        // Returns null for TYPE_ORIGINAL and any unknown id; processAudioAsync handles the
        // original type before reaching here.
        switch (type) {
            case TYPE_ROBOT:
                return buildRobotFilter(pitchRatio, speedRatio, sampleRate);
            case TYPE_BELIA:
                return buildBeliaFilter(pitchRatio, speedRatio, sampleRate);
            case TYPE_CHIPMUNK:
                return buildChipmunkFilter(pitchRatio, speedRatio, sampleRate);
            case TYPE_HALL_ECHO:
                return buildHallEchoFilter(pitchRatio, speedRatio, sampleRate);
            case TYPE_ELECTRO:
                return buildElectroFilter(pitchRatio, speedRatio, sampleRate);
            default:
                return null;
        }
    }

    /**
     * 基线：pitch shift + speed
     */
    private static String pitchShiftFilter(float pitchRatio, float speedRatio, int sampleRate) {
        // asetrate relabels the samples at rate × pitch, which raises pitch and speed together by
        // pitchRatio; aresample then converts back to 44100 Hz.
        float rate = sampleRate * pitchRatio;
        // Dividing by pitchRatio undoes the speed-up asetrate adds, so net speed equals
        // speedRatio: at 44100 Hz, pitch 1.5 and speed 1.0 give asetrate=66150.0000 and atempo
        // 0.6667.
        float atempo = speedRatio / pitchRatio;

        StringBuilder sb = new StringBuilder();
        sb.append("asetrate=").append(fmt(rate));
        sb.append(",");
        sb.append("aresample=").append(SAMPLE_RATE);
        sb.append(",");
        // The atempo chain ends with a comma or is empty, so the result always ends in a comma and
        // each effect builder appends its next filter directly.
        sb.append(buildAtempoChain(atempo));
        return sb.toString();
    }

    /**
     * 构建 atempo 链
     */
    private static String buildAtempoChain(float tempo) {
        StringBuilder chain = new StringBuilder();
        float remaining = tempo;

        // Splits the factor into steps of 2.0 or 0.5 so each atempo stays within 0.5..2.0: 4.5
        // becomes "atempo=2.0,atempo=2.0,atempo=1.1250,".
        while (remaining > 2.0f) {
            chain.append("atempo=2.0,");
            remaining /= 2.0f;
        }
        // Shrinking works the same way: 0.2 becomes "atempo=0.5,atempo=0.5,atempo=0.8000,", since
        // 0.5 × 0.5 × 0.8 = 0.2.
        while (remaining < 0.5f) {
            chain.append("atempo=0.5,");
            remaining /= 0.5f;
        }
        // A residual within 0.001 of 1 adds no filter, so the chain may be empty.
        if (Math.abs(remaining - 1.0f) > 0.001f) {
            chain.append("atempo=").append(fmt(remaining)).append(',');
        }
        return chain.toString();
    }

    /**
     * 效果1：机器人音 - 金属感
     */
    private static String buildRobotFilter(float pitchRatio, float speedRatio, int sampleRate) {
        // Scales the requested pitch down and keeps it in 0.5..2.0: pitchRatio 1.0 becomes 0.88.
        float robotPitch = clamp(pitchRatio * 0.88f, 0.5f, 2.0f);
        return pitchShiftFilter(robotPitch, speedRatio, sampleRate) +
                "highpass=frequency=250," +
                "lowpass=frequency=3500," +
                "tremolo=f=6.5:d=0.65," +
                "aecho=0.7:0.8:30|80:0.3|0.2," +
                "acompressor=threshold=0.05:ratio=4:attack=8:release=80:makeup=2," +
                "volume=1.1," +
                "alimiter=limit=0.95";
    }

    /**
     * 效果2：Belia音 - 低音增强 + 温暖感
     */
    private static String buildBeliaFilter(float pitchRatio, float speedRatio, int sampleRate) {
        // Capped at 1.0, so this effect never raises pitch: pitchRatio 1.0 becomes 0.72, while 2.0
        // gives 1.44 and is cut to 1.0.
        float beliaPitch = clamp(pitchRatio * 0.72f, 0.4f, 1.0f);
        return pitchShiftFilter(beliaPitch, speedRatio, sampleRate) +
                "highpass=frequency=55," +
                "acompressor=threshold=0.03:ratio=4:attack=10:release=120:makeup=2," +
                "aecho=0.8:0.75:120|260|520:0.45|0.3|0.18," +
                "equalizer=f=90:width_type=o:width=1.2:g=7," +
                "equalizer=f=240:width_type=o:width=1.2:g=3," +
                "equalizer=f=1400:width_type=o:width=1.5:g=-2," +
                "volume=1.2," +
                "alimiter=limit=0.95";
    }

    /**
     * 效果3：花栗鼠音 - 高音
     */
    private static String buildChipmunkFilter(float pitchRatio, float speedRatio, int sampleRate) {
        // Floored at 1.0, so this effect never lowers pitch: pitchRatio 1.0 becomes 1.35, while
        // 0.5 gives 0.675 and is raised to 1.0.
        float chipPitch = clamp(pitchRatio * 1.35f, 1.0f, 2.0f);
        return pitchShiftFilter(chipPitch, speedRatio, sampleRate) +
                "highpass=frequency=180," +
                "acompressor=threshold=0.04:ratio=2.5:attack=5:release=60:makeup=1.8," +
                "equalizer=f=3500:width_type=o:width=1.5:g=4," +
                "equalizer=f=7000:width_type=o:width=1.5:g=2," +
                "volume=1.15," +
                "alimiter=limit=0.95";
    }

    /**
     * 效果4：空灵音 - 空间回声混响
     */
    private static String buildHallEchoFilter(float pitchRatio, float speedRatio, int sampleRate) {
        // Uses the requested pitch and speed unchanged, then adds the multi-tap echo chain with
        // EQ, compression and limiting.
        return pitchShiftFilter(pitchRatio, speedRatio, sampleRate) +
                "aecho=0.8:0.7:50|100|200|400:0.5|0.35|0.22|0.12," +
                "lowpass=frequency=7500," +
                "equalizer=f=500:width_type=o:width=2:g=3," +
                "equalizer=f=2500:width_type=o:width=2:g=-1.5," +
                "acompressor=threshold=0.05:ratio=2.5:attack=10:release=100:makeup=1.5," +
                "volume=1.05," +
                "alimiter=limit=0.95";
    }

    /**
     * 效果5：电音 - 合成器感
     */
    private static String buildElectroFilter(float pitchRatio, float speedRatio, int sampleRate) {
        // Also keeps the requested pitch unchanged, then adds the modulation, chorus and phaser
        // chain.
        return pitchShiftFilter(pitchRatio, speedRatio, sampleRate) +
                "vibrato=f=5.5:d=0.5," +
                "chorus=0.6:0.9:50|65:0.45|0.3:0.3|0.25:2|1.5," +
                "aecho=0.7:0.7:15:0.2," +
                "aphaser=in_gain=0.8:out_gain=0.5:delay=3:decay=0.4:speed=0.6:type=triangular," +
                "equalizer=f=1100:width_type=o:width=1.5:g=3," +
                "equalizer=f=4500:width_type=o:width=1.5:g=2," +
                "volume=1.1," +
                "alimiter=limit=0.95";
    }

    /**
     * Locale.US keeps a dot as decimal separator, which the filter syntax needs; values get four
     * decimals, e.g. 0.6667.
     */
    private static String fmt(float v) {
        return String.format(Locale.US, "%.4f", v);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Returns the lowercase text after the last dot in the whole path, or an empty string when
     * there is no dot.
     */
    private static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot >= 0 ? path.substring(dot + 1).toLowerCase(Locale.US) : "";
    }

    /**
     * Joins arguments with single spaces for the log line only; nothing is quoted, and FFmpegKit
     * receives the array itself.
     */
    private static String joinArgs(String[] args) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(args[i]);
        }
        return sb.toString();
    }

    private static void deleteFile(String path) {
        if (path == null) return;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Children are deleted first because a directory must be empty before it can be deleted; only
     * the top-level delete result is returned.
     */
    private static boolean deleteRecursive(File file) {
        if (file == null) return false;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Known extensions are kept in lowercase, so "WAV" gives ".wav"; null or unlisted ones such as
     * "amr" give ".m4a".
     */
    private static String resolveOutputExtension(String inputExt) {
        if (inputExt == null || !SAFE_EXTENSIONS.contains(inputExt.toLowerCase(Locale.US))) {
            return ".m4a";
        }
        return "." + inputExt.toLowerCase(Locale.US);
    }

    /**
     * -y overwrites an existing output, -vn drops any video stream (relevant for mp4 and m4b
     * inputs), and output is forced to 44100 Hz stereo.
     */
    private static String[] buildArgs(String inputPath, String filter, String outputPath) {
        String ext = getExtension(outputPath);

        // wav and flac are lossless, so only the other formats get a 192k target bitrate.
        if ("wav".equals(ext) || "flac".equals(ext)) {
            return new String[]{
                    "-y", "-i", inputPath, "-vn",
                    "-af", filter,
                    "-ar", String.valueOf(SAMPLE_RATE),
                    "-ac", "2",
                    outputPath
            };
        } else {
            return new String[]{
                    "-y", "-i", inputPath, "-vn",
                    "-af", filter,
                    "-ar", String.valueOf(SAMPLE_RATE),
                    "-ac", "2",
                    "-b:a", "192k",
                    outputPath
            };
        }
    }

    /**
     * Prefers the session log and falls back to the failure stack trace, then to the return code
     * as text.
     */
    private static String getSessionLogs(FFmpegSession session) {
        String logs = session.getAllLogsAsString();
        if (logs == null || logs.trim().isEmpty()) {
            String stack = session.getFailStackTrace();
            if (stack != null) {
                return stack;
            }
            return String.valueOf(session.getReturnCode());
        }
        String trimmed = logs.trim();
        // Only the last 800 characters are kept, since the end of the log carries the error.
        if (trimmed.length() > 800) {
            return trimmed.substring(trimmed.length() - 800);
        }
        return trimmed;
    }

    private static boolean validateInput(Context context, String inputPath) {
        if (context == null || inputPath == null || inputPath.trim().isEmpty()) {
            Log.e(TAG, "参数不能为空");
            return false;
        }
        File inputFile = new File(inputPath);
        // Directories are rejected as well as missing paths.
        if (!inputFile.exists() || !inputFile.isFile()) {
            Log.e(TAG, "输入文件不存在: " + inputPath);
            return false;
        }
        return true;
    }

    /**
     * Its lowercase names become part of both temp and saved file names.
     */
    public static String getTypeName(int type) {
        switch (type) {
            case TYPE_ROBOT: return "robot";
            case TYPE_BELIA: return "belia";
            case TYPE_CHIPMUNK: return "chipmunk";
            case TYPE_HALL_ECHO: return "hall_echo";
            case TYPE_ELECTRO: return "electro";
            case TYPE_ORIGINAL: return "original";
            default: return "unknown";
        }
    }
}
