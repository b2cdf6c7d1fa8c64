/*
 * Shows an about screen: the layout is inflated through data binding, then a toolbar from that
 * layout gets "About" in its own title view, its event image hidden, and becomes the support
 * action bar with an up arrow, whose tap is treated as a back press.
 */
package com.app.boonmi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.databinding.FragmentAboutBinding;

public class AboutUsActivity extends AppCompatActivity {
FragmentAboutBinding binding;
    private TextView toolbar_title;
    private Toolbar toolbar;
    private ImageView imgEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setView, since setToolbar looks the toolbar up in the content set here
        // and would get null otherwise.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_about);
        setView();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setView() {
        setToolbar();
    }


    public void setToolbar() {

        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("About");

        // getSupportActionBar below returns the bar wrapping this toolbar only after this call.
        this.setSupportActionBar(toolbar);

        // get a reference to the action bar
        ActionBar actionBar = getSupportActionBar();
        // the toolbar's own title view shows the title instead
        actionBar.setTitle("");
        // set the action bar display properties
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setToolbar arrives with this id; the superclass call still
            // runs afterwards.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
