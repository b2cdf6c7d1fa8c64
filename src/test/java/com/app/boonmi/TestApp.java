package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetAddEvent;
import com.app.boonmi.model.GetUser;
import com.app.boonmi.model.UserDetail;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** What the tests share: the replacement server, a stored user, and waiting for Retrofit's answers. */
public final class TestApp {

    private TestApp() {
    }

    /** Starts the replacement server on a free port and points the app's settings at it. */
    public static ApiServer startServer() {
        ApiServer server = new ApiServer(0);
        try {
            server.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("boonmi.api.url", server.baseUrl());
        System.setProperty("boonmi.places.url", server.baseUrl() + "place/autocomplete/json");
        return server;
    }

    /** Registers a user through the app's own call and stores it as the logged-in user, as sign-up does. */
    public static UserDetail signUp(String firstName, String phone, String email, String password) throws Exception {
        RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
        GetUser user = api.SignUp(email, firstName, "Tester", "01-01-1990", phone, 1, password, "", "android", "US")
                .execute().body();
        assertTrue(user.getMessage(), user.isStatus());
        BaseApp.getInstance().loginUser.setUserData(user.getData());
        return user.getData();
    }

    /** The logged-in user's event on the server, made through the app's own add_event call. */
    public static EventItem hostEvent(String title, String utc) throws Exception {
        GetAddEvent added = APIClient.getClient().create(RetrofitClass.class).addEvent(text(title), text(utc), text("1 Main St"),
                text("Ann"), text("Come"), text("1"), text("2"), text("1"), null, null, null, null, text(""), text("Hall")).execute().body();
        assertTrue(added.isStatus());
        return added.getData();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Gives the device these contacts (name, number, name, number, ...) and the permission to read
     * them: the phone's address book, as the contacts provider answers the app's queries.
     */
    public static void deviceContacts(String... nameNumber) {
        DeviceContacts.rows.clear();
        for (int i = 0; i < nameNumber.length; i += 2) {
            DeviceContacts.rows.add(new String[]{String.valueOf(i / 2 + 1), nameNumber[i], nameNumber[i + 1]});
        }
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** The device's contacts provider: contacts with one phone number each. */
    public static class DeviceContacts extends ContentProvider {
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                if (phones && args != null && !args[0].equals(row[0])) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String column = projection[i];
                    values[i] = column.equals(ContactsContract.Contacts._ID) || column.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID) ? row[0]
                            : column.equals(ContactsContract.Contacts.DISPLAY_NAME) ? row[1]
                            : column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? row[2]
                            : column.equals(ContactsContract.Contacts.HAS_PHONE_NUMBER) ? "1" : null;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Runs the main looper until the condition holds: Retrofit's answers arrive there. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Stops the server once the calls behind a progress dialog have answered: an answer that came
     * in the next test would close this test's dialog there, whose window the reset between tests
     * has left half drawn.
     */
    public static void stop(ApiServer server) {
        waitUntil(TestApp::answered);
        server.stop();
    }

    /** No progress dialog is up: the calls behind them have answered. */
    public static boolean answered() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing());
    }
}
