/*
 * Stand-in for the wave view of the translate screen (its library can't be had): while started, rings
 * spread from the centre, a new one every interval, fading as they grow.
 */
package com.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring i appears i × interval after start() and grows to half the shorter side over interval ×
 * count ms; with 3 rings at 1000 ms, ring 1 is half grown at 2500 ms.
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 1;
    private long interval = 1000;
    private long startedAt = -1;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
    }

    public void setWaveCount(int count) {
        this.count = Math.max(1, count);
    }

    public void setWaveInterval(long interval) {
        this.interval = Math.max(1, interval);
    }

    public void setWaveStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void start() {
        startedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        startedAt = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (startedAt < 0) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startedAt;
        long cycle = interval * count;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < count; i++) {
            long age = elapsed - i * interval;
            if (age >= 0) {
                float grown = (age % cycle) / (float) cycle;
                paint.setAlpha((int) (255 * (1 - grown)));
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * grown, paint);
            }
        }
        postInvalidateOnAnimation();
    }
}
