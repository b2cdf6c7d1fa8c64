// Stands in for com.xiaopo.flying.sticker.Sticker, part of a customised StickerView library that no
// registry serves.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Something drawn over a StickerView's content: a box of getWidth() by getHeight() whose top left
 * corner sits at (dx, dy) in the view, turned by rotation degrees and scaled about its centre.
 */
public abstract class Sticker {

    private float dx;
    private float dy;
    private float rotation;
    private float scale = 1f;

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Draws the sticker's box with its top left corner at (0, 0).
     */
    protected abstract void draw(Canvas canvas);

    public void setDx(float dx) {
        this.dx = dx;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    void moveBy(float x, float y) {
        dx += x;
        dy += y;
    }

    private Matrix getMatrix() {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        matrix.postRotate(rotation, getWidth() / 2f, getHeight() / 2f);
        matrix.postTranslate(dx, dy);
        return matrix;
    }

    void drawInView(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        draw(canvas);
        canvas.restore();
    }

    /**
     * True when the view point (x, y) lies inside the turned and scaled box.
     */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!getMatrix().invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
