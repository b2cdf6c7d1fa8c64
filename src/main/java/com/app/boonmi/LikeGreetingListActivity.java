/*
 * Reads the invitation id from the intent and fetches the likes for it once on open. It shows them
 * in a list that the search box narrows through the adapter's filter. A failed status puts the
 * server's message in the empty view, status code "101" logs the user out, and a network failure
 * only shows a toast.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.app.boonmi.adapter.GreetingLikeAdapter;
import com.app.boonmi.databinding.ActivityGreetingLikeListBinding;
import com.app.boonmi.model.GreetingLikes;
import com.app.boonmi.model.LikeItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Who liked a greeting (get_greeting_like for the "invite_id" extra), searchable by name.
 */
public class LikeGreetingListActivity extends AppCompatActivity {

    private static final String TAG = "LikeGreetingListActivit";
    ActivityGreetingLikeListBinding binding;
    private ProgressDialog mProgressDialog;
    /**
     * Holds the last fetched likes; cleared and refilled on each successful response and handed to
     * a new adapter.
     */
    ArrayList<LikeItem> likeItems;
    /**
     * Null until the first successful response, so search text typed before that is ignored and
     * not applied afterwards.
     */
    GreetingLikeAdapter adapter;
    int inviteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_greeting_like_list);
        setView();
    }

    public void setView() {
        setToolbar();
        likeItems = new ArrayList<>();
        // GreetingAdapter puts the greeting's invitation id as a String.
        String id = getIntent().getStringExtra("invite_id");
        // A missing extra gives 0; any other value must be a decimal integer string for parseInt.
        inviteId = id == null ? 0 : Integer.parseInt(id);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.getFilter().filter(s.toString());
                }
            }
        });
        getLikes();
    }

    public void getLikes() {
        // Without a connection only an alert is shown and the list stays empty; nothing retries
        // the request.
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
            Call<GreetingLikes> call = service.getGreetingLike(inviteId);
            call.enqueue(new Callback<GreetingLikes>() {
                @Override
                public void onResponse(Call<GreetingLikes> call, Response<GreetingLikes> response) {
                    hideProgressDialog();
                    // A null body leaves the screen as it was, with only the progress dialog
                    // closed.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            likeItems.clear();
                            likeItems.addAll(response.body().getData());
                            adapter = new GreetingLikeAdapter(LikeGreetingListActivity.this, likeItems);
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.tvNoData.setVisibility(View.GONE);
                        } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(LikeGreetingListActivity.this);
                        } else {
                            // On a failed status the list is hidden and tvNoData shows the
                            // server's message.
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<GreetingLikes> call, Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(LikeGreetingListActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    public void setToolbar() {
        binding.toolbarTitle.setVisibility(View.VISIBLE);
        binding.imgEvent.setVisibility(View.GONE);
        binding.toolbarTitle.setText("Likes");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the screen directly with finish and still passes the item on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressDialog() {
        // The first call only builds the non-cancelable dialog through CommonMethod. Later calls
        // show it again when it is hidden and the activity is not finishing.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
