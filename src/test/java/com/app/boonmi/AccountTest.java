/*
 * Robolectric tests that drive the account screens against a local API server, started before each
 * test and stopped after it. Each test checks both the user stored by LoginUser and the users,
 * codes and tokens in the server's store. Static helpers click, type, fill PIN fields, pick dates
 * and wait for alerts or newly started activities. Tests that need an existing account call
 * TestApp.signUp first, and the app then treats that user as logged in.
 */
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
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.app.boonmi.model.UserDetail;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.service.MyFirebaseMessagingService;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;
import stubserver.Store;

/** The account: start, sign-up, log-in, profile, log-out and the refused session. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** Waits until the latest dialog is an alert (not the progress dialog), closes it and gives its message. */
    static String alert() {
        // A ProgressDialog is ruled out so that the helper does not return while a request's
        // spinner is showing. isShowing rules out an alert that an earlier call has already
        // dismissed.
        TestApp.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && !(d instanceof ProgressDialog) && d.findViewById(android.R.id.message) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        // Dismissing here lets the next alert() wait for a newer dialog instead of returning this
        // one again.
        d.dismiss();
        return text;
    }

    /** Waits until the activity has started another one and gives its intent. */
    static Intent next(Activity activity) {
        // peek leaves the intent queued, so the wait has no side effect. getNextStartedActivity
        // then consumes it, so each started activity is returned once.
        TestApp.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Erases a PIN field and types the code; the field reports it when its pop-in animation ends. */
    static void pin(View field, String code) {
        ((TextView) field).setText(null);
        ((TextView) field).setText(code);
        // The one-second idle has to outlast the field's animation. With a shorter wait the code
        // would not yet be reported when the next button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Store.User serverUser(ApiServer server, String email) {
        // A linear search over the server's users. It returns null when no user has that e-mail,
        // which tests use to assert that a sign-up was refused.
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
        // The intro pager has five pages and one indicator dot per page.
        assertEquals(5, start.binding.viewPager.getAdapter().getCount());
        assertEquals(5, start.binding.indicator.getChildCount());
        // On the last page (index 4) the start button takes the fifth screen's background.
        // Comparing constant states checks for the same drawable resource, not the same instance.
        start.binding.viewPager.setCurrentItem(4);
        assertEquals(start.getResources().getDrawable(R.drawable.screen5_effect).getConstantState(),
                start.binding.tvStarted.getBackground().getConstantState());
        click(start, R.id.tvStarted);
        assertEquals(LoginActivity.class.getName(), next(start).getComponent().getClassName());
        // With no stored user the start button opens login and finishes the intro, so Back does
        // not return to it.
        assertTrue(start.isFinishing());

        // Once a user is stored, the same button opens the event home instead.
        TestApp.signUp("Ann", "5550001111", "ann@example.com", "secret123");
        start = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        click(start, R.id.tvStarted);
        assertEquals(EventHomeActivity.class.getName(), next(start).getComponent().getClassName());

        start = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        // The separate login link opens login even while a user is stored.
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
        // Clears the stored user so that the login screen is reached logged out, while the server
        // keeps the account.
        new LoginUser(RuntimeEnvironment.getApplication()).clearData();
        // Delivers a new-token intent to the messaging service, as Firebase would, so that the
        // login below can send this token to the server.
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "device-7"))
                .create().startCommand(0, 1);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtEmail, "ann@example.com");
        type(login, R.id.edtPassword, "wrong-one");
        click(login, R.id.btnLogin);
        // A wrong password shows the server's message and stores no user.
        assertEquals("Invalid email or password", alert());
        assertNull(LoginUser.getUserData());

        type(login, R.id.edtPassword, "secret123");
        click(login, R.id.btnLogin);
        assertEquals(EventHomeActivity.class.getName(), next(login).getComponent().getClassName());
        // The stored user keeps the password that was typed.
        assertEquals("secret123", LoginUser.getUserData().getUserPassword());
        // Logging in sends both the device token and the device type to the server.
        assertEquals("device-7", serverUser(server, "ann@example.com").device_token);
        assertEquals("android", serverUser(server, "ann@example.com").device_type);

        // A fresh login screen is built because the first one has already started the home screen.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvSignUp);
        assertEquals(SignUpActivity.class.getName(), next(login).getComponent().getClassName());
    }

    static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        // The latest dialog is the date picker opened by the field's click. Months are zero-based,
        // as in Calendar.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that work posted by the picker's button runs before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Names and phone, the code sent to the phone, then e-mail, password and birth date. */
    static SignUpActivity signUpScreen(String first, String phone) {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(signUp, R.id.edtFirstname, first);
        type(signUp, R.id.edtLastname, "Smith");
        type(signUp, R.id.edtNumber, phone);
        click(signUp, R.id.lv_next);
        // lv_next asks the server for a code. The wait ends when the code card shows or when an
        // alert explains a refusal, so callers can check either outcome.
        TestApp.waitUntil(() -> signUp.binding.cvNumber.getVisibility() == View.VISIBLE || ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        return signUp;
    }

    @Test
    public void signUpWithPhoneCodeStoresUserAndOpensHome() {
        SignUpActivity signUp = signUpScreen("Bea", "5550002222");
        // The code is read from the server's store, keyed as the country code, a space, then the
        // number.
        pin(signUp.findViewById(R.id.pin_entry), server.store.otps.get("1 5550002222"));
        click(signUp, R.id.lv_next2);
        // A correct code moves the screen on to the e-mail card.
        assertEquals(View.VISIBLE, signUp.binding.cvEnail.getVisibility());
        type(signUp, R.id.edtemail, "bea@example.com");
        type(signUp, R.id.edtPassword, "password1");
        // Month 4 is a zero-based May, which arrives on the server as 05 in its day-month-year
        // text.
        pickDate(signUp, R.id.edtDob, 1990, 4, 17);
        click(signUp, R.id.lv_done);

        assertEquals(EventHomeActivity.class.getName(), next(signUp).getComponent().getClassName());
        assertEquals("Bea", LoginUser.getUserData().getUserFirstname());
        Store.User u = serverUser(server, "bea@example.com");
        assertEquals("17-05-1990", u.user_dob);
        // No country is chosen on this screen, and the server receives US.
        assertEquals("US", u.country_name);
        assertEquals("password1", u.user_password);
    }

    @Test
    public void signUpChecksSaySo() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // A one-letter first name fails the screen's own check, which runs before any request.
        type(signUp, R.id.edtFirstname, "B");
        type(signUp, R.id.edtLastname, "Smith");
        type(signUp, R.id.edtNumber, "5550002222");
        click(signUp, R.id.lv_next);
        assertEquals("First Name should be atleast 2 characters", alert());

        TestApp.signUp("Ann", "5550001111", "ann@example.com", "secret123");
        // Reusing the first account's phone number is refused after lv_next, through the alert
        // branch of signUpScreen's wait.
        signUpScreen("Bea", "5550001111");
        assertEquals("Phone number already exist", alert());

        signUp = signUpScreen("Bea", "5550002222");
        String otp = server.store.otps.get("1 5550002222");
        // Types whichever of two four-digit codes differs from the real one, so the code is wrong
        // whatever the server generated.
        pin(signUp.findViewById(R.id.pin_entry), otp.equals("1111") ? "2222" : "1111");
        click(signUp, R.id.lv_next2);
        assertEquals("Invalid Code number", alert());

        // The same field accepts the real code afterwards, so a refusal does not lock the step.
        pin(signUp.findViewById(R.id.pin_entry), otp);
        click(signUp, R.id.lv_next2);
        assertEquals(View.VISIBLE, signUp.binding.cvEnail.getVisibility());
        type(signUp, R.id.edtemail, "bea@example.com");
        type(signUp, R.id.edtPassword, "password1");
        // A birth date ten years back is under the 13-year minimum, so sign-up stops and no user
        // appears on the server.
        Calendar tenYearsAgo = Calendar.getInstance();
        tenYearsAgo.add(Calendar.YEAR, -10);
        pickDate(signUp, R.id.edtDob, tenYearsAgo.get(Calendar.YEAR), 0, 1);
        click(signUp, R.id.lv_done);
        assertEquals("Age should be atleast 13 years", alert());
        assertNull(serverUser(server, "bea@example.com"));
    }

    /** EventHomeActivity with the drawer item chosen. */
    static EventHomeActivity drawer(int item) {
        EventHomeActivity home = Robolectric.buildActivity(EventHomeActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // The idle lets whatever the drawer item's handler posted (a fragment change or a dialog)
        // complete before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void profileFromDrawerEditsNamesAndPhoneWithCode() throws Exception {
        TestApp.signUp("Ann", "5550001111", "ann@example.com", "secret123");
        // The profile item shows the profile form inside the home activity, prefilled from the
        // stored user.
        EventHomeActivity home = drawer(R.id.action_profile);
        assertEquals("Ann", ((TextView) home.findViewById(R.id.edtFirstname)).getText().toString());
        type(home, R.id.edtFirstname, "Anna");
        click(home, R.id.btnSubmit);
        // Saving is asynchronous, so the test waits for the stored user to change before reading
        // the server.
        TestApp.waitUntil(() -> "Anna".equals(LoginUser.getUserData().getUserFirstname()));
        assertEquals("Anna", serverUser(server, "ann@example.com").user_firstname);

        // Changing the phone number sends a code and opens a dialog with a PIN field and an OK
        // button. The stored phone changes only after that code is confirmed.
        type(home, R.id.edtNumber, "5550009999");
        click(home, R.id.btnSubmit);
        // Waits for both the server's code and the dialog, since either may come first.
        TestApp.waitUntil(() -> server.store.otps.containsKey("1 5550009999") && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        Dialog code = ShadowDialog.getLatestDialog();
        pin(code.findViewById(R.id.pin_entry), server.store.otps.get("1 5550009999"));
        code.findViewById(R.id.btnOk).performClick();
        TestApp.waitUntil(() -> "5550009999".equals(LoginUser.getUserData().getUserPhone()));
        assertEquals("5550009999", serverUser(server, "ann@example.com").user_phone);
    }

    @Test
    public void profileActivityKeepsStoredCountryAndSavesBirthDate() throws Exception {
        // Signs up through the API with country code 44 and country GB, then stores the returned
        // user as the logged-in one.
        RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
        UserDetail user = api.SignUp("cy@example.com", "Cy", "Jones", "01-01-1990", "7700900123", 44, "secret123", "", "android", "GB")
                .execute().body().getData();
        new LoginUser(RuntimeEnvironment.getApplication()).setUserData(user);

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Month 11 is a zero-based December, which gives 12 in the saved date.
        pickDate(profile, R.id.edtDob, 1985, 11, 24);
        click(profile, R.id.btnSubmit);
        TestApp.waitUntil(() -> "24-12-1985".equals(LoginUser.getUserData().getUserDob()));
        // Saving the date leaves the stored country and the server's country code unchanged.
        assertEquals("GB", LoginUser.getUserData().getCountryName());
        assertEquals(44, serverUser(server, "cy@example.com").country_code);
        assertEquals("24-12-1985", serverUser(server, "cy@example.com").user_dob);
    }

    @Test
    public void logOutFromDrawerClearsUserAndOpensLogin() throws Exception {
        TestApp.signUp("Ann", "5550001111", "ann@example.com", "secret123");
        EventHomeActivity home = drawer(R.id.action_logout);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the logout alert opens login, clears the stored user and removes the session
        // token on the server.
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        assertNull(LoginUser.getUserData());
        assertNull(serverUser(server, "ann@example.com").user_token);
    }

    @Test
    public void refusedSessionLogsOut() throws Exception {
        TestApp.signUp("Ann", "5550001111", "ann@example.com", "secret123");
        // The session ends elsewhere (on another device); the stored user is still here.
        APIClient.getClient().create(RetrofitClass.class).logout().execute();
        // The profile screen still has the stored user, but the server no longer accepts its
        // session.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        type(profile, R.id.edtFirstname, "Anna");
        click(profile, R.id.btnSubmit);
        // The refused save sends the app to login with the task cleared, so Back cannot return to
        // the old session's screens. The server keeps the old name.
        Intent login = next(profile);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(LoginUser.getUserData());
        assertEquals("Ann", serverUser(server, "ann@example.com").user_firstname);
    }
}
