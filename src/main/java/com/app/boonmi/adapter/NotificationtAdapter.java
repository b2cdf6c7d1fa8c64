/*
 * Shows a list of NotificationItem rows, each with a grey or white background by its isView flag,
 * a time stamp and a message that may open with the sender's first name in bold black.
 * onBindViewHolder parses updatedAt as UTC and compares its calendar day with today's in the
 * device zone. On the same day it shows "Xm ago" or "Xh ago"; on any other day it shows a full
 * date and time. The message layout is chosen by a case-insensitive match on the notification
 * type. Row taps go through the shared OnRecyclerClick with code 1 and the adapter position.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.NotificationTestBinding;
import com.app.boonmi.model.AllNotificationList.NotificationItem;
import com.app.boonmi.utils.OnRecyclerClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class NotificationtAdapter extends RecyclerView.Adapter<NotificationtAdapter.MyViewHolder> {

    /**
     * Overwritten by each onCreateViewHolder call; rows are filled through each holder's own
     * binding, not this field.
     */
    NotificationTestBinding binding;
    ArrayList<NotificationItem> notificationItems;
    Context ctx;
    OnRecyclerClick onRecyclerClick;

    int count = 0;


    public NotificationtAdapter(Context ctx, ArrayList<NotificationItem> notificationItems,int count, OnRecyclerClick onRecyclerClick) {
        this.notificationItems = notificationItems;
        this.ctx = ctx;
        this.onRecyclerClick = onRecyclerClick;
        this.count = count;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.notification_test, viewGroup, false);
        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        NotificationItem item = notificationItems.get(i);
        // An isView of 0 gives the grey shade, and any other value gives white. Both branches set
        // a colour, so a recycled row never keeps the previous item's shade.
        if (item.getIsView()==0){
            holder.binding.cvMain.setBackgroundColor(Color.parseColor("#e7e7e7"));
        }else {
            holder.binding.cvMain.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // updatedAt is read in yyyy-MM-dd HH:mm:ss as UTC wall time, which turns it into an
        // absolute instant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date strDate = null;
        try {
            strDate = simpleDateFormat.parse(item.getUpdatedAt());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // date time set
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy");
        // The second call replaces the first, so both the item time and now are printed as
        // calendar days in the device's default zone before they are compared.
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
        simpleDateFormat1.setTimeZone(TimeZone.getDefault());


        String convertDate = simpleDateFormat1.format(strDate);
        String currentdate = simpleDateFormat1.format(new Date());

        Log.d("TTT", "Date: "+convertDate+" / "+currentdate);

        // A match on the same local day gets a relative age. Every other day, earlier or later,
        // falls through to the absolute format.
        if (convertDate.equalsIgnoreCase(currentdate)){

            // Formatting now and parsing it back in the same default zone drops the milliseconds,
            // so the gap below is measured from a whole second.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date strdate = new Date();
            String Todate = simpleDateFormat2.format(strdate);

            Log.d("TTT", "Dateeeee: "+Todate+" / "+convertDate);
            try {
                strdate = simpleDateFormat2.parse(Todate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long diff =  strdate.getTime() - strDate.getTime();

            // Splits the millisecond gap by successive division and remainder. For example,
            // 7,530,000 ms gives 0 days and a remainder of 7,530,000. That gives 2 hours and a
            // remainder of 330,000, then 5 minutes, leaving 30,000 ms, which is 30 seconds.
            long days = diff / (24 * 60 * 60 * 1000);
            diff = diff % (24 * 60 * 60 * 1000);
            long hours = diff / (60 * 60 * 1000);
            diff = diff % (60 * 60 * 1000);
            long minutes = diff / (60 * 1000);
            diff = diff % (60 * 1000);

            Log.d("TTT", "DDDD : "+days+" / "+hours+" / "+minutes+" / " +diff % (60 * 1000) /1000 );

            // A gap under an hour shows minutes, e.g. "45m ago". Otherwise only whole hours show,
            // so a gap of 2h 5m reads "2h ago".
            if(hours < 1){
                holder.binding.tvDateTime.setText(minutes+"m ago");
            }else {
                holder.binding.tvDateTime.setText(hours+"h ago");
            }


        }else {
            // This shows the month name, day, year and 12-hour time with an AM/PM marker,
            // formatted in the device zone.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM dd, yyyy hh:mm aa");
            String lastUpdate = simpleDateFormat2.format(strDate);
            holder.binding.tvDateTime.setText(""+lastUpdate);
        }


        //set value in MSG

        if (item.getNotificationType().equalsIgnoreCase("accept_invitation")) {
            // With a first name, accept_invitation reads as the bold black first name, the message
            // wrapped in spaces, then the bold black userComes. Without a first name, only the
            // message shows.
            if (item.getUserFirstname()!=null){
                Spannable Text_one = new SpannableString(item.getUserFirstname());
                // SPAN_EXCLUSIVE_EXCLUSIVE over the whole string stops the colour and bold from
                // spreading onto text appended after it.
                Text_one.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Text_one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Text_one.setSpan(new StyleSpan(Typeface.BOLD), 0, Text_one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Spannable Text_two = new SpannableString(item.getUserComes());
                Text_two.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Text_two.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Text_two.setSpan(new StyleSpan(Typeface.BOLD), 0, Text_two.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // setText first replaces any text left over from a recycled row, and append then
                // adds plain text after the styled name.
                holder.binding.tvMsg.setText(Text_one);
                holder.binding.tvMsg.append(" "+item.getNotificationMessage() + " ");
                holder.binding.tvMsg.append(Text_two);
            }else {
                holder.binding.tvMsg.setText(item.getNotificationMessage());
            }

        }else if (item.getNotificationType().equalsIgnoreCase("reminder_photo")){
            holder.binding.tvMsg.setText(item.getNotificationMessage());

        }else if (item.getNotificationType().equalsIgnoreCase("share_images")){

            // share_images and send_invitation use the same name-then-message form, with no
            // trailing part.
            if (item.getUserFirstname()!=null){

                Spannable Text_one = new SpannableString(item.getUserFirstname());
                Text_one.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Text_one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Text_one.setSpan(new StyleSpan(Typeface.BOLD), 0, Text_one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvMsg.setText(Text_one);
                holder.binding.tvMsg.append(" "+item.getNotificationMessage());
            }else {
                holder.binding.tvMsg.setText(item.getNotificationMessage());
            }

        }else if (item.getNotificationType().equalsIgnoreCase("send_invitation")){
            if (item.getUserFirstname()!=null){


                Spannable Text_one = new SpannableString(item.getUserFirstname());
                Text_one.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Text_one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Text_one.setSpan(new StyleSpan(Typeface.BOLD), 0, Text_one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvMsg.setText(Text_one);
                holder.binding.tvMsg.append(" "+item.getNotificationMessage());
            }else {
                holder.binding.tvMsg.setText(item.getNotificationMessage());
            }
        }else {
            // Any type not listed above shows the plain message.
            holder.binding.tvMsg.setText(item.getNotificationMessage());
        }


    }

    @Override
    public int getItemCount() {
        return notificationItems.size();
    }

    /**
     * Gets its binding from the view that is already inflated, and sends every tap on the row to
     * the shared listener with code 1.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        NotificationTestBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so it follows inserts and removals made
            // after binding. It returns RecyclerView.NO_POSITION while the row is being removed.
            onRecyclerClick.onClick(getAdapterPosition(), v, 1);
        }
    }
}
