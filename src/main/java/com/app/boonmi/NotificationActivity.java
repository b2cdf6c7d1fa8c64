/*
 * Shows the user's notifications from the server and opens the screen each one points to. setView
 * reads the unread "count", clears the app's status-bar notifications and calls getNotification.
 * Its callback fills notificationsArray and builds the adapter with a click router. Then, when
 * count isn't zero, it calls readAllNotification to mark them read on the server. A null body, a
 * failed call, no connection, or a failed status other than "101" shows the lvNoData view in place
 * of the list; "101" logs out.
 */
package com.app.boonmi;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.NotificationtAdapter;
import com.app.boonmi.databinding.ActivityNotificationBinding;
import com.app.boonmi.model.AllNotificationList.GetNotification;
import com.app.boonmi.model.AllNotificationList.NotificationItem;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnRecyclerClick;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {
    private static final String TAG = "NotificationActivity";
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    ActivityNotificationBinding binding;
    /**
     * Unread count from the intent's "count" extra. It is passed to the adapter and decides
     * whether everything is marked read after loading.
     */
    int count;
    /**
     * Request code used when opening EventDetailActivity from a notification.
     */
    public static int NOTIFICATION_EVENT = 123;

    private ProgressDialog mProgressDialog;
    ArrayList<NotificationItem> notificationsArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        setContentView(R.layout.activity_notification);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        setView();
    }

    private void setView() {
        setToolbar();
        if (getIntent().getExtras() != null) {
            // Read only when extras exist; otherwise count stays at its default of 0, and no read
            // call follows.
            count = getIntent().getIntExtra("count", 0);
            Log.d(TAG, "setView: count: " + count);
        }
        // Removes every notification this app has in the status bar as the screen opens.
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        notificationsArray = new ArrayList<>();
        getNotification();
    }

    private void getNotification() {
    if(CommonMethod.checkInternetConnection(this)){
        showProgressDialog();
                RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
                Call<GetNotification> call = service.getNotification();
        call.enqueue(new Callback<GetNotification>() {
            @Override
            public void onResponse(Call<GetNotification> call, Response<GetNotification> response) {
                hideProgressDialog();

                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Clears before adding, so each response replaces the list rather than
                        // appending to it.
                        notificationsArray.clear();
                        notificationsArray.addAll(response.body().getData());
                        NotificationtAdapter adapter = new NotificationtAdapter(NotificationActivity.this, notificationsArray, count, new OnRecyclerClick() {
                            @Override
                            public void onClick(int postion, View view, int type) {
                                // Types are compared ignoring case. "reminder_photo" opens
                                // AddPhotoActivity and "share_images" opens ViewPhotoActivity,
                                // both with the event id under "Event_id". Every other type except
                                // "delete_event" opens EventDetailActivity.
                                if (notificationsArray.get(postion).getNotificationType().equalsIgnoreCase("reminder_photo")) {
                                    Intent intent = new Intent(NotificationActivity.this, AddPhotoActivity.class);
                                    intent.putExtra("Event_id", notificationsArray.get(postion).getEventId());
                                    startActivity(intent);
                                } else if (notificationsArray.get(postion).getNotificationType().equalsIgnoreCase("share_images")) {
                                    Intent intent = new Intent(NotificationActivity.this, ViewPhotoActivity.class);
                                    intent.putExtra("Event_id", notificationsArray.get(postion).getEventId());
                                    startActivity(intent);

                                } else if (!notificationsArray.get(postion).getNotificationType().equalsIgnoreCase("delete_event")) {
                                    // deleted events have no detail screen to open
                                    Intent intent = new Intent(NotificationActivity.this, EventDetailActivity.class);
                                    // Here the event id travels under "EventItem" with "Flag" set
                                    // to "View", and the screen is started for a result.
                                    intent.putExtra("EventItem", notificationsArray.get(postion).getEventId());
                                    intent.putExtra("Flag", "View");
                                    startActivityForResult(intent, NOTIFICATION_EVENT);
                                }
                            }
                        });

                        binding.recyclerView.setAdapter(adapter);
                    } else {
                        // A status code of "101" logs out through CommonMethod.logout; any other
                        // failed status hides the list and shows the server message.
                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(NotificationActivity.this);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.lvNoData.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    // Runs for any non-null body, whether the status succeeded or not, and only
                    // when the caller reported unread items.
                    if (count != 0) {
                        readAllNotification();
                    }
                } else {
                    // A null body hides the list and shows the lvNoData view instead.
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Body null", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetNotification> call, Throwable t) {
                hideProgressDialog();
                binding.recyclerView.setVisibility(View.GONE);
                binding.lvNoData.setVisibility(View.VISIBLE);
                // The alert has an empty title and the failure's message as its text.
                CommonMethod.setAlert(NotificationActivity.this, "", t.getMessage());

            }
        });
    }else {
        // Offline, no request is sent and the no-data view is shown with an alert.
        binding.recyclerView.setVisibility(View.GONE);
        binding.lvNoData.setVisibility(View.VISIBLE);
        CommonMethod.setAlert(NotificationActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
    }
}

    /**
     * Asks the server to mark notifications read. It shows no progress dialog, ignores a failure,
     * and sends nothing when offline.
     */
    private void readAllNotification() {
        if(CommonMethod.checkInternetConnection(this)) {
                RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
                Call<CommonResponse> call = service.notificationChangesStatus("");
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                    if (response.body() != null) {
                        // The reply is only logged; the list on screen is not refreshed.
                        Log.d(TAG, "onResponse: " + response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {

                }
            });
    }
    }

    /**
     * The first call creates the dialog through CommonMethod, which shows it. Later calls show it
     * if the activity isn't finishing and it isn't already visible.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void setToolbar() {

        //initializing toolbar widgets
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Uses the layout's own title TextView and hides imgEvent; the blank action bar title
        // leaves only the custom one visible.
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);

        toolbar_title.setText("Notifications");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with no extras before the activity finishes.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it also sets RESULT_OK.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
