/*
 * Shows the pending invitations of the event held by the hosting EditRSVPActivity, and lets the
 * user tick guests to either resend an SMS invite or delete their invitations on the server.
 * getAllEvents fills inviteItems from the server and installs an adapter whose checkbox callback
 * keeps selectContact in step with the ticked rows. The send button leads through onInviteClicked,
 * which creates a Branch short link, to sendSMS. The menu's delete item leads to deleteContact.
 * setView must run before getAllEvents, and the checkbox and delete callbacks use menu items that
 * only onCreateOptionsMenu assigns.
 */
package com.app.boonmi.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.app.boonmi.R;
import com.app.boonmi.adapter.InviteListAdapter;
import com.app.boonmi.databinding.CustomAlertboxSendsmsBinding;
import com.app.boonmi.databinding.FragmentGuestJoiningListBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.ContactNumber;
import com.app.boonmi.model.GetInviteResponse;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnCheckBoxInviteListClick;
import com.google.gson.Gson;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingGuestListFragment extends Fragment implements View.OnClickListener {
    /**
     * Layout binding for the list screen; the send dialog in onClick declares a local of the same
     * name, so inside that dialog handler the name refers to the dialog's binding instead.
     */
    FragmentGuestJoiningListBinding binding;
    /**
     * Taken from the host activity in setView and sent with the list fetch, the Branch link
     * metadata and the SMS request.
     */
    int event_id;
    private ProgressDialog mProgressDialog;
    /**
     * Colour strings from the resources, handed unchanged to each new InviteListAdapter.
     */
    private String[] getColor;
    /**
     * Rows from the last successful fetch; the adapter and deleteContact share this same list
     * object, so removing from it changes what the adapter shows.
     */
    ArrayList<InviteItem> inviteItems;
    /**
     * Ticked rows, filled by the adapter's checkbox callback; the send and delete flows pass this
     * same list on and empty it after a successful server call.
     */
    public ArrayList<InviteItem> selectContact;
    /**
     * Menu items and count label assigned in onCreateOptionsMenu; before that they are null, which
     * is why tvCount is null-checked wherever it is written.
     */
    MenuItem total_item;
    MenuItem item_delete;
    TextView tvCount;
    private static final String TAG = "PendingGuestListFragmen";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_joining_list, container, false);
        // Without this the fragment's onCreateOptionsMenu would not run, and total_item,
        // item_delete and tvCount would stay null.
        setHasOptionsMenu(true);
        setView();
        return binding.getRoot();
    }

    /**
     * Reads the colour array, fixes event_id from the host activity and creates the empty
     * selection list, all of which getAllEvents and the click handlers expect to exist.
     */
    public void setView() {
        getColor = getResources().getStringArray(R.array.colorArray);
        // The cast assumes the fragment is hosted by EditRSVPActivity; any other host throws
        // ClassCastException here.
        event_id = ((EditRSVPActivity) getActivity()).eventItem.getEventId();
        selectContact = new ArrayList<>();
        binding.btnSend.setOnClickListener(this);
    }

    /**
     * Reloads the pending list for event_id. A non-empty result shows the card and a fresh
     * adapter; an empty list, a false status, a null body or a failure shows the no-data view
     * instead.
     */
    public void getAllEvents() {
        // A new list replaces the old one and the selection is emptied, so a reload always starts
        // with nothing ticked and the send button hidden.
        inviteItems = new ArrayList<>();
        selectContact.clear();
        binding.btnSend.setVisibility(View.GONE);
        if (CommonMethod.checkInternetConnection(getActivity())) {
            showProgressDialog();
            APIClient.getClient().create(RetrofitClass.class).getInvitePenddingResponse(event_id).enqueue(new Callback<GetInviteResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetInviteResponse> call, @NonNull Response<GetInviteResponse> response) {
                    hideProgressDialog();
                    // the screen was left while the call ran
                    if (getActivity() == null) {
                        return;
                    }
                    // Body is null when the HTTP status is not successful or the body could not be
                    // converted, so this branch also covers server errors.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            Log.d(TAG, "onResponse: " + response.body().getData().size());
                            if (response.body().getData().size() > 0) {
                                binding.cvData.setVisibility(View.VISIBLE);
                                binding.lvNoData.setVisibility(View.GONE);
                                // Items are appended to the list just created above, so the count
                                // label equals the number of rows the server returned, for example
                                // 4 rows give "4".
                                inviteItems.addAll(response.body().getData());
                                if (tvCount != null) {
                                    tvCount.setText(inviteItems.size() + "");
                                }
                                // A new adapter is built on every successful load in "pending"
                                // mode, with the host activity's from value and a callback that
                                // keeps selectContact and the menu in step with the checkboxes.
                                InviteListAdapter adapter = new InviteListAdapter(getActivity(), inviteItems, getColor, "pending", ((EditRSVPActivity) getActivity()).from, new OnCheckBoxInviteListClick() {
                                    @Override
                                    public void onClick(int pos, CompoundButton view, boolean isChecked, InviteItem item) {
                                        // Rows are matched by invitation id and not by position,
                                        // so the flag and the selection follow the model object
                                        // whatever row the adapter reported.
                                        if (isChecked) {
                                            for (InviteItem contact : inviteItems) {
                                                if (contact.getEventInvitationId() == item.getEventInvitationId()) {
                                                    contact.setSelect(true);
                                                    selectContact.add(contact);
                                                }
                                            }
                                        } else {
                                            // Unticking clears the flag on the matching row and
                                            // removes the entry with that id from selectContact.
                                            for (InviteItem contact : inviteItems) {
                                                if (contact.getEventInvitationId() == item.getEventInvitationId()) {
                                                    contact.setSelect(false);
                                                    for (int i = 0; i < selectContact.size(); i++) {
                                                        if (selectContact.get(i).getEventInvitationId() == contact.getEventInvitationId()) {
                                                            Log.d(TAG, "onClick: remove: " + selectContact.get(i).getToUsername());
                                                            selectContact.remove(i);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // With a selection the menu shows delete instead of the guest count
                                        if (selectContact.size() > 0) {
                                            item_delete.setVisible(true);
                                            total_item.setVisible(false);
                                            binding.btnSend.setVisibility(View.VISIBLE);
                                        } else {
                                            item_delete.setVisible(false);
                                            total_item.setVisible(true);
                                            if (tvCount != null) {
                                                tvCount.setText(inviteItems.size() + "");
                                            }
                                            binding.btnSend.setVisibility(View.GONE);
                                        }
                                        Log.d(TAG, "onClick: size: " + selectContact.size());
                                    }
                                });
                                binding.recyclerView.setAdapter(adapter);
                            } else {
                                binding.cvData.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A status code of "101" ends the session through CommonMethod.logout;
                            // any other failing status just shows the empty view.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                CommonMethod.logout(getActivity());
                            } else {
                                binding.cvData.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding.cvData.setVisibility(View.GONE);
                        binding.lvNoData.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetInviteResponse> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    binding.cvData.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, no request is made and the list is shown as empty.
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
            binding.cvData.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first call only creates the dialog; later calls show it when it is not already showing
     * and the activity is not finishing.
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

    /**
     * Safe to call when no dialog exists or it is already hidden, so every callback calls it first
     * without checking.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the send button is wired to this listener, in setView.
        switch (v.getId()) {
            case R.id.btnSend:
                if (CommonMethod.checkInternetConnection(getActivity())) {
                    // With nothing ticked the user gets an alert instead of the message dialog.
                    if (selectContact != null && selectContact.size() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // The dialog collects the SMS text; this local binding shadows the
                        // fragment's binding for the rest of this block.
                        final CustomAlertboxSendsmsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_alertbox_sendsms, null, false);
                        builder.setView(binding.getRoot());
                        final AlertDialog alert = builder.create();
                        alert.setCancelable(true);
                        binding.btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Text that is only whitespace counts as empty, and the dialog
                                // stays open so the user can type.
                                if (binding.edtSms.getText().toString().trim().equals("")) {
                                    CommonMethod.setAlert(getActivity(), "", "Please write something");
                                } else {
                                    alert.dismiss();
                                    // The trimmed text and the shared selectContact list are
                                    // passed on, so a successful send later clears the fragment's
                                    // own selection.
                                    onInviteClicked(selectContact, binding.edtSms.getText().toString().trim());
                                }
                            }
                        });
                        alert.show();
                    } else {
                        CommonMethod.setAlert(getActivity(), "", "Please select contact");
                    }

                } else {
                    CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
                }
                break;
        }
    }

    /**
     * Hides the keyboard, shows the progress dialog, then asks Branch for a short link that
     * carries event_id in its custom metadata. On success every contact gets that link and sendSMS
     * runs; on failure the dialog is hidden and a toast shows the error.
     */
    public void onInviteClicked(final ArrayList<InviteItem> contacts, final String message) {
        CommonMethod.hideKeyboard(getActivity());
        showProgressDialog();
        // The event id is stored under the key from R.string.event_id, so whatever reads the link
        // needs that same key to find the event.
        final BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("content/12345")
                .setTitle(getResources().getString(R.string.app_name))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata(getString(R.string.event_id), String.valueOf(event_id)));

        // The custom_random parameter uses the current time in milliseconds, so each request
        // carries a different value.
        LinkProperties lp = new LinkProperties()
                .setChannel("facebook")
                .setFeature("sharing")
                .setCampaign("content 123 launch")
                .setStage("new user")
                .addControlParameter("$desktop_url", "http://links.example/app")
                .addControlParameter("custom", "data")
                .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis()));
        buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String s, BranchError branchError) {
                if (branchError == null) {
                    Log.i("BRANCH SDK", "got my Branch link to share: " + s);
                    Log.d(TAG, "onLinkCreate: " + contacts.size());
                    // Every contact in the batch gets the same link, since one link is made per
                    // send.
                    for (InviteItem inviteItem : contacts) {
                        inviteItem.setLink(s);
                    }
                    // The progress dialog stays up on this path; sendSMS hides it when its request
                    // completes.
                    sendSMS(contacts, message);
                } else {
                    hideProgressDialog();
                    Toast.makeText(getActivity(), "Branch Failed: " + branchError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Turns each contact into a ContactNumber (trimmed phone, country code as a string, link),
     * serialises the list to JSON with Gson and posts it with event_id and the message. On success
     * the rows are unticked and the menu returns to the count view.
     */
    private void sendSMS(final ArrayList<InviteItem> contacts, String message) {
        Log.d(TAG, "sendSMS: " + message);
        ArrayList<ContactNumber> contactNumbers = new ArrayList<>();
        for (InviteItem item : contacts) {
            ContactNumber contactNumber = new ContactNumber();
            contactNumber.setNumber(item.getToPhone().trim());
            // getToCountryCode is passed through String.valueOf, so a numeric code such as 66 is
            // sent as "66".
            contactNumber.setCoutryCode(String.valueOf(item.getToCountryCode()));
            contactNumber.setLink(item.getLink());
            contactNumbers.add(contactNumber);
        }
        final Gson gson = new Gson();
        // The number list goes to the server as one JSON array string, for example
        // [{"number":"...","link":"..."}], using the field names of ContactNumber.
        String string = gson.toJson(contactNumbers);
        APIClient.getClient().create(RetrofitClass.class).CallbackInvitation(event_id, string, message).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                hideProgressDialog();
                // the screen was left while the call ran
                if (getActivity() == null) {
                    return;
                }
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());
                    if (response.body().isStatus()) {
                        for (InviteItem inviteItem : contacts) {
                            inviteItem.setSelect(false);
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        // contacts is the fragment's selectContact, so clearing it here empties
                        // the selection. The rows are unticked first so that the adapter refresh
                        // shows them cleared.
                        contacts.clear();
                        // total_item and item_delete are used without a null check, so this relies
                        // on the menu having been created.
                        total_item.setVisible(true);
                        item_delete.setVisible(false);
                        if (tvCount != null) {
                            tvCount.setText(inviteItems.size() + "");
                        }
                        binding.btnSend.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Same session rule as the list fetch: "101" logs out, any other failure
                        // shows the server's message.
                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(getActivity());
                        } else {
                            Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                hideProgressDialog();
                if (getActivity() == null) {
                    return;
                }
                Log.d(TAG, "onResponse: " + t.getMessage());
                Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inflates the delete menu, starts with delete hidden and the count visible, and attaches a
     * custom layout to the count item so its tvTotal label can be updated from the data callbacks.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.delete, menu);
        super.onCreateOptionsMenu(menu, inflater);
        item_delete = menu.findItem(R.id.delete);
        total_item = menu.findItem(R.id.total_item);
        total_item.setVisible(true);
        item_delete.setVisible(false);
        MenuItemCompat.setActionView(total_item, R.layout.total_guest_menu);
        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(total_item);
        tvCount = notifCount.findViewById(R.id.tvTotal);
        // Shows "0" until a fetch sets the real count; a fetch that finished before the menu
        // existed skipped the label because tvCount was still null.
        tvCount.setText("0");
    }

    /**
     * Handles only the delete item. It checks connectivity and that at least one row is ticked,
     * then asks for confirmation.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            if (CommonMethod.checkInternetConnection(getActivity())) {
                if (selectContact != null && selectContact.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.setTitle("");
                    dialog.show();
                } else {
                    CommonMethod.setAlert(getActivity(), "", "Please select contact");
                }
            } else {
                CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
            }
        }

        // The base result is returned even when delete was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the ticked invitation ids as a JSON array and, on success, removes those rows from
     * inviteItems, resets the menu and button, and refreshes the adapter. The parameter shadows
     * the field but is the same list passed in from the confirmation dialog.
     */
    private void deleteContact(final ArrayList<InviteItem> selectContact) {
        showProgressDialog();
        ArrayList<Integer> stringArrayList = new ArrayList<>();
        for (InviteItem contact : selectContact) {
            stringArrayList.add(contact.getEventInvitationId());
        }
        final Gson gson = new Gson();
        // Integer ids serialise to a plain array, for example ids 7 and 9 become "[7,9]".
        String string = gson.toJson(stringArrayList);
        APIClient.getClient().create(RetrofitClass.class).deleteInvitation(string).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                hideProgressDialog();
                // the screen was left while the call ran
                if (getActivity() == null) {
                    return;
                }
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());
                    if (response.body().isStatus()) {
                        Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Local cleanup only happens while an adapter is attached; if none is
                        // attached, the server-side delete still went through but the lists are
                        // left as they were.
                        if (binding.recyclerView.getAdapter() != null) {
                            // Walk backwards so removals don't shift the items still to check
                            for (int i = inviteItems.size() - 1; i >= 0; i--) {
                                Log.d(TAG, "onResponse: 1 for: " + inviteItems.get(i).getEventInvitationId());
                                // Break after the first match, because row i has already been
                                // removed and must not be read again. With rows 5, 7 and 9 and ids
                                // 7 and 9 ticked, the walk removes 9, then 7, and leaves a count
                                // of 1.
                                for (int j = 0; j < selectContact.size(); j++) {
                                    Log.d(TAG, "onResponse: 2 for: " + selectContact.get(j).getEventInvitationId());
                                    if (selectContact.get(j).getEventInvitationId() == inviteItems.get(i).getEventInvitationId()) {
                                        inviteItems.remove(i);
                                        break;
                                    }
                                }
                            }
                            item_delete.setVisible(false);
                            total_item.setVisible(true);
                            if (tvCount != null) {
                                tvCount.setText(inviteItems.size() + "");
                            }
                            // Deleting the last remaining row switches to the no-data view without
                            // a new fetch.
                            if (inviteItems.size() == 0) {
                                binding.cvData.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.cvData.setVisibility(View.VISIBLE);
                                binding.lvNoData.setVisibility(View.GONE);
                            }
                            binding.btnSend.setVisibility(View.GONE);
                            // The selection is emptied before the adapter refresh, so no ticked
                            // state is left pointing at removed rows.
                            selectContact.clear();
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    } else {
                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(getActivity());
                        } else {
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                hideProgressDialog();
                if (getActivity() == null) {
                    return;
                }
                Log.d(TAG, "onResponse: " + t.getMessage());
                Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
