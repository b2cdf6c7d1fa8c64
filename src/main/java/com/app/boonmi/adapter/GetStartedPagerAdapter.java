/*
 * Supplies the five fixed onboarding pages of a ViewPager, each inflated from its own layout.
 * instantiateItem picks the layout by position, adds it to the container and returns the view as
 * the page key. isViewFromObject compares that key by identity, and destroyItem removes it.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;

public class GetStartedPagerAdapter extends PagerAdapter {

    private Context ctx;

    public GetStartedPagerAdapter(Context ctx){
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in instantiateItem's switch, 0 through 4.
        return 5;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View)object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(ctx);

        // Inflated as a fallback for any position outside 0 to 4; each in-range case replaces it
        // with that page's own layout.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.viewpager_first_layout, container, false);

        switch (position){

            case 0:
                layout = (ViewGroup) inflater.inflate(R.layout.viewpager_first_layout, container, false);
                break;
            case 1:
                layout = (ViewGroup) inflater.inflate(R.layout.viewpager_second_layout, container, false);
                break;
            case 2:
                layout = (ViewGroup) inflater.inflate(R.layout.viewpager_third_layout, container, false);
                break;
            case 3:
                layout = (ViewGroup) inflater.inflate(R.layout.viewpager_fourth_layout, container, false);
                break;
            case 4:
                layout = (ViewGroup) inflater.inflate(R.layout.viewpager_five_layout, container, false);
                break;

        }

        // PagerAdapter does not attach the page itself, so the view is added here before it is
        // returned as the key.
        container.addView(layout);
        return layout;
    }
}
