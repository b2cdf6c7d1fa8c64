/*
 * Fetches the user's guest lists from the server, shows them in a RecyclerView with checkboxes,
 * and hands the picked lists back to the caller. setView seeds selectGroup from the "more" extra
 * and calls getGuestList. Its callback fills groupItems, ticks each entry whose guestListId
 * matches a pick, and builds the adapter. Checkbox clicks keep groupItems and selectGroup in step.
 * The other click type opens CreateContactActivity, and its result edits, replaces or removes
 * entries in both lists. On back, both lists go to the caller with RESULT_OK.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.GroupListAdapter;
import com.app.boonmi.databinding.ActivityMoreGuestListBinding;
import com.app.boonmi.model.CreateGuestList;
import com.app.boonmi.model.GroupItem;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnCheckBoxGroupClick;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreGuestListActivity extends AppCompatActivity {
    private static final String TAG = "MoreGuestListActivity";
    /**
     * Request code for the CreateContactActivity screen; onActivityResult acts only on results
     * carrying this code.
     */
    private static final int GUEST_LIST = 106;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    ActivityMoreGuestListBinding binding;
    /**
     * Lists the user has picked, seeded from the caller and sent back under "more". Checkbox
     * clicks add the same GroupItem objects that groupItems holds.
     */
    public ArrayList<GroupItem> selectGroup;
    private ProgressDialog mProgressDialog;
    /**
     * Every list fetched from the server. The adapter is handed this object, so in-place edits in
     * onActivityResult show after notifyDataSetChanged.
     */
    ArrayList<GroupItem> groupItems;
    /**
     * Colour strings from R.array.colorArray, passed to the adapter for drawing rows.
     */
    private String[] getColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_guest_list);
        setView();
    }

    public void setView() {
        setToolbar();
        // Starts empty so the matching loop and checkbox handlers have a list even when the caller
        // sends no extras.
        selectGroup = new ArrayList<>();
        getColor = getResources().getStringArray(R.array.colorArray);
        if (getIntent().getExtras() != null) {
            // When the starting intent carries extras, the caller's picks under "more" replace the
            // empty list.
            selectGroup = getIntent().getParcelableArrayListExtra("more");
        }
        getGuestList();
    }

    public void getGuestList() {
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            // Each call starts from a new list, so a repeated fetch doesn't append duplicates.
            groupItems = new ArrayList<>();
            RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
            Call<CreateGuestList> call = service.getGroupList();
            call.enqueue(new Callback<CreateGuestList>() {
                @Override
                public void onResponse(Call<CreateGuestList> call, Response<CreateGuestList> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response.body().getMessage());
                        if (response.body().isStatus()) {

                            // An empty data list leaves the RecyclerView with no adapter at all.
                            if (response.body().getData().size() > 0) {
                                groupItems.addAll(response.body().getData());
                                binding.recyclerViewGuest.setLayoutManager(new LinearLayoutManager(MoreGuestListActivity.this));
                                // Ticks each fetched list whose guestListId equals a pick, so the
                                // adapter draws its checkbox checked. Example: picks with ids 3
                                // and 9 tick those two rows. A pick whose id isn't in the fetched
                                // data ticks nothing. The inner break stops at the first match for
                                // each pick.
                                if (selectGroup.size() > 0) {
                                    for (GroupItem groupItem : selectGroup) {
                                        for (GroupItem newGroupItem : groupItems) {
                                            if (groupItem.getGuestListId() == newGroupItem.getGuestListId()) {
                                                newGroupItem.setSelect(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                                GroupListAdapter groupListAdapter = new GroupListAdapter(MoreGuestListActivity.this, groupItems, getColor, "more", new OnCheckBoxGroupClick() {
                                    @Override
                                    public void onClick(int postion, CompoundButton compoundButton, boolean isCheck, int type) {
                                        // Type 1 is a checkbox change and type 2 opens the list
                                        // for editing; any other type does nothing.
                                        if (type == 1) {
                                            if (isCheck) {
                                                // Every fetched entry sharing the clicked entry's id
                                                // is ticked and appended to selectGroup, so one
                                                // click normally adds one entry.
                                                for (GroupItem item : groupItems) {
                                                    if (item.getGuestListId() == groupItems.get(postion).getGuestListId()) {
                                                        item.setSelect(true);
                                                        selectGroup.add(item);
                                                    }
                                                }

                                            } else {
                                                // Unticking clears the flag and drops selectGroup
                                                // entries by id rather than by object, because picks
                                                // that came from the caller are separate objects.
                                                for (GroupItem item : groupItems) {
                                                    if (item.getGuestListId() == groupItems.get(postion).getGuestListId()) {
                                                        item.setSelect(false);
                                                        for (int i = 0; i < selectGroup.size(); i++) {
                                                            if (selectGroup.get(i).getGuestListId() == item.getGuestListId()) {
                                                                Log.d(TAG, "onClick: remove: " + selectGroup.get(i).getGuestListName());
                                                                selectGroup.remove(i);
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                            Log.d(TAG, "onClick: grp size: " + selectGroup.size());
                                        } else if (type == 2) {
                                            // Sends the chosen list to CreateContactActivity;
                                            // whatever it changes comes back through
                                            // onActivityResult under GUEST_LIST.
                                            Intent intent = new Intent(MoreGuestListActivity.this, CreateContactActivity.class);
                                            intent.putExtra("Member", groupItems.get(postion));
                                            startActivityForResult(intent, GUEST_LIST);
                                        }
                                    }
                                });
                                binding.recyclerViewGuest.setAdapter(groupListAdapter);
                            }
                        } else {
                            // A status code of "101" ends the session through CommonMethod.logout;
                            // any other failed status only shows the server message.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                CommonMethod.logout(MoreGuestListActivity.this);
                            } else {
                                Toast.makeText(MoreGuestListActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        Toast.makeText(MoreGuestListActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                    }
                }


                @Override
                public void onFailure(Call<CreateGuestList> call, Throwable t) {
                    hideProgressDialog();
                    Log.d(TAG, "onResponse: " + t.getMessage());
                    Toast.makeText(MoreGuestListActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {

            // Offline, no request is made, no adapter is set and groupItems is left as it was.
            CommonMethod.setAlert(MoreGuestListActivity.this, "No Internet connection", "You are offline Please check your internet connection.");

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GUEST_LIST) {
            if (resultCode == RESULT_OK) {
                // The result comes in three forms, keyed by the "flag" extra. With "update", the
                // first entry under "Contatct" replaces the entry with the same id. A list with no
                // flag replaces groupItems whole. With "delete", the entry given under
                // "Delete_Contatct" is removed.
                ArrayList<GroupItem> list1 = data.getParcelableArrayListExtra("Contatct");
                if (list1 != null) {
                    if (data.getStringExtra("flag") != null) {
                        if (data.getStringExtra("flag").equalsIgnoreCase("update")) {
                            list1 = data.getParcelableArrayListExtra("Contatct");
                            for (int i = 0; i < groupItems.size(); i++) {
                                if (groupItems.get(i).getGuestListId() == list1.get(0).getGuestListId()) {
                                    // a picked list stays picked, with its new members
                                    list1.get(0).setSelect(groupItems.get(i).isSelect());
                                    for (int j = 0; j < selectGroup.size(); j++) {
                                        if (selectGroup.get(j).getGuestListId() == list1.get(0).getGuestListId()) {
                                            selectGroup.set(j, list1.get(0));
                                        }
                                    }
                                    // The updated entry takes the old one's slot, so row order
                                    // holds. selectGroup's copy was swapped just above, so the
                                    // result sent back on exit carries the new members.
                                    groupItems.set(i, list1.get(0));
                                    binding.recyclerViewGuest.getAdapter().notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    } else {
                        // Clear then addAll keeps the same list object the adapter holds, so
                        // notifyDataSetChanged redraws the new contents.
                        groupItems.clear();
                        groupItems.addAll(data.getParcelableArrayListExtra("Contatct"));
                        Log.d(TAG, "onActivityResult: more guest: " + groupItems.size());
                        binding.recyclerViewGuest.getAdapter().notifyDataSetChanged();
                    }
                }
                // Checked apart from the list branch, so a delete result needs no "Contatct" list.
                if (data.getStringExtra("flag") != null) {
                    if (data.getStringExtra("flag").equalsIgnoreCase("delete")) {
                        GroupItem list2 = data.getParcelableExtra("Delete_Contatct");
                        for (int i = 0; i < groupItems.size(); i++) {
                            if (groupItems.get(i).getGuestListId() == list2.getGuestListId()) {
                                Log.d(TAG, "onActivityResult: Id: " + list2.getGuestListId());
                                groupItems.remove(i);
                                // nor is a deleted list picked any more
                                for (int j = selectGroup.size() - 1; j >= 0; j--) {
                                    if (selectGroup.get(j).getGuestListId() == list2.getGuestListId()) {
                                        selectGroup.remove(j);
                                    }
                                }
                                binding.recyclerViewGuest.getAdapter().notifyDataSetChanged();
                                // Stops after the first matching entry in groupItems.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first call creates the dialog through CommonMethod, which shows it. show() runs again
     * only on later calls, and only while the activity isn't finishing and the dialog isn't
     * already visible.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }


    /**
     * Does nothing when the dialog was never created or is already hidden, so both callbacks can
     * call it unconditionally.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Uses the layout's own title TextView and hides imgEvent. The action bar title is blanked so
     * only the custom title shows.
     */
    public void setToolbar() {

        //initializing toolbar widgets
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);

        toolbar_title.setText("Guest Lists");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it returns the same result as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // setResult has to run before super.onBackPressed finishes the activity, or the caller
        // receives none of this data.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("more", selectGroup);
        intent.putParcelableArrayListExtra("guest", groupItems);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
