package com.example.module_hp_img_add_word.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/** One sticker: its bitmap, placed by a centre, a scale and a rotation; its corner handle rotates and scales it. */
public class StickerItem {
    static final float HANDLE_RADIUS = 24;

    public Bitmap bitmap;
    private float centerX;
    private float centerY;
    private float scale = 1;
    private float rotate;
    private final Matrix matrix = new Matrix();

    /** A new sticker starts at most half as wide as the view that holds it. */
    StickerItem(Bitmap bitmap, float centerX, float centerY) {
        this.bitmap = bitmap;
        this.centerX = centerX;
        this.centerY = centerY;
        scale = centerX > 0 ? Math.min(1, centerX / bitmap.getWidth()) : 1;
    }

    private Matrix matrix() {
        matrix.setTranslate(centerX - bitmap.getWidth() / 2f, centerY - bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale, centerX, centerY);
        matrix.postRotate(rotate, centerX, centerY);
        return matrix;
    }

    /** The corner handle's centre: the bitmap's bottom-right corner, placed. */
    private float[] handle() {
        float[] point = {bitmap.getWidth(), bitmap.getHeight()};
        matrix().mapPoints(point);
        return point;
    }

    void updatePos(float dx, float dy) {
        centerX += dx;
        centerY += dy;
    }

    /**
     * The corner handle, taken at (oldx, oldy), is dragged by (dx, dy): the sticker turns and grows or shrinks
     * about its centre so that its corner follows.
     */
    public void updateRotateAndScale(float oldx, float oldy, float dx, float dy) {
        float[] corner = handle();
        float x0 = corner[0] - centerX;
        float y0 = corner[1] - centerY;
        float x1 = x0 + dx;
        float y1 = y0 + dy;
        double from = Math.hypot(x0, y0);
        double to = Math.hypot(x1, y1);
        if (from == 0 || to == 0) {
            return;
        }
        scale *= (float) (to / from);
        rotate += (float) Math.toDegrees(Math.atan2(y1, x1) - Math.atan2(y0, x0));
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    boolean handleContains(float x, float y) {
        float[] corner = handle();
        return Math.hypot(x - corner[0], y - corner[1]) <= HANDLE_RADIUS * 2;
    }

    void draw(Canvas canvas, Paint framePaint) {
        canvas.drawBitmap(bitmap, matrix(), null);
        if (framePaint != null) {
            RectF frame = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.save();
            canvas.concat(matrix());
            canvas.drawRect(frame, framePaint);
            canvas.restore();
            float[] corner = handle();
            canvas.drawCircle(corner[0], corner[1], HANDLE_RADIUS, framePaint);
        }
    }
}
