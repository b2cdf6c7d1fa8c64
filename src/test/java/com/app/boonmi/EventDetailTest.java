/*
 * Robolectric tests that drive the event detail screen, the greeting answer form and the draft
 * detail screen against a stub API server, checking both the views and the server's store
 * afterwards. Before each test, setUp starts the server, signs up a guest and then a host, adds
 * one event and invites the guest's number to it, so `server.store.invites.get(0)` is that guest's
 * invite. Tests switch who the app treats as signed in with `as`, open screens with `open`, and
 * reach dialogs and greeting rows through the static helpers. tearDown stops the server after each
 * test.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetAddEvent;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.model.UserDetail;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.Store;

/** The event detail as host and as guest: RSVP with a greeting, greetings, likes and likers, and a draft's detail. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {

    /**
     * Shared by all tests and rebuilt by setUp before each one; `eventId` is the event that setUp
     * creates.
     */
    ApiServer server;
    UserDetail guest, host;
    int eventId;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // The guest signs up first and the host second. Tests that act as the host without calling
        // `as` first (the host and archived tests) rely on this order.
        guest = TestApp.signUp("Gina", "5550002", "gina@example.com", "secret1");
        host = TestApp.signUp("Hana", "5550001", "hana@example.com", "secret1");
        // An empty flyer id, so the event's theme is only the uploaded photo.
        eventId = addEvent(server, "Hana's birthday", "");
        RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
        // Invites the guest by phone number, which creates the single invite the tests read back
        // as `invites.get(0)`. The call must report success, or every test would run without a
        // guest.
        assertTrue(api.addContact("" + eventId, "[{\"fname\":\"Gina\",\"number\":\"5550002\",\"coutryCode\":\"1\"}]").execute().body().isStatus());
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /** Adds an event through the app's own call, with a photo as its theme (or a flyer's id). */
    static int addEvent(ApiServer server, String title, String flyerId) throws Exception {
        // Sends every field of the app's addEvent call as plain-text multipart parts. The date is
        // fixed in 2030, so the event counts as upcoming and not archived.
        MediaType text = MediaType.parse("text/plain");
        File photo = new File("stubs/data/images/flyer_1.png");
        // The photo is sent both as the file part "theme_url" and as its file name. The two null
        // arguments are parts the call leaves out.
        GetAddEvent added = APIClient.getClient().create(RetrofitClass.class).addEvent(RequestBody.create(text, title),
                RequestBody.create(text, "2030-06-01 18:00:00"), RequestBody.create(text, "1 Main St"), RequestBody.create(text, "Hana"),
                RequestBody.create(text, "Come and play"), RequestBody.create(text, "1"), RequestBody.create(text, "2"), RequestBody.create(text, "1"),
                MultipartBody.Part.createFormData("theme_url", photo.getName(), RequestBody.create(MediaType.parse("image/*"), photo)),
                RequestBody.create(text, photo.getName()), null, null, RequestBody.create(text, flyerId), RequestBody.create(text, "Town hall")).execute().body();
        // A refused add fails here with the server's own message, instead of failing later on a
        // missing id.
        assertTrue(added.getMessage(), added.isStatus());
        return added.getData().getEventId();
    }

    /**
     * Sets only the app's current user data, so it affects the screens opened after it, not ones
     * already open.
     */
    static void as(UserDetail user) {
        BaseApp.getInstance().loginUser.setUserData(user);
    }

    /**
     * The event travels as an int id under "EventItem", and `Flag` is "Edit" or "View". `setup()`
     * runs the activity to resumed. The wait is needed because `eventItem` is filled in only after
     * the detail call to the server returns.
     */
    static EventDetailActivity open(int eventId, String flag) {
        Intent intent = new Intent(BaseApp.getInstance(), EventDetailActivity.class).putExtra("EventItem", eventId).putExtra("Flag", flag);
        final EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        TestApp.waitUntil(() -> detail.eventItem != null);
        return detail;
    }

    /**
     * Takes the latest dialog before idling the looper, so a callback that runs during the idle
     * cannot change which dialog is returned. The cast fails if the latest dialog is not an
     * AlertDialog.
     */
    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) dialog;
    }

    /** A dialog button's listener runs from the main looper. */
    static void click(View button) {
        // Idling afterwards runs posted work such as dismissing the dialog and starting the server
        // call.
        button.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. The 1000×2000
     * layout makes room for the first row. Returns null when the list is empty. Tests call this
     * again after each change instead of keeping a row, because rebinding can replace the view.
     */
    static View greetingRow(EventDetailActivity detail) {
        RecyclerView list = detail.binding.detailView.recyclerViewGreetings;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void hostSeesTheEventInvitesMoreAndDeletesIt() {
        // "Edit" opens the screen in the host's mode, so host actions show and the RSVP bar is
        // hidden.
        EventDetailActivity detail = open(eventId, "Edit");
        assertEquals("Hana's birthday", detail.binding.mainView.tvEventTitle.getText().toString());
        assertEquals("Town hall", detail.binding.detailView.tvPlaceName.getText().toString());
        // The contact is the host's country code and number from sign-up: "+1 5550001".
        assertEquals("+1 5550001", detail.binding.detailView.tvContact.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.mainView.imgGalleryPhoto.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.detailView.lvHostAction.getVisibility());
        assertEquals(View.GONE, detail.binding.tvRsvp.getVisibility());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, detail.sheetBehavior.getState());

        // Invite more: the wizard's invite step, told who is invited already.
        detail.binding.detailView.btnInvite.performClick();
        // Peeks first, because `getNextStartedActivity` consumes the intent, and the start happens
        // only after the click's work is done.
        TestApp.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent invite = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddEventActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(eventId, invite.<EventItem>getParcelableExtra("EventItem").getEventId());
        ArrayList<InviteItem> invited = invite.getParcelableArrayListExtra("InviteItem");
        // The list passed on holds the guest invited in setUp, so the wizard knows who is invited
        // already.
        assertEquals("5550002", invited.get(0).getToPhone());

        detail.binding.detailView.btnGuestList.performClick();
        Intent guests = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditRSVPActivity.class.getName(), guests.getComponent().getClassName());
        assertEquals(eventId, guests.<EventItem>getParcelableExtra("EventItem").getEventId());

        detail.binding.detailView.btnDelete.performClick();
        // The confirm dialog's negative button is the one that deletes.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        TestApp.waitUntil(detail::isFinishing);
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(result.getBooleanExtra("Delete", false));
        // A default of true makes this check prove that "DeleteDraft" was put and set to false,
        // not just left out.
        assertFalse(result.getBooleanExtra("DeleteDraft", true));
        assertEquals(eventId, result.<EventItem>getParcelableExtra("EventData").getEventId());
        // The stub server flags the event as deleted instead of removing it from the list.
        assertTrue(server.store.events.get(0).deleted);
    }

    @Test
    public void aPastEventKeepsOnlyItsGuestListAndAnswer() {
        // Opened with "from" = "archived" and no "Flag": the past-event mode hides editing and
        // deleting but keeps the guest list.
        Intent intent = new Intent(BaseApp.getInstance(), EventDetailActivity.class).putExtra("EventItem", eventId).putExtra("from", "archived");
        final EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        TestApp.waitUntil(() -> detail.eventItem != null);
        assertEquals(View.VISIBLE, detail.binding.detailView.btnGuestList.getVisibility());
        assertEquals(View.GONE, detail.binding.detailView.btnEditDetail.getVisibility());
        assertEquals(View.GONE, detail.binding.detailView.btnDelete.getVisibility());

        as(guest);
        // The same intent, now as the guest. The check below shows that the RSVP bar opens no
        // answer form for a past event.
        final EventDetailActivity invited = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        TestApp.waitUntil(() -> invited.eventItem != null);
        invited.binding.tvRsvp.performClick();
        assertEquals(null, invited.getSupportFragmentManager().findFragmentByTag("example_dialog"));
    }

    @Test
    public void guestAnswersWithATemplateAndAMessage() throws Exception {
        as(guest);
        // "View" as the guest: host actions are hidden and the bar offers "RSVP".
        final EventDetailActivity detail = open(eventId, "View");
        assertEquals(View.GONE, detail.binding.detailView.lvHostAction.getVisibility());
        assertEquals("RSVP", detail.binding.tvRsvp.getText().toString());

        detail.binding.tvRsvp.performClick();
        // Idling commits the fragment transaction that shows the form under the tag
        // "example_dialog".
        shadowOf(getMainLooper()).idle();
        final DialogFragment answer = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("example_dialog");
        final View form = answer.getView();
        // An own photo is picked through the crop first, then chosen again: the template replaces it.
        form.findViewById(R.id.ivCamera).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Returns a picked image file to the chooser started for a result. The CreateEventTest
        // helpers then finish the crop step.
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(CreateEventTest.photo("me.png"))));
        CreateEventTest.crop(detail);
        // The edit icon appears only once an own photo is set. Tapping it opens the templates,
        // which replace that photo.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ivEdit).getVisibility());
        form.findViewById(R.id.ivEdit).performClick();
        // The templates come from get_greeting_template into the pager; one is picked and OK'd with its message.
        TestApp.waitUntil(() -> form.findViewById(R.id.grid) != null);
        GridView grid = form.findViewById(R.id.grid);
        // Picks position 0, which the server then stores as template id "1".
        grid.performItemClick(null, 0, 0);
        ((EditText) form.findViewById(R.id.selectGreeting).findViewById(R.id.edtMsg)).setText("See you there!");
        form.findViewById(R.id.btnOk).performClick();
        // The counts start at the invitation's limits (2 adults, 1 child); one child less.
        form.findViewById(R.id.lvChildMinus).performClick();
        form.findViewById(R.id.btnSubmit).performClick();

        TestApp.waitUntil(() -> detail.binding.tvRsvp.getText().toString().startsWith("Attending"));
        assertEquals("Attending: 2 adult(s), 0 child(ren)", detail.binding.tvRsvp.getText().toString());
        Store.Invite invite = server.store.invites.get(0);
        // Status 1 is an attending answer; the decline test expects 2.
        assertEquals(1, invite.invite_status);
        assertEquals("See you there!", invite.greeting_message);
        assertEquals("1", invite.greeting_template_id);
        View row = greetingRow(detail);
        assertEquals("See you there!", ((TextView) row.findViewById(R.id.tvMesg)).getText().toString());
    }

    @Test
    public void theAnswerFormOutlivesItsScreenAndALateFailure() throws Exception {
        as(guest);
        Intent intent = new Intent(BaseApp.getInstance(), EventDetailActivity.class).putExtra("EventItem", eventId).putExtra("Flag", "View");
        // The controller is kept so that the activity can be recreated in place.
        ActivityController<EventDetailActivity> controller = Robolectric.buildActivity(EventDetailActivity.class, intent).setup();
        TestApp.waitUntil(() -> controller.get().eventItem != null);
        controller.get().binding.tvRsvp.performClick();
        shadowOf(getMainLooper()).idle();
        // The system rebuilds the open form with a new screen (a rotation): it keeps its invite's counts.
        controller.recreate();
        DialogFragment restored = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("example_dialog");
        assertEquals("2", ((TextView) restored.getView().findViewById(R.id.tvAdult)).getText().toString());

        // The templates' call fails after the form was closed: nothing is shown and nothing breaks.
        EventDetailActivity detail = open(eventId, "View");
        // From here every call fails, including the templates call that the form starts when it
        // opens.
        server.stop();
        detail.binding.tvRsvp.performClick();
        // Runs the show transaction now, so the form's view exists to be closed.
        detail.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("example_dialog")).getView().findViewById(R.id.iv_close).performClick();
        detail.getSupportFragmentManager().executePendingTransactions();
        // Gives the failing call time to finish on its background thread; the idle then runs its
        // callback on the main looper. The form must stay gone, and the callback must not throw.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals(null, detail.getSupportFragmentManager().findFragmentByTag("example_dialog"));
    }

    @Test
    public void guestDeclinesWithoutCounts() {
        as(guest);
        final EventDetailActivity detail = open(eventId, "View");
        detail.binding.tvRsvp.performClick();
        shadowOf(getMainLooper()).idle();
        View form = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("example_dialog")).getView();
        // Attending with no one is refused; declining is not.
        form.findViewById(R.id.lvAdultMinus).performClick();
        form.findViewById(R.id.lvAdultMinus).performClick();
        form.findViewById(R.id.lvChildMinus).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select no of adult or child", ShadowToast.getTextOfLatestToast());
        // Declining is accepted with both counts at zero and is stored as status 2.
        form.findViewById(R.id.tvNo).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        TestApp.waitUntil(() -> detail.binding.tvRsvp.getText().toString().equals("Not attending"));
        assertEquals(2, server.store.invites.get(0).invite_status);
    }

    @Test
    public void greetingsAreLikedListedEditedAndDeleted() throws Exception {
        as(guest);
        RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
        MediaType text = MediaType.parse("text/plain");
        // The invite that setUp created; the answer below is sent straight through the API, not
        // through the form.
        int inviteId = server.store.invites.get(0).event_invitation_id;
        // Answers the invite through the API with the greeting "Happy birthday", so the greeting
        // list has one row before any screen opens.
        assertTrue(api.RsvpInvitation(RequestBody.create(text, "" + inviteId), RequestBody.create(text, "1"), RequestBody.create(text, "1"),
                RequestBody.create(text, "0"), null, RequestBody.create(text, "Happy birthday"), RequestBody.create(text, "2")).execute().body().isStatus());

        // The host likes the greeting, then sees who liked it and searches the names. A date in
        // another form than the server's usual one is shown as it came.
        server.store.invites.get(0).greeting_date = "2030-06-01";
        as(host);
        final EventDetailActivity detail = open(eventId, "View");
        View row = greetingRow(detail);
        assertEquals("2030-06-01", ((TextView) row.findViewById(R.id.tvDate)).getText().toString());
        row.findViewById(R.id.imgLike).performClick();
        // The label keeps its trailing space, so the expected text must be "1 Likes " exactly.
        TestApp.waitUntil(() -> ((TextView) greetingRow(detail).findViewById(R.id.txtLikes)).getText().toString().equals("1 Likes "));
        // The store keeps likers as int user ids, so the host's string id is parsed to compare.
        assertTrue(server.store.invites.get(0).likes.contains(Integer.parseInt(host.getUserId())));
        greetingRow(detail).findViewById(R.id.txtLikes).performClick();
        // The likers screen receives the invite id as a string under "invite_id".
        Intent likers = shadowOf(detail).getNextStartedActivity();
        assertEquals("" + inviteId, likers.getStringExtra("invite_id"));
        final LikeGreetingListActivity list = Robolectric.buildActivity(LikeGreetingListActivity.class, likers).setup().get();
        // The adapter is set only after the likers call returns.
        TestApp.waitUntil(() -> list.adapter != null);
        assertEquals(1, list.adapter.getItemCount());
        // "zz" matches no liker, so the list empties. "han" brings the host back.
        list.binding.edtSearch.setText("zz");
        TestApp.waitUntil(() -> list.adapter.getItemCount() == 0);
        list.binding.edtSearch.setText("han");
        TestApp.waitUntil(() -> list.adapter.getItemCount() == 1);

        // Liking again takes the like back.
        greetingRow(detail).findViewById(R.id.imgLike).performClick();
        TestApp.waitUntil(() -> ((TextView) greetingRow(detail).findViewById(R.id.txtLikes)).getText().toString().equals("0 Likes "));

        // The guest changes the message of their own greeting.
        as(guest);
        final EventDetailActivity mine = open(eventId, "View");
        greetingRow(mine).findViewById(R.id.ivEdit).performClick();
        AlertDialog options = dialog();
        // The option to edit shows for one's own greeting; the host's check below expects it
        // hidden.
        assertEquals(View.VISIBLE, options.findViewById(R.id.tvEdit).getVisibility());
        options.findViewById(R.id.tvEdit).performClick();
        AlertDialog edit = dialog();
        // The edit dialog's text field is found by searching the dialog's view tree, not by id.
        EditText message = findEditText(edit.getWindow().getDecorView());
        assertEquals("Happy birthday", message.getText().toString());
        message.setText("Happy birthday, Hana!");
        // Saving an edit uses the positive button, while both delete confirmations use the
        // negative one.
        click(edit.getButton(DialogInterface.BUTTON_POSITIVE));
        // The wait reads the screen's `greetings` list, which holds the message only after the
        // server has answered.
        TestApp.waitUntil(() -> "Happy birthday, Hana!".equals(mine.greetings.get(0).getGreeting_message()));

        // The host may only delete a guest's greeting.
        as(host);
        final EventDetailActivity hosting = open(eventId, "View");
        greetingRow(hosting).findViewById(R.id.ivEdit).performClick();
        options = dialog();
        // For the host, only Delete is offered on a guest's greeting.
        assertEquals(View.GONE, options.findViewById(R.id.tvEdit).getVisibility());
        options.findViewById(R.id.tvDelete).performClick();
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        TestApp.waitUntil(() -> hosting.greetings.isEmpty());
        // Deleting a greeting clears the invite's message in the store rather than removing the
        // invite.
        assertEquals(null, server.store.invites.get(0).greeting_message);
    }

    /**
     * Depth-first search in child order: returns the first EditText found, the view itself if it
     * is one, or null if the tree has none.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void draftIsShownEditedAndDeleted() {
        // A draft built locally with id 1500, which the server never sees. It is handed to the
        // screen as a Parcelable, not as an id.
        EventItem draft = new EventItem();
        draft.setEventId(1500);
        draft.setType("draft");
        draft.setSaveDraft(true);
        draft.setEventTitle("Picnic");
        draft.setEventDatetime("2030-07-01 10:00:00");
        draft.setEventLocation("Park");
        draft.setPlaceName("Lake side");
        draft.setHostName("Hana");
        draft.setHostMessage("");
        draft.setUserPerInvite(3);
        draft.setThemeUrl(new File("stubs/data/images/flyer_2.png").getAbsolutePath());
        draft.setThemeFlyerId("");
        // Stored in the draft store first, so that edits to it and deletes of it have a stored
        // copy to change.
        BaseApp.getInstance().getDraftEventSP().setDraftEvent(draft);
        Intent intent = new Intent(BaseApp.getInstance(), DraftEventDetailActivity.class).putExtra("EventItem", draft);
        DraftEventDetailActivity detail = Robolectric.buildActivity(DraftEventDetailActivity.class, intent).setup().get();
        assertEquals("Picnic", detail.binding.mainView.tvEventTitle.getText().toString());
        // A draft cannot invite yet, so its Invite button is hidden.
        assertEquals(View.GONE, detail.binding.detailView.btnInvite.getVisibility());

        // Its details are edited with the draft flag: nothing goes to the server, the draft store keeps the change.
        detail.binding.detailView.btnEditDetail.performClick();
        Intent editIntent = shadowOf(detail).getNextStartedActivity();
        // The "DraftEvent" flag makes the edit screen save locally instead of calling the server.
        assertTrue(editIntent.getBooleanExtra("DraftEvent", false));
        EditBasicDetailActivity edit = Robolectric.buildActivity(EditBasicDetailActivity.class, editIntent).setup().get();
        edit.binding.edtHostname.setText("Hana and Ben");
        edit.binding.btnSave.performClick();
        // Save finishes at once, because there is no server call to wait for.
        assertTrue(edit.isFinishing());
        // The edit screen's result is handed to the detail screen by hand.
        shadowOf(detail).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("Host: Hana and Ben", detail.binding.detailView.tvHostName.getText().toString());
        assertEquals("Hana and Ben", BaseApp.getInstance().getDraftEventSP().getDraftEvent().get(0).getHostName());
        // The server still has only setUp's event, so the draft edit sent nothing.
        assertTrue(server.store.events.size() == 1);

        detail.onBackPressed();
        // Going back returns the changed draft as "EventData", keeping its "draft" type.
        EventItem back = shadowOf(detail).getResultIntent().getParcelableExtra("EventData");
        assertEquals("draft", back.getType());
        assertEquals("Hana and Ben", back.getHostName());

        // A fresh screen from the original intent, used only to check deletion.
        DraftEventDetailActivity again = Robolectric.buildActivity(DraftEventDetailActivity.class, intent).setup().get();
        again.binding.detailView.btnDelete.performClick();
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent deleted = shadowOf(again).getResultIntent();
        assertTrue(deleted.getBooleanExtra("Delete", false));
        // Deleting a draft sets both "Delete" and "DeleteDraft", so the list can also drop its
        // stored copy.
        assertTrue(deleted.getBooleanExtra("DeleteDraft", false));
        assertNotNull(deleted.getParcelableExtra("EventData"));
    }
}
