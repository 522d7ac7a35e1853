/*
 * Plays one assets audio file at a time through a single static MediaPlayer, shared by all
 * callers. Three static fields track the player, the loaded path and the pause offset in
 * milliseconds. Calling play with the loaded path toggles between pause and resume. Calling it
 * with a new path releases the old player first, then opens the file through an
 * AssetFileDescriptor, prepares it synchronously and starts it. On natural completion the path and
 * offset reset and one optional static listener is told which path finished.
 */
package com.example.module_lzq_yuyinhome.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AssetsAudioPlayUtil {
    private static MediaPlayer sMediaPlayer;
    /**
     * Reset to the empty string by stopAllAudio and by completion, so after either one no call to
     * play matches it for toggling.
     */
    private static String sCurrentPlayPath = "";
    private static int sPausePosition = 0;

    // 音频播放完成回调
    public interface OnPlayCompleteListener {
        void onComplete(String audioPath);
    }

    /**
     * Only one listener is held; setting a new one replaces the old.
     */
    private static OnPlayCompleteListener sCompleteListener;

    // 设置播放完成监听器
    public static void setOnPlayCompleteListener(OnPlayCompleteListener listener) {
        sCompleteListener = listener;
    }

    // 移除播放完成监听器
    public static void removeOnPlayCompleteListener() {
        sCompleteListener = null;
    }

    /**
     * 播放/暂停assets音频文件
     *
     * @param context 上下文
     * @param assetsPath 音频路径（如"cat/小猫叫.wav"）
     */
    public static void play(Context context, final String assetsPath) {
        // 若点击当前播放的音频，执行暂停/继续
        if (assetsPath.equals(sCurrentPlayPath) && sMediaPlayer != null) {
            // After a clip completes, its path has already been cleared, so replaying it takes the
            // full reload path below rather than resuming.
            if (sMediaPlayer.isPlaying()) {
                pausePlay();
            } else {
                resumePlay();
            }
            return;
        }

        // 停止之前的播放
        stopAllAudio();

        AssetManager assetManager = context.getAssets();
        // 打开音频文件（注意assets路径写法）
        // The try closes the AssetFileDescriptor at its end, also when setDataSource or prepare throws.
        try (AssetFileDescriptor afd = assetManager.openFd(assetsPath)) {
            sMediaPlayer = new MediaPlayer();
            // 从AssetFileDescriptor设置数据源
            sMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare() blocks the calling thread until the player is ready.
            sMediaPlayer.prepare();

            // 设置播放完成监听
            sMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // 播放完成后的处理逻辑

                    sCurrentPlayPath = "";
                    // The player is not released here; sMediaPlayer stays non-null until the next
                    // stopAllAudio.
                    sPausePosition = 0;

                    // 通知监听器
                    if (sCompleteListener != null) {
                        sCompleteListener.onComplete(assetsPath);
                    }
                }
            });

            // 开始播放
            sMediaPlayer.start();
            // These are set only after start succeeds; on an IOException the path stays as
            // stopAllAudio left it.
            sCurrentPlayPath = assetsPath;
            sPausePosition = 0;

        } catch (IOException e) {
            // The failure is only logged, so the caller gets no signal that nothing is playing.
            e.printStackTrace();
        }
    }

    // 暂停播放并记录位置
    public static void pausePlay() {
        if (sMediaPlayer != null && sMediaPlayer.isPlaying()) {
            // The offset is read before pausing so resumePlay can seek back to it.
            sPausePosition = sMediaPlayer.getCurrentPosition();
            sMediaPlayer.pause();
        }
    }

    // 从暂停位置继续播放
    public static void resumePlay() {
        if (sMediaPlayer != null && !sMediaPlayer.isPlaying()) {
            // For example, a pause at 1500 ms seeks to 1500 before restarting.
            sMediaPlayer.seekTo(sPausePosition);
            sMediaPlayer.start();
        }
    }

    // 停止所有播放并释放资源
    public static void stopAllAudio() {
        if (sMediaPlayer != null) {
            // 必须在stop前移除监听器，避免触发完成回调
            sMediaPlayer.setOnCompletionListener(null);

            // stop runs only while playing; release alone covers a paused or completed player.
            if (sMediaPlayer.isPlaying()) {
                sMediaPlayer.stop();
            }
            sMediaPlayer.release();
            sMediaPlayer = null;
        }
        sCurrentPlayPath = "";
        sPausePosition = 0;
    }

    // 检查是否正在播放
    public static boolean isPlaying() {
        return sMediaPlayer != null && sMediaPlayer.isPlaying();
    }

    // 获取当前播放的音频路径
    public static String getCurrentPlayPath() {
        return sCurrentPlayPath;
    }

    // 获取当前播放位置
    public static int getCurrentPosition() {
        // The result is in milliseconds, and 0 when no player exists.
        if (sMediaPlayer != null) {
            return sMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    // 获取总时长
    public static int getDuration() {
        if (sMediaPlayer != null) {
            return sMediaPlayer.getDuration();
        }
        return 0;
    }

    // 跳转到指定位置
    public static void seekTo(int msec) {
        if (sMediaPlayer != null) {
            sMediaPlayer.seekTo(msec);
        }
    }
}
