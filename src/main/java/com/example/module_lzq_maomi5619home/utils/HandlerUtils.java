/*
 * Runs tasks on the main thread through one shared Handler held by a lazily created singleton.
 * post keeps only a weak reference to the latest task, so removeCallbacks cancels just that task
 * if it is still reachable. destroy also clears every other pending callback and message on this
 * handler.
 */
package com.example.module_lzq_maomi5619home.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class HandlerUtils {
    //主线程
    private final Handler mainHandler;
    //当前任务
    private WeakReference<Runnable> currentTask;
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile HandlerUtils instance;

    private HandlerUtils() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    //获得单例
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
    //启动handle
    public void post(Runnable task, long delayMillis) {
        if (task == null) return;
        // Replaces any earlier task, so tasks posted before this one can no longer be cancelled by
        // removeCallbacks.
        currentTask = new WeakReference<>(task);
        if (delayMillis > 0) {
            mainHandler.postDelayed(task, delayMillis);
        } else {
            mainHandler.post(task);
        }
    }
    //默认启动
    public void post(Runnable task) {
        post(task, 0);
    }
    //关闭
    public void removeCallbacks() {
        if (currentTask != null && currentTask.get() != null) {
            mainHandler.removeCallbacks(currentTask.get());
        }
    }
    //销毁
    public void destroy() {
        removeCallbacks();
        // A null token removes every callback and message queued on this handler.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
