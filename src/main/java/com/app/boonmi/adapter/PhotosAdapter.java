/*
 * Fills rows from a list of EventPhoto through data binding. Each photo is loaded from its
 * eventUrl with Glide, and the cvSelect marker shows only for items flagged as selected. The
 * adapter keeps the list it was given, so later changes to that list appear once the adapter is
 * notified.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.ImageRowlayoutBinding;
import com.app.boonmi.model.EventPhoto;
import com.app.boonmi.utils.OnRecyclerSingleLongClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ImageRowlayoutBinding contactRowBinding;
    private ArrayList<EventPhoto> eventPhotoList;

    private static final String TAG = "PhotosAdapter";
    OnRecyclerSingleLongClick onRecyclerClick;


    public PhotosAdapter(Context context, ArrayList<EventPhoto> eventPhotoList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.eventPhotoList = eventPhotoList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        contactRowBinding = DataBindingUtil.inflate(inflater, R.layout.image_rowlayout, parent, false);
        return new MyViewHolder(contactRowBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.binding.setData(eventPhotoList.get(position));
        // Applies the bound values now instead of on the next frame, so a recycled row does not
        // briefly show the previous photo's data.
        holder.binding.executePendingBindings();

        // The placeholder covers both the time while loading and a failed load. RESOURCE caches
        // the decoded and transformed image on disk rather than the raw download.
        Glide.with(context).
                load(holder.binding.getData().getEventUrl()).apply(new RequestOptions().placeholder(R.mipmap.placeholder_img).diskCacheStrategy(DiskCacheStrategy.RESOURCE)                .error(R.mipmap.placeholder_img))                .into(holder.binding.image);

        // Both branches set visibility, because a recycled row may still carry the previous item's
        // selection state.
        if (holder.binding.getData().isSelect()){
            holder.binding.cvSelect.setVisibility(View.VISIBLE);
        }else {
            holder.binding.cvSelect.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return eventPhotoList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id stays tied to an item only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position,
        // and onCreateViewHolder runs once for every new position shown.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageRowlayoutBinding binding;

        public MyViewHolder(ImageRowlayoutBinding rowView) {
            super(rowView.getRoot());
            this.binding = rowView;
        }

        @Override
        public void onClick(View view) {
        }

        /**
         * Returning false leaves the long press unconsumed, and onClick does nothing.
         */
        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
