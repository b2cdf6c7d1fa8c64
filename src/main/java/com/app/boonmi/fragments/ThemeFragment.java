/*
 * Lets the user pick an event backdrop in one of three ways: a flyer template from a paged server
 * list shown in a two-column grid, a gallery image cropped to a fixed ratio, or a gallery video
 * that goes through a trimming screen and then loops as a preview. getFlyer loads pages and
 * onRefresh drives paging from swipe gestures. onClick opens the picker or clears the choice;
 * galleryPhotoVideo takes the picked file, and onActivityResult receives crop and trim results.
 * Every path writes into the shared eventItemTheme and switches which of the three panels is
 * visible: the grid, the image card or the video card. checkValidation and saveDraft store that
 * item in the app's event preferences.
 */
package com.app.boonmi.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.boonmi.AddEventActivity;
import com.app.boonmi.R;
import com.app.boonmi.TrimmerActivity;
import com.app.boonmi.adapter.FlyerItemAdapter;
import com.app.boonmi.databinding.ThemeLayoutBinding;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.theme.FlyerItem;
import com.app.boonmi.model.theme.GetTheme;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnRecyclerClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zet.enterprises.multimediapicker.MultimediaPicker;
import com.zet.enterprises.multimediapicker.model.Image;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Holds the current choice. setView creates it empty, and template taps, picker, crop and trim
     * results and the close buttons write its theme type, URL type, URL and flyer id.
     */
    public EventItem eventItemTheme;
    /**
     * Backing list handed to the grid adapter. Page 1 replaces its contents and later pages append
     * to it, so the adapter always reads this same list object.
     */
    ArrayList<FlyerItem> flyerItems;
    ThemeLayoutBinding binding;
    private ProgressDialog mProgressDialog;
    /**
     * Last page requested; a bottom pull in onRefresh asks for the one after it.
     */
    int page = 1;
    /**
     * Kept from the last getFlyer call so swipe refreshes can repeat the same request.
     */
    String evtTitle, evtDateTime;
    /**
     * Display form of the event time passed to the adapter. If parsing fails it keeps its earlier
     * value, which is null before the first successful parse.
     */
    String timeFormat;
    private static final String TAG = "ThemeFragment";

    /**
     * Request code the video picker is started with.
     */
    private static final int REQUEST_PERMISSION = 101;

    /**
     * Request code the image picker is started with.
     */
    private static final int RESULT_LOAD_IMAGE = 111;
    /**
     * Passed to the picker as its origin list and later replaced by the selection read back in
     * galleryPhotoVideo.
     */
    private ArrayList<Image> images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setView runs, because setView attaches listeners through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.theme_layout, container, false);
        setView();
        return binding.getRoot();
    }

    /**
     * Runs on every view creation, so the selection and the list start empty. This fragment then
     * becomes the handler for swipe refresh and for the four buttons that onClick dispatches on.
     */
    public void setView() {
        Log.d(TAG, "setView: theme fragment");

        eventItemTheme =new EventItem();
        flyerItems = new ArrayList<>();

        binding.swipyLayout.setOnRefreshListener(this);
        binding.tvPhoto.setOnClickListener(this);
        binding.tvVideo.setOnClickListener(this);
        binding.imgCloseVideo.setOnClickListener(this);
        binding.imgClosePhoto.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: theme fragmnet");
    }

    /**
     * The first call creates the dialog, which createProgressDialog shows. Later calls show it
     * again, but never while the activity is finishing or the dialog is already up.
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
     * Does nothing when no dialog has been made yet or the dialog is already hidden.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The request sends the page and the title. Page 1 replaces the list and builds a new adapter;
     * later pages are appended to the current one.
     */
    public void getFlyer(int page, String evtTitl, String evtTime) {
        // Stored so that onRefresh can replay the request with the same title and time.
        this.page = page;
        evtTitle = evtTitl;
        evtDateTime = evtTime;

        Log.d(TAG, "getFlyer: " + evtTitl + " / " + page + " / " + evtTime);

        // Any load switches back to the template grid and hides a photo or video preview.
        binding.swipyLayout.setVisibility(View.VISIBLE);
        binding.cvImage.setVisibility(View.GONE);
        binding.cvVideo.setVisibility(View.GONE);

        // The server time is read as UTC and shown in the device's zone as day, month name, "at"
        // and a 12-hour time. For example, 18:30 UTC on a device two hours ahead formats with "at
        // 08:30 PM".
        SimpleDateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        inputDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat outputDate = new SimpleDateFormat("dd MMMM 'at' hh:mm a", Locale.ENGLISH);
        outputDate.setTimeZone(TimeZone.getDefault());

        try {
            timeFormat = outputDate.format(inputDate.parse(evtTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // When offline, no request is made and only the alert is shown.
        if (CommonMethod.checkInternetConnection(getActivity())) {
            if (page == 1) {
                // Only the page 1 branch turns the spinner on here; for later pages it is already
                // on from onRefresh.
                binding.swipyLayout.setRefreshing(true);
                RetrofitClass getScoreServiceMy = APIClient.getClient().create(RetrofitClass.class);
                Call<GetTheme> call = getScoreServiceMy.getCategoryFlyerTest(page, evtTitl);
                call.enqueue(new Callback<GetTheme>() {
                    @Override
                    public void onResponse(Call<GetTheme> call, Response<GetTheme> response) {
                        binding.swipyLayout.setRefreshing(false);

                        if (response.body() != null) {
                            if (response.body().isStatus() == true) {

                                // Clearing before adding makes a top refresh replace the list
                                // rather than double it.
                                flyerItems.clear();

                                flyerItems.addAll(response.body().getData().getFlyer());
                                // An empty result keeps the previous adapter and layout, emptied.
                                if (flyerItems.size() > 0) {
                                    Log.d(TAG, "onResponse: " + flyerItems.size());

                                    // Each page 1 result that has items gets a new layout manager
                                    // and a new adapter, built over the shared list with the title
                                    // and the formatted time.
                                    binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                    Log.d(TAG, "onResponse: ");

                                    FlyerItemAdapter flyerItemAdapter = new FlyerItemAdapter(getActivity(), flyerItems, evtTitl,timeFormat, new OnRecyclerClick() {
                                        @Override
                                        public void onClick(int position, View view, int type) {
                                            // Single selection: every flag is cleared, then only
                                            // the tapped item is marked. The tapped item is also
                                            // handed to the host activity, which must be an
                                            // AddEventActivity for the cast to succeed.
                                            for (FlyerItem item : flyerItems) {
                                                item.setSelect(false);
                                            }
                                            flyerItems.get(position).setSelect(true);

                                            ((AddEventActivity) getActivity()).f_Item=flyerItems.get(position);

                                            // The two type values tell the sources apart. A
                                            // template sets theme type 2 with URL type 1, a photo
                                            // sets 0 with 1, a video sets 1 with 2, and closing a
                                            // preview resets both to 0.
                                            eventItemTheme.setThemeUrlType(1);
                                            eventItemTheme.setThemeUrl(flyerItems.get(position).getThemeBgUrl());
                                            eventItemTheme.setFlyerThemeId(flyerItems.get(position).getThemeFlyerId());
                                            eventItemTheme.setThemeType(2);
                                        }
                                    });
                                    binding.recyclerView.setAdapter(flyerItemAdapter);

                                } else if (binding.recyclerView.getAdapter() != null) {
                                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                                }

                            } else {
                                // Status code "101" logs the user out; any other failed status
                                // shows the server's message in an alert.
                                if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                    CommonMethod.logout(getActivity());
                                } else {
                                    CommonMethod.setAlert(getActivity(), "", "" + response.body().getMessage());
                                }

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<GetTheme> call, Throwable t) {
                        binding.swipyLayout.setRefreshing(false);
                        Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                RetrofitClass getScoreServiceMy = APIClient.getClient().create(RetrofitClass.class);
                Call<GetTheme> call = getScoreServiceMy.getCategoryFlyerTest(page, evtTitl);
                call.enqueue(new Callback<GetTheme>() {
                    @Override
                    public void onResponse(Call<GetTheme> call, Response<GetTheme> response) {
                        binding.swipyLayout.setRefreshing(false);

                        if (response.body() != null) {
                            if (response.body().isStatus() == true) {
                                // An empty later page leaves the list and the adapter untouched
                                // and shows no message.
                                if (response.body().getData().getFlyer().size() > 0) {
                                    flyerItems.addAll(response.body().getData().getFlyer());
                                    // The range starts where the appended block starts. For
                                    // example, 10 existing items plus 4 new gives size 14, so 10
                                    // and 4 are passed. This needs the adapter created by an
                                    // earlier successful page 1 load.
                                    binding.recyclerView.getAdapter().notifyItemRangeInserted(flyerItems.size() - response.body().getData().getFlyer().size(), response.body().getData().getFlyer().size());
                                }
                            } else {
                                if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                    CommonMethod.logout(getActivity());
                                } else {
                                    // On later pages a failed status shows this fixed toast
                                    // instead of the server's message.
                                    Toast.makeText(getActivity(), "No any template found.", Toast.LENGTH_SHORT).show();

                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetTheme> call, Throwable t) {
                        binding.swipyLayout.setRefreshing(false);
                        Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * Stops the preview and brings back the play icon. If the binding is still null, the exception
     * thrown inside the try is caught and printed.
     */
    public void stopVideo(){
        try{
            if(binding.videoView!=null) {
                binding.videoView.stopPlayback();
                binding.iconVideoPlay.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from the bottom loads the next page and a pull from the top restarts at page 1,
        // both reusing the last title and time. With no list loaded yet, the bottom loads page 1.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            binding.swipyLayout.setRefreshing(true);
            // For example, after page 3 a bottom pull requests page 4.
            page = binding.recyclerView.getAdapter() == null ? 1 : page + 1;
            getFlyer(page, evtTitle, evtDateTime);
        } else if (direction == SwipyRefreshLayoutDirection.TOP) {
            binding.swipyLayout.setRefreshing(true);
            page = 1;
            getFlyer(page, evtTitle, evtDateTime);
        }
    }

    /**
     * Passes when a URL has been set by any of the three sources. On success it stores the item in
     * the event preferences, so callers can read it from there once this returns true.
     */
    public boolean checkValidation() {

        // The empty-string check matters because the close buttons set the URL to "" rather than
        // null.
        if (eventItemTheme.getThemeUrl()==null || eventItemTheme.getThemeUrl().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please select template");
            return false;
        } else {
            BaseApp.getInstance().getEventPrefrence().setThemeEvent(eventItemTheme);
            return true;
        }
    }

    /**
     * Stores the item flagged as a draft without checking that a theme was chosen.
     */
    public void saveDraft() {
        eventItemTheme.setSaveDraft(true);
        BaseApp.getInstance().getEventPrefrence().setThemeEvent(eventItemTheme);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Image picker limited to one image with no camera; galleryPhotoVideo later reads the
        // chosen file from the "selectedImages" extra.
        if (id == R.id.tvPhoto) {
            //image
            images = new ArrayList<>();
            MultimediaPicker.create(getActivity())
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
        } else if (id == R.id.tvVideo) {
            // Video picker limited to one video, started with REQUEST_PERMISSION as its request
            // code.
            images = new ArrayList<>();

            MultimediaPicker.create(getActivity())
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
        }
        else if(id == R.id.imgCloseVideo){
            // Clears the choice, so checkValidation will fail until something new is picked,
            // returns to the grid and stops playback.
            eventItemTheme.setThemeType(0);
            eventItemTheme.setThemeUrlType(0);
            eventItemTheme.setThemeUrl("");
            binding.swipyLayout.setVisibility(View.VISIBLE);
            binding.cvImage.setVisibility(View.GONE);
            binding.cvVideo.setVisibility(View.GONE);

            stopVideo();
        }
        else if(id == R.id.imgClosePhoto){
            // Same reset as closing the video, but with no playback to stop.
            eventItemTheme.setThemeType(0);
            eventItemTheme.setThemeUrlType(0);
            eventItemTheme.setThemeUrl("");
            binding.swipyLayout.setVisibility(View.VISIBLE);
            binding.cvImage.setVisibility(View.GONE);
            binding.cvVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: Theme");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: Theme");
    }

    /**
     * Handles picker output for a type of "Image" or "Video", ignoring case; any other type does
     * nothing. Both branches read the first entry of "selectedImages", so the list must hold at
     * least one item.
     */
    public void galleryPhotoVideo(Intent result, String type) {
        Log.d(TAG, "galleryPhotoVideo: type: "+type);
        if(type.equalsIgnoreCase("Image")) {
            eventItemTheme.setThemeType(0);
            eventItemTheme.setThemeUrlType(1);

            images = result.getParcelableArrayListExtra("selectedImages");

            // The raw path is stored now, so if the crop is cancelled the URL still holds the
            // uncropped file. A successful crop replaces it with the cropped file's path.
            eventItemTheme.setThemeUrl(images.get(0).getPath());
            eventItemTheme.setFlyerThemeId("");

            Log.d(TAG, "galleryPhotoVideo path: "+Uri.parse(images.get(0).getPath()).getPath());

            // The cropper is given a file URI built from the plain path.
            Uri imageUri = Uri.fromFile(new File(images.get(0).getPath()));

            // The ratio is fixed at 1080:1496. Starting the crop with this fragment sends its
            // result to this fragment's onActivityResult.
            CropImage.activity(imageUri).setAspectRatio(1080,1496)
                    .setFixAspectRatio(true)
                    .start(getContext(), this);
        }
        else if(type.equalsIgnoreCase("Video")){
            eventItemTheme.setThemeType(1);
            eventItemTheme.setThemeUrlType(2);
            images = result.getParcelableArrayListExtra("selectedImages");
            // No URL is set for a video here; the trim result supplies it.
            eventItemTheme.setFlyerThemeId("");

            Uri result1 = Uri.parse(images.get(0).getPath());

            if (result1 != null) {
                startTrimActivity(result1);
            } else {
                Toast.makeText(getActivity(), "Can not retrieve selected video", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Extra key under which startTrimActivity passes the video URI as a string; TRIM_VIDEO marks
     * that screen's result.
     */
    String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    private static final int TRIM_VIDEO = 109;

    private void startTrimActivity(@NonNull Uri uri) {
        Intent intent = new Intent(getActivity(), TrimmerActivity.class);
        intent.putExtra(EXTRA_VIDEO_PATH, uri.toString());
        startActivityForResult(intent, TRIM_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: Theme fragmnet: "+requestCode+" / "+resultCode);

        // The trimmed file's URI arrives as the "selectUri" string and becomes the theme URL. The
        // video card is then shown and wired for tap, error, prepare and loop. The return keeps
        // this result away from the crop handling below; a trim result other than OK falls
        // through.
        if (requestCode == TRIM_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                String uri = data.getStringExtra("selectUri");
                Log.d(TAG, "onActivityResult: "+uri);

                eventItemTheme.setThemeUrl(uri);

                binding.swipyLayout.setVisibility(View.GONE);
                binding.cvImage.setVisibility(View.GONE);
                binding.cvVideo.setVisibility(View.VISIBLE);
                // Every touch on the video goes to the gesture detector and is consumed. Only a
                // confirmed single tap toggles play and pause.
                GestureDetector gestureDetector = new GestureDetector(getContext(), new
                        GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onSingleTapConfirmed(MotionEvent e) {
                                onClickVideoPlayPause();
                                return true;
                            }
                        });
                binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int i, int i1) {
                        Log.d(TAG, "onError: "+i);
                        // Returning false leaves the error to VideoView's default handling.
                        return false;
                    }
                });
                binding.videoView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, @NonNull MotionEvent motionEvent) {
                        gestureDetector.onTouchEvent(motionEvent);
                        return true;
                    }
                });
                binding.videoView.setVideoURI(Uri.parse(uri));
                binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        onVideoPrepared(mediaPlayer);
                    }
                });
                // Restarting on completion makes the preview loop.
                binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        binding.videoView.start();
                    }
                });
                return;
            }
        }

        // A successful crop replaces the URL with the cropped file path and shows it on the image
        // card, using the launcher icon as placeholder and error image. A crop error is only
        // logged, so the URL keeps the uncropped path.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();

                Log.d(TAG, "onActivityResult crop: "+resultUri.getPath());


                eventItemTheme.setThemeUrl(resultUri.getPath());

                binding.swipyLayout.setVisibility(View.GONE);
                binding.cvImage.setVisibility(View.VISIBLE);
                binding.cvVideo.setVisibility(View.GONE);

                Glide.with(getActivity())
                        .load(resultUri.getPath())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_launcher)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .error(R.mipmap.ic_launcher)
                        )
                        .into(binding.imgGalleryPhoto);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Log.d(TAG, "onActivityResult: "+error.getMessage());
            }
        }
    }

    /**
     * Fits the video inside the surface while keeping its proportion. Example: a 1920x1080 video
     * (ratio 1.78) in a 1080x1920 area (ratio 0.5625) is wider, so it gets width 1080 and height
     * 1080 / 1.78 ≈ 607. A 720x1280 video (0.5625) in a 1080x1080 area (1.0) gets height 1080 and
     * width 0.5625 × 1080 ≈ 607.
     */
    private void onVideoPrepared(@NonNull MediaPlayer mediaPlayer) {

        // Adjust the size of the video
        // so it fits on the screen
        float videoWidth = mediaPlayer.getVideoWidth();
        float videoHeight = mediaPlayer.getVideoHeight();
        float videoProportion = videoWidth / videoHeight;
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


        // Playback does not start here; the shown play icon waits for a tap.
        binding.iconVideoPlay.setVisibility(View.VISIBLE);

        binding.videoView.setLayoutParams(lp);

        binding.videoView.seekTo(0);
    }

    /**
     * The play icon is visible exactly while the video is paused.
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
     * When the page becomes hidden, any preview playback is stopped before the visibility change
     * is passed on.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        if (!visible) {
            stopVideo();
        }
        Log.d(TAG, "setMenuVisibility: Theme: "+visible);
        super.setMenuVisibility(visible);
    }

}
