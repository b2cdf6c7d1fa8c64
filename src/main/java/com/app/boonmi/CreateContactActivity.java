/*
 * Builds or edits a guest list from the device's phone contacts and saves it to the server. Setup
 * runs only once READ_CONTACTS is held. setView reads the intent to learn whether a new list is
 * being made (a serialized "Contact" list) or an existing group is being edited (a parcelable
 * "Member" extra). It then fills the recycler view from the app-wide contact cache or, when that
 * is empty, from a background ContactsContract query. The adapter's checkbox callback keeps
 * selectContact in step with the checked rows, and the menu's add action validates, normalizes
 * every selected number with libphonenumber, posts the list as JSON and hands the server's data
 * back through setResult.
 */
package com.app.boonmi;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.ContactAdapter;
import com.app.boonmi.databinding.CreateGuestListBinding;
import com.app.boonmi.databinding.CustomLayoutAskGuestListBinding;
import com.app.boonmi.databinding.CustomLayoutNewGuestListNameBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.ContactListItem;
import com.app.boonmi.model.CreateGuestList;
import com.app.boonmi.model.GroupItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnCheckBoxClick;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the EasyPermissions callbacks so that a granted contacts permission resumes setup and
 * a refusal sends the user to the app settings screen.
 */
public class CreateContactActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private static final String TAG = "CreateContactActivity";
    /**
     * Request code handed to EasyPermissions for the contacts prompt; the callbacks below do not
     * compare it.
     */
    private static final int RC_CONTACT_PERM = 135;

    private Toolbar toolbar;
    private ImageView imgEvent;
    private TextView toolbar_title;
    /**
     * Created on the first showProgressDialog call and reused by the contact load and every
     * network call.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Views of the main layout; the dialog methods declare a local binding of the same name, which
     * hides this field inside them.
     */
    CreateGuestListBinding binding;
    private ContactAdapter contactAdapter;
    /**
     * Kept from onCreateOptionsMenu so the delete action's visibility can be set.
     */
    MenuItem itemDelete;

    /**
     * Every contact shown in the list; setAdapter marks and reorders these objects in place, and
     * the adapter receives this same list.
     */
    public ArrayList<PhoneContact> phoneContacts;
    /**
     * Contacts to be saved: seeded from the intent, then grown or shrunk by the adapter's checkbox
     * callback. Its size gates the add action, which needs at least two.
     */
    public ArrayList<PhoneContact> selectContact;
    /**
     * Color strings from R.array.colorArray, handed to the adapter.
     */
    private String[] getColor;
    /**
     * True for a new list; set false when the intent carries a "Member" group, which turns the add
     * action from a direct create into the add-or-update choice dialog.
     */
    boolean isNewGroup = true;
    /**
     * The group being edited; stays null for a new list, so the update and delete paths depend on
     * the "Member" extra having been present.
     */
    GroupItem groupItem;
    /**
     * The user's calling code; stays 0 when no user data is stored. createGuestList and
     * updateGuestList turn it into the default region for numbers written without a leading plus.
     */
    int countryCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.create_guest_list);
        // The permission check comes after the layout is bound, because setView reads binding
        // views as soon as access is held.
        contactTask();
    }

    /**
     * Runs once the contacts permission is held. A "Contact" extra gives a new list with
     * preselected contacts, while a "Member" extra switches to edit mode and rebuilds PhoneContact
     * objects from the group's saved entries. The list rows then come from the cache or from
     * LoadContacts.
     */
    public void setView() {
        setToolbar();

        if (LoginUser.getUserData() != null) {
            countryCode = LoginUser.getUserData().getCountryCode();
            Log.d(TAG, "setView: country code: " + countryCode);
        }

        // Reset before the intent is read so that setAdapter and the add action have a list even
        // when no extras arrive.
        selectContact = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            // Unchecked cast of the serialized extra; a missing key gives null, which leaves the
            // empty list in place.
            ArrayList<PhoneContact> newContactList = (ArrayList<PhoneContact>) getIntent().getSerializableExtra("Contact");
            if (newContactList != null) {
                selectContact = newContactList;
                Log.d(TAG, "setView:size:  "+selectContact.size());
                isNewGroup = true;
                toolbar_title.setText("Create Guest List");
            }

            if (getIntent().getParcelableExtra("Member") != null) {
                toolbar_title.setText("Guest List");
                isNewGroup = false;

                groupItem = getIntent().getParcelableExtra("Member");
                binding.edtCreateGroup.setText(groupItem.getGuestListName());
                // Each saved entry becomes a checked PhoneContact whose id is parsed from its
                // unique-id string; a non-numeric id would throw NumberFormatException here.
                // setAdapter matches device rows against these ids.
                for (ContactListItem item : groupItem.getContactList()) {
                    Log.d(TAG, "setView: ID: " + item.getContactUniqueId());
                    PhoneContact phoneContact = new PhoneContact();
                    phoneContact.setFname(item.getGuestListContactName());
                    phoneContact.setId(Integer.parseInt(item.getContactUniqueId()));
                    phoneContact.setLname("");
                    phoneContact.setSelect(true);
                    // The country code is stored without a plus; for code 44 and phone 2079460000
                    // the number below becomes +442079460000.
                    phoneContact.setCoutryCode("" + item.getGuestListCountryCode());
                    // with its own country code, so that saving reads it in its own region
                    phoneContact.setNumber("+" + item.getGuestListCountryCode() + item.getGuestListPhoneNo());
                    selectContact.add(phoneContact);
                }
            }
        }

        getColor = getResources().getStringArray(R.array.colorArray);

        // The cache is used when it holds any contacts. addAll copies only references, so the
        // setSelect calls in setAdapter also change the cached PhoneContact objects.
        if (BaseApp.getInstance().getDeviceContact().getContactData() != null && BaseApp.getInstance().getDeviceContact().getContactData().size() > 0) {
            phoneContacts = new ArrayList<>();
            phoneContacts.addAll(BaseApp.getInstance().getDeviceContact().getContactData());
            setAdapter(phoneContacts);
        } else {
            // Otherwise the device is queried off the main thread, and setAdapter runs later from
            // onPostExecute.
            new LoadContacts().execute();
        }

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Needed because contactAdapter is only created when contacts were found; with
                // none loaded, no adapter exists to filter.
                if (phoneContacts != null && phoneContacts.size() > 0) {
                    Log.d(TAG, "afterTextChanged: " + phoneContacts.size());
                    contactAdapter.getFilter().filter(editable.toString());
                }
            }
        });
    }

    /**
     * Marks each device contact whose id matches a selected one, moves checked rows to the top,
     * and attaches a new adapter whose checkbox callback edits selectContact. The inner loop
     * breaks at the first matching id, so only one device row per selected contact is marked.
     */
    private void setAdapter(ArrayList<PhoneContact> phoneContacts) {
        Log.d(TAG, "setAdapter: selectContact : " + selectContact.size());
        for (int i = 0; i < selectContact.size(); i++) {
            for (int j = 0; j < phoneContacts.size(); j++) {
                if (selectContact.get(i).getId() == phoneContacts.get(j).getId()) {
                    Log.d(TAG, "setAdapter: pc: " + phoneContacts.get(j).getFname() + " / " + phoneContacts.get(j).getId());
                    phoneContacts.get(j).setSelect(true);
                    break;
                }
            }
        }
        // Selected contacts first
        Collections.sort(phoneContacts, new Comparator<PhoneContact>() {
            @Override
            public int compare(PhoneContact o1, PhoneContact o2) {
                // Reversing the arguments puts true before false: for o1 checked and o2 not,
                // Boolean.compare(false, true) gives -1, so o1 comes first. Collections.sort is
                // stable, so the alphabetical order from LoadContacts survives within each group.
                return Boolean.compare(o2.isSelect(), o1.isSelect());
            }
        });
        Log.d(TAG, "onPostExecute: before: " + phoneContacts.size());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new ContactAdapter(this, phoneContacts, getColor, "Edit", new OnCheckBoxClick() {

            @Override
            public void onClick(int pos, CompoundButton buttonView, boolean isChecked, PhoneContact phoneContact) {
                Log.d(TAG, "onClick: pos: " + pos + " / " + isChecked + " / " + phoneContact.getFname() + " / " + phoneContact.getId());
                // Checking adds each shown entry with the tapped id to selectContact, so the same
                // object is both flagged and listed for saving.
                if (isChecked) {
                    for (PhoneContact contact : phoneContacts) {
                        if (contact.getId() == phoneContact.getId()) {
                            contact.setSelect(true);
                            selectContact.add(contact);
                        }
                    }
                } else {
                    for (PhoneContact contact : phoneContacts) {
                        if (contact.getId() == phoneContact.getId()) {
                            contact.setSelect(false);
                            // Removes every selected entry with that id, including ones rebuilt
                            // from the intent, which are separate objects. The i-- keeps the loop
                            // from skipping the element that shifts into the freed slot, e.g.
                            // matches at indexes 3 and 4.
                            for (int i = 0; i < selectContact.size(); i++) {
                                if (selectContact.get(i).getId() == contact.getId()) {
                                    Log.d(TAG, "onClick: remove: " + selectContact.get(i).getFname());
                                    selectContact.remove(i);
                                    i--;
                                }
                            }
                        }
                    }
                }
                Log.d(TAG, "onClick: size: " + selectContact.size());
            }
        });

        binding.recyclerView.setAdapter(contactAdapter);
    }

    /**
     * Setup entry point, called from onCreate and again after returning from the settings screen.
     * With READ_CONTACTS held it goes straight to setView; otherwise it shows the rationale prompt
     * and waits for onPermissionsGranted.
     */
    private void contactTask() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            Log.d(TAG, "contactTask: if");
            setView();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_contact),
                    RC_CONTACT_PERM, Manifest.permission.READ_CONTACTS);
            Log.d(TAG, "contactTask: else");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsGranted: ");
        // Continues setup the same way contactTask does when the permission was already held.
        setView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied: ");
        // Both branches show the settings dialog, so any refusal, permanent or not, leads to the
        // app settings screen, and setup stays halted until the user returns.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings dialog comes back with DEFAULT_SETTINGS_REQ_CODE; contactTask then rechecks
        // the permission and either continues setup or asks again.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            contactTask();
        }
    }

    /**
     * Loads device contacts on a background thread while the non-cancelable progress dialog blocks
     * input, then sorts and shows them on the main thread.
     */
    private class LoadContacts extends AsyncTask<Void, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Fills the phoneContacts field as a side effect; the String result is always null and
            // unused.
            getContactList();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            hideProgressDialog();
            Log.d(TAG, "onPostExecute: after: " + phoneContacts.size());
            // An empty device list leaves the recycler without an adapter.
            if (phoneContacts.size() > 0) {
                Collections.sort(phoneContacts, new Comparator<PhoneContact>() {
                    @Override
                    public int compare(PhoneContact o1, PhoneContact o2) {
                        // Sorts by first name ignoring case, so "alice" and "Bob" come out as
                        // alice, Bob. setAdapter later lifts the checked rows above the rest.
                        return o1.getFname().compareToIgnoreCase(o2.getFname());
                    }
                });
                setAdapter(phoneContacts);
            }
        }
    }

    /**
     * Builds phoneContacts from ContactsContract with one query for contacts that have a number,
     * then one phone-table query per contact keyed on its id. Runs on the LoadContacts background
     * thread.
     */
    public void getContactList() {
        phoneContacts = new ArrayList<>();
        ContentResolver cr = getContentResolver();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER};
        // Filtering on HAS_PHONE_NUMBER spares a phone query for contacts without numbers.
        String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + "='1'";
        Cursor mainCursor = cr.query(uri, projection, selection, null, null);

        if (mainCursor.getCount() > 0) {
            while (mainCursor.moveToNext()) {
                PhoneContact contact = new PhoneContact();
                String id = mainCursor.getString(mainCursor.getColumnIndex(ContactsContract.Contacts._ID));

                int nameId = mainCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                int idId = mainCursor.getColumnIndex(ContactsContract.Contacts._ID);
                if (nameId > -1) {
                    contact.setFname(mainCursor.getString(nameId));
                }
                // The id text is parsed to the int that setAdapter and the checkbox callback
                // compare against selected contacts.
                contact.setId(Integer.parseInt(mainCursor.getString(idId)));

                String[] subProjection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        subProjection,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{String.valueOf(id)}, null);

                if (pCur != null) {
                    if (pCur.moveToFirst()) {
                        while (!pCur.isAfterLast()) {
                            int phoneNoId = pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            Log.d(TAG, "getContactList: size: " + phoneNoId);
                            if (phoneNoId > -1) {
                                String formattedPhone;
                                try {
                                    // Formatting uses the device locale's country, not the user's
                                    // calling code; before Lollipop, or when formatting throws,
                                    // the raw stored text is kept.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        formattedPhone = PhoneNumberUtils.formatNumber(pCur.getString(phoneNoId), Locale.getDefault().getCountry());
                                    } else {
                                        formattedPhone = pCur.getString(phoneNoId);
                                    }
                                } catch (Exception e) {
                                    formattedPhone = pCur.getString(phoneNoId);
                                }

                                Log.d(TAG, "getContactList: formattedPhone: " + formattedPhone);
                                // One PhoneContact is reused for all of a contact's numbers, so
                                // each row overwrites its number and the last row read wins.
                                // contains finds the same object again, so a contact with three
                                // numbers is still added once.
                                contact.setNumber(formattedPhone);
                                // Advancing here, before the add check, keeps the while loop
                                // moving to the next phone row.
                                pCur.moveToNext();
                                if (formattedPhone != null && !phoneContacts.contains(contact)) {
                                    phoneContacts.add(contact);
                                }
                            }
                        }
                    }
                }
                // Each phone cursor is closed per contact, and the main cursor after the loop.
                pCur.close();
            }
        }
        mainCursor.close();
        Log.d(TAG, "getContactList: total size: " + phoneContacts.size());
    }

    /**
     * The first call creates the dialog, which createProgressDialog shows. Later calls show it if
     * the activity is not finishing and the dialog is not already showing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else {
            if (!isFinishing() && !mProgressDialog.isShowing())
                mProgressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, so every callback can call
     * it without checks.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shows the layout's own title TextView and blanks the action bar title; setView later changes
     * the text to match the mode. The up arrow reaches onOptionsItemSelected as android.R.id.home.
     */
    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);

        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);

        toolbar_title.setText("Create Guest List");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Handles three items: home goes back, add validates and saves, delete confirms and removes
     * the group. Every path still returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.add) {
            Log.d(TAG, "onOptionsItemSelected: selectContact: " + selectContact.size());
            // Checks run in order: empty name, then fewer than two selected (so 0 or 1 fails),
            // then connectivity; only after all three does a request start.
            if (binding.edtCreateGroup.getText().toString().equals("")) {
                CommonMethod.setAlert(this, "", "Please enter guest list name");
            } else if (selectContact.size() == 0 || selectContact.size() < 2) {
                CommonMethod.setAlert(this, "", "Please select at least 2 members");
            } else {
                if (CommonMethod.checkInternetConnection(this)) {

                    Log.d(TAG, "onOptionsItemSelected: " + selectContact.size() + " / " + binding.edtCreateGroup.getText().toString());
                    // A new list is created at once; an edited one first asks whether to save as a
                    // new list or to update the existing group.
                    if (isNewGroup) {
                        CommonMethod.hideKeyboard(CreateContactActivity.this);
                        createGuestList(selectContact, binding.edtCreateGroup.getText().toString());
                    } else {
                        showCustomView(String.valueOf(groupItem.getGuestListId()), binding.edtCreateGroup.getText().toString());
                    }
                } else {
                    CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
                }
            }
        } else if (item.getItemId() == R.id.delete) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(CreateContactActivity.this);

            // set dialog message
            alertDialogBuilder
                    .setMessage("Are you sure you want to delete the guest list?")
                    .setCancelable(false)
                    .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Connectivity is checked after confirmation, so an offline tap shows
                            // an alert and leaves the group in place.
                            if (CommonMethod.checkInternetConnection(CreateContactActivity.this)) {
                                Log.d(TAG, "onClick: delete: " + groupItem.getGuestListId());
                                deleteGuest(groupItem);
                            } else {
                                CommonMethod.setAlert(CreateContactActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
                            }
                        }
                    })
                    .setPositiveButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setTitle("");

            // show it
            alertDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Deletes the group on the server by its id. A true status returns RESULT_OK with flag
     * "delete" and the group under "Delete_Contatct"; status code "101" logs the user out. Any
     * other status, a null body or a network failure shows a toast and keeps the screen open.
     */
    private void deleteGuest(GroupItem groupItem) {
        showProgressDialog();
        APIClient.getClient().create(RetrofitClass.class).deleteGuestList(String.valueOf(groupItem.getGuestListId())).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                hideProgressDialog();
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());
                    if (response.body().isStatus()) {
                        Toast.makeText(CreateContactActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("flag", "delete");
                        intent.putExtra("Delete_Contatct", groupItem);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                        CommonMethod.logout(CreateContactActivity.this);
                    } else {
                        Toast.makeText(CreateContactActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CreateContactActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgressDialog();
                Log.d(TAG, "onResponse: " + t.getMessage());
                Toast.makeText(CreateContactActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Offers two ways to save an edited list. cvAdd saves the selection as a brand-new list under
     * a name asked for next, and cvUpdate overwrites the group with this id using the name in the
     * main field. The local binding hides the activity's field here.
     */
    private void showCustomView(String id, String guestName) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        final CustomLayoutAskGuestListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_layout_ask_guest_list, null, false);
        builder.setView(binding.getRoot());
        final android.app.AlertDialog alert = builder.create();

        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.setCancelable(true);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.cvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                CommonMethod.hideKeyboard(CreateContactActivity.this);
                guestListName(selectContact);
            }
        });
        binding.cvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                CommonMethod.hideKeyboard(CreateContactActivity.this);
                updateGuestList(selectContact, guestName, id);
            }
        });

        alert.show();
    }

    /**
     * Asks for a name for the new copy. The dialog closes before the name is checked, so an empty
     * name only shows a toast and the user must start again from the menu.
     */
    private void guestListName(ArrayList<PhoneContact> selectContact) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        final CustomLayoutNewGuestListNameBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_layout_new_guest_list_name, null, false);
        builder.setView(binding.getRoot());
        final android.app.AlertDialog alert = builder.create();

        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.setCancelable(true);
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.cvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (binding.edtTitle.getText().toString().equals("")) {
                    Toast.makeText(CreateContactActivity.this, "Please enter guest list name", Toast.LENGTH_SHORT).show();
                } else {
                    CommonMethod.hideKeyboard(CreateContactActivity.this);
                    createGuestList(selectContact, binding.edtTitle.getText().toString());
                }
            }
        });
        alert.show();
    }

    /**
     * Converts each selected number into national digits plus a separate country code, serializes
     * the list with Gson and posts it with the name. Success returns the server's list under
     * "Contatct" with RESULT_OK; code "101" logs out; other outcomes show a toast.
     */
    private void createGuestList(ArrayList<PhoneContact> selectContact, String guestListName) {
        showProgressDialog();
        for (PhoneContact phoneContact : selectContact) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                // Region for the user's calling code, e.g. 1 gives "US" and 44 gives "GB"; an
                // unknown code, including the default 0, gives "ZZ".
                String region = phoneUtil.getRegionCodeForCountryCode(countryCode);
                // The region only applies to numbers without a leading plus. With "US", "(415)
                // 555-0100" yields code 1 and national 4155550100, while "+44 20 7946 0000" keeps
                // code 44 and national 2079460000. Unparseable text, or a number without a plus
                // under "ZZ", throws and leaves that contact unchanged.
                Phonenumber.PhoneNumber number = phoneUtil.parse(phoneContact.getNumber(), region);

                Log.d(TAG, "onLinkCreate::: " + region);
                int code = number.getCountryCode();
                long no = number.getNationalNumber();
                // Changes the shared PhoneContact in place, so the list rows keep the normalized
                // digits even if the request fails. The national number is a long, so leading
                // zeros are not kept.
                phoneContact.setNumber(no + "");
                phoneContact.setCoutryCode(code + "");
                Log.d(TAG, "onLinkCreate: countryCode: " + code + " / " + no);
            } catch (NumberParseException e) {
                System.err.println("NumberParseException was thrown: " + e.toString());
            }
        }
        // Gson writes each PhoneContact's fields, so the server receives the whole selection as a
        // single JSON string parameter.
        String selectedArray = new Gson().toJson(selectContact);

        APIClient.getClient().create(RetrofitClass.class).createContact(guestListName, selectedArray).enqueue(new Callback<CreateGuestList>() {
            @Override
            public void onResponse(Call<CreateGuestList> call, Response<CreateGuestList> response) {
                hideProgressDialog();
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());
                    if (response.body().isStatus()) {
                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // Unchecked cast; the caller receives the server's data as a parcelable
                        // list.
                        intent.putParcelableArrayListExtra("Contatct", (ArrayList<? extends Parcelable>) response.body().getData());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                        CommonMethod.logout(CreateContactActivity.this);
                    } else {
                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CreateContactActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CreateGuestList> call, Throwable t) {
                hideProgressDialog();
                Log.d(TAG, "onResponse: " + t.getMessage());
                Toast.makeText(getApplicationContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same normalization and JSON as createGuestList, posted with the group's id to replace its
     * name and members. Success adds flag "update" so the caller can tell it apart from a delete.
     */
    private void updateGuestList(ArrayList<PhoneContact> selectContact, String guestName, String guestId) {
        showProgressDialog();
        for (PhoneContact phoneContact : selectContact) {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {
                String region = phoneUtil.getRegionCodeForCountryCode(countryCode);

                Phonenumber.PhoneNumber number = phoneUtil.parse(phoneContact.getNumber(), region);

                Log.d(TAG, "onLinkCreate::: " + region);
                int code = number.getCountryCode();
                long no = number.getNationalNumber();
                phoneContact.setNumber(no + "");
                phoneContact.setCoutryCode(code + "");
                Log.d(TAG, "onLinkCreate: countryCode: " + code + " / " + no);
            } catch (NumberParseException e) {
                System.err.println("NumberParseException was thrown: " + e.toString());
            }
        }
        String selectedArray = new Gson().toJson(selectContact);

        APIClient.getClient().create(RetrofitClass.class).updateContact(guestId, guestName, selectedArray).enqueue(new Callback<CreateGuestList>() {
            @Override
            public void onResponse(Call<CreateGuestList> call, Response<CreateGuestList> response) {
                hideProgressDialog();
                if (response.body() != null) {
                    Log.d(TAG, "onResponse: " + response.body().getMessage());
                    if (response.body().isStatus()) {
                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("flag", "update");
                        intent.putParcelableArrayListExtra("Contatct", (ArrayList<? extends Parcelable>) response.body().getData());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                        CommonMethod.logout(CreateContactActivity.this);
                    } else {
                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CreateContactActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CreateGuestList> call, Throwable t) {
                hideProgressDialog();
                Log.d(TAG, "onResponse: " + t.getMessage());
                Toast.makeText(getApplicationContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Full-screen, non-cancelable message dialog with a 1000 ms drop-out animation on the logo;
     * its button closes it and finishes with RESULT_OK and no data.
     */
    public void showDialog(Activity activity, String msg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_send_sms);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView msgTv = (TextView) dialog.findViewById(R.id.tvMsg);
        msgTv.setText(msg);

        ImageView img = (ImageView) dialog.findViewById(R.id.imgLogo);

        YoYo.with(Techniques.DropOut).duration(1000).playOn(img);

        TextView btn = (TextView) dialog.findViewById(R.id.btn_dialog);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                setResult(Activity.RESULT_OK);
                finish();

            }
        });
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item is made visible only when editing an existing group, since deleteGuest
        // needs groupItem; otherwise its visibility stays as the menu resource defines it.
        getMenuInflater().inflate(R.menu.create_guest, menu);
        itemDelete = menu.findItem(R.id.delete);
        if (getIntent().getExtras() != null && getIntent().getParcelableExtra("Member") != null) {
            itemDelete.setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }
}
