// Stands in for com.xiaopo.flying.sticker.StickerView, part of a customised StickerView library that
// no registry serves.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout that draws its stickers over its child views, in the order they were added. While
 * it is not locked a sticker can be dragged with a finger.
 */
public class StickerView extends FrameLayout {

    private final List<Sticker> stickers = new ArrayList<>();
    private boolean locked;
    private Sticker dragged;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        dragged = null;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * The view as it shows now, child content and stickers, in a new bitmap of the view's size.
     */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.drawInView(canvas);
        }
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN && findSticker(ev.getX(), ev.getY()) != null) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = findSticker(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return dragged != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.moveBy(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged != null) {
                    dragged = null;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
