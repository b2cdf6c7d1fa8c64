/*
 * Robolectric tests of the event wizard in AddEventActivity, run against a local API server whose
 * stored events, files and invites are checked. The wizard's steps are ViewPager pages: 0 details,
 * 1 theme, 2 preview and 3 invite, each advanced by the toolbar's add item. Each test starts its
 * own server and signs up a host first, so every screen runs logged in. Helpers fill the details
 * through the real date and time pickers, hand picker and crop results back, and wait by idling
 * the main looper until a condition holds.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.media.MediaMetadataRetriever;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.VideoView;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import com.app.boonmi.fragments.SendFragmentOld;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GroupItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.restclient.RetrofitClass;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zet.enterprises.multimediapicker.MultimediaPickerActivity;
import com.zet.enterprises.multimediapicker.model.Image;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CreateEventTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // Signs up and logs in the host before every test, so each event created belongs to that
        // user.
        TestApp.signUp("Ann", "2025550101", "ann@example.com", "secret1");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** Idles the main looper in 100 ms steps, so delayed posts run, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        TestApp.waitUntil(() -> {
            // Idling inside the condition moves the looper's clock forward 100 ms on every check,
            // so delayed posts come due while waiting.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A finger's tap: the rows' check boxes report only pressed changes. */
    static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** Fills the details step as a user does, the date and time through their pickers. */
    static void fillDetails(AddEventActivity add, String title, int year) {
        ((EditText) add.findViewById(R.id.edtTitle)).setText(title);
        // The date field opens a date picker, and confirming it opens a time picker. Both dialogs
        // are confirmed in turn, with the looper idled between them.
        add.findViewById(R.id.edtDateTime).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 5 is a zero-based June.
        date.updateDate(year, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18:30 is shown in the field as 06:30 PM.
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.edtLocation)).setText("1 Main St");
        ((EditText) add.findViewById(R.id.edtPlaceName)).setText("Town Hall");
        ((EditText) add.findViewById(R.id.edtHostname)).setText("Ann");
        ((EditText) add.findViewById(R.id.edtFromHost)).setText("Come along");
        ((Spinner) add.findViewById(R.id.spinner)).setSelection(2);
        ((Spinner) add.findViewById(R.id.spinnerChild)).setSelection(1);
        // Spinner selections post their listener calls, and idling delivers them. The guest
        // spinner's position 2 later arrives as user_per_invite 2, and the child spinner's
        // position 1 as child_per_invite 1.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void wizardWithTemplateInvitesAndListsTheEvent() throws Exception {
        // Two phone contacts are put on the device before the wizard loads them.
        TestApp.deviceContacts("Bob", "2025550102", "Cid", "2025550103");
        EventHomeActivity home = Robolectric.buildActivity(EventHomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        home.findViewById(R.id.imgEvent).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Building the wizard from the intent the home screen started lets the home screen later
        // receive a result for that same request.
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, started).setup().get();

        // details
        fillDetails(add, "Birthday party", 2099);
        assertEquals("Jun 1, 2099 06:30 PM", ((TextView) add.findViewById(R.id.edtDateTime)).getText().toString());
        // The toolbar's add item checks the current step and moves to the next page, here index 1,
        // the theme step.
        shadowOf(add).clickMenuItem(R.id.add);
        assertEquals(1, add.binding.viewPager.getCurrentItem());

        // theme: the birthday templates of get_category_flyer
        RecyclerView flyers = add.themeFragment.getView().findViewById(R.id.recyclerView);
        // Template thumbnails load asynchronously from the server's flyer category.
        waitFor(() -> flyers.getChildCount() > 0);
        // the next page, pulled up from the bottom, adds none of them again
        add.themeFragment.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> "No any template found.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, flyers.getAdapter().getItemCount());
        // Child 1 is the second template. Choosing it and pressing add moves on to the preview.
        flyers.getChildAt(1).findViewById(R.id.imgPhoto).performClick();
        shadowOf(add).clickMenuItem(R.id.add);

        // preview: the flyer with the title and time as stickers, rendered to a JPEG
        waitFor(() -> add.eventItemForSP.getThemeUrl() != null);
        assertEquals(2, add.binding.viewPager.getCurrentItem());
        assertEquals("Birthday party", ((TextView) add.previewFragment.getView().findViewById(R.id.tvEventTitle)).getText().toString());
        shadowOf(add).clickMenuItem(R.id.add);
        // Pressing add on the preview uploads the event. Page 3, the invite step, follows only
        // after the server has stored it.
        waitFor(() -> add.binding.viewPager.getCurrentItem() == 3);
        assertEquals(1, server.store.events.size());
        stubserver.Store.Event event = server.store.events.get(0);
        assertEquals("Birthday party", event.event_title);
        assertEquals("Town Hall", event.event_extra_location);
        assertEquals(2, event.user_per_invite);
        assertEquals(1, event.child_per_invite);
        assertEquals(add.f_Item.getThemeFlyerId(), event.theme_flyer_id);
        // theme_url has six characters in front of the file key in the server's store. A stored
        // file of more than 1000 bytes shows that the rendered image itself was uploaded.
        assertTrue(server.store.files.get(event.theme_url.substring(6)).length > 1000);

        // invite: Bob, picked from the phone's contacts
        RecyclerView contacts = add.sendFragment.getView().findViewById(R.id.recyclerView);
        // Five rows once loaded, with the first device contact at index 3.
        waitFor(() -> contacts.getChildCount() == 5);
        assertEquals("Bob", ((TextView) contacts.getChildAt(3).findViewById(R.id.tvName)).getText().toString());
        tap(contacts.getChildAt(3).findViewById(R.id.chkContact));
        // The bell icon sends invites to whatever is checked. The wait ends when the success
        // dialog's button appears.
        add.findViewById(R.id.hotlist_bell).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog) != null);
        assertEquals(1, server.store.invites.size());
        assertEquals("2025550102", server.store.invites.get(0).to_phone);
        // Each invite carries a link naming the event id.
        assertTrue(server.store.invites.get(0).link.contains("event_id=" + event.event_id));
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Hooray! Boonmi successfully sent your Invitation to 1 guest on behalf of you!",
                ((TextView) success.findViewById(R.id.tvMsg)).getText().toString());
        success.findViewById(R.id.btn_dialog).performClick();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // the new event in the upcoming list
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, null);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Birthday party", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /** Starts the wizard and walks the details step to the theme step. */
    private static AddEventActivity toThemeStep(String title) {
        // With no intent extras the wizard starts empty at the details step.
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        fillDetails(add, title, 2099);
        shadowOf(add).clickMenuItem(R.id.add);
        return add;
    }

    /** Hands the item to the step as the picker stand-in's result does. */
    private static void pick(AddEventActivity add, int button, String path) {
        // The theme step's button starts the multimedia picker for a result. The helper checks
        // that activity, then returns a single Image for the given path under the extra key the
        // step reads.
        add.themeFragment.getView().findViewById(button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MultimediaPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(1, new File(path).getName(), path));
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", picked));
    }

    /** A photo the device holds. */
    static File photo(String name) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 2000 by 2000 PNG written to the app's cache directory, where the app can
            // read it as a device photo.
            Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Taps "Crop" in the crop stand-in that the activity started, and hands its result back. */
    static void crop(Activity activity) {
        Intent cropping = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Runs the cropper built from the intent the wizard started, so the crop uses the options
        // the wizard asked for.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) buttons.getChildAt(1)).getChildAt(1).performClick();
        // The cropper's own result code and intent are passed back unchanged, as the system would
        // deliver them.
        shadowOf(activity).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void ownPhotoIsCroppedToTheFlyerRatioAndUploaded() throws Exception {
        AddEventActivity add = toThemeStep("Beach day");
        shadowOf(add).clickMenuItem(R.id.add);
        // Pressing add with neither a template nor the user's own media keeps the theme step and
        // shows an alert.
        assertEquals("Please select template", alertText());
        pick(add, R.id.tvPhoto, photo("beach.png").getPath());
        crop(add);
        // After the crop, the theme item's URL is the cropped file's path, which is compared byte
        // for byte with the upload below.
        String cropped = add.themeFragment.eventItemTheme.getThemeUrl();
        assertEquals(View.VISIBLE, add.themeFragment.getView().findViewById(R.id.cvImage).getVisibility());

        // preview and upload
        shadowOf(add).clickMenuItem(R.id.add);
        // Two presses: theme to preview, then preview to upload.
        shadowOf(add).clickMenuItem(R.id.add);
        waitFor(() -> add.binding.viewPager.getCurrentItem() == 3);
        stubserver.Store.Event event = server.store.events.get(0);
        // Type 1 marks an image theme; the video test expects 2.
        assertEquals(1, event.theme_url_type);
        // The stored file equals the cropped file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(cropped).toPath()), server.store.files.get(event.theme_url.substring(6)));
    }

    @Test
    public void ownVideoIsTrimmedThenUploadedWithItsThumbnail() throws Exception {
        // the video the device holds: one H.264 track of 10 s
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // Bytes from a fixed seed serve as the track's samples and let the trimmed output be
        // compared byte for byte.
        byte[] samples = new byte[4096];
        new Random(7).nextBytes(samples);
        Files.write(clip.toPath(), samples);
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        // Durations in MediaFormat are in microseconds: 10,000,000 is 10 s, which the trimmer
        // shows as an end seek bar of 10,000 ms.
        format.setLong(MediaFormat.KEY_DURATION, 10_000_000L);
        // Registers the track for the file's path, so a MediaExtractor opened on that path sees
        // one video track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getPath()), format, samples);

        AddEventActivity add = toThemeStep("Film night");
        pick(add, R.id.tvVideo, clip.getPath());

        // TrimmerActivity plays the picked video over its whole length
        ShadowActivity.IntentForResult trimming = shadowOf(add).getNextStartedActivityForResult();
        // The picked video goes straight to the trimmer, with its path in EXTRA_VIDEO_PATH.
        assertEquals(clip.getPath(), trimming.intent.getStringExtra("EXTRA_VIDEO_PATH"));
        TrimmerActivity trimmer = Robolectric.buildActivity(TrimmerActivity.class, trimming.intent).setup().get();
        assertEquals(clip.getPath(), shadowOf((VideoView) trimmer.findViewById(R.id.videoView)).getVideoPath());
        SeekBar start = trimmer.findViewById(R.id.sbStart);
        SeekBar end = trimmer.findViewById(R.id.sbEnd);
        assertEquals(10_000, end.getProgress());

        // an end before the start is refused; then 2 s to 8 s is kept
        start.setProgress(6_000);
        end.setProgress(4_000);
        trimmer.findViewById(R.id.btnSave).performClick();
        assertEquals("Please choose an end after the start", ShadowToast.getTextOfLatestToast());
        assertFalse(trimmer.isFinishing());
        start.setProgress(2_000);
        end.setProgress(8_000);
        // Progress is in milliseconds, so 2000 and 8000 read as 0:02 and 0:08.
        assertEquals("0:02 - 0:08", ((TextView) trimmer.findViewById(R.id.tvRange)).getText().toString());
        trimmer.findViewById(R.id.btnSave).performClick();
        // Saving trims off the main thread, so the test waits until the trimmer finishes itself.
        waitFor(trimmer::isFinishing);
        String trimmed = shadowOf(trimmer).getResultIntent().getStringExtra("selectUri");
        assertTrue(trimmed.startsWith("/"));
        // With a single registered track, the trimmed file's bytes equal the registered samples.
        assertArrayEquals(samples, Files.readAllBytes(new File(trimmed).toPath()));

        // the trimmed file as the device's media framework sees it
        ShadowMediaMetadataRetriever.addMetadata(trimmed, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(trimmed, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(trimmed, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addFrame(trimmed, 3_000_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        // Returning the trimmer's own result intent shows the video card on the theme step.
        shadowOf(add).receiveResult(trimming.intent, Activity.RESULT_OK, shadowOf(trimmer).getResultIntent());
        assertEquals(View.VISIBLE, add.themeFragment.getView().findViewById(R.id.cvVideo).getVisibility());

        // preview and upload: the file as type 2, with its thumbnail
        shadowOf(add).clickMenuItem(R.id.add);
        // The preview plays the trimmed file, with its path as the URI.
        assertEquals(trimmed, shadowOf((VideoView) add.previewFragment.getView().findViewById(R.id.video_view)).getVideoURIString());
        shadowOf(add).clickMenuItem(R.id.add);
        waitFor(() -> add.binding.viewPager.getCurrentItem() == 3);
        stubserver.Store.Event event = server.store.events.get(0);
        // Type 2 marks a video theme. The stored file equals the samples, and a JPEG thumbnail URL
        // is stored alongside.
        assertEquals(2, event.theme_url_type);
        assertArrayEquals(samples, server.store.files.get(event.theme_url.substring(6)));
        assertTrue(event.theme_thumb_url.endsWith(".jpg"));
    }

    @Test
    public void inviteMoreGuestsSkipsNumbersAlreadyInvited() throws Exception {
        RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
        // Hosts an event through the API, invites one number to it, then saves a two-member guest
        // list that includes that same number.
        int eventId = TestApp.hostEvent("Picnic", "2099-06-01 12:00:00").getEventId();
        api.addContact("" + eventId, "[{\"fname\":\"Bob\",\"number\":\"2025550102\",\"coutryCode\":\"1\"}]").execute();
        api.createContact("Family", "[{\"id\":7,\"fname\":\"Bob\",\"number\":\"2025550102\",\"coutryCode\":\"1\"},"
                + "{\"id\":8,\"fname\":\"Dan\",\"number\":\"2079460958\",\"coutryCode\":\"44\"}]").execute();
        // One device contact that is in no list.
        TestApp.deviceContacts("Cid", "2025550103");

        // as the event's screen starts it: the event and who is invited already
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class)
                .putExtra("EventItem", api.getSingleEvent(eventId).execute().body().getData())
                .putParcelableArrayListExtra("InviteItem", new ArrayList<>(api.getInviteResponse(eventId).execute().body().getData()));
        // The extras carry the event and its current invites, so the wizard opens on page 3 with
        // the invite title.
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, intent).setup().get();
        assertEquals(3, add.binding.viewPager.getCurrentItem());
        assertEquals("Invite Guests", add.toolbar_title.getText().toString());

        // the saved guest list Family (Bob, Dan) is picked
        RecyclerView rows = add.sendFragment.getView().findViewById(R.id.recyclerView);
        // Five rows are shown, and the saved list is the row at index 1.
        waitFor(() -> rows.getChildCount() == 5);
        add.findViewById(R.id.hotlist_bell).performClick();
        // With nothing checked, the bell only shows a toast.
        assertEquals("Please select at least one guest list or contact", ShadowToast.getTextOfLatestToast());
        assertEquals("Family", ((TextView) rows.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        tap(rows.getChildAt(1).findViewById(R.id.chkContact));
        // the first try can't reach the server; the second is sent with Dan's link
        System.setProperty("boonmi.api.url", "http://127.0.0.1:1/");
        add.findViewById(R.id.hotlist_bell).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        System.setProperty("boonmi.api.url", server.baseUrl());
        add.findViewById(R.id.hotlist_bell).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog) != null);
        assertEquals("Hooray! Boonmi successfully sent your Invitation to 1 guest on behalf of you!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg)).getText().toString());
        // Two invites in all: the earlier one and one new one. The member already invited is
        // skipped, so the dialog counts one guest.
        assertEquals(2, server.store.invites.size());
        // Dan, of the United Kingdom, with his own country code
        assertEquals("44 2079460958", server.store.invites.get(1).to_country_code + " " + server.store.invites.get(1).to_phone);
        assertEquals("Dan", server.store.invites.get(1).to_username);
        assertTrue(server.store.invites.get(1).link.contains("event_id=" + eventId));
    }

    /** The invite step of the logged-in user's event, as the event's screen starts it. */
    private static Intent inviteStep(RetrofitClass api, int eventId) throws Exception {
        // The same extras as the inline intent of the earlier test, which open the wizard at its
        // invite step.
        return new Intent(RuntimeEnvironment.getApplication(), AddEventActivity.class)
                .putExtra("EventItem", api.getSingleEvent(eventId).execute().body().getData())
                .putParcelableArrayListExtra("InviteItem", new ArrayList<>(api.getInviteResponse(eventId).execute().body().getData()));
    }

    /**
     * Saves one guest list per name, each with the same two members.
     */
    private static void saveLists(RetrofitClass api, String... names) throws Exception {
        for (String name : names) {
            api.createContact(name, "[{\"id\":7,\"fname\":\"Bob\",\"number\":\"2025550102\",\"coutryCode\":\"1\"},"
                    + "{\"id\":8,\"fname\":\"Dan\",\"number\":\"2079460958\",\"coutryCode\":\"44\"}]").execute();
        }
    }

    @Test
    public void contactsPickedOneByOneStayPickedUntilAListIsPickedOrEdited() throws Exception {
        RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
        int eventId = TestApp.hostEvent("Picnic", "2099-06-01 12:00:00").getEventId();
        saveLists(api, "Family", "Friends", "Work");
        // a name that begins with a space
        TestApp.deviceContacts(" Cid Moe", "2025550103");
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, inviteStep(api, eventId)).setup().get();
        RecyclerView rows = add.sendFragment.getView().findViewById(R.id.recyclerView);
        TextView badge = add.sendFragment.getView().findViewById(R.id.txtBadge);
        // the lists' title, two of the lists, More, create, the contacts' title, Cid
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7);
        assertEquals("CM", ((TextView) row(rows, 6).findViewById(R.id.tv_fl_name)).getText().toString());
        tap(row(rows, 6).findViewById(R.id.chkContact));
        // The badge counts what is checked: one contact gives "1".
        assertEquals("1", badge.getText().toString());

        // the full list picker left with no list picked
        row(rows, 3).findViewById(R.id.tvMore).performClick();
        Intent more = shadowOf(add).getNextStartedActivityForResult().intent;
        // An empty "more" selection keeps the single picked contact: the badge still shows 1 and
        // is visible, and the box stays checked.
        shadowOf(add).receiveResult(more, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("more", new ArrayList<GroupItem>())
                .putParcelableArrayListExtra("guest", new ArrayList<>(api.getGroupList().execute().body().getData())));
        assertEquals("1 " + View.VISIBLE, badge.getText() + " " + badge.getVisibility());
        assertTrue(((CompoundButton) row(rows, 6).findViewById(R.id.chkContact)).isChecked());

        // a list edited: nothing stays picked
        row(rows, 1).performClick();
        Intent edit = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<GroupItem> edited = new ArrayList<>();
        edited.add(edit.getParcelableExtra("Member"));
        shadowOf(add).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("flag", "update").putParcelableArrayListExtra("Contatct", edited));
        // After an update every pick is cleared: the badge is hidden and the contact is unchecked.
        assertEquals(View.GONE, badge.getVisibility());
        assertFalse(((CompoundButton) row(rows, 6).findViewById(R.id.chkContact)).isChecked());
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView rows, int position) {
        // Scrolling and idling lays the row out. findViewHolderForAdapterPosition returns null for
        // a position that is not attached.
        rows.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theInviteStepShowsTheListsWithoutPhoneContactsAndMayBeLeftWhileTheyLoad() throws Exception {
        RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
        int eventId = TestApp.hostEvent("Picnic", "2099-06-01 12:00:00").getEventId();
        saveLists(api, "Family");
        // With no device contacts, only the list rows appear.
        TestApp.deviceContacts();
        Intent intent = inviteStep(api, eventId);
        // left while the guest lists load
        synchronized (server.store) {
            // The first wizard is set up and torn down while this thread holds the store's
            // monitor. answered is awaited only after the block releases it.
            Robolectric.buildActivity(AddEventActivity.class, intent).setup().pause().stop().destroy();
        }
        TestApp.waitUntil(TestApp::answered);

        // A second wizard on the same intent must still show its rows after the destroyed one's
        // late answer.
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, intent).setup().get();
        RecyclerView rows = add.sendFragment.getView().findViewById(R.id.recyclerView);
        // With one list and no contacts there are four rows, and the list is row 1.
        waitFor(() -> rows.getChildCount() == 4);
        assertEquals("Family", ((TextView) rows.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void theOlderInvitePageLoadsOnceFiltersShownContactsAndTakesANewListOffline() throws Exception {
        RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
        int eventId = TestApp.hostEvent("Picnic", "2099-06-01 12:00:00").getEventId();
        saveLists(api, "Family", "Friends");
        TestApp.deviceContacts("Cid", "2025550103");
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, inviteStep(api, eventId)).setup().get();
        TestApp.waitUntil(TestApp::answered);
        SendFragmentOld page = new SendFragmentOld();
        // The older page is added over the wizard's content and reads the device contacts by
        // itself.
        add.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // typed while the contacts are read, before they are shown
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls on the real clock, for up to 10 s, because the contacts are read off the main
        // thread.
        while (page.phoneContacts == null || page.phoneContacts.isEmpty()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(5);
        }
        ((EditText) page.getView().findViewById(R.id.edtSearch)).setText("c");

        // the two lists come once: no "more" link
        RecyclerView lists = page.getView().findViewById(R.id.recyclerViewGuest);
        // The page's guest list adapter is set once the list answer arrives.
        waitFor(() -> lists.getAdapter() != null && TestApp.answered());
        // a second answer would come within this second
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.GONE, page.getView().findViewById(R.id.tvMore).getVisibility());

        // offline, a list made on the page comes back to it
        ArrayList<GroupItem> saved = new ArrayList<>(api.getGroupList().execute().body().getData());
        // A null active network makes the app see itself as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SendFragmentOld offline = new SendFragmentOld();
        add.getSupportFragmentManager().beginTransaction().add(android.R.id.content, offline).commitNow();
        waitFor(TestApp::answered);
        // The create button opens the list editor for a result. The two saved lists are passed
        // back under "Contatct".
        offline.getView().findViewById(R.id.btnCreate).performClick();
        Intent create = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(create, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("Contatct", saved));
        shadowOf(getMainLooper()).idle();
        // Even offline, the returned lists fill the page's adapter: two items.
        assertEquals(2, ((RecyclerView) offline.getView().findViewById(R.id.recyclerViewGuest)).getAdapter().getItemCount());
    }

    static String alertText() {
        // Reads the latest dialog's message without waiting for it or dismissing it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void detailChecksSayWhatIsMissing() {
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        // With an empty form, the first check to fail is the title.
        shadowOf(add).clickMenuItem(R.id.add);
        assertEquals("Please enter event title", alertText());
        Calendar today = Calendar.getInstance();
        // Depending on today, month 5 of the current year may already have passed, but the host
        // check fails first either way.
        fillDetails(add, "Lunch", today.get(Calendar.YEAR));
        ((EditText) add.findViewById(R.id.edtHostname)).setText("");
        shadowOf(add).clickMenuItem(R.id.add);
        assertEquals("Please enter host name", alertText());
        ((EditText) add.findViewById(R.id.edtHostname)).setText("Ann");

        // today at 00:00 has passed
        add.findViewById(R.id.edtDateTime).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(0, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        shadowOf(add).clickMenuItem(R.id.add);
        assertEquals("Please select future Date & Time", alertText());
        assertEquals(0, add.binding.viewPager.getCurrentItem());
    }

    @Test
    public void draftsAreSavedFromDetailsPreviewAndBack() {
        // from the details step
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        fillDetails(add, "Tea", 2099);
        // The details step's draft link saves under the wizard's random id, which draft() looks
        // up.
        add.detailInfoFragment.getView().findViewById(R.id.tvDraft).performClick();
        assertEquals("Detail saved in draft", ShadowToast.getTextOfLatestToast());
        assertEquals("Tea", draft(add.random).getEventTitle());
        // Back after saving a draft finishes at once with RESULT_OK.
        add.onBackPressed();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // on Back, after the question
        add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        fillDetails(add, "Quiz", 2099);
        shadowOf(add).clickMenuItem(R.id.add);
        // The first Back returns from theme to details; the second asks whether to save a draft.
        add.onBackPressed();
        add.onBackPressed();
        assertEquals("Would you like to save this event in draft?", alertText());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button of that question saves the draft, and the wizard finishes with
        // RESULT_OK.
        shadowOf(getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("Quiz", draft(add.random).getEventTitle());

        // from the preview's sheet, with the rendered flyer; publishing it removes the draft
        AddEventActivity last = toThemeStep("Gala");
        RecyclerView flyers = last.themeFragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> flyers.getChildCount() > 0);
        flyers.getChildAt(0).findViewById(R.id.imgPhoto).performClick();
        shadowOf(last).clickMenuItem(R.id.add);
        waitFor(() -> last.eventItemForSP.getThemeUrl() != null);
        // The preview's draft link stores the event with type "draft" and the rendered flyer's
        // path.
        last.previewFragment.getView().findViewById(R.id.tvDraft).performClick();
        assertEquals("Event saved in draft", ShadowToast.getTextOfLatestToast());
        EventItem gala = draft(last.random);
        assertEquals("draft", gala.getType());
        assertEquals(last.eventItemForSP.getThemeUrl(), gala.getThemeUrl());
        // an upload that can't reach the server keeps the draft
        System.setProperty("boonmi.api.url", "http://127.0.0.1:1/");
        shadowOf(last).clickMenuItem(R.id.add);
        // A failed upload shows a toast starting with "Failed: " and keeps the draft.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Failed: "));
        assertNotNull(draft(last.random));
        System.setProperty("boonmi.api.url", server.baseUrl());
        shadowOf(last).clickMenuItem(R.id.add);
        waitFor(() -> last.binding.viewPager.getCurrentItem() == 3);
        // A successful upload removes the draft with that id.
        assertNull(draft(last.random));
    }

    /** The stored draft with that id, or null. */
    private static EventItem draft(int id) {
        // Scans every stored draft, matching its event id against the wizard's random id.
        for (EventItem item : BaseApp.getInstance().getDraftEventSP().getDraftEvent()) {
            if (item.getEventId() == id) {
                return item;
            }
        }
        return null;
    }
}
