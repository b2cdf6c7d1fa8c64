/*
 * Shows archived events as cards with a cycling gradient background and reports taps to an
 * OnRecyclerClick callback as (position, view, action code). Each bind copies the EventItem into
 * the row's data binding and sets the host name. Tapping the edit icon opens a small dialog, and
 * the status text already on the row decides which options it offers. The action codes are 1 add
 * photos, 5 delete, 2 view photos, 3 tap on a completed event card, and 4 tap elsewhere on the
 * row.
 */
package com.app.boonmi.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.EditOptionBinding;
import com.app.boonmi.databinding.RowArchivedEventLayoutBinding;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.utils.OnRecyclerClick;

import java.util.ArrayList;

public class ArchivedEventAdapter extends RecyclerView.Adapter<ArchivedEventAdapter.MyViewHolder> {

    private static final String TAG = "ArchivedEventAdapter";

    /**
     * Card backgrounds cycle through these four gradients by row position, so the list needs
     * exactly four entries to match the modulo used in onBindViewHolder.
     */
    public int mColors[] = {R.drawable.gradient_one, R.drawable.gradient_two, R.drawable.gradient_three, R.drawable.gradient_four};
    /**
     * Holds only the most recently inflated row binding; each holder gets its own binding from
     * DataBindingUtil.bind on its root view.
     */
    RowArchivedEventLayoutBinding binding;
    OnRecyclerClick onRecyclerClick;
    ArrayList<EventItem> eventItems;
    Activity ctx;

    public ArchivedEventAdapter(Activity ctx, ArrayList<EventItem> eventItems, OnRecyclerClick onRecyclerClick) {
        this.eventItems = eventItems;
        this.ctx = ctx;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it to the
        // parent itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_archived_event_layout, viewGroup, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.binding.setData(eventItems.get(position));
        // Forces the data-bound views to update now rather than on the next frame, so the row
        // matches the item before it is drawn or reused.
        holder.binding.executePendingBindings();
        // The background comes from position modulo 4, so position 5 gives index 1 (gradient_two)
        // and position 8 wraps back to gradient_one.
        holder.binding.cvMain.setBackgroundResource(mColors[(position) % 4]);
        holder.binding.tvHostName.setText("" + eventItems.get(position).getHostName());
        // A fresh dialog and edit_option binding are built on every tap, so option labels,
        // visibility and listeners never carry over between rows.
        holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(ctx);
                EditOptionBinding binding = DataBindingUtil.inflate(ctx.getLayoutInflater(), R.layout.edit_option, null, false);
                builder.setView(binding.getRoot());
                final android.support.v7.app.AlertDialog alert = builder.create();
                alert.setCancelable(true);
                alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // A transparent window background lets the edit_option layout's own shape show
                // instead of the default dialog frame.
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // The choice depends on the status text the data binding has already placed in
                // tvStatus, compared without regard to case.
                if (holder.binding.tvStatus.getText().toString().equalsIgnoreCase("Add Photos")){
                    binding.tvOpt1.setText("Add Photos");
                    binding.tvOpt2.setText("Delete");
                    binding.tvOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // getAdapterPosition is read at click time, so the callback gets the
                            // row's current position even if items moved after the dialog opened.
                            onRecyclerClick.onClick(holder.getAdapterPosition(),view, 1);
                            alert.dismiss();
                        }
                    });
                    binding.tvOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRecyclerClick.onClick(holder.getAdapterPosition(),view, 5);
                            alert.dismiss();
                        }
                    });
                }else {
                    // Other statuses offer only "View Photos", so the second option is hidden
                    // rather than left with a stale label.
                    binding.tvOpt2.setVisibility(View.GONE);
                    binding.tvOpt1.setText("View Photos");
                    binding.tvOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRecyclerClick.onClick(holder.getAdapterPosition(),view, 2);
                            alert.dismiss();
                        }
                    });
                }
                alert.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return eventItems.size();
    }

    /**
     * Listens to both the event card and the whole item view and turns each tap into an action
     * code for the same callback.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowArchivedEventLayoutBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cvEvent.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A card tap is reported as code 3 only when the status reads "Complete"; on other
            // statuses it does nothing. Taps outside the card are reported as code 4.
            if (view.getId() == R.id.cvEvent) {
                if (binding.tvStatus.getText().toString().equalsIgnoreCase("Complete")){
                    onRecyclerClick.onClick(getAdapterPosition(), view, 3);
                }
            } else {
                onRecyclerClick.onClick(getAdapterPosition(), view, 4);
            }
        }
    }
}
