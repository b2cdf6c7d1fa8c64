/*
 * Shows the guests joining one event in a recycler view, with the accepted-guest total in the
 * options menu. onCreateView reads a color palette and the event id from the hosting
 * EditRSVPActivity. getAllEvents then runs an asynchronous Retrofit call, and its callbacks switch
 * between the list and the no-data view. The total lives in both total_accept and tvCount because
 * the response and the menu creation can happen in either order, and whichever runs second writes
 * the number.
 */
package com.app.boonmi.fragments;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.EditRSVPActivity;
import com.app.boonmi.R;
import com.app.boonmi.adapter.InviteListAdapter;
import com.app.boonmi.databinding.FragmentGuestJoiningListBinding;
import com.app.boonmi.model.GetInviteResponse;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnCheckBoxInviteListClick;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinGuestListFragment extends Fragment {
    private static final String TAG = "JoinGuestListFragment";
    FragmentGuestJoiningListBinding binding;
    /**
     * Color strings from R.array.colorArray, handed unchanged to every adapter this fragment
     * builds.
     */
    private String[] getColor;
    int event_id;
    private ProgressDialog mProgressDialog;
    /**
     * Rebuilt on every load and passed straight to the adapter, so the adapter shows exactly the
     * last response's guests.
     */
    ArrayList<InviteItem> inviteItems;
    MenuItem item_delete;
    /**
     * Null until onCreateOptionsMenu runs; the response callback checks it before writing.
     */
    TextView tvCount;
    MenuItem total_item;
    /**
     * The accepted total of the last load, shown again when the menu is built later.
     */
    int total_accept = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_joining_list, container, false);
        // Must run before any load, because getAllEvents uses event_id and getColor.
        setView();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    public void setView() {
        getColor = getResources().getStringArray(R.array.colorArray);
        // The cast throws unless the host is EditRSVPActivity, and its eventItem must already be
        // set when the view is created.
        event_id=((EditRSVPActivity)getActivity()).eventItem.getEventId();
    }

    public void getAllEvents() {
        // A fresh list for each call keeps a repeated load from appending to the previous results.
        inviteItems = new ArrayList<>();
        // When offline, no request is made; the user gets an alert and the no-data view instead.
        if (CommonMethod.checkInternetConnection(getActivity())) {
            showProgressDialog();

            APIClient.getClient().create(RetrofitClass.class).getInviteJoinResponse(event_id)
                    .enqueue(new Callback<GetInviteResponse>() {
                        @Override
                        public void onResponse(Call<GetInviteResponse> call, Response<GetInviteResponse> response) {

                            // Dismissed before the detach check, so the dialog closes even if the
                            // fragment has left its activity.
                            hideProgressDialog();
                            // the screen was left while the call ran
                            if (getActivity() == null) {
                                return;
                            }
                            if (response.body() != null) {

                                if (response.body().isStatus()) {
                                    // Saved before the size check, so a menu built later shows
                                    // this total even when the guest list is empty.
                                    total_accept = response.body().getTotalAccept();

                                    Log.d(TAG, "onResponse: "+response.body().getData().size());

                                    if (response.body().getData().size() > 0) {
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.lvNoData.setVisibility(View.GONE);
                                        inviteItems.addAll(response.body().getData());
                                        // The adapter runs in "Joining" mode and also takes the
                                        // activity's from value; its checkbox callback does
                                        // nothing here.
                                        InviteListAdapter adapter = new InviteListAdapter(getActivity(),inviteItems, getColor,"Joining",((EditRSVPActivity)getActivity()).from ,new OnCheckBoxInviteListClick() {
                                            @Override
                                            public void onClick(int position, CompoundButton buttonView, boolean isChecked, InviteItem inviteItem) {

                                            }
                                        });

                                        // The response can arrive before the options menu exists.
                                        // The menu then shows total_accept when it is built.
                                        if(tvCount!=null){
                                            tvCount.setText(response.body().getTotalAccept()+"");
                                        }

                                        Log.d(TAG, "onResponse: "+response.body().getTotalAccept());

                                        binding.recyclerView.setAdapter(adapter);
                                    } else {
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.lvNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Status code "101" logs the user out; any other failing
                                    // status just shows the no-data view.
                                    if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                        CommonMethod.logout(getActivity());
                                    } else {
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.lvNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Retrofit gives a null body for non-2xx HTTP responses, so this
                                // branch also covers server errors.
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                                Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<GetInviteResponse> call, Throwable e) {
                            hideProgressDialog();
                            if (getActivity() == null) {
                                return;
                            }
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.lvNoData.setVisibility(View.VISIBLE);
                            // Network or parsing failures land here, and the throwable's message
                            // is shown to the user.
                            Toast.makeText(getActivity(), "Failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });
        } else {
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }

    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        } else if (!getActivity().isFinishing()) {
            if (!mProgressDialog.isShowing())
                mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Calling dismiss only when the dialog is showing makes repeated hides harmless.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The shared delete menu is reused; the delete action is hidden and only the total item is
        // shown on this screen.
        inflater.inflate(R.menu.delete, menu);
        super.onCreateOptionsMenu(menu, inflater);
        item_delete = menu.findItem(R.id.delete);
        total_item = menu.findItem(R.id.total_item);
        total_item.setVisible(true);
        item_delete.setVisible(false);

        // The total item's action view is replaced with a layout holding the count text.
        MenuItemCompat.setActionView(total_item, R.layout.total_guest_menu);
        RelativeLayout header = (RelativeLayout) MenuItemCompat.getActionView(total_item);
        // Captured so that a response arriving after the menu is built can update the count
        // directly.
        tvCount = (TextView) header.findViewById(R.id.tvTotal);
        // Shows the total of the last completed load, or 0 if no load has finished yet.
        tvCount.setText(total_accept + "");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No menu item is handled here; every selection falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
