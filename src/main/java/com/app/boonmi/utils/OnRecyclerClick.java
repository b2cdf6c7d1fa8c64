package com.app.boonmi.utils;

import android.view.View;

/**
 * Tap on a list row: its adapter position, the view tapped, and a code telling which action.
 */
public interface OnRecyclerClick {
    void onClick(int position, View view, int type);
}
