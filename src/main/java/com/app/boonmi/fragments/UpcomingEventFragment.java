/*
 * Shows the user's upcoming events as one list: locally stored drafts first, then the events the
 * server returns, with an empty view when there is nothing to show. onCreateView binds the layout
 * and calls setView, which wires the add button and pull-to-refresh and starts the first load
 * through getAllEvents. Both load methods rebuild the shared eventItems list and hand it to
 * setAdapter, which also publishes the notification count to EventsFragment's static badge and
 * routes row actions by their which code to edit, view, draft or delete flows. Screens started
 * from here report back through onActivityResult, which either reloads from the server or patches
 * eventItems in place.
 */
package com.app.boonmi.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.boonmi.AddEventActivity;
import com.app.boonmi.DraftEventDetailActivity;
import com.app.boonmi.EventDetailActivity;
import com.app.boonmi.R;
import com.app.boonmi.adapter.UpcomingEventAdapter;
import com.app.boonmi.databinding.FragmentUpcomingEventBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetEvent;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnRecyclerClick;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pull-to-refresh calls back into onRefresh through SwipyRefreshLayout.OnRefreshListener,
 * registered on the layout in setView.
 */
public class UpcomingEventFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener {

    private static final String TAG = "UpcomingEventFragment";
    /**
     * Set in onCreateView and read by every callback; the network callbacks return early on a null
     * activity before touching it.
     */
    private FragmentUpcomingEventBinding binding;
    /**
     * Created lazily by showProgressDialog and reused for every later load and delete.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Holds the rows currently shown. It is allocated once in setView, cleared and refilled by
     * each successful response, and edited in place by deletes and by onActivityResult, with the
     * adapter told the matching index.
     */
    ArrayList<EventItem> eventItems;
    UpcomingEventAdapter upcomingEventAdapter;
    /**
     * Request code for the add-event screen; a RESULT_OK under this code triggers a full reload.
     */
    public static int UPCOMING_EVENT = 178;
    /**
     * Request code shared by the edit, view and draft screens; onActivityResult tells those cases
     * apart only by the extras in the returned intent.
     */
    private static int EDIT_UPCOMING_EVENT = 179;


