/*
 * Shows the device contacts and the server's guest lists in one list, lets the user tick either
 * single contacts or whole guest lists, and sends invitations for them through the host
 * AddEventActivity. In send mode setView starts getGuestList. Its response fills groupItems and
 * then calls contactTask, which takes cached contacts or loads them with LoadContacts and
 * getContactList before setAdapter builds the list, so groupItems must exist before the adapter or
 * any result handler uses it. Ticking a contact clears any ticked lists, and ticking a list clears
 * single contacts and fills selectContact with the lists' members, so the two kinds of choice are
 * never mixed. The badge shows the size of selectContact, the save item appears only for single
 * contacts, and CreateContactActivity and MoreGuestListActivity report their changes back through
 * onActivityResult.
 */
package com.app.boonmi.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.app.boonmi.adapter.ContactAdapterCopy;
import com.app.boonmi.adapter.GroupListAdapter;
import com.app.boonmi.databinding.SendLayoutBinding;
import com.app.boonmi.model.ContactListItem;
import com.app.boonmi.model.CreateGuestList;
import com.app.boonmi.model.GroupItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnCheckBoxGroupClick;
import com.app.boonmi.utils.OnClickContatctGroup;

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

/**
 * The host activity must be an AddEventActivity, since several methods cast getActivity() to it to
 * read mode and inviteItems and to call sendInvitation2.
 */
