/*
 * Lists the guests who declined an event read from the host EditRSVPActivity, and shows their
 * count in a toolbar menu item. setView only reads the event id and the colour array; the list is
 * fetched when getAllEvents is called. getAllEvents builds a fresh inviteItems list, fills it from
 * the server and attaches an InviteListAdapter in Decline mode. The count label and the load can
 * finish in either order, so whichever side finds the other ready writes the count.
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

public class DeclineGuestListFragment extends Fragment {



    private ProgressDialog mProgressDialog;
    FragmentGuestJoiningListBinding binding;
    /**
     * Colour strings from R.array.colorArray, handed to the adapter.
     */
    private String[] getColor;
    /**
     * Read once in setView; every load uses this id.
     */
    int event_id;
    /**
     * Null until the first getAllEvents call; onCreateOptionsMenu checks for this.
     */
    ArrayList<InviteItem> inviteItems;
    MenuItem item_delete,total_item;
    private static final String TAG = "DeclineGuestListFragment";
    TextView tvCount;

    public DeclineGuestListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_joining_list, container, false);
        // Without this, the fragment's onCreateOptionsMenu is never called and the count item is
        // never set up.
        setHasOptionsMenu(true);
        setView();
        return binding.getRoot();
    }

    public void setView() {
        getColor = getResources().getStringArray(R.array.colorArray);
        // The cast requires the host to be EditRSVPActivity with its eventItem already set; any
        // other host throws ClassCastException.
        event_id = ((EditRSVPActivity)getActivity()).eventItem.getEventId();
    }

    public void getAllEvents() {
        // A new list on every call, so a repeated load does not append to the old rows. A menu
        // built before the response arrives shows 0 from this empty list.
        inviteItems = new ArrayList<>();
        if (CommonMethod.checkInternetConnection(getActivity())) {
            showProgressDialog();
            APIClient.getClient().create(RetrofitClass.class)
                    .getInviteDeclineResponse(event_id).enqueue(new Callback<GetInviteResponse>() {
                @Override
                public void onResponse(Call<GetInviteResponse> call, Response<GetInviteResponse> response) {

                    hideProgressDialog();
                    // the screen was left while the call ran
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.body() != null) {

                        if (response.body().isStatus()) {
                            Log.d(TAG, "onResponse:"+response.body().getData().size());
                            // An empty result sets the guest count to 0.
                            if (response.body().getData().size() > 0) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.lvNoData.setVisibility(View.GONE);
                                inviteItems.addAll(response.body().getData());
                                InviteListAdapter adapter = new InviteListAdapter(getActivity(), inviteItems, getColor, "Decline", ((EditRSVPActivity)getActivity()).from, new OnCheckBoxInviteListClick() {
                                    @Override
                                    public void onClick(int pos, CompoundButton view, boolean ischeck, InviteItem itemPayload) {
                                        // checkbox changes are ignored in the declined list
                                    }
                                });
                                binding.recyclerView.setAdapter(adapter);
                                // The menu may not be built yet when the response arrives; it then
                                // takes the count from inviteItems when it is built.
                                if (tvCount != null)
                                    tvCount.setText(inviteItems.size() + "");

                            }
                            else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                                if (tvCount != null)
                                    tvCount.setText("0");
                            }
                        }else {
                            // Status "101" logs the user out; any other false status shows the
                            // no-data view.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")){
                                CommonMethod.logout(getActivity());
                            }else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        }



                    } else {
                        // Retrofit leaves the body null for a non-2xx reply, so HTTP errors land
                        // here.
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.lvNoData.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetInviteResponse> call, Throwable t) {
                    // Dismissed before the activity check, so the dialog closes even when the
                    // screen is gone.
                    hideProgressDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            CommonMethod.setAlert(getActivity(), "No Internet connection",
                    "You are offline Please check your internet connection.");
            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The first call creates and stores the dialog; later calls show it if the activity is not
     * finishing and the dialog is not already visible.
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

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated first, because the lookups below need the items from R.menu.delete to exist.
        inflater.inflate(R.menu.delete, menu);

        super.onCreateOptionsMenu(menu, inflater);

        item_delete = menu.findItem(R.id.delete);
        total_item = menu.findItem(R.id.total_item);
        total_item.setVisible(true);
        // The delete item is hidden, so the declined list offers only the total and no removal.
        item_delete.setVisible(false);
        // Replaces the count item's view with the total_guest_menu layout. Its tvTotal text view
        // is kept in tvCount so the load callbacks can update it.
        MenuItemCompat.setActionView(total_item, R.layout.total_guest_menu);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(total_item);
        tvCount = (TextView) notifCount.findViewById(R.id.tvTotal);
        // The size of the list loaded so far, "0" before the first load.
        tvCount.setText(inviteItems == null ? "0" : inviteItems.size() + "");
    }

}
