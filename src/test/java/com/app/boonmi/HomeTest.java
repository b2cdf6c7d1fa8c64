/*
 * Exercises the home screen and the screens it reaches under Robolectric against a stub server,
 * with a user signed up in setUp. home() builds the home activity and drains the main looper so
 * its startup work has run, and select() drives the drawer menu and returns whatever fragment then
 * fills frame_layout. Timed behaviour such as the drawer slide, the first-run tip and the
 * place-search pause is tested by advancing the paused main looper's clock with idleFor rather
 * than by sleeping. find walks a view tree for views of one type, and is used for the toolbar
 * button, the tip overlay and the suggestion popup's list.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.app.boonmi.fragments.AboutFragment;
import com.app.boonmi.fragments.EventsFragment;
import com.app.boonmi.fragments.HelpFragment;
import com.app.boonmi.fragments.ProfileFragment;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.sharedpreferance.DeviceContact;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Home and its drawer, the phone's contacts, help, flyer templates and place search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Stub server for the current test, stopped again in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signUp("Ann", "2025550100", "ann@example.com", "secret123");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private static EventHomeActivity home() {
        EventHomeActivity home = Robolectric.buildActivity(EventHomeActivity.class).setup().get();
        // Drains the main looper so work the activity posted during startup has run before the
        // test looks at it.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static Fragment select(EventHomeActivity home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction is true only if the item was handled, so this also fails on an
        // id the drawer menu lacks.
        assertTrue(nav.getMenu().performIdentifierAction(item, 0));
        shadowOf(getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** Lets the drawer's slide run to its end, as the frames drawn meanwhile would. */
    private static void settle(DrawerLayout drawer) {
        // Advances a second so scheduled animation work runs, then computeScroll moves the
        // drawer's scroller on as a drawn frame would, and the last idle runs whatever that posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
    }

    private static String title(Activity activity) {
        TextView title = activity.findViewById(R.id.toolbar_title);
        // Null stands for a hidden title, which is what the events fragment shows.
        return title.getVisibility() == View.VISIBLE ? title.getText().toString() : null;
    }

    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first with the root before its children, so index 0 of the result is the first
        // match in tree order.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    @Test
    public void homeDrawerSwapsFragmentsAndBackAsksBeforeLeaving() {
        EventHomeActivity home = home();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof EventsFragment);
        assertNull(title(home));
        assertEquals(View.VISIBLE, home.imgEvent.getVisibility());
        assertEquals("Version: 1.2.2", ((TextView) home.findViewById(R.id.tvVersion)).getText().toString());

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The first image button in the toolbar is taken to be the drawer toggle.
        find(home.findViewById(R.id.toolbar), ImageButton.class).get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        assertTrue(select(home, R.id.action_help) instanceof HelpFragment);
        settle(drawer);
        // Picking a menu item also closes the drawer once its slide has run.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("Help", title(home));
        assertEquals(View.GONE, home.imgEvent.getVisibility());
        assertTrue(select(home, R.id.action_profile) instanceof ProfileFragment);
        assertEquals("Profile", title(home));
        assertTrue(select(home, R.id.action_about) instanceof AboutFragment);
        assertEquals("About", title(home));
        assertTrue(select(home, R.id.action_home) instanceof EventsFragment);
        assertNull(title(home));
        assertEquals(View.VISIBLE, home.imgEvent.getVisibility());

        // Back on the home screen asks first; tvNo closes the dialog and the activity stays open.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to exit?", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void firstRunTipShowsOnceAndContactsLoadAfterIt() {
        // Given out of order and with differently formatted numbers; the stored copy starts with
        // the other contact and both numbers in "(202) 555-0101" form.
        TestApp.deviceContacts("zoe Park", "2025550143", "Adam Lee", "202.555.0101");
        EventHomeActivity first = home();
        assertEquals(1, find(first.getWindow().getDecorView(), FancyShowCaseView.class).size());
        // At 4900 ms nothing is loaded yet; 200 ms later the tip has gone, and only then does the
        // contact load finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(DeviceContact.getContactData());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(find(first.getWindow().getDecorView(), FancyShowCaseView.class).isEmpty());
        TestApp.waitUntil(() -> DeviceContact.getContactData() != null);
        List<PhoneContact> stored = DeviceContact.getContactData();
        assertEquals(2, stored.size());
        assertEquals("Adam Lee", stored.get(0).getFname());
        assertEquals("(202) 555-0101", stored.get(0).getNumber());
        assertEquals("zoe Park", stored.get(1).getFname());
        assertEquals("(202) 555-0143", stored.get(1).getNumber());

        // the next launch shows no tip and reads the contacts at once
        TestApp.deviceContacts("Bea Ray", "2025550177");
        EventHomeActivity second = home();
        assertTrue(find(second.getWindow().getDecorView(), FancyShowCaseView.class).isEmpty());
        TestApp.waitUntil(() -> DeviceContact.getContactData().size() == 1);
        assertEquals("Bea Ray", DeviceContact.getContactData().get(0).getFname());
    }

    @Test
    public void contactsAreReadOnceThePermissionIsGranted() {
        TestApp.deviceContacts("Adam Lee", "2025550101");
        // With the permission denied, launching the home screen requests it after the tip's five
        // seconds and stores no contacts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        EventHomeActivity home = home();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertNull(DeviceContact.getContactData());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Background tasks are held in a paused executor so runAll reports how many the grant
        // started.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, tasks.runAll()); // one load of the contacts
        TestApp.waitUntil(() -> DeviceContact.getContactData() != null);
        assertEquals("(202) 555-0101", DeviceContact.getContactData().get(0).getNumber());
    }

    @Test
    public void helpMailsFaqTermsPolicyAndAbout() {
        EventHomeActivity home = home();
        View help = select(home, R.id.action_help).getView();

        help.findViewById(R.id.cvContact).performClick();
        // The help card opens a chooser wrapping a send intent, whose address and subject are
        // checked next.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@eventinvites.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Boonmi", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Parallel arrays: tapping cards[i] must start screens[i].
        int[] cards = {R.id.cvFaq, R.id.cvTerms, R.id.cvPolicy};
        Class<?>[] screens = {FAQActivity.class, TermsAndConditionActivity.class, PolicyActivity.class};
        for (int i = 0; i < cards.length; i++) {
            help.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        ExpandableListView list = faq.findViewById(R.id.lvExp);
        assertEquals(13, list.getExpandableListAdapter().getGroupCount());
        assertEquals("What is Boonmi?", list.getExpandableListAdapter().getGroup(0));
        // expandGroup is true when the group was not already open, so this confirms group 9
        // exists.
        assertTrue(list.expandGroup(9));
        assertTrue(((String) list.getExpandableListAdapter().getChild(9, 0)).contains("Forgot password"));

        WebView terms = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get().findViewById(R.id.webview);
        // Each page loads a fixed address into its web view.
        assertEquals("https://zentra.example/terms.htm", shadowOf(terms).getLastLoadedUrl());
        WebView policy = Robolectric.buildActivity(PolicyActivity.class).setup().get().findViewById(R.id.webview);
        assertEquals("https://policy.example/privacy.htm", shadowOf(policy).getLastLoadedUrl());

        assertEquals("About", title(Robolectric.buildActivity(AboutUsActivity.class).setup().get()));
    }

    @Test
    public void templatesFillTheGridAndPullingReloadsOrAdds() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        RecyclerView grid = demo.findViewById(R.id.recycler_view);
        TestApp.waitUntil(() -> grid.getAdapter() != null);
        int count = grid.getAdapter().getItemCount();
        assertTrue(count > 0);
        // Templates show in a two-column grid; the manual layout below is what makes rows appear
        // as child views.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        layout(grid);
        assertTrue(grid.getChildCount() > 0);

        // the next page: the few templates fill only the first one, so none is added again
        demo.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        TestApp.waitUntil(() -> "No any flyer found.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count, grid.getAdapter().getItemCount());
        // Pulling from the top reloads, and the count staying the same shows the first page
        // replaces rows rather than adding them.
        demo.onRefresh(SwipyRefreshLayoutDirection.TOP);
        TestApp.waitUntil(() -> grid.getAdapter().getItemCount() == count);
        layout(grid);
    }

    private static void layout(View view) {
        // Measures exactly 480 by 800 and lays out, so the RecyclerView binds the rows that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void placeSearchSuggestsAfterThePauseAndShowsTheTappedPlace() {
        // The suggestion dropdown needs a focused, visible window, so both are simulated here.
        GoogleActivity activity = Robolectric.buildActivity(GoogleActivity.class).setup().windowFocusChanged(true).get();
        // the window manager shows the window
        ((ViewRootImpl) activity.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        AutoCompleteTextView box = activity.findViewById(R.id.autocomplete);
        box.requestFocus();
        // Two edits 300 ms apart and then a 500 ms pause; only after the pause do suggestions
        // show, eight rows with a "footer" row last.
        type(box, "pa");
        type(box, "park");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.waitUntil(() -> box.isPopupShowing() && box.getAdapter().getCount() == 8);
        assertEquals("footer", box.getAdapter().getItem(7));

        // typing on while the suggestions show asks again
        type(box, "park, new");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // A new query while the popup shows brings two rows, one place and the footer.
        TestApp.waitUntil(() -> box.getAdapter().getCount() == 2);
        assertTrue(box.isPopupShowing());
        ListView list = null;
        // The popup is its own window, so every root view is searched, and the last one holding a
        // list view is used.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            List<ListView> lists = find(WindowManagerGlobal.getInstance().getRootView(name), ListView.class);
            list = lists.isEmpty() ? list : lists.get(0);
        }
        assertEquals("Central Park, New York, NY, USA", list.getItemAtPosition(0));
        // the "powered by Google" row can't be picked
        tapRow(list, 1);
        // The footer tap leaves the typed text unchanged.
        assertEquals("park, new", box.getText().toString());
        tapRow(list, 0);
        // Tapping a place shows its full text in a toast and puts it in the box.
        assertEquals("Central Park, New York, NY, USA", ShadowToast.getTextOfLatestToast());
        assertEquals("Central Park, New York, NY, USA", box.getText().toString());
    }

    /** A finger's tap on a row of the list. */
    private static void tapRow(ListView list, int position) {
        // Real touch events at the row's centre let the list's own touch handling choose the row;
        // the release comes 50 ms after the press, and 300 ms of idle lets the posted click run.
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void type(AutoCompleteTextView box, String text) {
        // Each edit is followed by 300 ms of looper time, so the test controls how far the search
        // pause has run.
        box.setText(text);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
