package com.app.boonmi;

import android.support.v7.app.AppCompatActivity;

import com.app.boonmi.model.EventItem;

public class EditRSVPActivity extends AppCompatActivity {
    public EventItem eventItem;
    public String from;
}
