/*
 * Lists saved guest groups, each with coloured initials, the group name, a guest count and a
 * selection checkbox. Checkbox taps reach OnCheckBoxGroupClick with code 1 and the new checked
 * state. Taps on the row reach it with code 2, a null view and false. The flag value "more"
 * decides whether every group shows or only the first two.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.app.boonmi.R;
import com.app.boonmi.databinding.ContactRowGroupNewBinding;
import com.app.boonmi.model.GroupItem;
import com.app.boonmi.utils.OnCheckBoxGroupClick;

import java.util.ArrayList;

public class GroupListAdapter  extends RecyclerView.Adapter<GroupListAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<GroupItem> contactList;
    private OnCheckBoxGroupClick onRecyclerClick;
    private ContactRowGroupNewBinding contactRowGroupNewBinding;
    private Context context;
    /**
     * Background colours as strings for Color.parseColor; rows pick from its first 14 entries by
     * position, so it must hold at least 14.
     */
    private String[] getColor;
    String flag;

    public GroupListAdapter(Context context, ArrayList<GroupItem> contactList, String[] getColor,String flag,OnCheckBoxGroupClick onCheckBoxGroupClick) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.contactList = contactList;
        this.getColor=getColor;
        this.flag=flag;
        this.onRecyclerClick = onCheckBoxGroupClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        contactRowGroupNewBinding = DataBindingUtil.inflate(inflater, R.layout.contact_row_group_new, parent, false);
        return new MyViewHolder(contactRowGroupNewBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.setData(contactList.get(position));
        holder.binding.executePendingBindings();
        GroupItem getDataGroup = contactList.get(position);

        // Initials come from the first two whitespace-separated words: "Office Team Lunch" gives
        // "OT", and a one-word name gives one letter.
        String[] splitStr = getDataGroup.getGuestListName().split("\\s+");

        String firstname = splitStr[0];
        if (splitStr.length > 1) {
            String lastname = splitStr[1];
            Log.d("TTT", "onBindViewHolder: if "+firstname.charAt(0)+lastname.charAt(0));
            holder.binding.tvFlName.setText("" + firstname.charAt(0) + lastname.charAt(0));
        } else {
            Log.d("TTT", "onBindViewHolder: else "+firstname.charAt(0));
            holder.binding.tvFlName.setText("" + firstname.charAt(0));
        }


        // Colours repeat every 14 rows, so position 15 uses entry 1.
        String mColor = getColor[position % 14];
        holder.binding.tvFlName.getBackground().setColorFilter(Color.parseColor(mColor), PorterDuff.Mode.SRC_IN);
        holder.binding.tvName.setText(getDataGroup.getGuestListName());
        // The guest count is the size of the group's contact list, so 3 contacts show "3 Guests".
        holder.binding.tvNumber.setText(getDataGroup.getContactList().size() + " Guests");

        holder.binding.chkContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reports only presses by the user; the setChecked call below runs after this
                // listener is attached and changes the box without reaching the callback.
                if (buttonView.isPressed()) {
                    onRecyclerClick.onClick(position, buttonView, isChecked,1);
                }
            }
        });

        holder.binding.chkContact.setChecked(contactList.get(position).isSelect());

    }

    @Override
    public long getItemId(int position) {
        // Item ids and view types both equal the position, so each row has its own view type and
        // holders are reused only for the same position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // "more" shows every group. Otherwise it shows one row per group, at most two.
        if (flag.equalsIgnoreCase("more")){
            return contactList.size();
        }
        else if (contactList.size() > 2) {
            return 2;
        }
        else {
            return contactList.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ContactRowGroupNewBinding binding;

        public MyViewHolder(ContactRowGroupNewBinding contactRowGroupNewBinding) {
            super(contactRowGroupNewBinding.getRoot());
            binding = contactRowGroupNewBinding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time; the null view and false state mark a row tap
            // rather than a checkbox change.
            onRecyclerClick.onClick(getAdapterPosition(),null, false,2);
        }


    }

}
