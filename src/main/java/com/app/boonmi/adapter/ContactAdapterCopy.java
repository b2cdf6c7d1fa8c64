/*
 * Builds one mixed list from guest-list groups and phone contacts. The list shows a "Guest Lists"
 * title, up to two group rows, a "More" row when there are three or more groups, a create-group
 * button, a "Contacts" title, and then the contacts that pass a name search. getItemViewType
 * decides which kind of row each position holds from the number of groups. getItemCount stores the
 * number of rows above the contacts title in count, and onBindViewHolder uses count to turn a
 * position into a contact index. Every interaction goes to an OnClickContatctGroup callback with a
 * kind code: 0 group checkbox, 1 contact checkbox, 2 More, 3 create group, 4 group row tap.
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
import android.widget.Filter;
import android.widget.Filterable;

import com.app.boonmi.R;
import com.app.boonmi.databinding.ContactRowBinding;
import com.app.boonmi.databinding.ContactRowGroupNewBinding;
import com.app.boonmi.databinding.LayoutContactBinding;
import com.app.boonmi.databinding.LayoutCreatecontactBinding;
import com.app.boonmi.databinding.LayoutMoreBinding;
import com.app.boonmi.model.GroupItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.utils.OnClickContatctGroup;

import java.util.ArrayList;

public class ContactAdapterCopy extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private static final String TAG = "ContactAdapterCopy";

    private LayoutInflater inflater;
    /**
     * These binding fields keep only the last inflated layout of each kind; each holder keeps its
     * own binding.
     */
    private ContactRowBinding contactRowBinding;
    private ContactRowGroupNewBinding contactRowGroupNewBinding;
    LayoutMoreBinding layoutMoreBinding;
    LayoutCreatecontactBinding layoutCreatecontactBinding;
    LayoutContactBinding layoutContactBinding;

    private String[] getColor;
    private Context context;
    private ArrayList<PhoneContact> contactList;
    private ArrayList<PhoneContact> mFilteredList;
    private ArrayList<GroupItem> groupItem;

    OnClickContatctGroup onRecyclerClick;
    private String from = "";
    final int VIEW_TYPE_Group = 0;
    final int VIEW_TYPE_Contact = 1;
    final int VIEW_TYPE_More = 2;
    final int VIEW_TYPE_CreateGroup = 3;
    final int VIEW_TYPE_TitleGroup = 4;
    final int VIEW_TYPE_TitleContact = 5;
    /**
     * The number of rows from the "Guest Lists" title through the create-group row, minus one.
     * getItemCount sets it, and the contact offset in onBindViewHolder depends on it.
     */
    int count = 0;

    public ContactAdapterCopy(Context context, ArrayList<PhoneContact> contactList,ArrayList<GroupItem> groupItem,
                              String[] getColor, String from, OnClickContatctGroup onRecyclerClick) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.contactList = contactList;
        // mFilteredList starts as the same object as contactList and is replaced only by the
        // Filter.
        this.mFilteredList = this.contactList;
        this.getColor = getColor;
        this.from = from;
        this.groupItem = groupItem;
        this.onRecyclerClick = onRecyclerClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        // Both title types inflate the same layout_contact view; onBindViewHolder gives them
        // different texts.
        if (viewType == VIEW_TYPE_Group) {
            contactRowGroupNewBinding = DataBindingUtil.inflate(inflater, R.layout.contact_row_group_new, parent, false);
            return new MyGroupViewHolder(contactRowGroupNewBinding);
        } else if (viewType == VIEW_TYPE_Contact) {
            contactRowBinding = DataBindingUtil.inflate(inflater, R.layout.contact_row, parent, false);
            return new MyViewHolder(contactRowBinding);
        } else if (viewType == VIEW_TYPE_More) {
            layoutMoreBinding = DataBindingUtil.inflate(inflater, R.layout.layout_more, parent, false);
            return new MyMoreViewHolder(layoutMoreBinding);
        } else if (viewType == VIEW_TYPE_CreateGroup) {
            layoutCreatecontactBinding = DataBindingUtil.inflate(inflater, R.layout.layout_createcontact, parent, false);
            return new MyCreateGroupViewHolder(layoutCreatecontactBinding);
        } else if (viewType == VIEW_TYPE_TitleContact) {
            layoutContactBinding = DataBindingUtil.inflate(inflater, R.layout.layout_contact, parent, false);
            return new MyTitleViewHolder(layoutContactBinding);
        } else if (viewType == VIEW_TYPE_TitleGroup) {
            layoutContactBinding = DataBindingUtil.inflate(inflater, R.layout.layout_contact, parent, false);
            return new MyTitleViewHolder(layoutContactBinding);
        }
        // Reached only for a view type outside the six constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == VIEW_TYPE_Group) {
            Log.d(TAG, "onBindViewHolder: grp: " + position);
            MyGroupViewHolder holder = (MyGroupViewHolder) viewHolder;
            // Group rows sit at positions 1 and 2, so subtracting the "Guest Lists" title row
            // gives indices 0 and 1 of groupItem.
            holder.binding.setData(groupItem.get(position -1));
            holder.binding.executePendingBindings();

            // Initials come from the first two words of the guest-list name, so "Family Dinner"
            // gives "FD" and "Team" gives "T". The name is not trimmed here.
            String[] name = holder.binding.getData().getGuestListName().split("\\s+");
            String fName = name[0];
            if (name.length > 1) {
                String lName = name[1];
                Log.d("TTT", "onBindViewHolder: if " + fName.charAt(0) + lName.charAt(0));
                holder.binding.tvFlName.setText(fName.charAt(0) + "" + lName.charAt(0));
            } else {
                Log.d("TTT", "onBindViewHolder: else " + fName.charAt(0));
                holder.binding.tvFlName.setText(fName.charAt(0) + "");
            }

            String colorCode = getColor[position % 14];
            holder.binding.tvFlName.getBackground().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN);

            holder.binding.tvName.setText(holder.binding.getData().getGuestListName());
            // The subtitle counts the members of the group's contact list, for example "3 Guests".
            holder.binding.tvNumber.setText("" + holder.binding.getData().getContactList().size() + " Guests");
            holder.binding.chkContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (compoundButton.isPressed()) {
                        // Kind 0 passes the bound GroupItem and a null contact; the position is
                        // the adapter position at bind time.
                        onRecyclerClick.onClick(position, compoundButton, b, 0, ((MyGroupViewHolder) viewHolder).binding.getData(), null);
                    }
                }
            });
            // The checked state is set after the listener, but the isPressed check keeps this
            // programmatic change from reaching the callback.
            holder.binding.chkContact.setChecked(holder.binding.getData().isSelect());
        } else if (viewHolder.getItemViewType() == VIEW_TYPE_Contact) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // count + 2 is the number of rows above the first contact. With one group, count is 2,
            // so position 4 maps to mFilteredList index 0. With three or more groups, count is 4
            // and contacts start at position 6.
            holder.binding.setContact(mFilteredList.get(position - (count + 2)));
            holder.binding.executePendingBindings();
            // Same initials rule as the group rows: " Ann Lee" gives "AL". An empty name shows no
            // initial.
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

            // The colour index uses the full adapter position, so the same contact can get a
            // different colour when the number of group rows changes.
            String colorCode = getColor[position % 14];
            holder.binding.tvFlName.getBackground().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_IN);
            holder.binding.chkContact.setChecked(holder.binding.getContact().isSelect());
            holder.binding.chkContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (compoundButton.isPressed()) {
                        // Kind 1 passes a null group and the bound PhoneContact.
                        onRecyclerClick.onClick(position, compoundButton, b, 1, null, ((MyViewHolder) viewHolder).binding.getContact());
                    }
                }
            });
            holder.binding.chkContact.setChecked(holder.binding.getContact().isSelect());
        } else if (viewHolder.getItemViewType() == VIEW_TYPE_More) {
            MyMoreViewHolder holder = (MyMoreViewHolder) viewHolder;
            // The More action is wired to the tvMore text, while the holder's own root click
            // handler does nothing.
            holder.binding.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerClick.onClick(position, null, false, 2, null, null);
                }
            });
        } else if (viewHolder.getItemViewType() == VIEW_TYPE_CreateGroup) {
            MyCreateGroupViewHolder holder = (MyCreateGroupViewHolder) viewHolder;
            // The create-group action is wired to btnCreate; a tap elsewhere on that row is
            // handled by the holder's empty onClick.
            holder.binding.btnCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerClick.onClick(position, null, false, 3, null, null);
                }
            });
        }else if (viewHolder.getItemViewType() == VIEW_TYPE_TitleGroup) {
            MyTitleViewHolder holder = (MyTitleViewHolder) viewHolder;
            holder.binding.tvContact.setText("Guest Lists");
        }else if (viewHolder.getItemViewType() == VIEW_TYPE_TitleContact) {
            MyTitleViewHolder holder = (MyTitleViewHolder) viewHolder;
            holder.binding.tvContact.setText("Contacts");
        }
    }


    @Override
    public int getItemCount() {

        // The group count maps to count as 0→1, 1→2, 2→3 and anything larger→4. This matches the
        // rows getItemViewType lays out: the "Guest Lists" title, the shown groups, More when
        // needed, and the create-group button.
        if (groupItem.size() == 0) {
            count = 1;
        } else if (groupItem.size() == 1) {
            count = 2;
        } else if (groupItem.size() == 2) {
            count = 3;
        } else {
            count = 4;
        }
        Log.d(TAG, "getItemCount: "+mFilteredList.size()+" / "+count);
        // The two extra rows are the "Guest Lists" title and the "Contacts" title. For example, 5
        // matching contacts and 4 groups give 5 + 4 + 2 = 11 rows.
        return mFilteredList.size() + count + 2;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Runs on a worker thread: the list is only built here, and publishResults shows it.
                ArrayList<PhoneContact> shownList;

                // An empty query shows the full contactList again; only the contact section is
                // filtered, and group rows stay as they are.
                if (charString.isEmpty()) {

                    shownList = contactList;
                } else {

                    ArrayList<PhoneContact> filteredList = new ArrayList<>();

                    for (PhoneContact contact : contactList) {
                        // This is a case-insensitive substring match on the first-name field, so
                        // "li" keeps "Alice" and "LIAM".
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
                // Swapping the list and notifying on the main thread also makes RecyclerView call
                // getItemCount again, which keeps count current before rows are rebound.
                mFilteredList = (ArrayList<PhoneContact>) filterResults.values;
                Log.d("TTT", "publishResults: " + mFilteredList.size());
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

    class MyTitleViewHolder extends RecyclerView.ViewHolder {

        LayoutContactBinding binding;

        public MyTitleViewHolder(LayoutContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Tapping anywhere on a group row reports kind 4 with the group at the current adapter
     * position, without changing its checkbox.
     */
    class MyGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ContactRowGroupNewBinding binding;

        public MyGroupViewHolder(ContactRowGroupNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onRecyclerClick.onClick(getAdapterPosition(), null, false, 4, binding.getData(), null);
        }

    }

    class MyMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LayoutMoreBinding binding;

        public MyMoreViewHolder(LayoutMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }

    }

    class MyCreateGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LayoutCreatecontactBinding binding;

        public MyCreateGroupViewHolder(LayoutCreatecontactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }

    }

    @Override
    public int getItemViewType(int position) {

        Log.d(TAG, "getItemViewType: " + position);
        // Position 0 is always the "Guest Lists" title, whatever the number of groups.
        if (position==0){
            return VIEW_TYPE_TitleGroup;
        }else if (groupItem.size() > 0) {
            if (groupItem.size()==1){
                if (position == 1)
                    return VIEW_TYPE_Group;
                else if (position == 2)
                    return VIEW_TYPE_CreateGroup;
                else if (position==3)
                    return VIEW_TYPE_TitleContact;
                else
                    return VIEW_TYPE_Contact;
            }else if (groupItem.size()==2){
                if (position == 1)
                    return VIEW_TYPE_Group;
                else if (position == 2)
                    return VIEW_TYPE_Group;
                else if (position == 3)
                    return VIEW_TYPE_CreateGroup;
                else if (position==4)
                    return VIEW_TYPE_TitleContact;
                else
                    return VIEW_TYPE_Contact;
            }else {
                // Three or more groups still show only the first two, followed by a More row at
                // position 3; later groups are not listed here.
                if (position == 1)
                    return VIEW_TYPE_Group;
                else if (position == 2)
                    return VIEW_TYPE_Group;
                else if (position == 3)
                    return VIEW_TYPE_More;
                else if (position==4)
                    return VIEW_TYPE_CreateGroup;
                else if (position==5)
                    return VIEW_TYPE_TitleContact;
                else
                    return VIEW_TYPE_Contact;
            }
        } else {
            // With no groups, the create-group button takes position 1 right under the title, and
            // contacts begin at position 3.
            if (position == 1)
                return VIEW_TYPE_CreateGroup;
            else if (position==2)
                return VIEW_TYPE_TitleContact;
            else
                return VIEW_TYPE_Contact;
        }
    }

    /**
     * Item ids are just positions, so a row's id changes when the number of groups or the search
     * result changes.
     */
    public long getItemId(int position) {
        return position;
    }

}
