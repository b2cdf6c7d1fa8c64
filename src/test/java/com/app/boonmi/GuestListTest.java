/*
 * Drives the guest-list screens under Robolectric against a stub API server, then checks both what
 * the screens show and what the server stored. Each test gets a fresh server and a signed-up user
 * in setUp, with three device contacts planted before any activity is built, and tearDown stops
 * the server. Tests that need an existing list make it with createList, which uses the app's own
 * REST client, so the screen opens on data the server really holds. The helpers box, tick and idle
 * advance the main looper before reading a row, so posted rebinding and filtering have run when a
 * row is looked up.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.app.boonmi.model.GroupItem;
import com.app.boonmi.model.PhoneContact;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;
import stubserver.Store;

/** Guest lists: create from the phone's contacts, edit, save as new, delete, browse and pick, members. */
@RunWith(RobolectricTestRunner.class)
public class GuestListTest {

    /**
     * Stub server for the current test; its store is read directly to check what the app saved,
     * and tearDown hands it to TestApp.stop.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signUp("Hana", "2025550100", "hana@example.com", "secret1");
        // The third contact has a +44 number; the create test expects it saved with country code
        // 44, and the others as bare ten-digit numbers, for example "(202) 555-0101" stored as
        // "2025550101".
        TestApp.deviceContacts("Ann Lee", "(202) 555-0101", "Bob Ray", "202-555-0102", "Cy Dee", "+44 20 7946 0003");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    @Test
    public void createsAGuestListFromPickedContactsAfterItsChecks() {
        CreateContactActivity activity = Robolectric.buildActivity(CreateContactActivity.class).setup().get();
        // Rows can only be looked up once the adapter exists, so the test polls for it instead of
        // assuming setup() already set it.
        TestApp.waitUntil(() -> activity.binding.recyclerView.getAdapter() != null);
        RecyclerView list = activity.binding.recyclerView;

        // The checks run in order: with no name the name message shows, and only once a name is
        // set and one member ticked does the member-count message appear.
        shadowOf(activity).clickMenuItem(R.id.add);
        assertEquals("Please enter guest list name", dialogMessage());
        activity.binding.edtCreateGroup.setText("Family");
        tick(list, 0);
        shadowOf(activity).clickMenuItem(R.id.add);
        assertEquals("Please select at least 2 members", dialogMessage());

        // The filter "cy" leaves one row, so position 0 is now the +44 contact; the contact ticked
        // earlier at position 0 stays selected, giving the two members the save needs.
        activity.binding.edtSearch.setText("cy");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        tick(list, 0);
        shadowOf(activity).clickMenuItem(R.id.add);
        TestApp.waitUntil(activity::isFinishing);

        // Members are stored in the order they were picked, so index 0 is the first ticked contact
        // and index 1 the +44 one.
        Store.GuestList saved = server.store.guestLists.get(0);
        assertEquals("Family", saved.guest_list_name);
        assertEquals("Ann Lee", saved.guest_list_contact.get(0).guest_list_contact_name);
        assertEquals("2025550101", saved.guest_list_contact.get(0).guest_list_phone_no);
        assertEquals(44, saved.guest_list_contact.get(1).guest_list_country_code);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A newly created list comes back with no "flag" extra, unlike the "update" and "delete"
        // results checked in the next tests.
        assertNull(result.getStringExtra("flag"));
        ArrayList<GroupItem> lists = result.getParcelableArrayListExtra("Contatct");
        assertEquals(2, lists.get(0).getContactList().size());
    }

    @Test
    public void editsAGuestListRenamesAndChangesMembersOrSavesItAsANewOne() throws Exception {
        // Ids 1 and 3, so the list holds the first contact and the +44 contact.
        GroupItem family = createList("Family", 1, 3);
        CreateContactActivity activity = Robolectric.buildActivity(CreateContactActivity.class,
                new Intent().putExtra("Member", family)).setup().get();
        TestApp.waitUntil(() -> activity.binding.recyclerView.getAdapter() != null);
        assertEquals("Family", activity.binding.edtCreateGroup.getText().toString());
        RecyclerView list = activity.binding.recyclerView;
        // the members come first, ticked
        assertTrue(box(list, 0).isChecked() && box(list, 1).isChecked() && !box(list, 2).isChecked());

        activity.binding.edtCreateGroup.setText("Close family");
        // Members are listed first, so position 0 is a member being unticked and position 2 is a
        // non-member being added; the result is the two members asserted below.
        tick(list, 0);
        tick(list, 2);
        shadowOf(activity).clickMenuItem(R.id.add);
        // Saving an existing list offers a choice; cvUpdate overwrites it in place, which is why
        // the server still holds one list at index 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.cvUpdate).performClick();
        TestApp.waitUntil(activity::isFinishing);
        Store.GuestList saved = server.store.guestLists.get(0);
        assertEquals("Close family", saved.guest_list_name);
        assertEquals(2, saved.guest_list_contact.size());
        // the member abroad keeps their country code
        assertEquals("Cy Dee 44 2079460003 / Bob Ray 1 2025550102", member(saved, 0) + " / " + member(saved, 1));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("update", result.getStringExtra("flag"));
        // The result keeps the original guest list id, so the caller can replace its entry rather
        // than add one.
        assertEquals(family.getGuestListId(), ((GroupItem) result.getParcelableArrayListExtra("Contatct").get(0)).getGuestListId());

        // save as a new list: the old one stays
        CreateContactActivity again = Robolectric.buildActivity(CreateContactActivity.class,
                new Intent().putExtra("Member", family)).setup().get();
        TestApp.waitUntil(() -> again.binding.recyclerView.getAdapter() != null);
        shadowOf(again).clickMenuItem(R.id.add);
        // cvAdd leads to a second dialog asking for a new title, whose cvUpdate button confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.cvAdd).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edtTitle)).setText("Friends");
        name.findViewById(R.id.cvUpdate).performClick();
        TestApp.waitUntil(again::isFinishing);
        // The new list is appended after the old one, and holds the two members of the list the
        // screen was opened with.
        assertEquals(2, server.store.guestLists.size());
        assertEquals("Friends", server.store.guestLists.get(1).guest_list_name);
        assertEquals(2, server.store.guestLists.get(1).guest_list_contact.size());
    }

    @Test
    public void deletesAGuestList() throws Exception {
        GroupItem family = createList("Family", 1, 2);
        CreateContactActivity activity = Robolectric.buildActivity(CreateContactActivity.class,
                new Intent().putExtra("Member", family)).setup().get();
        TestApp.waitUntil(() -> activity.binding.recyclerView.getAdapter() != null);
        // The delete choice asks for confirmation, and the negative button is the one that goes
        // ahead here.
        shadowOf(activity).clickMenuItem(R.id.delete);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.waitUntil(activity::isFinishing);

        // Deletion is soft: the stored list stays, with is_deleted set to 1.
        assertEquals(1, server.store.guestLists.get(0).is_deleted);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("delete", result.getStringExtra("flag"));
        // A deleted list comes back as a single parcelable under its own key, not in the list
        // extra used for create and update.
        assertEquals(family.getGuestListId(), ((GroupItem) result.getParcelableExtra("Delete_Contatct")).getGuestListId());
    }

    @Test
    public void picksSeveralGuestListsForTheInviteStep() throws Exception {
        // Three lists, of which only the first is passed in as already picked.
        GroupItem family = createList("Family", 1, 2);
        createList("Friends", 2, 3);
        createList("Work", 1, 3);
        ArrayList<GroupItem> picked = new ArrayList<>(Arrays.asList(family));
        MoreGuestListActivity activity = Robolectric.buildActivity(MoreGuestListActivity.class,
                new Intent().putParcelableArrayListExtra("more", picked)).setup().get();
        TestApp.waitUntil(() -> activity.binding.recyclerViewGuest.getAdapter() != null);
        RecyclerView list = activity.binding.recyclerViewGuest;
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(box(list, 0).isChecked());
        // Ticking row 2 twice picks it and then unpicks it, so only rows 0 and 1 end up picked.
        tick(list, 1);
        tick(list, 2);
        tick(list, 2);

        // a row opens its list: a picked list that is edited stays picked with its new members,
        // a deleted one is no longer picked
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("Friends", ((GroupItem) open.getParcelableExtra("Member")).getGuestListName());
        CreateContactActivity edit = Robolectric.buildActivity(CreateContactActivity.class, open).setup().get();
        TestApp.waitUntil(() -> edit.binding.recyclerView.getAdapter() != null);
        // In the edit screen the list's two members come first, so position 2 is the remaining
        // contact; ticking it makes three members, as the final result checks.
        tick(edit.binding.recyclerView, 2);
        shadowOf(edit).clickMenuItem(R.id.add);
        ShadowDialog.getLatestDialog().findViewById(R.id.cvUpdate).performClick();
        TestApp.waitUntil(edit::isFinishing);
        // The edit screen is built on its own, so its result intent is fed back to the picker by
        // hand, as if it had returned.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(edit).getResultIntent());

        idle();
        // Row 0 is the first picked list, which is now opened and deleted.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        open = shadowOf(activity).getNextStartedActivity();
        CreateContactActivity delete = Robolectric.buildActivity(CreateContactActivity.class, open).setup().get();
        TestApp.waitUntil(() -> delete.binding.recyclerView.getAdapter() != null);
        shadowOf(delete).clickMenuItem(R.id.delete);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.waitUntil(delete::isFinishing);
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, shadowOf(delete).getResultIntent());
        // The deleted list leaves the rows, 3 down to 2, and the list that moves into row 0 is
        // still picked.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(box(list, 0).isChecked());

        // Back returns the picks under "more": only the edited list, now with three members, while
        // "guest" carries both remaining lists.
        activity.onBackPressed();
        Intent result = shadowOf(activity).getResultIntent();
        ArrayList<GroupItem> more = result.getParcelableArrayListExtra("more");
        assertEquals(1, more.size());
        assertEquals("Friends", more.get(0).getGuestListName());
        assertEquals(3, more.get(0).getContactList().size());
        assertEquals(2, result.getParcelableArrayListExtra("guest").size());
    }

    @Test
    public void showsTheMembersOfAGuestList() throws Exception {
        // The list has two members; row 1 is the +44 contact, whose initials come from the first
        // letters of its two name words.
        GroupItem family = createList("Family", 1, 3);
        ShowAllMemberActivity activity = Robolectric.buildActivity(ShowAllMemberActivity.class,
                new Intent().putExtra("Member", family)).setup().get();
        idle();
        assertEquals("Family", activity.binding.edtCreateGroup.getText().toString());
        RecyclerView list = activity.binding.recyclerViewGuest;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("CD", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_fl_name)).getText().toString());
    }

    @Test
    public void aContactWhoseNameBeginsWithASpaceShowsItsInitials() {
        // The leading space must be skipped, or the first initial would be blank instead of "D".
        TestApp.deviceContacts(" Dee Fox", "2025550104");
        CreateContactActivity activity = Robolectric.buildActivity(CreateContactActivity.class).setup().get();
        TestApp.waitUntil(() -> activity.binding.recyclerView.getAdapter() != null);
        idle();
        assertEquals("DF", ((TextView) activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_fl_name)).getText().toString());
    }

    /** A list of the device's contacts with these ids, made through the app's own call. */
    private GroupItem createList(String name, int... ids) throws Exception {
        // Each id is a 1-based index into the table below, which mirrors the setUp contacts as
        // digits only; id 3 gets country code 44 and the rest 1.
        List<PhoneContact> members = new ArrayList<>();
        String[][] device = {{"Ann Lee", "2025550101"}, {"Bob Ray", "2025550102"}, {"Cy Dee", "2079460003"}};
        for (int id : ids) {
            PhoneContact contact = new PhoneContact();
            contact.setId(id);
            contact.setFname(device[id - 1][0]);
            contact.setLname("");
            contact.setNumber(device[id - 1][1]);
            contact.setCoutryCode(id == 3 ? "44" : "1");
            members.add(contact);
        }
        List<GroupItem> lists = APIClient.getClient().create(RetrofitClass.class)
                .createContact(name, new Gson().toJson(members)).execute().body().getData();
        return lists.get(lists.size() - 1);
    }

    private static String member(Store.GuestList list, int i) {
        // Formats a stored member as name, country code and number, for example "Bob Ray 1
        // 2025550102", so two members compare in one assertion.
        Store.Contact c = list.guest_list_contact.get(i);
        return c.guest_list_contact_name + " " + c.guest_list_country_code + " " + c.guest_list_phone_no;
    }

    private static CompoundButton box(RecyclerView list, int position) {
        // Runs pending main-looper work first, so a row rebound after a tick or a filter is found
        // at its current position.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.chkContact);
    }

    /** A touch on the row's check box. */
    private static void tick(RecyclerView list, int position) {
        CompoundButton box = box(list, position);
        // The box is pressed only for the duration of the click, as with a real touch, and is
        // released afterwards.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    private static String dialogMessage() {
        // Reads the standard message view of whichever dialog was shown most recently.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        // Moves the main looper's clock on by 100 ms, running anything posted or scheduled within
        // that span.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
