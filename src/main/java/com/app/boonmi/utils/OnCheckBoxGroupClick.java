package com.app.boonmi.utils;

import android.widget.CompoundButton;

/**
 * A guest list row: type 1 is its checkbox, type 2 a tap on the row (button null, isChecked false).
 */
public interface OnCheckBoxGroupClick {
    void onClick(int position, CompoundButton button, boolean isChecked, int type);
}
