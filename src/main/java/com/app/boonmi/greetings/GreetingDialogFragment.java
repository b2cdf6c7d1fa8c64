/*
 * Shows a full-screen dialog where the invited user replies to an event, and hands the reply to
 * the host activity. The user picks attending or declining, sets adult and child counts within the
 * invite's limits, and chooses a greeting: a server template from a paged grid, or a gallery photo
 * cropped to a fixed ratio, plus a message. display() fills the fields and shows the dialog, and
 * onCreate restores them after recreation. onViewCreated starts the template fetch, wires the
 * listeners and applies the event's saved reply. The greeting choice lives in the static Greeting
 * store, which the template overlay, the crop result and submit all read and write.
 */
package com.app.boonmi.greetings;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.app.boonmi.EventDetailActivity;
import com.app.boonmi.R;
import com.app.boonmi.databinding.NewDemoCustomRsvpReplyBinding;
import com.app.boonmi.dynamicviewpager.DynamicPagerAdapter;
import com.app.boonmi.dynamicviewpager.DynamicViewPager;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetGreetings;
import com.app.boonmi.model.Greetings;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.Greeting;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.CommonMethod;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zet.enterprises.multimediapicker.model.Image;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GreetingDialogFragment extends DialogFragment {

    /**
     * Used both as the fragment tag passed to show() and as the log tag.
     */
    public static final String TAG = "example_dialog";

    private static final int RESULT_LOAD_IMAGE = 111;
    private static final int REQUEST_PERMISSION = 101;
    /**
     * Binding for the inflated layout. It is null until onCreateView, so every method that touches
     * views must run after it.
     */
    NewDemoCustomRsvpReplyBinding binding;
    Activity demoEventDetailActivity;
    /**
     * Per-invite upper limits for the counters (a 0 from the caller becomes 10 in display()), plus
     * the ids that are saved with them in onSaveInstanceState.
     */
    int user_per_invite, child_per_invite, inviteId, eventid;
    EventItem eventItem;
    /**
     * Templates from the last successful fetch, handed to the pager adapter.
     */
    List<Greetings> Greetings;
    /**
     * 1 means attending and 2 means declining. It is set from the event's invite status and
     * toggled by tvNo.
     */
    int status = 1;
    private Toolbar toolbar;
    /**
     * Current counts shown in tvAdult and tvChild. Only the plus and minus buttons change them
     * after showpopup() seeds them.
     */
    int noOfAdult, noOfChild;
    private ProgressDialog mProgressDialog;
    String id = "";
    private ArrayList<Image> images;
    /**
     * Image shown in the overlay: a template url when camera is 0, or the cropped file path when
     * camera is 1. The OK button commits it.
     */
    String url;
    private DynamicPagerAdapter mDynamicPagerAdapter;
    /**
     * Chooses where a crop result is shown: 0 is the main preview, 1 is the template overlay.
     */
    int cropTarget;
    /**
     * Request code for the gallery chooser, matched in onActivityResult.
     */
    int PICK_IMAGE_REQUEST = 1;
    Greeting greeting;
    /**
     * Records the kind of the overlay image: 1 after a crop, 0 after a template tap. OK uses it to
     * decide which Greeting field gets url.
     */
    int camera = 0;

    /**
     * Factory that configures and shows the dialog. eventItem must not be null, because it is
     * dereferenced right away for logging.
     */
    public static GreetingDialogFragment display(FragmentManager fragmentManager, Activity demoEventDetailActivity, int user_per_invite, int child_per_invite, int inviteid, EventItem eventItem, int eventid) {
        GreetingDialogFragment exampleDialog = new GreetingDialogFragment();
        exampleDialog.demoEventDetailActivity = demoEventDetailActivity;
        // A limit of 0 is taken as "no limit given" and replaced by 10. For example, (0, 4) gives
        // limits of 10 adults and 4 children.
        if (user_per_invite == 0){
            exampleDialog.user_per_invite = 10;
        }else {
            exampleDialog.user_per_invite = user_per_invite;
        }
        if (child_per_invite == 0){
            exampleDialog.child_per_invite = 10;
        }else {
            exampleDialog.child_per_invite = child_per_invite;
        }
        exampleDialog.inviteId = inviteid;
        exampleDialog.eventItem = eventItem;
        exampleDialog.eventid = eventid;
        Log.d("===user and child ===", (eventItem.getEventId()+exampleDialog.user_per_invite)+"");
        Log.d(TAG, "display: " + user_per_invite + " / " + child_per_invite);
        // These fields are set directly on the instance, not in arguments. After recreation they
        // come back only through onSaveInstanceState.
        exampleDialog.show(fragmentManager, TAG);
        return exampleDialog;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style makes the window fill the screen together with the layout set in
        // onStart.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
        greeting = new Greeting(getContext());
         demoEventDetailActivity = new EventDetailActivity();
        // A dialog restored by the system is made with the empty constructor: its invite comes back from the saved state.
        if (savedInstanceState != null) {
            eventItem = savedInstanceState.getParcelable("eventItem");
            // The array order must match onSaveInstanceState: user limit, child limit, invite id,
            // event id.
            int[] invite = savedInstanceState.getIntArray("invite");
            user_per_invite = invite[0];
            child_per_invite = invite[1];
            inviteId = invite[2];
            eventid = invite[3];
        }
        Log.e("eventitem======dhdfd", String.valueOf(eventItem));
    }

    /**
     * Applies the reply already stored on the event. It runs after showpopup(), so its visibility
     * choices override the ones showpopup() made from the Greeting store.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setEventData(EventItem eventItem) {

        // Invite status 2 is a decline. The two buttons swap labels and colours, so tvNo's text
        // shows the current choice: "Yes" while declining and "No" while attending. The tvNo
        // listener and the getGreetings callback both read that text as state.
        if (eventItem.getInviteStatus() == 2) {
            binding.tvYes.setText("No");
            binding.tvNo.setText("Yes");
            status=2;
            binding.lvAttending.setVisibility(View.GONE);
            binding.tvYes.setBackground(getContext().getDrawable(R.drawable.ripple_effect_fill_gradient_no));
            binding.tvNo.setBackground(getContext().getDrawable(R.drawable.ripple_effect_fill_gradient_yes));
        } else {
            binding.lvAttending.setVisibility(View.VISIBLE);
            binding.tvYes.setText("Yes");
            binding.tvNo.setText("No");
            status=1;
            binding.tvYes.setBackground(getContext().getDrawable(R.drawable.ripple_effect_fill_gradient_yes));
            binding.tvNo.setBackground(getContext().getDrawable(R.drawable.ripple_effect_fill_gradient_no));

        }
        // These show the event's stored counts. showpopup() seeds noOfAdult and noOfChild from the
        // same getters, so the display and the counters start equal.
        binding.tvChild.setText(String.valueOf(eventItem.getChildPerInvite()));
        binding.tvAdult.setText(String.valueOf(eventItem.getUserPerInvite()));

        if (eventItem.getGreetings().size() != 0) {
            List<Greetings> greetingsList = eventItem.getGreetings();
            Log.e("size==", String.valueOf(greetingsList.size()));
            for (int i = 0; i < greetingsList.size(); i++) {
                Log.e("sizqwqwe==", String.valueOf(greetingsList.get(i).getUser_id()));
                // show the greeting the logged-in user already sent
                if (LoginUser.getUserData().getUserId().equals(greetingsList.get(i).getUser_id())) {
                    Log.e("sapi calqwe==", String.valueOf(greetingsList.get(i).getUser_id()));
                    Log.e("user id===", LoginUser.getUserData().getUserId());
                    // The progress view is hidden on success and on failure. Returning false lets
                    // Glide handle the target as usual.
                    Glide.with(getActivity())
                            .load(eventItem.getGreetings().get(i).getGreeting_url())
                            .apply(new RequestOptions().diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    binding.progress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    binding.progress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(binding.imgGreetingPhoto);
                    // An empty template id marks a user photo, so the url is stored as the image
                    // with camera "1". Otherwise it is a template: its url and id go to the store
                    // with camera "0".
                    if (greetingsList.get(i).getGreeting_template_id().equals("")) {
                        Greeting.setCamera("1");
                        Greeting.setId("");
                        Greeting.setImage(eventItem.getGreetings().get(i).getGreeting_url());
                        Log.e("camerautrl====", Greeting.getImage());
                    } else {
                        Greeting.setUrl(eventItem.getGreetings().get(i).getGreeting_url());
                        Greeting.setCamera("0");
                        Log.e("temlaurl====", Greeting.getUrl());
                        Greeting.setId(eventItem.getGreetings().get(i).getGreeting_template_id());
                    }
                    Greeting.setMessage(eventItem.getGreetings().get(i).getGreeting_message());
                    // The greeting is already chosen, so the picker and camera are hidden and the
                    // preview with the edit button is shown.
                    binding.dynamicviewpager.setVisibility(View.GONE);
                    binding.indicator.setVisibility(View.GONE);
                    binding.ivCamera.setVisibility(View.GONE);
                    binding.ivEdit.setVisibility(View.VISIBLE);
                    binding.llGreeting.setVisibility(View.VISIBLE);
                }
                // These lines run on every pass of the loop, not just on the matching entry. Both
                // message fields end up showing whatever message the store holds after the loop.
                binding.selectGreeting.edtMsg.setText(Greeting.getMessage());
                binding.edtMsg.setText(Greeting.getMessage());
            }
        } else {
            // With no greetings on the event, the dialog opens in picker mode: the template grid
            // and the camera button are shown.
            binding.dynamicviewpager.setVisibility(View.VISIBLE);
            binding.indicator.setVisibility(View.VISIBLE);
            binding.ivCamera.setVisibility(View.VISIBLE);
            binding.llGreeting.setVisibility(View.GONE);
            binding.ivEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog. The window can only be
        // sized and animated when there is one.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with no parent and not attached. The DialogFragment places the
        // root itself, and onStart then stretches the window to full screen.
        binding = DataBindingUtil.inflate(inflater, R.layout.new_demo_custom_rsvp_reply, null, false);
        return binding.getRoot();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch is asynchronous, so the adapter is set later in its callback. The listeners
        // and the event data below are applied first.
        getGreetings();
        showpopup();
        setEventData(eventItem);
        binding.edtMsg.addTextChangedListener(watch);
        binding.selectGreeting.edtMsg.addTextChangedListener(watch);

        binding.dynamicviewpager.setPageItemClickListener(new DynamicViewPager.OnPageItemClickListener() {
            @Override
            public void onPageItemClick(int row, int column, String label, Greetings greeting) {
                // Opens the overlay with this template. Its url and id are remembered so that OK
                // can commit them as a template, not as a photo picked before.
                url = greeting.getGreeting_template_url();
                // Resetting camera to 0 here makes a later OK store url as a template url, even if
                // a photo was cropped earlier.
                camera = 0;
                binding.scrollview.setVisibility(View.GONE);
                binding.selectGreeting.llMsg.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
                anim.setBackgroundColor(Color.RED);
                binding.selectGreeting.llMsg.startAnimation(anim);
                id = greeting.getGreeting_template_id();
                Glide.with(getActivity())
                        .load(greeting.getGreeting_template_url())
                        .apply(new RequestOptions()
                                .diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                binding.selectGreeting.progressSelectPhoto.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.selectGreeting.progressSelectPhoto.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(binding.selectGreeting.imgGreetingPhoto);
            }
        });
        // Closing the overlay drops the pending message, id and camera fields, but keeps url.
        // Nothing is committed to the preview.
        binding.selectGreeting.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.scrollview.setVisibility(View.VISIBLE);
                binding.selectGreeting.llMsg.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                binding.selectGreeting.llMsg.startAnimation(animation);
                Greeting.setMessage("");
                Greeting.setId("");
                Greeting.setCamera("");
                Greeting.setCameraImg("");
            }
        });
        binding.selectGreeting.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: the user taps template T (camera 0, id T), then crops a photo in the
                // overlay (camera 1, id ""). OK then stores the path as cameraImg, with an empty
                // id.
                if (camera == 1){
                    Greeting.setCamera("1");
                    Greeting.setCameraImg(url);
                }else {
                    Greeting.setCamera("0");
                    Greeting.setUrl(url);
                }
                Greeting.setMessage(binding.selectGreeting.edtMsg.getText().toString());
                Greeting.setId(id);
                // The committed message is copied into the main message field, which submit reads
                // again before calling the host.
                binding.edtMsg.setText(Greeting.getMessage());
                binding.scrollview.setVisibility(View.VISIBLE);
                binding.selectGreeting.llMsg.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                binding.selectGreeting.llMsg.startAnimation(animation);
                // The main area switches to "chosen": the preview and edit button are shown, and
                // the grid, indicator and camera are hidden.
                binding.llGreeting.setVisibility(View.VISIBLE);
                binding.indicator.setVisibility(View.GONE);
                binding.dynamicviewpager.setVisibility(View.GONE);
                binding.ivCamera.setVisibility(View.GONE);
                binding.ivEdit.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(url)
                        .apply(new RequestOptions().diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                binding.progress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.progress.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(binding.imgGreetingPhoto);
            }
        });
    }

    /**
     * Seeds the counters, wires every button except the template grid, and sets the first picker
     * or preview state from the Greeting store.
     */
    void showpopup() {

        noOfAdult = eventItem.getUserPerInvite();
        noOfChild = eventItem.getChildPerInvite();
        Log.d(TAG, "showpopup: " + noOfAdult + " / // " + noOfChild);
        binding.lvAdultMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count never goes below 0. Pressing minus at 0 only shows a toast.
                if (noOfAdult > 0) {
                    noOfAdult--;
                    binding.tvAdult.setText(String.valueOf(noOfAdult));
                } else {
                    Toast.makeText(getContext(), "you reach the limit", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.lvAdultAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count never goes above user_per_invite. For example, with a limit of 3 and
                // noOfAdult at 3, plus shows "you are invited only 3 person".
                if (noOfAdult < user_per_invite) {
                    noOfAdult++;
                    binding.tvAdult.setText(String.valueOf(noOfAdult));
                } else {
                    Toast.makeText(getContext(), "you are invited only " + user_per_invite + " person", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.lvChildMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (noOfChild > 0) {
                    noOfChild--;
                    binding.tvChild.setText(String.valueOf(noOfChild));
                } else {
                    Toast.makeText(getContext(), "you reach the limit", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.lvchildAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same ceiling for children, using child_per_invite.
                if (noOfChild < child_per_invite) {
                    noOfChild++;
                    binding.tvChild.setText(String.valueOf(noOfChild));
                } else {
                    Toast.makeText(getContext(), "you are invited only " + child_per_invite + " child", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
            }
        });
        // cropTarget = 0 sends the crop result to the main preview. All stored greeting choices are
        // cleared first, so a new photo replaces any template.
        binding.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropTarget = 0;
                images = new ArrayList<>();
                // Clearing the url and the camera image as well means a cancelled pick leaves no
                // greeting chosen in the store.
                Greeting.setImage("");
                Greeting.setMessage("");
                Greeting.setId("");
                Greeting.setUrl("");
                Greeting.setCameraImg("");
                getImage();
            }
        });
        // cropTarget = 1 sends the crop result to the overlay preview. id is cleared because a photo
        // has no template id.
        binding.selectGreeting.imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropTarget = 1;
                id = "";
                images = new ArrayList<>();
                getImage();
            }
        });
        binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing returns the main area to picker mode and empties every greeting field in
                // the store, so the old choice must be made again.
                Greeting.setEdit(true);
                binding.dynamicviewpager.setVisibility(View.VISIBLE);
                binding.llGreeting.setVisibility(View.GONE);
                binding.indicator.setVisibility(View.VISIBLE);
                binding.ivCamera.setVisibility(View.VISIBLE);
                binding.ivEdit.setVisibility(View.GONE);
                Greeting.setMessage("");
                Greeting.setUrl("");
                Greeting.setImage("");
                Greeting.setCameraImg("");
                Greeting.setCamera("");
                Greeting.setId("");
            }
        });

        // The Greeting store is static and not tied to this dialog, so values left in it decide
        // the first state. Both the template url and the camera image empty means picker mode;
        // either one set means preview mode.
        if (Greeting.getUrl().isEmpty() && Greeting.getCameraImg().isEmpty()) {
            Log.e("==uriiii", Greeting.getUrl() + Greeting.getCameraImg());
            binding.llGreeting.setVisibility(View.GONE);
            binding.indicator.setVisibility(View.VISIBLE);
            binding.dynamicviewpager.setVisibility(View.VISIBLE);
            binding.ivEdit.setVisibility(View.GONE);
            binding.ivCamera.setVisibility(View.VISIBLE);
        } else {
            Log.e("==uriiiifalse", Greeting.getUrl() + " " + Greeting.getCameraImg());
            binding.llGreeting.setVisibility(View.VISIBLE);
            binding.indicator.setVisibility(View.GONE);
            binding.dynamicviewpager.setVisibility(View.GONE);
            binding.ivEdit.setVisibility(View.VISIBLE);
            binding.ivCamera.setVisibility(View.GONE);

        }

        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                // The label "No" means the user is attending, so tapping switches to declining
                // (status 2) and hides the counters. Any other label switches back to attending.
                if (binding.tvNo.getText().toString().equals("No")) {
                    binding.lvAttending.setVisibility(View.GONE);
                    status = 2;
                    binding.tvYes.setText("No");
                    binding.tvNo.setText("Yes");
                    // The labels are swapped before getGreetings() is called. Its async callback
                    // therefore sees the new label when it picks the grid size.
                    getGreetings();
                    binding.tvYes.setBackground(getContext().getDrawable(R.drawable.ripple_effect_fill_gradient_no));
                    binding.tvNo.setBackground(getContext().getDrawable(R.drawable.ripple_effect_fill_gradient_yes));
                    binding.btnSubmit.setBackground(getContext().getDrawable(R.drawable.red_border_bg));
                    binding.btnSubmit.setTextColor(Color.WHITE);
                } else {
                    status = 1;
                    binding.lvAttending.setVisibility(View.VISIBLE);
                    binding.tvYes.setText("Yes");
                    // Setting the column count here is repeated by the fetch callback, which sets
                    // both columns and rows once the templates arrive.
                    binding.dynamicviewpager.setCol(2);
                    getGreetings();
                    binding.tvNo.setText("No");
                    binding.tvYes.setBackground(getContext().getDrawable(R.drawable.ripple_effect_fill_gradient_yes));
                    binding.tvNo.setBackground(getContext().getDrawable(R.drawable.ripple_effect_fill_gradient_no));
                    binding.btnSubmit.setBackground(getContext().getDrawable(R.drawable.blue_border_bg));
                    binding.btnSubmit.setTextColor(Color.WHITE);
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the store before dismiss makes the next dialog open in picker mode,
                // unless the event's own greetings put it back into preview mode.
                Greeting.setMessage("");
                Greeting.setUrl("");
                Greeting.setId("");
                Greeting.setCameraImg("");
                dismiss();
            }
        });
        // Attending with zero adults and zero children is refused. Declining is accepted with any
        // counts. The host activity must implement SetRspv, or the cast throws ClassCastException.
        // The message is written to the Greeting store before the callback, so the host can read
        // it there. Only the stored template id is passed, and it is empty when a photo was chosen.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: submit: " + Greeting.getUrl() + " / " + Greeting.getCameraImg());
                if (status == 1 && noOfAdult == 0 && noOfChild == 0) {
                    Toast.makeText(getActivity(), "Please select no of adult or child", Toast.LENGTH_SHORT).show();
                } else {
                    SetRspv setRspv = (SetRspv) getActivity();
                    Greeting.setMessage(binding.edtMsg.getText().toString());
                    int user_child = noOfAdult + noOfChild;
                    Log.e("user and child ", String.valueOf(user_child));
                    // The argument order follows the interface: status, then children, then
                    // adults, then the template id and the event id.
                    setRspv.setRsvp(status, noOfChild, noOfAdult, Greeting.getId(),eventid);

                    dismiss();

                }
            }
        });
    }

    /**
     * The chooser is started from the fragment, so the result comes back to this fragment's
     * onActivityResult with PICK_IMAGE_REQUEST.
     */
    public void getImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, falls through. It only reaches the crop branch if
        // the request code matches that instead.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {

            // crop the picked image to the greeting card ratio
            Uri uri = data.getData();
            // Passing this fragment to start() routes the crop result back here under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(uri)
                    .setAspectRatio(1080, 774)
                    .setFixAspectRatio(true)
                    .start(getActivity(), this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Activity activity = getActivity();
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                Log.d(TAG, "onActivityResult crop: " + resultUri.getPath());
                // The crop path is stored as the camera image with an empty template id. camera =
                // 1 makes a later overlay OK treat url as a photo.
                url = resultUri.getPath();
                Greeting.setCameraImg(url);
                Greeting.setId("");
                Greeting.setCamera("1");
                camera = 1;
                // cropTarget is set by the camera button that was tapped: 0 shows the result in the
                // main preview and switches that area to "chosen", 1 shows it only in the overlay.
                if (cropTarget == 0) {
                    Glide.with(getActivity())
                            .load(resultUri.getPath())
                            .apply(new RequestOptions()
                                    .placeholderOf(R.mipmap.placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .error(R.mipmap.ic_launcher))
                            .into(binding.imgGreetingPhoto);
                    binding.dynamicviewpager.setVisibility(View.GONE);
                    binding.ivCamera.setVisibility(View.GONE);
                    binding.ivEdit.setVisibility(View.VISIBLE);
                    binding.llGreeting.setVisibility(View.VISIBLE);
                    binding.indicator.setVisibility(View.GONE);
                } else {
                    Glide.with(getActivity())
                            .load(resultUri.getPath())
                            .apply(new RequestOptions()
                                    .placeholderOf(R.mipmap.ic_launcher)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .error(R.mipmap.ic_launcher))
                            .into(binding.selectGreeting.imgGreetingPhoto);

                }
                // Any crop result code other than success or the library's error code, such as a
                // cancel, leaves all state unchanged.
                binding.progress.setVisibility(View.GONE);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Log.d(TAG, "onActivityResult: " + error.getMessage());
            }

        }

    }

    /**
     * One watcher is shared by the main and overlay message fields.
     */
    TextWatcher watch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // start is the offset where the change begins. Typing the 100th character into a
            // 99-character text gives start 99 and shows the toast. An edit at that same offset
            // anywhere in a longer text does too.
            if (start == 99) {
                Toast.makeText(getContext(), "Maximum Limit Reached", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Fetches the greeting templates and rebuilds the pager from them. With no connection it shows
     * an alert and leaves the current pager as it is.
     */
    private void getGreetings() {
        if (CommonMethod.checkInternetConnection(getContext())) {
            APIClient.getClient().create(RetrofitClass.class).getGreetings().enqueue(new Callback<GetGreetings>() {
                @Override
                public void onResponse(Call<GetGreetings> call, Response<GetGreetings> response) {
                    hideProgressDialog();
                    // A null body, for example on an HTTP error, ends the callback without any
                    // message.
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response.body().getMessage());
                        if (response.body().isStatus()) {
                            Greetings = response.body().getData();

                            Log.e("====greetings-==", Greetings.toString());
                            // While attending (label "No") the count panel takes space, so pages
                            // hold 2x2 templates. While declining they hold 2x3.
                            if (binding.tvNo.getText().toString().equals("No")) {
                                binding.dynamicviewpager.setCol(2);
                                binding.dynamicviewpager.setRow(2);
                            } else {
                                binding.dynamicviewpager.setCol(2);
                                binding.dynamicviewpager.setRow(3);
                            }

                            binding.dynamicviewpager.setPageMargin(30);
                            // The adapter needs a context. The response can arrive after the
                            // dialog has been detached, and then no adapter is set.
                            if (getActivity() != null) {
                                mDynamicPagerAdapter = new DynamicPagerAdapter(getContext(), binding.dynamicviewpager, R.layout.grid, R.layout.greeting_edit_item, Greetings);
                                binding.dynamicviewpager.setAdapter(mDynamicPagerAdapter);
                                binding.indicator.setViewPager(binding.dynamicviewpager);
                            }
                        } else if (getContext() != null) {
                            Toast.makeText(getContext(), "Failed: ", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetGreetings> call, Throwable t) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            CommonMethod.setAlert(getContext(), "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * The first call only creates the progress dialog; it is shown on a later call, and only while
     * the activity is not finishing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(getContext());
            mProgressDialog.setCancelable(false);
        } else if (!getActivity().isFinishing()) {
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Does nothing if the progress dialog was never created or is already hidden, so the fetch
     * callback can call it every time.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("eventItem", eventItem);
        // These are the same four values that onCreate reads back, in the same order, because
        // display() set them as plain fields.
        outState.putIntArray("invite", new int[]{user_per_invite, child_per_invite, inviteId, eventid});
    }



    /**
     * The host activity must implement this interface, because submit casts getActivity() to it.
     * gretingId is the stored template id, and it is empty when the greeting is a photo.
     */
    public interface SetRspv {
        void setRsvp(int status, int noOfChild, int noOfAdult, String gretingId,int eventId);

    }


}
