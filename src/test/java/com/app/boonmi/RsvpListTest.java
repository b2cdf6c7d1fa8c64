/*
 * Exercises the RSVP screen's four tabs, All, Pending, Joining and Declined, for one event hosted
 * in setUp, with invitations added and answered through the API. The device holds three contacts,
 * Ann, Bob and Cy, whose numbers the picker lists. Helpers reach into each tab fragment's view for
 * its list, rows and checkboxes, and count reads the total shown in the toolbar. rows holds the
 * store's lock while switching tabs, so a server answer waits until the switch has settled on the
 * main thread.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.app.boonmi.databinding.InviteRowBinding;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.InviteItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.model.UserDetail;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;
import stubserver.Store;

/** An event's RSVP lists: the four tabs, deleting and reminding, the totals, inviting more. */
@RunWith(RobolectricTestRunner.class)
public class RsvpListTest {

    private ApiServer server;
    /**
     * The host's account, restored as the logged-in user once the guests have answered.
     */
    private UserDetail host;
    private EventItem event;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        host = TestApp.signUp("Hana", "2025550100", "hana@example.com", "secret1");
        // The numbers carry punctuation and spaces; the invite for Cy later stores only digits,
        // 2025550103 from "202 555 0103".
        TestApp.deviceContacts("Ann Lee", "(202) 555-0101", "Bob Ray", "202-555-0102", "Cy Dee", "202 555 0103");
        event = TestApp.hostEvent("Garden party", "2099-06-01 18:00:00");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    @Test
    public void invitesMoreGuestsFromTheAllTabLessThoseInvited() throws Exception {
        // Ann is invited through the API first, so the picker later lists only the two uninvited
        // contacts.
        invite("Ann Lee", "2025550101");
        EditRSVPActivity rsvp = open(null);
        RecyclerView all = list(rsvp, 0);
        TestApp.waitUntil(() -> all.getAdapter() != null);
        // In the All tab the total counts invitations, 1 here.
        assertEquals("1", count(rsvp));
        // A row ticked before inviting more must not stay ticked after the list reloads.
        tick(all, 0);

        rsvp.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult started = shadowOf(rsvp).getNextStartedActivityForResult();
        assertEquals(event.getEventId(), started.intent.getIntExtra("event_id", 0));
        GetAllContactActivity pick = Robolectric.buildActivity(GetAllContactActivity.class, started.intent).setup().get();
        TestApp.waitUntil(() -> pick.binding.recyclerView.getAdapter() != null);
        assertEquals(2, pick.binding.recyclerView.getAdapter().getItemCount());
        pick.binding.btnSend.performClick();
        // Sending with nothing ticked is refused with a dialog.
        assertEquals("Please select at least one contact", dialogMessage());
        // The search filters the list down to Cy Dee, leaving him at position 0; idling applies
        // the filter.
        pick.binding.edtSearch.setText("cy");
        idle();
        tick(pick.binding.recyclerView, 0);
        pick.binding.btnSend.performClick();
        TestApp.waitUntil(pick::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The new invitation is the store's second; it gets country code 1 and a link carrying the
        // phone number.
        Store.Invite cy = server.store.invites.get(1);
        assertEquals("Cy Dee 1 2025550103", cy.to_username + " " + cy.to_country_code + " " + cy.to_phone);
        assertTrue(cy.link, cy.link.contains("phone_no=2025550103"));

        // The picker's result is fed back by hand, which reloads the All tab to two rows.
        shadowOf(rsvp).receiveResult(started.intent, Activity.RESULT_OK, null);
        TestApp.waitUntil(() -> all.getAdapter().getItemCount() == 2);
        // the new rows come unselected, and so nothing is left to delete
        assertFalse(box(all, 0).isChecked() || menu(rsvp, R.id.delete).isVisible());
    }

    @Test
    public void tabsLoadTheirListsWithTheAcceptedGuestsTotals() throws Exception {
        inviteAndAnswer();
        EditRSVPActivity rsvp = open(null);
        // The four tabs are titled in the order of the fragments that page uses.
        assertEquals("All Pending Joining Declined", rsvp.binding.tabs.getTabAt(0).getText() + " " + rsvp.binding.tabs.getTabAt(1).getText()
                + " " + rsvp.binding.tabs.getTabAt(2).getText() + " " + rsvp.binding.tabs.getTabAt(3).getText());
        TestApp.waitUntil(() -> list(rsvp, 0).getAdapter() != null);
        assertEquals(3, list(rsvp, 0).getAdapter().getItemCount());

        // Pending holds only Cy, who never answered, so its total is 1.
        assertEquals("Cy Dee", rows(rsvp, 1));
        assertEquals("1", count(rsvp));
        // Joining counts guests, not invitations: Ann's 2 adults and 1 child make 3, also shown on
        // her row.
        assertEquals("Ann Lee", rows(rsvp, 2));
        assertEquals("3", count(rsvp));
        assertEquals("3", ((TextView) row(list(rsvp, 2), 0).findViewById(R.id.tvInvite)).getText().toString());
        // Bob declined, so Declined lists him with a total of 1.
        assertEquals("Bob Ray", rows(rsvp, 3));
        assertEquals("1", count(rsvp));
        // a menu built again keeps the count
        rsvp.invalidateOptionsMenu();
        // Rebuilding the menu must not reset the total to a default.
        assertEquals("1", count(rsvp));
    }

    @Test
    public void deletesSelectedInvitationsAndRemindsPendingGuests() throws Exception {
        inviteAndAnswer();
        // With Dee the event has four invitations: Ann, Bob, Cy, Dee.
        invite("Dee Fox", "2025550104");
        EditRSVPActivity rsvp = open(null);
        RecyclerView all = list(rsvp, 0);
        TestApp.waitUntil(() -> all.getAdapter() != null);
        // a pick that a reload of the tab cleared is not deleted with the next one
        tick(all, 1);
        rows(rsvp, 1);
        rows(rsvp, 0);
        // Only Ann, at row 0, is ticked when delete runs, so only her invitation is removed.
        tick(all, 0);
        assertTrue(menu(rsvp, R.id.delete).isVisible());
        deleteSelected(rsvp);
        TestApp.waitUntil(() -> all.getAdapter().getItemCount() == 3);
        assertEquals(1, server.store.invites.get(0).is_deleted);
        assertEquals(0, server.store.invites.get(1).is_deleted);
        assertFalse(menu(rsvp, R.id.delete).isVisible());
        // Bob, Cy and Dee remain, so the All total drops to 3.
        assertEquals("3", count(rsvp));

        assertEquals("Cy Dee, Dee Fox", rows(rsvp, 1));
        RecyclerView pending = list(rsvp, 1);
        // The send button belongs to the Pending page and shows only while a row is ticked.
        View send = page(rsvp, 1).findViewById(R.id.btnSend);
        tick(pending, 0);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        Dialog sms = ShadowDialog.getLatestDialog();
        sms.findViewById(R.id.btnOk).performClick();
        // An empty reminder text is refused with a dialog before anything is sent.
        assertEquals("Please write something", dialogMessage());
        ((EditText) sms.findViewById(R.id.edtSms)).setText("See you on Sunday");
        sms.findViewById(R.id.btnOk).performClick();
        TestApp.waitUntil(() -> send.getVisibility() == View.GONE);
        // The toast counts the ticked guests, one here, and sending clears both the tick and the
        // delete action.
        assertEquals("Reminder sent to 1 guest(s)", ShadowToast.getTextOfLatestToast());
        assertFalse(box(pending, 0).isChecked() || menu(rsvp, R.id.delete).isVisible());

        // a reload, or deleting the picked guests, leaves nothing selected to send to
        tick(pending, 1);
        rsvp.binding.tabs.getTabAt(0).select();
        assertEquals("Cy Dee, Dee Fox", rows(rsvp, 1));
        assertEquals(View.GONE, send.getVisibility());
        // Deleting a ticked pending guest also leaves nothing to send, so the button stays hidden.
        tick(pending, 1);
        deleteSelected(rsvp);
        TestApp.waitUntil(() -> pending.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, send.getVisibility());
        tick(pending, 0);
        deleteSelected(rsvp);
        // Deleting the last pending guest swaps the list for the empty view.
        TestApp.waitUntil(() -> page(rsvp, 1).findViewById(R.id.lvNoData).getVisibility() == View.VISIBLE);
        // and a later reload shows the list again
        invite("Eve Gray", "2025550105");
        rsvp.binding.tabs.getTabAt(0).select();
        // After a new invite, a reload must show the list again in place of the empty view.
        assertEquals("Eve Gray", rows(rsvp, 1));
        assertTrue(pending.isShown());
        // the All tab reloads too, without the guests deleted in the Pending tab
        assertEquals("Bob Ray, Eve Gray", rows(rsvp, 0));
        assertEquals("2", count(rsvp));
    }

    @Test
    public void anArchivedEventsListsAreReadOnly() throws Exception {
        inviteAndAnswer();
        // Opening with "from" set to "archived" hides the add button and every row's checkbox.
        EditRSVPActivity rsvp = open("archived");
        TestApp.waitUntil(() -> list(rsvp, 0).getAdapter() != null);
        assertEquals(View.GONE, rsvp.findViewById(R.id.fab).getVisibility());
        assertEquals(View.GONE, box(list(rsvp, 0), 0).getVisibility());
        assertEquals("Cy Dee", rows(rsvp, 1));
        assertEquals(View.GONE, box(list(rsvp, 1), 0).getVisibility());
    }

    @Test
    public void listsLeftWhileTheyLoadStayQuiet() throws Exception {
        inviteAndAnswer();
        Intent intent = new Intent().putExtra("EventItem", event);
        // the screen closes while the All tab loads
        synchronized (server.store) {
            // Holding the store's lock keeps the All tab's request unanswered until the activity
            // has been destroyed, so its answer arrives at a closed screen.
            Robolectric.buildActivity(EditRSVPActivity.class, intent).setup().pause().stop().destroy();
        }
        TestApp.waitUntil(TestApp::answered);
        // and while the Declined tab loads
        ActivityController<EditRSVPActivity> controller = Robolectric.buildActivity(EditRSVPActivity.class, intent).setup();
        TestApp.waitUntil(TestApp::answered);
        synchronized (server.store) {
            // Selecting Declined under the same lock leaves its load pending while the screen is
            // torn down.
            controller.get().binding.tabs.getTabAt(3).select();
            idle();
            controller.pause().stop().destroy();
        }
        TestApp.waitUntil(TestApp::answered);
    }

    private EditRSVPActivity open(String from) {
        // A null "from" opens the screen in its normal, editable mode.
        Intent intent = new Intent().putExtra("EventItem", event).putExtra("from", from);
        EditRSVPActivity rsvp = Robolectric.buildActivity(EditRSVPActivity.class, intent).setup().get();
        idle();
        return rsvp;
    }

    /** Ann joins with 2 adults and a child, Bob declines, Cy has not answered. */
    private void inviteAndAnswer() throws Exception {
        invite("Ann Lee", "2025550101");
        invite("Bob Ray", "2025550102");
        invite("Cy Dee", "2025550103");
        // Invitation ids are read in creation order, Ann, Bob, Cy, so index 0 is Ann and 1 is Bob.
        List<InviteItem> invites = api().getInviteResponse(event.getEventId()).execute().body().getData();
        TestApp.signUp("Ann", "2025550101", "ann@example.com", "secret1");
        // Each RSVP is sent right after that guest signs up; Ann answers 1 with 2 adults and 1
        // child, Bob answers 2 with none.
        api().RSVPInvitation(invites.get(0).getEventInvitationId(), 1, 2, 1).execute();
        TestApp.signUp("Bob", "2025550102", "bob@example.com", "secret1");
        api().RSVPInvitation(invites.get(1).getEventInvitationId(), 2, 0, 0).execute();
        // The host is put back as the app's logged-in user, so the screens opened later act for
        // the host.
        BaseApp.getInstance().loginUser.setUserData(host);
    }

    private void invite(String name, String number) throws Exception {
        // One contact with an empty last name and country code "1", sent as a JSON list with the
        // event id as a string.
        PhoneContact contact = new PhoneContact();
        contact.setFname(name);
        contact.setLname("");
        contact.setNumber(number);
        contact.setCoutryCode("1");
        List<PhoneContact> contacts = new ArrayList<>();
        contacts.add(contact);
        api().addContact(String.valueOf(event.getEventId()), new Gson().toJson(contacts)).execute();
    }

    /**
     * Selects the tab and gives the names in its list once it has loaded. The server answers only
     * after the tab's menu is up, as it does on a device.
     */
    private String rows(EditRSVPActivity rsvp, int tab) {
        RecyclerView list = list(rsvp, tab);
        // The old adapter is kept so the wait below can tell when the tab has loaded a new one.
        RecyclerView.Adapter<?> before = list.getAdapter();
        synchronized (server.store) {
            rsvp.binding.tabs.getTabAt(tab).select();
            idle();
        }
        // Each load must install a fresh adapter; one refilled in place would leave this wait
        // running.
        TestApp.waitUntil(() -> list.getAdapter() != before);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Names come from each row's binding rather than its text views.
            names.append(i > 0 ? ", " : "").append(((InviteRowBinding) DataBindingUtil.getBinding(row(list, i))).getContact().getToUsername());
        }
        return names.toString();
    }

