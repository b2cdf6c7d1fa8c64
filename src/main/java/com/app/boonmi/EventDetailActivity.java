/*
 * Fetches one event by id and draws it, then keeps the screen in step with the server by fetching
 * it again after each change rather than patching the view. setView reads the extras and wires the
 * listeners, getEvent loads the item, and setEventData draws it through showEvent and picks host
 * or guest controls. Editor, invite and guest-list results with RESULT_OK, an accepted RSVP and a
 * greeting edit or delete all end in getEvent, while a like updates one row in place. Every
 * request logs the user out on status code 101. The static helpers are also used by
 * DraftEventDetailActivity.
 */
package com.app.boonmi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.GreetingAdapter;
import com.app.boonmi.databinding.ActivityEventDetailBinding;
import com.app.boonmi.databinding.BottomSheetBinding;
import com.app.boonmi.databinding.ContentMainBinding;
import com.app.boonmi.databinding.LayoutEditDialogBinding;
import com.app.boonmi.greetings.GreetingDialogFragment;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetInviteResponse;
import com.app.boonmi.model.GetSingleEvent;
import com.app.boonmi.model.Greetings;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.Greeting;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnGreetingClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One event from the server (get_event): its flyer, photo or video, its details and greetings. The
 * host edits, invites, sees the guests or deletes it; a guest answers (RSVP) with a greeting. The
 * caller gets "EventData" back, with "Delete" true once the event is deleted.
 */
public class EventDetailActivity extends AppCompatActivity implements View.OnClickListener, GreetingDialogFragment.SetRspv {

    private static final String TAG = "EventDetailActivity";
    /**
     * Request codes of the four screens started for a result; onActivityResult reloads the event
     * for any of them on RESULT_OK, so they only need to be distinct.
     */
    private static final int EDIT_DETAIL = 131;
    private static final int EDIT_THEME = 132;
    private static final int INVITE_MORE = 133;
    private static final int GUEST_LIST = 134;

