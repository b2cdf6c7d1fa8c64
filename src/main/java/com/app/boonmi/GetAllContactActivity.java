/*
 * Loads the device's phone contacts, from the copy cached in BaseApp or by querying the contacts
 * provider on a background task, and drops those whose number matches an existing invitation. The
 * user can then tick and search the remaining contacts. Nothing is set up until READ_CONTACTS is
 * granted: contactTask gates setView, and the EasyPermissions callbacks or a return from the
 * settings screen call back into it. Sending walks selectContact one contact at a time through
 * createURL, each step waiting for its link callback, and only after the last one posts the whole
 * list as JSON with sendLink.
 */
package com.app.boonmi;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.ContactAdapter;
import com.app.boonmi.databinding.ActivityGetAllContactBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnCheckBoxClick;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Invites more guests to an event from the RSVP lists: the phone's contacts less those already
 * invited ("InviteItem"), picked and sent to "event_id" with one link each. RESULT_OK tells the
 * list to reload.
 */
public class GetAllContactActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "GetAllContactActivity";
    /**
     * Request code handed to EasyPermissions for the contacts permission; the callbacks here don't
     * check it, since it is the only request made.
     */
    private static final int RC_CONTACT_PERM = 136;

    ActivityGetAllContactBinding binding;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    private ProgressDialog mProgressDialog;
    private ContactAdapter contactAdapter;

    int event_id;
    int countryCode;
    /**
     * Numbers already invited for the event; setAdapter hides any contact matching one of these.
     * It stays an empty list when the extra is absent, so the matching loop simply finds nothing.
     */
    ArrayList<InviteItem> inviteItems;
    ArrayList<PhoneContact> phoneContacts;
    /**
     * Contacts the user has ticked, in tick order; createURL walks this list and sendLink sends
     * it. Unticking removes by equals, so it depends on PhoneContact's equals.
     */
    ArrayList<PhoneContact> selectContact;
    private String[] getColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_all_contact);
        // The views and lists are built only once contactTask finds the permission granted.
        contactTask();
    }

    public void setView() {
        setToolbar();
        if (LoginUser.getUserData() != null) {
            // Without stored user data countryCode stays 0, and that 0 is what the link builder
            // receives.
            countryCode = LoginUser.getUserData().getCountryCode();
        }
        selectContact = new ArrayList<>();
        inviteItems = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            // event_id is 0 when the extra is missing; it goes both to the link builder and to
            // addContact.
            event_id = getIntent().getIntExtra("event_id", 0);
            if (getIntent().getParcelableArrayListExtra("InviteItem") != null) {
                inviteItems = getIntent().getParcelableArrayListExtra("InviteItem");
            }
        }
        getColor = getResources().getStringArray(R.array.colorArray);
        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendInvitation();
            }
        });
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (contactAdapter != null) {
                    // The filter only works once setAdapter has built the adapter; text typed
                    // earlier is not applied when the list appears later.
                    contactAdapter.getFilter().filter(editable.toString());
                }
            }
        });

        // The contacts cached in BaseApp are used as they come, with no sort here; only a fresh
        // query through LoadContacts is sorted by first name.
        if (BaseApp.getInstance().getDeviceContact().getContactData() != null && BaseApp.getInstance().getDeviceContact().getContactData().size() > 0) {
            setAdapter(BaseApp.getInstance().getDeviceContact().getContactData());
        } else {
            new LoadContacts().execute();
        }
    }

    /**
     * Lists the contacts whose number is not invited yet; the empty view shows when none is left.
     */
    private void setAdapter(ArrayList<PhoneContact> contacts) {
        phoneContacts = new ArrayList<>();
        for (PhoneContact contact : contacts) {
            boolean invited = false;
            for (InviteItem inviteItem : inviteItems) {
                // PhoneNumberUtils.compare matches numbers loosely, so the same number written in
                // a different format still counts as invited.
                if (PhoneNumberUtils.compare(contact.getNumber(), inviteItem.getToPhone())) {
                    invited = true;
                    break;
                }
            }
            if (!invited) {
                // Clears any earlier tick, because the contact objects can come from the shared
                // cache and keep a flag set on an earlier visit.
                contact.setSelect(false);
                phoneContacts.add(contact);
            }
        }
        // Exactly one of the list and the empty view is visible; an empty result, for example when
        // every contact is already invited, shows lvNoData.
        binding.recyclerView.setVisibility(phoneContacts.size() > 0 ? View.VISIBLE : View.GONE);
        binding.lvNoData.setVisibility(phoneContacts.size() > 0 ? View.GONE : View.VISIBLE);
        contactAdapter = new ContactAdapter(this, phoneContacts, getColor, "Add", new OnCheckBoxClick() {
            @Override
            public void onClick(int pos, CompoundButton buttonView, boolean isChecked, PhoneContact phoneContact) {
                phoneContact.setSelect(isChecked);
                if (isChecked) {
                    selectContact.add(phoneContact);
                } else {
                    selectContact.remove(phoneContact);
                }
                Log.d(TAG, "onClick: size: " + selectContact.size());
            }
        });
        binding.recyclerView.setAdapter(contactAdapter);
    }

    private class LoadContacts extends AsyncTask<Void, Void, ArrayList<PhoneContact>> {

        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected ArrayList<PhoneContact> doInBackground(Void... params) {
            return getContactList();
        }

        @Override
        protected void onPostExecute(ArrayList<PhoneContact> contacts) {
            hideProgressDialog();
            // Sorts case-insensitively by first name. getFname is never null here, because
            // getContactList falls back to the number and skips rows that have none.
            Collections.sort(contacts, new Comparator<PhoneContact>() {
                @Override
                public int compare(PhoneContact o1, PhoneContact o2) {
                    return o1.getFname().compareToIgnoreCase(o2.getFname());
                }
            });
            setAdapter(contacts);
        }
    }

    /**
     * One entry per contact with a phone number (its first number).
     */
    private ArrayList<PhoneContact> getContactList() {
        ArrayList<PhoneContact> contacts = new ArrayList<>();
        // Queries phone data rows, so a contact with several numbers yields one row per number.
        // Columns are then read by index in this projection order: 0 id, 1 name, 2 number.
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhoneContact contact = new PhoneContact();
                contact.setId(Integer.parseInt(cursor.getString(0)));
                // With no display name, the number itself becomes the first name, so the list and
                // the sort always have text.
                contact.setFname(cursor.getString(1) != null ? cursor.getString(1) : cursor.getString(2));
                contact.setLname("");
                contact.setNumber(cursor.getString(2));
                // Rows without a number are skipped, and contains drops a row that PhoneContact's
                // equals treats as already added.
                if (cursor.getString(2) != null && !contacts.contains(contact)) {
                    contacts.add(contact);
                }
            }
            cursor.close();
        }
        return contacts;
    }

    private void sendInvitation() {
        // Checks run in order: an empty selection first, then connectivity. Only when both pass
        // does the progress dialog go up and the link chain start at index 0.
        if (selectContact.size() == 0) {
            CommonMethod.setAlert(this, "", "Please select at least one contact");
        } else if (!CommonMethod.checkInternetConnection(this)) {
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        } else {
            CommonMethod.hideKeyboard(this);
            showProgressDialog();
            createURL(0);
        }
    }

    /**
     * Makes the link of the contact at count as the wizard does (AddEventActivity.createInviteLink);
     * then goes on with the next one, and sends them all once each has its link.
     */
    private void createURL(final int count) {
        // Ends the chain. With 3 selected contacts the calls go createURL(0), (1), (2), each made
        // from the previous link callback; createURL(3) then equals the size and sends.
        if (count == selectContact.size()) {
            sendLink();
            return;
        }
        final PhoneContact contact = selectContact.get(count);
        AddEventActivity.createInviteLink(this, countryCode, "" + event_id, contact, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                // On an error the contact keeps whatever link it had and the chain still moves on,
                // so one failed link does not stop the others from being sent.
                if (error == null) {
                    contact.setLink(url);
                } else {
                    Log.d(TAG, "onLinkCreate: " + error.getMessage());
                }
                createURL(count + 1);
            }
        });
    }

    private void sendLink() {
        // Serializes every selected contact with Gson, including the link each one got, into one
        // JSON array sent as a single field with the event id.
        String sendGson = new Gson().toJson(selectContact);
        APIClient.getClient().create(RetrofitClass.class).addContact(String.valueOf(event_id), sendGson).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // The dialog opened in sendInvitation stays up through all link requests and
                // closes only here or in onFailure.
                hideProgressDialog();
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());
                    if (response.body().isStatus()) {
                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                        CommonMethod.logout(GetAllContactActivity.this);
                    } else {
                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GetAllContactActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgressDialog();
                Log.d(TAG, "onResponse: " + t.getMessage());
                Toast.makeText(getApplicationContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void contactTask() {
        // Called from onCreate and again after returning from the settings screen, so a permission
        // granted there still loads the contacts.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            setView();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_contact),
                    RC_CONTACT_PERM, Manifest.permission.READ_CONTACTS);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        setView();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // On a denial this opens the app settings screen; its result comes back to
        // onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
        new AppSettingsDialog.Builder(this).build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            contactTask();
        }
    }

    public void showProgressDialog() {
        // The first call only builds the dialog through CommonMethod and makes it non-cancelable.
        // Later calls show it again when it is hidden and the activity is not finishing.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden, so every response
        // path can call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("Invite Guests");
        setSupportActionBar(toolbar);
        // Blanks the action bar's own title so only toolbar_title shows text.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes back like the back button, and no result is set on this path.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
