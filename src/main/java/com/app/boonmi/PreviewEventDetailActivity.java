package com.app.boonmi;

import android.support.v7.app.AppCompatActivity;

public class PreviewEventDetailActivity extends AppCompatActivity {
}