    public UpcomingEventFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * setView dereferences binding, so it must run after the inflate assigns it; the view is not
     * attached to the container here, the fragment manager adds the returned root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_event, container, false);
        setView();

        return binding.getRoot();
    }


    //set initial view
    private void setView() {

        // Only logs the draft count below; the drafts are merged into the list when a response
        // arrives, not here.
        Log.d(TAG, "setView: upcoming event");

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddEventActivity.class);
                // Started for a result so that a saved new event comes back as UPCOMING_EVENT and
                // reloads the list.
                startActivityForResult(intent, UPCOMING_EVENT);
            }
        });

        // A fresh list on each view creation; the adapter is only built once a response arrives.
        eventItems = new ArrayList<>();

        // Logs the draft count only when the draft store returns a list, since it can return null.
        if (BaseApp.getInstance().getDraftEventSP().getDraftEvent() != null)
            Log.d(TAG, "setView: dfraft event: " + BaseApp.getInstance().getDraftEventSP().getDraftEvent().size());

        binding.swipyLayout.setOnRefreshListener(this);

        // Initial load; it runs on each view creation, so returning to the fragment after its view
        // is destroyed fetches again.
        getAllEvents();

    }


    /**
     * Full load with a blocking progress dialog, used for the first display and after an add or a
     * non-draft edit; getAllEventsSwipeRefresh repeats the same handling without the dialog.
     */
    public void getAllEvents() {
        if (CommonMethod.checkInternetConnection(getActivity())) {
            showProgressDialog();

            // enqueue runs the request off the main thread and Retrofit delivers the callbacks
            // back on it, so the callbacks may touch views directly.
            APIClient.getClient()
                    .create(RetrofitClass.class)
                    .getEvent().
                    enqueue(new Callback<GetEvent>() {
                        @Override
                        public void onResponse(Call<GetEvent> call, Response<GetEvent> response) {
                            // The user left the screen while the call was out: nothing is left to
                            // show it on.
                            if (getActivity() == null) return;
                            hideProgressDialog();
                            // Also stops the swipe indicator, since a pull may have started while
                            // this load was running.
                            binding.swipyLayout.setRefreshing(false);
                            if (response.body() != null) {
                                // The list is emptied only once a body exists; each branch below
                                // then rebuilds it from scratch, so drafts are never added twice.
                                eventItems.clear();
                                if (response.body().isStatus()) {
                                    Log.d(TAG, "onResponse: " + response.body().getData().size());
                                    // A successful status with an empty server list shows the
                                    // empty view, unless drafts are stored.
                                    ArrayList<EventItem> drafts = BaseApp.getInstance().getDraftEventSP().getDraftEvent();
                                    // With 0 server events and 2 drafts the list is still shown;
                                    // with 0 of each the else branch shows the empty view.
                                    if (response.body().getData().size() > 0 || (drafts != null && drafts.size() > 0)) {
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.lvNoData.setVisibility(View.GONE);

                                        // The list is empty at this point, so the reverse flips
                                        // only the drafts; server events are appended after it in
                                        // the order received. Drafts [A, B] and events [X, Y] give
                                        // [B, A, X, Y].
                                        if (drafts != null) {
                                            eventItems.addAll(drafts);
                                            Collections.reverse(eventItems);
                                        }

                                        eventItems.addAll(response.body().getData());

                                        // The notification count is taken from this same response
                                        // and pushed to the badge in setAdapter.
                                        setAdapter(eventItems, response.body().getTotalNotification());
                                    } else {
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.lvNoData.setVisibility(View.VISIBLE);


                                    }

                                } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                    // The status code 101 branch ends the session instead of
                                    // touching the list.
                                    CommonMethod.logout(getActivity());
                                } else {

                                    // Any other non-success status still shows the stored drafts,
                                    // reversed the same way, so saved drafts stay reachable when
                                    // the server refuses the list.
                                    if (BaseApp.getInstance().getDraftEventSP().getDraftEvent() != null) {
                                        eventItems.addAll(BaseApp.getInstance().getDraftEventSP().getDraftEvent());
                                        Collections.reverse(eventItems);
                                    }

                                    if (eventItems.size() > 0) {
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.lvNoData.setVisibility(View.GONE);

                                        setAdapter(eventItems, response.body().getTotalNotification());
                                    } else {
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.lvNoData.setVisibility(View.VISIBLE);


                                    }
                                }


                            } else {
                                // No body, for example on an HTTP error where Retrofit leaves body
                                // null: the list is hidden and a short toast is shown.
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                                Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<GetEvent> call, Throwable t) {
                            // The fragment may be detached when this arrives; returning first
                            // keeps getActivity from being used as null below.
                            if (getActivity() == null) return;
                            hideProgressDialog();
                            binding.swipyLayout.setRefreshing(false);
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.lvNoData.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });


        } else {
            // Offline: no request is made and no progress dialog is shown, but the indicator is
            // stopped and the list is replaced by the empty view.
            binding.swipyLayout.setRefreshing(false);
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);

        }
    }


    //show loader
    public void showProgressDialog() {
        // The first call only creates the dialog through CommonMethod and makes it non-cancelable;
        // show() is reached here only on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        } else {
            // show() is skipped while the host activity is finishing or the dialog is already up,
            // so repeated calls do not stack it.
            if (!getActivity().isFinishing() && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }

    }

    //hide loader
    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads; other directions fall through without a request.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            binding.swipyLayout.setRefreshing(true);
            getAllEventsSwipeRefresh();

        }

    }

    /**
     * Same response handling as getAllEvents, minus the progress dialog, because the swipe
     * indicator already shows that a load is running.
     */
    public void getAllEventsSwipeRefresh() {
        if (CommonMethod.checkInternetConnection(getActivity())) {
            // A pull while a previous load is still out sends a second request; whichever answers
            // last decides the list.
            APIClient.getClient()
                    .create(RetrofitClass.class)
                    .getEvent().
                    enqueue(new Callback<GetEvent>() {
                        @Override
                        public void onResponse(Call<GetEvent> call, Response<GetEvent> response) {
                            if (getActivity() == null) return;
                            binding.swipyLayout.setRefreshing(false);
                            if (response.body() != null) {
                                // As in getAllEvents, clearing here lets each branch rebuild the
                                // list without duplicating drafts.
                                eventItems.clear();
                                if (response.body().isStatus()) {
                                    Log.d(TAG, "onResponse: " + response.body().getData().size());
                                    ArrayList<EventItem> drafts = BaseApp.getInstance().getDraftEventSP().getDraftEvent();
                                    // Same rule as the first load: drafts alone are enough to show
                                    // the list.
                                    if (response.body().getData().size() > 0 || (drafts != null && drafts.size() > 0)) {
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.lvNoData.setVisibility(View.GONE);

                                        // Reversal touches only the drafts because the list was
                                        // just cleared; server events follow in order.
                                        if (drafts != null) {
                                            eventItems.addAll(drafts);
                                            Collections.reverse(eventItems);
                                        }

                                        eventItems.addAll(response.body().getData());

                                        setAdapter(eventItems, response.body().getTotalNotification());
                                    } else {
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.lvNoData.setVisibility(View.VISIBLE);


                                    }

                                } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                                    // Status code 101 logs the user out.
                                    CommonMethod.logout(getActivity());
                                } else {

                                    // A non-success status still lists the stored drafts, newest
                                    // first by the same reversal.
                                    if (BaseApp.getInstance().getDraftEventSP().getDraftEvent() != null) {
                                        eventItems.addAll(BaseApp.getInstance().getDraftEventSP().getDraftEvent());
                                        Collections.reverse(eventItems);
                                    }

                                    if (eventItems.size() > 0) {
                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                        binding.lvNoData.setVisibility(View.GONE);

                                        setAdapter(eventItems, response.body().getTotalNotification());
                                    } else {
                                        binding.recyclerView.setVisibility(View.GONE);
                                        binding.lvNoData.setVisibility(View.VISIBLE);


                                    }
                                }


                            } else {
                                // No body: hide the list and show a short toast.
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                                Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<GetEvent> call, Throwable t) {
                            // Skip all view updates once the fragment has lost its activity.
                            if (getActivity() == null) return;
                            binding.swipyLayout.setRefreshing(false);
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.lvNoData.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });


        } else {
            // Offline pull: stop the indicator so it does not spin forever, then show the alert
            // and the empty view.
            binding.swipyLayout.setRefreshing(false);
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);

        }
    }

    //menu creation
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * The parameter shadows the field, but both callers pass the field itself, so the click
     * handler below reads and edits the same list the fragment keeps.
     */
    private void setAdapter(final ArrayList<EventItem> eventItems, int totalNotification) {
        // Published through EventsFragment's static fields so the parent's badge matches the
        // latest response.
        EventsFragment.totalNotification = totalNotification;
        // The badge view may not exist yet; the count is still stored above for later use. A count
        // of 0 hides the badge, 5 shows "5".
        if (EventsFragment.txtBadge != null) {
            if (totalNotification != 0) {
                EventsFragment.txtBadge.setVisibility(View.VISIBLE);
                EventsFragment.txtBadge.setText("" + totalNotification);
            } else {
                EventsFragment.txtBadge.setVisibility(View.GONE);
            }
        }


        // A new adapter is built on each load rather than refreshing the old one; the callback
        // gets the row position and a which code naming the action.
        upcomingEventAdapter = new UpcomingEventAdapter(getActivity(), eventItems, new OnRecyclerClick() {
            @Override
            public void onClick(int position, View view, int which) {
                // -1: the row left the list (a reload) while its menu was open
                if (position < 0) return;

                Log.d(TAG, "onClick: getInviteId " + eventItems.get(position).getInviteId());

                // Code 0 opens the detail screen in edit mode; only the event id goes in the
                // extra, with Flag "Edit".
                if (which == 0) { //edit event
                    Intent intent = new Intent(getActivity(), EventDetailActivity.class);
                    intent.putExtra("EventItem", eventItems.get(position).getEventId());
                    intent.putExtra("Flag", "Edit");
                    startActivityForResult(intent, EDIT_UPCOMING_EVENT);

                } else if (which == 1) { //view event

                    // A row whose type is "draft", ignoring case, opens the draft screen with the
                    // whole item as a parcelable; every other row opens the detail screen by id in
                    // view mode.
                    if (eventItems.get(position).getType() != null && eventItems.get(position).getType().equalsIgnoreCase("draft")) {
                        Intent intent = new Intent(getActivity(), DraftEventDetailActivity.class);
                        intent.putExtra("EventItem", eventItems.get(position));
                        startActivityForResult(intent, EDIT_UPCOMING_EVENT);
                    } else {
                        Intent intent = new Intent(getActivity(), EventDetailActivity.class);
                        intent.putExtra("EventItem", eventItems.get(position).getEventId());
                        intent.putExtra("Flag", "View");
                        startActivityForResult(intent, EDIT_UPCOMING_EVENT);
                    }
                } else if (which == 2) { //continue draft
                    // Code 2 always goes to the draft screen with the whole item, whatever its
                    // type.
                    Intent intent = new Intent(getActivity(), DraftEventDetailActivity.class);
                    intent.putExtra("EventItem", eventItems.get(position));
                    startActivityForResult(intent, EDIT_UPCOMING_EVENT);

                } else if (which == 3) { //delete event on the server
                    // The id is read now, before the dialog opens, so the later delete finds the
                    // event by id even if positions change meanwhile.
                    final int id = eventItems.get(position).getEventId();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    // Yes is wired to the negative button and runs the delete; No only dismisses.
                    // Connectivity is checked again at the moment Yes is tapped.
                    builder.setMessage("Are you sure you want to delete the event?")
                            .setCancelable(false)
                            .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id2) {
                                    dialog.dismiss();
                                    if (CommonMethod.checkInternetConnection(getActivity()))
                                        deleteEvent(id);
                                    else
                                        CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");

                                }
                            })
                            .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id2) {
                                    dialog.dismiss();
                                }

                            });
                    final AlertDialog alert = builder.create();
                    alert.setTitle("");
                    alert.show();

                } else if (which == 4) { //delete local draft
                    // Both the id and the item are captured now; the id finds the row again later,
                    // and the item is what the draft store is asked to delete.
                    final int id = eventItems.get(position).getEventId();
                    final EventItem item = eventItems.get(position);

                    Log.d(TAG, "onClick: id: " + id);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Are you sure you want to delete the event?")
                            .setCancelable(false)
                            .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id2) {
                                    dialog.dismiss();
                                    // Even this removal from local storage runs only when the
                                    // connectivity check passes; offline, the alert is shown and
                                    // nothing is removed.
                                    if (CommonMethod.checkInternetConnection(getActivity())) {

                                        // Removes only the first row with a matching id and
                                        // notifies that exact index, so the adapter animates one
                                        // removal. The empty view is not shown here when the last
                                        // row goes.
                                        for (int i = 0; i < eventItems.size(); i++) {
                                            if (id == eventItems.get(i).getEventId()) {
                                                eventItems.remove(i);
                                                Log.d(TAG, "onClick: " + item.getEventId());
                                                BaseApp.getInstance().getDraftEventSP().deleteDraftEvent(item);
                                                if (binding.recyclerView.getAdapter() != null)
                                                    binding.recyclerView.getAdapter().notifyItemRemoved(i);
                                                break;
                                            }
                                        }
                                    } else
                                        CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");

                                }
                            })
                            .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id2) {
                                    dialog.dismiss();
                                }

                            });
                    final AlertDialog alert = builder.create();
                    alert.setTitle("");
                    alert.show();

                }
            }
        });

        // Replaces any previous adapter, so rows always reflect the list built by the latest
        // response.
        binding.recyclerView.setAdapter(upcomingEventAdapter);


    }

    /**
     * Asks the server to delete one event and, on success, removes the matching row locally
     * instead of reloading the whole list.
     */
    private void deleteEvent(final int eventId) {
        showProgressDialog();
        APIClient.getClient()
                .create(RetrofitClass.class)
                .deleteEvent(eventId).
                enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        if (getActivity() == null) return;
                        hideProgressDialog();
                        if (response.body() != null) {
                            // isSuccessful means an HTTP 2xx code; the server's message is shown
                            // as a toast either way.
                            if (response.isSuccessful()) {
                                Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                // Same first-match removal by id as the draft delete, followed by
                                // a notify at the removed index.
                                for (int i = 0; i < eventItems.size(); i++) {
                                    if (eventId == eventItems.get(i).getEventId()) {
                                        eventItems.remove(i);
                                        if (binding.recyclerView.getAdapter() != null)
                                            binding.recyclerView.getAdapter().notifyItemRemoved(i);
                                        break;
                                    }
                                }

                                // Unlike the local draft delete, this toggles between list and
                                // empty view after the removal.
                                if (eventItems.size() > 0) {
                                    binding.recyclerView.setVisibility(View.VISIBLE);
                                    binding.lvNoData.setVisibility(View.GONE);
                                } else {
                                    binding.recyclerView.setVisibility(View.GONE);
                                    binding.lvNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        if (getActivity() == null) return;
                        hideProgressDialog();
                        // Network or conversion failure: the throwable's message is shown in an
                        // alert and the list is left unchanged.
                        CommonMethod.setAlert(getActivity(), "Failure", t.getMessage());

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "onActivityResult: Upcoming fragmnet");

        // A new event from the fab reloads the list. A RESULT_OK result from edit or view is
        // expected to carry "EventData", because item is dereferenced in both branches.
        if (requestCode == UPCOMING_EVENT && resultCode == getActivity().RESULT_OK) {
            // A new event needs the server's copy, so the whole list is fetched again.
            getAllEvents();
        } else if (requestCode == EDIT_UPCOMING_EVENT && resultCode == getActivity().RESULT_OK) {

            // EventData, Delete and DeleteDraft are the extras read from the edit, view and draft
            // screens; both boolean flags default to false.
            EventItem item = data.getParcelableExtra("EventData");
            boolean isDelete = data.getBooleanExtra("Delete", false);
            boolean isDeleteDraft = data.getBooleanExtra("DeleteDraft", false);

            Log.d(TAG, "onActivityResult: delete: " + isDelete + " / " + isDeleteDraft);

            // Removes the first row with the returned id; the draft store is also cleaned only
            // when DeleteDraft is set, so deleting a server event leaves it alone.
            if (isDelete) { //if user delete the event
                for (int i = 0; i < eventItems.size(); i++) {
                    if (item.getEventId() == eventItems.get(i).getEventId()) {
                        eventItems.remove(i);
                        if (isDeleteDraft)
                            BaseApp.getInstance().getDraftEventSP().deleteDraftEvent(item);
                        if (binding.recyclerView.getAdapter() != null)
                            binding.recyclerView.getAdapter().notifyItemRemoved(i);
                        break;
                    }
                }
                // Only hides the list when it becomes empty; a non-empty list keeps its current
                // visibility.
                if (eventItems.size() == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                }
            } else {

                Log.d(TAG, "onActivityResult: " + item.getType());

                // Draft edits live only on the device, so the row is replaced in place; for
                // example, a draft with id 7 at index 2 becomes set(2, item) and
                // notifyItemChanged(2). Any other type reloads from the server.
                if (item.getType() != null && item.getType().equalsIgnoreCase("draft")) {
                    for (int i = 0; i < eventItems.size(); i++) {
                        if (item.getEventId() == eventItems.get(i).getEventId()) {
                            eventItems.set(i, item);
                            if (binding.recyclerView.getAdapter() != null)
                                binding.recyclerView.getAdapter().notifyItemChanged(i);
                            break;
                        }
                    }
                } else
                    getAllEvents();
            }

        }

    }
}
