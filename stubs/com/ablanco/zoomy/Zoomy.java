// Stands in for com.ablanco.zoomy.Zoomy, which no registry serves.
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Pinch zoom on a view: while two fingers pinch, the view is scaled about the pinch centre; when
 * the fingers lift it springs back. In immersive mode the system bars are hidden during the zoom.
 */
public class Zoomy {

    private static final float MAX_SCALE = 5f;

    public static class Builder {

        private final Activity activity;
        private boolean immersiveMode = true;
        private View target;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder enableImmersiveMode(boolean enable) {
            immersiveMode = enable;
            return this;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        public void register() {
            final View view = target;
            final View decor = activity.getWindow().getDecorView();
            final boolean immersive = immersiveMode;
            final ScaleGestureDetector detector = new ScaleGestureDetector(activity,
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        private int systemUi;

                        @Override
                        public boolean onScaleBegin(ScaleGestureDetector detector) {
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            view.setPivotX(detector.getFocusX());
                            view.setPivotY(detector.getFocusY());
                            if (immersive) {
                                systemUi = decor.getSystemUiVisibility();
                                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            }
                            return true;
                        }

                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            float scale = Math.max(1f, Math.min(MAX_SCALE, view.getScaleX() * detector.getScaleFactor()));
                            // This stub scales the target view itself, inside its own parent,
                            // whereas the Zoomy library draws a zoomed copy of the view in an
                            // overlay on the window.
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                            return true;
                        }

                        @Override
                        public void onScaleEnd(ScaleGestureDetector detector) {
                            view.animate().scaleX(1f).scaleY(1f).start();
                            if (immersive) {
                                decor.setSystemUiVisibility(systemUi);
                            }
                        }
                    });
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    detector.onTouchEvent(event);
                    return true;
                }
            });
        }
    }
}
