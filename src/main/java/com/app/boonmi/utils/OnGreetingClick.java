package com.app.boonmi.utils;

/**
 * The like button of a greeting: the invitation the greeting belongs to, and its row.
 */
public interface OnGreetingClick {
    void onClick(String invitationId, int position);
}
