/*
 * Lets the user replace an event's theme with a flyer template, a cropped gallery photo or a
 * trimmed gallery video, then either hands the updated EventItem back to the caller or uploads it.
 * It reads the EventItem and a draft flag from the launching intent and loads flyer templates page
 * by page into a two-column grid. Every choice is recorded on the shared eventItem as a theme type
 * (0 photo, 1 video, 2 flyer), a URL type and a URL. Photo and video picks pass through the picker
 * and then the cropper or trimmer, and come back through onActivityResult; a flyer pick is
 * rendered to a JPEG file whose path is kept in path. The add menu item validates the choice, then
 * returns drafts directly, sends flyers to the preview screen, and uploads photos and videos of
 * saved events through editEvent.
 */
package com.app.boonmi;

import android.annotation.SuppressLint;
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
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.provider.FontRequest;
import android.support.v4.provider.FontsContractCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Layout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.FlyerItemAdapter;
import com.app.boonmi.databinding.ActivityPhotovideoLayoutBinding;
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
import com.app.boonmi.utils.OnRecyclerClick;
import com.app.boonmi.utils.QueryBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xiaopo.flying.sticker.Font;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.zet.enterprises.multimediapicker.MultimediaPicker;
import com.zet.enterprises.multimediapicker.model.Image;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the next, photo, video and close views, and as the
 * pull-to-refresh listener that pages through flyer templates.
 */
public class EditPhotoVideoActivity extends AppCompatActivity implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {

    private static final String TAG = "EditPhotoVideoActivity";
    /**
     * Request code for the single-image picker; onActivityResult routes its result to
     * galleryPhotoVideo as an image.
     */
    private static final int RESULT_LOAD_IMAGE = 171;
    /**
     * Request code used for the video picker, whatever its name suggests; onActivityResult treats
     * this result as a video pick.
     */
    private static final int REQUEST_PERMISSION = 161;
    /**
     * Request code for the flyer preview screen; a successful result is passed straight back to
     * this activity's caller.
     */
    private static final int VIDEOPHOTO_PREVIEW = 120;

    ActivityPhotovideoLayoutBinding binding;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    ArrayList<FlyerItem> flyerItems;
    /**
     * Page of flyer templates last requested: reset to 1 by a pull from the top and advanced by a
     * pull from the bottom.
     */
    int page = 1;
    EventItem eventItem;
    private ProgressDialog mProgressDialog;
    private ArrayList<Image> images;
    /**
     * File path of the last flyer rendered by getImage, or an empty string if rendering failed;
     * editEvent uploads this file when the theme type is 2.
     */
    String path;
    /**
     * Event date and time as drawn on flyers, set by getFlyer; it keeps its previous value, null
     * at first, when the stored time cannot be parsed.
     */
    String timeFormat;
    /**
     * Index in flyerItems of the flyer the user last tapped; the add menu item sends that item to
     * the preview screen.
     */
    int position;
    /**
     * When true, the chosen theme goes back to the caller or the preview screen and is never
     * uploaded from here.
     */
    boolean draftEvent;

    /**
     * Request code for the trimmer; its result carries the trimmed video under the "selectUri"
     * extra.
     */
    private static final int TRIM_VIDEO = 110;
    String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";

    String title = "";
    String dateTime = "";
    /**
     * Theme URL the event had when this screen opened; checkValidation refuses to save while the
     * theme URL still equals it.
     */
    String url = "";

