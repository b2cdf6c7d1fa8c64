/*
 * Shows a list of Faqs items in a RecyclerView, one data-bound faqs_row for each entry. The
 * constructor keeps the caller's list, onCreateViewHolder inflates a binding and wraps it in a
 * holder, and onBindViewHolder hands that position's item to the binding and applies it at once.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.FaqsRowBinding;
import com.app.boonmi.model.Faqs;

import java.util.ArrayList;

public class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.MyViewHolder> {

    private static final String TAG = "FaqsAdapter";
    /**
     * Holds only the binding inflated most recently; each row uses the binding kept in its own
     * holder.
     */
    private FaqsRowBinding contactRowBinding;
    private ArrayList<Faqs> mFilteredList;
    private LayoutInflater inflater;
    private Context context;


    public FaqsAdapter(Context ctx, ArrayList<Faqs> mFilteredList) {

        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.mFilteredList = mFilteredList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        contactRowBinding = DataBindingUtil.inflate(inflater, R.layout.faqs_row, parent, false);
        return new MyViewHolder(contactRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.binding.setFaqs(mFilteredList.get(position));
        // Applies the item immediately, so a reused row does not briefly show its previous
        // question.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so holders are reused
        // only for the same position.
        return position;
    }

    /**
     * Keeps the row's binding so binding a row needs no view lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        FaqsRowBinding binding;

        public MyViewHolder(FaqsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
