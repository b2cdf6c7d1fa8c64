/*
 * Robolectric tests that walk the edit flows reached from an event's detail screen against a stub
 * API server, then check both the server's store and the result intents. The four flows are the
 * basic details, a new title on a flyer event, a draft's flyer, and a new theme template. Each
 * test seeds an event through EventDetailTest.addEvent, opens its detail, and follows each started
 * screen with next. Robolectric does not return activity results by itself, so the tests pass each
 * child's result intent to its parent with receiveResult, using the request intent that next
 * saved.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.boonmi.model.EventItem;
import com.app.boonmi.utils.BaseApp;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.Store;

/** The host edits an event from its detail: the details, a flyer's new title through the preview, the theme. */
@RunWith(RobolectricTestRunner.class)
public class EditEventTest {

    /**
     * Set fresh by setUp before each test and stopped by tearDown; tests read server.store to see
     * what the app actually sent.
     */
    ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signUp("Hana", "5550001", "hana@example.com", "secret1");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** The screen the activity started, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type, Intent[] started) {
        // The intent is kept in started[0] so it can later serve as the request intent in
        // receiveResult.
        started[0] = shadowOf(from).getNextStartedActivity();
        // Checking the class name here makes a wrong screen fail with a clear message instead of a
        // later cast or null error.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The flyer is drawn once its background has come (the progress dialog goes) and the stickers are posted. */
    static void waitForFlyer() {
        // This takes whichever dialog is latest at call time, so it must be called right after the
        // preview opens, while its progress dialog is still the newest one.
        final Dialog progress = ShadowDialog.getLatestDialog();
        TestApp.waitUntil(() -> !progress.isShowing());
        // Idling the main looper runs the posted tasks, including the ones that add the stickers,
        // before the flyer is saved.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void detailsAreCheckedAndSaved() throws Exception {
        // With an empty third argument, saving the details finishes the screen without a preview;
        // the flyer test passes "1" instead.
        int eventId = EventDetailTest.addEvent(server, "Hana's birthday", "");
        EventDetailActivity detail = EventDetailTest.open(eventId, "Edit");
        detail.binding.detailView.btnEditDetail.performClick();
        Intent[] started = new Intent[1];
        EditBasicDetailActivity edit = next(detail, EditBasicDetailActivity.class, started);
        assertEquals("Hana's birthday", edit.binding.edtTitle.getText().toString());
        // The spinner is never touched, so index 2 should come back as the user_per_invite of 2
        // checked after saving.
        assertEquals(2, edit.binding.spinner.getSelectedItemPosition());

        // A title of only a space counts as empty: the alert appears and the screen stays open.
        edit.binding.edtTitle.setText(" ");
        edit.binding.btnSave.performClick();
        assertEquals("Please enter title", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(edit.isFinishing());

        // Unchanged title and time: the details go straight to edit_event.
        edit.binding.edtTitle.setText("Hana's birthday");
        edit.binding.edtHostname.setText("Hana and Ben");
        // Index 3 on the child spinner is expected to be stored as child_per_invite 3.
        edit.binding.spinnerChild.setSelection(3);
        edit.binding.btnSave.performClick();
        TestApp.waitUntil(edit::isFinishing);
        Store.Event saved = server.store.events.get(0);
        assertEquals("Hana and Ben", saved.host_name);
        assertEquals(3, saved.child_per_invite);
        assertEquals(2, saved.user_per_invite);
        // The date and time were not edited, so the stored value must be unchanged.
        assertEquals("2030-06-01 18:00:00", saved.event_datetime);

        // The detail updates its host line after this, not at once, so the check has to poll.
        shadowOf(detail).receiveResult(started[0], Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        TestApp.waitUntil(() -> detail.binding.detailView.tvHostName.getText().toString().equals("Host: Hana and Ben"));
    }

    @Test
    public void aNewTitleOnAFlyerIsDrawnAndUploaded() throws Exception {
        int eventId = EventDetailTest.addEvent(server, "Hana's birthday", "1");
        // The old URL is kept to prove that a new flyer image is uploaded, not just the title.
        String before = server.store.events.get(0).theme_url;
        EventDetailActivity detail = EventDetailTest.open(eventId, "Edit");
        assertEquals(View.VISIBLE, detail.binding.mainView.stickerView.getVisibility());
        detail.binding.detailView.btnEditDetail.performClick();
        Intent[] started = new Intent[1];
        EditBasicDetailActivity edit = next(detail, EditBasicDetailActivity.class, started);
        edit.binding.edtTitle.setText("Hana turns 30");
        edit.binding.btnSave.performClick();

        Intent[] previewStarted = new Intent[1];
        PreviewEventDetailActivity preview = next(edit, PreviewEventDetailActivity.class, previewStarted);
        // A saved event opens the preview without the Draft flag, so saving there goes to the
        // server.
        assertFalse(previewStarted[0].getBooleanExtra("Draft", false));
        waitForFlyer();
        preview.binding.btnSave.performClick();
        TestApp.waitUntil(preview::isFinishing);
        Store.Event saved = server.store.events.get(0);
        assertEquals("Hana turns 30", saved.event_title);
        assertNotEquals(before, saved.theme_url);
        assertTrue(saved.theme_url, saved.theme_url.contains("flyer_"));

        // The preview's result goes back to the edit screen, which then sets its own result with
        // the Image flag and the updated EventData.
        shadowOf(edit).receiveResult(previewStarted[0], Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertTrue(shadowOf(edit).getResultIntent().getBooleanExtra("Image", false));
        assertEquals("Hana turns 30", shadowOf(edit).getResultIntent().<EventItem>getParcelableExtra("EventData").getEventTitle());
    }

    @Test
    public void aDraftsFlyerIsOnlyStored() {
        EventItem draft = new EventItem();
        draft.setEventId(1200);
        draft.setType("draft");
        draft.setEventTitle("Picnic");
        draft.setEventDatetime("2030-07-01 10:00:00");
        draft.setEventLocation("Park");
        draft.setPlaceName("Lake side");
        draft.setHostName("Hana");
        draft.setHostMessage("");
        draft.setThemeFlyerId("3");
        // The draft exists only in this intent and is never added to the server; the DraftEvent
        // extra marks it.
        Intent intent = new Intent(BaseApp.getInstance(), EditBasicDetailActivity.class).putExtra("EventItem", draft).putExtra("DraftEvent", true);
        EditBasicDetailActivity edit = Robolectric.buildActivity(EditBasicDetailActivity.class, intent).setup().get();
        edit.binding.edtTitle.setText("Picnic at the lake");
        edit.binding.btnSave.performClick();

        Intent[] started = new Intent[1];
        PreviewEventDetailActivity preview = next(edit, PreviewEventDetailActivity.class, started);
        assertTrue(started[0].getBooleanExtra("Draft", false));
        waitForFlyer();
        preview.binding.btnSave.performClick();
        // No wait is needed because a draft's save finishes at once without a request.
        assertTrue(preview.isFinishing());
        EventItem result = shadowOf(preview).getResultIntent().getParcelableExtra("EventData");
        assertEquals("Picnic at the lake", result.getEventTitle());
        // For a draft, the theme URL is a local file path, and the drawn flyer must have been
        // written there.
        assertTrue(new File(result.getThemeUrl()).length() > 0);
        assertEquals(0, server.store.events.size());
    }

    @Test
    public void anotherTemplateIsPreviewedAndSaved() throws Exception {
        int eventId = EventDetailTest.addEvent(server, "Hana's birthday", "");
        EventDetailActivity detail = EventDetailTest.open(eventId, "Edit");
        detail.binding.detailView.btnEditTheme.performClick();
        Intent[] started = new Intent[1];
        final EditPhotoVideoActivity theme = next(detail, EditPhotoVideoActivity.class, started);

        // The templates for the event's title; the second one is picked and saved from the menu.
        TestApp.waitUntil(() -> theme.binding.recyclerView.getAdapter() != null);
        RecyclerView list = theme.binding.recyclerView;
        // Pulling up asks for the next page, which the two templates don't fill: nothing is added.
        theme.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        TestApp.waitUntil(() -> "No any template found.".equals(ShadowToast.getTextOfLatestToast()));
        // The failed page load must leave the first two templates in place.
        assertEquals(2, list.getAdapter().getItemCount());
        // The RecyclerView makes no child views until it is measured and laid out; a height of
        // 4000 leaves room for both items, so getChildAt(1) is the second template.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        list.getChildAt(1).findViewById(R.id.imgPhoto).performClick();
        shadowOf(theme).clickMenuItem(R.id.add);

        Intent[] previewStarted = new Intent[1];
        EditPhotoVideoPreviewActivity preview = next(theme, EditPhotoVideoPreviewActivity.class, previewStarted);
        waitForFlyer();
        preview.binding.btnSave.performClick();
        TestApp.waitUntil(preview::isFinishing);
        Store.Event saved = server.store.events.get(0);
        // "2" is the second template's flyer id, the one picked above.
        assertEquals("2", saved.theme_flyer_id);
        assertTrue(saved.theme_url, saved.theme_url.contains("flyer_"));

        shadowOf(theme).receiveResult(previewStarted[0], Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertTrue(theme.isFinishing());
        // The detail reloads the event (its old item is the one the theme screen changed in place).
        EventItem before = detail.eventItem;
        shadowOf(detail).receiveResult(started[0], Activity.RESULT_OK, shadowOf(theme).getResultIntent());
        TestApp.waitUntil(() -> detail.eventItem != before);
        assertEquals("2", detail.eventItem.getThemeFlyerId());
    }
}
