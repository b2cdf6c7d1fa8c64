/*
 * Lists the users who liked a greeting, each with a full name and a round initial avatar, and
 * filters them by name. Two lists are kept: greetings is the full source and mFilteredgreetings is
 * what the RecyclerView shows, and both start as the same list. getFilter builds the matching list
 * off the UI thread, and publishResults swaps it in and refreshes the view.
 */
package com.app.boonmi.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.app.boonmi.R;
import com.app.boonmi.databinding.ItemGreetingLikeBinding;
import com.app.boonmi.model.LikeItem;

import java.util.ArrayList;

public class GreetingLikeAdapter extends RecyclerView.Adapter<GreetingLikeAdapter.MyViewHolder> implements Filterable {

    ArrayList<LikeItem> greetings;
    /**
     * Every bind and the item count read this list, so its size decides how many rows show.
     */
    private ArrayList<LikeItem> mFilteredgreetings;
    Activity ctx;
    ItemGreetingLikeBinding binding;

    public GreetingLikeAdapter(Activity ctx, ArrayList<LikeItem> greetings) {
        this.greetings = greetings;
        this.mFilteredgreetings = greetings;
        this.ctx = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_greeting_like, parent, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        LikeItem item = mFilteredgreetings.get(position);
        // The first and last names are joined with one space.
        holder.binding.tvName.setText(item.getUser_firstname() + " " + item.getUser_lastname());


        String first = String.valueOf(item.getUser_firstname().charAt(0));
        // The avatar letter is the first character of the first name, on a Material palette colour
        // keyed on the LikeItem object.
        int color = ColorGenerator.MATERIAL.getColor(item);
        TextDrawable drawable = TextDrawable.builder().buildRound(first, color);
        holder.binding.ivUser.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        return mFilteredgreetings.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Runs on a worker thread: the shown list changes only in publishResults.
                ArrayList<LikeItem> filteredList = new ArrayList<>();
                // An empty query restores the full source list itself, not a copy.
                if (charString.isEmpty()) {
                    filteredList = greetings;
                } else {

                    for (LikeItem row : greetings) {

                        // match on first or last name
                        if (row.getUser_firstname().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getUser_lastname().toLowerCase().contains(charString.toLowerCase())) {
                            Log.d("TTT", "performFiltering: " + row.getUser_firstname());
                            filteredList.add(row);

                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering stores an ArrayList<LikeItem> in values
                // on both of its paths.
                mFilteredgreetings = (ArrayList<LikeItem>) filterResults.values;
                Log.d("TTT", "publishResults: " + mFilteredgreetings.size());
                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemGreetingLikeBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
