/*
 * Reads the photo list and the start index from the launching intent, shows the photos in a pager,
 * and keeps the "n/total" counter in step with the page the user lands on. The page-change
 * listener updates the counter on each swipe. The counter is also set once by hand, because
 * setCurrentItem to the page already shown (such as 0) fires no selection event.
 */
package com.app.boonmi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.app.boonmi.adapter.CustomPagerAdapter;
import com.app.boonmi.databinding.ActivityViewSinglePhotoBinding;
import com.app.boonmi.model.EventPhoto;

import java.util.ArrayList;

/**
 * The event's photos ("EventPhoto") one at a time, opened at the tapped one ("position"), with
 * "n/total" below.
 */
public class ViewSinglePhotoActivity extends AppCompatActivity {

    ActivityViewSinglePhotoBinding binding;
    ArrayList<EventPhoto> eventPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_single_photo);
        eventPhotos = getIntent().getParcelableArrayListExtra("EventPhoto");
        // Falls back to the first photo when the intent carries no "position".
        int position = getIntent().getIntExtra("position", 0);

        binding.pager.setAdapter(new CustomPagerAdapter(this, eventPhotos));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTotal(position);
            }
        });
        // Runs after the listener is added, so a jump to a new page also updates the counter.
        binding.pager.setCurrentItem(position);
        setTotal(position);
    }

    private void setTotal(int position) {
        // The position is zero-based, so page 2 of 5 photos shows "3/5".
        binding.tvTotalImg.setText((position + 1) + "/" + eventPhotos.size());
    }
}
