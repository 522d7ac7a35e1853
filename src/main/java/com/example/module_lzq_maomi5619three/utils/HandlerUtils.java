/*
 * Lazily created, process-wide holder of one Handler on the main looper, so runnables posted from
 * any thread run on the main thread. It remembers only the most recently posted task for
 * removeCallbacks; destroy clears everything queued on this handler.
 */
package com.example.module_lzq_maomi5619three.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class HandlerUtils {
    private static volatile HandlerUtils instance;
    private final Handler mainHandler;
    /**
     * Overwritten by each post, so earlier tasks that are still pending can only be cancelled
     * through destroy.
     */
    private WeakReference<Runnable> currentTask;

    // 私有构造函数，防止外部实例化
    private HandlerUtils() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 双重校验锁单例实现
    public static HandlerUtils getInstance() {
        // volatile on instance makes this unlocked check see a fully built object; the second
        // check inside the lock stops two threads that both saw null from creating two instances.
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
     * 延迟执行任务
     * @param task 要执行的Runnable任务
     * @param delayMillis 延迟时间（毫秒）
     */
    public void post(Runnable task, long delayMillis) {
        if (task == null) {
            return;
        }

        // 保存任务引用
        currentTask = new WeakReference<>(task);

        // Zero or negative delays take the plain post path.
        if (delayMillis > 0) {
            mainHandler.postDelayed(task, delayMillis);
        } else {
            mainHandler.post(task);
        }
    }

    /**
     * 立即执行任务（方便使用，不需要传0）
     * @param task 要执行的Runnable任务
     */
    public void post(Runnable task) {
        post(task, 0);
    }

    /**
     * 取消当前任务
     */
    public void removeCallbacks() {
        if (currentTask != null && currentTask.get() != null) {
            mainHandler.removeCallbacks(currentTask.get());
        }
    }

    /**
     * 清理所有回调
     */
    public void destroy() {
        removeCallbacks();
        mainHandler.removeCallbacksAndMessages(null);
    }
}
