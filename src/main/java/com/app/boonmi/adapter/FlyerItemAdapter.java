/*
 * Renders flyer theme previews. Each row loads a theme background with Glide and, once the image
 * is ready, lays text stickers over it for the event title and date/time. The stickers are
 * positioned, sized, rotated and aligned from the theme's sub-item percentages and font settings.
 * Fonts are requested by name from the Google downloadable font provider, using one background
 * handler that is created on first use and shared by all rows. Each sticker gets its typeface when
 * its request returns, and the sticker view is then redrawn. Placement reads the sticker view's
 * measured size when Glide delivers the image, and taps report the position and the sticker view
 * to OnRecyclerClick.
 */
package com.app.boonmi.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.v4.provider.FontRequest;
import android.support.v4.provider.FontsContractCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.boonmi.R;
import com.app.boonmi.databinding.RowFlyerLayoutDemoBinding;
import com.app.boonmi.model.theme.FlyerItem;
import com.app.boonmi.model.theme.FlyerSubitemItem;
import com.app.boonmi.utils.Constants;
import com.app.boonmi.utils.OnRecyclerClick;
import com.app.boonmi.utils.QueryBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.xiaopo.flying.sticker.Font;
import com.xiaopo.flying.sticker.TextSticker;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

public class FlyerItemAdapter extends RecyclerView.Adapter<FlyerItemAdapter.MyViewHolder> {

    private static final String TAG = "FlyerItemAdapter";
    Context ctx;
    ArrayList<FlyerItem> eventItems;
    OnRecyclerClick onRecyclerClick;
    /**
     * Defaults that the constructor replaces; title goes on the sticker whose orderby is 1 and
     * dateTime on every other sticker.
     */
    String title = "Sam's Birthday";
    String dateTime = "25 March at 9.30 PM";
    private Handler mHandler = null;

    /**
     * Scratch values shared by all rows, overwritten for each sticker just before its font query
     * is built.
     */
    int weight = 400;
    int italic = 0;

    /**
     * Holds only the binding inflated most recently; each holder binds its own row view.
     */
    RowFlyerLayoutDemoBinding binding;

    public FlyerItemAdapter(Context ctx, ArrayList<FlyerItem> eventItems, String title, String dateTime,
                            OnRecyclerClick onRecyclerClick) {
        this.eventItems = eventItems;
        this.ctx = ctx;
        this.onRecyclerClick = onRecyclerClick;
        this.title = title;
        this.dateTime = dateTime;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_flyer_layout_demo, parent, false);

        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.setData(eventItems.get(position));

        // The stickers depend on this load: they are built only in onResourceReady, so a failed
        // background gets no stickers.
        Glide.with(ctx)
                .load(holder.binding.getData().getThemeBgUrl())
                .apply(RequestOptions.
                        placeholderOf(R.mipmap.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.placeholder))
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide show the error placeholder; no stickers are added
                    // in this case.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    // Runs on every successful load, including a rebind of a recycled holder, so
                    // the stickers are rebuilt each time.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {

                        Log.d("TTT", "onResourceReady: " + position);

                        // Clearing first keeps a recycled holder from stacking the previous item's
                        // stickers under the new ones.
                        holder.binding.stickerView.removeAllStickers();

