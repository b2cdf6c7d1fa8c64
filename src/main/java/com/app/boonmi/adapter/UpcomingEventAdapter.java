/*
 * Lists EventItem rows through data binding, giving each a gradient background chosen by position
 * and a host name line. Tapping the row or cvEvent reports code 1 through OnRecyclerClick. The
 * edit icon opens a dialog with two options, which depend on the text in tvStatus. If that text
 * matches the edit_event string, the options are Edit (code 0) and Delete (code 3); otherwise they
 * are Draft (code 2) and Delete (code 4). Each option reports the holder's current position, then
 * closes the dialog.
 */
package com.app.boonmi.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.EditOptionBinding;
import com.app.boonmi.databinding.RowUpcomingEventLayoutBinding;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.utils.OnRecyclerClick;

import java.util.ArrayList;

public class UpcomingEventAdapter extends RecyclerView.Adapter<UpcomingEventAdapter.MyViewHolder> {


    Activity ctx;
    ArrayList<EventItem> eventItems;
    OnRecyclerClick onRecyclerClick;
    /**
     * Cycled by position in onBindViewHolder, so position 5 gives 5 % 4 = 1, which is
     * gradient_two. The modulus there is the literal 4, so it has to match this array's length.
     */
    public int[] mColors = {R.drawable.gradient_one, R.drawable.gradient_two, R.drawable.gradient_three, R.drawable.gradient_four};

    /**
     * Replaced on each onCreateViewHolder call; rows are filled through each holder's own binding
     * field.
     */
    RowUpcomingEventLayoutBinding binding;


    public UpcomingEventAdapter(Activity ctx, ArrayList<EventItem> eventItems, OnRecyclerClick onRecyclerClick) {
        this.eventItems = eventItems;
        this.ctx = ctx;
        this.onRecyclerClick = onRecyclerClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_upcoming_event_layout, viewGroup, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.binding.setData(eventItems.get(position));
        // Runs the layout's binding expressions now rather than on the next frame, so a recycled
        // row does not show the previous event.
        holder.binding.executePendingBindings();

        EventItem item = holder.binding.getData();

        holder.binding.cvMain.setBackgroundResource(mColors[position % 4]);

        Log.d("TTT", "onBindViewHolder: " + item.getUserEvent() + " / " +position + " / "+item.getInviteId());

        // String concatenation turns a null host name into the text "null" instead of throwing.
        holder.binding.tvHostName.setText("" + eventItems.get(position).getHostName());

        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

                // The parent is null because the dialog provides its own container, so the root's
                // layout params from the XML are ignored.
                final EditOptionBinding binding = DataBindingUtil.inflate(ctx.getLayoutInflater(), R.layout.edit_option, null, false);

                builder.setView(binding.getRoot());

                final AlertDialog alert = builder.create();
                alert.setCancelable(true);
                alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                // The window is fully transparent, so only the inflated layout's own background
                // shows.
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                // The choice is made when the icon is tapped and reads the displayed status text,
                // not a field of the item, so it follows whatever tvStatus shows at that moment.
                if (holder.binding.tvStatus.getText().toString().equalsIgnoreCase(ctx.getString(R.string.edit_event))) {

                    binding.tvOpt1.setText("Edit");
                    binding.tvOpt2.setText("Delete");

                    binding.tvOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read from the holder at tap time, so it reflects
                            // moves made since binding. It can be RecyclerView.NO_POSITION if the
                            // row has been removed.
                            onRecyclerClick.onClick(holder.getAdapterPosition(), view,0);
                            alert.dismiss();
                        }
                    });

                    binding.tvOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Delete reports code 3 here and code 4 in the other branch, so the
                            // listener can tell the two status cases apart.
                            onRecyclerClick.onClick(holder.getAdapterPosition(), view,3);
                            alert.dismiss();
                        }
                    });



                }else {

                    binding.tvOpt1.setText("Draft");
                    binding.tvOpt2.setText("Delete");

                    binding.tvOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRecyclerClick.onClick(holder.getAdapterPosition(), view,2);
                            alert.dismiss();
                        }
                    });

                    binding.tvOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRecyclerClick.onClick(holder.getAdapterPosition(), view,4);
                            alert.dismiss();
                        }
                    });

                }

                // The dialog is shown only after both labels and their listeners are set.
                alert.show();



            }
        });

    }

    @Override
    public int getItemCount() {
        return eventItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowUpcomingEventLayoutBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // Uses bind, not inflate, because the view already exists from onCreateViewHolder and
            // only its binding object is needed.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // cvEvent gets the same handler, so taps on it also report code 1 with the current
            // position.
            binding.cvEvent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            onRecyclerClick.onClick(getAdapterPosition(), v,1);
        }
    }
}
