package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.boonmi.model.GetUser;
import com.app.boonmi.model.UserDetail;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;

import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** What the job tests share: the replacement server, a stored user, and waiting for Retrofit's answers. */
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
}
