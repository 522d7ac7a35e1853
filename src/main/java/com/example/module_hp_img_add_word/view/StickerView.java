/*
 * Draws and edits stickers over an image. addBitImage puts a new StickerItem at the view's centre
 * and selects it. onDraw paints each sticker in bank order, framing the selected one while
 * showFrame is set. onTouchEvent picks a sticker on ACTION_DOWN and then moves or turns it on
 * ACTION_MOVE, using lastX and lastY as the previous point. prepareSave hides the frame until the
 * next addBitImage or accepted touch.
 */
package com.example.module_hp_img_add_word.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stickers over an image: a drag moves the sticker touched, a drag of the selected one's corner handle turns
 * and scales it. The bank keeps them in the order they were added.
 */
public class StickerView extends View {
    /**
     * Keys count up from nextId, so iteration follows insertion: the last entry draws on top and
     * is hit-tested first.
     */
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only ever incremented, so no two stickers share a key.
     */
    private int nextId;
    private StickerItem selected;
    private boolean showFrame = true;
    /**
     * Set on ACTION_DOWN when the press lands on the selected sticker's handle; it decides whether
     * the moves that follow rotate and scale or translate.
     */
    private boolean turning;
    /**
     * The previous event's position; each ACTION_MOVE applies the difference from it.
     */
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    public void addBitImage(Bitmap bitmap) {
        // Before layout getWidth and getHeight are 0, so the sticker sits at 0,0 and StickerItem
        // keeps its scale at 1.
        selected = new StickerItem(bitmap, getWidth() / 2f, getHeight() / 2f);
        bank.put(nextId++, selected);
        showFrame = true;
        invalidate();
    }

    public Map<Integer, StickerItem> getBank() {
        return bank;
    }

    /** Hides the selection frame so that a capture of the view shows the stickers alone. */
    public void prepareSave() {
        showFrame = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            item.draw(canvas, showFrame && item == selected ? framePaint : null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle counts only while the frame is shown, since it is not drawn
                // otherwise.
                turning = selected != null && showFrame && selected.handleContains(x, y);
                if (!turning) {
                    StickerItem touched = null;
                    List<StickerItem> items = new ArrayList<>(bank.values());
                    // Walks from the last-added sticker back, so where stickers overlap the one
                    // drawn on top wins.
                    for (int i = items.size() - 1; i >= 0 && touched == null; i--) {
                        if (items.get(i).contains(x, y)) {
                            touched = items.get(i);
                        }
                    }
                    if (touched == null) {
                        // Returning false on a down event declines the gesture, so this view gets
                        // no later events of it and the touch can reach views below.
                        return false;
                    }
                    selected = touched;
                }
                showFrame = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (turning) {
                    // selected is non-null here, because moves follow only a down that returned
                    // true, and that down either kept or set a selection.
                    selected.updateRotateAndScale(lastX, lastY, x - lastX, y - lastY);
                } else {
                    selected.updatePos(x - lastX, y - lastY);
                }
                break;
            default:
                break;
        }
        // Recorded for every handled action, including the down, so the first move's delta is
        // measured from the press point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