public class SendFragment extends Fragment implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    private static final String TAG = "SendFragment";
    /**
     * Binding for send_layout, set in onCreateView; every view access goes through it, so setView
     * and all handlers rely on the inflate having run first.
     */
    SendLayoutBinding binding;
    /**
     * One dialog shared by the guest list call and LoadContacts, created on first use by
     * showProgressDialog and reused afterwards.
     */
    private ProgressDialog mProgressDialog;
    private static final int RC_CONTACT_PERM = 145;
    /**
     * Created in setAdapter; the search box filters through it, so it stays null until the guest
     * list response has started the contact load.
     */
    private ContactAdapterCopy contactAdapter;
    /**
     * Device contacts shown in the list, filled by contactTask from the cache or by
     * getContactList; it is null until then, which several checks below guard against.
     */
    public ArrayList<PhoneContact> phoneContacts;
    /**
     * Contacts the invitation goes to: either single ticked contacts or the members of the ticked
     * guest lists, never both at once; its size drives the badge.
     */
    public ArrayList<PhoneContact> selectContact;
    /**
     * Guest lists the user ticked; while it is non-empty, selectContact holds the members of these
     * lists rather than single contacts.
     */
    public ArrayList<GroupItem> selectGroup;
    /**
     * Guest lists from the server, created anew by getGuestList and given to the adapter, so
     * changes made here show after notifyDataSetChanged.
     */
    ArrayList<GroupItem> groupItems;
    /**
     * Color strings from resources, handed to the adapters.
     */
    private String[] getColor;
    /**
     * Request code for CreateContactActivity, used for making a new list, for opening an existing
     * one and for saving ticked contacts as a list; all three replies are handled in the same
     * branch.
     */
    private static final int GUEST_LIST = 257;
    /**
     * Request code for MoreGuestListActivity, which replies with the full set of lists under guest
     * and the picked ones under more.
     */
    private static final int GUEST_LIST_MORE = 287;
    /**
     * Save item of the send menu, kept by onCreateOptionsMenu; the pick handlers show it only
     * while single contacts are ticked.
     */
    MenuItem saveMenu;
    public static final int REQUEST_STORAGE_PERMISSION = 999;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called,
        // so saveMenu would never be set.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.send_layout, container, false);
        // Runs before the root is returned, so the listeners are in place and the first load
        // starts as soon as the view exists.
        setView();
        return binding.getRoot();
    }

    /**
     * Set up the search box and badge, and load the guest lists in send mode
     */
    public void setView() {
        Log.d(TAG, "setView: Send fragment: " + ((AddEventActivity) getActivity()).mode);
        // Loaded here once per view, since both adapters take these colors.
        getColor = getResources().getStringArray(R.array.colorArray);
        // Both selections start empty for each new view.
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
                // Filters only once contacts are loaded, since contactAdapter is built with them;
                // typing before that has no effect.
                if (phoneContacts != null) {
                    if (phoneContacts.size() > 0) {
                        contactAdapter.getFilter().filter(s.toString());
                    }
                }
            }
        });
        // The badge text starts at zero until a pick changes it.
        binding.txtBadge.setText("0");
        // Only send mode loads anything: the guest list response is what starts the contact load,
        // so in any other mode the list stays empty.
        if (((AddEventActivity) getActivity()).mode.equalsIgnoreCase("send")) {
           getGuestList();
        }
        // The bell sends the invitation; see onClick.
        binding.hotlistBell.setOnClickListener(this);
    }

    /**
     * Get contact of Phone
     */
    @AfterPermissionGranted(RC_CONTACT_PERM)
    public void contactTask() {
        // Uses the contacts BaseApp already holds when there are any, copying them into a new list
        // and skipping both the permission check and the contacts query; a null or empty cache
        // falls through to the steps below.
        if (BaseApp.getInstance().getDeviceContact().getContactData() != null) {
            if (BaseApp.getInstance().getDeviceContact().getContactData().size() > 0) {
                phoneContacts = new ArrayList<>();
                phoneContacts.addAll(BaseApp.getInstance().getDeviceContact().getContactData());
                Log.d(TAG, "contactTask: iffff:   ");
                setAdapter(phoneContacts);
                return;
            }
        }
        // With the permission held the contacts are queried at once; without it the prompt is
        // shown and the answer comes back through onRequestPermissionsResult to the
        // EasyPermissions callbacks.
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.READ_CONTACTS)) {
            Log.d(TAG, "contactTask: if");
            getPhoneContact();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_contact),
                    RC_CONTACT_PERM, Manifest.permission.READ_CONTACTS);
            Log.d(TAG, "contactTask: else");
        }
    }

    /**
     * Task for getting contact
     */
    public void getPhoneContact() {
        // The query runs on a background thread; showing the dialog and building the adapter
        // happen on the main thread in LoadContacts.
        new LoadContacts().execute();
    }

    /**
     * Load contacts once the permission is granted
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        getPhoneContact();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Send the user to the app settings when the permission is denied
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied: ");
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // returning from the app settings screen
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Reloads the guest lists, which in turn runs contactTask and checks the contacts
            // permission again.
            getGuestList();

        } else if (requestCode == GUEST_LIST) {
            // GUEST_LIST replies come from CreateContactActivity: an edited list, a replacement
            // for all lists, or a deleted list, told apart by the flag extra.
            if (resultCode == Activity.RESULT_OK) {
                if (data.getParcelableArrayListExtra("Contatct") != null) {
                    if (data.getStringExtra("flag") != null) {
                        if (data.getStringExtra("flag").equalsIgnoreCase("update")) {
                            ArrayList<GroupItem> grpItemUpdate = data.getParcelableArrayListExtra("Contatct");
                            // Finds the edited list by guest list id, copies its tick state onto
                            // the returned item and puts that item in its place; only the first
                            // returned item is used.
                            for (int i = 0; i < groupItems.size(); i++) {
                                if (groupItems.get(i).getGuestListId() == grpItemUpdate.get(0).getGuestListId()) {
                                    Log.d(TAG, "onActivityResult: update data: " + groupItems.get(i).isSelect());
                                    grpItemUpdate.get(0).setSelect(groupItems.get(i).isSelect());
                                    groupItems.set(i, grpItemUpdate.get(0));
                                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                                    break;
                                }
                            }
                            Log.d(TAG, "onActivityResult: update data grp size: " + selectGroup.size());
                            // After an edit every list and contact tick is dropped and both
                            // selections are emptied, so the user picks again from scratch.
                            for (GroupItem groupItem : groupItems) {
                                groupItem.setSelect(false);
                            }
                            for (PhoneContact phoneContact : phoneContacts) {
                                phoneContact.setSelect(false);
                            }
                            selectGroup.clear();
                            selectContact.clear();
                            if (selectContact.size() == 0) {
                                saveMenu.setVisible(false);
                                binding.txtBadge.setVisibility(View.GONE);
                                binding.txtBadge.setText("" + selectContact.size());
                            }
                            if (binding.recyclerView.getAdapter() != null) {
                                binding.recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Without a flag the returned lists replace groupItems in full, and the
                        // list pick and any single contacts are cleared.
                        selectGroup.clear();
                        groupItems.clear();
                        groupItems.addAll(data.getParcelableArrayListExtra("Contatct"));
                        if (phoneContacts != null) {
                            if (phoneContacts.size() > 0) {
                                for (PhoneContact phoneContact : phoneContacts) {
                                    phoneContact.setSelect(false);
                                }
                                selectContact.clear();
                                if (selectContact.size() == 0) {
                                    saveMenu.setVisible(false);
                                    binding.txtBadge.setVisibility(View.GONE);
                                    binding.txtBadge.setText("" + selectContact.size());
                                }
                            }
                        }
                        // Builds the adapter here when it was not built yet; otherwise the
                        // existing one only refreshes.
                        if (binding.recyclerView.getAdapter() != null) {
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        } else {
                            setAdapter(phoneContacts);
                        }
                        Log.d(TAG, "onActivityResult: send fragmnet: ");
                    }
                }
                // A delete flag removes the list with the same guest list id; this is read even
                // when the Contatct extra is absent.
                if (data.getStringExtra("flag") != null) {
                    if (data.getStringExtra("flag").equalsIgnoreCase("delete")) {
                        GroupItem deleteItem = data.getParcelableExtra("Delete_Contatct");
                        for (int i = 0; i < groupItems.size(); i++) {
                            if (groupItems.get(i).getGuestListId() == deleteItem.getGuestListId()) {
                                Log.d(TAG, "onActivityResult: Id: " + deleteItem.getGuestListId());
                                groupItems.remove(i);
                                binding.recyclerView.getAdapter().notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }

        } else if (requestCode == GUEST_LIST_MORE) {
            if (resultCode == Activity.RESULT_OK) {
                // The full lists from MoreGuestListActivity replace groupItems, so edits made
                // there show here.
                if (data.getParcelableArrayListExtra("guest") != null) {
                    groupItems.clear();
                    groupItems.addAll(data.getParcelableArrayListExtra("guest"));
                    Log.d(TAG, "onActivityResult: list: " + groupItems.size());
                    if (binding.recyclerView.getAdapter() != null) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        setAdapter(phoneContacts);
                    }
                }
                if (data.getParcelableArrayListExtra("more") != null) {
                    // selectContact holds the members of the lists picked before, if any
                    boolean listMembers = selectGroup.size() > 0;
                    // The picked lists replace the old pick rather than adding to it.
                    selectGroup.clear();
                    selectGroup.addAll(data.getParcelableArrayListExtra("more"));
                    Log.d(TAG, "onActivityResult: GUEST_LIST_MORE: " + selectGroup.size());
                    if (selectGroup.size() > 0) {
                        // Clears every tick, then ticks each list whose id appears in the pick.
                        for (GroupItem groupItem : groupItems) {
                            groupItem.setSelect(false);
                        }
                        for (GroupItem grp : selectGroup) {
                            for (GroupItem groupItem : groupItems) {
                                if (grp.getGuestListId() == groupItem.getGuestListId()) {
                                    groupItem.setSelect(true);
                                    break;
                                }
                            }
                        }
                        // Puts ticked lists first: for list a ticked and b not, compare(a, b) is
                        // Boolean.compare(false, true) = -1, so a comes first. Collections.sort is
                        // stable, so the order within the ticked and unticked parts stays as it
                        // was.
                        Collections.sort(groupItems, new Comparator<GroupItem>() {
                            @Override
                            public int compare(GroupItem o1, GroupItem o2) {
                                return Boolean.compare(o2.isSelect(), o1.isSelect());
                            }
                        });
                        for (GroupItem groupItem : groupItems) {
                            Log.d(TAG, "onActivityResult: ompare: " + groupItem.getGuestListName() + " / " + groupItem.isSelect());
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    } else if (selectGroup.size() == 0) {
                        for (GroupItem groupItem : groupItems) {
                            groupItem.setSelect(false);
                        }
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    // Lists and single contacts must not mix, so when lists are now picked, every
                    // contact is unticked and selectContact is emptied before the members are
                    // added below.
                    if (selectGroup.size() > 0 && selectContact.size() > 0) {
                        if (phoneContacts != null) {
                            if (phoneContacts.size() > 0) {
                                for (PhoneContact phoneContact : phoneContacts) {
                                    phoneContact.setSelect(false);
                                }
                                selectContact.clear();
                                if (selectContact.size() == 0) {
                                    saveMenu.setVisible(false);
                                    binding.txtBadge.setVisibility(View.GONE);
                                    binding.txtBadge.setText("" + selectContact.size());
                                }
                            }
                        }
                    }
                    // Expands each picked list into contacts: a member with country code 1 and
                    // phone 5550100 becomes number +15550100, its unique id is parsed as an int
                    // id, and contains skips entries equal to one already added. A unique id that
                    // is not a plain int makes parseInt throw NumberFormatException.
                    if (selectGroup.size() > 0) {
                        for (GroupItem item : selectGroup) {
                            for (ContactListItem contactItem : item.getContactList()) {
                                PhoneContact contact = new PhoneContact();
                                contact.setFname(contactItem.getGuestListContactName());
                                contact.setCoutryCode("" + contactItem.getGuestListCountryCode());
                                contact.setNumber("+" + contactItem.getGuestListCountryCode() + contactItem.getGuestListPhoneNo());
                                contact.setId(Integer.parseInt(contactItem.getContactUniqueId()));
                                contact.setLink("");
                                if (!selectContact.contains(contact)) {
                                    selectContact.add(contact);
                                }
                            }
                        }
                        // Members show on the badge, but the save item stays hidden, since they
                        // already belong to lists.
                        if (selectContact.size() > 0) {
                            saveMenu.setVisible(false);
                            binding.txtBadge.setVisibility(View.VISIBLE);
                            binding.txtBadge.setText("" + selectContact.size());
                        }
                        Log.d(TAG, "onActivityResult: Grp member: " + selectContact.size());
                    } else if (listMembers && selectContact.size() > 0) {
                        // no list is picked now: their members go, contacts picked one by one stay
                        selectContact.clear();
                        saveMenu.setVisible(false);
                        binding.txtBadge.setVisibility(View.GONE);
                        binding.txtBadge.setText("" + selectContact.size());
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The bell rebuilds selectContact from the ticked lists so it matches their current
        // members, drops anyone already invited and hands over to the activity.
        if (v == binding.hotlistBell) {
            if (selectGroup.size() > 0) {
                // Clearing first means list members are recomputed on each press instead of being
                // added twice.
                selectContact.clear();
                for (GroupItem item : selectGroup) {
                    for (ContactListItem contactItem : item.getContactList()) {
                        PhoneContact contact = new PhoneContact();
                        contact.setFname(contactItem.getGuestListContactName());
                        contact.setCoutryCode("" + contactItem.getGuestListCountryCode());
                        contact.setNumber("+" + contactItem.getGuestListCountryCode() + contactItem.getGuestListPhoneNo());
                        contact.setId(Integer.parseInt(contactItem.getContactUniqueId()));
                        contact.setLink("");
                        if (!selectContact.contains(contact)) {
                            selectContact.add(contact);
                        }
                    }
                }
            }
            // Removes contacts whose number matches one in the activity's inviteItems by
            // PhoneNumberUtils.compare, which allows for formatting differences; the outer loop
            // runs backwards so a removal does not shift entries still to be checked.
            if (((AddEventActivity) getActivity()).inviteItems != null) {
                if (((AddEventActivity) getActivity()).inviteItems.size() > 0) {
                    for (int i = selectContact.size() - 1; i >= 0; i--) {
                        for (int j = 0; j < ((AddEventActivity) getActivity()).inviteItems.size(); j++) {
                            if (PhoneNumberUtils.compare(selectContact.get(i).getNumber(), ((AddEventActivity) getActivity()).inviteItems.get(j).getToPhone())) {
                                selectContact.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            Log.d(TAG, "onClick::::SC " + selectContact.size());
            // Only a non-empty selection reaches sendInvitation2, after the keyboard is hidden; an
            // empty one shows a toast instead.
            if (selectContact.size() > 0) {
                CommonMethod.hideKeyboard(getActivity());
                ((AddEventActivity) getActivity()).sendInvitation2();
            } else {
                Toast.makeText(getActivity(), "Please select at least one guest list or contact", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Set Adapter for contact when contact is loaded
     *
     * @param phoneContactsArray contacts to show in the list
     */
    private void setAdapter(ArrayList<PhoneContact> phoneContactsArray) {
        // Sets a new layout manager and adapter on each call, handing over phoneContactsArray and
        // groupItems, so later changes to those lists show after notifyDataSetChanged.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        contactAdapter = new ContactAdapterCopy(getActivity(), phoneContactsArray, groupItems, getColor, "Add", new OnClickContatctGroup() {
            @Override
            public void onClick(int pos, CompoundButton checkBox, boolean isChecked, int flag, GroupItem item, PhoneContact contact) {
                Log.d(TAG, "onClick: pos: " + pos);
                // The flag tells the row action: 3 opens CreateContactActivity for a new list, 2
                // opens MoreGuestListActivity with the current pick, 1 ticks or unticks a contact,
                // 0 ticks or unticks a guest list, and 4 opens CreateContactActivity with a chosen
                // list.
                if (flag == 3) {
                    Intent intent = new Intent(getActivity(), CreateContactActivity.class);
                    startActivityForResult(intent, GUEST_LIST);
                } else if (flag == 2) {
                    Intent intent = new Intent(getActivity(), MoreGuestListActivity.class);
                    intent.putParcelableArrayListExtra("more", selectGroup);
                    startActivityForResult(intent, GUEST_LIST_MORE);
                } else if (flag == 1) {
                    // A contact tick first unticks all picked lists and empties both selections,
                    // so a pick of lists and a pick of single contacts never coexist.
                    if (selectGroup != null) {
                        if (selectGroup.size() > 0) {
                            for (int j = 0; j < selectGroup.size(); j++) {
                                for (int i = 0; i < groupItems.size(); i++) {
                                    if (selectGroup.get(j).getGuestListId() == groupItems.get(i).getGuestListId()) {
                                        Log.d(TAG, "setAdapter: pc: " + groupItems.get(i).getGuestListName() + " / " + groupItems.get(i).getGuestListId());
                                        groupItems.get(i).setSelect(false);
                                        break;
                                    }
                                }
                            }
                            selectGroup.clear();
                            selectContact.clear();
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    // Ticks or unticks every entry whose id equals the clicked contact's id,
                    // adding it to or removing it from selectContact.
                    if (isChecked) {
                        for (PhoneContact phoneContact : phoneContactsArray) {
                            if (phoneContact.getId() == contact.getId()) {
                                phoneContact.setSelect(true);
                                selectContact.add(phoneContact);
                            }
                        }
                    } else {
                        for (PhoneContact phoneContact : phoneContactsArray) {
                            if (phoneContact.getId() == contact.getId()) {
                                phoneContact.setSelect(false);
                                for (int i = 0; i < selectContact.size(); i++) {
                                    if (selectContact.get(i).getId() == phoneContact.getId()) {
                                        Log.d(TAG, "onClick: remove: " + selectContact.get(i).getFname());
                                        selectContact.remove(i);
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, "onClick: size: " + selectContact.size());
                    // Single contacts can be saved as a new list, so the save item shows whenever
                    // at least one is ticked; the badge follows the count and hides at zero.
                    if (selectContact.size() == 0) {
                        saveMenu.setVisible(false);
                        binding.txtBadge.setVisibility(View.GONE);
                        binding.txtBadge.setText("" + selectContact.size());
                    } else {
                        saveMenu.setVisible(true);
                        binding.txtBadge.setVisibility(View.VISIBLE);
                        binding.txtBadge.setText("" + selectContact.size());
                    }
                } else if (flag == 0) {
                    // Ticks or unticks the list by guest list id and updates selectGroup to match.
                    if (isChecked) {
                        for (GroupItem groupItem : groupItems) {
                            if (groupItem.getGuestListId() == item.getGuestListId()) {
                                groupItem.setSelect(true);
                                selectGroup.add(groupItem);
                            }
                        }
                    } else {
                        for (GroupItem groupItem : groupItems) {
                            if (groupItem.getGuestListId() == item.getGuestListId()) {
                                groupItem.setSelect(false);
                                for (int i = 0; i < selectGroup.size(); i++) {
                                    if (selectGroup.get(i).getGuestListId() == groupItem.getGuestListId()) {
                                        Log.d(TAG, "onClick: remove: " + selectGroup.get(i).getGuestListName());
                                        selectGroup.remove(i);
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, "onClick: grp size: " + selectGroup.size());
                    // Any ticked single contacts, or members from an earlier pick, are unticked
                    // and dropped before the members are rebuilt below.
                    if (selectContact != null) {
                        if (selectContact.size() > 0) {
                            for (int j = 0; j < selectContact.size(); j++) {
                                for (int i = 0; i < phoneContacts.size(); i++) {
                                    if (selectContact.get(j).getId() == phoneContacts.get(i).getId()) {
                                        Log.d(TAG, "setAdapter: pc: " + phoneContacts.get(i).getFname() + " / " + phoneContacts.get(i).getId());
                                        phoneContacts.get(i).setSelect(false);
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
                    }
                    // Fills selectContact from the ticked lists as onActivityResult does, so
                    // unticking the last list leaves it empty.
                    if (selectGroup.size() > 0) {
                        for (GroupItem item1 : selectGroup) {
                            for (ContactListItem contactItem : item1.getContactList()) {
                                PhoneContact contact1 = new PhoneContact();
                                contact1.setFname(contactItem.getGuestListContactName());
                                contact1.setCoutryCode("" + contactItem.getGuestListCountryCode());
                                contact1.setNumber("+" + contactItem.getGuestListCountryCode() + contactItem.getGuestListPhoneNo());
                                contact1.setId(Integer.parseInt(contactItem.getContactUniqueId()));
                                contact1.setLink("");
                                if (!selectContact.contains(contact1)) {
                                    selectContact.add(contact1);
                                }
                            }
                        }
                        if (selectContact.size() > 0) {
                            saveMenu.setVisible(false);
                            binding.txtBadge.setVisibility(View.VISIBLE);
                            binding.txtBadge.setText("" + selectContact.size());
                        }
                        Log.d(TAG, "onActivityResult: Grp member1: " + selectContact.size());
                    }
                } else if (flag == 4) {
                    // Passes the clicked list in the Member extra; the reply comes back under
                    // GUEST_LIST and is handled like the other CreateContactActivity replies.
                    Log.d(TAG, "onClick: flag 4: " + pos);
                    Intent intent = new Intent(getActivity(), CreateContactActivity.class);
                    intent.putExtra("Member", item);
                    startActivityForResult(intent, GUEST_LIST);
                }
            }
        });

        binding.recyclerView.setAdapter(contactAdapter);
    }

    /**
     * Get Phone contact
     */
    public void getContactList() {
        // Runs on the LoadContacts worker thread and replaces phoneContacts with a new list before
        // filling it.
        phoneContacts = new ArrayList<>();
        ContentResolver cr = getActivity().getContentResolver();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = {ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER};

        // Only contacts with at least one phone number are read.
        String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + "='1'";

        Cursor people = cr.query(uri, projection, selection, null, null);

        if (people.getCount() > 0) {
            while (people.moveToNext()) {
                PhoneContact contact = new PhoneContact();

                // The contact id is kept as a string for the phone query below and also parsed as
                // an int for PhoneContact's id.
                String id = people.getString(people.getColumnIndex(ContactsContract.Contacts._ID));

                int indexName = people.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                int indexId = people.getColumnIndex(ContactsContract.Contacts._ID);

                if (indexName > -1) {
                    contact.setFname(people.getString(indexName));

                }
                contact.setId(Integer.parseInt(people.getString(indexId)));

                String[] projection1 = {ContactsContract.CommonDataKinds.Phone.NUMBER};

                // A second query per contact reads its phone rows by CONTACT_ID, so each contact
                // costs one extra query.
                Cursor people1 = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection1,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{String.valueOf(id)}, null);

                if (people1.moveToFirst()) {
                    do {

                        int indexNumber = people1.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                        if (indexNumber > -1) {
                            String phoneNo = "";
                            try {
                                // From Lollipop the number is formatted for the device's default
                                // country, so with country US, 5551234567 gives (555) 123-4567;
                                // older versions and any exception keep the raw number.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                                    phoneNo = PhoneNumberUtils.formatNumber(people1.getString(indexNumber), Locale.getDefault().getCountry());
                                } else {
                                    phoneNo = people1.getString(indexNumber);
                                }
                            } catch (Exception e) {
                                phoneNo = people1.getString(indexNumber);
                            }
                            // Each number overwrites the same contact object's number, and that
                            // object is added at most once, when contains finds no equal entry; a
                            // number that comes back null is not added.
                            contact.setNumber(phoneNo);
                            // Advancing here, with isAfterLast as the loop test, visits each phone
                            // row once.
                            people1.moveToNext();

                            if (phoneNo != null) {
                                if (!phoneContacts.contains(contact)) {
                                    phoneContacts.add(contact);
                                }
                            }
                        }
                    } while (!people1.isAfterLast());
                }

                // Each phone cursor is closed before moving to the next contact.
                people1.close();
            }
        }
        people.close();
    }

    public void showProgressDialog() {
        // The first call creates the dialog, which createProgressDialog shows. Later calls show it
        // again only while the activity isn't finishing and it isn't already visible.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        } else if (!getActivity().isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog, so it is harmless after a load that never showed one.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Loads the device contacts off the main thread between showing and hiding the shared progress
     * dialog.
     */
    private class LoadContacts extends AsyncTask<Void, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Fills phoneContacts as a side effect; the returned string is not used.
            getContactList();
            return null;
        }

        @Override
        protected void onPostExecute(String v) {
            super.onPostExecute(v);
            hideProgressDialog();
            Log.d(TAG, "onPostExecute: after: " + phoneContacts.size());
            // An empty result still gets the adapter, for the guest lists; the search box filter
            // is never reached then.
            if (phoneContacts.size() > 0) {
                // Sorts by first name ignoring case, so Alice comes before bob.
                Collections.sort(phoneContacts, new Comparator<PhoneContact>() {
                    public int compare(PhoneContact v1, PhoneContact v2) {
                        return v1.getFname().compareToIgnoreCase(v2.getFname());
                    }
                });
                Log.d(TAG, "onPostExecute: before: " + phoneContacts.size());
            }
            setAdapter(phoneContacts);
        }
    }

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
        protected void onPostExecute(String v) {
            super.onPostExecute(v);
            hideProgressDialog();
            Log.d(TAG, "onPostExecute: setContact: " + phoneContacts.size());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the send menu and keeps the save item, so the pick handlers can show or hide it
        // later.
        inflater.inflate(R.menu.send, menu);
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.send);
        saveMenu = menu.findItem(R.id.save);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save passes the ticked single contacts to CreateContactActivity in the Contact extra;
        // the reply returns under GUEST_LIST.
        if (item.getItemId() == R.id.save) {
            Intent intent = new Intent(getActivity(), CreateContactActivity.class);
            intent.putExtra("Contact", selectContact);
            startActivityForResult(intent, GUEST_LIST);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the add item when the menu holds one; a menu without it is left alone.
        MenuItem item = menu.findItem(R.id.add);
        if (item != null) {
            item.setVisible(false);
        }
    }

    /**
     * Fetches the guest lists and then starts the contact load; with no connection it only shows
     * an alert, and neither groupItems nor the contacts are loaded.
     */
    public void getGuestList() {
        if (CommonMethod.checkInternetConnection(getActivity())) {
            showProgressDialog();
            // A fresh list on each call, filled from the response.
            groupItems = new ArrayList<>();
            RetrofitClass retrofitClass = APIClient.getClient().create(RetrofitClass.class);
            Call<CreateGuestList> call = retrofitClass.getGroupList();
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
                        // With status true the data is added; an empty data list leaves groupItems
                        // empty.
                        if (response.body().isStatus()) {
                            if (response.body().getData().size() > 0) {
                                groupItems.addAll(response.body().getData());
                            }
                        } else {
                            // With status false, code 101 logs the user out, code 0 stays silent
                            // and any other code shows the server message.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                CommonMethod.logout(getActivity());
                            } else if (!response.body().getStatusCode().equalsIgnoreCase("0")) {
                                Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The contact load starts after any non-null body, so contacts still
                        // appear when the lists could not be fetched.
                        contactTask();
                    } else {
                        // A null body stops here, so no contacts are loaded.
                        Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CreateGuestList> call, Throwable t) {
                    // A failed call hides the dialog and shows the error text; contacts are not
                    // loaded.
                    hideProgressDialog();
                    if (getActivity() == null) {
                        return;
                    }
                    Log.d(TAG, "onResponse: " + t.getMessage());
                    Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, the user only sees an alert and the screen stays empty until the next load.
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    private void setAdapterGroup() {
        Log.d(TAG, "setAdapterGroup: " + groupItems.get(0).getGuestListId() + " / " + groupItems.get(0).getGuestListName());
        binding.recyclerViewGuest.setLayoutManager(new LinearLayoutManager(getActivity()));
        GroupListAdapter grpAdapter = new GroupListAdapter(getActivity(), groupItems, getColor, "", new OnCheckBoxGroupClick() {
            @Override
            public void onClick(int pos, CompoundButton checkBox, boolean isChecked, int flag) {
                if (flag == 1) {
                    if (isChecked) {
                        for (GroupItem item : groupItems) {
                            if (item.getGuestListId() == groupItems.get(pos).getGuestListId()) {
                                item.setSelect(true);
                                selectGroup.add(item);
                            }
                        }
                    } else {
                        for (GroupItem item : groupItems) {
                            if (item.getGuestListId() == groupItems.get(pos).getGuestListId()) {
                                item.setSelect(false);
                                for (int i = 0; i < selectGroup.size(); i++) {
                                    if (selectGroup.get(i).getGuestListId() == item.getGuestListId()) {
                                        Log.d(TAG, "onClick: remove: " + selectGroup.get(i).getGuestListName());
                                        selectGroup.remove(i);
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, "onClick: grp size: " + selectGroup.size());
                    if (selectContact != null) {
                        if (selectContact.size() > 0) {
                            for (int j = 0; j < selectContact.size(); j++) {
                                for (int i = 0; i < phoneContacts.size(); i++) {
                                    if (selectContact.get(j).getId() == phoneContacts.get(i).getId()) {
                                        Log.d(TAG, "setAdapter: pc: " + phoneContacts.get(i).getFname() + " / " + phoneContacts.get(i).getId());
                                        phoneContacts.get(i).setSelect(false);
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
                    }
                } else if (flag == 2) {
                    Intent intent = new Intent(getActivity(), CreateContactActivity.class);
                    intent.putExtra("Member", groupItems.get(pos));
                    startActivityForResult(intent, GUEST_LIST);
                }
            }
        });
        binding.recyclerViewGuest.setAdapter(grpAdapter);
    }
}