    ActivityEventDetailBinding binding;
    /**
     * Created on the first showProgressDialog call and reused by every request afterwards.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Kept so that setEventData can expand the sheet when the Edit flag is given.
     */
    BottomSheetBehavior sheetBehavior;
    /**
     * Null until get_event first succeeds; the RSVP tap and onBackPressed check for that.
     */
    EventItem eventItem;
    /**
     * 0 when the intent has no EventItem extra.
     */
    int eventId;
    /**
     * Both may be null; they are only compared by calling equalsIgnoreCase on a literal, so a null
     * simply fails the test.
     */
    String flag, from;
    /**
     * Backing list of the greeting adapter, refilled in place on each load and changed by likes,
     * so an adapter position indexes it directly.
     */
    ArrayList<Greetings> greetings = new ArrayList<>();
    /**
     * Rebuilt on each setEventData; likeGreeting notifies the current one.
     */
    GreetingAdapter greetingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
        setView();
    }

    public void setView() {
        // There is no up arrow here; the screen closes through imgClose or the back key.
        setToolbar(this, "Event Details");
        // The callers send only the event id; "Flag" is "View" or "Edit", "from" is "archived" for
        // a past event. Both may be missing.
        eventId = getIntent().getIntExtra("EventItem", 0);
        flag = getIntent().getStringExtra("Flag");
        from = getIntent().getStringExtra("from");
        Log.d(TAG, "setView: " + eventId + " / " + flag + " / " + from);

        // Needed before setEventData runs, since that may expand the sheet.
        sheetBehavior = setBottomSheet(binding.detailView);
        // The actions and the RSVP bar wait for the event.
        binding.detailView.lvHostAction.setVisibility(View.GONE);
        binding.tvRsvp.setVisibility(View.GONE);
        binding.imgClose.setOnClickListener(this);
        binding.tvRsvp.setOnClickListener(this);
        binding.detailView.btnEditDetail.setOnClickListener(this);
        binding.detailView.btnEditTheme.setOnClickListener(this);
        binding.detailView.btnGuestList.setOnClickListener(this);
        binding.detailView.btnInvite.setOnClickListener(this);
        binding.detailView.btnDelete.setOnClickListener(this);
        binding.detailView.tvContact.setOnClickListener(this);
        binding.detailView.tvAddress.setOnClickListener(this);
        // Asynchronous; everything that needs the event happens in setEventData once the response
        // arrives.
        getEvent();
    }

    /**
     * The details sheet: collapsed the divider line shows, pulled up the arrow shows instead.
     */
    static BottomSheetBehavior setBottomSheet(final BottomSheetBinding detailView) {
        // BottomSheetBehavior.from throws unless bottomSheet carries a BottomSheetBehavior in its
        // CoordinatorLayout params, so the layout must set one.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(detailView.bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                // The offset is 0 only at the collapsed height; any other position, expanding or
                // hiding, shows the arrow instead of the line.
                detailView.viewLine.setVisibility(slideOffset == 0 ? View.VISIBLE : View.GONE);
                detailView.imgUpArrow.setVisibility(slideOffset == 0 ? View.GONE : View.VISIBLE);
            }
        });
        return behavior;
    }

    /**
     * Shows an event or a draft: its texts, and its theme as the wizard made it. A video (url
     * type 2) plays on a tap, a flyer (it has a theme flyer id) is the rendered image in the
     * flyer frame, anything else is a photo.
     */
    static void showEvent(Activity activity, final ContentMainBinding mainView, BottomSheetBinding detailView, EventItem item) {
        mainView.tvEventTitle.setText(item.getEventTitle());
        // The stored time goes through the UTC-to-local conversion before display formatting, and
        // the pattern is built with an English locale so it does not follow the device locale.
        mainView.tvDateTime.setText(CommonMethod.getDisplayDate(CommonMethod.getUTCtoLocalTime(item.getEventDatetime()), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)));
        detailView.tvHostName.setText("Host: " + item.getHostName());
        // A null or empty place name or host message shows "-" instead of a blank line.
        detailView.tvPlaceName.setText(item.getPlaceName() != null && !item.getPlaceName().equals("") ? item.getPlaceName() : "-");
        detailView.tvAddress.setText(item.getEventLocation());
        detailView.tvContact.setText(item.getPhone());
        detailView.tvHostMsg.setText(item.getHostMessage() != null && !item.getHostMessage().equals("") ? item.getHostMessage() : "-");

        // A flyer is known only by a non-empty flyer id; url type 2 takes precedence, so a video
        // with a flyer id still shows as video.
        boolean flyer = item.getThemeFlyerId() != null && !item.getThemeFlyerId().equals("");
        // Exactly one of the three views is visible: type 2 gives the video, otherwise any
        // non-empty flyer id gives the flyer frame and an empty one the gallery photo.
        mainView.layoutSurfaceView.setVisibility(item.getThemeUrlType() == 2 ? View.VISIBLE : View.GONE);
        mainView.stickerView.setVisibility(item.getThemeUrlType() != 2 && flyer ? View.VISIBLE : View.GONE);
        mainView.imgGalleryPhoto.setVisibility(item.getThemeUrlType() != 2 && !flyer ? View.VISIBLE : View.GONE);
        if (item.getThemeUrlType() == 2) {
            // Stays until the first tap starts playback.
            mainView.iconVideoPlay.setVisibility(View.VISIBLE);
            // The theme url is used directly as the video source.
            mainView.videoView.setVideoURI(Uri.parse(item.getThemeUrl()));
            mainView.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Moves to the start once the video is prepared; playback still waits for a
                    // tap.
                    mainView.videoView.seekTo(0);
                }
            });
            // The video loops; a tap plays or pauses it.
            mainView.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Restarting on completion keeps the video looping; the play icon stays hidden
                    // because only a tap or pauseVideo changes it.
                    mainView.videoView.start();
                }
            });
            mainView.videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon follows the state: pausing shows it, starting hides it.
                    if (mainView.videoView.isPlaying()) {
                        mainView.iconVideoPlay.setVisibility(View.VISIBLE);
                        mainView.videoView.pause();
                    } else {
                        mainView.iconVideoPlay.setVisibility(View.GONE);
                        mainView.videoView.start();
                    }
                }
            });
        } else {
            // Other themes load through Glide into the flyer frame or the gallery photo, with one
            // placeholder shown while loading and on error; the disk cache keeps only the decoded
            // resource.
            Glide.with(activity)
                    .load(item.getThemeUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.mipmap.placeholder))
                    .into(flyer ? mainView.imgFlyer : mainView.imgGalleryPhoto);
        }
    }

    public void getEvent() {
        // Offline, an alert is shown and the screen keeps its current data; nothing retries on its
        // own.
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
            Call<GetSingleEvent> call = service.getSingleEvent(eventId);
            call.enqueue(new Callback<GetSingleEvent>() {
                @Override
                public void onResponse(Call<GetSingleEvent> call, Response<GetSingleEvent> response) {
                    // Dismissed first, so the dialog closes on every outcome.
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // The whole item is replaced and the screen is redrawn from it, so
                            // local changes such as likes give way to server values.
                            eventItem = response.body().getData();
                            setEventData();
                        } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(EventDetailActivity.this);
                        } else {
                            CommonMethod.setAlert(EventDetailActivity.this, "", response.body().getMessage());
                        }
                    } else {
                        // Retrofit gives a null body for a non-2xx response, so server errors end
                        // up here.
                        Toast.makeText(EventDetailActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetSingleEvent> call, Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(EventDetailActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * The host (user_event 1) gets the actions, a guest the RSVP bar with their answer. A past
     * event keeps only its guest list and can no longer be answered.
     */
    private void setEventData() {
        showEvent(this, binding.mainView, binding.detailView, eventItem);
        // user_event 1 marks the signed-in user as host; any other value counts as a guest.
        boolean host = eventItem.getUserEvent() == 1;
        // For an archived event, edit, theme, invite and delete are hidden while the guest list
        // button stays inside the host actions.
        int action = "archived".equalsIgnoreCase(from) ? View.GONE : View.VISIBLE;
        binding.detailView.lvHostAction.setVisibility(host ? View.VISIBLE : View.GONE);
        binding.detailView.btnEditDetail.setVisibility(action);
        binding.detailView.btnEditTheme.setVisibility(action);
        binding.detailView.btnInvite.setVisibility(action);
        binding.detailView.btnDelete.setVisibility(action);
        // A host never sees the RSVP bar, whatever the invite status.
        binding.tvRsvp.setVisibility(host ? View.GONE : View.VISIBLE);
        // Status 1 shows the counts, e.g. 2 adults and 1 child give "Attending: 2 adult(s), 1
        // child(ren)"; 2 gives "Not attending"; any other value, including 0, asks for an answer.
        if (eventItem.getInviteStatus() == 1) {
            binding.tvRsvp.setText("Attending: " + eventItem.getGuestUserComes() + " adult(s), " + eventItem.getGuestChildComes() + " child(ren)");
        } else if (eventItem.getInviteStatus() == 2) {
            binding.tvRsvp.setText("Not attending");
        } else {
            binding.tvRsvp.setText("RSVP");
        }

        // Cleared and refilled rather than replaced, because likeGreeting reads this same list by
        // position.
        greetings.clear();
        if (eventItem.getGreetings() != null) {
            greetings.addAll(eventItem.getGreetings());
        }
        // The greetings heading is hidden when the list is empty.
        binding.detailView.tvGreetings.setVisibility(greetings.size() > 0 ? View.VISIBLE : View.GONE);
        // The adapter gets the signed-in user's id and the event's user id as strings, with a
        // callback that sends a like for the tapped row.
        greetingAdapter = new GreetingAdapter(this, greetings, LoginUser.getUserData().getUserId(), String.valueOf(eventItem.getUserId()), new OnGreetingClick() {
            @Override
            public void onClick(String invitationId, int position) {
                likeGreeting(invitationId, position);
            }
        });
        binding.detailView.recyclerViewGreetings.setAdapter(greetingAdapter);

        // Only the Edit flag opens the sheet fully; View or a missing flag leaves it collapsed.
        if ("Edit".equalsIgnoreCase(flag)) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgClose) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_rsvp) {
            // Ignored for a past event or before the event has loaded; the dialog gets the
            // per-invite adult and child limits and reports back through setRsvp.
            if (!"archived".equalsIgnoreCase(from) && eventItem != null) {
                GreetingDialogFragment.display(getSupportFragmentManager(), this, eventItem.getUserPerInvite(), eventItem.getChildPerInvite(), eventItem.getInviteId(), eventItem, eventItem.getEventId());
            }
        } else if (view.getId() == R.id.btnEditDetail) {
            // DraftEvent false marks a server event; a RESULT_OK from the editor reloads it.
            Intent intent = new Intent(this, EditBasicDetailActivity.class);
            intent.putExtra("EventItem", eventItem);
            intent.putExtra("DraftEvent", false);
            startActivityForResult(intent, EDIT_DETAIL);
        } else if (view.getId() == R.id.btnEditTheme) {
            Intent intent = new Intent(this, EditPhotoVideoActivity.class);
            intent.putExtra("EventItem", eventItem);
            intent.putExtra("DraftEvent", false);
            startActivityForResult(intent, EDIT_THEME);
        } else if (view.getId() == R.id.btnGuestList) {
            // from goes along so the guest list can apply the same archived rule.
            Intent intent = new Intent(this, EditRSVPActivity.class);
            intent.putExtra("EventItem", eventItem);
            intent.putExtra("from", from);
            startActivityForResult(intent, GUEST_LIST);
        } else if (view.getId() == R.id.btnInvite) {
            // The current invitations are fetched first, and only then does the invite screen
            // open.
            inviteMore();
        } else if (view.getId() == R.id.btnDelete) {
            // The event is deleted only after Yes; deleteEvent then closes this screen on success.
            confirm(this, "Are you sure you want to delete the event?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteEvent();
                }
            });
        } else if (view.getId() == R.id.tvContact) {
            // Empty text means there is no phone number, so nothing is dialled.
            if (!binding.detailView.tvContact.getText().toString().equals("")) {
                CommonMethod.doPhoneCall(this, binding.detailView.tvContact.getText().toString());
            }
        } else if (view.getId() == R.id.tvAddress) {
            if (!binding.detailView.tvAddress.getText().toString().equals("")) {
                // The address is URL-encoded into a maps search query and opened by whatever app
                // handles ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(binding.detailView.tvAddress.getText().toString()))));
            }
        }
    }

    /**
     * A question whose "Yes" (the negative button, as elsewhere in the app) runs yes.
     */
    static void confirm(Activity activity, String message, final DialogInterface.OnClickListener yes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so only Yes or No closes it; No just dismisses.
        builder.setMessage(message)
                .setCancelable(false)
                .setNegativeButton("Yes", yes)
                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("");
        alert.show();
    }

    /**
     * The invite step of the wizard, given who is invited already so that it skips their numbers.
     */
    private void inviteMore() {
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            APIClient.getClient().create(RetrofitClass.class).getInviteResponse(eventItem.getEventId()).enqueue(new Callback<GetInviteResponse>() {
                @Override
                public void onResponse(Call<GetInviteResponse> call, Response<GetInviteResponse> response) {
                    hideProgressDialog();
                    // Logout is checked before the data, so a 101 body never opens the invite
                    // screen.
                    if (response.body() != null && response.body().getStatusCode().equalsIgnoreCase("101")) {
                        CommonMethod.logout(EventDetailActivity.this);
                    } else if (response.body() != null) {
                        // A null data list still opens the screen, with no existing invitations.
                        ArrayList<InviteItem> inviteItems = new ArrayList<>();
                        if (response.body().getData() != null) {
                            inviteItems.addAll(response.body().getData());
                        }
                        Intent intent = new Intent(EventDetailActivity.this, AddEventActivity.class);
                        intent.putExtra("EventItem", eventItem);
                        // The current invitations go along as a parcelable list under
                        // "InviteItem".
                        intent.putParcelableArrayListExtra("InviteItem", inviteItems);
                        // A RESULT_OK from the invite flow reloads the event with its new
                        // invitations.
                        startActivityForResult(intent, INVITE_MORE);
                    }
                }

                @Override
                public void onFailure(Call<GetInviteResponse> call, Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(EventDetailActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    private void deleteEvent() {
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            APIClient.getClient().create(RetrofitClass.class).deleteEvent(eventItem.getEventId()).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // EventData is the item as last loaded, with Delete true so the caller
                            // can drop it.
                            Toast.makeText(EventDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("EventData", eventItem);
                            intent.putExtra("Delete", true);
                            // DeleteDraft false because this event lives on the server, not in the
                            // draft store.
                            intent.putExtra("DeleteDraft", false);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(EventDetailActivity.this);
                        } else {
                            CommonMethod.setAlert(EventDetailActivity.this, "", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    hideProgressDialog();
                    CommonMethod.setAlert(EventDetailActivity.this, "Failure", t.getMessage());
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * The guest's answer from GreetingDialogFragment. The greeting it chose is in the Greeting
     * store: an own photo (camera "1") goes up as a file, a template by its id, with the message.
     */
    @Override
    public void setRsvp(int status, int noOfChild, int noOfAdult, String gretingId, int eventId) {
        // Each field travels as a text/plain part; numbers become strings by concatenation, e.g. 2
        // adults gives the part "2".
        MediaType text = MediaType.parse("text/plain");
        MultipartBody.Part image = null;
        // A photo is attached only when the camera flag is "1" and a path is stored; otherwise the
        // image part stays null.
        if (Greeting.getCamera().equals("1") && !Greeting.getCameraImg().equals("")) {
            File file = new File(Greeting.getCameraImg());
            // The file is read from the stored path with a generic image type, and its own name
            // becomes the upload name.
            image = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // The invitation is named by the loaded event's invite id, and a null greeting id is sent
        // as an empty string.
        Call<CommonResponse> call = APIClient.getClient().create(RetrofitClass.class).RsvpInvitation(RequestBody.create(text, "" + eventItem.getInviteId()),
                RequestBody.create(text, "" + status), RequestBody.create(text, "" + noOfAdult), RequestBody.create(text, "" + noOfChild), image,
                RequestBody.create(text, Greeting.getMessage()), RequestBody.create(text, gretingId == null ? "" : gretingId));
        // Once sent, the next answer starts from the event's greeting.
        greetingCall(call, new Runnable() {
            @Override
            public void run() {
                // Runs only after the server accepts the answer, so a failed send keeps the chosen
                // greeting for another try.
                Greeting.setUrl("");
                Greeting.setCameraImg("");
                Greeting.setCamera("");
                Greeting.setId("");
                Greeting.setMessage("");
            }
        });
    }

    /**
     * No progress dialog here: the row changes only after the server confirms the toggle.
     */
    private void likeGreeting(String invitationId, final int position) {
        if (CommonMethod.checkInternetConnection(this)) {
            APIClient.getClient().create(RetrofitClass.class).postLikeDislike(invitationId, "" + eventItem.getEventId()).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // The like toggles: the row shows the other icon and one like more or less.
                            Greetings greeting = greetings.get(position);
                            // The new state is the opposite of the stored string: "false" becomes
                            // true and the total rises, e.g. "3" to "4"; any other value becomes
                            // false and the total falls by one.
                            boolean liked = greeting.getUser_like().equalsIgnoreCase("false");
                            greeting.setUser_like(String.valueOf(liked));
                            greeting.setTotal_like(String.valueOf(Integer.parseInt(greeting.getTotal_like()) + (liked ? 1 : -1)));
                            // Only this row is redrawn; the position still indexes the same
                            // greeting until the next load refills the list.
                            greetingAdapter.notifyItemChanged(position);
                        } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(EventDetailActivity.this);
                        } else {
                            Toast.makeText(EventDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    Toast.makeText(EventDetailActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * The options of a greeting's edit icon. Its writer may change its message or delete it; the
     * host (isHost) may only delete a guest's greeting.
     */
    public void showEditDialog(final String invitationId, final String message, View view, boolean isHost) {
        // Inflated with no parent and used as the dialog's whole content.
        final LayoutEditDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_edit_dialog, null, false);
        final AlertDialog alert = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        // A transparent window background lets only the layout's own shape show.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A host looking at a guest's greeting sees only Delete.
        dialogBinding.tvEdit.setVisibility(isHost ? View.GONE : View.VISIBLE);
        dialogBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options dialog closes before the next dialog opens.
                alert.dismiss();
                // A plain EditText, prefilled with the current message, serves as the editor.
                final EditText edtMsg = new EditText(EventDetailActivity.this);
                edtMsg.setText(message);
                new AlertDialog.Builder(EventDetailActivity.this)
                        .setTitle("Edit greeting")
                        .setView(edtMsg)
                        .setNegativeButton("Cancel", null)
                        .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MediaType text = MediaType.parse("text/plain");
                                // Only the invitation id and the new text are sent, with null for
                                // the other two parts; no callback is passed because no greeting
                                // state needs clearing.
                                greetingCall(APIClient.getClient().create(RetrofitClass.class).editGreeting(RequestBody.create(text, invitationId),
                                        RequestBody.create(text, edtMsg.getText().toString()), null, null), null);
                            }
                        })
                        .show();
            }
        });
        dialogBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                confirm(EventDetailActivity.this, "Are you sure you want to delete this greeting?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Goes through the same helper, so on success the event reloads without
                        // this greeting.
                        greetingCall(APIClient.getClient().create(RetrofitClass.class).deleteGreeting(invitationId), null);
                    }
                });
            }
        });
        alert.show();
    }

    /**
     * Sends an answer, or an edit or a delete of a greeting; on success runs sent, if any, and
     * loads the event again.
     */
    private void greetingCall(Call<CommonResponse> call, final Runnable sent) {
        // The caller builds the Call but it is only enqueued here; offline, it is never sent.
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            Toast.makeText(EventDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            if (sent != null) {
                                sent.run();
                            }
                            // A full reload redraws the RSVP bar and the greetings from the
                            // server.
                            getEvent();
                        } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(EventDetailActivity.this);
                        } else {
                            CommonMethod.setAlert(EventDetailActivity.this, "", response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(EventDetailActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super hands the picker and crop results on to GreetingDialogFragment.
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from any of the four screens reloads the event; a cancel keeps the current
        // data.
        if ((requestCode == EDIT_DETAIL || requestCode == EDIT_THEME || requestCode == INVITE_MORE || requestCode == GUEST_LIST) && resultCode == RESULT_OK) {
            getEvent();
        }
    }

    /**
     * The caller's list is brought up to date from "EventData" (UpcomingEventFragment reloads).
     */
    @Override
    public void onBackPressed() {
        // Before the first load there is nothing to return, so no result is set and the caller
        // receives RESULT_CANCELED.
        if (eventItem != null) {
            Intent intent = new Intent();
            intent.putExtra("EventData", eventItem);
            intent.putExtra("Delete", false);
            intent.putExtra("DeleteDraft", false);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        pauseVideo(binding.mainView);
    }

    /**
     * Stops the flyer's video, here and on the draft's screen.
     */
    static void pauseVideo(ContentMainBinding mainView) {
        mainView.videoView.pause();
        // The icon comes back so the paused state matches what the tap handler in showEvent
        // expects.
        mainView.iconVideoPlay.setVisibility(View.VISIBLE);
    }

    /**
     * The toolbar with its title, for this screen and the draft's.
     */
    static void setToolbar(AppCompatActivity activity, String title) {
        // The activity's layout must contain R.id.toolbar with toolbar_title and imgEvent inside
        // it.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar.findViewById(R.id.imgEvent).setVisibility(View.GONE);

        toolbar_title.setText(title);
        // After this the caller's getSupportActionBar returns this toolbar; the empty title leaves
        // only toolbar_title's text.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle("");
    }

    public void showProgressDialog() {
        // Created once and made non-cancelable, so back cannot close it while a request runs.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden, so each callback can
        // call it without checks.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