    /**
     * Multipart pieces filled in by editEvent; the thumbnail part and its name are assigned only
     * on the video branch.
     */
    MultipartBody.Part part = null;
    MultipartBody.Part thumbPart = null;
    RequestBody rbThumb = null;
    RequestBody rbFile = null;
    RequestBody urlType = null;
    /**
     * Whole-number sizes from integer division, used to decide whether a photo is compressed
     * before upload.
     */
    private long fileSizeInKB, fileSizeInMB;
    /**
     * Font weight and italic flag for the sticker currently being built; weight falls back to 400
     * when the variant gives no digit.
     */
    int weight = 400;
    int italic = 0;
    /**
     * Number of text stickers added so far during one flyer render.
     */
    int cnt = 0;
    /**
     * Handler on a background thread that serves downloadable font requests; created lazily and
     * stopped in onDestroy.
     */
    private Handler mHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is styled and the layout bound before setView runs, because setView reads
        // views through binding.
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(EditPhotoVideoActivity.this);
        binding = DataBindingUtil.setContentView(EditPhotoVideoActivity.this, R.layout.activity_photovideo_layout);
        setView();
    }

    /**
     * Builds the toolbar and wires listeners, then starts loading page 1 of templates; the click
     * listeners and the first load depend on the launching intent having extras.
     */
    public void setView() {
        setToolbar();

        flyerItems = new ArrayList<>();

        binding.swipyLayout.setOnRefreshListener(this);

        if (getIntent().getExtras() != null) {
            eventItem = getIntent().getParcelableExtra("EventItem");
            draftEvent = getIntent().getBooleanExtra("DraftEvent", false);
            // Keeps the starting theme URL so checkValidation can tell whether the user picked
            // something new.
            url = eventItem.getThemeUrl();
            Log.d(TAG, "setView: URL: " + url);

            binding.btnNext.setOnClickListener(this);
            binding.tvPhoto.setOnClickListener(this);
            binding.tvVideo.setOnClickListener(this);
            binding.imgCloseVideo.setOnClickListener(this);
            binding.imgClosePhoto.setOnClickListener(this);


            if (eventItem != null) {
                title = eventItem.getEventTitle();
                dateTime = eventItem.getEventDatetime();

                getFlyer(page, title, dateTime);
            }
        }
    }

    /**
     * Shows the template grid, formats the event time for flyer text and fetches one page of
     * templates for the event title. Page 1 replaces the whole list and builds a new adapter,
     * while later pages append and notify only the inserted range.
     */
    public void getFlyer(int pageNo, String title, String dateTime) {
        Log.d(TAG, "getFlyer: " + title + " / " + pageNo + " / " + dateTime);
        binding.swipyLayout.setVisibility(View.VISIBLE);
        binding.cvImage.setVisibility(View.GONE);
        binding.cvVideo.setVisibility(View.GONE);

        // The stored time is read as UTC and written in the device's zone with the day, full month
        // name, the word "at" and a 12-hour clock; a stored 18:30:00 UTC shows as 08:30 PM in a
        // UTC+2 zone.
        SimpleDateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        readFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat writeFormat = new SimpleDateFormat("dd MMMM 'at' hh:mm a", Locale.ENGLISH);
        writeFormat.setTimeZone(TimeZone.getDefault());

        // A parse failure is only logged, so timeFormat keeps whatever it held before, null on the
        // first call.
        try {
            timeFormat = writeFormat.format(readFormat.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Offline, no request is made and the user only sees an alert.
        if (CommonMethod.checkInternetConnection(EditPhotoVideoActivity.this)) {

            // The spinner is turned on here because page 1 can be requested from setView as well
            // as from a pull; later pages rely on onRefresh having turned it on.
            if (pageNo == 1) {
                binding.swipyLayout.setRefreshing(true);
                RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
                Call<GetTheme> call = service.getCategoryFlyerTest(pageNo, title);
                call.enqueue(new Callback<GetTheme>() {
                    @Override
                    public void onResponse(Call<GetTheme> call, Response<GetTheme> response) {
                        binding.swipyLayout.setRefreshing(false);
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                // Page 1 replaces every item rather than appending, so a pull from
                                // the top never duplicates templates.
                                flyerItems.clear();
                                flyerItems.addAll(response.body().getData().getFlyer());

                                // A non-empty page gets a fresh two-column grid and adapter; an
                                // empty page just refreshes any existing adapter so the cleared
                                // list shows as empty.
                                if (flyerItems.size() > 0) {

                                    Log.d(TAG, "onResponse: " + flyerItems.size());

                                    binding.recyclerView.setLayoutManager(new GridLayoutManager(EditPhotoVideoActivity.this, 2));

                                    // On a tap, records the index, marks only that flyer as
                                    // selected, stores its background URL and flyer id on
                                    // eventItem with theme type 2 and URL type 1, then renders the
                                    // tapped view to a JPEG for upload. The view the adapter
                                    // passes must be a StickerView, since it is cast without a
                                    // check.
                                    OnRecyclerClick itemListener = new OnRecyclerClick() {
                                        @Override
                                        public void onClick(int pos, View view, int viewType) {
                                            position = pos;
                                            for (FlyerItem item : flyerItems) {
                                                item.setSelect(false);
                                            }
                                            flyerItems.get(pos).setSelect(true);

                                            eventItem.setThemeUrlType(1);
                                            eventItem.setThemeUrl(flyerItems.get(pos).getThemeBgUrl());
                                            eventItem.setFlyerThemeId(flyerItems.get(pos).getThemeFlyerId());
                                            eventItem.setThemeType(2);
                                            eventItem.setThemeFlyerId(flyerItems.get(pos).getThemeFlyerId());

                                            // getImage returns an empty string if rendering or
                                            // writing the file fails.
                                            path = getImage((StickerView) view);
                                            Log.d(TAG, "onClick: Path: " + path);
                                        }
                                    };

                                    // The adapter gets the title and formatted time so each
                                    // template is drawn with the event's own text.
                                    FlyerItemAdapter flyerItemAdapter = new FlyerItemAdapter(EditPhotoVideoActivity.this, flyerItems, title, timeFormat, itemListener);

                                    binding.recyclerView.setAdapter(flyerItemAdapter);


                                } else if (binding.recyclerView.getAdapter() != null) {
                                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                                }
                            } else {
                                // Status code "101" logs the user out; any other failure shows the
                                // server's message.
                                if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                    CommonMethod.logout(EditPhotoVideoActivity.this);
                                } else {
                                    CommonMethod.setAlert(EditPhotoVideoActivity.this, "", "" + response.body().getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetTheme> call, Throwable t) {
                        binding.swipyLayout.setRefreshing(false);
                        Toast.makeText(EditPhotoVideoActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                // Later pages are requested without setting the spinner here; onRefresh has
                // already set it before calling.
                RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
                Call<GetTheme> call = service.getCategoryFlyerTest(pageNo, title);
                call.enqueue(new Callback<GetTheme>() {
                    @Override
                    public void onResponse(Call<GetTheme> call, Response<GetTheme> response) {
                        binding.swipyLayout.setRefreshing(false);
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                // An empty page leaves the list untouched. With 10 templates shown
                                // and 6 returned, the list grows to 16 and the inserted range
                                // starts at 10 with a size of 6.
                                if (response.body().getData().getFlyer().size() > 0) {
                                    flyerItems.addAll(response.body().getData().getFlyer());
                                    // The range starts where the newly appended batch starts.
                                    binding.recyclerView.getAdapter().notifyItemRangeInserted(flyerItems.size() - response.body().getData().getFlyer().size(), response.body().getData().getFlyer().size());
                                }
                            } else {
                                if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                    CommonMethod.logout(EditPhotoVideoActivity.this);
                                } else {
                                    // For later pages a failed status shows a fixed toast rather
                                    // than the server's message.
                                    Toast.makeText(EditPhotoVideoActivity.this, "No any template found.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetTheme> call, Throwable t) {
                        binding.swipyLayout.setRefreshing(false);
                        Toast.makeText(EditPhotoVideoActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            }
        } else {
            CommonMethod.setAlert(EditPhotoVideoActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                break;
            case R.id.tvPhoto:
                images = new ArrayList<>();
                MultimediaPicker.create(this)
                        .folderMode(true)
                        .folderTitle("Folder")
                        .imageTitle("Tap to select")
                        .setOnlyImages(true)
                        .setOnlyVideos(false)
                        .single()
                        .limit(1)
                        .showCamera(false)
                        .imageDirectory("Camera")
                        .origin(images)
                        .start(RESULT_LOAD_IMAGE);
                break;
            case R.id.tvVideo:
                images = new ArrayList<>();
                MultimediaPicker.create(this)
                        .folderMode(true)
                        .folderTitle("Folder")
                        .imageTitle("Tap to select")
                        .setOnlyImages(false)
                        .setOnlyVideos(true)
                        .single()
                        .multi()
                        .limit(1)
                        .showCamera(false)
                        .imageDirectory("Video")
                        .origin(images)
                        .start(REQUEST_PERMISSION);
                break;
            case R.id.imgClosePhoto:
                // Clearing the theme resets it to photo type with an empty URL, which
                // checkValidation rejects until a new choice is made, and shows the template grid
                // again.
                eventItem.setThemeType(0);
                eventItem.setThemeUrlType(0);
                eventItem.setThemeUrl("");
                binding.swipyLayout.setVisibility(View.VISIBLE);
                binding.cvImage.setVisibility(View.GONE);
                binding.cvVideo.setVisibility(View.GONE);
                break;
            case R.id.imgCloseVideo:
                eventItem.setThemeType(0);
                eventItem.setThemeUrlType(0);
                eventItem.setThemeUrl("");
                binding.swipyLayout.setVisibility(View.VISIBLE);
                binding.cvImage.setVisibility(View.GONE);
                binding.cvVideo.setVisibility(View.GONE);
                // Closing the video also stops its playback so it does not keep running behind the
                // grid.
                stopVideo();
                break;
        }
    }

    /**
     * Returns true only when the theme URL is non-empty and differs from the URL the screen opened
     * with. Opened with URL A, closing the chosen photo leaves "" and fails; tapping a flyer whose
     * background URL is also A fails too; any other new URL passes.
     */
    public boolean checkValidation() {
        boolean flag = false;
        if (eventItem.getThemeUrl() == null || eventItem.getThemeUrl().equals("")) {
            CommonMethod.setAlert(EditPhotoVideoActivity.this, "", "Please select image");
        } else if (url != null && url.equals(eventItem.getThemeUrl())) {
            CommonMethod.setAlert(EditPhotoVideoActivity.this, "", "Please select image");
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * Stops playback and shows the play icon again; any exception is caught and logged, so callers
     * such as onPause are not interrupted.
     */
    public void stopVideo() {
        try {
            if (binding.videoView != null) {
                binding.videoView.stopPlayback();
                binding.iconVideoPlay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the toolbar's own title view for "Edit Template", hides its event image and blanks the
     * action bar title so only the custom title shows, with an up arrow.
     */
    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);

        toolbar_title.setText("Edit Template");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.add && checkValidation()) {
            Log.d(TAG, "onOptionsItemSelected: " + eventItem.getThemeType());
            if (draftEvent) {

                if (eventItem.getThemeType() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("EventData", eventItem);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (eventItem.getThemeType() == 1) {
                    // For a draft video, a mini thumbnail is taken from the trimmed file, saved
                    // through a content URI, and its file path is stored on the event for the
                    // caller.
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(eventItem.getThemeUrl(), MediaStore.Images.Thumbnails.MINI_KIND);
                    File file = new File(BitmapUtils.getFilePathFromUri(getApplicationContext(), CommonMethod.getImageUri(getApplicationContext(), bitmap)));

                    eventItem.setThemeThumbUrl(file.getPath());

                    Intent intent = new Intent();
                    intent.putExtra("EventData", eventItem);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A flyer is drawn with the event's title and time on the preview screen,
                    // whose result is handed back (VIDEOPHOTO_PREVIEW).
                    FlyerItem flyerItem = flyerItems.get(position);
                    Intent intent = new Intent(EditPhotoVideoActivity.this, EditPhotoVideoPreviewActivity.class);
                    intent.putExtra("Flyer", flyerItem);
                    intent.putExtra("time", timeFormat);
                    intent.putExtra("EventItem", eventItem);
                    intent.putExtra("DraftEvent", draftEvent);
                    startActivityForResult(intent, VIDEOPHOTO_PREVIEW);
                }
            }  else {
                if (eventItem.getThemeType() == 0) {
                    editEvent();
                } else if (eventItem.getThemeType() == 1) {
                    editEvent();
                } else {
                    // Logging reads the first sub-item's font colour, so the selected flyer must
                    // have at least one sub-item here.
                    FlyerItem flyerItem = flyerItems.get(position);
                    Log.d(TAG, "onOptionsItemSelected: " + flyerItem.getFlyerSubitem().get(0).getFont().getFontColor());
                    Intent intent = new Intent(EditPhotoVideoActivity.this, EditPhotoVideoPreviewActivity.class);
                    intent.putExtra("Flyer", flyerItem);
                    intent.putExtra("time", timeFormat);
                    intent.putExtra("EventItem", eventItem);
                    intent.putExtra("DraftEvent", draftEvent);
                    startActivityForResult(intent, VIDEOPHOTO_PREVIEW);
                }
            }
        }
        // The superclass call still runs after a handled item, even after finish has been called.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uploads the chosen theme for a saved event as a multipart edit request and returns the
     * server's updated event on success. The event id, a post flag of "1" and the flyer id are
     * always sent; the theme type picks the file part, and the URL type is "1" for photos and
     * flyers and "2" for videos.
     */
    public void editEvent() {
        if (CommonMethod.checkInternetConnection(EditPhotoVideoActivity.this)) {
            showProgressDialog();
            RequestBody id = RequestBody.create(MediaType.parse("text/plain"), "" + eventItem.getEventId());
            RequestBody eventPost = RequestBody.create(MediaType.parse("text/plain"), "1");
            // For gallery picks galleryPhotoVideo has set the flyer id to an empty string, so that
            // value is sent.
            RequestBody flyerId = RequestBody.create(MediaType.parse("text/plain"), eventItem.getFlyerThemeId());

            Log.d(TAG, "editEvent: rb: ");

            if (eventItem.getThemeType() == 0) {
                File file = new File(eventItem.getThemeUrl());
                // Integer division drops the remainder: a 2600-byte file counts as 2 KB.
                fileSizeInKB = file.length() / 1024;

                Log.d("TTT", "file size in KBBBB: " + fileSizeInKB);

                // Files above 1000 KB are also measured in whole MB; 2600 KB gives 2600 / 1024 = 2
                // MB.
                if (fileSizeInKB > 1000) {
                    fileSizeInMB = fileSizeInKB / 1024;
                    Log.d("TTT", "file size in MB: " + fileSizeInMB);
                } else {
                    Log.d("TTT", "ile size in KB: " + fileSizeInKB);
                }

                // With an MB count above 1, as for that 2600 KB file, the photo is recompressed at
                // quality 99 before upload; an IOException is only logged and the original file is
                // sent.
                if (fileSizeInMB > 1) {
                    Compressor compressor;
                    try {
                        compressor = new Compressor(this);
                        file = compressor.setQuality(99).compressToFile(file);

                        Log.d("TTT", "File Compress");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The size is measured again after compression for logging only.
                fileSizeInKB = file.length() / 1024;

                if (fileSizeInKB > 1000) {
                    fileSizeInMB = fileSizeInKB / 1024;
                    Log.d("TTT", "New file size in MB: " + fileSizeInMB);
                } else {
                    Log.d("TTT", "New file size in KBBBB new: " + fileSizeInKB);
                }

                // The file goes in the "theme_url" part, its name is sent as a separate text
                // field, and URL type "1" marks it as an image.
                RequestBody attachmentEmpty = RequestBody.create(MediaType.parse("*/*"), file);
                part = MultipartBody.Part.createFormData("theme_url", file.getName(), attachmentEmpty);
                rbFile = RequestBody.create(MediaType.parse("text/plain"), file.getName());
                urlType = RequestBody.create(MediaType.parse("text/plain"), "1");
            } else if (eventItem.getThemeType() == 1) {
                // A video is sent as is, together with a mini thumbnail saved through a content
                // URI and sent in the "thumb_url" part, and URL type "2".
                File file = new File(eventItem.getThemeUrl());
                RequestBody attachmentEmpty = RequestBody.create(MediaType.parse("*/*"), file);
                part = MultipartBody.Part.createFormData("theme_url", file.getName(), attachmentEmpty);
                rbFile = RequestBody.create(MediaType.parse("text/plain"), file.getName());

                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                File file1 = new File(BitmapUtils.getFilePathFromUri(getApplicationContext(), CommonMethod.getImageUri(getApplicationContext(), bitmap)));

                RequestBody attachmentEmpty1 = RequestBody.create(MediaType.parse("*/*"), file1);
                thumbPart = MultipartBody.Part.createFormData("thumb_url", file1.getName(), attachmentEmpty1);
                rbThumb = RequestBody.create(MediaType.parse("text/plain"), file1.getName());

                urlType = RequestBody.create(MediaType.parse("text/plain"), "2");
            } else if (eventItem.getThemeType() == 2) {
                // For a flyer the rendered JPEG from getImage becomes the theme URL and is
                // uploaded as an image.
                eventItem.setThemeUrl(path);
                Log.d(TAG, "addEvent:path: " + path);
                File file = new File(path);
                RequestBody attachmentEmpty = RequestBody.create(MediaType.parse("*/*"), file);
                part = MultipartBody.Part.createFormData("theme_url", file.getName(), attachmentEmpty);
                rbFile = RequestBody.create(MediaType.parse("text/plain"), file.getName());
                urlType = RequestBody.create(MediaType.parse("text/plain"), "1");
            }


            RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
            // Fields this screen does not change are passed as null, so the request carries only
            // the theme, the ids and the post flag.
            Call<GetAddEvent> call = service.editEvent(id, null, null, null, null, null, urlType, null, null, part, rbFile, thumbPart, rbThumb, flyerId, eventPost, null);
            call.enqueue(new Callback<GetAddEvent>() {
                @Override
                public void onResponse(Call<GetAddEvent> call, Response<GetAddEvent> response) {
                    // The dialog is hidden first so it closes on every outcome, including a null
                    // body.
                    hideProgressDialog();
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response.body().getStatusCode());
                        if (response.body().isStatus()) {

                            // On success the server's event data, not the local eventItem, is
                            // returned as "EventData".
                            Toast.makeText(getApplicationContext(), "Template edit successfully", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("EventData", response.body().getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // Status code "101" logs the user out; other failures show the
                            // server's message.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                CommonMethod.logout(EditPhotoVideoActivity.this);
                            } else {
                                Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                    }
                }

                @Override
                public void onFailure(Call<GetAddEvent> call, Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(EditPhotoVideoActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();


                }
            });
        } else {
            CommonMethod.setAlert(EditPhotoVideoActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }

    }

    /**
     * The first call creates the dialog with CommonMethod.createProgressDialog and makes it
     * non-cancelable; later calls show that same instance again when the activity is not finishing
     * and the dialog is hidden.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(EditPhotoVideoActivity.this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Safe to call when no dialog exists or it is already hidden; it then does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling up from the bottom loads the next page, while pulling down from the top starts
        // again at page 1. With no list loaded yet, pulling up loads page 1.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            binding.swipyLayout.setRefreshing(true);
            // After pages 1 and 2 are shown, a pull from the bottom sets page to 3.
            page = binding.recyclerView.getAdapter() == null ? 1 : page + 1;
            getFlyer(page, title, dateTime);
        } else if (direction == SwipyRefreshLayoutDirection.TOP) {
            binding.swipyLayout.setRefreshing(true);
            page = 1;
            getFlyer(page, title, dateTime);
        }
    }

    @Override
    protected void onPause() {
        // Playback stops whenever the screen loses the foreground, and the play icon returns.
        super.onPause();
        stopVideo();
    }

    /**
     * Sends the picked video's URI string to the trimmer under EXTRA_VIDEO_PATH; the trimmed
     * result comes back under TRIM_VIDEO.
     */
    private void startTrimActivity(@NonNull Uri uri) {
        Intent intent = new Intent(EditPhotoVideoActivity.this, TrimmerActivity.class);
        intent.putExtra(EXTRA_VIDEO_PATH, uri.toString());
        startActivityForResult(intent, TRIM_VIDEO);
    }

    /**
     * Handles a picker result: both flyer id fields are cleared, then an image is cropped or a
     * video is trimmed. The theme type is set only when the cropper or trimmer returns
     * successfully, in onActivityResult.
     */
    public void galleryPhotoVideo(@NonNull Intent data, String mimeTo) {
        Log.d(TAG, "galleryPhotoVideo: type: " + mimeTo);
        eventItem.setThemeFlyerId("");
        if (mimeTo.equalsIgnoreCase("Image")) {
            images = data.getParcelableArrayListExtra("selectedImages");
            // Until the crop returns, the theme URL holds the uncropped pick while the theme type
            // is unchanged.
            eventItem.setThemeUrl(images.get(0).getPath());
            eventItem.setFlyerThemeId("");
            Log.d(TAG, "galleryPhotoVideo path: " + Uri.parse(images.get(0).getPath()).getPath());

            // The crop is fixed to a 1080:1496 ratio, so a crop 1080 pixels wide is 1496 tall, and
            // is saved at quality 100.
            CropImage.activity(Uri.fromFile(new File(images.get(0).getPath())))
                    .setAspectRatio(1080, 1496)
                    .setFixAspectRatio(true)
                    .setOutputCompressQuality(100)
                    .start(this);

        } else if (mimeTo.equalsIgnoreCase("Video")) {
            images = data.getParcelableArrayListExtra("selectedImages");
            eventItem.setFlyerThemeId("");
            Uri uri = Uri.parse(images.get(0).getPath());
            if (uri != null) {
                startTrimActivity(uri);
            } else {
                Toast.makeText(this, "Can not retrieve selected video", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null) {

            galleryPhotoVideo(data, "Image");
        } else if (requestCode == REQUEST_PERMISSION && resultCode == RESULT_OK && data != null) {
            galleryPhotoVideo(data, "Video");

        } else if (requestCode == TRIM_VIDEO && resultCode == RESULT_OK) {
            // A trimmed video sets theme type 1 and URL type 2, stores the trimmed file's URI as
            // the theme URL and shows only the video card.
            eventItem.setThemeType(1);
            eventItem.setThemeUrlType(2);
            String result = data.getStringExtra("selectUri");
            Log.d(TAG, "onActivityResult: " + result);
            eventItem.setThemeUrl(result);
            binding.swipyLayout.setVisibility(View.GONE);
            binding.cvImage.setVisibility(View.GONE);
            binding.cvVideo.setVisibility(View.VISIBLE);

            // A confirmed single tap toggles play and pause; the touch listener below returns
            // true, so the video view consumes every touch it receives.
            final GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onClickVideoPlayPause();
                    return true;
                }
            });

            binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.d(TAG, "onError: " + what);
                    // Returning false leaves the error unhandled, so the player's default error
                    // handling still runs; the error is only logged here.
                    return false;
                }
            });

            binding.videoView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, @NonNull MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    return true;
                }
            });

            binding.videoView.setVideoURI(Uri.parse(result));

            binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer player) {
                    // Sizing waits for the prepared player, because the video's width and height
                    // are only read from it there.
                    onVideoPrepared(player);
                }
            });

            binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Restarting on completion makes the preview loop until it is paused or
                    // stopped.
                    binding.videoView.start();
                }
            });
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A successful crop sets theme type 0 and URL type 1 and shows the cropped file, with
            // the placeholder used while loading and on error; a crop error is only logged.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                eventItem.setThemeType(0);
                eventItem.setThemeUrlType(1);
                Uri resultUri = result.getUri();
                Log.d(TAG, "onActivityResult crop: " + resultUri.getPath());
                eventItem.setThemeUrl(resultUri.getPath());
                binding.swipyLayout.setVisibility(View.GONE);
                binding.cvImage.setVisibility(View.VISIBLE);
                binding.cvVideo.setVisibility(View.GONE);

                Glide.with(this)
                        .load(resultUri.getPath())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .error(R.mipmap.placeholder))
                        .into(binding.imgGalleryPhoto);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Log.d(TAG, "onActivityResult: " + result.getError().getMessage());
            }
        } else if (requestCode == VIDEOPHOTO_PREVIEW && resultCode == RESULT_OK) {
            // The event returned by the preview screen is passed on unchanged as this activity's
            // own result.
            EventItem item = data.getParcelableExtra("EventData");

            Intent intent = new Intent();
            intent.putExtra("EventData", item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Sizes the video view to fit inside its container while keeping the video's aspect ratio. A
     * 1920x1080 video (ratio 1.78) in a 1080x1500 container (0.72) is wider, so it becomes 1080
     * wide and 1080 / 1.78 = 607 tall. A 720x1280 video (0.5625) in the same container becomes
     * 1500 tall and 0.5625 x 1500 = 843 wide.
     */
    private void onVideoPrepared(@NonNull MediaPlayer mp) {
        // retrieve video metrics
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();

        float videoProportion = (float) videoWidth / (float) videoHeight;

        // container metrics
        int screenWidth = binding.layoutSurfaceView.getWidth();
        int screenHeight = binding.layoutSurfaceView.getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;

        ViewGroup.LayoutParams lp = binding.videoView.getLayoutParams();

        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }

        // The video stays at its start with the play icon showing; playback begins on a tap.
        binding.iconVideoPlay.setVisibility(View.VISIBLE);
        binding.videoView.setLayoutParams(lp);

        binding.videoView.seekTo(0);

    }

    /**
     * The play icon is visible exactly while the video is paused, and hidden once it starts.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The addevent menu supplies the add item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.addevent, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Renders the sticker view to a bitmap, compresses it to JPEG at quality 95 and writes it to
     * an "Image" folder under the app's internal files directory as flyer_ plus a yyyyMMdd_HHmmss
     * time stamp. It returns the file path, or an empty string after a toast if any step throws.
     * Two renders in the same second get the same name, and the later one overwrites the earlier.
     */
    public String getImage(StickerView stickerView) {
        String path = "";
        try {
            File dir = new File(getFilesDir().getPath() + File.separator + "Image" + File.separator);
            if (!dir.exists())
                dir.mkdir();

            @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File file = new File(dir, "flyer" + "_" + timeStamp + ".jpeg");
            file.createNewFile();
            Bitmap bitmap = stickerView.createBitmap();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, bytes);
            byte[] bitmapData = bytes.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapData);
            fos.flush();
            fos.close();

            path = file.getPath();

        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return path;
    }

    /**
     * Loads a flyer's background into imgFlyerSelect, then, once it is ready, rebuilds one text
     * sticker per sub-item on stickerViewSelect and renders the result into path. The progress
     * dialog opens before the load and closes after the stickers are built or when the load fails.
     */
    public void setDummyDataToSV(FlyerItem item) {
        showProgressDialog();
        Glide.with(getApplicationContext())
                .load(item.getThemeBgUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.placeholder))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@io.reactivex.annotations.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        hideProgressDialog();
                        Log.d(TAG, "onLoadFailed: ");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        Log.d("TTT", "onResourceReady: " + position);
                        binding.stickerViewSelect.removeAllStickers();
                        // A flyer with no sub-items gets no stickers and no render, and path keeps
                        // its earlier value.
                        if (item.getFlyerSubitem().size() > 0) {
                            cnt = 0;
                            for (FlyerSubitemItem flyerSubitemItem : item.getFlyerSubitem()) {
                                final TextSticker sticker = new TextSticker(EditPhotoVideoActivity.this);
                                Font font = new Font();

                                sticker.setTextColor(Color.parseColor(flyerSubitemItem.getFont().getFontColor()));
                                // font sizes are defined relative to a 1080px wide flyer
                                float defaultSticker = (float) binding.stickerViewSelect.getWidth() * Float.parseFloat(flyerSubitemItem.getFont().getFontSize());
                                // A 540-pixel-wide view with font size 60 gives 540 x 60 / 1080 =
                                // 30, so the text may shrink to 27 but not grow past 30.
                                float fontSize = defaultSticker / 1080;
                                sticker.setMinTextSize(fontSize - (fontSize / 10));
                                sticker.setMaxTextSize(fontSize);

                                // Align code "0" centers the text, "1" uses normal alignment and
                                // "2" the opposite side; a null or any other code leaves the
                                // sticker's default alignment.
                                if (flyerSubitemItem.getFont().getFontAlign() != null) {
                                    if (flyerSubitemItem.getFont().getFontAlign().equals("0"))
                                        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                                    else if (flyerSubitemItem.getFont().getFontAlign().equals("1"))
                                        sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                                    else if (flyerSubitemItem.getFont().getFontAlign().equals("2"))
                                        sticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                                }

                                sticker.setRotation(Float.parseFloat(flyerSubitemItem.getRotation()));
                                binding.stickerViewSelect.getWidth();
                                sticker.setScale(1);

                                // Maximum width and height are percentages of the view: a max
                                // width of 80 on a 540-pixel view gives 432 pixels.
                                sticker.setCustomWidth((Float.parseFloat(flyerSubitemItem.getFont().getMaxWidth()) * binding.stickerViewSelect.getWidth()) / 100);
                                Log.d("TTT", "onResourceReady: Max size: " + (Float.parseFloat(flyerSubitemItem.getFont().getMaxWidth()) * binding.stickerViewSelect.getWidth()) / 100 + " / " + binding.stickerViewSelect.getWidth() );
                                sticker.setCustomHeight((Float.parseFloat(flyerSubitemItem.getFont().getMaxHeight()) * binding.stickerViewSelect.getHeight()) / 100);
                                Log.d("TTT", "onResourceReady: Max height size: " + (Float.parseFloat(flyerSubitemItem.getFont().getMaxHeight()) * binding.stickerViewSelect.getHeight()) / 100 + " / " + binding.stickerViewSelect.getHeight() );


                                sticker.setFont(font);
                                // The sub-item ordered 1 shows the title; every other one shows
                                // the raw stored date and time, not timeFormat.
                                if (flyerSubitemItem.getOrderby() == 1) {
                                    sticker.setText(title);
                                } else {
                                    sticker.setText(dateTime);
                                }

                                // The weight comes from the digits in the font variant, 400 when
                                // they give zero, and the italic flag from the same variant; both
                                // feed the font query.
                                weight = Constants.getDigitFromString(flyerSubitemItem.getFont().getFontVariant()) != 0 ? Constants.getDigitFromString(flyerSubitemItem.getFont().getFontVariant()) : 400;
                                italic = Constants.getStringFromString(flyerSubitemItem.getFont().getFontVariant());
                                String query = new QueryBuilder(flyerSubitemItem.getFont().getFontName())
                                        .withWeight(weight)
                                        .withItalic(italic)
                                        .withBestEffort(true)
                                        .build();

                                Log.d(TAG, "Requesting a font. Query: " + query);
                                // Requests the named font from the downloadable-fonts provider,
                                // checked against the certificates in the array resource. When the
                                // typeface arrives, it is set on its sticker and the view redrawn;
                                // a failure only logs the reason code, leaving the default
                                // typeface.
                                FontRequest request = new FontRequest(
                                        "com.google.android.gms.fonts", "com.google.android.gms", query, R.array.com_google_android_gms_fonts_certs);
                                FontsContractCompat.FontRequestCallback fontRequestCallback =
                                        new FontsContractCompat.FontRequestCallback() {
                                            @Override
                                            public void onTypefaceRetrieved(Typeface typeface) {
                                                Log.d(TAG, "onTypefaceRetrieved: " + typeface.isBold() + " / " + typeface.isItalic());
                                                sticker.setTypeface(typeface);
                                                binding.stickerViewSelect.invalidate();
                                            }

                                            @Override
                                            public void onTypefaceRequestFailed(int reason) {
                                                Log.e(TAG, "" + reason);
                                            }
                                        };
                                FontsContractCompat.requestFont(EditPhotoVideoActivity.this, request, fontRequestCallback, getHandlerThreadHandler());

                                // The text is sized before placing, because the offsets below use
                                // the sticker's width and height.
                                sticker.resizeText();

                                // The offsets put the sticker's center at X and Y percent of the
                                // view: X 50 on a 540-pixel view with a 200-pixel sticker gives
                                // 270 - 100 = 170.
                                sticker.setDx((float) binding.stickerViewSelect.getWidth() * (Float.parseFloat(flyerSubitemItem.getX()) / 100) - (sticker.getWidth() / 2));
                                sticker.setDy((float) binding.stickerViewSelect.getHeight() * (Float.parseFloat(flyerSubitemItem.getY()) / 100) - (sticker.getHeight() / 2));
                                binding.stickerViewSelect.addSticker(sticker);
                                cnt++;
                                Log.d(TAG, "onResourceReady: if: " + cnt);
                            }
                            // The dialog is hidden once, after the loop has added all stickers.
                            hideProgressDialog();
                            Log.d(TAG, "onResourceReady: " + cnt);
                            // The image is rendered only when every sub-item produced a sticker.
                            if (cnt == item.getFlyerSubitem().size()) {
                                path = getImage(binding.stickerViewSelect);

                                Log.d(TAG, "onResourceReady: path: " + path);
                            }
                        }


                        // Returning false lets Glide still place the background into
                        // imgFlyerSelect.
                        return false;
                    }
                })
                .into(binding.imgFlyerSelect);
        binding.stickerViewSelect.setLocked(true);
    }

    /**
     * Lazily starts one "fonts" background thread and keeps its handler, so every font request
     * shares that thread.
     */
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
            // quitSafely lets messages already due on the font thread finish before its looper
            // stops.
            mHandler.getLooper().quitSafely();
        }
    }

}
