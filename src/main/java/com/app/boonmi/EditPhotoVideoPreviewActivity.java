/*
 * Shows an event's theme (a gallery photo, a looping video, or a flyer template with text stickers
 * over a downloaded background) and saves the result. setView reads the EventItem and draft flag
 * from the intent, and getFlyerItem branches on the theme type. It shows the photo or video, or
 * for a flyer fetches the flyer items with Retrofit and posts addSticker once Glide has loaded the
 * background. On save, a draft returns the updated EventItem to the caller at once; otherwise
 * editEvent uploads the theme file (plus a thumbnail for video) and returns the server's event
 * data under the same "EventData" key. The progress dialog, eventItem, flyerInfos, timeFormat, the
 * multipart fields and the font weight and italic fields are shared state between these
 * asynchronous callbacks.
 */
package com.app.boonmi;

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
import android.support.v4.provider.FontRequest;
import android.support.v4.provider.FontsContractCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.databinding.ActivityEditPhotoVideoPreviewBinding;
import com.app.boonmi.model.CreateFlyer.FlyerInfo;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetAddEvent;
import com.app.boonmi.model.theme.FlyerItem;
import com.app.boonmi.model.theme.FlyerSubitemItem;
import com.app.boonmi.model.theme.GetTheme;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BitmapUtils;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.Constants;
import com.app.boonmi.utils.QueryBuilder;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself as the click listener for btnSave only, so onClick handles just that button.
 */
public class EditPhotoVideoPreviewActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "EditPhotoVideoPreviewAc";
    /**
     * Generated binding set in onCreate; every view used here (sticker view, gallery image, video
     * view, flyer background) is reached through it.
     */
    ActivityEditPhotoVideoPreviewBinding binding;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    private ProgressDialog mProgressDialog;
    /**
     * Event being edited; GalleryPhoto, GalleryVideo and getFlyerItem overwrite its theme type and
     * URL fields, and onClick or editEvent returns or uploads it in that state.
     */
    EventItem eventItem;
    /**
     * When true, saving hands the edited EventItem back to the caller without any network call.
     */
    boolean draftEvent;
    /**
     * Built in editEvent for the "theme_url" and "thumb_url" uploads; thumbPart is only assigned
     * for a video theme.
     */
    MultipartBody.Part part = null, thumbPart = null;
    /**
     * Plain-text parts that go with the uploads: file name, thumbnail name and URL type ("1" for
     * image, "2" for video).
     */
    RequestBody rbThumb = null, rbFile = null, urlType = null;
    /**
     * Flyer items from the last successful theme fetch; only the first entry is used for the
     * background and stickers.
     */
    ArrayList<FlyerItem> flyerInfos;
    /**
     * Event date text shown on non-title stickers; stays at its previous value (null at first) if
     * the date fails to parse.
     */
    String timeFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setView, because setView and everything it calls read
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_photo_video_preview);
        setView();
    }

    public void setView() {
        setToolbar();
        flyerInfos = new ArrayList<>();
        binding.btnSave.setOnClickListener(this);
        // Without extras nothing is loaded and eventItem stays null.
        if (getIntent().getExtras() != null) {
            eventItem = getIntent().getParcelableExtra("EventItem");
            draftEvent = getIntent().getBooleanExtra("DraftEvent", false);
            // Passes the event's stored theme data so getFlyerItem can pick the photo, video or
            // flyer display.
            getFlyerItem(eventItem.getFlyerThemeId(), eventItem.getEventTitle(), eventItem.getThemeType(), eventItem.getThemeUrl(), eventItem.getEventDatetime());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSave) {
            // Draft save: for a video (type 1) a MINI_KIND thumbnail is generated, stored through
            // CommonMethod.getImageUri, and its file path kept as the thumb URL. For a flyer (type
            // 2) the sticker view is rendered to a JPEG whose path replaces the theme URL. A photo
            // (type 0) is returned unchanged.
            if (draftEvent) {
                if (eventItem.getThemeType() == 1) {
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(eventItem.getThemeUrl(), MediaStore.Video.Thumbnails.MINI_KIND);
                    File finalFile = new File(BitmapUtils.getFilePathFromUri(getApplicationContext(), CommonMethod.getImageUri(getApplicationContext(), bitmap)));
                    eventItem.setThemeThumbUrl(finalFile.getPath());
                } else if (eventItem.getThemeType() == 2) {
                    String path = getImage();
                    eventItem.setThemeUrl(path);
                }
                Intent intent = new Intent();
                intent.putExtra("EventData", eventItem);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Non-draft saves go through the server, and the activity only finishes when the
                // server reports success.
                editEvent();
            }
        }
    }

    /**
     * Renders the sticker view to a bitmap, compresses it to JPEG at quality 95 and writes it
     * under the app's files directory in "Image". Returns the file path, or an empty string after
     * showing the exception message if any step throws.
     */
    public String getImage() {
        String path = "";

        try {
            final File root = new File(getFilesDir().getPath() + File.separator + "Image" + File.separator);
            if (!root.exists()) {
                // mkdir creates only this one level, which is enough because getFilesDir returns
                // an existing directory.
                root.mkdir();
            }

            // Names have one-second resolution: a second save in the same second gets the same
            // name, createNewFile returns false, and the stream below overwrites that file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

            File file = new File(root, "flyer_" + timeStamp + ".jpeg");
            file.createNewFile();
            Bitmap bitmap = binding.stickerView.createBitmap();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole JPEG is built in memory first and then written to the file in one write.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, bytes);
            byte[] byteArray = bytes.toByteArray();

            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(byteArray);
            outputStream.flush();
            outputStream.close();
            path = file.getPath();
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return path;
    }

    /**
     * Adds one TextSticker per subitem. Template values are relative: font size is scaled by view
     * width over 1080, and maxWidth, maxHeight, x and y are percentages of the view's size. The
     * view must already be laid out, which is why the caller posts this call.
     */
    private void addSticker(List<FlyerSubitemItem> flyerSubitem, String title, String timeFormat) {
        for (FlyerSubitemItem flyerSubitemItem : flyerSubitem) {
            TextSticker sticker = new TextSticker(this);
            // Example: a 720-pixel-wide view and font size "60" give 720 * 60 / 1080 = 40, with a
            // minimum of 40 - 4 = 36 for resizing.
            float textSize = (binding.stickerView.getWidth() * Float.parseFloat(flyerSubitemItem.getFont().getFontSize())) / 1080f;
            sticker.setMinTextSize(textSize - textSize / 10f);
            sticker.setMaxTextSize(textSize);
            sticker.setTextColor(Color.parseColor(flyerSubitemItem.getFont().getFontColor()));
            if (flyerSubitemItem.getFont().getFontAlign() != null) {
                // Alignment codes: "0" centre, "1" normal, "2" opposite; a null or other value
                // keeps the sticker's default alignment.
                if (flyerSubitemItem.getFont().getFontAlign().equals("0")) {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                } else if (flyerSubitemItem.getFont().getFontAlign().equals("1")) {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                } else if (flyerSubitemItem.getFont().getFontAlign().equals("2")) {
                    sticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                }
            }
            sticker.setRotation(Float.parseFloat(flyerSubitemItem.getRotation()));
            // 1 - (1 - w / 1080) reduces to w / 1080, for example about 0.667 for a 720-pixel
            // view; the sticker itself is given scale 1.
            float scale = 1 - (1 - binding.stickerView.getWidth() / 1080f);
            sticker.setScale(1f);
            Log.d(TAG, "addSticker: scale: " + (1 - binding.stickerView.getWidth() / 1080f) + " / " + scale);
            // Example: maxWidth "50" on a 720-pixel view gives a 360-pixel box; height works the
            // same way against the view height.
            sticker.setCustomWidth((((Float.parseFloat(flyerSubitemItem.getFont().getMaxWidth()) * binding.stickerView.getWidth()) / 100f)));
            sticker.setCustomHeight(((Float.parseFloat(flyerSubitemItem.getFont().getMaxHeight()) * binding.stickerView.getHeight()) / 100f));
            Log.d("TTT", "onResourceReady: Max width size: " + (((Float.parseFloat(flyerSubitemItem.getFont().getMaxWidth()) * binding.stickerView.getWidth()) / 100f)) + " / " + binding.stickerView.getWidth());
            Log.d("TTT", "onResourceReady: Max height size: " + (((Float.parseFloat(flyerSubitemItem.getFont().getMaxHeight()) * binding.stickerView.getHeight()) / 100f)) + " / " + binding.stickerView.getHeight());
            // A subitem with orderby 1 shows the event title, and every other subitem shows the
            // formatted date.
            if (flyerSubitemItem.getOrderby() == 1) {
                sticker.setText(title);
            } else {
                sticker.setText(timeFormat);
            }

            // Uses the number that Constants.getDigitFromString takes from the font variant, or
            // 400 when that returns 0. Both weight and italic are written to the activity fields
            // before the query is built.
            weight = Constants.getDigitFromString(flyerSubitemItem.getFont().getFontVariant()) != 0 ? Constants.getDigitFromString(flyerSubitemItem.getFont().getFontVariant()) : 400;
            italic = Constants.getStringFromString(flyerSubitemItem.getFont().getFontVariant());
            // Builds the provider query for this font family, weight and italic flag; best effort
            // lets the provider return a close match when the exact variant is missing.
            final String query = new QueryBuilder(flyerSubitemItem.getFont().getFontName())
                    .withWeight(weight)
                    .withItalic(italic)
                    .withBestEffort(true)
                    .build();

            Log.d(TAG, "Requesting a font. Query: " + query);

            // Downloadable-font request naming the provider authority and package, with the
            // certificate array resource used to verify the provider.
            final FontRequest request = new FontRequest(
                    "com.google.android.gms.fonts",
                    "com.google.android.gms",
                    query,
                    R.array.com_google_android_gms_fonts_certs
            );

            // The font arrives asynchronously, after the sticker has already been added with its
            // default typeface, so on success the view is invalidated to redraw it. Callbacks run
            // on the font handler thread; a failure only logs the reason code.
            FontsContractCompat.requestFont(this, request, new FontsContractCompat.FontRequestCallback() {
                @Override
                public void onTypefaceRetrieved(Typeface typeface) {
                    Log.d(TAG, "onTypefaceRetrieved: " + typeface.toString());
                    sticker.setTypeface(typeface);
                    binding.stickerView.invalidate();
                }

                @Override
                public void onTypefaceRequestFailed(int reason) {
                    Log.e(TAG, "" + reason);
                }
            }, getHandlerThreadHandler());

            // Text is resized first so getWidth and getHeight below reflect the sized text. The
            // offsets then centre the sticker on the x/y percentage point. Example: x "50", view
            // width 720 and sticker width 300 give dx = 360 - 150 = 210.
            sticker.resizeText();
            sticker.setDx(binding.stickerView.getWidth() * (Float.parseFloat(flyerSubitemItem.getX()) / 100) - sticker.getWidth() / 2);
            sticker.setDy(binding.stickerView.getHeight() * (Float.parseFloat(flyerSubitemItem.getY()) / 100) - sticker.getHeight() / 2);
            binding.stickerView.addSticker(sticker);
        }
    }

    /**
     * Created lazily the first time a font is requested and shared by all later requests; its
     * looper is stopped in onDestroy.
     */
    private Handler mHandler = null;
    private Handler getHandlerThreadHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // quitSafely lets messages already due finish before the font thread's looper stops.
            mHandler.getLooper().quitSafely();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen without setting a result.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Theme type 0 shows a gallery photo and type 1 a video. Type 2 fetches the flyer template and
     * builds its stickers; any other type changes nothing.
     */
    public void getFlyerItem(String flyerId, String title, int themeType, String themeUrl, String eventDatetime) {
        Log.d(TAG, "getFlyerItem: title: " + title + " / " + flyerId + " / " + themeType + " / " + themeUrl);
        if (themeType == 0) {
            GalleryPhoto(themeUrl);
        } else if (themeType == 1) {
            GalleryVideo(themeUrl);
        } else if (themeType == 2) {
            binding.stickerView.setVisibility(View.VISIBLE);
            binding.imgGalleryPhoto.setVisibility(View.GONE);
            binding.layoutSurfaceView.setVisibility(View.GONE);

            // A flyer is saved as an image, so the URL type is set to 1 and the theme type is kept
            // at 2.
            eventItem.setThemeUrlType(1);
            eventItem.setThemeType(2);

            // The stored time is read as UTC in the "yyyy-MM-dd HH:mm:ss" form and shown in the
            // device time zone as day, full month name, "at" and a 12-hour time.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            sdf1.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMMM 'at' hh:mm a", Locale.ENGLISH);
            sdf2.setTimeZone(TimeZone.getDefault());
            try {
                timeFormat = sdf2.format(sdf1.parse(eventDatetime));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (binding.stickerView != null) {
                // Clears stickers from any earlier load before the new template arrives.
                binding.stickerView.removeAllStickers();
            }

            Log.d(TAG, "getFlyerItem: " + flyerId + " / " + title);
            if (CommonMethod.checkInternetConnection(this)) {
                showProgressDialog();
                RetrofitClass retrofitClass = APIClient.getClient().create(RetrofitClass.class);
                Call<GetTheme> call = retrofitClass.getFlyerSubItemNew(flyerId);
                call.enqueue(new retrofit2.Callback<GetTheme>() {
                    @Override
                    public void onResponse(@NonNull Call<GetTheme> call, @NonNull Response<GetTheme> response) {

                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                // The list is replaced, not appended to, so a repeated fetch does
                                // not mix templates.
                                flyerInfos.clear();
                                flyerInfos.addAll(response.body().getData().getFlyer());
                                if (flyerInfos.size() > 0) {
                                    // Loads the first flyer's background into imgFlyer; both
                                    // listener outcomes hide the progress dialog.
                                    Glide.with(EditPhotoVideoPreviewActivity.this)
                                            .load(flyerInfos.get(0).getThemeBgUrl())
                                            .apply(new RequestOptions()
                                                    .placeholder(R.mipmap.placeholder)
                                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                    .error(R.mipmap.placeholder))
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    hideProgressDialog();
                                                    // Returning false lets Glide go on and show the
                                                    // error placeholder.
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    hideProgressDialog();

                                                    binding.stickerView.setLocked(true);

                                                    // Clears again right before adding, so stickers are
                                                    // not doubled if the resource is delivered more than
                                                    // once.
                                                    binding.stickerView.removeAllStickers();
                                                    // Stickers are placed once the view has its final size
                                                    binding.stickerView.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            addSticker(flyerInfos.get(0).getFlyerSubitem(), title, timeFormat);
                                                        }
                                                    });
                                                    Log.d(TAG, "onResourceReady::: ");
                                                    return false;
                                                }
                                            }).into(binding.imgFlyer);
                                } else {
                                    hideProgressDialog();
                                    Toast.makeText(EditPhotoVideoPreviewActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // When the status is false, status code "101" logs the user out;
                                // any other code shows the server message in an alert.
                                if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                    CommonMethod.logout(EditPhotoVideoPreviewActivity.this);
                                } else {
                                    CommonMethod.setAlert(EditPhotoVideoPreviewActivity.this, "", response.body().getMessage());
                                }
                            }
                        } else {
                            // An empty body hides the dialog and reports "Response null".
                            hideProgressDialog();
                            Toast.makeText(EditPhotoVideoPreviewActivity.this, "Response null", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetTheme> call, @NonNull Throwable t) {
                        Toast.makeText(EditPhotoVideoPreviewActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                        hideProgressDialog();
                    }
                });
            } else {
                CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
            }
        }
    }


    /**
     * Shows only the gallery image view, records the event as theme type 0 with URL type 1, and
     * loads the photo with Glide.
     */
    public void GalleryPhoto(String photo) {
        binding.stickerView.setVisibility(View.GONE);
        binding.imgGalleryPhoto.setVisibility(View.VISIBLE);
        binding.layoutSurfaceView.setVisibility(View.GONE);

        eventItem.setThemeUrl(photo);
        eventItem.setThemeUrlType(1);
        eventItem.setThemeType(0);
        Glide.with(this).load(photo)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.placeholder))
                .into(binding.imgGalleryPhoto);
    }

    /**
     * Shows only the video container and records theme type 1 with URL type 2. Confirmed single
     * taps toggle playback, and playback restarts on completion, so the video loops.
     */
    private void GalleryVideo(String video) {
        binding.stickerView.setVisibility(View.GONE);
        binding.imgGalleryPhoto.setVisibility(View.GONE);
        binding.layoutSurfaceView.setVisibility(View.VISIBLE);

        eventItem.setThemeUrl(video);
        eventItem.setThemeUrlType(2);
        eventItem.setThemeType(1);
        Uri VideoPath = Uri.parse(video);
        binding.videoView.setVideoURI(VideoPath);

        final GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickVideoPlayPause();
                return true;
            }
        });

        // Returning true consumes every touch on the video view, so only the gesture detector's
        // single-tap handling acts on it.
        binding.videoView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, @NonNull MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onVideoPrepared(mp);
            }
        });

        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.videoView.start();
            }
        });
    }

    /**
     * The play icon is shown while paused and hidden while playing.
     */
    private void onClickVideoPlayPause() {
        if (binding.videoView.isPlaying()) {
            binding.iconVideoPlay.setVisibility(View.VISIBLE);
            binding.videoView.pause();
        } else {
            binding.iconVideoPlay.setVisibility(View.GONE);
            binding.videoView.start();
        }
    }

    /**
     * Sends an edit with action type "1" for the current event and flyer theme id; title, date,
     * time, venue and address are passed as null. The upload depends on the theme type, and on
     * success the server's event data is returned to the caller.
     */
    public void editEvent() {
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            RequestBody eventId = RequestBody.create(MediaType.parse("text/plain"), "" + eventItem.getEventId());
            RequestBody actionType = RequestBody.create(MediaType.parse("text/plain"), "1");
            RequestBody flyerThemeId = RequestBody.create(MediaType.parse("text/plain"), eventItem.getFlyerThemeId());
            RequestBody themeTitle = null, themeEventDate = null;
            RequestBody themeEventTime = null, themeVenueName = null, themeAddress = null;

            Log.d(TAG, "editEvent: rb: ");
            // Type 0 uploads the file at themeUrl as "theme_url" with URL type "1". Type 1 uploads
            // the video plus a generated "thumb_url" thumbnail with URL type "2". Type 2 renders
            // the flyer through getImage and uploads it as an image.
            if (eventItem.getThemeType() == 0) {
                File finalFile = new File(eventItem.getThemeUrl());
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), finalFile);
                part = MultipartBody.Part.createFormData("theme_url", finalFile.getName(), requestFile);

                rbFile = RequestBody.create(MediaType.parse("text/plain"), finalFile.getName());
                urlType = RequestBody.create(MediaType.parse("text/plain"), "1");
            } else if (eventItem.getThemeType() == 1) {
                File finalFile = new File(eventItem.getThemeUrl());
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), finalFile);
                part = MultipartBody.Part.createFormData("theme_url", finalFile.getName(), requestFile);

                rbFile = RequestBody.create(MediaType.parse("text/plain"), finalFile.getName());

                // The thumbnail is built from the video file's path and stored through the same
                // getImageUri and getFilePathFromUri route as the draft branch.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(finalFile.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
                File finalFile2 = new File(BitmapUtils.getFilePathFromUri(getApplicationContext(), CommonMethod.getImageUri(getApplicationContext(), bitmap)));
                RequestBody requestFile2 = RequestBody.create(MediaType.parse("*/*"), finalFile2);
                thumbPart = MultipartBody.Part.createFormData("thumb_url", finalFile2.getName(), requestFile2);
                rbThumb = RequestBody.create(MediaType.parse("text/plain"), finalFile2.getName());
                urlType = RequestBody.create(MediaType.parse("text/plain"), "2");

            } else if (eventItem.getThemeType() == 2) {

                String path = getImage();
                // The rendered path is also stored in eventItem so the event keeps the new image
                // location.
                eventItem.setThemeUrl(path);
                Log.d(TAG, "addEvent:path: " + path);

                File finalFile = new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), finalFile);
                part = MultipartBody.Part.createFormData("theme_url", finalFile.getName(), requestFile);

                rbFile = RequestBody.create(MediaType.parse("text/plain"), finalFile.getName());
                urlType = RequestBody.create(MediaType.parse("text/plain"), "1");
            }

            RetrofitClass retrofitClass = APIClient.getClient().create(RetrofitClass.class);
            Call<GetAddEvent> call = retrofitClass.editEvent(eventId, themeTitle, themeEventDate, themeEventTime, themeVenueName, themeAddress, urlType, null, null, part, rbFile, thumbPart, rbThumb, flyerThemeId, actionType, null);
            call.enqueue(new retrofit2.Callback<GetAddEvent>() {
                @Override
                public void onResponse(@NonNull Call<GetAddEvent> call, @NonNull Response<GetAddEvent> response) {
                    // The dialog is dismissed before the body is checked, so every response path
                    // leaves it hidden.
                    hideProgressDialog();
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response.body().getStatusCode());
                        if (response.body().isStatus()) {
                            Toast.makeText(getApplicationContext(), "Template edit successfully", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            // Uses the same "EventData" key as the draft branch, so the caller
                            // reads both results the same way.
                            intent.putExtra("EventData", response.body().getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // Status code "101" logs the user out; any other failure shows the
                            // server message.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                CommonMethod.logout(EditPhotoVideoPreviewActivity.this);
                            } else {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetAddEvent> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(EditPhotoVideoPreviewActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }


    private void onVideoPrepared(@NonNull MediaPlayer mp) {
        float videoWidth = mp.getVideoWidth();
        float videoHeight = mp.getVideoHeight();
        // Example: a 1920x1080 video (ratio 1.78) in a 1080x1200 container (ratio 0.9) is wider,
        // so it gets width 1080 and height 1080 / 1.78 = 607.
        float videoProportion = videoWidth / videoHeight;
        int containerWidth = binding.layoutSurfaceView.getWidth();
        int containerHeight = binding.layoutSurfaceView.getHeight();
        float containerProportion = containerWidth / (float) containerHeight;
        ViewGroup.LayoutParams lp = binding.videoView.getLayoutParams();

        // Fit the video inside the container while keeping its aspect ratio
        if (videoProportion > containerProportion) {
            lp.width = containerWidth;
            lp.height = (int) ((float) containerWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) containerHeight);
            lp.height = containerHeight;
        }
        // After preparing, the video stays paused with the play icon showing until the user taps
        // it.
        binding.iconVideoPlay.setVisibility(View.VISIBLE);
        binding.videoView.seekTo(0);
        binding.videoView.setLayoutParams(lp);
    }


    /**
     * Called from onPause; any exception from stopping playback is only logged.
     */
    public void stopVideo() {
        try {
            if (binding.videoView != null) {
                binding.videoView.stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        stopVideo();
    }

    /**
     * The first call creates the dialog, which is not cancellable and which createProgressDialog
     * shows. Later calls show it unless the activity is finishing or the dialog is already showing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if ((!isFinishing() && !mProgressDialog.isShowing())) {
            mProgressDialog.show();
        }
    }

    /**
     * Safe to call when no dialog exists or it is already hidden.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Uses the toolbar's own title view with the text "Template", hides the event image, and
     * clears the action bar title so only the custom title shows. The up arrow enabled here is
     * handled in onOptionsItemSelected.
     */
    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);

        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("Template");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Downloads the font file at flyerInfo's font URL into the app's "fonts" directory, named
     * after the last URL path segment. The progress dialog is shown before the download and hidden
     * afterwards.
     */
    private class DownloadTask extends AsyncTask<Void, Void, Void> {
        FlyerInfo flyerInfo;
        File file, outputFile;
        String title;

        public DownloadTask(FlyerInfo flyerInfo, String title) {
            this.flyerInfo = flyerInfo;
            this.title = title;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                if (Build.VERSION.SDK_INT > 8) {
                    StrictMode.ThreadPolicy policy = new
                            StrictMode.ThreadPolicy.Builder().permitAll().build();
                    // The thread policy is set to allow everything before the network and file
                    // work runs on this thread.
                    StrictMode.setThreadPolicy(policy);

                    URL targetURL = new URL(flyerInfo.getFont().getFontUrl());

                    // The connection is opened twice: once to read the content length that sizes
                    // the buffer, and again to stream the bytes, with readFully filling exactly
                    // that many.
                    int fileSize = targetURL.openConnection().getContentLength();
                    Log.d(TAG, "doInBackground: " + fileSize);
                    DataInputStream _DIS = new DataInputStream(targetURL.openStream());
                    byte[] buffer = new byte[fileSize];
                    _DIS.readFully(buffer);
                    _DIS.close();

                    Log.d(TAG, "doInBackground: buffer: " + buffer.length);
                    file = new File(getFilesDir().getPath() + File.separator + "fonts" + File.separator);

                    if (!file.exists()) {
                        file.mkdir();
                    }

                    // Takes the text after the last '/', so a URL ending in "/Sample.ttf" saves to
                    // "fonts/Sample.ttf".
                    String path = flyerInfo.getFont().getFontUrl().substring(flyerInfo.getFont().getFontUrl().lastIndexOf('/') + 1);
                    Log.d(TAG, "onClick: path: " + path);
                    outputFile = new File(file, path);
                    Log.d(TAG, "downloadFile: " + outputFile.getPath());
                    DataOutputStream _DOS = new DataOutputStream(new FileOutputStream(outputFile));
                    _DOS.write(buffer);
                    _DOS.flush();
                    _DOS.close();
                }

            } catch (FileNotFoundException e) {
                hideProgressDialog();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(EditPhotoVideoPreviewActivity.this, "404 file not found.", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (IOException e) {
                hideProgressDialog();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(EditPhotoVideoPreviewActivity.this, "404 file not found.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d(TAG, "onPostExecute: " + outputFile.getPath());
            try {
                if (outputFile.getPath() != null && !outputFile.getPath().equals("")) {
                }
            } catch (Exception e) {
                Log.d(TAG, "onPostExecute: " + e.getMessage());
            } finally {
                // The dialog is hidden in finally, so it closes even if reading outputFile throws.
                hideProgressDialog();
            }
        }
    }


    /**
     * Font weight and italic flag for the next font query; addSticker overwrites them for each
     * sticker, and they start at 400 and 0.
     */
    int weight = 400;
    int italic = 0;
}
