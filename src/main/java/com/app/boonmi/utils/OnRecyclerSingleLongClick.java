package com.app.boonmi.utils;

import android.view.View;

/**
 * Tap and long press on a list row, reported by RecyclerTouchListener with the adapter position.
 */
public interface OnRecyclerSingleLongClick {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
