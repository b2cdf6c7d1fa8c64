/*
 * Builds the guest-picking screen of the host event activity, where the user selects device
 * contacts or saved guest lists to invite. Contacts come from a cached copy in the app object or,
 * after the read-contacts permission, from a background query of the contacts provider. Guest
 * lists come from a Retrofit call. Both feed RecyclerView adapters whose checkbox callbacks update
 * the shared selectContact and selectGroup lists. Selecting in one list clears the other. Results
 * from the contact-creation and more-lists activities return through onActivityResult and patch
 * groupItems and selectGroup in place.
 */
package com.app.boonmi.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.app.boonmi.AddEventActivity;
import com.app.boonmi.CreateContactActivity;
import com.app.boonmi.MoreGuestListActivity;
import com.app.boonmi.R;
import com.app.boonmi.adapter.ContactAdapter;
import com.app.boonmi.adapter.GroupListAdapter;
import com.app.boonmi.databinding.SendLayoutCopyBinding;
import com.app.boonmi.model.ContactListItem;
import com.app.boonmi.model.CreateGuestList;
import com.app.boonmi.model.GroupItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnCheckBoxClick;
import com.app.boonmi.utils.OnCheckBoxGroupClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendFragmentOld extends Fragment implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    /**
     * Colour strings loaded from R.array.colorArray in setView, passed to both the contact and the
     * guest-list adapters.
     */
    private String[] getColor;
    /**
     * Request code that ties the contacts permission request to contactTask through the
     * AfterPermissionGranted annotation.
     */
    private static final int        RC_CONTACT_PERM = 145;
    /**
     * All loaded device contacts, replaced with a new list by contactTask's cached path and by
     * getContactList; the contact adapter is built over this same list.
     */
    public ArrayList<PhoneContact>  phoneContacts;
    /**
     * Contacts the user has ticked. It is cleared whenever a guest list is ticked, so it and
     * selectGroup are not both non-empty after a checkbox callback.
     */
    public ArrayList<PhoneContact>  selectContact;
    /**
     * Guest lists the user has ticked, or the set returned from the more-lists screen; cleared
     * whenever a contact is ticked.
     */
    public ArrayList<GroupItem>     selectGroup;
    private ContactAdapter          contactAdapter;
    private static final String TAG = "SendFragment";
    private ProgressDialog mProgressDialog;
    /**
     * Save item from the options menu, assigned in onCreateOptionsMenu; the checkbox callbacks
     * call setVisible on it, so the menu must be created before the first tick.
     */
    MenuItem saveMenu;
    SendLayoutCopyBinding binding;
    public static final int REQUEST_STORAGE_PERMISSION = 999;
    /**
     * Request code shared by the create button, the save menu item and the edit action of a
     * guest-list row, all of which open CreateContactActivity.
     */
    private static final int GUEST_LIST = 257;
    /**
     * Request code for MoreGuestListActivity, whose result replaces selectGroup.
     */
    private static final int GUEST_LIST_MORE = 287;
    /**
     * Guest lists shown in recyclerViewGuest; getGuestList swaps in a new list before the call,
     * and onActivityResult replaces or clears its items.
     */
    ArrayList<GroupItem> groupItems = new ArrayList<>();


    /**
     * Turns on the options menu so onCreateOptionsMenu runs and saveMenu gets set.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.send_layout_copy, viewGroup, false);
        // setView reads binding, so it has to run after the inflate above.
        setView();
        return this.binding.getRoot();
    }

    public void setView() {
        // The cast requires the host to be an AddEventActivity; onClick relies on the same cast to
        // send invitations.
        Log.d(TAG, "setView: Send fragment: "+((AddEventActivity)getActivity()).mode);
        this.getColor = getResources().getStringArray(R.array.colorArray);
        selectContact = new ArrayList<>();
        selectGroup = new ArrayList<>();
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering waits until the contacts are shown, so typing does nothing while none
                // are loaded.
                if (contactAdapter != null && phoneContacts.size() > 0) {
                    contactAdapter.getFilter().filter(s.toString());
                }
            }
        });
        // The badge shows how many contacts are selected and starts at zero.
        binding.txtBadge.setText("0");
        // Contacts and guest lists load independently; contactTask may finish at once from the
        // cache, while getGuestList waits on the network.
        contactTask();
        getGuestList();
        binding.tvMore.setOnClickListener(this);
        binding.btnCreate.setOnClickListener(this);
        binding.hotlistBell.setOnClickListener(this);


    }

    /**
     * Besides the call from setView, EasyPermissions runs this method again once the contacts
     * permission is granted for RC_CONTACT_PERM, and onActivityResult runs it after the system
     * settings screen closes.
     */
    @AfterPermissionGranted(RC_CONTACT_PERM)
    public void contactTask() {
        // A non-empty cached contact list is copied into a new phoneContacts list and shown at
        // once, skipping both the permission check and the provider query.
        if (BaseApp.getInstance().getDeviceContact().getContactData() != null && BaseApp.getInstance().getDeviceContact().getContactData().size() > 0) {
            phoneContacts = new ArrayList<>();
            phoneContacts.addAll(BaseApp.getInstance().getDeviceContact().getContactData());
            Log.d(TAG, "contactTask: iffff: "+"  ");
           setAdapter(phoneContacts);
        } else {
            // With an empty or null cache the contacts provider is queried, which needs
            // READ_CONTACTS; without it the rationale string is shown and a request is made.
            String[] perms = {Manifest.permission.READ_CONTACTS};
            if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                Log.d(TAG, "contactTask: if");
                getPhoneContact();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_contact), RC_CONTACT_PERM, perms);
                Log.d(TAG, "contactTask: else");
            }
        }
    }

    /**
     * Starts LoadContacts, which queries the provider off the main thread and builds the adapter
     * when done.
     */
    public void getPhoneContact() {
        new LoadContacts().execute();


    }


    /**
     * Called by EasyPermissions after the user grants the request, and loads the contacts.
     */
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        getPhoneContact();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions so it can call onPermissionsGranted,
        // onPermissionsDenied and the annotated contactTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Both branches show the app settings dialog, where the user can grant the permission by hand;
     * its return arrives in onActivityResult.
     */
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied: ");

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the settings screen retries the whole contact load, which asks again if
        // the permission is still missing.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            contactTask();
        } else if (requestCode == GUEST_LIST) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getParcelableArrayListExtra("Contatct") != null) {
                    if (data.getStringExtra("flag") != null) {
                        if (data.getStringExtra("flag").equalsIgnoreCase("update")) {

                            //for update
                            ArrayList<GroupItem> memberList = data.getParcelableArrayListExtra("Contatct");
                            // Only the first returned item is used and matched by guest list id.
                            // With groupItems ids 4, 7, 9 and a returned item with id 7, index 1
                            // is replaced and the scan stops.
                            for (int i = 0; i < groupItems.size(); i++) {
                                if (groupItems.get(i).getGuestListId() == memberList.get(0).getGuestListId()) {
                                    groupItems.set(i, memberList.get(0));
                                    binding.recyclerViewGuest.getAdapter().notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    } else {
                        // Full replacement keeps the same groupItems object, so an existing
                        // adapter only needs a refresh; without an adapter one is built, which
                        // needs at least one item.
                        groupItems.clear();
                        groupItems.addAll(data.getParcelableArrayListExtra("Contatct"));
                        if (binding.recyclerViewGuest.getAdapter() != null) {
                            binding.recyclerViewGuest.getAdapter().notifyDataSetChanged();
                        } else {
                            setAdapterGroup();
                        }
                        // The more link appears only above two lists: with three items it shows,
                        // with two it hides.
                        if (groupItems.size() > 2) {
                            binding.tvMore.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvMore.setVisibility(View.GONE);
                        }
                        Log.d(TAG, "onActivityResult: send fragmnet: ");
                    }
                }
            }
        } else if (requestCode == GUEST_LIST_MORE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.getParcelableArrayListExtra("more") != null) {
                    selectGroup.clear();
                    selectGroup.addAll(data.getParcelableArrayListExtra("more"));
                    Log.d(TAG, "onActivityResult: GUEST_LIST_MORE: " + selectGroup.size());
                    // Every row is unticked first, then each returned list ticks the row with its
                    // guest list id. With rows 1, 2, 3 and returned id 2, only row 2 ends up
                    // ticked.
                    if (selectGroup.size() > 0) {
                        for (GroupItem contact : groupItems) {
                            contact.setSelect(false);
                        }

                        for (GroupItem s : selectGroup) {
                            for (GroupItem p : groupItems) {
                                if (s.getGuestListId() == p.getGuestListId()) {
                                    p.setSelect(true);
                                    break;
                                }

                            }
                        }
                        binding.recyclerViewGuest.getAdapter().notifyDataSetChanged();
                    } else if (selectGroup.size() == 0) {
                        for (GroupItem contact : groupItems) {
                            contact.setSelect(false);
                        }
                        binding.recyclerViewGuest.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Creating a new list starts from no selection in either list; the result returns under
        // GUEST_LIST.
        if (v == binding.btnCreate) {
            selectGroup.clear();
            selectContact.clear();
            startActivityForResult(new Intent(getActivity(), CreateContactActivity.class), GUEST_LIST);
        } else if (v == binding.tvMore) {
            Intent intent = new Intent(getActivity(), MoreGuestListActivity.class);
            intent.putParcelableArrayListExtra("more", selectGroup);
            startActivityForResult(intent, GUEST_LIST_MORE);
        } else if (v == binding.hotlistBell) {
            if (selectGroup.size() > 0) {
                selectContact.clear();
                for (GroupItem g : selectGroup) {
                    for(ContactListItem c:g.getContactList()) {
                        PhoneContact p = new PhoneContact();
                        p.setFname(c.getGuestListContactName());
                        p.setCoutryCode(""+c.getGuestListCountryCode());
                        p.setNumber(c.getGuestListPhoneNo());
                        // The member's unique id must be numeric text; parseInt throws
                        // NumberFormatException otherwise.
                        p.setId(Integer.parseInt(c.getContactUniqueId()));
                        p.setLink("");
                        // contains relies on PhoneContact's equals to keep a person in two lists
                        // from being added twice.
                        if(!selectContact.contains(p)){selectContact.add(p);}
                    }
                }
            }
            Log.d(TAG, "onClick::::SC "+ selectContact.size());
            // Invitations are handed to the host activity only when at least one contact resulted,
            // from direct ticks or from expanding lists; otherwise a toast reports the empty guest
            // list.
            if (selectContact.size() > 0) {
                CommonMethod.hideKeyboard(getActivity());
                ((AddEventActivity) getActivity()).sendInvitation2();
            } else {
                Toast.makeText(getActivity(), "Guest list is empty", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Builds the contact list view over the given list, which is phoneContacts on both call paths,
     * so selection flags set here are seen by the list that filtering and the group callback use.
     */
    private void setAdapter(final ArrayList<PhoneContact> phoneContactsArray) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.contactAdapter = new ContactAdapter(getActivity(), phoneContactsArray, getColor, "Add", new OnCheckBoxClick() {
            @Override
            public void onClick(int position, CompoundButton compoundButton, boolean isCheck, PhoneContact phoneContact) {
                Log.d(TAG, "onClick: pos: " + position + " / " + isCheck + " / " + phoneContact.getFname() + " / " + phoneContact.getId());
                // Ticking marks every contact with the same id and adds each one to selectContact;
                // unticking clears the flag and removes entries with that id.
                if (isCheck) {
                    for (PhoneContact p : phoneContactsArray) {
                        if (p.getId() == phoneContact.getId()) {

                            p.setSelect(true);
                            selectContact.add(p);
                        }
                    }
                } else {
                    for (PhoneContact p : phoneContactsArray) {
                        if (p.getId() == phoneContact.getId()) {
                            p.setSelect(false);
                            for (int i = 0; i < selectContact.size(); i++) {
                                if (selectContact.get(i).getId() == p.getId()) {
                                    Log.d(TAG, "onClick: remove: " + selectContact.get(i).getFname());
                                    selectContact.remove(i);
                                }
                            }
                        }
                    }
                }
                Log.d(TAG, "onClick: size: " + selectContact.size());

                // Ticking a contact ends any guest-list selection: each selected list's row is
                // unticked by id, selectGroup is emptied and the group list redrawn.
                if (selectGroup != null && selectGroup.size() > 0) {
                    for (int i = 0; i < selectGroup.size(); i++) {
                        for (int j = 0; j < groupItems.size(); j++) {
                            if (selectGroup.get(i).getGuestListId() == groupItems.get(j).getGuestListId()) {
                                Log.d(TAG, "setAdapter: pc: " + groupItems.get(j).getGuestListName() + " / " + groupItems.get(j).getGuestListId());
                                groupItems.get(j).setSelect(false);
                                break;
                            }
                        }
                    }
                    selectGroup.clear();
                    binding.recyclerViewGuest.getAdapter().notifyDataSetChanged();
                }
                // The save item and the badge follow the contact count. At zero both hide; with
                // three ticked contacts the save item shows and the badge reads 3.
                if (selectContact.size() == 0) {
                    saveMenu.setVisible(false);
                    binding.txtBadge.setVisibility(View.GONE);
                    binding.txtBadge.setText("" + selectContact.size());
                } else {
                    saveMenu.setVisible(true);
                    binding.txtBadge.setVisibility(View.VISIBLE);
                    binding.txtBadge.setText("" + selectContact.size());
                }
            }

        });
        this.binding.recyclerView.setAdapter(this.contactAdapter);
    }

    /**
     * Runs on the LoadContacts worker thread and fills a fresh phoneContacts list from the
     * contacts provider.
     */
    public void getContactList() {
        phoneContacts = new ArrayList<>();
        // Only contacts whose has_phone_number column is '1' are read, with just their id, display
        // name and that flag.
        Cursor people = getActivity().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER}, "has_phone_number='1'", null, null);
        if (people.getCount() > 0) {
            while (people.moveToNext()) {
                PhoneContact phoneContact = new PhoneContact();
                String id = people.getString(people.getColumnIndex(ContactsContract.Contacts._ID));
                int indexName = people.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                int indexId = people.getColumnIndex(ContactsContract.Contacts._ID);
                if (indexName > -1) {
                    phoneContact.setFname(people.getString(indexName));
                }
                // The contact id is parsed to an int and later used to match rows in the checkbox
                // callbacks.
                phoneContact.setId(Integer.parseInt(people.getString(indexId)));
                String phoneNo = null;
                // A second query per contact reads its phone numbers by contact_id.
                Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, "contact_id=?", new String[]{String.valueOf(id)}, null);
                if (phones.moveToFirst()) {
                    while (!phones.isAfterLast()) {
                        int indexNumber = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        if (indexNumber > -1) {
                            try {
                                // From API 21 the number is formatted for the default locale's
                                // country. If formatting throws, the raw value is used.
                                // formatNumber returns null for a number it cannot format, and a
                                // null phoneNo keeps that row from adding the contact.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    phoneNo = PhoneNumberUtils.formatNumber(phones.getString(indexNumber), Locale.getDefault().getCountry());
                                } else {
                                    phoneNo = phones.getString(indexNumber);
                                }
                            } catch (Exception e) {
                                phoneNo = phones.getString(indexNumber);
                            }
                            phoneContact.setNumber(phoneNo);
                            phones.moveToNext();
                            // The same PhoneContact object is reused for every number row, so its
                            // number ends as the last row's value. Equals is reflexive, so
                            // contains stops the object from being added twice.
                            if (phoneNo != null && !phoneContacts.contains(phoneContact)) {
                                phoneContacts.add(phoneContact);
                            }
                        }
                    }
                }
                // Each per-contact cursor is closed before moving to the next contact.
                phones.close();
            }
        }
        people.close();
    }

    /**
     * The dialog is created once and then kept in mProgressDialog. show is called only on a dialog
     * that already exists, while the activity is not finishing and the dialog is not showing.
     */
    public void showProgressDialog() {
        if (this.mProgressDialog == null) {
            this.mProgressDialog = CommonMethod.createProgressDialog(getActivity());
            this.mProgressDialog.setCancelable(false);
        } else if (!getActivity().isFinishing() && !this.mProgressDialog.isShowing()) {
            this.mProgressDialog.show();
        }
    }

    /**
     * Safe to call when no dialog was created or it is already hidden; both network callbacks and
     * the contact task call it.
     */
    public void hideProgressDialog() {
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
    }


    /**
     * Inflates R.menu.send and keeps the save item so the checkbox callbacks can show or hide it.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.send, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
        menu.findItem(R.id.send);
        // setVisible is only called from the checkbox callbacks, so this item keeps the menu's own
        // setting until the first tick.
        saveMenu = menu.findItem(R.id.save);


    }

    /**
     * Save sends the ticked contacts under "Contact" to CreateContactActivity, and the new list
     * returns under GUEST_LIST.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            Intent intent = new Intent(getActivity(), CreateContactActivity.class);
            intent.putExtra("Contact", selectContact);
            startActivityForResult(intent, GUEST_LIST);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides an add item if another menu in the same activity provides one.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.add);
        if(item!=null) {
            item.setVisible(false);
        }
    }

   /*Guest List*/

    public void getGuestList() {
        // Offline, an alert is shown and no request is made, so groupItems keeps its earlier
        // contents.
        if (CommonMethod.checkInternetConnection(getActivity())) {
            showProgressDialog();
            // A new list is assigned before the call, so items added in the callback go to this
            // list and setAdapterGroup builds the adapter over it.
            groupItems = new ArrayList<>();
            // Retrofit's enqueue runs the request in the background and delivers onResponse or
            // onFailure on the Android main thread, where views may be changed.
            Call call = APIClient.getClient().create(RetrofitClass.class).getGroupList();
            call.enqueue(new Callback<CreateGuestList>() {
                @Override
                public void onResponse(Call<CreateGuestList> call, Response<CreateGuestList> response) {
                    hideProgressDialog();
                    // the screen was left while the call ran
                    if (getActivity() == null) {
                        return;
                    }
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response.body().getMessage());
                        // A true status with data adds the lists and builds the adapter; a true
                        // status with no items leaves the list view without an adapter.
                        if (response.body().isStatus()) {
                            if (response.body().getData().size() > 0) {
                                groupItems.addAll(response.body().getData());
                                setAdapterGroup();
                            }

                        } else {
                            // Status code "101" logs the user out, "0" is ignored silently, and
                            // any other code shows the server message.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                CommonMethod.logout(getActivity());
                            } else if(!response.body().getStatusCode().equalsIgnoreCase("0")){
                                Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CreateGuestList> call, Throwable t) {
                    hideProgressDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    Log.d(TAG, "onResponse: " + t.getMessage());
                    Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * Builds the guest-list view over groupItems; the log reads index 0, so the list must hold at
     * least one item.
     */
    private void setAdapterGroup() {
        Log.d(TAG, "setAdapterGroup: " + groupItems.get(0).getGuestListId() + " / " + groupItems.get(0).getGuestListName());
        binding.recyclerViewGuest.setLayoutManager(new LinearLayoutManager(getActivity()));
        GroupListAdapter adapter = new GroupListAdapter(getActivity(), groupItems, getColor, "", new OnCheckBoxGroupClick() {
            @Override
            public void onClick(int position, CompoundButton compoundButton, boolean isCheck, int txtClick) {
                // The row callback passes txtClick 1 for the checkbox and 2 for the row's edit
                // action; other values do nothing.
                if (txtClick == 1) {

                    if (isCheck) {
                        for (GroupItem p : groupItems) {
                            if (p.getGuestListId() == groupItems.get(position).getGuestListId()) {

                                p.setSelect(true);
                                selectGroup.add(p);
                            }
                        }
                    } else {
                        for (GroupItem p : groupItems) {
                            if (p.getGuestListId() == groupItems.get(position).getGuestListId()) {
                                p.setSelect(false);
                                for (int i = 0; i < selectGroup.size(); i++) {
                                    if (selectGroup.get(i).getGuestListId() == p.getGuestListId()) {
                                        Log.d(TAG, "onClick: remove: " + selectGroup.get(i).getGuestListName());
                                        selectGroup.remove(i);
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, "onClick: grp size: " + selectGroup.size());
                    // Ticking or unticking a guest list ends the contact selection: ticked
                    // contacts are unticked by id in phoneContacts, selectContact is emptied, and
                    // the save item and badge are hidden.
                    if (selectContact != null && selectContact.size() > 0) {
                        for (int i = 0; i < selectContact.size(); i++) {
                            for (int j = 0; j < phoneContacts.size(); j++) {
                                if (selectContact.get(i).getId() == phoneContacts.get(j).getId()) {
                                    Log.d(TAG, "setAdapter: pc: " + phoneContacts.get(j).getFname() + " / " + phoneContacts.get(j).getId());
                                    phoneContacts.get(j).setSelect(false);
                                    break;
                                }
                            }
                        }
                        selectContact.clear();
                        binding.recyclerView.getAdapter().notifyDataSetChanged();

                        if (selectContact.size() == 0) {
                            saveMenu.setVisible(false);
                            binding.txtBadge.setVisibility(View.GONE);
                            binding.txtBadge.setText("" + selectContact.size());
                        }

                    }

                } else if (txtClick == 2) {
                    // Editing sends the chosen list under "Member"; CreateContactActivity's result
                    // comes back under GUEST_LIST.
                    Intent intent = new Intent(getActivity(), CreateContactActivity.class);
                    intent.putExtra("Member", groupItems.get(position));
                    startActivityForResult(intent, GUEST_LIST);
                }
            }
        });
        binding.recyclerViewGuest.setAdapter(adapter);
        // Same rule as onActivityResult: the more link shows only for three or more lists.
        if (groupItems.size() > 2) {
            binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvMore.setVisibility(View.GONE);
        }


    }

    /**
     * Loads the device contacts in the background and then shows them, with the progress dialog
     * around the work.
     */
    private class LoadContacts extends AsyncTask<Void, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();

        }

        /**
         * The query results are left in phoneContacts instead of being returned, so the String
         * result is always null.
         */
        protected String doInBackground(Void... params) {
            getContactList();
            return null;
        }

        /**
         * Runs on the main thread after the query, so the list can be sorted and the adapter set
         * here.
         */
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            hideProgressDialog();
            Log.d(TAG, "onPostExecute: after: " + phoneContacts.size());

            if (phoneContacts.size() > 0) {
                // Contacts are sorted by first name, ignoring case, so "anna" comes before "Bob".
                Collections.sort(SendFragmentOld.this.phoneContacts, new Comparator<PhoneContact>() {
                    @Override
                    public int compare(PhoneContact p1, PhoneContact p2) {
                        return p1.getFname().compareToIgnoreCase(p2.getFname());
                    }
                });
                Log.d(TAG, "onPostExecute: before: " + phoneContacts.size());
                setAdapter(phoneContacts);
            }

        }
    }

    /**
     * Calls setAdapter on phoneContacts from doInBackground, showing the progress dialog before
     * and hiding it after.
     */
    private class SetContacts extends AsyncTask<Void, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(Void... params) {
            setAdapter(phoneContacts);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            hideProgressDialog();
            Log.d(TAG, "onPostExecute: setContact: " + phoneContacts.size());
        }
    }


}
