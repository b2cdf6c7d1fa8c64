/*
 * Shows a three-column grid of an event's photos fetched from the server, and lets the user add
 * photos through a picker, delete a chosen set, or share them. The event id arrives as an intent
 * extra and drives the fetch, upload and share requests. eventPhotos backs the adapter and
 * selectEventPhotos holds the current choice; whether that choice is empty decides if a tap opens
 * the photo viewer or toggles selection, and whether the menu shows add or delete. The fetch,
 * upload, delete and share requests show the shared progress dialog and hide it in both their
 * callbacks, and a successful upload refetches the whole list.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.adapter.PhotosAdapter;
import com.app.boonmi.databinding.ActivityAddPhotoBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.EventPhoto;
import com.app.boonmi.model.GetEventPhotos;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;
import com.app.boonmi.utils.OnRecyclerSingleLongClick;
import com.app.boonmi.utils.RecyclerTouchListener;
import com.google.gson.Gson;
import com.zet.enterprises.multimediapicker.MultimediaPicker;
import com.zet.enterprises.multimediapicker.model.Image;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AddPhotoActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "AddPhotoActivity";
    /**
     * Request code handed to the picker's start call; onActivityResult acts only on results
     * carrying it.
     */
    private static final int RESULT_LOAD_IMAGE = 192;
    ActivityAddPhotoBinding binding;
    MenuItem addItem, delete;
    /**
     * eventPhotos is the list the adapter draws, so it is changed in place and the adapter
     * notified; selectEventPhotos holds the chosen photos, and whether it is empty switches tap
     * behaviour and menu items.
     */
    ArrayList<EventPhoto> eventPhotos, selectEventPhotos;
    /**
     * Taken from the "Event_id" extra, 0 when the key is missing; used by fetch, upload and share.
     */
    int Event_id;
    /**
     * Gate for long press: true lets a long press start a selection, and it is set back to true
     * whenever a long press finds the selection empty.
     */
    boolean isLong = true;
    private Toolbar toolbar;
    private ImageView imgEvent;
    private TextView toolbar_title;
    private ArrayList<Image> images;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_photo);
        setView();
    }

    public void setView() {
        setToolbar();
        eventPhotos = new ArrayList<>();
        binding.btnSend.setOnClickListener(this);
        selectEventPhotos = new ArrayList<>();
        // Without extras no fetch runs and Event_id stays 0, so the list stays empty.
        if (getIntent().getExtras() != null) {
            Event_id = getIntent().getIntExtra("Event_id", 0);
            getEventPhoto(Event_id);
        }

        // The handlers below index eventPhotos by adapter position and use the addItem and delete
        // menu items, which exist only after onCreateOptionsMenu has run.
        binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, binding.recyclerView, new OnRecyclerSingleLongClick() {
            @Override
            public void onClick(View view, int position) {

                // With nothing selected a tap opens the viewer at that position and passes the
                // whole list along with it.
                if (selectEventPhotos.size() == 0) {
                    Intent intent = new Intent(AddPhotoActivity.this, ViewSinglePhotoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("EventPhoto", eventPhotos);
                    startActivity(intent);
                } else {
                    // In selection mode a tap toggles: a selected photo is found in
                    // selectEventPhotos by id, unflagged and removed, stopping at the first match;
                    // an unselected one is flagged and appended.
                    if (eventPhotos.get(position).isSelect()) {
                        for (EventPhoto eventImage : selectEventPhotos) {
                            if (eventImage.getEventImageId() == eventPhotos.get(position).getEventImageId()) {
                                eventPhotos.get(position).setSelect(false);
                                binding.recyclerView.getAdapter().notifyDataSetChanged();
                                selectEventPhotos.remove(eventImage);
                                break;
                            }
                        }

                    } else {
                        eventPhotos.get(position).setSelect(true);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                        selectEventPhotos.add(eventPhotos.get(position));
                    }

                }

                // After every tap the menu follows the selection: delete while anything is chosen,
                // add otherwise.
                if (selectEventPhotos.size() > 0) {
                    delete.setVisible(true);
                    addItem.setVisible(false);
                } else {
                    addItem.setVisible(true);
                    delete.setVisible(false);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
                // A long press with nothing selected re-arms isLong; once a selection exists
                // isLong is false, so further long presses are ignored and taps do the toggling.
                // Example: a long press on photo 2 selects only it, a long press on photo 5 then
                // does nothing, tapping 2 off empties the selection, and the next long press
                // starts afresh.
                if (selectEventPhotos.size() == 0) {
                    isLong = true;
                }
                if (isLong) {
                    selectEventPhotos.clear();
                    eventPhotos.get(position).setSelect(true);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    selectEventPhotos.add(eventPhotos.get(position));
                    isLong = false;
                    delete.setVisible(true);
                    addItem.setVisible(false);
                }
            }
        }));
    }

    /**
     * Fetches the event's photos; on a true status it replaces eventPhotos and installs a fresh
     * grid layout and adapter over that list, otherwise it shows the no-data view and the server
     * message. The offline, null-body and failure paths also hide the grid and the send button.
     */
    private void getEventPhoto(int event_id) {

        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();

            RetrofitClass retro = APIClient.getClient().create(RetrofitClass.class);
            retro.getEventPhotos(event_id).enqueue(new retrofit2.Callback<GetEventPhotos>() {
                @Override
                public void onResponse(Call<GetEventPhotos> call, Response<GetEventPhotos> response) {

                    hideProgressDialog();

                    if (response.body() != null) {

                        if (response.body().isStatus()) {

                            // Refilling the same list object in place keeps it the one the click
                            // handlers and the delete loop read.
                            eventPhotos.clear();
                            eventPhotos.addAll(response.body().getData());

                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.btnSend.setVisibility(View.VISIBLE);
                            binding.lvNoData.setVisibility(View.GONE);

                            GridLayoutManager layoutManager = new GridLayoutManager(AddPhotoActivity.this, 3);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            PhotosAdapter photoAdapter = new PhotosAdapter(AddPhotoActivity.this, eventPhotos);
                            binding.recyclerView.setAdapter(photoAdapter);

                        } else {

                            binding.recyclerView.setVisibility(View.GONE);
                            binding.btnSend.setVisibility(View.GONE);
                            binding.lvNoData.setVisibility(View.VISIBLE);

                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        // Runs for any non-null body whatever its status, passing the event id as
                        // the notification id.
                        readAllNotification(String.valueOf(event_id));

                    } else {

                        binding.recyclerView.setVisibility(View.GONE);
                        binding.lvNoData.setVisibility(View.VISIBLE);
                        binding.btnSend.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Body null", Toast.LENGTH_SHORT).show();

                    }

                }

                @Override
                public void onFailure(Call<GetEventPhotos> call, Throwable t) {
                    hideProgressDialog();
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.lvNoData.setVisibility(View.VISIBLE);
                    binding.btnSend.setVisibility(View.GONE);
                    CommonMethod.setAlert(AddPhotoActivity.this, "", t.getMessage());
                }
            });
        } else {

            binding.recyclerView.setVisibility(View.GONE);
            binding.lvNoData.setVisibility(View.VISIBLE);
            binding.btnSend.setVisibility(View.GONE);
            CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * Sends the id to notificationChangesStatus without showing the dialog; the reply's message is
     * only logged, failures are ignored, and nothing is sent offline.
     */
    private void readAllNotification(String NotificationId) {
        if (CommonMethod.checkInternetConnection(this)) {
            RetrofitClass retrofitClass = APIClient.getClient().create(RetrofitClass.class);
            Call<CommonResponse> call = retrofitClass.notificationChangesStatus(NotificationId);
            call.enqueue(new retrofit2.Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK with an empty intent is set before finishing, so the caller gets that result
        // however the screen is left, including through the toolbar up arrow.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * The action bar title is blanked so only the custom toolbar_title text shows, and the up
     * arrow is routed through onOptionsItemSelected to onBackPressed.
     */
    public void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("Add Photos");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.adddelete, menu);

        // Kept as fields so the click handlers and the delete callback can swap their visibility;
        // delete starts hidden because nothing is selected yet.
        addItem = menu.findItem(R.id.add);
        delete = menu.findItem(R.id.delete);
        delete.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }


    public void addPhoto(ArrayList<Image> images) {

        showProgressDialog();
        selectEventPhotos.clear();

        MultipartBody.Part[] file = new MultipartBody.Part[images.size()];

        for (int i = 0; i < images.size(); i++) {

            File imgFile = new File(images.get(i).getPath());
            RequestBody requestFile = null;
            try {
                File compressedImageFile = new Compressor(AddPhotoActivity.this).compressToFile(imgFile);

                requestFile = RequestBody.create(MediaType.parse("image/*"), compressedImageFile);

                file[i] = MultipartBody.Part.createFormData("event_images[]", compressedImageFile.getName(), requestFile);
                Log.d(TAG, "showUriList: part: " + file[i].toString());

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(AddPhotoActivity.this, "Could not add " + imgFile.getName(), Toast.LENGTH_SHORT).show();
            }

        }
        Log.d(TAG, "showUriList: " + file.length);
        RetrofitClass retrofitClass = APIClient.getClient().create(RetrofitClass.class);
        Call<CommonResponse> call = retrofitClass.uploadImages(Event_id, 1, file);
        call.enqueue(new retrofit2.Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                hideProgressDialog();
                if (response.body() != null) {

                    if (response.body().isStatus()) {

                        getEventPhoto(Event_id);

                    } else {

                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(AddPhotoActivity.this);
                        } else {
                            CommonMethod.setAlert(AddPhotoActivity.this, "", response.body().getMessage());
                        }
                    }
                } else {

                    Toast.makeText(AddPhotoActivity.this, "Body null", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgressDialog();
                CommonMethod.setAlert(AddPhotoActivity.this, "Failure", t.getMessage());
            }
        });
    }

    /**
     * The first call builds the dialog through CommonMethod, which shows it. Later calls show it,
     * but only while the activity is not finishing and the dialog is not already up, so repeated
     * calls never stack windows.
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
     * Does nothing when the dialog was never created or is already hidden, so every callback can
     * call it without checking.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.add) {

            // A fresh empty list is given as origin, so the picker opens with nothing pre-chosen;
            // its result comes back in onActivityResult under RESULT_LOAD_IMAGE.
            images = new ArrayList<>();
            MultimediaPicker.create(this).folderMode(true)
                    /* Folder tittle, shown only on folder mode*/
                    .folderTitle("Folder")
                    /* imageTitle, shown only on picker mode*/
                    .imageTitle("Tap to select")
                    /* Fetch only images*/
                    .setOnlyImages(true)
                    /* Fetch only videos*/
                    .setOnlyVideos(false)
                    /* Set picker mode to single or multi */
                    .multi()
                    /* limit for multi picker*/
                    .limit(60)
                    /* Enable/disable camera button*/
                    .showCamera(false)
                    /* Custom focused directory name*/
                    .imageDirectory("Camera")
                    /* Pass selected images (works with Image object) to picker see below example*/
                    .origin(images)
                    /* to start enter start(requestCode) and retrieve result on onActivityResult*/
                    .start(RESULT_LOAD_IMAGE);

        } else if (item.getItemId() == R.id.delete) {

            Log.d(TAG, "onOptionsItemSelected: " + selectEventPhotos.size());

            // Deletion needs a non-empty selection and a connection; each missing condition shows
            // its own alert instead of the confirm dialog.
            if (selectEventPhotos.size() > 0) {

                if (CommonMethod.checkInternetConnection(this)) {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Are you sure you want to delete selected photos?")
                            .setCancelable(false)
                            .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.dismiss();
                                    deletePhotos(selectEventPhotos);
                                }
                            })
                            .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.setTitle("");
                    alert.show();

                } else {

                    CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
                }

            } else {

                CommonMethod.setAlert(AddPhotoActivity.this, "", "Please select photos");
            }

        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // Every item, handled or not, still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the selected photos' ids as one JSON array string, so ids 12 and 15 become [12,15].
     * The list passed in is the selectEventPhotos field itself, so removals in the callback empty
     * that field.
     */
    private void deletePhotos(ArrayList<EventPhoto> selectEventPhotos) {
        showProgressDialog();

        ArrayList<Integer> list = new ArrayList<Integer>();

        for (EventPhoto eventImage : selectEventPhotos) {

            list.add(eventImage.getEventImageId());
        }

        Gson gson = new Gson();
        String jsonPhotos = gson.toJson(list);

        RetrofitClass retrofitClass = APIClient.getClient().create(RetrofitClass.class);
        Call<CommonResponse> call = retrofitClass.deleteEventPhotos(jsonPhotos);
        call.enqueue(new retrofit2.Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                hideProgressDialog();
                if (response.body() != null) {

                    if (response.body().isStatus()) {

                        if (binding.recyclerView.getAdapter() != null) {

                            // Walks eventPhotos from the end so removing index i never shifts an
                            // entry not yet visited. Example: ids [3,5,8] with selection [8,3]:
                            // i=2 matches 8 and removes it, i=1 finds no match, i=0 matches 3; the
                            // list ends as [5] and the selection empty.
                            for (int i = eventPhotos.size() - 1; i >= 0; i--) {
                                Log.d(TAG, "onResponse: 1 for: " + eventPhotos.get(i).getEventImageId());

                                for (int j = 0; j < selectEventPhotos.size(); j++) {
                                    Log.d(TAG, "onResponse: 2 for: " + selectEventPhotos.get(j).getEventImageId());

                                    if (selectEventPhotos.get(j).getEventImageId() == eventPhotos.get(i).getEventImageId()) {

                                        eventPhotos.remove(i);
                                        // notifyItemRemoved(i) matches the adapter because only
                                        // index i was just removed and the lower indices are
                                        // unchanged.
                                        binding.recyclerView.getAdapter().notifyItemRemoved(i);
                                        selectEventPhotos.remove(j);
                                        break;

                                    }
                                }
                            }

                            // The matched photos are gone from the selection, so the menu returns
                            // to add mode, and the no-data view shows when no photos remain.
                            addItem.setVisible(true);
                            delete.setVisible(false);

                            if (eventPhotos.size() == 0) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.lvNoData.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.lvNoData.setVisibility(View.GONE);
                            }

                        }

                        Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {

                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(AddPhotoActivity.this);
                        } else {
                            CommonMethod.setAlert(AddPhotoActivity.this, "", response.body().getMessage());
                        }
                    }
                } else {

                    Toast.makeText(getApplicationContext(), "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {

                hideProgressDialog();
                CommonMethod.setAlert(AddPhotoActivity.this, "Failure", t.getMessage());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: add photo activity: " + requestCode);

        // Acts only on the picker's request code with RESULT_OK and non-null data; a cancelled
        // pick does nothing.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && null != data) {

            // The picker returns the chosen images under the selectedImages extra, and they are
            // uploaded straight away.
            images = data.getParcelableArrayListExtra("selectedImages");
            Log.d(TAG, "onActivityResult: photos: " + images.size());

            addPhoto(images);
        }

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Sharing runs only when online and with at least one loaded photo.
        if (id == R.id.btnSend) {

            if (CommonMethod.checkInternetConnection(this)) {

                if (eventPhotos.size() > 0) {

                    sharePhotos();

                } else {

                    CommonMethod.setAlert(AddPhotoActivity.this, "", "Event photos not found");
                }

            } else {

                CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
            }
        }
    }

    /**
     * Calls shareEventPhotos with the event id as a string; success and ordinary failure both show
     * the server message, status code "101" logs out, and a null body only hides the dialog.
     */
    private void sharePhotos() {

        showProgressDialog();

        RetrofitClass retrofitClass = APIClient.getClient().create(RetrofitClass.class);
        Call<CommonResponse> call = retrofitClass.shareEventPhotos(String.valueOf(Event_id));
        call.enqueue(new retrofit2.Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                hideProgressDialog();
                if (response.body() != null) {

                    if (response.body().isStatus()) {

                        CommonMethod.setAlert(AddPhotoActivity.this, "", response.body().getMessage());

                    } else {

                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(AddPhotoActivity.this);
                        } else {
                            CommonMethod.setAlert(AddPhotoActivity.this, "", response.body().getMessage());

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgressDialog();
                CommonMethod.setAlert(AddPhotoActivity.this, "Failure", t.getMessage());
            }
        });
    }
}
