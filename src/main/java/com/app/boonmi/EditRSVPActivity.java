package com.app.boonmi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.boonmi.adapter.AddEventViewPagerAdapter;
import com.app.boonmi.databinding.ActivityEditRsvpBinding;
import com.app.boonmi.fragments.AllGuestListFragment;
import com.app.boonmi.fragments.DeclineGuestListFragment;
import com.app.boonmi.fragments.JoinGuestListFragment;
import com.app.boonmi.fragments.PendingGuestListFragment;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.utils.CommonMethod;

/**
 * The guests of one event in four tabs: all invitations, pending, joining and declined. The event
 * comes in the "EventItem" extra and "from" tells where the screen was opened from; an "archived"
 * event's lists are read-only. The fragments read both from the public fields.
 */
public class EditRSVPActivity extends AppCompatActivity {
    private static final String TAG = "EditRSVPActivity";
    ActivityEditRsvpBinding binding;
    public EventItem eventItem;
    public String from;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;

    AllGuestListFragment allGuestListFragment;
    PendingGuestListFragment pendingGuestListFragment;
    JoinGuestListFragment joinGuestListFragment;
    DeclineGuestListFragment declineGuestListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        // the fragments read the event in their onCreateView, so it is set before the pager
        if (getIntent().getExtras() != null) {
            eventItem = getIntent().getParcelableExtra("EventItem");
            from = getIntent().getStringExtra("from");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_rsvp);
        setView();
    }

    public void setView() {
        setToolbar();
        allGuestListFragment = new AllGuestListFragment();
        pendingGuestListFragment = new PendingGuestListFragment();
        joinGuestListFragment = new JoinGuestListFragment();
        declineGuestListFragment = new DeclineGuestListFragment();

        AddEventViewPagerAdapter adapter = new AddEventViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(allGuestListFragment, "All");
        adapter.addFragment(pendingGuestListFragment, "Pending");
        adapter.addFragment(joinGuestListFragment, "Joining");
        adapter.addFragment(declineGuestListFragment, "Declined");
        // every tab keeps its view, so a tab can be loaded whenever it is selected
        binding.viewpager.setOffscreenPageLimit(3);
        binding.viewpager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewpager);

        // The All tab loads itself; the others load each time they are selected.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: " + position);
                if (position == 0) {
                    allGuestListFragment.getAllEvents();
                } else if (position == 1) {
                    pendingGuestListFragment.getAllEvents();
                } else if (position == 2) {
                    joinGuestListFragment.getAllEvents();
                } else if (position == 3) {
                    declineGuestListFragment.getAllEvents();
                }
            }
        });
    }

    public void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("RSVP");
        // the fragments' menus show in this toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // the event detail reloads its guest counts on RESULT_OK
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
