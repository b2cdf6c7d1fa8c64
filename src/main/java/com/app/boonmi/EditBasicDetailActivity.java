/*
 * Edits the basic details of an event passed in as an EventItem extra. The form is filled from
 * that item, a date picker followed by a time picker sets a new start, and two spinners set the
 * adult and child counts. On save, checkValidation copies the form back into the same EventItem,
 * and onClick then compares the new title and UTC datetime with the values captured at load.
 * Drafts are returned to the caller directly and published events are sent to the server through
 * editEdit, unless the title or datetime changed and the event has a theme flyer; then
 * PreviewEventDetailActivity runs first and its result is relayed back. The shared date and time
 * strings and calSetTimeDate carry the picked moment between the picker listeners, validation and
 * the upload.
 */
package com.app.boonmi;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.boonmi.databinding.ActivityEditBasicDetailBinding;
import com.app.boonmi.model.EventItem;
import com.app.boonmi.model.GetAddEvent;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditBasicDetailActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityEditBasicDetailBinding binding;
    private Toolbar toolbar;
    private ImageView imgEvent;
    private TextView toolbar_title;
    /**
     * Starting point for both picker dialogs. It is set to the event's time on load, but
     * checkValidation replaces it with the current time, so after any save attempt the pickers
     * open at now.
     */
    Calendar calNow;
    /**
     * The moment being edited. The date and time listeners change it field by field, and
     * checkValidation requires it to be strictly after the current time.
     */
    Calendar calSetTimeDate;
    EventItem eventItem;

    TimePickerDialog timePickerDialog;
    DatePickerDialog datePickerDialog;
    /**
     * Request code for the preview screen; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    public static int PREVIEW_SCREEN = 123;

    /**
     * Local "yyyy-MM-dd HH:mm:ss" datetime captured at load, converted to UTC on save to tell
     * whether the datetime was changed. It stays null if the stored datetime fails to parse.
     */
    String oldDateTime;
    String oldTitle;
    /**
     * Read from the "DraftEvent" extra, defaulting to false. It decides whether an unchanged save
     * returns locally or calls the server.
     */
    boolean draftEvent;

    private ProgressDialog mProgressDialog;
    private static final String TAG = "EditBasicDetailActivity";

    /**
     * Index 0 is a placeholder label, so a spinner position equals the count it shows: position 3
     * is "3", and the placeholder position 0 is saved as 0.
     */
    String[] noOfPerson = {"Adult", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    String[] noOfChild = {"Child", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};

    public static int PLACE_AUTOCOMPLETE_REQUEST_CODE = 149;

    /**
     * Selected spinner positions, copied unchanged into the adult and child per-invite counts by
     * checkValidation.
     */
    int spinerPosition = 0;
    int spinerPositionChild = 0;

    /**
     * Local date and time parts, joined with a space and converted to UTC by checkValidation. The
     * two pickers rewrite them separately, so dismissing the time picker after a date pick keeps
     * the old time.
     */
    String date = "";
    String time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_basic_detail);
        setView();

    }

    /**
     * Wires the date field, and only when the launching intent carries extras builds the spinners,
     * hooks the save button and fills the form from the event.
     */
    public void setView() {
        setToolbar();

        calNow = Calendar.getInstance();
        calSetTimeDate = Calendar.getInstance();
        binding.edtDateTime.setOnClickListener(this);
        if (getIntent().getExtras() != null) {
            eventItem = getIntent().getParcelableExtra("EventItem");
            draftEvent = getIntent().getBooleanExtra("DraftEvent", false);

            ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, noOfPerson);
            aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinner.setAdapter(aa);
            binding.spinner.setOnItemSelectedListener(listener);

            ArrayAdapter aaChild = new ArrayAdapter(this, android.R.layout.simple_spinner_item, noOfChild);
            aaChild.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerChild.setAdapter(aaChild);
            binding.spinnerChild.setOnItemSelectedListener(listenerChild);
            binding.btnSave.setOnClickListener(this);



            if (eventItem != null) {
                oldTitle = eventItem.getEventTitle();
                binding.edtTitle.setText(eventItem.getEventTitle());
                binding.edtLocation.setText(eventItem.getEventLocation());
                binding.edtHostname.setText(eventItem.getHostName());
                binding.edtFromHost.setText(eventItem.getHostMessage());
                binding.edtPlaceName.setText(eventItem.getPlaceName());

                // Drafts and published events both restore the per-invite counts, which the save
                // sends back. Only values 0 to 10 map to a spinner entry.
                spinerPosition = eventItem.getUserPerInvite();
                spinerPositionChild = eventItem.getChildPerInvite();

                binding.spinner.setSelection(spinerPosition);
                binding.spinnerChild.setSelection(spinerPositionChild);

                // The stored datetime is UTC; it is converted to local time before parsing so the
                // pickers and the displayed text show local time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    Date oldEventDate = simpleDateFormat.parse(CommonMethod.getUTCtoLocalTime(eventItem.getEventDatetime()));

                    // Both calendars start at the old event time, so the pickers open there and a
                    // save without picking still checks that time against now.
                    calNow.setTime(oldEventDate);
                    calSetTimeDate.setTime(oldEventDate);

                    SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat timeFormater = new SimpleDateFormat("HH:mm:ss");

                    // Formatted from the parsed Date, so these parts are zero-padded, unlike the
                    // ones the picker listeners build.
                    date = dateFormater.format(oldEventDate);
                    time = timeFormater.format(oldEventDate);
                    // Built in the same shape checkValidation uses for its date and time, so both
                    // pass through getCurrentUTC the same way and match when nothing was picked.
                    oldDateTime = date + " " + time;

                    String date_ = CommonMethod.setCountryWiseDate(date);
                    binding.edtDateTime.setText(date_ + " " + CommonMethod.timeConertAMPM(time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Records the adult selection; the value takes effect only when checkValidation copies it into
     * the event.
     */
    private AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> arg0,
                                   View view, int position, long id) {

            // grey out the placeholder entry
            if (position == 0 && arg0.getChildAt(0) != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((TextView) arg0.getChildAt(0)).setTextColor(getColor(R.color.gray));
            }
            spinerPosition = position;

            Log.d(TAG, "onItemSelected: " + spinerPosition);

        }

        public void onNothingSelected(AdapterView<?> arg0) {
            // do nothing
        }
    };

    /**
     * Same handling as the adult listener, recording the child count instead.
     */
    private AdapterView.OnItemSelectedListener listenerChild = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> arg0, View view, int position, long id) {

            // grey out the placeholder entry
            if (position == 0 && arg0.getChildAt(0) != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((TextView) arg0.getChildAt(0)).setTextColor(getColor(R.color.gray));
            }
            spinerPositionChild = position;

            Log.d(TAG, "onItemSelected: " + spinerPositionChild);
        }

        public void onNothingSelected(AdapterView<?> arg0) {
            // do nothing
        }
    };

    /**
     * The preview screen returns the event as "EventData", which is passed on with "Image" true
     * before this activity closes. Other request codes or a cancelled preview leave the activity
     * open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PREVIEW_SCREEN && resultCode == RESULT_OK) {
            eventItem = data.getParcelableExtra("EventData");
            Intent intent = new Intent();
            intent.putExtra("Image", true);
            intent.putExtra("EventData", eventItem);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSave:
                // checkValidation has already written the form, including the new UTC datetime,
                // into eventItem. The comparisons below therefore compare edited values with those
                // captured in setView.
                if (checkValidation()){
                    if (draftEvent){
                        // The title is compared ignoring case, so a change in letter case alone
                        // counts as unchanged. Unchanged drafts are returned to the caller without
                        // a server call and with "Image" false.
                        if (binding.edtTitle.getText().toString().equalsIgnoreCase(oldTitle) && eventItem.getEventDatetime().equalsIgnoreCase(CommonMethod.getCurrentUTC(oldDateTime))){
                            Log.d(TAG, "onClick: same");
                            Intent intent=new Intent();
                            intent.putExtra("EventData",eventItem);
                            intent.putExtra("Image",false);
                            setResult(RESULT_OK,intent);
                            finish();
                        }else {
                                Log.d(TAG, "onClick: not same "+eventItem.getThemeFlyerId());
                                // A changed draft with a non-empty theme flyer id goes to the
                                // preview with "Draft" true; one without a flyer is returned as it
                                // is.
                                if (eventItem.getThemeFlyerId()!=null && !eventItem.getThemeFlyerId().equals("")) {
                                    CommonMethod.hideKeyboard(this);
                                    Intent intent = new Intent(EditBasicDetailActivity.this, PreviewEventDetailActivity.class);
                                    intent.putExtra("event", eventItem);
                                    intent.putExtra("Draft",true);
                                    startActivityForResult(intent, PREVIEW_SCREEN);
                                } else {
                                    Intent intent=new Intent();
                                    intent.putExtra("EventData",eventItem);
                                    intent.putExtra("Image",false);
                                    setResult(RESULT_OK,intent);
                                    finish();
                                }

                        }
                    }else {
                        // Published events are saved through editEdit, unless the title or
                        // datetime changed and a theme flyer exists. In that case the preview
                        // screen handles the save and its result arrives in onActivityResult.
                        if (binding.edtTitle.getText().toString().equalsIgnoreCase(oldTitle) && eventItem.getEventDatetime().equalsIgnoreCase(CommonMethod.getCurrentUTC(oldDateTime))) {
                            Log.d(TAG, "onClick: same");
                            editEdit();
                        } else {
                            Log.d(TAG, "onClick: not same "+eventItem.getThemeFlyerId());
                            if (eventItem.getThemeFlyerId()!=null && !eventItem.getThemeFlyerId().equals("")) {
                                CommonMethod.hideKeyboard(this);
                                Intent intent = new Intent(EditBasicDetailActivity.this, PreviewEventDetailActivity.class);
                                intent.putExtra("event", eventItem);
                                startActivityForResult(intent, PREVIEW_SCREEN);
                            } else {
                                editEdit();
                            }

                        }
                    }

                }
                break;

            // Tapping the datetime field starts the date-then-time picking sequence.
            case R.id.edtDateTime:
                CommonMethod.hideKeyboard(this);
                openDatePickerDialog();
                break;
        }
    }

    private void openPlacePicker() {
    }

    TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Seconds and milliseconds are zeroed, so the future check in checkValidation depends
            // only on the picked minute.
            calSetTimeDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calSetTimeDate.set(Calendar.MINUTE, minute);
            calSetTimeDate.set(Calendar.SECOND, 0);
            calSetTimeDate.set(Calendar.MILLISECOND, 0);
            // Built from calendar fields without padding, so hour 9 and minute 5 give "9:5:0".
            time = calSetTimeDate.get(Calendar.HOUR_OF_DAY) + ":" + calSetTimeDate.get(Calendar.MINUTE) + ":" + calSetTimeDate.get(Calendar.SECOND);

            String date_ = CommonMethod.setCountryWiseDate(date);
            binding.edtDateTime.setText(date_ + " " + CommonMethod.timeConertAMPM(time));
        }
    };

    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Only year, month and day change here; the hour and minute of calSetTimeDate stay
            // until the time picker sets them.
            calSetTimeDate.set(year, month, dayOfMonth);
            // DatePicker months are 0-based, hence the +1, so month index 2 becomes "3". The parts
            // are not zero-padded.
            date = year + "-" + (month + 1) + "-" + dayOfMonth;

            String date_ = CommonMethod.setCountryWiseDate(date);
            binding.edtDateTime.setText(date_ + " " + CommonMethod.timeConertAMPM(time));
            // A time picker follows every date pick, in 12-hour mode since false is passed here.
            openTimePickerDialog(false);
        }
    };

    private void openTimePickerDialog(boolean is24r) {

        // Opens at calNow's hour and minute, not at calSetTimeDate.
        timePickerDialog = new TimePickerDialog(
                this,
                onTimeSetListener, calNow
                .get(Calendar.HOUR_OF_DAY), calNow.get(Calendar.MINUTE), is24r);
        timePickerDialog.setTitle("Set Alaram Time");

        timePickerDialog.show();
    }

    private void openDatePickerDialog() {

        // Opens at calNow's date, which is the event date on the first open and the current date
        // after any save attempt.
        datePickerDialog = new DatePickerDialog(this, onDateSetListener, calNow
                .get(Calendar.YEAR), calNow.get(Calendar.MONTH), calNow.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();

    }

    /**
     * Checks the required fields in order and alerts only for the first failure; the host message
     * is optional. Only when every check passes does it write the form into eventItem and return
     * true, so a failed check leaves eventItem untouched.
     */
    public boolean checkValidation() {
        boolean isValidate = false;
        // Refreshed so the future check uses the moment of saving; this also moves where the
        // pickers open next.
        calNow = Calendar.getInstance();
        Log.d(TAG, "checkValidation: " + calSetTimeDate.getTime() + " / " + calNow.getTime());

        if (binding.edtTitle.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(this, "", "Please enter title");
        } else if (binding.edtDateTime.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(this, "", "Please enter date and time");
        } else if (binding.edtLocation.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(this, "", "Please enter location");
        } else if (binding.edtPlaceName.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(this, "", "Please enter event place");
        } else if (binding.edtHostname.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(this, "", "Please enter host name");
        } else if (calSetTimeDate.compareTo(calNow) <= 0) {
            CommonMethod.setAlert(this, "", "Please select future Date & Time");
        } else {
            eventItem.setEventTitle(binding.edtTitle.getText().toString());
            // The local date and time, from setView or the pickers, are converted to UTC here.
            // This is the value onClick compares against getCurrentUTC(oldDateTime).
            eventItem.setEventDatetime(CommonMethod.getCurrentUTC(date + " " + time));
            eventItem.setEventLocation(binding.edtLocation.getText().toString());
            eventItem.setHostName(binding.edtHostname.getText().toString());
            eventItem.setHostMessage(binding.edtFromHost.getText().toString());
            eventItem.setUserPerInvite(spinerPosition);
            eventItem.setChildPerInvite(spinerPositionChild);
            eventItem.setPlaceName("" + binding.edtPlaceName.getText().toString());
            isValidate = true;
        }
        return isValidate;
    }


    /**
     * Shows the custom toolbar title, blanks the action bar's own title and hides the event image,
     * with Up navigation enabled.
     */
    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);

        toolbar_title.setText("Event Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation closes the screen without setting a result.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The first call only creates the dialog through CommonMethod and makes it non-cancelable.
     * show() is called directly only on later calls, and not while the activity is finishing or
     * the dialog is already showing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sends the already validated eventItem fields to editEvent as text/plain request bodies. The
     * count fields are sent as decimal strings, users-per-come is always "0", and null is passed
     * for the remaining parameters.
     */
    public void editEdit() {
        if (CommonMethod.checkInternetConnection(this)) {
            showProgressDialog();
            CommonMethod.hideKeyboard(this);
            RequestBody event_id = RequestBody.create(MediaType.parse("text/plain"), eventItem.getEventId() + "");
            RequestBody event_title = RequestBody.create(MediaType.parse("text/plain"), eventItem.getEventTitle());
            RequestBody event_datetime = RequestBody.create(MediaType.parse("text/plain"), eventItem.getEventDatetime());
            RequestBody event_location = RequestBody.create(MediaType.parse("text/plain"), eventItem.getEventLocation());
            RequestBody place_name = RequestBody.create(MediaType.parse("text/plain"), eventItem.getPlaceName());
            RequestBody host_name = RequestBody.create(MediaType.parse("text/plain"), eventItem.getHostName());
            RequestBody host_message = RequestBody.create(MediaType.parse("text/plain"), eventItem.getHostMessage());
            RequestBody user_per_invite = RequestBody.create(MediaType.parse("text/plain"), eventItem.getUserPerInvite() + "");
            RequestBody user_per_come = RequestBody.create(MediaType.parse("text/plain"), 0 + "");
            RequestBody child_per_invite = RequestBody.create(MediaType.parse("text/plain"), eventItem.getChildPerInvite() + "");


            RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
            Call<GetAddEvent> call = api.editEvent(event_id, event_title, event_datetime, event_location, host_name, host_message, null,
                    user_per_invite, child_per_invite, null, null, null, null, null, user_per_come, place_name);

            call.enqueue(new Callback<GetAddEvent>() {
                @Override
                public void onResponse(Call<GetAddEvent> call, Response<GetAddEvent> response) {
                    hideProgressDialog();
                    // A missing body shows a generic failure and keeps the screen open.
                    if (response.body() != null) {
                        Log.d(TAG, "onResponse: " + response.body().getStatusCode());
                        // On success, the server's copy of the event, not the local eventItem, is
                        // returned to the caller with "Image" false.
                        if (response.body().isStatus()) {
                            Log.d(TAG, "onResponse: " + response.body().getData().getPlaceName());
                            Toast.makeText(getApplicationContext(), "Basic detail edit successfully", Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent();
                            intent.putExtra("EventData", response.body().getData());
                            intent.putExtra("Image", false);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(EditBasicDetailActivity.this);
                        } else {
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetAddEvent> call, Throwable t) {
                    // Network errors hide the dialog and keep the screen open, so the save can be
                    // tried again.
                    hideProgressDialog();
                    Toast.makeText(EditBasicDetailActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // When offline nothing is sent and no progress dialog is shown; only the alert
            // appears.
            CommonMethod.setAlert(EditBasicDetailActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

}
