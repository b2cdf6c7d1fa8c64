package com.app.boonmi.utils;

import android.widget.CompoundButton;

import com.app.boonmi.model.InviteItem;

/**
 * An invitation's checkbox was ticked or unticked.
 */
public interface OnCheckBoxInviteListClick {
    void onClick(int position, CompoundButton button, boolean isChecked, InviteItem item);
}
