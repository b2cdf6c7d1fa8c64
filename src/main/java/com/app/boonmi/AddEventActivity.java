/*
 * Runs a four-page pager (details, theme, preview, send) that builds an event invitation, uploads
 * it, and then sends invitation links to the chosen contacts. The toolbar "add" action checks the
 * current page, moves one page forward, and hands the next fragment what earlier pages stored in
 * the app's event preferences. On the preview page, addEvent uploads the event as a multipart
 * request. A successful reply clears those preferences and opens the send page. There, invitations
 * go out either as one link per contact (sendInvitation2 with createURL) or as one shared link
 * (onInviteClicked); both paths end in sendLink. The fields mode, event_id, cnt and temp carry
 * state between these steps, and the activity can also start directly on the send page when given
 * an EventItem extra.
 */
package com.app.boonmi;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.AddEventViewPagerAdapter;
import com.app.boonmi.databinding.ActivityAddEventBinding;
import com.app.boonmi.fragments.DetailInfoFragment;
import com.app.boonmi.fragments.PreviewFragment;
import com.app.boonmi.fragments.SendFragment;
import com.app.boonmi.fragments.ThemeFragment;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetAddEvent;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.model.theme.FlyerItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.Event;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.BitmapUtils;
import com.app.boonmi.utils.CommonMethod;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import id.zelory.compressor.Compressor;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles its own view clicks and receives the EasyPermissions grant and deny callbacks.
 */
