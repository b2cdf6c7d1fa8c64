// Stands in for me.toptas.fancyshowcase.FancyShowCaseView, which no registry serves.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * A one-time hint laid over the whole activity: the screen is dimmed except for a circle around
 * the focused view, and the custom layout (or else the title) is shown on top. A tap or hide()
 * removes it. The focus circle is not animated.
 */
public class FancyShowCaseView extends FrameLayout {

    private final Activity activity;
    private final View focusView;
    private final String title;
    private final double radiusFactor;
    private final int customViewRes;
    private final OnViewInflateListener inflateListener;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        title = builder.title;
        radiusFactor = builder.radiusFactor;
        customViewRes = builder.customViewRes;
        inflateListener = builder.inflateListener;
        dimPaint.setColor(0xb3000000);
        setWillNotDraw(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public void show() {
        if (customViewRes != 0) {
            View view = LayoutInflater.from(activity).inflate(customViewRes, this, false);
            addView(view);
            if (inflateListener != null) {
                inflateListener.onViewInflated(view);
            }
        } else if (title != null) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(20);
            titleView.setGravity(Gravity.CENTER);
            addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The focused view is looked up on every draw, as it may be laid out after show().
        if (focusView != null && focusView.getWidth() > 0) {
            int[] focus = new int[2];
            int[] self = new int[2];
            focusView.getLocationInWindow(focus);
            getLocationInWindow(self);
            float cx = focus[0] - self[0] + focusView.getWidth() / 2f;
            float cy = focus[1] - self[1] + focusView.getHeight() / 2f;
            float radius = (float) (Math.hypot(focusView.getWidth(), focusView.getHeight()) / 2 * radiusFactor);
            dimPath.addCircle(cx, cy, radius, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
    }

    public static class Builder {

        private final Activity activity;
        private View focusView;
        private String title;
        private double radiusFactor = 1;
        private int customViewRes;
        private OnViewInflateListener inflateListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        /**
         * The stand-in never animates the focus circle, so this only keeps the call.
         */
        public Builder disableFocusAnimation() {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder focusCircleRadiusFactor(double factor) {
            radiusFactor = factor;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            customViewRes = layoutResource;
            inflateListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
