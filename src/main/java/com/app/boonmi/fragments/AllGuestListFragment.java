/*
 * Loads the invitations of the event held by the hosting EditRSVPActivity, shows them in a
 * RecyclerView with checkboxes, and deletes the checked ones on the server after a confirm dialog.
 * The lifecycle order matters: onCreateView inflates the binding and calls setView, which starts
 * getAllEvents, while onCreateOptionsMenu creates the count label and delete item that the load
 * and the checkbox callback later update. The fields inviteItems and selectContact are shared by
 * the adapter callback, deleteContact and onActivityResult: the first backs the list and the
 * second holds the checked rows. Adding guests goes through GetAllContactActivity, and a RESULT_OK
 * reply triggers a full reload.
 */
package com.app.boonmi.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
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
import com.app.boonmi.GetAllContactActivity;
import com.app.boonmi.R;
import com.app.boonmi.adapter.InviteListAdapter;
import com.app.boonmi.databinding.FragmentAllGuestListBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetInviteResponse;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnCheckBoxInviteListClick;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllGuestListFragment extends Fragment {
    private static final String TAG = "AllGuestListFragment";
    /**
     * Delete action, shown only while at least one invitation is checked; the checkbox callback
     * and deleteContact swap it with total_item.
     */
    MenuItem item_delete;
    /**
     * Menu item whose custom action view shows the guest count; it is visible whenever nothing is
     * selected.
     */
    MenuItem total_item;
    FragmentAllGuestListBinding binding;
    private ProgressDialog mProgressDialog;
    /**
     * Colour strings from R.array.colorArray, passed unchanged to each adapter this fragment
     * builds.
     */
    private String[] getColor;
    /**
     * Event whose invitations are loaded and deleted; copied from the hosting EditRSVPActivity in
     * setView.
     */
    int event_id;
    /**
     * Request code for the contact picker; onActivityResult reacts only to this code.
     */
    public static int ADD_MORE_CONTACT = 301;
    /**
     * The same list object is given to the adapter; deleteContact removes rows from it and then
     * notifies the adapter instead of rebuilding it.
     */
    ArrayList<InviteItem> inviteItems;
    /**
     * Last known row count, kept so onCreateOptionsMenu and setData can show it even when tvCount
     * did not exist yet at load time.
     */
    int total_count = 0;
    /**
     * Count label inside total_item's action view; it is null until onCreateOptionsMenu runs,
     * which is why every use checks for null.
     */
    TextView tvCount;
    EventItem eventItem;
    /**
     * Currently checked rows; emptied on each successful load, after a successful delete and on a
     * RESULT_OK return from the picker.
     */
    public ArrayList<InviteItem> selectContact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_guest_list, container, false);
        // setView reads binding, so it must run after inflation and before the root view is
        // returned.
        setView();
        return binding.getRoot();
    }

    public void setView() {
        // Without this the fragment's delete and count items would not be added to the host's
        // options menu.
        setHasOptionsMenu(true);
        selectContact = new ArrayList<>();
        Log.d(TAG, "getAllEvents: crete");
        getColor = getResources().getStringArray(R.array.colorArray);
        // Casts the host to EditRSVPActivity; any other host activity throws ClassCastException
        // here.
        event_id = ((EditRSVPActivity) getActivity()).eventItem.getEventId();
        eventItem = ((EditRSVPActivity) getActivity()).eventItem;
        inviteItems = new ArrayList<>();

        getAllEvents();

        // A null from value counts as not archived; only "archived", in any letter case, hides the
        // add button so no invitations can be added.
        if (((EditRSVPActivity) getActivity()).from != null && ((EditRSVPActivity) getActivity()).from.equalsIgnoreCase("archived")) {
            binding.fab.setVisibility(View.GONE);
        } else {
            binding.fab.setVisibility(View.VISIBLE);
        }
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), GetAllContactActivity.class);
                intent.putExtra("event_id", event_id);
                intent.putExtra("EventItem", eventItem);
                // The current list goes along so the picker gets the existing invitations; the
                // reply comes back to onActivityResult under ADD_MORE_CONTACT.
                intent.putParcelableArrayListExtra("InviteItem", inviteItems);
                startActivityForResult(intent, ADD_MORE_CONTACT);
            }
        });
    }

    public void getAllEvents() {
        Log.d(TAG, "getAllEvents: " + ((EditRSVPActivity) getActivity()).from);
        // When offline no request is sent: an alert is shown and the empty view replaces the list.
        if (CommonMethod.checkInternetConnection(getActivity())) {
            showProgressDialog();

            // Retrofit enqueue runs the request in the background and delivers both callbacks on
            // the Android main thread, so views can be touched in them directly.
            APIClient.getClient().create(RetrofitClass.class).getInviteResponse(event_id).enqueue(new Callback<GetInviteResponse>() {
                @Override
                public void onResponse(Call<GetInviteResponse> call, final Response<GetInviteResponse> response) {
                    // Dismissed before the detached-screen check, so the dialog does not stay up
                    // when the screen is gone.
                    hideProgressDialog();
                    // the screen was left while the call ran
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.body() != null) {
                        // A false status with code "101" logs the user out; any other false status
                        // just shows the empty view.
                        if (response.body().isStatus()) {
                            Log.d(TAG, "onResponse: " + response.body().getData().size());
                            if (response.body().getData().size() > 0) {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.lvNoData.setVisibility(View.GONE);

                                // Clear before adding so a reload replaces the list instead of
                                // appending duplicates; the old rows' selection goes with them.
                                inviteItems.clear();
                                selectContact.clear();

                                inviteItems.addAll(response.body().getData());
                                if (tvCount != null)
                                    tvCount.setText("" + inviteItems.size());
                                // Stored so a menu created after this load can still show the
                                // right count.
                                total_count = inviteItems.size();
                                // A new adapter is built on each successful non-empty load,
                                // receiving the literal "All" and the host's from value.
                                InviteListAdapter adapter = new InviteListAdapter(getActivity(), inviteItems, getColor, "All", ((EditRSVPActivity) getActivity()).from, new OnCheckBoxInviteListClick() {
                                    @Override
                                    public void onClick(int pos, CompoundButton button, boolean isChecked, InviteItem inviteItem) {
                                        // Rows are matched by invitation id, not object identity;
                                        // e.g. checking the row with id 7 marks every row with id
                                        // 7 and appends each one to selectContact.
                                        if (isChecked) {
                                            for (InviteItem item : inviteItems) {
                                                if (item.getEventInvitationId() == inviteItem.getEventInvitationId()) {
                                                    item.setSelect(true);
                                                    selectContact.add(item);
                                                }
                                            }
                                        } else {
                                            // Unchecking clears the flag on the rows with that id
                                            // and drops the selectContact entries that carry the
                                            // same id.
                                            for (InviteItem item : inviteItems) {
                                                if (item.getEventInvitationId() == inviteItem.getEventInvitationId()) {
                                                    item.setSelect(false);
                                                    for (int i = 0; i < selectContact.size(); i++) {
                                                        if (selectContact.get(i).getEventInvitationId() == item.getEventInvitationId()) {
                                                            Log.d(TAG, "onClick: remove: " + selectContact.get(i).getToUsername());
                                                            selectContact.remove(i);
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                        // Any selection shows delete and hides the count; an empty
                                        // selection restores the count, refreshed with the current
                                        // list size.
                                        if (selectContact.size() > 0) {
                                            item_delete.setVisible(true);
                                            total_item.setVisible(false);
                                        } else {
                                            item_delete.setVisible(false);
                                            total_item.setVisible(true);
                                            if (tvCount != null) {
                                                tvCount.setText("" + inviteItems.size());
                                            }

                                        }
                                        total_count = inviteItems.size();
                                        Log.d(TAG, "onClick: size: " + selectContact.size());
                                    }
                                });
                                binding.recyclerView.setAdapter(adapter);

                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Status code "101" is treated as an ended session, so the user is
                            // logged out instead of being shown the empty view.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                CommonMethod.logout(getActivity());
                            } else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Retrofit returns a null body for non-2xx responses, so server errors end
                        // up here.
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.lvNoData.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetInviteResponse> call, Throwable t) {
                    hideProgressDialog();
                    // The same detached-screen guard as in onResponse, because the failure can
                    // also arrive after the user has left.
                    if (getActivity() == null) {
                        return;
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the dialog once and reuses it; the show call is skipped while the activity is
     * finishing or the dialog is already on screen.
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
        // Does nothing when no dialog exists or it is already hidden, so every callback can call
        // it without checking first.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.delete, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // These references are kept so that the checkbox callback, deleteContact and
        // onActivityResult can toggle visibility later.
        item_delete = menu.findItem(R.id.delete);
        total_item = menu.findItem(R.id.total_item);
        total_item.setVisible(true);
        item_delete.setVisible(false);

        // The count item uses a custom layout; its tvTotal view becomes tvCount and is seeded from
        // total_count, which covers loads that finished before the menu existed.
        MenuItemCompat.setActionView(total_item, R.layout.total_guest_menu);
        RelativeLayout relativeLayout = (RelativeLayout) MenuItemCompat.getActionView(total_item);
        tvCount = (TextView) relativeLayout.findViewById(R.id.tvTotal);
        tvCount.setText("" + total_count);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            // Delete needs a connection and a non-empty selection; otherwise an alert explains
            // which one is missing.
            case R.id.delete:
                if (CommonMethod.checkInternetConnection(getActivity())) {
                    if (selectContact != null && selectContact.size() > 0) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                        builder.setMessage("Are you sure you want to delete the invitation?")
                                .setCancelable(false)
                                .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        deleteContact(selectContact);
                                    }
                                })
                                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        //  Action for 'NO' Button
                                        dialog.dismiss();
                                    }
                                });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("");
                        alert.show();
                    } else {
                        CommonMethod.setAlert(getActivity(), "", "Please select contact");
                    }
                } else {
                    CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends all selected ids in one request and, on success, removes the matching rows locally
     * instead of reloading from the server.
     */
    private void deleteContact(final ArrayList<InviteItem> selectContact) {
        showProgressDialog();
        ArrayList<Integer> ids = new ArrayList<>();
        for (InviteItem item : selectContact)
            ids.add(item.getEventInvitationId());


        // Gson turns the Integer list into a JSON array string; e.g. ids 4 and 9 become "[4,9]".
        Gson gson = new Gson();
        String json = gson.toJson(ids);

        APIClient.getClient().create(RetrofitClass.class).deleteInvitation(json).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                hideProgressDialog();
                // the screen was left while the call ran
                if (getActivity() == null) {
                    return;
                }
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());
                    if (response.body().isStatus()) {
                        Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Local removal runs only when an adapter is attached, which is true only
                        // after a load that returned at least one row.
                        if (binding.recyclerView.getAdapter() != null) {
                            // Walks backwards so that removing index i leaves the indices still to
                            // visit unchanged; e.g. list ids [3,4,9] with selected [4,9]: i=2
                            // removes 9, i=1 removes 4, leaving [3].
                            for (int i = inviteItems.size() - 1; i >= 0; i--) {
                                Log.d(TAG, "onResponse: 1 for: " + inviteItems.get(i).getEventInvitationId());
                                for (int j = 0; j < selectContact.size(); j++) {
                                    Log.d(TAG, "onResponse: 2 for: " + selectContact.get(j).getEventInvitationId());
                                    if (selectContact.get(j).getEventInvitationId() == inviteItems.get(i).getEventInvitationId()) {
                                        inviteItems.remove(i);
                                        // Stops after the first matching id, because index i no
                                        // longer refers to the same row once it has been removed.
                                        break;
                                    }
                                }
                            }
                            item_delete.setVisible(false);
                            total_item.setVisible(true);
                            if (tvCount != null) {
                                tvCount.setText("" + inviteItems.size());
                                total_count = inviteItems.size();
                            }
                            // An emptied list swaps the RecyclerView for the no-data view, the
                            // same state an empty load shows.
                            if (inviteItems.size() == 0) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.lvNoData.setVisibility(View.GONE);
                            }

                            // Cleared only after the loop, since the loop reads it; the adapter
                            // then redraws from the shortened list.
                            selectContact.clear();
                            binding.recyclerView.getAdapter().notifyDataSetChanged();

                        }
                    } else {
                        // The same "101" logout rule as in getAllEvents; other failures show the
                        // server's message.
                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(getActivity());
                        } else
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgressDialog();
                if (getActivity() == null) {
                    return;
                }
                Log.d(TAG, "onResponse: " + t.getMessage());
                Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the contact screen reports RESULT_OK. The reload brings new rows, so
        // nothing stays selected.
        if (requestCode == ADD_MORE_CONTACT) {
            if (resultCode == getActivity().RESULT_OK) {
                selectContact.clear();
                // Puts the menu back in count mode to match the cleared selection; getAllEvents
                // then refreshes both the rows and the count.
                item_delete.setVisible(false);
                total_item.setVisible(true);
                getAllEvents();
            }
        }
    }

    /**
     * Writes the stored total_count to the label; this has no effect before onCreateOptionsMenu
     * has created tvCount.
     */
    public void setData() {
        Log.d(TAG, "setData: " + total_count);
        if (tvCount != null)
            tvCount.setText("" + total_count);
    }
}
