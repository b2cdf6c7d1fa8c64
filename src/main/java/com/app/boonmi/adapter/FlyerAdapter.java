/*
 * Lists flyer images in a RecyclerView and reports taps on an image to the OnRecyclerClick
 * callback. Each bind loads the item's flyer image URL with Glide into the row. The row shows the
 * selection mark only while the item's isSelect flag is set. The flag is read only during binding,
 * so a change shows after the caller notifies the adapter.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.RowFlyerLayoutBinding;
import com.app.boonmi.model.FlyerItem;
import com.app.boonmi.utils.OnRecyclerClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class FlyerAdapter extends RecyclerView.Adapter<FlyerAdapter.MyViewHolder> {

    Context ctx;
    ArrayList<FlyerItem> eventItems;
    OnRecyclerClick onRecyclerClick;

    /**
     * Holds only the binding inflated most recently; each holder binds its own row view.
     */
    RowFlyerLayoutBinding binding;

    public FlyerAdapter(Context ctx, ArrayList<FlyerItem> eventItems, OnRecyclerClick onRecyclerClick) {
        this.eventItems = eventItems;
        this.ctx = ctx;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_flyer_layout, parent, false);

        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.setData(eventItems.get(position));

        // The placeholder image is shown both while the flyer loads and when the load fails;
        // RESOURCE caching keeps the decoded image on disk.
        Glide.with(ctx)
                .load(holder.binding.getData().getThemeFlyerImageUrl())
                .apply(RequestOptions.
                        placeholderOf(R.mipmap.placeholder).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                        error(R.mipmap.placeholder))
                .into(holder.binding.imgPhoto);

        // Both branches set the visibility, so a recycled holder never keeps the previous item's
        // mark.
        if (holder.binding.getData().isSelect()) {
            holder.binding.imgSelect.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgSelect.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return eventItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowFlyerLayoutBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The click listener is set once here, not in every bind, and the position is looked
            // up when a tap happens.
            binding = DataBindingUtil.bind(itemView);

            binding.imgPhoto.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.imgPhoto) {
                // The position is read at tap time so it stays current after inserts or removals;
                // it is RecyclerView.NO_POSITION if the row is being removed or a layout is
                // pending.
                onRecyclerClick.onClick(getAdapterPosition(), v, 1);
            }
        }
    }
}
