package com.example.module_lzq_yuyinhome.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

/**
 * 计时工具类
 * 基于SystemClock.elapsedRealtime()实现精确计时
 */
public class TimerUtilss {
    private static final String TAG = "TimerUtil";
    /**
     * Listeners get one update per second; the first arrives one interval after start or resume.
     */
    private static final long UPDATE_INTERVAL = 1000; // 更新间隔（毫秒）

    // 单例实例
    private static volatile TimerUtilss instance;
    // 主线程Handler
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 计时相关变量
    private long baseTime = 0;        // 基准时间（开始计时时的时间戳）
    /**
     * Total of the run spans before the latest resume. Running time is now - baseTime + accumulatedTime,
     * e.g. run 5 s, pause, resume and wait 3 s gives 5000 + 3000 = 8000.
     */
    private long accumulatedTime = 0;       // 暂停时的累计时间
    private boolean isRunning = false; // 是否正在计时
    private boolean isPaused = false;  // 是否已暂停
    private long elapsedTime = 0;      // 当前已计时的毫秒数

    // 监听器
    private OnTimerUpdateListener listener;

    // 单例模式
    private TimerUtilss() {}

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen by
     * another thread.
     */
    public static TimerUtilss getInstance() {
        if (instance == null) {
            synchronized (TimerUtilss.class) {
                if (instance == null) {
                    instance = new TimerUtilss();
                }
            }
        }
        return instance;
    }

    /**
     * 设置计时更新监听
     * @param listener 监听器
     * @return 当前实例，支持链式调用
     */
    public TimerUtilss setOnTimerUpdateListener(OnTimerUpdateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 开始/继续计时
     */
    public void start() {
        if (isRunning && !isPaused) {
            // 如果已经在运行且没有暂停，直接返回
            return;
        }

        // start while paused continues the count instead of resetting it.
        if (isPaused) {
            // 从暂停恢复
            resume();
        } else {
            // 全新开始
            isRunning = true;
            isPaused = false;
            // 设置基准时间（当前时间）
            baseTime = SystemClock.elapsedRealtime();
            // 重置暂停时间
            accumulatedTime = 0;
            // 重置当前计时
            elapsedTime = 0;
            // 通知监听器初始状态
            if (listener != null) {
                listener.onTimerUpdate("00:00", 0);
            }
            // 启动定时更新
            mainHandler.removeCallbacks(updateRunnable);
            mainHandler.postDelayed(updateRunnable, UPDATE_INTERVAL);
        }
    }

    /**
     * 暂停计时
     */
    public void pause() {
        if (isRunning && !isPaused) {
            isPaused = true;
            // 计算已计时时间
            long currentTime = SystemClock.elapsedRealtime();
            // Adds the span since the last start or resume, e.g. baseTime 1000 and pause at 4000
            // adds 3000.
            accumulatedTime += (currentTime - baseTime);
            // 暂停时移除更新回调
            mainHandler.removeCallbacks(updateRunnable);
        }
    }

    /**
     * 从暂停状态恢复
     */
    public void resume() {
        if (isRunning && isPaused) {
            isPaused = false;
            // 重新设置基准时间（从当前时间开始算）
            baseTime = SystemClock.elapsedRealtime();
            // 移除可能存在的旧回调并启动新回调
            mainHandler.removeCallbacks(updateRunnable);
            mainHandler.postDelayed(updateRunnable, UPDATE_INTERVAL);
        }
    }

    /**
     * 重置计时
     */
    public void reset() {
        isRunning = false;
        isPaused = false;
        baseTime = 0;
        accumulatedTime = 0;
        elapsedTime = 0;
        // 移除更新回调
        mainHandler.removeCallbacks(updateRunnable);
        // 通知监听器重置状态
        if (listener != null) {
            listener.onTimerUpdate("00:00", 0);
        }
    }

    /**
     * 停止计时（重置的别名）
     */
    public void stop() {
        reset();
    }

    /**
     * 获取当前计时的毫秒数
     */
    public long getElapsedTime() {
        // When paused this returns the last tick's value, not accumulatedTime, so it can lag by up to
        // one second, e.g. pausing 2.7 s in after a tick at 2.0 s gives 2000.
        if (isRunning && !isPaused) {
            // 正在计时：当前时间 - 基准时间 + 之前的暂停累计时间
            return SystemClock.elapsedRealtime() - baseTime + accumulatedTime;
        } else {
            // 暂停或停止状态：返回最近一次更新的计时
            return elapsedTime;
        }
    }

    /**
     * 获取当前计时的格式化字符串（分:秒）
     */
    public String getElapsedTimeString() {
        return formatTime(getElapsedTime());
    }

    /**
     * 是否正在计时中
     */
    public boolean isRunning() {
        return isRunning && !isPaused;
    }

    /**
     * 是否已暂停
     */
    public boolean isPaused() {
        return isPaused;
    }

    /**
     * 是否已停止（未开始或已重置）
     */
    public boolean isStopped() {
        return !isRunning;
    }

    /**
     * 格式化时间为字符串
     * @param timeMillis 毫秒数
     * @return 格式化后的时间字符串（如：05:30）
     */
    public static String formatTime(long timeMillis) {
        // Integer division truncates: 59999 ms gives "00:59". Minutes are not capped, so 3600000
        // gives "60:00".
        long totalSeconds = timeMillis / 1000; // 转换为秒

        long minutes = totalSeconds / 60; // 分钟
        long seconds = totalSeconds % 60; // 秒


        return String.format(Locale.CHINA,  "%02d:%02d", minutes, seconds);
    }

    /**
     * 格式化时间为字符串（带小时）
     * @param timeMillis 毫秒数
     * @return 格式化后的时间字符串（如：01:05:30）
     */
    public static String formatTimeWithHour(long timeMillis) {
        long totalSeconds = timeMillis / 1000; // 转换为秒

        // For example, 3725000 ms gives 1 h, 2 min, 5 s, shown as "01:02:05".
        long hours = totalSeconds / 3600; // 小时
        long remainingSeconds = totalSeconds % 3600;
        long minutes = remainingSeconds / 60; // 分钟
        long seconds = remainingSeconds % 60; // 秒

        return String.format(Locale.CHINA,  "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 定时更新的Runnable
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // The chain re-posts only while running; pause and reset remove the pending post,
            // which ends it.
            if (isRunning && !isPaused) {
                // 更新已计时时间
                elapsedTime = (SystemClock.elapsedRealtime() - baseTime) + accumulatedTime;
                // 通知监听器更新
                if (listener != null) {
                    listener.onTimerUpdate(formatTime(elapsedTime), elapsedTime);
                }
                // 继续下一次更新
                mainHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    /**
     * 计时更新监听器
     */
    public interface OnTimerUpdateListener {
        /**
         * 计时更新回调
         * @param formattedTime 格式化后的时间字符串（如：05:30）
         * @param millis 当前计时的毫秒数
         */
        void onTimerUpdate(String formattedTime, long millis);
    }

    /**
     * 释放资源
     */
    public void release() {
        mainHandler.removeCallbacks(updateRunnable);
        listener = null;
        // The next getInstance builds a new timer; callers still holding the old reference keep a
        // timer with no listener.
        instance = null;
    }
}
