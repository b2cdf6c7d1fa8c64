/*
 * Shows ContactListItem rows in a RecyclerView through data binding, with each contact's initials
 * drawn on a background tinted in a color picked at random from the caller's color codes. The
 * constructor keeps the caller's list, the color array and the checkbox callback.
 * onCreateViewHolder inflates a binding for each row, and onBindViewHolder pushes the item into it
 * and then works out the initials. The adapter holds the caller's list object itself, so changes
 * to it show once the adapter is notified.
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

import com.app.boonmi.R;
import com.app.boonmi.databinding.ContactRowGlAyoutBinding;
import com.app.boonmi.model.ContactListItem;
import com.app.boonmi.utils.OnCheckBoxClick;

import java.util.ArrayList;
import java.util.Random;

public class ContactListMemberAdapter extends RecyclerView.Adapter<ContactListMemberAdapter.MyViewHolder> {

    private ArrayList<ContactListItem> contactList;
    private LayoutInflater inflater;
    /**
     * Holds only the binding inflated most recently; each row reads and writes the binding kept in
     * its own holder.
     */
    private ContactRowGlAyoutBinding contactRowBinding;
    private String[] getColor;
    private String from = "";
    private Context context;

    private OnCheckBoxClick onRecyclerClick;

    public ContactListMemberAdapter(Context ctx, ArrayList<ContactListItem> data, String[] mColorCodes, OnCheckBoxClick
            onRecyclerClick) {
        inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.contactList = data;
        // The array must be non-empty because onBindViewHolder indexes it with nextInt(length),
        // and each entry must be a form Color.parseColor accepts, such as "#RRGGBB".
        getColor = mColorCodes;
        from = from;
        this.onRecyclerClick = onRecyclerClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        contactRowBinding = DataBindingUtil.inflate(inflater, R.layout.contact_row_gl_ayout, parent, false);
        return new MyViewHolder(contactRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.binding.setData(contactList.get(position));
        // Applies the new data at once, so a reused holder does not show the previous row's item
        // until the next frame.
        holder.binding.executePendingBindings();

        // A new Random on every bind means a row's badge color can change each time it is rebound,
        // for example after scrolling away and back.
        Random rand = new Random();
        String color = getColor[rand.nextInt(getColor.length)];
        // For example, " Ann Lee Ray" becomes "AL", "Ann" becomes "A", and an empty name shows no
        // initial.
        String text = holder.binding.getData().getGuestListContactName();
        // Trimming and then splitting on runs of whitespace always leaves at least one element,
        // even for an empty name, so arr_text[0] exists; only the first two words are used.
        String[] arr_text = text.trim().split("\\s+");
        String firstWord = arr_text[0];
        if (arr_text.length > 1) {
            String lastWord = arr_text[1];

            Log.d("TTT", "onBindViewHolder: if " + firstWord.charAt(0) + lastWord.charAt(0));

            holder.binding.tvFlName.setText("" + (firstWord.charAt(0)) + lastWord.charAt(0));
        } else {

            Log.d("TTT", "onBindViewHolder: else " + firstWord);

            holder.binding.tvFlName.setText(firstWord.isEmpty() ? "" : "" + (firstWord.charAt(0)));
        }
        // SRC_IN keeps the background's shape and alpha but paints it in the chosen color.
        holder.binding.tvFlName.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

        holder.binding.chkContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (compoundButton.isPressed()) {


                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a holder is only
        // reused for the same position.
        return position;
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches the row's views and data without looking
     * them up.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{


        ContactRowGlAyoutBinding binding;

        public MyViewHolder(ContactRowGlAyoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
