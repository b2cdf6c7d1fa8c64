package com.app.boonmi;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class EventDetailActivity extends AppCompatActivity {

    public void showEditDialog(String invitationId, String message, View view, boolean isImage) {
    }
}
