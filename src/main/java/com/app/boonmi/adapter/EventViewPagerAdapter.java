/*
 * Supplies the two event tabs, upcoming and archived, to a ViewPager as fragments, each with its
 * own tab title.
 */
package com.app.boonmi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.app.boonmi.fragments.ArchivedEventFragment;
import com.app.boonmi.fragments.UpcomingEventFragment;

public class EventViewPagerAdapter extends FragmentPagerAdapter {

    private static int TAB_COUNT = 2;

    public EventViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        // Every fragment gets an empty argument Bundle.
        Bundle data = new Bundle();

        // Only positions 0 and 1 are handled, matching TAB_COUNT, which keeps the pager from
        // asking for any other position.
        switch (position) {
            case 0:
                fragment = new UpcomingEventFragment();
                break;
            case 1:
                fragment = new ArchivedEventFragment();
                break;
        }

        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Upcoming";
            case 1:
                return "Archived";
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and re-request every page on notifyDataSetChanged;
        // FragmentPagerAdapter still reattaches fragments it finds in the FragmentManager.
        return POSITION_NONE;
    }
}