    private static RecyclerView list(EditRSVPActivity rsvp, int tab) {
        return page(rsvp, tab).findViewById(R.id.recyclerView);
    }

    private static View page(EditRSVPActivity rsvp, int tab) {
        // Indexes 0 to 3 follow the tab order: All, Pending, Joining, Declined.
        Fragment[] tabs = {rsvp.allGuestListFragment, rsvp.pendingGuestListFragment, rsvp.joinGuestListFragment, rsvp.declineGuestListFragment};
        return tabs[tab].getView();
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // The holder exists only for a laid-out row on screen; idling first lets layout finish.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CompoundButton box(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.chkContact);
    }

    private static void tick(RecyclerView list, int position) {
        CompoundButton box = box(list, position);
        // The box is pressed while clicked, as under a real finger, so a listener that reads
        // isPressed sees the user's tick.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    private static void deleteSelected(EditRSVPActivity rsvp) {
        // Delete asks for confirmation, and the negative button is the one that confirms.
        shadowOf(rsvp).clickMenuItem(R.id.delete);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    private static android.view.MenuItem menu(EditRSVPActivity rsvp, int id) {
        return ((Toolbar) rsvp.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private static String count(EditRSVPActivity rsvp) {
        idle();
        // The total lives in the action view of the total_item menu entry; idling first lets a
        // rebuilt menu fill it.
        return ((TextView) menu(rsvp, R.id.total_item).getActionView().findViewById(R.id.tvTotal)).getText().toString();
    }

    private static String dialogMessage() {
        // Reads the message of the latest dialog from the platform's standard message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static RetrofitClass api() {
        return APIClient.getClient().create(RetrofitClass.class);
    }

    private static void idle() {
        // Advancing the clock by 100 ms also runs tasks posted with a short delay, such as tab
        // switches.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
