/*
 * Shows a two-page pager of event lists switched by a pair of radio buttons, plus a notification
 * bell with a count badge in the options menu. The tabs and the pager keep each other in sync: a
 * checked button moves the pager, and a page change checks the matching button. The handler, badge
 * view and count are static, so other code can post a message with what 100 and an int
 * "total_notification" to update the badge. A count that arrives before the menu exists is shown
 * when the menu is built. Results from the add-event and notification screens jump to page 0 and
 * reload its events.
 */
package com.app.boonmi.fragments;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.boonmi.AddEventActivity;
import com.app.boonmi.EventHomeActivity;
import com.app.boonmi.NotificationActivity;
import com.app.boonmi.R;
import com.app.boonmi.adapter.EventViewPagerAdapter;
import com.app.boonmi.databinding.FragmentEventBinding;

public class EventsFragment extends Fragment {
    private static final String TAG = "EventsFragment";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    public static int UPCOMING_EVENT = 178;
    public static int NOTIFICATION_EVENT = 469;
    FragmentEventBinding binding;
    public static TextView txtBadge;
    public static int totalNotification = 0;
    public static Handler handler;

    public EventsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event, container, false);
        // Each view build replaces the static handler, so senders must use the handler current at
        // the time they post.
        initHandler();
        setView();

        return binding.getRoot();
    }

    public void setView() {
        // Needed for onCreateOptionsMenu to be called, which is where the bell and its badge are
        // created.
        setHasOptionsMenu(true);
        EventViewPagerAdapter eventViewPagerAdapter = new EventViewPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(eventViewPagerAdapter);
        binding.tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button gets the accent colour, the other gets white, and the pager
                // follows.
                if (binding.rd1.isChecked()) {
                    binding.rd1.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
                    binding.rd2.setTextColor(getActivity().getResources().getColor(R.color.white));
                    binding.viewPager.setCurrentItem(0);
                } else if (binding.rd2.isChecked()) {
                    binding.rd1.setTextColor(getActivity().getResources().getColor(R.color.white));
                    binding.rd2.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Checking a button here fires the tab listener, which recolours both buttons and
                // selects the page already shown.
                if (i == 0) {
                    binding.rd1.setChecked(true);
                    binding.rd2.setChecked(false);
                } else {
                    binding.rd1.setChecked(false);
                    binding.rd2.setChecked(true);
                }
                Log.d(TAG, "onPageSelected: " + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ((EventHomeActivity) getActivity()).imgEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button lives in the host activity, which must be an EventHomeActivity;
                // its result comes back here under UPCOMING_EVENT.
                Intent intent = new Intent(getActivity(), AddEventActivity.class);
                startActivityForResult(intent, UPCOMING_EVENT);
            }
        });
    }

    private void initHandler() {

        // Handler(Callback) binds to the looper of the thread running onCreateView, the main
        // thread, so the badge view can be changed in the callback. Returning false lets the
        // Handler's own handleMessage run as well.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 100) {
                    Log.d(TAG, "handleMessage: if: " + msg);
                    // A missing key reads as 0.
                    totalNotification = msg.getData().getInt("total_notification");
                    Log.d(TAG, "handleMessage: notification : " + totalNotification);
                    // A zero count leaves the badge as it is; it is hidden only in
                    // callUpcomingFragment. Before the menu is built there is no badge yet.
                    if (totalNotification != 0 && txtBadge != null) {
                        txtBadge.setVisibility(View.VISIBLE);
                        txtBadge.setText("" + totalNotification);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notification, menu);
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem alertMenuItem = menu.findItem(R.id.notification);

        MenuItemCompat.setActionView(alertMenuItem,
                R.layout.notification_menu);
        RelativeLayout rootView = (RelativeLayout) MenuItemCompat
                .getActionView(alertMenuItem);

        // Stored statically so the handler can update it; a nonzero count received before the menu
        // existed is shown here.
        txtBadge = (TextView) rootView.findViewById(R.id.txtBadge);
        if (totalNotification != 0) {
            txtBadge.setVisibility(View.VISIBLE);
            txtBadge.setText("" + totalNotification);
        }
        ImageView friendBadgeImage = (ImageView) rootView
                .findViewById(R.id.hotlist_bell);

        friendBadgeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the "get_notification" flag in default shared preferences before opening
                // the notification list with the current count.
                PreferenceManager
                        .getDefaultSharedPreferences(getActivity())
                        .edit()
                        .putBoolean("get_notification", false)
                        .apply();
                Intent intent = new Intent(getActivity(), NotificationActivity.class);
                intent.putExtra("count", totalNotification);
                startActivityForResult(intent, NOTIFICATION_EVENT);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: Event fragmnet: " + requestCode + " / " + resultCode);
        // Only RESULT_OK triggers a refresh; a cancelled add-event or notification screen changes
        // nothing.
        if (requestCode == UPCOMING_EVENT && resultCode == Activity.RESULT_OK) {
            try {
                binding.viewPager.setCurrentItem(0);
                // instantiateItem asks the adapter for the fragment at page 0. Any exception,
                // including a failed cast, is only logged.
                UpcomingEventFragment upcomingEventFragment = (UpcomingEventFragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
                upcomingEventFragment.getAllEvents();

            } catch (Exception e) {
                Log.d(TAG, "onActivityResult: catch: " + e.getMessage());
            }
        } else if (requestCode == NOTIFICATION_EVENT && resultCode == Activity.RESULT_OK) {
            //show upcoming event
            callUpcomingFragment();

        }

    }


    /**
     * Hides the badge and clears the seen count, shows page 0 and reloads its events.
     */
    public void callUpcomingFragment() {
        try {
            if (txtBadge!=null) {
                txtBadge.setVisibility(View.GONE);
            }
            // Reset so that a menu built later does not show the badge again.
            totalNotification = 0;

            binding.viewPager.setCurrentItem(0);
            UpcomingEventFragment upcomingEventFragment = (UpcomingEventFragment) binding.viewPager.getAdapter().instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
            upcomingEventFragment.getAllEvents();

        } catch (Exception e) {
            Log.d(TAG, "onActivityResult: catch: " + e.getMessage());
        }
    }
}
