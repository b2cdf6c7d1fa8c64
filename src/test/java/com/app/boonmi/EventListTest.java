/*
 * Robolectric tests of the home screen's event lists, run against a stub API server restarted for
 * each test. Each test signs users up, hosts events through TestApp, opens EventHomeActivity and
 * finds the upcoming or archived page fragment that EventsFragment holds. Rows are read by their
 * titles, and row menus are driven through `menu`, `choose` and `confirmDelete`. Results from the
 * screens a row starts are fed back with `receiveResult`. Some tests point the app at another
 * server through the "boonmi.api.url" system property and set it back to the stub server
 * afterwards.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static com.app.boonmi.CreateEventTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.boonmi.fragments.ArchivedEventFragment;
import com.app.boonmi.fragments.EventsFragment;
import com.app.boonmi.fragments.UpcomingEventFragment;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    /**
     * `home` is set by `openHome` and read by the page helpers, so tests must open home before
     * using them.
     */
    private ApiServer server;
    private EventHomeActivity home;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * The date is sent as a UTC "yyyy-MM-dd HH:mm:ss" string, so events from 2001 to 2004 land in
     * the archived list and those from 2097 to 2099 in the upcoming list.
     */
    private static int hostEvent(String title, String utc) throws Exception {
        return TestApp.hostEvent(title, utc).getEventId();
    }

    /**
     * Finds the stored event by id; returns null if the store has no such event.
     */
    private stubserver.Store.Event event(int id) {
        for (stubserver.Store.Event e : server.store.events) {
            if (e.event_id == id) {
                return e;
            }
        }
        return null;
    }

    private void openHome() {
        home = Robolectric.buildActivity(EventHomeActivity.class).setup().get();
    }

    /**
     * The pages are child fragments of the EventsFragment in `frame_layout`. A missing page fails
     * the test with the class name.
     */
    private Fragment page(Class<? extends Fragment> type) {
        EventsFragment events = (EventsFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        for (Fragment f : events.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getName());
    }

    private RecyclerView list(Class<? extends Fragment> type) {
        return page(type).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Reads only the rows attached as children, in display order, so it lists what is laid out on
     * screen rather than the adapter's whole data.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return titles;
    }

    private static void waitForTitles(RecyclerView list, String... titles) {
        // Waits for the list to be visible and for the titles to match exactly and in order, so an
        // extra or misplaced row keeps the wait going.
        waitFor(() -> list.getVisibility() == View.VISIBLE && titles(list).equals(java.util.Arrays.asList(titles)));
    }

    /** Opens the row's menu and taps the option with that text. */
    private static void menu(RecyclerView list, int row, String option) {
        // The menu icon of the row at that position in the attached children.
        list.getChildAt(row).findViewById(R.id.ivEdit).performClick();
        choose(option);
    }

    /** Taps the option with that text in the row menu that is open. */
    private static void choose(String option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A row menu has two option slots. An option matches only if its slot is visible and its
        // text is exactly equal.
        for (int id : new int[]{R.id.tvOpt1, R.id.tvOpt2}) {
            TextView view = dialog.findViewById(id);
            if (view.getVisibility() == View.VISIBLE && view.getText().toString().equals(option)) {
                view.performClick();
                // Idling runs what the option posts, such as showing the confirm dialog or
                // starting a screen.
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + option);
    }

    /** Answers "Yes" to "Are you sure you want to delete the event?". */
    private static void confirmDelete() {
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete confirmation puts "Yes" on the negative button.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void upcomingListsEventsCountsUnreadAndRefreshes() throws Exception {
        TestApp.signUp("Ann", "2025550101", "ann@example.com", "secret1");
        int picnic = hostEvent("Picnic", "2099-06-01 12:00:00");
        // The 2001 event is past, and its unread photo reminder makes the badge read "1" while the
        // upcoming list shows only "Picnic".
        hostEvent("Old party", "2001-06-01 12:00:00"); // over: its photo reminder is unread
        openHome();
        RecyclerView list = list(UpcomingEventFragment.class);
        waitForTitles(list, "Picnic");
        assertEquals("1", EventsFragment.txtBadge.getText().toString());
        assertEquals(View.VISIBLE, EventsFragment.txtBadge.getVisibility());

        // a row opens the event's screen
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A row passes the event's id as an int and opens the screen in "View" mode.
        assertEquals(picnic, detail.getIntExtra("EventItem", 0));
        assertEquals("View", detail.getStringExtra("Flag"));

        // pull to refresh, with a row's menu open: its options do nothing once the list is replaced
        hostEvent("Concert", "2098-01-01 12:00:00");
        list.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        Dialog open = ShadowDialog.getLatestDialog();
        ((UpcomingEventFragment) page(UpcomingEventFragment.class)).onRefresh(SwipyRefreshLayoutDirection.TOP);
        waitForTitles(list, "Concert", "Picnic");
        // The stale menu's Delete shows no confirm dialog, so the latest dialog is still the menu
        // captured before the refresh.
        choose("Delete");
        assertSame(open, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rowMenuEditsAndDeletesAndDetailResultsUpdateTheList() throws Exception {
        TestApp.signUp("Ann", "2025550101", "ann@example.com", "secret1");
        int first = hostEvent("First", "2097-01-01 12:00:00");
        int second = hostEvent("Second", "2098-01-01 12:00:00");
        int third = hostEvent("Third", "2099-01-01 12:00:00");
        openHome();
        RecyclerView list = list(UpcomingEventFragment.class);
        waitForTitles(list, "First", "Second", "Third");

        // Upcoming rows are in date order (2097, 2098, 2099), so row 1 is "Second".
        menu(list, 1, "Edit");
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(second, edit.getIntExtra("EventItem", 0));
        assertEquals("Edit", edit.getStringExtra("Flag"));

        // delete_event removes the row; then the row below it, now first, is deleted
        menu(list, 0, "Delete");
        confirmDelete();
        waitForTitles(list, "Second", "Third");
        menu(list, 0, "Delete");
        confirmDelete();
        waitForTitles(list, "Third");
        assertTrue(event(first).deleted && event(second).deleted);

        // the event's screen says it was edited: the list is loaded again
        event(third).event_title = "Third (moved)";
        EventItem edited = new EventItem();
        edited.setEventId(third);
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("EventData", edited));
        waitForTitles(list, "Third (moved)");

        // ... or that it was deleted there
        list.getChildAt(0).performClick();
        // A result with "Delete" removes the last row. An empty list is hidden and the no-data
        // view is shown instead.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("EventData", edited).putExtra("Delete", true));
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page(UpcomingEventFragment.class).getView().findViewById(R.id.lvNoData).getVisibility());
    }

    @Test
    public void draftsComeFirstOpenTheirScreenAndAreDeleted() throws Exception {
        TestApp.signUp("Ann", "2025550101", "ann@example.com", "secret1");
        hostEvent("Picnic", "2099-06-01 12:00:00");
        openHome();
        RecyclerView list = list(UpcomingEventFragment.class);
        waitForTitles(list, "Picnic");

        // a draft saved from the details step of the list's button
        page(UpcomingEventFragment.class).getView().findViewById(R.id.fab).performClick();
        Intent create = shadowOf(home).getNextStartedActivity();
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, create).setup().get();
        CreateEventTest.fillDetails(add, "Tea", 2099);
        // Saving a draft at the details step keeps it locally. The reload puts the draft ahead of
        // the server's events, marked "Draft".
        add.detailInfoFragment.getView().findViewById(R.id.tvDraft).performClick();
        add.onBackPressed();
        shadowOf(home).receiveResult(create, shadowOf(add).getResultCode(), null);
        waitForTitles(list, "Tea", "Picnic");
        assertEquals("Draft", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());

        // the row and its menu's "Draft" open the draft's screen with the draft
        list.getChildAt(0).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(DraftEventDetailActivity.class.getName(), view.getComponent().getClassName());
        EventItem draft = view.getParcelableExtra("EventItem");
        assertEquals("Tea", draft.getEventTitle());
        menu(list, 0, "Draft");
        Intent cont = shadowOf(home).getNextStartedActivity();
        assertEquals(DraftEventDetailActivity.class.getName(), cont.getComponent().getClassName());
        // Both the row and the menu's "Draft" option pass the same draft as a Parcelable.
        assertEquals(draft.getEventId(), ((EventItem) cont.getParcelableExtra("EventItem")).getEventId());

        // the draft's screen: edited in place, then deleted with its stored copy
        draft.setEventTitle("Tea at five");
        shadowOf(home).receiveResult(cont, Activity.RESULT_OK, new Intent().putExtra("EventData", draft));
        waitForTitles(list, "Tea at five", "Picnic");
        list.getChildAt(0).performClick();
        // "DeleteDraft" together with "Delete" also empties the draft store, as the size check
        // shows.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("EventData", draft).putExtra("Delete", true).putExtra("DeleteDraft", true));
        waitForTitles(list, "Picnic");
        assertEquals(0, BaseApp.getInstance().getDraftEventSP().getDraftEvent().size());

        // a second draft, shown also when the server has no upcoming event, deleted from its menu
        add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        CreateEventTest.fillDetails(add, "Quiz", 2099);
        add.detailInfoFragment.getView().findViewById(R.id.tvDraft).performClick();
        // With the server's store empty, the list must still show the stored draft.
        server.store.events.clear();
        ((UpcomingEventFragment) page(UpcomingEventFragment.class)).getAllEvents();
        waitForTitles(list, "Quiz");
        // ... and when the server calls its empty list a success
        ApiServer empty = new ApiServer(0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "application/json", "{\"status\":true,\"statusCode\":\"1\",\"data\":[]}");
            }
        };
        empty.start();
        // Calls made after this point go to the empty server until the property is set back.
        System.setProperty("boonmi.api.url", empty.baseUrl());
        SwipyRefreshLayout pull = page(UpcomingEventFragment.class).getView().findViewById(R.id.swipyLayout);
        ((UpcomingEventFragment) page(UpcomingEventFragment.class)).onRefresh(SwipyRefreshLayoutDirection.TOP);
        // The empty server is stopped only after the pull has finished, and the draft must still
        // be listed.
        waitFor(() -> !pull.isRefreshing());
        empty.stop();
        System.setProperty("boonmi.api.url", server.baseUrl());
        waitForTitles(list, "Quiz");
        menu(list, 0, "Delete");
        confirmDelete();
        waitFor(() -> list.getChildCount() == 0);
        assertEquals(0, BaseApp.getInstance().getDraftEventSP().getDraftEvent().size());
    }

    @Test
    public void pullsThatFailAfterTheListsWereLeftAreDropped() throws Exception {
        TestApp.signUp("Ann", "2025550101", "ann@example.com", "secret1");
        openHome();
        Fragment upcoming = page(UpcomingEventFragment.class), archived = page(ArchivedEventFragment.class);
        // Waits until no dialog is showing, so that the pulls below start from an idle screen.
        TestApp.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // both lists are pulled, the server can't be reached, and the user opens About before the calls fail
        System.setProperty("boonmi.api.url", "http://127.0.0.1:1/");
        ((UpcomingEventFragment) upcoming).onRefresh(SwipyRefreshLayoutDirection.TOP);
        ((ArchivedEventFragment) archived).onRefresh(SwipyRefreshLayoutDirection.TOP);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.action_about, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        assertNull(upcoming.getActivity());
        // Lets the failing calls finish on their background threads; idling then runs their
        // callbacks. No toast must come from a detached page.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        System.setProperty("boonmi.api.url", server.baseUrl());
    }

    @Test
    public void archivedListsPastEventsWithTheirMenus() throws Exception {
        // Bob's past party, to which Ann is invited
        TestApp.signUp("Bob", "2025550102", "bob@example.com", "secret1");
        int bobs = hostEvent("Bob's party", "2002-06-01 12:00:00");
        APIClient.getClient().create(RetrofitClass.class)
                .addContact("" + bobs, "[{\"fname\":\"Ann\",\"number\":\"2025550101\",\"coutryCode\":\"1\"}]").execute();
        TestApp.signUp("Ann", "2025550101", "ann@example.com", "secret1");
        int anns = hostEvent("Ann's dinner", "2003-06-01 12:00:00");
        openHome();
        // The second radio button moves the pager to page index 1, the archived list.
        home.findViewById(R.id.rd2).performClick();
        assertEquals(1, ((android.support.v4.view.ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView list = list(ArchivedEventFragment.class);
        // Archived rows are newest first: 2003 "Ann's dinner" comes before 2002 "Bob's party", the
        // reverse of the upcoming order.
        waitForTitles(list, "Ann's dinner", "Bob's party");

        // On Ann's own event the menu offers "Add Photos", which passes the event id as
        // "Event_id".
        menu(list, 0, "Add Photos");
        Intent addPhotos = shadowOf(home).getNextStartedActivity();
        assertEquals(AddPhotoActivity.class.getName(), addPhotos.getComponent().getClassName());
        assertEquals(anns, addPhotos.getIntExtra("Event_id", 0));
        list.getChildAt(1).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(bobs, details.getIntExtra("EventItem", 0));
        // A past row opens the detail screen with "from" = "archived".
        assertEquals("archived", details.getStringExtra("from"));

        menu(list, 0, "Delete");
        confirmDelete();
        waitForTitles(list, "Bob's party");
        assertTrue(event(anns).deleted);
        // On Bob's event, which Ann only attends, the menu offers "View Photos".
        menu(list, 0, "View Photos");
        Intent viewPhotos = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewPhotoActivity.class.getName(), viewPhotos.getComponent().getClassName());
        assertEquals(bobs, viewPhotos.getIntExtra("Event_id", 0));

        // pull to refresh, with a row's menu open: its options do nothing once the list is replaced
        int brunch = hostEvent("Ann's brunch", "2004-06-01 12:00:00");
        list.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        ((ArchivedEventFragment) page(ArchivedEventFragment.class)).onRefresh(SwipyRefreshLayoutDirection.TOP);
        waitForTitles(list, "Ann's brunch", "Bob's party");
        choose("View Photos");
        // A stale menu's option starts no screen once the list has been replaced.
        assertNull(shadowOf(home).getNextStartedActivity());

        // photos shared from the event's photo screen: back on the list, the row says so
        menu(list, 0, "Add Photos");
        Intent brunchPhotos = shadowOf(home).getNextStartedActivity();
        // Photos are shared through the API, and the result with RESULT_OK makes the list reload
        // and mark the row "Complete".
        APIClient.getClient().create(RetrofitClass.class).shareEventPhotos("" + brunch).execute();
        shadowOf(home).receiveResult(brunchPhotos, Activity.RESULT_OK, new Intent());
        waitFor(() -> ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString().equals("Complete"));
    }
}
