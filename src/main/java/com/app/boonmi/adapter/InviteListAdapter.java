/*
 * Lists the people invited to an event, with coloured initials and, depending on the tab named by
 * type, either a selection checkbox or a guest count. For "All" and "pending" the checkbox shows
 * unless from is "archived", and presses by the user report the position, the new state and the
 * bound InviteItem to OnCheckBoxInviteListClick. For "Joining" the row shows the number of adults
 * plus children coming. Any other type hides the checkbox.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.app.boonmi.R;
import com.app.boonmi.databinding.InviteRowBinding;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.utils.OnCheckBoxInviteListClick;

import java.util.ArrayList;

public class InviteListAdapter extends RecyclerView.Adapter<InviteListAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private InviteRowBinding contactRowBinding;
    private ArrayList<InviteItem> mFilteredList;
    private OnCheckBoxInviteListClick onRecyclerClick;
    private static final String TAG = "InviteListAdapter";
    /**
     * Colour strings for Color.parseColor; entries are picked by position modulo 14, so the array
     * needs at least 14.
     */
    private String[] getColor;
    /**
     * Compared case-insensitively against "All", "pending" and "Joining"; it is not null-checked,
     * so the caller must set it.
     */
    String type;
     /**
      * The caller's value replaces this default and may be null, which the visibility checks
      * allow; only "archived", in any case, hides the checkbox.
      */
     String from="";
    public InviteListAdapter(Context context, ArrayList<InviteItem> mFilteredList, String[] getColor, String type, String from, OnCheckBoxInviteListClick onRecyclerClick) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.mFilteredList = mFilteredList;
        this.getColor = getColor;
        this.onRecyclerClick = onRecyclerClick;
        this.type = type;
        this.from=from;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        contactRowBinding = DataBindingUtil.inflate(inflater, R.layout.invite_row, parent, false);
        return new MyViewHolder(contactRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.binding.setContact(mFilteredList.get(position));
        // Runs the pending binding now, so the row shows this contact before the code below reads
        // it back through getContact.
        holder.binding.executePendingBindings();
        // A null, empty or blank name shows "A". Otherwise the initials come from the first two
        // words, e.g. " Maya Lee" gives "ML".
        if (holder.binding.getContact().getToUsername()!=null
                && !holder.binding.getContact().getToUsername().trim().equals("")) {
            String[] splitStr = holder.binding.getContact().getToUsername().trim().split("\\s+");
            String firstname = splitStr[0];
            if (splitStr.length > 1) {
                String lastname = splitStr[1];
                Log.d("TTT", "onBindViewHolder: if " + firstname.charAt(0) + lastname.charAt(0));
                holder.binding.tvFlName.setText("" + firstname.charAt(0) + lastname.charAt(0));
            } else {
                Log.d("TTT", "onBindViewHolder: else " + firstname.charAt(0));
                holder.binding.tvFlName.setText("" + firstname.charAt(0));
            }
        }else{
            holder.binding.tvFlName.setText("A");
        }

        // Colours repeat every 14 rows, so position 20 uses entry 6.
        String mColor = getColor[position % 14];
        holder.binding.tvFlName.getBackground().setColorFilter(Color.parseColor(mColor), PorterDuff.Mode.SRC_IN);

        Log.d(TAG, "onBindViewHolder: from: "+from);


        if (type.equalsIgnoreCase("All")) {
            if (from!=null && from.equalsIgnoreCase("archived")) {
                holder.binding.chkContact.setVisibility(View.GONE);
            } else {
                holder.binding.chkContact.setVisibility(View.VISIBLE);
            }
            // The box is set from isSelect both before and after the listener is attached; because
            // of the isPressed test, neither call reaches the callback and only a user press does.
            holder.binding.chkContact.setChecked(holder.binding.getContact().isSelect());

            holder.binding.chkContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The contact passed is the one bound to this holder, and the position is the
                    // one captured at bind time.
                    if (buttonView.isPressed()) {
                            onRecyclerClick.onClick(position, buttonView, isChecked, holder.binding.getContact());
                    }
                }
            });
            holder.binding.chkContact.setChecked(holder.binding.getContact().isSelect());

        }else if(type.equalsIgnoreCase("pending")){
            if (from!=null && from.equalsIgnoreCase("archived")) {
                holder.binding.chkContact.setVisibility(View.GONE);
            } else {
                holder.binding.chkContact.setVisibility(View.VISIBLE);
            }
            holder.binding.chkContact.setChecked(holder.binding.getContact().isSelect());

            holder.binding.chkContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView.isPressed()) {
                            onRecyclerClick.onClick(position, buttonView, isChecked, holder.binding.getContact());
                    }
                }
            });
            Log.d(TAG, "onBindViewHolder: "+holder.binding.getContact().isSelect());
            holder.binding.chkContact.setChecked(holder.binding.getContact().isSelect());
        }
        else if(type.equalsIgnoreCase("Joining")){
            holder.binding.tvInvite.setVisibility(View.VISIBLE);
            // The total party size is the adults plus the children coming, so 2 and 1 show "3".
            int totalGuest=holder.binding.getContact().getGuestUserComes()+holder.binding.getContact().getGuestChildComes();
            holder.binding.tvInvite.setText(""+totalGuest);
        }
        else {
            // Only the checkbox is changed on this path; tvInvite is made visible only on the
            // Joining path.
            holder.binding.chkContact.setVisibility(View.GONE);
        }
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
        // Returning the position gives every row its own view type, so a holder bound for one row
        // is not rebound to another position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        InviteRowBinding binding;

        public MyViewHolder(InviteRowBinding contactRowBinding) {
            super(contactRowBinding.getRoot());
            binding = contactRowBinding;
        }
    }
}