                        if (holder.binding.getData().getFlyerSubitem().size() > 0){

                            for (final FlyerSubitemItem flyerSubitemItem : holder.binding.getData().getFlyerSubitem()) {

                                final TextSticker textView = new TextSticker(ctx);
                                Font newFont = new Font();

                                // The color string must be a form parseColor accepts, such as
                                // "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
                                textView.setTextColor(Color.parseColor(flyerSubitemItem.getFont().getFontColor()));

                                // font sizes are given relative to a 1080 px wide flyer
                                final float fontSize = holder.binding.stickerView.getWidth() *
                                        (Float.parseFloat(flyerSubitemItem.getFont()
                                                .getFontSize())) / 1080;
                                // The text may shrink to 90% of the scaled size to fit its box;
                                // for a 540 px wide view and a theme size of 60, the size is 540 ×
                                // 60 / 1080 = 30, so the range is 27 to 30.
                                textView.setMinTextSize(fontSize - fontSize / 10);
                                textView.setMaxTextSize(fontSize);

                                // Codes "0", "1" and "2" map to center, normal and opposite
                                // alignment; a null or any other code leaves the sticker's default
                                // alignment.
                                if (flyerSubitemItem.getFont().getFontAlign() != null) {
                                    if (flyerSubitemItem.getFont().getFontAlign().equals("0"))
                                        textView.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                                    else if (flyerSubitemItem.getFont().getFontAlign().equals("1"))
                                        textView.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                                    else if (flyerSubitemItem.getFont().getFontAlign().equals("2"))
                                        textView.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                                }

                                // Rotation, x, y, maxWidth and maxHeight arrive as strings and are
                                // parsed here; a non-numeric value throws NumberFormatException.
                                textView.setRotation(Float.parseFloat(flyerSubitemItem.getRotation()));

                                textView.setScale(1f);

                                // maxWidth is a percentage of the sticker view's width, so 40 on a
                                // 1000 px view gives a 400 px box; maxHeight works the same way
                                // against the height.
                                textView.setCustomWidth((Float.parseFloat(flyerSubitemItem.getFont().getMaxWidth()) *
                                        holder.binding.stickerView.getWidth()) / 100);

                                Log.d("TTT", "onResourceReady: Max size: " + (Float.parseFloat(flyerSubitemItem.getFont().getMaxWidth()) *
                                        holder.binding.stickerView.getWidth()) / 100 + " / " + holder.binding.stickerView.getWidth());

                                textView.setCustomHeight((Float.parseFloat(flyerSubitemItem.getFont().getMaxHeight()) *
                                        holder.binding.stickerView.getHeight()) / 100);

                                Log.d("TTT", "onResourceReady: Max height size: " + (Float.parseFloat(flyerSubitemItem.getFont().getMaxHeight()) *
                                        holder.binding.stickerView.getHeight()) / 100 + " / " + holder.binding.stickerView.getHeight());

                                textView.setFont(newFont);

                                if (flyerSubitemItem.getOrderby() == 1) {
                                    textView.setText(title);
                                } else {

                                    textView.setText(dateTime);
                                }

                                // When getDigitFromString yields 0, the weight falls back to 400;
                                // otherwise its result becomes the weight.
                                weight = (Constants.getDigitFromString(flyerSubitemItem.getFont().getFontVariant())) == 0 ?
                                        400 : Constants.getDigitFromString(flyerSubitemItem
                                        .getFont().getFontVariant());
                                italic = Constants.getStringFromString(flyerSubitemItem.getFont().getFontVariant());

                                // Best effort asks the provider for the closest available variant
                                // when the exact weight or italic is missing.
                                final String query = new QueryBuilder(flyerSubitemItem.getFont().getFontName()).
                                        withWeight(weight).
                                        withItalic(italic).
                                        withBestEffort(true).
                                        build();

                                Log.d(TAG, "Requesting a font. Query: " + query);

                                // Names the Google Play services font provider and its package;
                                // the certificate array lets the system verify that provider
                                // before using its fonts.
                                FontRequest request =
                                        new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, R.array.com_google_android_gms_fonts_certs);
                                FontsContractCompat.FontRequestCallback fetchFontCallback = new FontsContractCompat.FontRequestCallback() {
                                    // The typeface arrives after the sticker has been placed, so
                                    // the sticker view is invalidated to redraw with it.
                                    @Override
                                    public void onTypefaceRetrieved(Typeface typeface) {
                                        Log.d(TAG, "onTypefaceRetrieved: " + typeface.isBold() + " / " + typeface.isItalic());

                                        textView.setTypeface(typeface);
                                        holder.binding.stickerView.invalidate();

                                    }

                                    @Override
                                    public void onTypefaceRequestFailed(int reason) {
                                        // On failure only the reason code is logged, and the
                                        // sticker keeps its default typeface.
                                        Log.e(TAG, reason + "");
                                    }
                                };
                                // Returns at once; the fetch runs on the shared fonts handler and
                                // the callback fires later.
                                FontsContractCompat.requestFont(ctx, request, fetchFontCallback, getHandlerThreadHandler());

                                // Fits the text into its custom box before the sticker's width and
                                // height are read for centering.
                                textView.resizeText();

                                // x and y are percentages that mark the sticker's center, so half
                                // the sticker's size is subtracted; x 50 on a 1000 px view with a
                                // 300 px sticker gives dx 350.
                                textView.setDx((float) holder.binding.stickerView.getWidth() * (Float.parseFloat(flyerSubitemItem.getX()) / 100) - (textView.getWidth() / 2));
                                textView.setDy((float) holder.binding.stickerView.getHeight() * (Float.parseFloat(flyerSubitemItem.getY()) / 100) - (textView.getHeight() / 2));
                                holder.binding.stickerView.addSticker(textView);
                            }
                        }
                        return false;
                    }
                })
                .into(holder.binding.imgPhoto);

        // Locking the sticker view keeps the preview's stickers from being moved or edited by
        // touch.
        holder.binding.stickerView.setLocked(true);

    }

    @Override
    public int getItemCount() {
        return eventItems.size();
    }

    /**
     * Creates the "fonts" HandlerThread on the first call and reuses it for all later requests;
     * the thread is started before its looper is read, because getLooper needs a started thread.
     */
    private Handler getHandlerThreadHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowFlyerLayoutDemoBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            // The click listener is set once here, not in every bind.
            binding.imgPhoto.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.imgPhoto) {
                // Passes the sticker view rather than the tapped image, so the receiver gets the
                // view that holds the laid-out text.
                onRecyclerClick.onClick(getAdapterPosition(), binding.stickerView, 1);
            }
        }
    }
}
