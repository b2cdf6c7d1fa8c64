/*
 * Shows flyers for one event title in a two-column grid, loaded page by page from
 * getCategoryFlyerTest. setView starts with page 1 for a fixed title. Pulling down reloads page 1
 * and pulling up asks for the next page, both through getFlyer. The page counter and event title
 * are kept in fields so each refresh repeats the last title. flyerItems is the single list the
 * adapter shows: it is cleared on page 1 and appended to on later pages.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.boonmi.adapter.FlyerItemAdapter;
import com.app.boonmi.databinding.ActivityDemoBinding;
import com.app.boonmi.model.theme.FlyerItem;
import com.app.boonmi.model.theme.GetTheme;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnRecyclerClick;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoActivity extends AppCompatActivity implements SwipyRefreshLayout.OnRefreshListener {
    ActivityDemoBinding binding;

    private ProgressDialog mProgressDialog;
    /**
     * Backing list handed to FlyerItemAdapter; it is changed in place so notify calls on the
     * existing adapter see the new items.
     */
    ArrayList<FlyerItem> flyerItems;
    String evtTitle;
    /**
     * Last requested page; 1 means the list is rebuilt from scratch.
     */
    int page = 1;
    private static final String TAG = "DemoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo);
        setView();
    }

    public void setView() {
        binding.swipyLayout.setOnRefreshListener(DemoActivity.this);
        // The list must exist before getFlyer runs, because its callbacks clear and fill it.
        flyerItems = new ArrayList<>();
        getFlyer(page, "Jordan Birthday");
    }

    /**
     * Show progress dialog
     */
    public void showProgressDialog() {
        // The first call only obtains and configures the dialog; later calls show it when the
        // activity isn't finishing and it isn't already showing.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Hide progress dialog if visible
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Loads the flyers for the given event title; page 1 replaces the list, later pages append to it.
     */
    public void getFlyer(int page, final String evtTitle) {
        // The page parameter shadows the field; onRefresh and setView pass the field value, so
        // both agree.
        binding.swipyLayout.setVisibility(View.VISIBLE);
        this.evtTitle = evtTitle;
        if (CommonMethod.checkInternetConnection(DemoActivity.this)) {
            // Page 1 rebuilds the grid and adapter, while any later page appends to the adapter
            // already set.
            if (page == 1) {
                binding.swipyLayout.setRefreshing(true);
                RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
                Call<GetTheme> myCall = service.getCategoryFlyerTest(page, evtTitle);
                myCall.enqueue(new Callback<GetTheme>() {
                    @Override
                    public void onResponse(Call<GetTheme> call, Response<GetTheme> response) {

                        binding.swipyLayout.setRefreshing(false);

                        if (response.body() != null) {
                            if (response.body().isStatus()) {

                                // Clearing first means a pull-down refresh replaces old results
                                // instead of adding to them.
                                flyerItems.clear();
                                flyerItems.addAll(response.body().getData().getFlyer());
                                // A new adapter and GridLayoutManager are created for every
                                // non-empty first page. An empty first page only notifies an
                                // adapter that already exists, which then shows the now-empty
                                // list.
                                if (flyerItems.size() > 0) {
                                    Log.d(TAG, "onResponse: " + flyerItems.size());
                                    binding.recyclerView.setLayoutManager(new GridLayoutManager(DemoActivity.this, 2));
                                    FlyerItemAdapter adapter = new FlyerItemAdapter(DemoActivity.this, flyerItems, "", "", new OnRecyclerClick() {
                                        @Override
                                        public void onClick(int position, View view, int action) {

                                        }
                                    });
                                    binding.recyclerView.setAdapter(adapter);
                                } else if (binding.recyclerView.getAdapter() != null) {
                                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                                }

                            } else {
                                // A false status shows the server message as an alert; a null body
                                // is ignored apart from stopping the spinner.
                                CommonMethod.setAlert(DemoActivity.this, "", "" + response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetTheme> call, Throwable t) {

                        binding.swipyLayout.setRefreshing(false);
                        Toast.makeText(DemoActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {

                //---------Paging----------------//

                RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
                Call<GetTheme> myCall = service.getCategoryFlyerTest(page, evtTitle);
                myCall.enqueue(new Callback<GetTheme>() {
                    @Override
                    public void onResponse(Call<GetTheme> call, Response<GetTheme> response) {

                        binding.swipyLayout.setRefreshing(false);
                        if (response.body() != null) {


                            if (response.body().isStatus()) {

                                // An empty page adds nothing and shows no message.
                                if (response.body().getData().getFlyer().size() > 0) {

                                    flyerItems.addAll(response.body().getData().getFlyer());
                                    // The insert starts at the old list size. For example, with 20
                                    // items shown and 10 new ones, the list grows to 30 and
                                    // positions 20 through 29 are reported as inserted.
                                    binding.recyclerView.getAdapter().notifyItemRangeInserted(flyerItems.size() - response.body().getData().getFlyer().size(), response.body().getData().getFlyer().size());
                                }
                            } else {
                                Toast.makeText(DemoActivity.this, "No any flyer found.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetTheme> call, Throwable t) {

                        binding.swipyLayout.setRefreshing(false);
                        Toast.makeText(DemoActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            CommonMethod.setAlert(DemoActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

        // Pulling up from the bottom asks for the next page; pulling down from the top always
        // resets to page 1.
        if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            binding.swipyLayout.setRefreshing(true);
            // With no list loaded yet, the first page is loaded.
            page = binding.recyclerView.getAdapter() == null ? 1 : page + 1;
            getFlyer(page, evtTitle);

        } else if (direction == SwipyRefreshLayoutDirection.TOP) {

            binding.swipyLayout.setRefreshing(true);
            page = 1;
            getFlyer(page, evtTitle);
        }

    }
}
