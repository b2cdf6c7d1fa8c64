package com.app.boonmi.utils;

import android.widget.CompoundButton;

import com.app.boonmi.model.GroupItem;
import com.app.boonmi.model.PhoneContact;

/**
 * A row of the send page: flag 0 a guest list's checkbox (item), 1 a contact's checkbox (contact),
 * 2 and 3 the "more" and "create" rows, 4 a tap on a guest list row (item).
 */
public interface OnClickContatctGroup {
    void onClick(int position, CompoundButton checkBox, boolean isChecked, int flag, GroupItem item, PhoneContact contact);
}
