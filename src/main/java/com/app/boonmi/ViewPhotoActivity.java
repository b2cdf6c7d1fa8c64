/*
 * Fetches an event's photos once, fills a shared list and shows it in a three-column grid. The
 * same list backs the adapter and the tap handler, which passes it whole to the single-photo
 * viewer. After any answer with a body, the event's notifications are marked read in a separate
 * call. Leaving by back or home always returns RESULT_OK.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.PhotosAdapter;
import com.app.boonmi.databinding.ActivityAddPhotoBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.EventPhoto;
import com.app.boonmi.model.GetEventPhotos;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnRecyclerSingleLongClick;
import com.app.boonmi.utils.RecyclerTouchListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The photos of one event ("Event_id"), read-only, in the grid of AddPhotoActivity without its
 * share button. A tap opens the photo in the viewer.
 */
public class ViewPhotoActivity extends AppCompatActivity {

    private static final String TAG = "ViewPhotoActivity";
    ActivityAddPhotoBinding binding;
    /**
     * One list instance serves the adapter and the tap handler, so it is only cleared and
     * refilled, never replaced.
     */
    ArrayList<EventPhoto> eventPhotos;
    /**
     * 0 when the intent has no "Event_id" extra.
     */
    int Event_id;
    private Toolbar toolbar;
    private ImageView imgEvent;
    private TextView toolbar_title;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_photo);
        setView();
    }

    public void setView() {
        setToolbar();
        binding.btnSend.setVisibility(View.GONE);
        eventPhotos = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            Event_id = getIntent().getIntExtra("Event_id", 0);
            getEventPhoto(Event_id);
        }

        // The listener is added before the photos arrive. Positions index eventPhotos, which stays
        // empty until a successful answer.
        binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, binding.recyclerView, new OnRecyclerSingleLongClick() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(ViewPhotoActivity.this, ViewSinglePhotoActivity.class);
                intent.putExtra("position", position);
                // The whole list and the tapped position are passed, so the viewer opens at that
                // photo among all of them.
                intent.putParcelableArrayListExtra("EventPhoto", eventPhotos);
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    private void getEventPhoto(final int event_id) {
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            APIClient.getClient().create(RetrofitClass.class).getEventPhotos(event_id).enqueue(new retrofit2.Callback<GetEventPhotos>() {
                @Override
                public void onResponse(Call<GetEventPhotos> call, Response<GetEventPhotos> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // Clear-then-add replaces earlier contents while keeping the list
                            // instance the rest of the activity holds.
                            eventPhotos.clear();
                            eventPhotos.addAll(response.body().getData());
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.lvNoData.setVisibility(View.GONE);
                            // Each successful answer sets a new layout manager and a new adapter.
                            binding.recyclerView.setLayoutManager(new GridLayoutManager(ViewPhotoActivity.this, 3));
                            binding.recyclerView.setAdapter(new PhotosAdapter(ViewPhotoActivity.this, eventPhotos));
                        } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(ViewPhotoActivity.this);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.lvNoData.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Runs after success, logout and error alike, as long as a body came back;
                        // a null body or a transport failure skips it.
                        readAllNotification(String.valueOf(event_id));
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.lvNoData.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetEventPhotos> call, Throwable t) {
                    hideProgressDialog();
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                    // A transport failure shows the empty state and an alert with the exception's
                    // message.
                    CommonMethod.setAlert(ViewPhotoActivity.this, "", t.getMessage());
                }
            });
        } else {
            // When offline, the empty state shows and no request is made.
            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * Marks the event's notifications read, as AddPhotoActivity does; the answer is only logged.
     */
    private void readAllNotification(String event_id) {
        // The call is fire-and-forget: nothing on screen depends on it, and a failure is ignored.
        APIClient.getClient().create(RetrofitClass.class).notificationChangesStatus(event_id).enqueue(new retrofit2.Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // the home screen reloads its events on RESULT_OK, as after AddPhotoActivity
        setResult(RESULT_OK, new Intent());
        // setResult has to come before super.onBackPressed, because that call finishes the
        // activity and delivers the result.
        super.onBackPressed();
    }

    public void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("View Photos");
        setSupportActionBar(toolbar);
        // The default title is cleared so that only toolbar_title's "View Photos" shows.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void showProgressDialog() {
        // The first call only creates the dialog through CommonMethod.createProgressDialog and
        // makes it non-cancelable; later calls show it unless the activity is finishing or it
        // already shows.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button goes through onBackPressed, so it returns RESULT_OK just as the back
            // key does.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
