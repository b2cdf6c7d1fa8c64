/*
 * Lists phone contacts with a coloured initials badge and a checkbox, and narrows the list through
 * a name search. contactList holds every contact and mFilteredList holds the rows shown. Both
 * start as the same list, and the Filter swaps mFilteredList, which onBindViewHolder and
 * getItemCount then read. Checkbox changes made by the user go to an OnCheckBoxClick callback
 * together with the row's position and PhoneContact.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import com.app.boonmi.R;
import com.app.boonmi.databinding.ContactRowBinding;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.utils.OnCheckBoxClick;

import java.util.ArrayList;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.MyViewHolder> implements Filterable {

    private LayoutInflater inflater;
    private ContactRowBinding contactRowBinding;
    /**
     * Colour strings for the initials badges, chosen by row position modulo 14, so at least 14
     * entries are needed, each in a form Color.parseColor accepts.
     */
    private String[] getColor;


    private Context context;
    private ArrayList<PhoneContact> contactList;
    private ArrayList<PhoneContact> mFilteredList;

    OnCheckBoxClick onRecyclerClick;
    private String from = "";

    public ContactAdapter(Context context, ArrayList<PhoneContact> contactList, String[] getColor, String from, OnCheckBoxClick onRecyclerClick) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.contactList = contactList;
        // The two fields share one list object until a non-empty search replaces mFilteredList
        // with a new list.
        mFilteredList = this.contactList;
        this.getColor = getColor;
        this.from = from;
        this.onRecyclerClick = onRecyclerClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        contactRowBinding = DataBindingUtil.inflate(inflater, R.layout.contact_row, parent, false);
        return new MyViewHolder(contactRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.binding.setContact(mFilteredList.get(position));
        holder.binding.executePendingBindings();

        // Initials come from the first two whitespace-separated words: "Ann Marie Lee" gives "AM"
        // and " Ann" gives "A". An empty name shows no initial.
        String[] name = holder.binding.getContact().getFname().trim().split("\\s+");
        String fName = name[0];
        if (name.length > 1) {
            String lName = name[1];
            Log.d("TTT", "onBindViewHolder: if " + fName.charAt(0) + lName.charAt(0));
            holder.binding.tvFlName.setText(fName.charAt(0) + "" + lName.charAt(0));
        } else {
            Log.d("TTT", "onBindViewHolder: else " + fName);
            holder.binding.tvFlName.setText(fName.isEmpty() ? "" : fName.charAt(0) + "");
        }

        // Row 15 gives index 1, so colours repeat every 14 rows and follow the visible position,
        // not the contact.
        String colorCode = getColor[position % 14];
        holder.binding.tvFlName.getBackground().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN);
        // The checkbox is set from the model's select flag before the listener is replaced, and
        // again after it, so a recycled row always ends up showing this contact's state.
        holder.binding.chkContact.setChecked(holder.binding.getContact().isSelect());
        holder.binding.chkContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isPressed is true only for a change made by a user touch, so the programmatic
                // setChecked calls in this method do not reach the callback.
                if (compoundButton.isPressed()){
                    // position is captured when the row is bound, so the callback receives the
                    // index in mFilteredList as it was at that moment.
                    onRecyclerClick.onClick(position, compoundButton, b, holder.binding.getContact());
                }
            }
        });
        holder.binding.chkContact.setChecked(holder.binding.getContact().isSelect());
    }


    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Runs on a worker thread: the list is only built here, and publishResults shows it.
                ArrayList<PhoneContact> shownList;

                // An empty query shows the full contactList again without copying it.
                if (charString.isEmpty()) {

                    shownList = contactList;
                } else {

                    ArrayList<PhoneContact> filteredList = new ArrayList<>();

                    for (PhoneContact contact : contactList) {

                        // The match is a case-insensitive substring test on the first-name field,
                        // so the query "an" keeps "Joanne" and "ANNA".
                        if (contact.getFname().toLowerCase().contains(charString.toLowerCase())) {
                            Log.d("TTT", "performFiltering: " + contact.getFname());
                            filteredList.add(contact);
                        }
                    }

                    shownList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This runs on the main thread, so swapping the list and calling
                // notifyDataSetChanged here keeps RecyclerView's reads consistent.
                mFilteredList = (ArrayList<PhoneContact>) filterResults.values;
                Log.d("TTT", "publishResults: "+ mFilteredList.size());
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ContactRowBinding binding;

        public MyViewHolder(ContactRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Item ids are just positions, so a contact's id changes when a search reorders the list.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is reused only for
        // the same position and never shared across different rows.
        return position;
    }

}
