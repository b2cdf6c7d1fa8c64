/*
 * Shows the privacy policy page in a WebView under a toolbar titled "Privacy policy". Links
 * followed from that page open in the same WebView behind a progress dialog, which closes when the
 * page finishes loading.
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

public class PolicyActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "PolicyActivity";
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    ProgressDialog progress;
    ActivityTermsAndConditionBinding binding;

    /**
     * Address loaded into the WebView when the screen opens.
     */
    String pdfPolicy = "https://policy.example/privacy.htm";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_condition);
        setView();

    }


    public void setView() {
        setToolbar();

        // Enables JavaScript, fit-to-width overview mode, a wide viewport and built-in zoom
        // controls for the policy page.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.getSettings().setUseWideViewPort(true);

        // The first page is loaded before the client below is set, and loadUrl doesn't pass
        // through shouldOverrideUrlLoading, so the first load shows no dialog.
        binding.webview.loadUrl(pdfPolicy);

        progress = new ProgressDialog(this);

        binding.webview.setWebViewClient(new WebViewClient() {

            // Each followed link shows a non-cancellable dialog and loads in this WebView;
            // returning true tells WebView the URL is already handled.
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
                // Closes the dialog whenever any page finishes, the first one included.
                progress.dismiss();
            }
        });
    }

    public void setToolbar() {

        //initializing toolbar widgets
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);

        toolbar_title.setText("Privacy policy");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }
}
