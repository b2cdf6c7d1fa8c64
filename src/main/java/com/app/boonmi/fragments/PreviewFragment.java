/*
 * Shows the preview step of event creation: a bottom sheet filled from the stored detail event,
 * and a main area that shows a gallery photo, a looping gallery video, or a themed flyer whose
 * text is laid out as stickers. getFlyerItem is the entry point. It needs onCreateView to have
 * run, because every view is reached through binding, and it needs the host activity to be
 * AddEventActivity, whose f_Item supplies the flyer theme and whose eventItemForSP receives the
 * chosen theme URL, types and ids. For themed flyers the background loads with Glide, stickers are
 * placed after layout, and fonts arrive asynchronously on a background handler; after a short
 * delay the sticker view is rendered to a JPEG, and its path becomes the theme URL.
 * eventItemPreview mirrors the same theme data: checkValidation stores it as the preview event
 * only when its theme URL is non-empty, and saveDraft hands eventItemForSP to the draft store.
 */
package com.app.boonmi.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.provider.FontRequest;
import android.support.v4.provider.FontsContractCompat;
import android.text.Layout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.app.boonmi.AddEventActivity;
import com.app.boonmi.R;
import com.app.boonmi.databinding.PreviewlayoutBinding;
import com.app.boonmi.model.CreateFlyer.FlyerInfo;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.theme.FlyerItem;
import com.app.boonmi.model.theme.FlyerSubitemItem;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.BitmapUtils;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.Constants;
import com.app.boonmi.utils.QueryBuilder;
import com.app.boonmi.utils.ReadMoreOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Every cast of getActivity() in this class assumes the fragment is hosted by AddEventActivity;
 * any other host makes those calls throw ClassCastException.
 */
