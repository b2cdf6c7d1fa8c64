/*
 * Shows greeting template images and reports which one the user taps. Each holder attaches its
 * click listener once, in its constructor, and reads getAdapterPosition at tap time, so the
 * reported index follows the row's current place. The callback gets that index, the tapped view
 * and the code 1.
 */
package com.app.boonmi.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.GreetingsItemBinding;
import com.app.boonmi.model.Greetings;
import com.app.boonmi.utils.OnRecyclerClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GreetingEditAdapter extends RecyclerView.Adapter<GreetingEditAdapter.MyViewHolder> {

    private List<Greetings> greetings;
    private OnRecyclerClick onGreetingClick;
    GreetingsItemBinding binding;
    Activity ctx;

    public GreetingEditAdapter(Activity ctx,List<Greetings> greetings,OnRecyclerClick onGreetingClick) {
        this.greetings = greetings;
        this.onGreetingClick = onGreetingClick;
        this.ctx=ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field keeps only the last inflated binding; each row uses the binding held by its
        // own holder.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.greetings_item, parent, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Greetings greetings1 = greetings.get(position);

        // Loads the template URL, shows the placeholder while loading and on error, and caches the
        // decoded resource on disk.
        Glide.with(ctx)
                .load(greetings1.getGreeting_template_url())
                .apply(RequestOptions
                        .placeholderOf(R.mipmap.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.placeholder))
                .into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return greetings.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        GreetingsItemBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.image.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the image view gets this listener, so every tap it receives passes the id
            // check.
            if (view.getId()==R.id.image){
                onGreetingClick.onClick(getAdapterPosition(),view,1);
            }
        }
    }
}
