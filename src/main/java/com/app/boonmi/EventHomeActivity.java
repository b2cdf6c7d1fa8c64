/*
 * Hosts the signed-in home screen: a toolbar with a navigation drawer that swaps the events,
 * profile, help and about fragments into one frame, a first-run showcase, and routing of launch
 * extras to photo or event-detail screens. Once the views are set up, it checks the contacts
 * permission through EasyPermissions. When that permission is granted, it reads device contacts
 * that have phone numbers on a background AsyncTask, sorts them by name and stores them through
 * BaseApp's DeviceContact. The phoneContacts field carries the list from the background read to
 * the main-thread store. Logout asks for confirmation, calls the server and reacts to its answer,
 * and back press offers to end the app.
 */
package com.app.boonmi;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.mobiwise.materialintro.view.MaterialIntroView;

import com.app.boonmi.fragments.AboutFragment;
import com.app.boonmi.fragments.EventsFragment;
import com.app.boonmi.fragments.HelpFragment;
import com.app.boonmi.fragments.ProfileFragment;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.DeviceContact;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as EasyPermissions' callback target, so results forwarded from
 * onRequestPermissionsResult come back to onPermissionsGranted and onPermissionsDenied.
 */
public class EventHomeActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code for every screen opened from launch extras; a RESULT_OK coming back with it
     * makes onActivityResult refresh the events fragment. It is public static and not final, so
     * other code can read or change it.
     */
    static public int NOTIFICATION = 248;
    /* Variable Container*/
    private static final String TAG = "EventHomeActivity";
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private NavigationView navigationView;
    /**
     * Taken at field initialisation and reused for every fragment swap; each swap begins a new
     * transaction that is stored in transaction.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();
    private FragmentTransaction transaction;
    private DrawerLayout drawerLayout;
    private ProgressDialog mProgressDialog;
    private static final int RC_CONTACT_PERM = 145;

    /*View*/
    public ImageView imgEvent;
    /**
     * Created once in setView; the events, help and about instances are reused on every drawer
     * selection, while the profile one is replaced by a new instance each time it is chosen.
     */
    public EventsFragment eventsFragment;
    public HelpFragment helpFragment;
    public AboutFragment aboutFragment;
    public ProfileFragment profileFragment;
    /**
     * Rebuilt on the background thread by getContactList and read on the main thread in
     * LoadContacts.onPostExecute; it stays null until the first load starts.
     */
    public ArrayList<PhoneContact> phoneContacts;
    public MaterialIntroView materialIntroView;
    FancyShowCaseView fancyShowCaseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        setContentView(R.layout.activity_event_home);
        setView();
    }

    public void setView() {
        // Must run first: it assigns imgEvent, which the first-run showcase below focuses on, and
        // it installs the toolbar that the drawer toggle later binds to.
        setToolbar("");
        // Activity-scoped preferences. "time" holds the first-run timestamp and "view" records
        // that the showcase was already shown; on a fresh install both are missing and read as 0
        // and false.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        long Boolean1 = preferences.getLong("time", 0);
        boolean Boolean2 = preferences.getBoolean("view", false);
        Log.d(TAG, "setView: Boolean1: " + Boolean1);
        // First run only: stores view=true and the current time. The local Boolean2 is not
        // updated, so for the rest of this call the run still counts as unseen; on the next launch
        // Boolean2 reads true, and the showcase and delay below are skipped.
        if (Boolean1 == 0 && !Boolean2) {
            long currentDateTimeString = System.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("view", true);//Set Boolean2 for view
            editor.putLong("time", currentDateTimeString);//Set Boolean1 current time
            editor.commit();
            Log.d(TAG, "setView: Boolean2: " + currentDateTimeString);
        }
        Log.d(TAG, "setView: chk SP: " + Boolean2);
        // The showcase highlights the toolbar image with a custom layout and is hidden by a task
        // posted for 5000 ms later; any exception from building or showing it is only printed, so
        // setView carries on.
        if (!Boolean2) {
            try {
                fancyShowCaseView = new FancyShowCaseView.Builder(this)
                        .focusOn(imgEvent)
                        .disableFocusAnimation()
                        .title("Crate New Event")
                        .focusCircleRadiusFactor(.7)
                        .customView(R.layout.custom_layout_onetimepopup, new OnViewInflateListener() {

                            @Override
                            public void onViewInflated(@NotNull View view) {
                            }
                        })
                        .build();
                fancyShowCaseView.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fancyShowCaseView.hide();
                    }
                }, 5000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The version label is fixed text here, not read from the package info.
        TextView tvVersion = (TextView) findViewById(R.id.tvVersion);
        tvVersion.setText("Version: 1.2.2");
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        helpFragment = new HelpFragment();
        eventsFragment = new EventsFragment();
        profileFragment = new ProfileFragment();
        aboutFragment = new AboutFragment();
        // The events list is the starting content; setUpNavigationView marks the drawer's first
        // item checked to match.
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_layout, eventsFragment).commit();
        if (BaseApp.getInstance().loginUser != null) {
            Log.d(TAG, "getClient: " + BaseApp.getInstance().loginUser.getUserData().getUserId() + " / " + BaseApp.getInstance().loginUser.getUserData().getUserToken());
        }


        // "Push_type" picks the target, ignoring case: "reminder_photo" opens AddPhotoActivity and
        // "share_images" opens ViewPhotoActivity, both with the "EventItem" extra passed on as
        // "Event_id". Any other type opens EventDetailActivity in "View" mode with "EventItem"
        // unchanged. A missing EventItem gives 0, and each screen is started for result with
        // NOTIFICATION.
        if (getIntent().getExtras() != null) {
            String PushType = getIntent().getStringExtra("Push_type");
            if (PushType.equalsIgnoreCase("reminder_photo")) {
                int Event_id = getIntent().getIntExtra("EventItem", 0);
                Intent intent = new Intent(EventHomeActivity.this, AddPhotoActivity.class);
                intent.putExtra("Event_id", Event_id);
                startActivityForResult(intent, NOTIFICATION);
            } else if (PushType.equalsIgnoreCase("share_images")) {
                int Event_id = getIntent().getIntExtra("EventItem", 0);
                Intent intent = new Intent(EventHomeActivity.this, ViewPhotoActivity.class);
                intent.putExtra("Event_id", Event_id);
                startActivityForResult(intent, NOTIFICATION);
            } else {
                int eventID = getIntent().getIntExtra("EventItem", 0);
                Intent intent = new Intent(EventHomeActivity.this, EventDetailActivity.class);
                intent.putExtra("EventItem", eventID);
                intent.putExtra("Flag", "View");
                startActivityForResult(intent, NOTIFICATION);
            }
        }
        setUpNavigationView();
        Log.d(TAG, "setView: chk SP: " + Boolean2);
        // On the first run the contact check is posted with the same 5000 ms delay as the showcase
        // hide, and after it, so the permission prompt follows the showcase; on later runs it
        // starts at once.
        if (!Boolean2) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    contactTask();
                }
            }, 5000);
        } else {
            contactTask();
        }

    }


    /**
     * Wires drawer selection and the toolbar's drawer toggle; it needs drawerLayout,
     * navigationView and toolbar, so it runs after those are looked up.
     */
    private void setUpNavigationView() {

        navigationView.getMenu().getItem(0).setChecked(true);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                //Checking if the item is in checked state or not, if not make it in checked state

                drawerLayout.closeDrawers();
                // Each screen choice sets the toolbar first: titled items show text and hide the
                // image (condition 0), while home and unknown ids bring the image back (condition
                // 1). Logout only opens the confirmation dialog, and the current fragment stays in
                // place.
                switch (item.getItemId()) {
                    case R.id.action_about:
                        setToolbarTitle("About", 0);
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_layout, aboutFragment).commit();
                        break;
                    case R.id.action_profile:
                        setToolbarTitle("Profile", 0);
                        transaction = fragmentManager.beginTransaction();
                        profileFragment = new ProfileFragment();
                        transaction.replace(R.id.frame_layout, profileFragment).commit();
                        break;
                    case R.id.action_help:
                        setToolbarTitle("Help", 0);
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_layout, helpFragment).commit();
                        break;
                    case R.id.action_home:
                        setToolbarTitle("", 1);
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_layout, eventsFragment).commit();
                        break;
                    case R.id.action_logout:
                        logout();
                        break;
                    default:
                        setToolbarTitle("", 1);
                        transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.frame_layout, eventsFragment).commit();
                        break;
                }

                // Whatever the toggle before it does, the item ends checked; returning true tells
                // NavigationView to show it as the selected item.
                if (item.isChecked()) {
                    item.setChecked(false);
                } else {
                    item.setChecked(true);
                }
                item.setChecked(true);
                return true;
            }
        });


        // The toggle draws the drawer icon on the toolbar and opens or closes the drawer; opening
        // also hides the soft keyboard before the drawer shows.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes as we dont want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                CommonMethod.hideKeyboard(EventHomeActivity.this);
                super.onDrawerOpened(drawerView);
            }

        };

        // setDrawerListener replaces any earlier listener instead of adding one; the toggle must
        // be that listener to follow slide and open state.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // syncState matches the icon to the drawer's current state once the listener is set; the
        // drawer is then closed so the screen starts with it shut.
        actionBarDrawerToggle.syncState();
        drawerLayout.closeDrawers();
        invalidateOptionsMenu();

    }


    /**
     * The confirmation is non-cancelable, so only Yes or No closes it. Yes checks connectivity
     * first; when offline, no request is sent and an alert is shown instead.
     */
    private void logout() {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("");
        alertDialog.setMessage(("Are you sure you want to logout ?"));
        alertDialog.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        if (CommonMethod.checkInternetConnection(EventHomeActivity.this)) {
                            showProgressDialog();
                            // The progress dialog is hidden in both callbacks, so it is removed
                            // whatever the outcome of the call.
                            RetrofitClass apiService = APIClient.getClient().create(RetrofitClass.class);
                            apiService.logout()
                                    .enqueue(new Callback<CommonResponse>() {
                                        @Override
                                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                                            hideProgressDialog();
                                            // Local login data is cleared and the login screen
                                            // opened only after the server accepts the logout and
                                            // sends a body. An answer without a body shows its HTTP
                                            // status message.
                                            if (response.body() != null) {
                                                // On success the stored login is cleared, the login
                                                // screen is opened and this activity is finished, so
                                                // back does not return here.
                                                if (response.isSuccessful()) {
                                                    LoginUser mLoginUser = new LoginUser(EventHomeActivity.this);
                                                    mLoginUser.clearData();
                                                    Intent intent = new Intent(EventHomeActivity.this, LoginActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    // Status code "101" goes to CommonMethod.logout; any
                                                    // other unsuccessful answer shows the server's
                                                    // message.
                                                    if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                                        CommonMethod.logout(EventHomeActivity.this);
                                                    } else {
                                                        CommonMethod.setAlert(EventHomeActivity.this, "", response.body().getMessage());
                                                    }
                                                }
                                            } else {
                                                CommonMethod.setAlert(EventHomeActivity.this, "Failure", response.message());
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                                            hideProgressDialog();
                                            // Network or conversion failures land here and show
                                            // the Throwable's message.
                                            CommonMethod.setAlert(EventHomeActivity.this, "Failure", t.getMessage());
                                        }
                                    });
                        } else {
                            CommonMethod.setAlert(EventHomeActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
                        }
                    }
                });
        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.create().show();
    }


    /**
     * On the first call the dialog is only created through CommonMethod and made non-cancelable.
     * Here, show is called only on later calls, when the activity is not finishing and the dialog
     * is not already showing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!this.isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }


    /**
     * Does nothing when no dialog exists yet or it is already hidden, so both logout callbacks can
     * call it without checks.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Looks up the toolbar views and makes the toolbar the action bar with an empty title and no
     * up arrow, leaving the drawer toggle's icon as the only navigation icon. The title argument
     * goes into the text view, which starts hidden; the image is what shows at first.
     */
    public void setToolbar(String title) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        toolbar_title.setVisibility(View.GONE);
        imgEvent.setVisibility(View.VISIBLE);
        toolbar_title.setText(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }


    /**
     * Switches between the two toolbar faces: 0 shows the given text and hides the image, and any
     * other value hides the text and shows the image. The text is set in both cases.
     */
    public void setToolbarTitle(String title, int condition) {
        if (condition == 0) {
            toolbar_title.setVisibility(View.VISIBLE);
            imgEvent.setVisibility(View.GONE);
            toolbar_title.setText(title);
        } else {
            toolbar_title.setVisibility(View.GONE);
            imgEvent.setVisibility(View.VISIBLE);
            toolbar_title.setText(title);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: Home " + requestCode + " / " + resultCode);
        // Only screens opened from launch extras that return RESULT_OK refresh the events
        // fragment; other request codes and cancelled results are ignored.
        if (requestCode == NOTIFICATION && resultCode == RESULT_OK) {
            eventsFragment.callUpcomingFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never pops fragments here. It always shows an exit dialog built from a custom
        // layout, non-cancelable, with an animation style set on its window.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custom_alertbox_leftapp, null);
        builder.setView(view);
        final android.support.v7.app.AlertDialog alert = builder.create();
        alert.setCancelable(false);
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        tvMessage.setText("Are you sure you want to exit?");
        TextView tvYes = (TextView) view.findViewById(R.id.tvYes);
        TextView tvNo = (TextView) view.findViewById(R.id.tvNo);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes moves the task to the background, then ends the process with killProcess
                // followed by System.exit(1).
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });


        alert.show();
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull final List<String> perms) {
        // The contacts permission's grant runs contactTask, which loads them.
        if (requestCode != RC_CONTACT_PERM) {
            getPhoneContact();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity. Once all of their permissions are granted, it also
        // runs again any methods tagged @AfterPermissionGranted with a matching code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied: ");

        // Both branches show the app settings dialog, so any denial of the contacts request points
        // the user to system settings; contacts are not loaded until a later contactTask finds the
        // permission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();

        } else {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Starts the contacts load; setView calls it, and EasyPermissions calls it again after a
     * RC_CONTACT_PERM grant. With READ_CONTACTS it starts the background read; without it, it asks
     * with the rationale string and returns.
     */
    @AfterPermissionGranted(RC_CONTACT_PERM)
    public void contactTask() {
        Log.d(TAG, "onPostExecute: ");
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            Log.d(TAG, "contactTask: if");
            getPhoneContact();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_contact), RC_CONTACT_PERM, Manifest.permission.READ_CONTACTS);
            Log.d(TAG, "contactTask: else");

        }
    }

    /**
     * Each call starts a new LoadContacts task on AsyncTask's default executor.
     */
    public void getPhoneContact() {
        new LoadContacts().execute();
    }


    /**
     * Runs on the background thread. It reads every contact flagged as having a phone number, then
     * queries the phone table by CONTACT_ID for that contact's numbers. The field is first
     * replaced by a new empty list, so a run that finds nothing leaves an empty list.
     */
    public void getContactList() {
        phoneContacts = new ArrayList<>();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[]{
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
        };

        String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + "='1'";
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(uri, projection, selection, null, null);
        // An empty result skips the loop; the cursor is still closed below.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                PhoneContact phoneContact = new PhoneContact();

                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                int name = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                int contactID = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                if (name > -1) {
                    phoneContact.setFname((cursor.getString(name)));
                }
                // The contact id is parsed to an int; for example, a _ID of "42" gives id 42.
                phoneContact.setId(Integer.parseInt((cursor.getString(contactID))));
                String[] projectionNumber = new String[]{
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                };
                Cursor curPhone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projectionNumber,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[]{String.valueOf(id)}, null);
                if (curPhone.moveToFirst()) {
                    while (!curPhone.isAfterLast()) {
                        int number = curPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        if (number > -1) {
                            String phone = "";
                            try {
                                // The formatNumber overload that takes a country ISO exists from
                                // Lollipop, so older systems keep the raw string. It formats
                                // against the device locale's country, for example "US" on an
                                // en_US device, and may return null for a number it cannot parse.
                                // An exception also falls back to the raw string.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                    phone = PhoneNumberUtils.formatNumber(curPhone.getString(number), Locale.getDefault().getCountry());
                                } else {
                                    phone = curPhone.getString(number);
                                }
                            } catch (Exception e) {
                                phone = curPhone.getString(number);
                            }
                            Log.d(TAG, "getContactList: " + phone + " / " + cursor.getString(name));
                            // The same PhoneContact object receives every number of this contact.
                            // Once its first non-null number is added, contains finds that object
                            // already in the list. Later numbers only overwrite the number held by
                            // that entry, so the contact ends with the number read last.
                            phoneContact.setNumber(phone);
                            curPhone.moveToNext();
                            if (phone != null) {
                                if (!phoneContacts.contains(phoneContact)) {
                                    phoneContacts.add(phoneContact);
                                }
                            }

                        }
                    }
                }
                // Each per-contact cursor is closed before the next contact is read.
                curPhone.close();
            }

        }
        cursor.close();
        Log.d(TAG, "getContactList: total size: " + phoneContacts.size());
    }


    /**
     * Reads contacts off the main thread and stores them on it. doInBackground returns null, so
     * the list travels through the phoneContacts field, not the task result.
     */
    private class LoadContacts extends AsyncTask<Void, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            getContactList();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d(TAG, "onPostExecute: after: " + phoneContacts.size());
            // When the read found no contacts, this whole block is skipped and any previously
            // stored contacts remain.
            if (phoneContacts.size() > 0) {
                // Sorted by first name ignoring case, so "anna" comes before "Ben".
                Collections.sort(phoneContacts, new Comparator<PhoneContact>() {
                    @Override
                    public int compare(PhoneContact lhs, PhoneContact rhs) {
                        return lhs.getFname().compareToIgnoreCase(rhs.getFname());
                    }
                });
                Log.d(TAG, "onPostExecute: before: " + phoneContacts.size());
                // Stored contacts are cleared before the new list is saved, so the stored set is
                // replaced, not merged.
                if (phoneContacts.size() > 0) {
                    if (BaseApp.getInstance() != null) {
                        if (BaseApp.getInstance().getDeviceContact().getContactData() != null) {
                            if (BaseApp.getInstance().getDeviceContact().getContactData().size() > 0) {
                                BaseApp.getInstance().getDeviceContact().clearData();
                            }
                        }

                    }
                    // Stores the sorted list through BaseApp's DeviceContact; the log after it
                    // reads the stored size back.
                    BaseApp.getInstance().getDeviceContact().setContact(phoneContacts);
                    Log.d(TAG, "onPostExecute: SP Size: " + BaseApp.getInstance().getDeviceContact().getContactData().size());
                }

            }
        }

    }


}
