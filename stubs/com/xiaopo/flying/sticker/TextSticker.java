// Stands in for com.xiaopo.flying.sticker.TextSticker, part of a customised StickerView library that
// no registry serves (setFont, setCustomWidth/Height and setDx/Dy are not in the published one).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Text laid out in a box. Sizes are in pixels. resizeText() lays the text out at the largest size
 * between the min and max text size at which it fits the custom height, wrapped at the custom
 * width; the sticker is then that wide and as high as its lines.
 */
public class TextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float minTextSize;
    private float maxTextSize;
    private float customWidth;
    private float customHeight;
    private Font font;
    private StaticLayout layout;

    public TextSticker(Context context) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        minTextSize = 6 * scaledDensity;
        maxTextSize = 32 * scaledDensity;
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
        layout = null;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        layout = null;
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    /**
     * The width the text wraps at; 0 or less lets the text keep its natural width.
     */
    public void setCustomWidth(float customWidth) {
        this.customWidth = customWidth;
    }

    /**
     * The height the text is shrunk to fit; 0 or less sets no limit.
     */
    public void setCustomHeight(float customHeight) {
        this.customHeight = customHeight;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /**
     * Draws with this typeface from now on, keeping the current size and box width.
     */
    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        if (layout != null) {
            layout = makeLayout(paint.getTextSize());
        }
    }

    public void resizeText() {
        float size = Math.max(maxTextSize, minTextSize);
        layout = makeLayout(size);
        while (customHeight > 0 && layout.getHeight() > customHeight && size > minTextSize) {
            size = Math.max(minTextSize, size - 1);
            layout = makeLayout(size);
        }
    }

    private StaticLayout makeLayout(float textSize) {
        paint.setTextSize(textSize);
        int width = customWidth > 0 ? (int) customWidth
                : (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        return new StaticLayout(text, paint, Math.max(width, 1), alignment, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return layout != null ? layout.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return layout != null ? layout.getHeight() : 0;
    }

    @Override
    protected void draw(Canvas canvas) {
        if (layout == null) {
            resizeText();
        }
        layout.draw(canvas);
    }
}
