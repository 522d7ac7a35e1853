/*
 * Sends the current local date and time as text to a callback on the main thread once per second.
 * startClock and stopClock are synchronized and share one static scheduled executor. stopClock
 * shuts the executor down and clears it, so the next startClock builds a new one.
 */
package com.example.module_lzq_maomi5619home.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RealtimeClock {

    private static final DateTimeFormatter FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static volatile ScheduledExecutorService executor;

    public interface TimeUpdateCallback {
        void onTimeUpdate(String currentTime);
    }

    public static synchronized void startClock(TimeUpdateCallback callback) {
        // An executor is made only when none exists or it is shut down. Calling startClock twice
        // adds a second repeating task, so both callbacks fire each second.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }

        // An initial delay of 0 gives one update right away, then one every second.
        executor.scheduleAtFixedRate(() -> {
            try {
                // The time is in 24-hour form with seconds, because of HH and ss.
                String timeStr = LocalDateTime.now().format(FORMATTER);
                // 通过主线程回调
                new Handler(Looper.getMainLooper()).post(() ->
                        callback.onTimeUpdate(timeStr));
            } catch (Exception e) {
                // The exception is caught so the task never throws, since scheduleAtFixedRate
                // stops all later runs once a run throws.
                Log.e("RealtimeClock", "更新失败", e);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    public static synchronized void stopClock() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
            executor = null;
        }
    }
}
