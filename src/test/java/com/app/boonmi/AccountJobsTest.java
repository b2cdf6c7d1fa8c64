package com.app.boonmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.app.boonmi.model.UserDetail;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.service.MyFirebaseMessagingService;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;
import stubserver.Store;

/** The account jobs: start, sign-up, log-in, profile, log-out and the refused session. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits until the latest dialog is an alert (not the progress dialog), closes it and gives its message. */
    static String alert() {
        TestApp.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && !(d instanceof ProgressDialog) && d.findViewById(android.R.id.message) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        d.dismiss();
        return text;
    }

    /** Waits until the activity has started another one and gives its intent. */
    static Intent next(Activity activity) {
        TestApp.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static Store.User serverUser(ApiServer server, String email) {
        for (Store.User u : server.store.users) {
            if (u.user_email.equals(email)) {
                return u;
            }
        }
        return null;
    }

    @Test
    public void startPagesThenOpensLoginWithoutUserAndHomeWithOne() throws Exception {
        GetStartedActivity start = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        assertEquals(5, start.binding.viewPager.getAdapter().getCount());
        assertEquals(5, start.binding.indicator.getChildCount());
        start.binding.viewPager.setCurrentItem(4);
        assertEquals(start.getResources().getDrawable(R.drawable.screen5_effect).getConstantState(),
                start.binding.tvStarted.getBackground().getConstantState());
        click(start, R.id.tvStarted);
        assertEquals(LoginActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());

        TestApp.signUp("Ann", "5550001111", "ann@example.com", "secret123");
        start = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        click(start, R.id.tvStarted);
        assertEquals(EventHomeActivity.class.getName(), next(start).getComponent().getClassName());

        start = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        click(start, R.id.tvLogin);
        assertEquals(LoginActivity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void homeOffersSignInAndSignUp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.tvSignIn);
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        click(home, R.id.tvSignUp);
        assertEquals(SignUpActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void logInStoresUserWithPasswordAndDeviceToken() throws Exception {
        TestApp.signUp("Ann", "5550001111", "ann@example.com", "secret123");
        new LoginUser(Robolectric.setupActivity(Activity.class)).clearData();
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "device-7"))
                .create().startCommand(0, 1);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtEmail, "ann@example.com");
        type(login, R.id.edtPassword, "wrong-one");
        click(login, R.id.btnLogin);
        assertEquals("Invalid email or password", alert());
        assertNull(LoginUser.getUserData());

        type(login, R.id.edtPassword, "secret123");
        click(login, R.id.btnLogin);
        assertEquals(EventHomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("secret123", LoginUser.getUserData().getUserPassword());
        assertEquals("device-7", serverUser(server, "ann@example.com").device_token);
        assertEquals("android", serverUser(server, "ann@example.com").device_type);

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvSignUp);
        assertEquals(SignUpActivity.class.getName(), next(login).getComponent().getClassName());
    }
}
