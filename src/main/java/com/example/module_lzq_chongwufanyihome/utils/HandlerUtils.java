/*
 * Process-wide single instance that posts Runnables to the main thread's Handler, either at once
 * or after a delay, and can cancel them. Only the most recently posted task is remembered, through
 * a weak reference, so removeCallbacks cancels just that Runnable. destroy clears every pending
 * task and message on the shared handler, including those posted by other callers.
 */
package com.example.module_lzq_chongwufanyihome.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * 单例工具类：封装Handler的postDelayed/post功能
 * 支持全局任务发布、移除回调，防止内存泄漏
 */
public class HandlerUtils {

    /**
     * volatile lets the double-checked lock publish a fully constructed instance to other threads.
     */
    private static volatile HandlerUtils instance;

    private final Handler mainHandler; // 主线程Handler

    // 缓存最后一次发布的任务（用于快速移除）
    private WeakReference<Runnable> currentTask;

    // 单例私有化构造
    private HandlerUtils() {
        // 绑定主线程Looper，确保任务在UI线程执行
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 单例入口（双重检查锁）
    public static HandlerUtils getInstance() {
        if (instance == null) {
            synchronized (HandlerUtils.class) {
                if (instance == null) {
                    instance = new HandlerUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 发布延时任务
     * @param task 任务
     * @param delayMillis 延时时间（毫秒）
     */
    public void post(Runnable task, long delayMillis) {
        if (task == null) return;
        currentTask = new WeakReference<>(task);
        // A delay of zero or less takes the immediate-post path.
        if (delayMillis > 0) {
            mainHandler.postDelayed(task, delayMillis);
        } else {
            mainHandler.post(task); // 无延时直接执行
        }
    }

    /**
     * 发布即时任务
     * @param task 任务
     */
    public void post(Runnable task) {
        post(task, 0);
    }

    /**
     * 移除当前最后发布的任务
     */
    public void removeCallbacks() {
        // Does nothing if the last task has already been garbage-collected; tasks posted before it
        // stay queued.
        if (currentTask != null && currentTask.get() != null) {
            mainHandler.removeCallbacks(currentTask.get());
        }
    }

    /**
     * 销毁Handler资源（在Activity/Fragment销毁时调用）
     */
    public void destroy() {
        // 移除所有未执行的任务
        removeCallbacks();
        // 清空主线程Handler消息队列
        mainHandler.removeCallbacksAndMessages(null);
        // 注意：单例实例通常在App退出时才销毁，日常释放只需清空任务
    }
}
