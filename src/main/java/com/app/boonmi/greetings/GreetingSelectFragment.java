/*
 * Shows a full-screen dialog with one greeting image, loaded from the URL string given to display,
 * and a text box for a message. display builds the instance, puts the URL and activity straight
 * into fields and shows it. onCreate then sets the full-screen style and creates a Greeting,
 * onCreateView inflates the data-binding layout, and onViewCreated starts the Glide load and wires
 * the close and OK buttons. On OK the typed text and the URL go to the Greeting before the dialog
 * closes. Two helpers run a separate progress dialog.
 */
package com.app.boonmi.greetings;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.boonmi.R;
import com.app.boonmi.databinding.SelectGreetingMsgLayoutBinding;
import com.app.boonmi.sharedpreferance.Greeting;
import com.app.boonmi.utils.CommonMethod;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GreetingSelectFragment extends DialogFragment {

    /**
     * The fragment manager records the shown dialog under this tag, so findFragmentByTag can look
     * it up later.
     */
    public static final String TAG = "example_dialog";
    String greetings;
    SelectGreetingMsgLayoutBinding binding;
    Greeting greeting;
    Activity demoEventDetailActivity;
    private Toolbar toolbar;
    private ProgressDialog mProgressDialog;

    /**
     * greetings and the activity are set only here, as plain fields rather than arguments, so an
     * instance created any other way reaches onViewCreated with greetings null and takes the toast
     * branch.
     */
    public static GreetingSelectFragment display(FragmentManager fragmentManager, Activity demoEventDetailActivity, String greetings) {
        GreetingSelectFragment exampleDialog = new GreetingSelectFragment();
        exampleDialog.demoEventDetailActivity = demoEventDetailActivity;
        exampleDialog.greetings = greetings;
        exampleDialog.show(fragmentManager, TAG);
        return exampleDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built in onCreateDialog or the theme is not
        // applied; the Greeting needs a Context, which is attached by the time onCreate runs.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
        greeting = new Greeting(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog window exists only once the dialog has been created, so sizing waits
            // until onStart; getDialog is null when the fragment is not shown as a dialog, hence
            // the check. MATCH_PARENT in both directions fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent and not attached; DialogFragment itself places the returned root
        // inside its dialog.
        binding = DataBindingUtil.inflate(inflater, R.layout.select_greeting_msg_layout, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (greetings != null) {
            // RESOURCE disk caching keeps the decoded, transformed image rather than the raw
            // download, and on failure Glide shows the placeholder mipmap.
            Glide.with(getActivity())
                    .load(greetings)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)
                            .error(R.mipmap.placeholder))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // Both callbacks hide the spinner and return false, which lets Glide
                            // go on to put the error drawable or the loaded image into
                            // imgGreetingPhoto itself.
                            binding.progressSelectPhoto.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressSelectPhoto.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(binding.imgGreetingPhoto);
        } else {
            Toast.makeText(getActivity(), "item is null", Toast.LENGTH_SHORT).show();
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box gives an empty message, which is stored as is, together with the
                // same URL the dialog was opened with, before the dialog is dismissed.
                String msg = binding.edtMsg.getText().toString();
                greeting.setMessage(msg);
                greeting.setUrl(greetings);
                Log.e("==msg and url", greeting.getMessage()+greeting.getUrl());
                dismiss();
            }
        });
    }

    /**
     * The dialog is built lazily and made non-cancelable. A call that finds it null only builds
     * it; a later call shows it, provided the activity is not finishing and the dialog is not
     * already on screen.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(getContext());
            mProgressDialog.setCancelable(false);
        } else if (!getActivity().isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
