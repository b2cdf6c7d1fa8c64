/*
 * Detects single taps and long presses on RecyclerView rows and reports each with the touched
 * child view and its adapter position. onInterceptTouchEvent feeds every event to a
 * GestureDetector whose onSingleTapUp returns true, so a tap is reported on the event that
 * completes it. Long presses are reported from the detector's own callback. The listener never
 * intercepts, so rows and scrolling still get every event.
 */
package com.app.boonmi.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps and long presses on the rows of a RecyclerView, with the row's adapter position.
 * Touches that hit no row are ignored.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private OnRecyclerSingleLongClick clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final OnRecyclerSingleLongClick clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The child is looked up from the press coordinates, so a press on empty space
                // finds no child and reports nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && child != null) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves each event to the RecyclerView and its children, which is why
        // onTouchEvent here is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
