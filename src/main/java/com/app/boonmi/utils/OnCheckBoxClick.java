package com.app.boonmi.utils;

import android.widget.CompoundButton;

import com.app.boonmi.model.PhoneContact;

/**
 * A contact's checkbox was ticked or unticked.
 */
public interface OnCheckBoxClick {
    void onClick(int position, CompoundButton button, boolean isChecked, PhoneContact contact);
}
