/*
 * Drives the messaging service with push intents, then checks the posted system notifications, the
 * badge on home, and the screens opened by tapping a notification or a row in the notification
 * list. Each test starts the server, resets the static notification total, grants device contacts
 * and signs up Ann, whose user id addresses the notifications written straight into the server's
 * store. push delivers a message, posted reads what the notification manager holds, and tap
 * follows a notification's intent through home to the screen home opens next.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.boonmi.fragments.EventsFragment;
import com.app.boonmi.service.MyFirebaseMessagingService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.Store;

/** Pushes and the notifications screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private ApiServer server;
    /**
     * Ann's user id from sign-up; note uses it as each stored notification's recipient so the list
     * screen loads them for her.
     */
    private int me;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // The total is static and survives between tests in one JVM, so a test would otherwise
        // start with the previous test's count.
        EventsFragment.totalNotification = 0; // a fresh process
        TestApp.deviceContacts(); // contacts allowed: home asks for nothing
        me = Integer.parseInt(TestApp.signUp("Ann", "2025550100", "ann@example.com", "secret123").getUserId());
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private static EventHomeActivity home(Intent intent) {
        // setup runs the activity through to visible; idling afterwards lets work posted to the
        // main looper, such as badge updates, finish before the caller checks anything.
        EventHomeActivity home = Robolectric.buildActivity(EventHomeActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /** Delivers a push as the messaging service gets it. */
    private static void push(String type, int event, int total, String message) {
        // Every value, the event id and total included, goes in as a string, the way the service
        // receives push data.
        Intent delivered = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender")
                .putExtra("message", message).putExtra("push_type", type)
                .putExtra("event_id", String.valueOf(event)).putExtra("total_notification", String.valueOf(total));
        // The service is created and handed the intent as a start command, which is how it
        // receives the push; idling then runs whatever it posts to the main thread.
        Robolectric.buildService(MyFirebaseMessagingService.class, delivered).create().startCommand(0, 1);
        shadowOf(getMainLooper()).idle();
    }

    private static List<Notification> posted() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Taps the notification: the app's home opens with its intent, and returns what home opened next. */
    private static Intent tap(Notification notification) throws Exception {
        // Sending the pending intent records the started activity on the shadow application
        // instead of launching it.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EventHomeActivity.class.getName(), opened.getComponent().getClassName());
        // Home is built with the tapped intent, and whatever home starts from it is the push's
        // target screen; a null here means home routed nowhere.
        return shadowOf(home(opened)).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pushPostsItsTextUpdatesTheBadgeAndTheTapOpensItsEvent() throws Exception {
        EventHomeActivity home = home(null);
        TextView badge = home.findViewById(R.id.txtBadge);
        // With no push yet the badge stays hidden.
        assertEquals(View.GONE, badge.getVisibility());

        push("reminder_photo", 7, 3, "Party is over: add its photos");
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the push's total_notification value, 3, not the one push delivered.
        assertEquals("3", badge.getText().toString());
        assertEquals(1, posted().size());
        assertEquals("Party is over: add its photos", shadowOf(posted().get(0)).getContentText());

        Intent started = tap(posted().get(0));
        // A reminder_photo push routes to AddPhotoActivity, with the event id 7 carried in
        // "Event_id".
        assertOpens(AddPhotoActivity.class, started);
        assertEquals(7, started.getIntExtra("Event_id", 0));
    }

    @Test
    public void aPushBeforeTheMenuIsBuiltShowsOnTheBadgeOnceItIs() {
        EventsFragment.txtBadge = null; // a fresh process: no menu built yet
        // Only create and start run here, so the push arrives before the later lifecycle steps;
        // the handler must already exist for the push to reach the screen.
        ActivityController<EventHomeActivity> starting = Robolectric.buildActivity(EventHomeActivity.class).create().start();
        assertNotNull(EventsFragment.handler);
        push("reminder_photo", 7, 3, "Party is over: add its photos");
        // Finishing the lifecycle afterwards must still show the total 3 that arrived earlier.
        EventHomeActivity home = starting.postCreate(null).resume().visible().get();
        shadowOf(getMainLooper()).idle();
        TextView badge = home.findViewById(R.id.txtBadge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void eachPushOpensTheScreenItsTypeNames() throws Exception {
        push("share_images", 8, 1, "Bob shared the photos");
        push("accept_invitation", 9, 2, "Bob accepted your invitation");
        // Notifications are matched by their text, not their position, so the order in which they
        // were posted does not matter.
        for (Notification notification : posted()) {
            Intent started = tap(notification);
            if (shadowOf(notification).getContentText().equals("Bob shared the photos")) {
                assertOpens(ViewPhotoActivity.class, started);
                assertEquals(8, started.getIntExtra("Event_id", 0));
            } else {
                // accept_invitation routes to EventDetailActivity, with the event in the int extra
                // "EventItem" and "View" in "Flag".
                assertOpens(EventDetailActivity.class, started);
                assertEquals(9, started.getIntExtra("EventItem", 0));
                assertEquals("View", started.getStringExtra("Flag"));
            }
        }
    }

    /**
     * Writes one notification row directly into the server's store. Ids run 1, 2, 3 in insertion
     * order from the store's size, and read is 0 for unread or 1 for read. The creation time is
     * the current instant formatted in UTC, which is why every row later shows "0m ago".
     */
    private Store.Notification note(int event, String type, String message, String comes, int read) {
        Store.Notification n = new Store.Notification();
        n.notification_id = server.store.notifications.size() + 1;
        n.to_id = me;
        n.event_id = event;
        n.notification_type = type;
        n.notification_message = message;
        n.user_firstname = "Bob";
        n.user_comes = comes;
        n.is_view = read;
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        n.created_at = n.updated_at = utc.format(new Date());
        server.store.notifications.add(n);
        return n;
    }

    @Test
    public void bellListsNotificationsShadedByReadStateMarksThemAndOpensTheirScreens() {
        note(11, "delete_event", "Bob cancelled Picnic", null, 0);
        note(12, "reminder_photo", "Party is over: add its photos", null, 0);
        note(13, "share_images", "shared the photos of Brunch", null, 1);
        // Only this row has a user_comes value; the screen appends it to the message, giving "...
        // Dinner with 2 guests".
        note(14, "accept_invitation", "accepted your invitation to Dinner with", "2 guests", 0);
        EventHomeActivity home = home(null);
        // The push's total of 3 is what the bell later passes on as "count".
        push("accept_invitation", 14, 3, "Bob accepted your invitation");

        home.findViewById(R.id.hotlist_bell).performClick();
        Intent bell = shadowOf(home).getNextStartedActivity();
        assertOpens(NotificationActivity.class, bell);
        assertEquals(3, bell.getIntExtra("count", 0));
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, bell).setup().get();
        // Opening the notification screen clears the posted system notifications.
        assertTrue(posted().isEmpty());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so its adapter appears only after the server answers.
        TestApp.waitUntil(() -> list.getAdapter() != null);
        // An explicit measure and layout, 480 by 1600 pixels, makes the RecyclerView create row
        // views; 1600 is tall enough for all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(4, list.getChildCount());

        // Rows come in the reverse of insertion order, ids 4, 3, 2, 1. The share_images and
        // accept_invitation rows get "Bob " put in front of their message, while the reminder and
        // cancellation rows show their message as stored.
        String[] texts = {"Bob accepted your invitation to Dinner with 2 guests", "Bob shared the photos of Brunch",
                "Party is over: add its photos", "Bob cancelled Picnic"};
        // Unread rows are grey and read rows white; only row 1, the is_view 1 notification, is
        // white.
        int[] shades = {0xffe7e7e7, 0xffffffff, 0xffe7e7e7, 0xffe7e7e7};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(texts[i], ((TextView) row.findViewById(R.id.tvMsg)).getText().toString());
            assertEquals(shades[i], ((ColorDrawable) row.getBackground()).getColor());
            assertEquals("0m ago", ((TextView) row.findViewById(R.id.tvDateTime)).getText().toString());
        }
        // Opening the list marks every notification read on the server; this happens in the
        // background, hence the wait.
        TestApp.waitUntil(() -> server.store.notifications.stream().allMatch(n -> n.is_view == 1));

        list.getChildAt(0).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertOpens(EventDetailActivity.class, started);
        assertEquals(14, started.getIntExtra("EventItem", 0));
        assertEquals("View", started.getStringExtra("Flag"));
        list.getChildAt(1).performClick();
        started = shadowOf(screen).getNextStartedActivity();
        assertOpens(ViewPhotoActivity.class, started);
        assertEquals(13, started.getIntExtra("Event_id", 0));
        list.getChildAt(2).performClick();
        started = shadowOf(screen).getNextStartedActivity();
        assertOpens(AddPhotoActivity.class, started);
        assertEquals(12, started.getIntExtra("Event_id", 0));
        // A delete_event row opens nothing.
        list.getChildAt(3).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // back on home, the badge is cleared
        screen.onBackPressed();
        // Going back hands RESULT_OK to home, which must be fed in by hand since Robolectric does
        // not deliver results between activities; receiving it clears the badge.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(home).receiveResult(bell, Activity.RESULT_OK, null);
        assertEquals(View.GONE, home.findViewById(R.id.txtBadge).getVisibility());
    }

    @Test
    public void aNotificationWithoutItsSendersNameShowsItsMessage() {
        // With no sender name the message is shown alone, without a name in front.
        note(15, "share_images", "Photos of Brunch were shared", null, 1).user_firstname = null;
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestApp.waitUntil(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals("Photos of Brunch were shared", ((TextView) list.getChildAt(0).findViewById(R.id.tvMsg)).getText().toString());
    }

    @Test
    public void noNotificationsShowsTheEmptyView() {
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // An empty result hides the list, shows the no-data view and raises a toast.
        TestApp.waitUntil(() -> screen.findViewById(R.id.lvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
        assertEquals("No notifications yet", ShadowToast.getTextOfLatestToast());
    }
}
