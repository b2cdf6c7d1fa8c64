/*
 * Runs the add-photos and view-photos screens against the server for one event hosted in setUp.
 * Pictures are real PNG files written into the app's cache, so uploads send actual image data.
 * Selection and viewing are driven by synthetic touches whose hold time tells a long press from a
 * tap, and the toolbar menu shows which actions are on. The second test uploads through the API
 * directly, then checks the read-only grid and the swiping viewer.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.EventPhoto;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.zet.enterprises.multimediapicker.MultimediaPickerActivity;
import com.zet.enterprises.multimediapicker.model.Image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/** An event's photos: add, delete, share, view them, and the viewer. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

    private ApiServer server;
    /**
     * The event hosted in setUp; its id is passed to each screen as "Event_id".
     */
    private EventItem event;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signUp("Hana", "2025550100", "hana@example.com", "secret1");
        event = TestApp.hostEvent("Garden party", "2020-06-01 18:00:00");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    @Test
    public void addsDeletesAndSharesTheEventsPhotos() throws Exception {
        api().getNotification().execute();
        AddPhotoActivity activity = Robolectric.buildActivity(AddPhotoActivity.class,
                new Intent().putExtra("Event_id", event.getEventId())).setup().get();
        RecyclerView grid = activity.binding.recyclerView;
        // With no photos yet, the empty view shows once loading ends.
        TestApp.waitUntil(() -> activity.binding.lvNoData.getVisibility() == View.VISIBLE);
        // the reminder to add photos has been read
        TestApp.waitUntil(() -> server.store.notifications.get(0).is_view == 1);

        // Idling first lets the toolbar menu be built before its add item is clicked.
        idle();
        shadowOf(activity).clickMenuItem(R.id.add);
        // The add action opens the picker for a result, which has to be fed back by hand.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MultimediaPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(picture(1));
        picked.add(picture(2));
        picked.add(picture(3));
        // The picker answers with an Image list under "selectedImages"; the screen uploads all
        // three.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", picked));
        // The grid's adapter is set from the upload's response, so the wait ends only when all
        // three are shown.
        TestApp.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        assertEquals(3, server.store.photos.size());

        // a long press selects, a tap adds to the selection
        touch(grid, 0, 1000);
        // A long press on position 0 starts selection mode, and a tap on position 2 then adds to
        // it instead of opening the viewer.
        touch(grid, 2, 0);
        // In selection mode delete replaces add in the toolbar.
        assertTrue(menu(activity, R.id.delete).isVisible() && !menu(activity, R.id.add).isVisible());
        shadowOf(activity).clickMenuItem(R.id.delete);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button confirms; positions 0 and 2 are deleted, leaving one photo.
        TestApp.waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        // Deleted rows stay in the store flagged is_deleted = 1, so the survivor is the store's
        // second photo.
        assertEquals("1 0 1", server.store.photos.get(0).is_deleted + " " + server.store.photos.get(1).is_deleted + " " + server.store.photos.get(2).is_deleted);
        assertFalse(menu(activity, R.id.delete).isVisible());

        activity.binding.btnSend.performClick();
        // Sending marks the event's upload_status as 1; with no invitations the dialog reports 0
        // guests.
        TestApp.waitUntil(() -> server.store.events.get(0).upload_status == 1);
        idle();
        assertEquals("Photos shared with 0 guest(s)", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // with nothing selected a tap opens the viewer
        touch(grid, 0, 0);
        // Position 0 now holds the store's second photo; the viewer gets the whole EventPhoto list
        // and an index into it.
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewSinglePhotoActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(server.store.photos.get(1).event_image_id,
                ((EventPhoto) viewer.getParcelableArrayListExtra("EventPhoto").get(viewer.getIntExtra("position", -1))).getEventImageId());
    }

    @Test
    public void viewsTheEventsPhotosReadOnlyAndSwipesThroughThem() throws Exception {
        MultipartBody.Part[] photos = new MultipartBody.Part[3];
        for (int i = 0; i < 3; i++) {
            File file = new File(picture(i).getPath());
            // Each file becomes a part under "event_images[]", uploaded straight through the API
            // without the picker.
            photos[i] = MultipartBody.Part.createFormData("event_images[]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        api().uploadImages(event.getEventId(), 1, photos).execute();

        ViewPhotoActivity activity = Robolectric.buildActivity(ViewPhotoActivity.class,
                new Intent().putExtra("Event_id", event.getEventId())).setup().get();
        RecyclerView grid = activity.binding.recyclerView;
        TestApp.waitUntil(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getItemCount());
        // The read-only screen hides the share button, and a long press there selects nothing and
        // opens nothing.
        assertEquals(View.GONE, activity.binding.btnSend.getVisibility());
        touch(grid, 1, 1000);
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        touch(grid, 1, 0);
        Intent tapped = shadowOf(activity).getNextStartedActivity();
        // A tap passes the tapped cell's index as "position".
        assertEquals(1, tapped.getIntExtra("position", -1));

        ViewSinglePhotoActivity viewer = Robolectric.buildActivity(ViewSinglePhotoActivity.class, tapped).setup().get();
        // The viewer opens at the tapped index, and its counter reads index plus one over the
        // total, e.g. index 1 of 3 gives "2/3".
        assertEquals(1, viewer.binding.pager.getCurrentItem());
        assertEquals("2/3", viewer.binding.tvTotalImg.getText().toString());
        viewer.binding.pager.setCurrentItem(2);
        assertEquals("3/3", viewer.binding.tvTotalImg.getText().toString());
        // A jump without animation updates the counter too.
        viewer.binding.pager.setCurrentItem(0, false);
        assertEquals("1/3", viewer.binding.tvTotalImg.getText().toString());
    }

    /** A picture the device holds, as the picker hands it over. */
    private static Image picture(int n) throws Exception {
        // A 64 by 48 PNG written with ImageIO into the cache; its number doubles as the Image id.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + n + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return new Image(n, file.getName(), file.getPath());
    }

    /** A finger on the cell, held for that long. */
    private static void touch(RecyclerView grid, int position, long holdMillis) {
        idle();
        // The holder exists only for a laid-out, visible cell, which is why the looper idles
        // first.
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        // The touch lands at the cell's centre, in the grid's coordinates.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        // DOWN and UP share one down time; advancing the looper clock between them by the hold
        // makes 1000 ms exceed the platform's long-press timeout, while 0 stays a tap.
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static android.view.MenuItem menu(Activity activity, int id) {
        // The actions live in the toolbar's own menu, so they are read from there.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private static RetrofitClass api() {
        // Builds the API from the same client the app uses, so calls reach the server these tests
        // start.
        return APIClient.getClient().create(RetrofitClass.class);
    }

    private static void idle() {
        // Advancing the clock by 100 ms also runs tasks posted with a short delay, which idling
        // without time would leave queued.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
