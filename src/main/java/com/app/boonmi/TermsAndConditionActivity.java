/*
 * Shows the terms page in a WebView, under a toolbar with a fixed title and an up arrow that acts
 * as back. JavaScript, wide viewport, overview mode and zoom controls are set before the page
 * loads. The WebViewClient keeps later link taps inside the WebView and shows a non-cancelable
 * progress dialog, which onPageFinished dismisses.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.databinding.ActivityTermsAndConditionBinding;
import com.app.boonmi.utils.CommonMethod;

public class TermsAndConditionActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "TermsAndConditionActivi";

    ActivityTermsAndConditionBinding binding;
    /**
     * Address of the page loaded once in setView.
     */
    String pdfTerms = "https://zentra.example/terms.htm";
    private Toolbar toolbar;
    private ImageView imgEvent;
    private TextView toolbar_title;
    ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_condition);
        setView();
    }

    public void setView() {
        setToolbar();
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.loadUrl(pdfTerms);


        // The dialog is created after loadUrl is called, and the first load does not pass through
        // shouldOverrideUrlLoading, so the dialog appears only for later navigations.
        // onPageFinished dismisses it on every load.
        progress = new ProgressDialog(this);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progress.setMessage("");
                progress.setIndeterminate(false);
                progress.setCancelable(false);
                progress.show();
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.dismiss();

            }
        });
    }

    /**
     * Uses the toolbar's own title view, hides imgEvent and blanks the action bar title, so only
     * the custom text shows.
     */
    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("Terms & Conditions");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in setToolbar; it behaves like back.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

    }
}
