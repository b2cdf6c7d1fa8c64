/*
 * Binds each Greetings item of an event into a card with the author avatar, a formatted date, a
 * collapsible message, the like count and icon, and the greeting image loaded through Glide. A tap
 * on the like icon goes back to the caller through OnGreetingClick with the invitation id and row
 * position. A tap on the like count opens LikeGreetingListActivity. A tap on the edit icon calls
 * showEditDialog on the hosting EventDetailActivity. Two tests decide whether the edit icon shows
 * and which dialog mode it opens: whether the logged-in user wrote the greeting, and whether
 * userID equals eventUSerId.
 */
package com.app.boonmi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.app.boonmi.EventDetailActivity;
import com.app.boonmi.LikeGreetingListActivity;
import com.app.boonmi.R;
import com.app.boonmi.databinding.GreetingLayoutBinding;
import com.app.boonmi.model.Greetings;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.OnGreetingClick;
import com.app.boonmi.utils.ReadMoreOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GreetingAdapter extends RecyclerView.Adapter<GreetingAdapter.MyViewHolder> {

    ArrayList<Greetings> greetings;
    Activity ctx;
    OnGreetingClick onGreetingClick;
    /**
     * Holds the binding inflated most recently; each holder keeps its own binding, and
     * onBindViewHolder works only through that one.
     */
    GreetingLayoutBinding binding;
    private ReadMoreOption readMoreOption;
    /**
     * Compared case-insensitively both when setting the edit icon's visibility and in its click
     * handler; when they are equal, edit is offered on every greeting, not only on the user's own.
     */
    String userID,eventUSerId;


    public GreetingAdapter(Activity ctx, ArrayList<Greetings> greetings,String userID,String eventUSerId,
                           OnGreetingClick onGreetingClick) {
        this.greetings = greetings;
        this.onGreetingClick = onGreetingClick;
        this.userID=userID;
        this.ctx=ctx;
        this.eventUSerId=eventUSerId;

        // Built once and shared by every row, so each bind only hands it a text view and a
        // message.
        readMoreOption = new ReadMoreOption.Builder(ctx)
                .textLength(80, 2)
                .moreLabel("Read More")
                .lessLabel("Read Less")
                .moreLabelColor(Color.parseColor("#62675f"))
                .lessLabelColor(Color.parseColor("#62675f"))
                .build();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.greeting_layout, parent, false);
        return new MyViewHolder(binding.getRoot());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final Greetings gr = greetings.get(position);
        holder.binding.setData(gr);
        holder.binding.tvName.setText(gr.getUser_name());
        // Server timestamps are parsed with a 12-hour hour field and shown as the full month name,
        // unpadded day and year; if parsing fails, date stays null and the raw string is shown
        // instead.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat sdff = new SimpleDateFormat("MMMM d, yyyy");
        Date date = null;
        try {
            date = sdf.parse(gr.getGreeting_date());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.binding.tvDate.setText(date == null ? gr.getGreeting_date() : sdff.format(date));
        try {
            readMoreOption.addReadMoreTo(holder.binding.tvMesg, gr.getGreeting_message());
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.binding.txtLikes.setText(gr.getTotal_like() + " Likes ");
        String first = String.valueOf(gr.getUser_name().charAt(0));
        // The round avatar shows the first character of the user name, on a Material palette
        // colour keyed on the Greetings object.
        int color = ColorGenerator.MATERIAL.getColor(gr);
        TextDrawable drawable = TextDrawable.builder().buildRound(first, color);
        holder.binding.ivUser.setImageDrawable(drawable);

        // Only the text "false", in any case, shows the unliked icon; any other value shows the
        // liked one.
        if (gr.getUser_like().equalsIgnoreCase("false")) {
            holder.binding.imgLike.setImageResource(R.mipmap.ic_unlike);
        } else {
            holder.binding.imgLike.setImageResource(R.mipmap.ic_like);
        }
        Glide.with(ctx)
                .load(gr.getGreeting_url())
                .apply(RequestOptions
                        .placeholderOf(R.mipmap.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.placeholder))
                .into(holder.binding.ivGreeting);
        holder.binding.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YoYo.with(Techniques.RubberBand)
                        .duration(500)
                        .playOn(holder.binding.imgLike);
                // The position captured at bind time is passed back with the invitation id so the
                // caller can update that row.
                onGreetingClick.onClick(greetings.get(position).getInvitation_id(), position);
            }
        });
        // The author test comes first, so an author who is also the event's user gets the author
        // path (last dialog argument false).
        if(LoginUser.getUserData().getUserId().equals(gr.getUser_id())) {
            holder.binding.ivEdit.setVisibility(View.VISIBLE);
        }
        else if(userID.equalsIgnoreCase(eventUSerId)){
            holder.binding.ivEdit.setVisibility(View.VISIBLE);
        }
        else {
            holder.binding.ivEdit.setVisibility(View.GONE);
        }
        Log.e("===userid",LoginUser.getUserData().getUserId());
        Log.e("===cledbfhjdg", String.valueOf(gr.getUser_id()));
        holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same two tests run again at tap time; the dialog opens only when the adapter
                // sits inside EventDetailActivity, and the final flag is true only on the
                // event-user path.
                if(LoginUser.getUserData().getUserId().equals(gr.getUser_id())){
                    if (ctx instanceof EventDetailActivity) {
                        ((EventDetailActivity) ctx).showEditDialog(gr.getInvitation_id(),gr.getGreeting_message(),view,false);
                    }

                }
                 else if(userID.equalsIgnoreCase(eventUSerId)) {
                    if (ctx instanceof EventDetailActivity) {
                        ((EventDetailActivity) ctx).showEditDialog(gr.getInvitation_id(),gr.getGreeting_message(),view,true);
                    }

                }
            }
        });
        holder.binding.txtLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, LikeGreetingListActivity.class);
                // The like list screen reads the invitation id under the key invite_id.
                intent.putExtra("invite_id", gr.getInvitation_id());
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return greetings.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        GreetingLayoutBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }
}