public class AddEventActivity extends AppCompatActivity implements
        View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "AddEventActivity";

    /**
     * Public so the hosted fragments can reach the pager and the bottom bar through it.
     */
    public ActivityAddEventBinding binding;
    private Toolbar toolbar;
    public TextView toolbar_title;
    private ImageView imgEvent;

    /**
     * Filled only when the activity is started with an "InviteItem" list extra; otherwise it stays
     * null.
     */
    public ArrayList<InviteItem> inviteItems;
    /**
     * Empty until an event exists. It is taken from the EventItem extra or from the addEvent
     * reply, and then sent with every link and contact upload.
     */
    String event_id = "";
    /**
     * Stays "continue" while the event is being built. It becomes "send" after a successful upload
     * or when the activity opens for an existing event, and from then on the back button closes
     * the activity.
     */
    public String mode = "continue";

    AddEventViewPagerAdapter adapter;
    DetailInfoFragment detailInfoFragment;
    ThemeFragment themeFragment;
    PreviewFragment previewFragment;
    private static final int RESULT_LOAD_IMAGE = 111; //get image from gallery
    private static final int REQUEST_PERMISSION = 101; //get video from gallery

    SendFragment sendFragment;

    /**
     * Drawn in setView. nextInt(1001) gives 0 to 1000, so the value lies between 999 and 1999.
     */
    public int random;
    /**
     * cnt and temp track progress through the selected contacts during per-contact link creation,
     * and both are reset to 0 when the round ends or fails. countryCode is the logged-in user's
     * dialling code; it stays 0 when no user data exists.
     */
    int cnt = 0, temp = 0, countryCode;
    /**
     * Both sizes use integer division, so fractions are dropped: 2,560,000 bytes gives 2500 KB and
     * then 2 MB.
     */
    private long fileSizeInKB;
    private long fileSizeInMB;

    public FlyerItem f_Item;
    /**
     * Its draft flags decide what the back button does on the first page, and whether a stored
     * draft is deleted after upload.
     */
    public EventItem eventItemForSP;

    /**
     * One dialog for plain waiting and one that shows the invitation-making message. Each is built
     * lazily and kept for reuse.
     */
    private ProgressDialog mProgressDialog, mProgressDialogMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must run after the binding exists, because it wires the pager and buttons
        // through it.
        binding = DataBindingUtil.setContentView(AddEventActivity.this, R.layout.activity_add_event);
        setView();
    }

    private void setView() {

        setToolbar();

        // Without stored user data, countryCode stays 0. Phone parsing later passes this value to
        // the region lookup.
        if (LoginUser.getUserData() != null) {
            countryCode = LoginUser.getUserData().getCountryCode();
            Log.d(TAG, "setView: country code: " + countryCode);
        }

        eventItemForSP = new EventItem();
        random = (new Random()).nextInt(1001) + 999;
        Log.d(TAG, "setView: EventId: " + random);
        binding.btnDraft.setOnClickListener(this);

        // The fragments must exist before setupViewPager, which registers these same instances.
        // The activity later calls into them directly.
        detailInfoFragment = new DetailInfoFragment();
        themeFragment = new ThemeFragment();
        previewFragment = new PreviewFragment();
        sendFragment = new SendFragment();

        setupViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
        // Asks for storage access at start-up; the reply comes back through
        // onRequestPermissionsResult.
        contactTask();

        // Any extras mean the activity was opened to invite guests to an existing event: it skips
        // building and goes straight to the send page. An EventItem extra is expected whenever
        // extras are present.
        if (getIntent().getExtras() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            toolbar_title.setText("Invite Guests");

            EventItem eventItem = getIntent().getParcelableExtra("EventItem");
            event_id = String.valueOf(eventItem.getEventId());
            mode = "send";

            // Page 3 is the send page, given the order in which setupViewPager adds the fragments.
            // The bottom bar is hidden there.
            binding.viewPager.setCurrentItem(3);
            binding.cvBottom.setVisibility(View.GONE);

            ArrayList<InviteItem> inviteItems = getIntent().getParcelableArrayListExtra("InviteItem");
            if (inviteItems != null) {
                this.inviteItems = getIntent().getParcelableArrayListExtra("InviteItem");
            }
        } else {
            toolbar_title.setText("Detail");
        }

        // Keeps the toolbar title in step with the page, whether the page changed by swipe or by
        // setCurrentItem.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                Log.d(TAG, "onPageSelected: " + position);

                if (position == 0) {
                    toolbar_title.setText("Detail");
                } else if (position == 1) {
                    toolbar_title.setText("Theme");
                } else if (position == 2) {
                    toolbar_title.setText("Preview");
                } else if (position == 3) {
                    // The send page switches the soft keyboard to pan mode, so the window shifts
                    // instead of resizing while typing.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    toolbar_title.setText("Invite Guests");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Uses the toolbar's own title TextView and blanks the action bar title so only the custom one
     * shows. The event image is hidden on this screen.
     */
    public void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);

        imgEvent = toolbar.findViewById(R.id.imgEvent);

        imgEvent.setVisibility(View.GONE);

        toolbar_title.setText("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.addevent, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home acts like the back button. The "add" item hides the keyboard and tries to advance
        // the pager through checkCurrentFragment.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.add) {
            CommonMethod.hideKeyboard(AddEventActivity.this);
            Log.d(TAG, "onClick: " + binding.viewPager.getCurrentItem() + " / " + adapter.getCount());
            checkCurrentFragment();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The order of addFragment calls fixes the page indices 0 to 3. The title switch,
     * setCurrentItem(3) and the getCount() - 2 check in addEvent all rely on that order.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new AddEventViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(detailInfoFragment, "DetailInfoFragment");
        adapter.addFragment(themeFragment, "ThemeFragment");
        adapter.addFragment(previewFragment, "PreviewFragment");
        adapter.addFragment(sendFragment, "SendFragment");
        viewPager.setAdapter(adapter);
    }

    public void showProgressDialog() {

        // The dialog is created once and then reused. The isFinishing check keeps show from
        // running on an activity that is closing.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else {
            if (!isFinishing() && (!mProgressDialog.isShowing())) {
                mProgressDialog.show();
            }
        }
    }

    public void hideProgressDialog() {

        // Safe to call when no dialog was ever created, or when it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showProgressDialogMSg() {
        // Same lazy pattern as showProgressDialog, but this dialog carries the invitation message
        // and stays up during the event upload.
        if (mProgressDialogMsg == null) {
            mProgressDialogMsg = CommonMethod.createProgressDialogWithMsg(this, "We're making your invitation now...");
            mProgressDialogMsg.setCancelable(false);
        } else {

            if (!isFinishing() && (!mProgressDialogMsg.isShowing())) {
                mProgressDialogMsg.show();
            }

        }
    }

    public void hideProgressDialogMSg() {
        if (mProgressDialogMsg != null && mProgressDialogMsg.isShowing()) {
            mProgressDialogMsg.dismiss();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnDraft:
                break;
        }

    }

    /**
     * Advances only when the current page's checkValidation passes. Before moving on, the next
     * fragment is fed the values earlier pages saved in eventPrefrence: detail data for the theme
     * page, theme data for the preview page. On the preview page, the upload starts.
     */
    public void checkCurrentFragment() {
        Fragment fragment = adapter.getItem(binding.viewPager.getCurrentItem());

        if (fragment instanceof DetailInfoFragment) {
            DetailInfoFragment f = (DetailInfoFragment) fragment;
            if (f.checkValidation()) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);

                // The theme page gets the event title and date-time saved by the detail page.
                themeFragment.getFlyer(1, BaseApp.getInstance().eventPrefrence.getDetailEvent().getEventTitle(), BaseApp.getInstance().eventPrefrence.getDetailEvent().getEventDatetime());
                binding.cvBottom.setVisibility(View.GONE);
            }
        } else if (fragment instanceof ThemeFragment) {
            ThemeFragment f = (ThemeFragment) fragment;
            if (f.checkValidation()) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);

                // The preview page gets the flyer theme id, title, theme type and theme URL saved
                // by the theme page.
                previewFragment.getFlyerItem(BaseApp.getInstance().eventPrefrence.getThemeEvent().getFlyerThemeId(), BaseApp.getInstance().eventPrefrence.getDetailEvent().getEventTitle(),
                        BaseApp.getInstance().eventPrefrence.getThemeEvent().getThemeType(), BaseApp.getInstance().eventPrefrence.getThemeEvent().getThemeUrl());
                binding.cvBottom.setVisibility(View.GONE);
            }

        } else if (fragment instanceof PreviewFragment) {
            PreviewFragment f = (PreviewFragment) fragment;
            if (f.checkValidation()) {
                // The message dialog is shown first. addEvent is then posted 100 ms later on this
                // thread's handler, so the dialog can be drawn before addEvent does its file work
                // on the main thread.
                showProgressDialogMSg();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addEvent();
                    }
                }, 100);

            }

        }

    }

    private void addEvent() {
        // Offline, no request is built: the message dialog is closed and an alert is shown.
        if (CommonMethod.checkInternetConnection(AddEventActivity.this)) {

            // The detail, theme and preview values come from the event preferences written by the
            // three building pages. Each text field becomes a text/plain part.
            EventItem detailItem = BaseApp.getInstance().getEventPrefrence().getDetailEvent();

            RequestBody title = RequestBody.create(MediaType.parse("text/plain"), detailItem.getEventTitle());
            RequestBody date_time = RequestBody.create(MediaType.parse("text/plain"), detailItem.getEventDatetime());
            RequestBody location = RequestBody.create(MediaType.parse("text/plain"), detailItem.getEventLocation());
            RequestBody host_name = RequestBody.create(MediaType.parse("text/plain"), detailItem.getHostName());
            RequestBody theme_message = RequestBody.create(MediaType.parse("text/plain"), detailItem.getHostMessage());
            // The numeric per-invite counts are turned into strings by appending "".
            RequestBody user_invite = RequestBody.create(MediaType.parse("text/plain"), detailItem.getUserPerInvite() + "");
            RequestBody child_invite = RequestBody.create(MediaType.parse("text/plain"), detailItem.getChildPerInvite() + "");
            RequestBody place_name = RequestBody.create(MediaType.parse("text/plain"), detailItem.getPlaceName());

            EventItem eventItem = BaseApp.getInstance().getEventPrefrence().getThemeEvent();
            // The flyer id comes from the theme page's saved item; the upload fields come from the
            // preview item.
            RequestBody flyer_id = RequestBody.create(MediaType.parse("text/plain"), eventItem.getFlyerThemeId());

            EventItem previewItem = BaseApp.getInstance().getEventPrefrence().getPreviewEvent();


            RequestBody type;
            RequestBody theme_url = null;
            MultipartBody.Part theme_url_part = null;
            RequestBody theme_thumb_url = null;
            MultipartBody.Part filePart = null;


            // Theme type 0 is a picked image file, uploaded as type "1". Type 1 is a video,
            // uploaded as type "2" with a thumbnail. Type 2 is an image the preview fragment
            // renders, also uploaded as type "1".
            if (previewItem.getThemeType() == 0) {
                File file = new File(previewItem.getThemeUrl());

                // Example: a 3,145,728-byte file gives 3072 KB, which exceeds 1000, so it is
                // compressed. A 512,000-byte file gives 500 KB and is sent as is.
                fileSizeInKB = file.length() / 1024;

                Log.d("TTT", "New file size in KBBBB: " + fileSizeInKB);

                if (fileSizeInKB > 1000) {
                    fileSizeInMB = fileSizeInKB / 1024;
                    Log.d("TTT", "New file size in MB: " + fileSizeInMB);
                } else {
                    Log.d("TTT", "New file size in KB: " + fileSizeInKB);
                }

                // Images larger than about 1 MB are compressed before upload
                if (fileSizeInKB > 1000) {
                    try {
                        // If compression throws, the trace is printed and the uncompressed file is
                        // uploaded.
                        file = new Compressor(this).compressToFile(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The size is measured again so the log shows the size after compression.
                fileSizeInKB = file.length() / 1024;

                Log.d("TTT", "New file size in KBBBB new: " + fileSizeInKB);

                RequestBody theme_image = RequestBody.create(MediaType.parse("*/*"), file);

                // The file goes in the "theme_url" part. Its name is also sent as a separate text
                // part.
                theme_url_part = MultipartBody.Part.createFormData("theme_url", file.getName(), theme_image);
                theme_url = RequestBody.create(MediaType.parse("text/plain"), file.getName());

                type = RequestBody.create(MediaType.parse("text/plain"), 1 + "");

            } else if (previewItem.getThemeType() == 1) {

                // The video file is sent in the same "theme_url" part as an image would be.
                File file = new File(previewItem.getThemeUrl());
                RequestBody theme_video = RequestBody.create(MediaType.parse("*/*"), file);

                theme_url_part = MultipartBody.Part.createFormData("theme_url", file.getName(), theme_video);
                theme_url = RequestBody.create(MediaType.parse("text/plain"), file.getName());

                // A MINI_KIND thumbnail is cut from the video, stored through an image Uri,
                // resolved back to a file path, and uploaded as the "thumb_url" part with its name
                // as text.
                Bitmap thumb_bitmap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
                File out = new File(BitmapUtils.getFilePathFromUri(getApplicationContext(), CommonMethod.getImageUri(getApplicationContext(), thumb_bitmap)));
                RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), out);
                filePart = MultipartBody.Part.createFormData("thumb_url", out.getName(), fileBody);
                theme_thumb_url = RequestBody.create(MediaType.parse("text/plain"), out.getName());

                type = RequestBody.create(MediaType.parse("text/plain"), 2 + "");

            } else if (previewItem.getThemeType() == 2) {

                // The rendered image's path is written back into the stored preview item before it
                // is read for upload.
                String path = previewFragment.getImage();
                previewItem.setThemeUrl(path);
                BaseApp.getInstance().getEventPrefrence().setPreviewEvent(previewItem);
                Log.d(TAG, "addEvent:path: " + path);

                File file = new File(path);
                RequestBody theme_image = RequestBody.create(MediaType.parse("*/*"), file);
                theme_url_part = MultipartBody.Part.createFormData("theme_url", file.getName(), theme_image);
                theme_url = RequestBody.create(MediaType.parse("text/plain"), file.getName());

                type = RequestBody.create(MediaType.parse("text/plain"), 1 + "");
            } else {
                // For any other theme type, no file parts are built and type is null.
                type = null;
            }

            Log.d(TAG, "addEvent: " + detailItem.getEventTitle() + " / " + detailItem.getEventDatetime() + " / " + detailItem.getEventLocation()
                    + " / " + detailItem.getHostName() + " / " + detailItem.getHostMessage());
            Log.d(TAG, "themeEvent: " + previewItem.getThemeUrl());

            // Every built part goes in one call; parts not built for this theme type are passed as
            // null.
            RetrofitClass git = APIClient.getClient().create(RetrofitClass.class);
            retrofit2.Call<GetAddEvent> call = git.addEvent(title, date_time, location,
                    host_name, theme_message, type, user_invite, child_invite, theme_url_part, theme_url, filePart, theme_thumb_url, flyer_id, place_name);

            call.enqueue(new retrofit2.Callback<GetAddEvent>() {

                @Override
                public void onResponse(retrofit2.Call<GetAddEvent> call, Response<GetAddEvent> response) {
                    // The dialog is closed first, so it goes away whatever the reply is.
                    hideProgressDialogMSg();

                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // With four pages, getCount() - 2 is index 2, the preview page. Only
                            // an upload made from there switches mode to "send".
                            if (binding.viewPager.getCurrentItem() == adapter.getCount() - 2) {
                                mode = "send";
                                binding.cvBottom.setVisibility(View.GONE);
                            }

                            // The server's event id replaces whatever was there. The send page's
                            // links and contact upload use it.
                            event_id = String.valueOf(response.body().getData().getEventId());

                            // A draft being published is removed from the drafts once the server
                            // has the event.
                            if (eventItemForSP.isSaveDraft()) {
                                // Uses the same eventItemForSP whose isSaveDraft flag was just
                                // checked.
                                BaseApp.getInstance().getDraftEventSP().deleteDraftEvent(eventItemForSP);
                            }

                            // Clearing the three stored steps means the next new event starts
                            // empty.
                            BaseApp.getInstance().eventPrefrence.setDetailEvent(null);
                            BaseApp.getInstance().eventPrefrence.setThemeEvent(null);
                            BaseApp.getInstance().eventPrefrence.setPreviewEvent(null);
                            Toast.makeText(AddEventActivity.this, "Your invitation is created", Toast.LENGTH_SHORT).show();
                            // Moves to the send page and loads the guest list for the new event.
                            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                            sendFragment.getGuestList();

                        } else {
                            // Status code "101" logs the user out. Any other failure shows the
                            // server's message.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                CommonMethod.logout(AddEventActivity.this);
                            } else {
                                CommonMethod.setAlert(AddEventActivity.this, "", response.body().getMessage());
                            }
                        }
                    } else {
                        CommonMethod.setAlert(AddEventActivity.this, "", "Body null");
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<GetAddEvent> call, Throwable t) {
                    hideProgressDialogMSg();
                    Toast.makeText(AddEventActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The dialog was shown in checkCurrentFragment, so it is closed here too.
            hideProgressDialogMSg();

            CommonMethod.setAlert(AddEventActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    @Override
    public void onBackPressed() {

        // mode is compared with the send string resource. Once it matches, back returns RESULT_OK
        // and closes the activity at once.
        if (mode.equalsIgnoreCase(getString(R.string.send))) {
            Log.d(TAG, "onBackPressed: finish");
            setResult(RESULT_OK);
            finish();
        } else {
            // On the first page, an event already marked as a draft closes with RESULT_OK. An
            // event with entered details asks whether to keep it as a draft. With neither, the
            // activity just closes.
            if (binding.viewPager.getCurrentItem() == 0) {
                Log.d(TAG, "onBackPressed: " + eventItemForSP.isSaveDraft());
                if (eventItemForSP.isSaveDraft()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (eventItemForSP.isDetail()) {
                        // The dialog cannot be cancelled. "Yes" stores eventItemForSP as a draft
                        // and returns RESULT_OK. "No" closes the activity without setting a
                        // result.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(AddEventActivity.this);
                        builder.setMessage("Would you like to save this event in draft?")
                                .setCancelable(false)
                                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                        BaseApp.getInstance().getDraftEventSP().setDraftEvent(eventItemForSP);
                                        setResult(RESULT_OK);
                                        finish();

                                    }
                                })
                                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.setTitle("");
                        alert.show();
                    } else {
                        finish();
                    }
                }
            } else {
                // On later pages, back steps one page toward the start. The bottom bar is kept
                // hidden on pages 1 and 0.
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
                if (binding.viewPager.getCurrentItem() == 1) {
                    binding.cvBottom.setVisibility(View.GONE);
                } else if (binding.viewPager.getCurrentItem() == 0) {
                    binding.cvBottom.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows a full-screen, non-cancellable dialog with msg. Its button closes the dialog and the
     * activity, returning RESULT_OK.
     */
    public void showDialog(Activity activity, String msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_send_sms);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        tvMsg.setText(msg);
        ImageView ivImg = dialog.findViewById(R.id.imgLogo);
        // The logo plays a one-second drop-out animation when the dialog opens.
        YoYo.with(Techniques.DropOut).duration(1000).playOn(ivImg);

        TextView btn_dialog = dialog.findViewById(R.id.btn_dialog);
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        });
        dialog.show();
        // The window size is set after show, so the dialog fills the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * The request code that ties the permission reply back to contactTask.
     */
    private static final int RC_CONTACT_PERM = 122;

    @AfterPermissionGranted(RC_CONTACT_PERM)
    private void contactTask() {

        // The permission asked for is external storage writing.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (EasyPermissions.hasPermissions(this, perms)) {
            Log.d(TAG, "contactTask: if");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sms),
                    RC_CONTACT_PERM, perms);
            Log.d(TAG, "contactTask: else");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsGranted: ");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied: ");

        // The app settings dialog is shown whether or not the denial is permanent.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: Event activity: " + requestCode);

        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK
                && null != data) {
            themeFragment.galleryPhotoVideo(data, "Image");
        } else if (requestCode == REQUEST_PERMISSION && resultCode == RESULT_OK
                && null != data) {
            themeFragment.galleryPhotoVideo(data, "Video");
        }
    }

    /*Creates one link per selected contact in turn; once every contact has one, sends them all*/
    public void sendInvitation2() {

        // The waiting dialog is shown only at the start of a round, while cnt is still 0.
        if (cnt == 0) {
            showProgressDialog();
        }

        Log.d(TAG, "sendInvitation: start " + cnt);

        if (sendFragment.selectContact != null && sendFragment.selectContact.size() > 0) {
            // temp is the next contact index, advanced by createURL's callback. Example with two
            // contacts: 0 gives createURL(0), then 1 gives createURL(1), then 2 equals the size,
            // so sendLink uploads both.
            cnt = temp;
            if (cnt == sendFragment.selectContact.size()) {
                Log.d(TAG, "sendInvitation: doneeeee");
                sendLink(sendFragment.selectContact, String.valueOf(event_id));
            } else {
                // Each call makes only one link; the callback calls back into this method to move
                // to the next contact.
                createURL(cnt);
            }
        }
    }

    /**
     * Creates the link of the contact at count. The result is stored by the callback under temp,
     * which is set to count here.
     */
    private void createURL(int count) {
        // temp is set here because the callback uses it to know which contact receives the link.
        this.temp = count;

        createInviteLink(this, countryCode, "" + event_id, sendFragment.selectContact.get(count), new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {

                // On success, the link is stored on the contact at temp. temp then moves on, and
                // sendInvitation2 is called again.
                if (error == null) {
                    Log.d(TAG, "onLinkCreate: " + url);
                    sendFragment.selectContact.get(temp).setLink(url);
                } else {
                    hideProgressDialog();
                    Toast.makeText(getApplicationContext(), "Branch Failed", Toast.LENGTH_SHORT).show();
                    // The round stops: no contact is sent without a link, and the next invite
                    // starts again from the first contact.
                    cnt = 0;
                    temp = 0;
                    return;
                }
                temp++;
                sendInvitation2();
            }
        });

    }

    /**
     * Normalises one contact's number and creates a short link carrying that contact's event,
     * country code, number and name. GetAllContactActivity makes its links here too.
     */
    static void createInviteLink(Activity activity, int countryCode, String event_id, PhoneContact contact, Branch.BranchLinkCreateListener listener) {
        // Normalises the contact's number with libphonenumber, using the region of the given
        // country code. On a parse failure, the error is printed and the contact keeps its number
        // and country code unchanged.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // An unknown country code yields the library's unknown region "ZZ". Parsing then
            // succeeds only for numbers written with their own "+" prefix.
            String regionCode = phoneUtil.getRegionCodeForCountryCode(countryCode);
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(contact.getNumber(), regionCode);
            Log.d(TAG, "onLinkCreate::: " + regionCode);
            int cCode = numberProto.getCountryCode();
            long nationalNumber = numberProto.getNationalNumber();
            // Overwrites the contact in place. The national number is a long, so a leading trunk 0
            // is not kept, and a number typed with "+" keeps the country code it names.
            contact.setNumber(nationalNumber + "");
            contact.setCoutryCode(cCode + "");
            Log.d(TAG, "onLinkCreate: countryCode: " + cCode + " / " + nationalNumber);

        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

        // The metadata keys come from string resources. The link carries the event id, the
        // contact's country code, number and full name.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("content/12345")
                .setTitle(activity.getResources().getString(R.string.app_name))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata(activity.getString(R.string.event_id), "" + event_id)
                        .addCustomMetadata(activity.getString(R.string.country_code), contact.getCoutryCode())
                        .addCustomMetadata(activity.getString(R.string.phone_no), contact.getNumber())
                        .addCustomMetadata(activity.getString(R.string.name), contact.getFname() + " " + contact.getLname()));

        // custom_random holds the current time in milliseconds, so the link properties differ from
        // one call to the next.
        LinkProperties lp = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .setCampaign("content 123 launch")
                .setStage("new user")
                .addControlParameter("$desktop_url", "http://invite.example/app")
                .addControlParameter("custom", "data")
                .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));

        // Link creation is asynchronous; the result or the error reaches the listener.
        buo.generateShortUrl(activity, lp, listener);
    }


    /*Creates one Branch link for all selected contacts and sends it to them*/
    public void onInviteClicked() {
        // Creates a single link with only the event id and a fixed number in its metadata. The
        // same link is then given to every selected contact.
        CommonMethod.hideKeyboard(AddEventActivity.this);

        //Here we are creating a branch universal object for generating our branch url for sharing
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("content/12345")
                .setTitle(getResources().getString(R.string.app_name))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata(getString(R.string.event_id), event_id)
                        .addCustomMetadata("number", "5550100100"));

        // The dialog stays up until link creation fails or sendLink gets a reply.
        showProgressDialog();

        LinkProperties lp = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .setCampaign("content 123 launch")
                .setStage("new user")
                .addControlParameter("$desktop_url", "http://invite.example/app")
                .addControlParameter("custom", "data")
                .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));

        // On success, each selected contact gets the link and a normalised number, the same way
        // createInviteLink does it. The whole list is then uploaded.
        buo.generateShortUrl(this, lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {

                if (error == null) {
                    Log.i("BRANCH SDK", "got my Branch link to share: " + url);
                    Log.d(TAG, "onLinkCreate: " + sendFragment.selectContact.size());

                    if (sendFragment.selectContact != null && sendFragment.selectContact.size() > 0) {

                        // Parsing happens after setLink, so a number that fails to parse still
                        // keeps the link and its original text.
                        for (PhoneContact item : sendFragment.selectContact) {
                            item.setLink(url);
                            Log.d(TAG, "PhoneContact: " + item.getFname());

                            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                            try {
                                String regionCode = phoneUtil.getRegionCodeForCountryCode(countryCode);
                                Phonenumber.PhoneNumber numberProto = phoneUtil.parse(item.getNumber(), regionCode);
                                Log.d(TAG, "onLinkCreate::: " + regionCode);
                                int cCode = numberProto.getCountryCode();
                                long nationalNumber = numberProto.getNationalNumber();
                                item.setCoutryCode(cCode + "");
                                item.setNumber(nationalNumber + "");
                                Log.d(TAG, "onLinkCreate: countryCode: " + cCode + " / " + nationalNumber);

                            } catch (NumberParseException e) {
                                System.err.println("NumberParseException was thrown: " + e.toString());
                            }
                        }

                        // Passes the updated list itself, so the numbers normalised in the loop
                        // are the ones uploaded.
                        sendLink(sendFragment.selectContact, event_id);

                    } else {
                        hideProgressDialog();
                        Toast.makeText(AddEventActivity.this, "link fail", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    hideProgressDialog();
                    Toast.makeText(getApplicationContext(), "Branch Failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Serialises the whole contact list with Gson into one JSON string and posts it with the event
     * id. On success, it shows the closing dialog.
     */
    private void sendLink(final ArrayList<PhoneContact> selectContact, String event_id) {

        Log.d(TAG, "sendLink: event Id: " + event_id);

        // Each contact's link, country code and number, as set earlier, are part of this JSON.
        String sendGson = new Gson().toJson(selectContact);

        // The round of links ends here, whatever the answer: the next invite starts a new one.
        cnt = 0;
        temp = 0;

        // Resetting cnt and temp before the request means a reply arriving late cannot affect the
        // next round.
        RetrofitClass git = APIClient.getClient().create(RetrofitClass.class);
        retrofit2.Call<CommonResponse> call = git.addContact(event_id, sendGson);

        call.enqueue(new retrofit2.Callback<CommonResponse>() {

            @Override
            public void onResponse(retrofit2.Call<CommonResponse> call, Response<CommonResponse> response) {
                hideProgressDialog();

                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());

                    if (response.body().isStatus()) {

                        String msg;
                        // Exactly one contact gets "guest"; any other count gets "guests".
                        if (selectContact.size() == 1) {
                            msg = "Hooray! Boonmi successfully sent your Invitation to " + selectContact.size() + " guest on behalf of you!";
                        } else {
                            msg = "Hooray! Boonmi successfully sent your Invitation to " + selectContact.size() + " guests on behalf of you!";
                        }
                        showDialog(AddEventActivity.this, msg);
                    } else {
                        // Status code "101" logs the user out; any other failure shows the
                        // server's message as a toast.
                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(AddEventActivity.this);
                        } else {
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommonResponse> call, Throwable t) {
                // A network failure only closes the dialog and logs the message; the user is not
                // shown an error.
                hideProgressDialog();
                Log.d(TAG, "onResponse: " + t.getMessage());
            }
        });
    }
}
