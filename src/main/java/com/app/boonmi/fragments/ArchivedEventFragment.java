/*
 * Shows the server's archived events in a list, with a no-data view, and lets each row open photo
 * upload, photo viewing, event detail or a delete confirmation. The view is inflated through data
 * binding, and then getAllEvents loads the list under a progress dialog. A top pull on the swipe
 * layout reloads through getAllEventsSwipeRefresh, which uses the spinner instead of the dialog.
 * Both loads refill the shared eventItems list in place and rebuild the adapter over it, so the
 * row callbacks and deleteEvent index into the same list the adapter shows. Returning OK from
 * photo upload triggers another full load.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.boonmi.AddPhotoActivity;
import com.app.boonmi.EventDetailActivity;
import com.app.boonmi.R;
import com.app.boonmi.ViewPhotoActivity;
import com.app.boonmi.adapter.ArchivedEventAdapter;
import com.app.boonmi.databinding.FragmentArchivedEventBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetEvent;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnRecyclerClick;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArchivedEventFragment extends Fragment implements  SwipyRefreshLayout.OnRefreshListener{

    /**
     * Created by the first showProgressDialog call and reused after that, so one dialog serves the
     * first load, reloads and deletes.
     */
    private ProgressDialog mProgressDialog;
    private static final String TAG = "ArchivedEventFragment";
    FragmentArchivedEventBinding binding;
    /**
     * One list is shared by the adapter, the row click handler and deleteEvent. Loads clear and
     * refill it instead of replacing it, so every holder of the reference stays in step.
     */
    ArrayList<EventItem> eventItems;
    ArchivedEventAdapter archivedEventAdapter;
    /**
     * Request code for AddPhotoActivity; onActivityResult matches it to decide whether to reload.
     */
    private static  int ARCHIVED_EVENT = 189;
    private static  int ARCHIVED_VIEW_EVENT = 199;


    public ArchivedEventFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_archived_event, container, false);

        // Must run after the binding exists, since setView wires the swipe layout and starts a
        // load that writes to binding views.
        setView();

        return binding.getRoot();
    }

    private void setView() {

        eventItems = new ArrayList<>();
        // The fragment itself receives the swipe callbacks through onRefresh.
        binding.swipyLayout.setOnRefreshListener(this);
        getAllEvents();

    }

    /**
     * Needs binding to be set, so it must not run before onCreateView. When offline it alerts and
     * shows the no-data view without calling the server.
     */
    public void getAllEvents() {
        if (CommonMethod.checkInternetConnection(getActivity())) {
            showProgressDialog();
            APIClient.getClient().create(RetrofitClass.class)
                    .getArchivedEvent().enqueue(new Callback<GetEvent>() {
                @Override
                public void onResponse(Call<GetEvent> call, Response<GetEvent> response) {
                    // The user left the screen while the call was out: nothing is left to show it on.
                    if (getActivity() == null) return;

                    hideProgressDialog();
                    // A null body goes to the else branch, which shows the no-data view and a
                    // Failed toast. Retrofit leaves the body null for a non-2xx HTTP reply, so
                    // such replies end up there.
                    if (response.body() != null) {

                        if (response.body().isStatus()) {
                            Log.d(TAG, "onResponse: "+response.body().getData().size());
                            if (response.body().getData().size()>0){
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.lvNoData.setVisibility(View.GONE);
                                // Cleared before adding, so a repeated load replaces the rows
                                // instead of appending duplicates.
                                eventItems.clear();
                                eventItems.addAll(response.body().getData());
                                resetAdapter(eventItems);


                            }
                            else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            // Status code "101" from the server sends the user through
                            // CommonMethod.logout; any other false status only shows the no-data
                            // view.
                            if (response.body().getStatusCode().equalsIgnoreCase("101")){
                                CommonMethod.logout(getActivity());
                            }else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.lvNoData.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "Failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetEvent> call, Throwable t) {
                    // Same guard as in onResponse, placed before the dialog and view calls.
                    if (getActivity() == null) return;
                    hideProgressDialog();
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Failed: "+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            CommonMethod.setAlert(getActivity(), "No Internet connection",
                    "You are offline Please check your internet connection.");
            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Builds a new adapter on each successful load and attaches it in place of the previous one.
     * The click handler reads eventItems at click time, so it sees the list as it stands then, not
     * as it was when the adapter was built.
     */
    private void resetAdapter(final ArrayList<EventItem> eventItems) {
        archivedEventAdapter = new ArchivedEventAdapter(getActivity(), eventItems, new OnRecyclerClick() {
            @Override
            public void onClick(int position, View view, int from) {
                // -1: the row left the list (a reload) while its menu was open
                if (position < 0) return;
                // from tells which row control was tapped: 1 opens photo upload and waits for a
                // result, 2 opens photo viewing, 3 or 4 open event detail, and 5 opens the delete
                // confirmation. Any other value does nothing.
                if (from == 1){
                    Intent intent = new Intent(getActivity(), AddPhotoActivity. class);
                    intent.putExtra("Event_id", eventItems.get(position).getEventId());
                    startActivityForResult(intent, ARCHIVED_EVENT);
                }else if (from == 2){
                    Intent intent = new Intent(getActivity(), ViewPhotoActivity.class);
                    intent.putExtra("Event_id", eventItems.get(position).getEventId());
                    startActivity(intent);
                }else if (from == 3 || from == 4){
                    Intent intent =  new Intent(getActivity(), EventDetailActivity.class);
                    // The detail screen gets only the event id, under the key "EventItem", plus
                    // "archived" as its source, not the whole item.
                    intent.putExtra("EventItem", eventItems.get(position).getEventId());
                    intent.putExtra("from","archived");
                    startActivity(intent);
                }
                else  if (from == 5){
                    // The id is captured before the dialog opens, so the delete uses this row's id
                    // even if the list changes while the dialog is shown.
                    final int id = eventItems.get(position).getEventId();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Are you sure you want to delete the event?")
                            .setCancelable(false)
                            .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (CommonMethod.checkInternetConnection(getActivity())) {
                                        deleteEvent(id);
                                    }else {
                                        CommonMethod.setAlert(getActivity(), "No Internet connection",
                                                "You are offline Please check your internet connection.");
                                    }
                                }
                            })
                            .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.setTitle("");
                    dialog.show();
                }
            }
        });

        binding.recyclerView.setAdapter(archivedEventAdapter);
    }

    /**
     * Callers check connectivity before calling; this method does not. On success it removes only
     * the first row whose id matches, so the adapter can animate that one removal instead of
     * redrawing the whole list.
     */
    private void deleteEvent(final int eventId) {

            showProgressDialog();
            APIClient.getClient().create(RetrofitClass.class)
                    .deleteEvent(eventId).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    if (getActivity() == null) return;
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.isSuccessful()) {
                            Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Example: with ids [7, 9, 12] and eventId 9, the match is at i = 1.
                            // The item is removed, notifyItemRemoved(1) runs and break ends the
                            // loop, leaving [7, 12]. If no id matches, nothing is removed.
                            for (int i = 0; i < eventItems.size(); i++) {

                                if (eventId == eventItems.get(i).getEventId()) {

                                    eventItems.remove(i);
                                    if (binding.recyclerView.getAdapter() != null)
                                        binding.recyclerView.getAdapter().notifyItemRemoved(i);
                                    break;
                                }
                            }


                            // Checked again after the removal, so deleting the last row swaps in
                            // the no-data view.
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
                    CommonMethod.setAlert(getActivity(), "Failure", t.getMessage());
                }
            });
        }



    /**
     * The first call creates and stores the dialog through CommonMethod. Later calls show it again
     * when the host activity is not finishing and the dialog is not already visible. Those later
     * calls dereference getActivity(), so the fragment must be attached.
     */
    public void showProgressDialog() {

        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);
        } else {
            if (!getActivity().isFinishing() && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Does nothing when no dialog has been created or the dialog is already hidden.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Only a pull from the top reloads. The spinner is turned on here, and each path of
        // getAllEventsSwipeRefresh turns it off.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            binding.swipyLayout.setRefreshing(true);
            getAllEventsSwipeRefresh();
        }
    }

    /**
     * Follows the same load and view rules as getAllEvents, but shows progress on the swipe
     * spinner instead of the dialog. Each branch, including the offline one, calls
     * setRefreshing(false); otherwise the spinner would keep turning.
     */
    public void getAllEventsSwipeRefresh(){

        if (CommonMethod.checkInternetConnection(getActivity())) {
            APIClient.getClient().create(RetrofitClass.class)
                    .getArchivedEvent().enqueue(new Callback<GetEvent>() {
                @Override
                public void onResponse(Call<GetEvent> call, Response<GetEvent> response) {
                    if (getActivity() == null) return;
                    binding.swipyLayout.setRefreshing(false);
                    if (response.body() != null) {

                        if (response.body().isStatus()){
                            Log.d(TAG, "onResponse: "+response.body().getData().size());
                            if (response.body().getData().size()>0){
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.lvNoData.setVisibility(View.GONE);
                                eventItems.clear();
                                eventItems.addAll(response.body().getData());
                                resetAdapter(eventItems);
                            }else{
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        }else {
                            if (response.body().getStatusCode().equalsIgnoreCase("101")){
                                CommonMethod.logout(getActivity());
                            }else {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            }
                        }


                    } else {

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.lvNoData.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "Failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetEvent> call, Throwable t) {
                    if (getActivity() == null) return;
                    binding.swipyLayout.setRefreshing(false);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "Failed: "+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }else {
            binding.swipyLayout.setRefreshing(false);
            CommonMethod.setAlert(getActivity(), "No Internet connection",
                    "You are offline Please check your internet connection.");
            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from adding photos: a share changes the row's upload status.
        if (requestCode == ARCHIVED_EVENT && resultCode == getActivity().RESULT_OK) {
            getAllEvents();
        }
    }
}
