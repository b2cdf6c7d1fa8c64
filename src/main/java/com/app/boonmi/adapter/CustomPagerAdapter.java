/*
 * Pages through a list of event photos in a ViewPager, loading each photo's URL with Glide into a
 * freshly inflated page and making the image pinch-zoomable with Zoomy. instantiateItem inflates
 * the page, starts the load and hides the page's progress bar when Glide reports either success or
 * failure. It then adds the page to the container and returns the page view itself as the page
 * key. isViewFromObject and destroyItem depend on that key being the page's root view, which they
 * cast to ConstraintLayout, so photo_layout's root must be a ConstraintLayout.
 */
package com.app.boonmi.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ablanco.zoomy.Zoomy;
import com.app.boonmi.R;
import com.app.boonmi.model.EventPhoto;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

public class CustomPagerAdapter extends PagerAdapter {

    private static final String TAG = "CustomPagerAdapter";
    Activity mContext;
    ArrayList<EventPhoto> eventPhotos;
    LayoutInflater mLayoutInflater;

    public CustomPagerAdapter(Activity context, ArrayList<EventPhoto> eventPhotos) {

        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.eventPhotos = eventPhotos;
    }

    @Override
    public int getCount() {
        return eventPhotos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        // Matches by identity; the cast throws ClassCastException if the key is anything other
        // than a ConstraintLayout.
        return view == (ConstraintLayout) o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = mLayoutInflater.inflate(R.layout.photo_layout, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imgPhoto);

        final ProgressBar progress = (ProgressBar) itemView.findViewById(R.id.progress);

        // Glide.with(Activity) ties the load to the Activity's lifecycle. RESOURCE caching stores
        // the decoded image rather than the raw download, and the placeholder image is shown both
        // while loading and on error.
        Glide.with(mContext)
                .load(eventPhotos.get(position).getEventUrl())
                .apply(RequestOptions.
                        placeholderOf(R.mipmap.placeholder_img).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        error(R.mipmap.placeholder_img))
                .listener(new RequestListener<Drawable>() {
                    // The progress bar is final so both callbacks can hide it from inside this
                    // anonymous listener.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {

                        Log.d(TAG, "onLoadFailed: ");

                        progress.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable; the
                        // listener only hides the spinner.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        Log.d(TAG, "onResourceReady: ");
                        progress.setVisibility(View.GONE);
                        // Returning false lets Glide set the drawable on the ImageView as usual.
                        return false;
                    }
                })
                .into(imageView);


        // Registers this page's ImageView with Zoomy so pinching zooms the image, with immersive
        // mode turned off.
        new Zoomy.Builder(mContext)
                .enableImmersiveMode(false)
                .target(imageView)
                .register();

        // PagerAdapter does not attach the page itself, so the view must be added here before it
        // is returned as the key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the same root view that instantiateItem added and returned.
        container.removeView((ConstraintLayout) object);
    }
}