public class PreviewFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "PreviewFragment";
    /**
     * Assigned in onCreateView, so any method that touches views, including getFlyerItem,
     * stopVideo and addSticker, must run after the view has been created.
     */
    PreviewlayoutBinding binding;
    /**
     * Its peek height is set once per preview from measured heights, inside one-shot global layout
     * listeners.
     */
    BottomSheetBehavior sheetBehavior;
    private ReadMoreOption readMoreOption;
    /**
     * Holds the theme of the current preview (URL, URL type, theme type, ids); setView replaces
     * it, and each preview mode overwrites its fields.
     */
    EventItem eventItemPreview;
    ArrayList<FlyerItem> flyerInfos;
    /**
     * Copied from the stored detail event on each getFlyerItem call; when no detail event exists
     * they keep their previous values.
     */
    String eventTitle, placeName, address, DateTime, hostName, hostMsg, msg;
    int adultCount, childCount;

    private ProgressDialog mProgressDialog;
    /**
     * Created lazily by getHandlerThreadHandler and shared by all font requests; onDestroy quits
     * its looper.
     */
    private Handler mHandler = null;

    /**
     * Overwritten for every sticker in addSticker before the font query is built, so they only
     * carry the values of the last sticker processed.
     */
    int weight = 400;
    int italic = 0;
    /**
     * Formatted event date, used as the text of every sticker whose orderby is not 1; it stays
     * empty until a date parses successfully.
     */
    String timeFormat = "";
    int statusBarHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.previewlayout, container, false);
        setView();

        return binding.getRoot();
    }

    /**
     * Resets the preview model, builds the read-more helper used later for the host message, and
     * wires the click and sheet callbacks; it runs once per view creation.
     */
    public void setView() {
        flyerInfos = new ArrayList<>();
        eventItemPreview = new EventItem();

        readMoreOption = new ReadMoreOption.Builder(getActivity())
                .textLength(Constants.CHAR, 2)
                .moreLabel("Read More")
                .lessLabel("Read Less")
                .moreLabelColor(Color.parseColor("#62675f"))
                .lessLabelColor(Color.parseColor("#62675f"))
                .build();

        binding.detailView.tvContact.setOnClickListener(this);
        binding.detailView.tvAddress.setOnClickListener(this);

        // The preview has no back navigation of its own, so the back icon is hidden.
        binding.mainView.icBack.setVisibility(View.GONE);

        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheet is a direct
        // child of a CoordinatorLayout with a bottom sheet behavior.
        sheetBehavior = BottomSheetBehavior.from(binding.detailView.bottomSheet);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                // An offset of exactly 0 means the sheet is collapsed, so the divider line shows;
                // any other offset, whether partly open or moving toward hidden, shows the up
                // arrow instead.
                if (slideOffset == 0) {
                    binding.detailView.viewLine.setVisibility(View.VISIBLE);
                    binding.detailView.imgUpArrow.setVisibility(View.GONE);
                } else {
                    binding.detailView.viewLine.setVisibility(View.GONE);
                    binding.detailView.imgUpArrow.setVisibility(View.VISIBLE);
                }
                Log.d(TAG, "onSlide: " + slideOffset);
            }
        });

        binding.detailView.tvDraft.setOnClickListener(this);
    }

    private void animateBottomSheetArrows(float slideOffset) {
        binding.detailView.imgUpArrow.setRotation(-180 * slideOffset);
        binding.detailView.imgUpArrow.setRotation(180 * slideOffset);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id: the draft button saves the draft, the contact text dials its
        // number, and the address text opens a maps search; taps on empty text do nothing.
        if (view.getId() == R.id.tvDraft) {
            saveDraft();
        } else if (view.getId() == R.id.tvContact) {
            if (binding.detailView.tvContact.getText().toString() != null && !binding.detailView.tvContact.getText().toString().equals("")) {
                CommonMethod.doPhoneCall(getActivity(), binding.detailView.tvContact.getText().toString());
            }
        } else if (view.getId() == R.id.tvAddress) {
            if (binding.detailView.tvAddress.getText().toString() != null && !binding.detailView.tvAddress.getText().toString().equals("")) {
                // The address text is passed encoded as the maps query.
                String uri = "http://maps.google.co.in/maps?q=" + Uri.encode(binding.detailView.tvAddress.getText().toString());
                // ACTION_VIEW lets the system choose which installed app handles the maps URL.
                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(i);
            }
        }
    }

    /**
     * Fills the detail sheet, then shows the flyer according to type: 0 shows a gallery photo, 1 a
     * gallery video, and 2 a theme flyer built from the host's f_Item. Any other type only
     * refreshes the detail text.
     */
    public void getFlyerItem(String flyerFlyerId, String title, int type, String flyerUrl) {
        Log.d(TAG, "getFlyerItem: title: " + title + " / " + flyerFlyerId + " / " + type + " / " + flyerUrl);

        // Stops any video from an earlier preview before the main area switches content.
        stopVideo();

        // The whole detail block is skipped when no detail event is stored, leaving the sheet's
        // previous text in place.
        if (BaseApp.getInstance().getEventPrefrence().getDetailEvent() != null) {
            eventTitle = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getEventTitle();
            DateTime = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getEventDatetime();
            hostName = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getHostName();
            address = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getEventLocation();
            hostMsg = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getHostMessage();
            adultCount = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getUserPerInvite();
            childCount = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getChildPerInvite();
            this.placeName = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getPlaceName();

            // The contact line comes from the logged-in user rather than from the event, in the
            // form "+<country code> <phone>"; tapping it dials this text.
            binding.detailView.tvContact.setText("+" + BaseApp.getInstance().loginUser.getUserData().getCountryCode() + " " + BaseApp.getInstance().loginUser.getUserData().getUserPhone());
            binding.detailView.tvEventTitle.setText(eventTitle);
            binding.detailView.tvHostName.setText("Host: " + hostName);
            binding.detailView.tvAddress.setText(address);
            // A null or empty place name is shown as "-".
            if (placeName != null && !placeName.equalsIgnoreCase("")) {
                binding.detailView.tvPlaceName.setText(placeName);
            } else {
                binding.detailView.tvPlaceName.setText("-");
            }

            // The stored date string is read as UTC in the pattern yyyy-MM-dd HH:mm:ss; sdf is the
            // intermediate pattern handed to both CommonMethod helpers to produce the display
            // text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss yyyy-MM-dd", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            // The output pattern is day, full month name, the literal "at", then 12-hour time with
            // AM/PM; it has no zone set, so it formats in the device's default time zone.
            SimpleDateFormat timeFormatConvert = new SimpleDateFormat("dd MMMM 'at' hh:mm a", Locale.ENGLISH);

            try {
                // On a ParseException the date text is cleared, and timeFormat keeps whatever
                // value it had before.
                Date d = simpleDateFormat.parse(DateTime);
                String outputDateStr = CommonMethod.getDisplayDate(CommonMethod.convertDateFormat(DateTime, simpleDateFormat, sdf), sdf);
                binding.detailView.tvDateTime.setText(outputDateStr);
                timeFormat = timeFormatConvert.format(d);
            } catch (ParseException ex) {
                ex.printStackTrace();
                binding.detailView.tvDateTime.setText("");
            }

            // An empty message shows "-". Otherwise the full text is set first, so if the
            // read-more helper throws, the exception is only logged and the plain message stays
            // visible.
            msg = BaseApp.getInstance().getEventPrefrence().getDetailEvent().getHostMessage();
            if (msg.equals("")) {
                binding.detailView.tvHostMsg.setText("-");
            } else {
                binding.detailView.tvHostMsg.setText(msg);
                try {
                    readMoreOption.addReadMoreTo(binding.detailView.tvHostMsg, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Log.d(TAG, "getFlyerItem: type 2: " + ((AddEventActivity) getActivity()).f_Item);

        // The layout listener is registered before the photo loads, so it fires on the next layout
        // pass and sizes the sheet for the photo layout.
        if (type == 0) {
            binding.coordinateLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Below API 16 only the deprecated removeGlobalOnLayoutListener exists.
                    // Removing the listener on its first call means the peek height is set just
                    // once.
                    if (Build.VERSION.SDK_INT < 16) {
                        binding.coordinateLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        binding.mainView.cvData.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    } else {
                        binding.coordinateLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        binding.mainView.cvData.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }

                    // Peek height is the space left under the card plus 18. For example, a
                    // coordinator of 1920 and a card of 1500 give 420 + 18 = 438, and the sheet
                    // then collapses to that height.
                    int height1 = binding.coordinateLayout.getMeasuredHeight();
                    int height2 = binding.mainView.cvData.getMeasuredHeight();
                    Log.d(TAG, "setView onGlobalLayout: " + height1 + " / " + height2);
                    sheetBehavior.setPeekHeight((height1 - height2) + 18);
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });

            GalleryPhoto(flyerUrl);
        } else if (type == 1) {
            GalleryVideo(flyerUrl);
        } else if (type == 2) {

            // Theme mode shows the sticker view, resets the flyer image to the placeholder, and
            // hides the photo and video areas.
            binding.mainView.stickerView.setVisibility(View.VISIBLE);
            binding.mainView.imgFlyer.setImageResource(R.mipmap.placeholder);

            binding.mainView.imgGalleryPhoto.setVisibility(View.GONE);
            binding.mainView.layoutSurfaceView.setVisibility(View.GONE);

            // URL type 1 and theme type 2 mark an image theme, and the flyer id fills both id
            // fields. The URL is the raw flyer URL until the delayed snapshot replaces it with a
            // saved file path.
            eventItemPreview.setThemeUrlType(1);
            eventItemPreview.setThemeType(2);
            eventItemPreview.setThemeUrl(flyerUrl);
            eventItemPreview.setFlyerThemeId(flyerFlyerId);
            eventItemPreview.setThemeFlyerId(flyerFlyerId);

            if (binding.mainView.stickerView != null) {
                // Clears stickers left from a previously previewed flyer before new ones are
                // added.
                binding.mainView.stickerView.removeAllStickers();
            }
            Log.d(TAG, "getFlyerItem: " + flyerFlyerId + " / " + title);

            // With no f_Item nothing is loaded, no dialog appears, and the preview keeps the raw
            // flyer URL as its theme URL.
            if (((AddEventActivity) getActivity()).f_Item != null) {
                showProgressDialog();
                FlyerItem fItem = ((AddEventActivity) getActivity()).f_Item;
                // The theme background loads into imgFlyer with a placeholder for both loading and
                // error. Returning false from onLoadFailed lets Glide still show the error
                // drawable after the dialog is hidden.
                Glide.with(getActivity())
                        .load(fItem.getThemeBgUrl())
                        .apply(new RequestOptions().placeholder(R.mipmap.placeholder).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.placeholder))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                hideProgressDialog();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Locks the sticker view against touch edits and clears it again,
                                // because this callback can run more than once for the same
                                // target.
                                binding.mainView.stickerView.setLocked(true);
                                binding.mainView.stickerView.removeAllStickers();
                                Log.d(TAG, "onResourceReady::: ");
                                // Posting defers addSticker until the sticker view has been laid
                                // out; addSticker sizes and places every sticker from the view's
                                // width and height, which are 0 before layout.
                                binding.mainView.stickerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        addSticker(fItem.getFlyerSubitem(), title, timeFormat);
                                        Log.d(TAG, "run111: " + binding.mainView.stickerView.getMeasuredHeight());
                                    }
                                });

                                // Same one-shot peek height calculation as the photo mode, but it
                                // measures the sticker view instead of the card.
                                binding.coordinateLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (Build.VERSION.SDK_INT < 16) {
                                            binding.coordinateLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                        } else {
                                            binding.coordinateLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }

                                        int height1 = binding.coordinateLayout.getMeasuredHeight();
                                        int height2 = binding.mainView.stickerView.getMeasuredHeight();
                                        Log.d(TAG, "setView onGlobalLayout: " + height1 + " / " + height2);
                                        sheetBehavior.setPeekHeight((height1 - height2) + 18);
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                });

                                // The 100 ms delay on the main looper gives the posted addSticker
                                // call time to run before getImage renders the sticker view.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A missing drawable means nothing was rendered, so the
                                        // user gets a toast and neither the preview nor the host
                                        // draft item is updated.
                                        if (binding.mainView.imgFlyer.getDrawable() == null) {
                                            hideProgressDialog();
                                            Toast.makeText(getActivity(), "Image not exist", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The path of the saved JPEG replaces the remote theme
                                            // URL in both the preview and the host draft item,
                                            // with URL type 1 for an image; an empty path means
                                            // getImage failed.
                                            String path = getImage();
                                            eventItemPreview.setThemeUrl(path);

                                            hideProgressDialog();
                                            Log.d(TAG, "onResourceReady: Path: " + path);
                                            Log.d(TAG, "run: " + binding.mainView.stickerView.getMeasuredHeight());
                                            ((AddEventActivity) getActivity()).eventItemForSP.setFlyerThemeId(eventItemPreview.getFlyerThemeId());
                                            ((AddEventActivity) getActivity()).eventItemForSP.setThemeUrl(path);
                                            ((AddEventActivity) getActivity()).eventItemForSP.setThemeUrlType(1);
                                            ((AddEventActivity) getActivity()).eventItemForSP.setThemeType(eventItemPreview.getThemeType());
                                            ((AddEventActivity) getActivity()).eventItemForSP.setThemeFlyerId(eventItemPreview.getFlyerThemeId());
                                        }
                                    }
                                }, 100);
                                // Returning false lets Glide go on to set the loaded drawable into
                                // imgFlyer.
                                return false;
                            }
                        })
                        .into(binding.mainView.imgFlyer);
            }
        }
    }

    /**
     * Video mode: the preview gets URL type 2 and theme type 1 with empty flyer ids, and the host
     * draft item gets the same values plus a thumbnail path. Playback loops and is toggled by
     * single taps.
     */
    private void GalleryVideo(String flyerUrl) {
        binding.mainView.stickerView.setVisibility(View.GONE);

        binding.mainView.imgGalleryPhoto.setVisibility(View.GONE);
        binding.mainView.layoutSurfaceView.setVisibility(View.VISIBLE);

        eventItemPreview.setThemeUrl(flyerUrl);
        eventItemPreview.setThemeUrlType(2);
        eventItemPreview.setThemeType(1);
        eventItemPreview.setFlyerThemeId("");
        eventItemPreview.setThemeFlyerId("");

        ((AddEventActivity) getActivity()).eventItemForSP.setFlyerThemeId(eventItemPreview.getFlyerThemeId());
        ((AddEventActivity) getActivity()).eventItemForSP.setThemeFlyerId(eventItemPreview.getFlyerThemeId());

        ((AddEventActivity) getActivity()).eventItemForSP.setThemeUrl(eventItemPreview.getThemeUrl());
        ((AddEventActivity) getActivity()).eventItemForSP.setThemeUrlType(2);

        // A mini-size thumbnail is read from the video path, turned into a content Uri by
        // CommonMethod.getImageUri, then resolved back to a file path, which is stored as the
        // draft's thumbnail URL.
        Bitmap b = ThumbnailUtils.createVideoThumbnail(eventItemPreview.getThemeUrl(), MediaStore.Images.Thumbnails.MINI_KIND);
        Uri uri = CommonMethod.getImageUri(getActivity(), b);
        File file = new File(BitmapUtils.getFilePathFromUri(getActivity(), uri));
        ((AddEventActivity) getActivity()).eventItemForSP.setThemeThumbUrl(file.getPath());
        ((AddEventActivity) getActivity()).eventItemForSP.setThemeType(eventItemPreview.getThemeType());
        Log.d(TAG, "saveDraft: video thumb: " + file.getPath());

        Uri videoUri = Uri.parse(flyerUrl);
        binding.mainView.videoView.setVideoURI(videoUri);

        // The gesture detector makes only confirmed single taps toggle playback, so a double tap
        // does not toggle it twice.
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickVideoPlayPause();
                return true;
            }
        });

        binding.mainView.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, @NonNull MotionEvent event) {
                // Returning true consumes every touch, so the detector receives the full down-up
                // sequence it needs to recognise a tap.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        binding.mainView.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onVideoPrepared(mp);
            }
        });

        binding.mainView.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the preview loop.
                binding.mainView.videoView.start();
            }
        });

        // One-shot peek height calculation from the card's height, the same as in photo mode.
        binding.coordinateLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < 16) {
                    binding.coordinateLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    binding.mainView.cvData.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                } else {
                    binding.coordinateLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    binding.mainView.cvData.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                }

                int height1 = binding.coordinateLayout.getMeasuredHeight();
                int height2 = binding.mainView.cvData.getMeasuredHeight();
                Log.d(TAG, "setView onGlobalLayout: " + height1 + " / " + height2);
                sheetBehavior.setPeekHeight((height1 - height2) + 18);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * Photo mode: URL type 1 and theme type 0 with empty flyer ids, mirrored into the host draft
     * item before the image loads.
     */
    public void GalleryPhoto(String url) {
        binding.mainView.stickerView.setVisibility(View.GONE);

        binding.mainView.imgGalleryPhoto.setVisibility(View.VISIBLE);
        binding.mainView.layoutSurfaceView.setVisibility(View.GONE);

        eventItemPreview.setThemeUrl(url);
        eventItemPreview.setThemeUrlType(1);
        eventItemPreview.setThemeType(0);
        eventItemPreview.setFlyerThemeId("");
        eventItemPreview.setThemeFlyerId("");

        ((AddEventActivity) getActivity()).eventItemForSP.setThemeUrl(eventItemPreview.getThemeUrl());
        ((AddEventActivity) getActivity()).eventItemForSP.setThemeUrlType(1);
        ((AddEventActivity) getActivity()).eventItemForSP.setFlyerThemeId("");
        ((AddEventActivity) getActivity()).eventItemForSP.setThemeFlyerId("");
        ((AddEventActivity) getActivity()).eventItemForSP.setThemeType(eventItemPreview.getThemeType());

        // The listener returns false in both callbacks, so Glide's default handling sets the image
        // or the error placeholder.
        Glide.with(getActivity())
                .load(url)
                .apply(new RequestOptions().
                        placeholder(R.mipmap.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.placeholder))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .into(binding.mainView.imgGalleryPhoto);
    }

    /**
     * Marks the host's draft item as a draft and passes it to the draft store; the logged size is
     * that of the stored draft list after the call.
     */
    public void saveDraft() {
        ((AddEventActivity) getActivity()).eventItemForSP.setSaveDraft(true);

        BaseApp.getInstance().getDraftEventSP().setDraftEvent(((AddEventActivity) getActivity()).eventItemForSP);
        Log.d(TAG, "saveDraft: getLocal size: " + BaseApp.getInstance().getDraftEventSP().getDraftEvent().size());
        Toast.makeText(getActivity(), "Event saved in draft", Toast.LENGTH_SHORT).show();
    }

    private void onClickVideoPlayPause() {
        // The play icon is visible while the video is paused and hidden while it plays.
        if (binding.mainView.videoView.isPlaying()) {
            binding.mainView.iconVideoPlay.setVisibility(View.VISIBLE);
            binding.mainView.videoView.pause();

        } else {
            binding.mainView.iconVideoPlay.setVisibility(View.GONE);
            binding.mainView.videoView.start();
        }
    }

    private void onVideoPrepared(@NonNull MediaPlayer mp) {
        // Adjust surface size to keep video aspect ratio.
        float videoRatio = mp.getVideoWidth() / (float) mp.getVideoHeight();

        int layoutWidth = binding.mainView.layoutSurfaceView.getWidth();
        int layoutHeight = binding.mainView.layoutSurfaceView.getHeight();

        float layoutRatio = layoutWidth / (float) layoutHeight;
        ViewGroup.LayoutParams lp = binding.mainView.videoView.getLayoutParams();
        // Example: a 1920x1080 video (ratio 1.78) in a 1080x1500 layout (ratio 0.72) takes the
        // first branch, giving width 1080 and height 1080 / 1.78 = 607, which letterboxes the
        // video.
        if (videoRatio > layoutRatio) {
            lp.width = layoutWidth;
            lp.height = (int) (layoutWidth / videoRatio);
        } else {
            lp.width = (int) (videoRatio * layoutHeight);
            lp.height = layoutHeight;
        }
        binding.mainView.iconVideoPlay.setVisibility(View.VISIBLE);
        // Rewinds to the start and shows the play icon; playback only begins when the user taps.
        binding.mainView.videoView.seekTo(0);
        binding.mainView.videoView.setLayoutParams(lp);
    }

    /**
     * Renders the sticker view to a bitmap and writes it as a quality-95 JPEG named
     * flyer_<timestamp>.jpeg under files/Image. It returns the file path, or "" after showing a
     * toast if any step throws; checkValidation later rejects that empty URL.
     */
    public String getImage() {
        String path = "";
        try {
            File directory = new File(getActivity().getFilesDir().getPath()
                    + File.separator + "Image" + File.separator);

            if (!directory.exists()) {
                // mkdir creates only the Image folder itself, which is enough because the app
                // files directory already exists.
                directory.mkdir();
            }

            // The timestamp has one-second resolution, so two snapshots in the same second share a
            // name; createNewFile then returns false, and the stream overwrites the existing file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File f = new File(directory, "flyer_" + timeStamp + ".jpeg");
            f.createNewFile();

            Bitmap bitmap = binding.mainView.stickerView.createBitmap();

            // The bitmap is compressed in memory first, then its bytes are written to the file in
            // a single call.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, bytes);
            byte[] bitmapData = bytes.toByteArray();

            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
            path = f.getPath();
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return path;
    }

    /**
     * Builds one text sticker per subitem, with font size, box size and position all scaled from
     * the theme's 1080 px reference or from percentages of the sticker view's current size. Fonts
     * are requested asynchronously, so stickers are added with the default typeface and updated
     * when the font arrives.
     */
    private void addSticker(List<FlyerSubitemItem> list, String text, String time) {
        for (FlyerSubitemItem item : list) {
            TextSticker sticker = new TextSticker(getActivity());

            // Font sizes are given relative to a 1080 px wide flyer
            float fontSize = (binding.mainView.stickerView.getWidth() * Float.parseFloat(item.getFont().getFontSize())) / (1080);
            // Example: a view 540 px wide with font size "60" gives 540 * 60 / 1080 = 30, so the
            // text may shrink from 30 down to 27 to fit its box.
            float fontSizeDiff = fontSize / 10;
            sticker.setMinTextSize(fontSize - fontSizeDiff);
            sticker.setMaxTextSize(fontSize);

            // Color.parseColor throws IllegalArgumentException on a malformed color string, which
            // stops the loop for the remaining subitems.
            sticker.setTextColor(Color.parseColor(item.getFont().getFontColor()));
            // Align code "0" centres, "1" uses normal alignment, and "2" uses the opposite edge; a
            // null or other code leaves the sticker's default.
            if (item.getFont().getFontAlign() != null) {
                if (item.getFont().getFontAlign().equals("0")) {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                } else if (item.getFont().getFontAlign().equals("1")) {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                } else if (item.getFont().getFontAlign().equals("2")) {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                }
            }

            sticker.setRotation(Float.parseFloat(item.getRotation()));
            float diff = binding.mainView.stickerView.getWidth() / 1080f;
            float finalScale = 1.0f - (1.0f - diff);
            sticker.setScale(1.0f);

            Log.d(TAG, "addSticker: scale: " + (1.0f - diff) + " / " + finalScale);

            // Max width and height are percentages of the sticker view. For example, "50" on a 540
            // px wide view gives a box 270 px wide.
            float maxWidth = (Float.parseFloat(item.getFont().getMaxWidth()) * binding.mainView.stickerView.getWidth()) / 100f;
            float maxHeight = (Float.parseFloat(item.getFont().getMaxHeight()) * binding.mainView.stickerView.getHeight()) / 100f;
            sticker.setCustomWidth(maxWidth);
            sticker.setCustomHeight(maxHeight);

            Log.d("TTT", "onResourceReady: Max width size: " + maxWidth + " / " + binding.mainView.stickerView.getWidth());
            Log.d("TTT", "onResourceReady: Max height size: " + maxHeight + " / " + binding.mainView.stickerView.getHeight());

            // Subitems with orderby 1 show the flyer title, and every other subitem shows the
            // formatted event date.
            if (item.getOrderby() == 1) {
                sticker.setText(text);
            } else {
                sticker.setText(time);
            }

            // The weight comes from the digits in the font variant, and 0 (no digits) falls back
            // to 400; italic is derived from the same variant string.
            if (Constants.getDigitFromString(item.getFont().getFontVariant()) != 0) {
                weight = Constants.getDigitFromString(item.getFont().getFontVariant());
            } else {
                weight = 400;
            }

            italic = Constants.getStringFromString(item.getFont().getFontVariant());
            String query = new QueryBuilder(item.getFont().getFontName()).withWeight(weight).withItalic(italic).withBestEffort(true).build();

            Log.d(TAG, "Requesting a font. Query: " + query);

            // Asks the downloadable-fonts provider named here for the queried family; the provider
            // is verified against the certificate array resource.
            FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query,
                    R.array.com_google_android_gms_fonts_certs);

            // The callback runs on the handler from getHandlerThreadHandler, after the sticker has
            // been added, so invalidate forces a redraw with the new typeface. On failure only the
            // reason code is logged, and the sticker keeps its default typeface.
            FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
                @Override
                public void onTypefaceRetrieved(Typeface typeface) {
                    Log.d(TAG, "onTypefaceRetrieved: " + typeface.toString());
                    sticker.setTypeface(typeface);
                    binding.mainView.stickerView.invalidate();
                }

                @Override
                public void onTypefaceRequestFailed(int reason) {
                    Log.e(TAG, "" + reason);
                }
            };

            FontsContractCompat.requestFont(getActivity(), request, callback, getHandlerThreadHandler());

            // The text is fitted before the sticker's width and height are read, so centring uses
            // the fitted size.
            sticker.resizeText();
            // x and y are percentages of the view at which the sticker's centre is placed. For
            // example, width 540, x "25" and a sticker 200 wide give 135 - 100 = 35.
            float finalXCoordinate = binding.mainView.stickerView.getWidth() * (Float.parseFloat(item.getX()) / 100) - sticker.getWidth() / 2;
            sticker.setDx(finalXCoordinate);

            float finalYCoordinate = binding.mainView.stickerView.getHeight() * (Float.parseFloat(item.getY()) / 100) - sticker.getHeight() / 2;
            sticker.setDy(finalYCoordinate);

            binding.mainView.stickerView.addSticker(sticker);
        }
    }

    /**
     * Creates one HandlerThread named "fonts" on first use and reuses its handler for every later
     * font request.
     */
    private Handler getHandlerThreadHandler() {
        if (mHandler == null) {
            final HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // quitSafely delivers messages that are already due and then stops the thread; font
            // callbacks scheduled for later are dropped.
            mHandler.getLooper().quitSafely();
        }
    }

    /**
     * The first call only creates the dialog and makes it non-cancelable. Later calls show it, but
     * only while the activity is not finishing and the dialog is not already showing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        } else {
            if (!getActivity().isFinishing() && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * hide progressDialog
     */
    public void hideProgressDialog() {
        // Does nothing when no dialog has been created or it is not showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Returns true only when the preview has a non-empty theme URL; it then stops playback and
     * stores the preview in the event preferences. Otherwise it shows an alert and returns false.
     */
    public boolean checkValidation() {
        boolean valid = true;

        if (eventItemPreview.getThemeUrl() != null && !eventItemPreview.getThemeUrl().equals("")) {
            stopVideo();
            BaseApp.getInstance().getEventPrefrence().setPreviewEvent(eventItemPreview);
        } else {
            valid = false;
            CommonMethod.setAlert(getActivity(), getResources().getString(R.string.app_name), "Theme url is empty");
        }
        return valid;
    }

    /**
     * Downloads the font file at flyerInfo's font URL into files/fonts, then snapshots the sticker
     * view and copies the resulting theme data into the host draft item.
     */
    private class DownloadTask extends AsyncTask<Void, Void, Void> {

        File outputFile, file;
        FlyerInfo flyerInfo;
        String title, dateTime;

        public DownloadTask(FlyerInfo flyerInfo, String title) {
            this.flyerInfo = flyerInfo;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (Build.VERSION.SDK_INT > 8) {
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);

                    URL url = new URL(flyerInfo.getFont().getFontUrl());

                    URLConnection ucon = url.openConnection();
                    // readFully fills exactly the length the server reports, so the buffer size
                    // and the download both depend on the response's content length.
                    int lenghtOfFile = ucon.getContentLength();
                    Log.d(TAG, "doInBackground: " + lenghtOfFile);

                    DataInputStream dis = new DataInputStream(url.openStream());

                    byte[] inputByte = new byte[lenghtOfFile];
                    dis.readFully(inputByte);
                    dis.close();

                    Log.d(TAG, "doInBackground: buffer: " + inputByte.length);

                    // this is the path where we want to save the file
                    file = new File(getActivity().getFilesDir().getPath()
                            + File.separator + "fonts" + File.separator);

                    if (!file.exists()) {
                        file.mkdir();
                    }

                    // The saved file name is the text after the last '/'; for example, a URL
                    // ending in "/fonts/font.ttf" becomes "font.ttf".
                    String path = flyerInfo.getFont().getFontUrl().substring(flyerInfo.getFont().getFontUrl().lastIndexOf('/') + 1);
                    Log.d(TAG, "onClick: path: " + path);
                    outputFile = new File(file, path);
                    Log.d(TAG, "downloadFile: " + outputFile.getPath());

                    DataOutputStream fos = new DataOutputStream(new FileOutputStream(outputFile));
                    fos.write(inputByte);

                    fos.flush();
                    fos.close();
                }
            } catch (FileNotFoundException e) {
                hideProgressDialog();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "404 file not found.", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (IOException e) {
                hideProgressDialog();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "404 file not found.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, "onPostExecute: " + outputFile.getPath());

            binding.mainView.stickerView.setLocked(true);
            binding.mainView.stickerView.removeAllStickers();
            try {
                if (outputFile.getPath() != null) {
                    outputFile.getPath().equals("");
                }
            } catch (Exception e) {
                Log.d(TAG, "onPostExecute: " + e.getMessage());
            } finally {
                // The finally block runs whether or not the path check throws, so the snapshot and
                // the host draft update happen after every download attempt.
                String path = getImage();
                eventItemPreview.setThemeUrl(path);
                Log.d(TAG, "onPostExecute: Path: " + path);
                ((AddEventActivity) getActivity()).eventItemForSP.setFlyerThemeId(eventItemPreview.getFlyerThemeId());
                ((AddEventActivity) getActivity()).eventItemForSP.setThemeUrl(eventItemPreview.getThemeUrl());
                ((AddEventActivity) getActivity()).eventItemForSP.setThemeUrlType(1);
                ((AddEventActivity) getActivity()).eventItemForSP.setThemeType(eventItemPreview.getThemeType());
                hideProgressDialog();
            }
        }
    }

    /**
     * Any exception from stopping playback is only logged. This is called when switching flyers,
     * when validation passes, and when the fragment's menu is hidden.
     */
    public void stopVideo() {
        try {
            if (binding.mainView.videoView != null) {
                binding.mainView.videoView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // A false value means the fragment is marked as not visible to the user, so any playing
        // video is stopped.
        if (!menuVisible) {
            stopVideo();
        }
        Log.d(TAG, "setMenuVisibility: Preview: " + menuVisible);
        super.setMenuVisibility(menuVisible);
    }
}
