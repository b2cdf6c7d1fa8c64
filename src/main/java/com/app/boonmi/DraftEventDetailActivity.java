/*
 * Reuses the static rendering helpers of EventDetailActivity to show a draft that has no server
 * copy. setView reads the EventItem extra, hides the guest and greeting controls and wires the
 * three draft buttons, then setEventData draws the item. Each editor result that comes back with
 * RESULT_OK replaces eventItem, is saved through the draft store and is drawn again. Delete, back
 * and the up arrow all end the screen with RESULT_OK and the same three extras, differing only in
 * the two flags.
 */
package com.app.boonmi;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.app.boonmi.databinding.ActivityEventDraftDetailBinding;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;

/**
 * A draft kept on the phone, shown like an event. Its details and theme are edited through the
 * edit screens with their draft flag, which change nothing on the server; each change is stored
 * in the drafts at once. The caller gets "EventData" back, with "Delete" and "DeleteDraft" true
 * once the draft is deleted.
 */
public class DraftEventDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "DraftEventDetailActivit";
    /**
     * Request codes for the two editors; onActivityResult handles both the same way, so they only
     * need to differ from each other.
     */
    private static final int EDIT_DETAIL = 131;
    private static final int EDIT_THEME = 132;

    ActivityEventDraftDetailBinding binding;
    /**
     * The draft on screen: first taken from the intent, then replaced by each successful editor
     * result before that result is saved.
     */
    EventItem eventItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_draft_detail);
        setView();
    }

    public void setView() {
        // The shared helper makes the toolbar the support action bar, which the next line depends
        // on.
        EventDetailActivity.setToolbar(this, "Draft");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must be read before setEventData at the end of setView, which draws it.
        eventItem = getIntent().getParcelableExtra("EventItem");
        // The returned behavior is not kept, since this screen never sets the sheet state itself;
        // only the divider and arrow swap applies.
        EventDetailActivity.setBottomSheet(binding.detailView);
        // A draft has no guests and no greetings yet.
        binding.detailView.btnGuestList.setVisibility(View.GONE);
        binding.detailView.btnInvite.setVisibility(View.GONE);
        binding.detailView.tvGreetings.setVisibility(View.GONE);
        binding.detailView.recyclerViewGreetings.setVisibility(View.GONE);
        // Only the actions that fit a draft are wired, and onClick tells them apart by view id.
        binding.detailView.btnEditDetail.setOnClickListener(this);
        binding.detailView.btnEditTheme.setOnClickListener(this);
        binding.detailView.btnDelete.setOnClickListener(this);
        setEventData();
    }

    private void setEventData() {
        EventDetailActivity.showEvent(this, binding.mainView, binding.detailView, eventItem);
        // Runs after showEvent, which filled this line from the item's phone, so the signed-in
        // user's number wins; e.g. country code 1 and phone 5550100 show "+1 5550100".
        binding.detailView.tvContact.setText("+" + LoginUser.getUserData().getCountryCode() + " " + LoginUser.getUserData().getUserPhone());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnEditDetail) {
            Intent intent = new Intent(this, EditBasicDetailActivity.class);
            intent.putExtra("EventItem", eventItem);
            // Same editor as for a server event, with DraftEvent true marking this item as a
            // draft.
            intent.putExtra("DraftEvent", true);
            startActivityForResult(intent, EDIT_DETAIL);
        } else if (view.getId() == R.id.btnEditTheme) {
            Intent intent = new Intent(this, EditPhotoVideoActivity.class);
            intent.putExtra("EventItem", eventItem);
            intent.putExtra("DraftEvent", true);
            startActivityForResult(intent, EDIT_THEME);
        } else if (view.getId() == R.id.btnDelete) {
            // UpcomingEventFragment removes the row and, for DeleteDraft, the stored draft.
            EventDetailActivity.confirm(this, "Are you sure you want to delete the event?", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent();
                    intent.putExtra("EventData", eventItem);
                    intent.putExtra("Delete", true);
                    intent.putExtra("DeleteDraft", true);
                    // The result is set before finish so it is delivered with the closing
                    // activity.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or one that sends no data, leaves both the screen and the stored
        // draft unchanged.
        if ((requestCode == EDIT_DETAIL || requestCode == EDIT_THEME) && resultCode == RESULT_OK && data != null) {
            eventItem = data.getParcelableExtra("EventData");
            // Saved before redrawing, so the stored draft matches the screen even if the user
            // leaves at once.
            BaseApp.getInstance().getDraftEventSP().setDraftEvent(eventItem);
            setEventData();
        }
    }

    /**
     * A draft comes back as "EventData" and UpcomingEventFragment puts it in its row.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("EventData", eventItem);
        intent.putExtra("Delete", false);
        intent.putExtra("DeleteDraft", false);
        // Set before super.onBackPressed, which finishes the activity, so the caller receives the
        // edited item with both flags false.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so the caller gets the same result as with the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the theme video when the screen leaves the foreground.
        EventDetailActivity.pauseVideo(binding.mainView);
    }
}
