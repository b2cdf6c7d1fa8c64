/*
 * Covers a forgotten password by e-mail and by phone code, setting a new password, and changing it
 * from the profile. Each test starts the server and signs up Ann, whose e-mail and phone number
 * the flows look up. Typing, clicking, PIN entry, alert text and the server's user record come
 * from AccountTest's static helpers; yes confirms the dialogs that guard each password change.
 */
package com.app.boonmi;

import static com.app.boonmi.AccountTest.alert;
import static com.app.boonmi.AccountTest.click;
import static com.app.boonmi.AccountTest.next;
import static com.app.boonmi.AccountTest.pin;
import static com.app.boonmi.AccountTest.serverUser;
import static com.app.boonmi.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.app.boonmi.sharedpreferance.LoginUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Passwords: forgot password by e-mail and by phone, set a new one, change it from the profile. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signUp("Ann", "5550001111", "ann@example.com", "secret123");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** Answers "Yes" to the confirm dialog, whose "Yes" is its negative button. */
    static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets whatever the click posted to the main looper run before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void forgotPasswordByEmailShowsServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvForgotPassword);
        // The forgot-password form is reached through the activity's forgotBinding, since it is
        // not part of the login layout.
        login.forgotBinding.edtEmail.setText("nobody@example.com");
        login.forgotBinding.btnSubmit.performClick();
        // An unregistered address gets the server's refusal; the registered one gets the
        // reset-link message naming the address.
        assertEquals("This email is not registered", alert());
        login.forgotBinding.edtEmail.setText("ann@example.com");
        login.forgotBinding.btnSubmit.performClick();
        assertEquals("A link to reset your password has been sent to ann@example.com", alert());
    }

    @Test
    public void forgotPasswordByPhoneSetsNewOneThatLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tvForgotPassword);
        login.forgotBinding.edtNumber.setText("5550001111");
        login.forgotBinding.btnSubmit.performClick();
        // The code entry appears only after the server has accepted the number.
        TestApp.waitUntil(() -> login.forgotBinding.lvOtp.getVisibility() == View.VISIBLE);
        // The store keys codes by country code, a space and the number, so "1 5550001111" is
        // Ann's.
        String code = server.store.otps.get("1 5550001111");
        // A guess built to differ from the real code: 2222 when the code is 1111, and 1111
        // otherwise, so the wrong entry never matches by chance.
        pin(login.forgotBinding.pinEntry, code.equals("1111") ? "2222" : "1111");
        login.forgotBinding.btnVerify.performClick();
        assertEquals("Invalid Code number", alert());
        pin(login.forgotBinding.pinEntry, code);
        login.forgotBinding.btnVerify.performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(SetNewPasswordActivity.class.getName(), intent.getComponent().getClassName());
        // The new-password screen gets the server's user id for Ann in "UserId".
        assertEquals(serverUser(server, "ann@example.com").user_id, intent.getIntExtra("UserId", 0));

        SetNewPasswordActivity set = Robolectric.buildActivity(SetNewPasswordActivity.class, intent).setup().get();
        type(set, R.id.edtNewPwd, "newsecret1");
        type(set, R.id.edtConfirmPwd, "newsecret1");
        // The save action sits under the editProfile menu item and asks for confirmation before
        // sending.
        shadowOf(set).clickMenuItem(R.id.editProfile);
        yes();
        TestApp.waitUntil(set::isFinishing);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());

        // The still-open login screen is reused; logging in with the new password shows the server
        // stored it.
        type(login, R.id.edtEmail, "ann@example.com");
        type(login, R.id.edtPassword, "newsecret1");
        click(login, R.id.btnLogin);
        assertEquals(EventHomeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void changePasswordFromProfileChecksOldOneAndUpdatesStoredCopy() {
        EventHomeActivity home = AccountTest.drawer(R.id.action_profile);
        // Tapping the password field on the profile opens ChangePasswordActivity instead of
        // editing in place.
        click(home, R.id.edtChangePwd);
        Intent intent = next(home);
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        type(change, R.id.edtOldPwd, "not-mine1");
        type(change, R.id.edtNewPwd, "newsecret1");
        type(change, R.id.edtConfirmPwd, "newsecret1");
        // The old password is checked before the two new ones are compared, so a wrong old one is
        // reported first.
        click(change, R.id.btnSubmit);
        assertEquals("Current password is wrong", alert());
        type(change, R.id.edtOldPwd, "secret123");
        type(change, R.id.edtConfirmPwd, "newsecret2");
        click(change, R.id.btnSubmit);
        assertEquals("New password and confirm password do not match", alert());

        type(change, R.id.edtConfirmPwd, "newsecret1");
        click(change, R.id.btnSubmit);
        yes();
        // The locally stored copy in LoginUser is updated after the server answers, so the test
        // waits for it before checking the server's record.
        TestApp.waitUntil(() -> "newsecret1".equals(LoginUser.getUserData().getUserPassword()));
        assertEquals("newsecret1", serverUser(server, "ann@example.com").user_password);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The success dialog is dismissed through its negative button, which finishes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(change.isFinishing());
    }
}
