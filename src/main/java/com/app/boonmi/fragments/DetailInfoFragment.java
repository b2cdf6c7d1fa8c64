/*
 * Collects an event's basic details (title, date and time, location, place name, host name, host
 * message, and adult and child counts) and writes them into the host AddEventActivity's shared
 * event object and app preferences. Tapping the date field opens a date picker. Choosing a date
 * fills calSetTimeDate and the date string, then chains straight to a time picker that fills the
 * time of day and the time string. The strings date and time and the calendar calSetTimeDate are
 * the state that setView, checkValidation and saveDraft read. The host activity calls
 * checkValidation to move on; the draft button calls saveDraft, which also stores a draft copy.
 */
package com.app.boonmi.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.boonmi.AddEventActivity;
import com.app.boonmi.R;
import com.app.boonmi.databinding.DeatilsLayoutBinding;
import com.app.boonmi.utils.BaseApp;
import com.app.boonmi.utils.CommonMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DetailInfoFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "DetailInfoFragment";
    /**
     * Set in onCreateView; every other method reads the form through it, so none of them may run
     * before the view is inflated.
     */
    DeatilsLayoutBinding binding;
    /**
     * Picked date as year-month-day with a one-based month and no zero padding, e.g. day 5 of the
     * third month gives the year followed by "-3-5"; empty until a date is chosen.
     */
    String date = "";
    /**
     * Picked time as unpadded 24-hour hour:minute:second with seconds always 0; empty until the
     * time dialog is confirmed.
     */
    String time = "";
    /**
     * calSetTimeDate holds the chosen moment and is compared against calNow, which is read again
     * at the start of each validation; both start at the current time in setView.
     */
    Calendar calSetTimeDate, calNow;
    TimePickerDialog timePickerDialog;
    DatePickerDialog datePickerDialog;
    /**
     * Cleared when the date dialog opens and set when a time is confirmed, so it is true only
     * after a time has been picked since the date dialog last opened.
     */
    boolean dateTimeSelect;
    public static int PLACE_AUTOCOMPLETE_REQUEST_CODE = 139;
    /**
     * In both arrays index 0 is a placeholder label and index i holds the text of i, so a selected
     * position equals the chosen count, with 0 meaning none chosen.
     */
    String[] noOfPerson = {"Adult", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    String[] noOfChild = {"Child", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    /**
     * Selected positions of the adult and child spinners, passed unchanged as counts to
     * setUserPerInvite and setChildPerInvite.
     */
    int spinerPosition = 0;
    int spinerPositionChild = 0;


    public DetailInfoFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.deatils_layout, container, false);
        // Must run after binding is assigned, because it registers listeners and adapters on the
        // bound views.
        setView();
        return binding.getRoot();
    }

    private void setView() {

        // Both calendars restart at the current time each time the view is built; the restore
        // block below overwrites calSetTimeDate when a date and time are already stored.
        calNow = Calendar.getInstance();
        calSetTimeDate = Calendar.getInstance();
        binding.tvDraft.setOnClickListener(this);
        binding.edtDateTime.setOnClickListener(this);

        // Initializing an ArrayAdapter
        final ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, noOfPerson);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
        binding.spinner.setAdapter(spinnerArrayAdapter);
        binding.spinner.setOnItemSelectedListener(listener);

        final ArrayAdapter spinnerArrayAdapterChild = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, noOfChild);
        spinnerArrayAdapterChild.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
        binding.spinnerChild.setAdapter(spinnerArrayAdapterChild);
        binding.spinnerChild.setOnItemSelectedListener(listenerChild);


        // show an already chosen date and time
        Log.d(TAG, "setView: date time: " + date + " / " + time);
        // The date and time fields live on this instance, so when its view is built again they are
        // parsed back into calSetTimeDate and shown again. The parser ignores digit counts between
        // separators, so unpadded values such as "21:5:0" still parse.
        if (!date.equals("") && !time.equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date dateCV = simpleDateFormat.parse(date + " " + time);
                calSetTimeDate.setTime(dateCV);
                String dateFromCalender = CommonMethod.setCountryWiseDate(date);
                binding.edtDateTime.setText(dateFromCalender + " " + CommonMethod.timeConertAMPM(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Records the adult spinner position. When position 0, the placeholder, is selected, its shown
     * text is greyed. Context.getColor(int) exists only from API 23, so older versions keep the
     * default colour. The null check skips recolouring when the spinner has no child view yet.
     */
    private AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                if (parent.getChildAt(0) != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((TextView) parent.getChildAt(0)).setTextColor(getActivity().getColor(R.color.gray));
                    }
                }
            }
            spinerPosition = position;
            Log.d(TAG, "onItemSelected: " + spinerPosition);
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Same as listener, but for the child spinner and writing spinerPositionChild.
     */
    private AdapterView.OnItemSelectedListener listenerChild = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                if (parent.getChildAt(0) != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((TextView) parent.getChildAt(0)).setTextColor(getActivity().getColor(R.color.gray));
                    }
                }
            }
            spinerPositionChild = position;
            Log.d(TAG, "onItemSelected: " + spinerPositionChild);
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks the fields in a fixed order, shows an alert for the first problem only and returns
     * false. On success it copies the form into the host's eventItemForSP, stores it with
     * setDetailEvent and returns true. The host must be an AddEventActivity or the casts throw.
     * The future check compares against a fresh read of now with seconds already zeroed, so
     * picking today's current minute always fails.
     */
    public boolean checkValidation() {
        boolean status = false;
        calNow = Calendar.getInstance();
        Log.d(TAG, "checkValidation: " + date + " / " + time);
        Log.d(TAG, "checkValidation: " + calSetTimeDate.getTime() + " / " + calNow.getTime());
        if (binding.edtTitle.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event title");
        } else if (binding.edtDateTime.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event date and time");
        } else if (time.equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event time");
        } else if (binding.edtLocation.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event location");
        } else if (binding.edtPlaceName.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event place");
        } else if (binding.edtHostname.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter host name");
        } else if (calSetTimeDate.compareTo(calNow) <= 0) {
            CommonMethod.setAlert(getActivity(), "", "Please select future Date & Time");
        } else {
            ((AddEventActivity) getActivity()).eventItemForSP.setEventTitle(binding.edtTitle.getText().toString().trim());
            ((AddEventActivity) getActivity()).eventItemForSP.setEventDatetime(CommonMethod.getCurrentUTC(date + " " + time));
            ((AddEventActivity) getActivity()).eventItemForSP.setEventLocation(binding.edtLocation.getText().toString());
            ((AddEventActivity) getActivity()).eventItemForSP.setHostName(binding.edtHostname.getText().toString());
            ((AddEventActivity) getActivity()).eventItemForSP.setHostMessage(binding.edtFromHost.getText().toString());
            ((AddEventActivity) getActivity()).eventItemForSP.setUserPerInvite(spinerPosition);
            ((AddEventActivity) getActivity()).eventItemForSP.setChildPerInvite(spinerPositionChild);
            ((AddEventActivity) getActivity()).eventItemForSP.setPlaceName(binding.edtPlaceName.getText().toString());
            ((AddEventActivity) getActivity()).eventItemForSP.setDetail(true);
            ((AddEventActivity) getActivity()).eventItemForSP.setType("draft");
            ((AddEventActivity) getActivity()).eventItemForSP.setEventId(((AddEventActivity) getActivity()).random);
            ((AddEventActivity) getActivity()).eventItemForSP.setPlaceName("" + binding.edtPlaceName.getText().toString());
            // The same event object the host holds is what gets persisted, so later screens
            // editing eventItemForSP start from these values.
            BaseApp.getInstance().getEventPrefrence().setDetailEvent(((AddEventActivity) getActivity()).eventItemForSP);

            status = true;
        }
        return status;
    }

    /**
     * Runs the same checks and copy as checkValidation, except for the separate empty-time check.
     * It also sets setSaveDraft(true), writes to the draft store as well and shows a toast on
     * success.
     */
    public boolean saveDraft() {
        boolean status = false;
        calNow = Calendar.getInstance();
        if (binding.edtTitle.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event title");
        } else if (binding.edtDateTime.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event date and time");
        } else if (binding.edtLocation.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event location");
        } else if (binding.edtPlaceName.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter event place");
        } else if (binding.edtHostname.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter host name");
        } else if (calSetTimeDate.compareTo(calNow) <= 0) {
            CommonMethod.setAlert(getActivity(), "", "Please select future Date & Time");
        } else {
            ((AddEventActivity) getActivity()).eventItemForSP.setEventTitle(binding.edtTitle.getText().toString().trim());
            ((AddEventActivity) getActivity()).eventItemForSP.setEventDatetime(CommonMethod.getCurrentUTC(date + " " + time));
            ((AddEventActivity) getActivity()).eventItemForSP.setEventLocation(binding.edtLocation.getText().toString());
            ((AddEventActivity) getActivity()).eventItemForSP.setHostName(binding.edtHostname.getText().toString());
            ((AddEventActivity) getActivity()).eventItemForSP.setHostMessage(binding.edtFromHost.getText().toString());
            ((AddEventActivity) getActivity()).eventItemForSP.setSaveDraft(true);
            ((AddEventActivity) getActivity()).eventItemForSP.setDetail(true);
            ((AddEventActivity) getActivity()).eventItemForSP.setUserPerInvite(spinerPosition);
            ((AddEventActivity) getActivity()).eventItemForSP.setChildPerInvite(spinerPositionChild);
            ((AddEventActivity) getActivity()).eventItemForSP.setPlaceName(binding.edtPlaceName.getText().toString());
            ((AddEventActivity) getActivity()).eventItemForSP.setType("draft");
            ((AddEventActivity) getActivity()).eventItemForSP.setEventId(((AddEventActivity) getActivity()).random);
            ((AddEventActivity) getActivity()).eventItemForSP.setPlaceName("" + binding.edtPlaceName.getText().toString());
            BaseApp.getInstance().getEventPrefrence().setDetailEvent(((AddEventActivity) getActivity()).eventItemForSP);
            // The same object goes to both the detail store and the draft store.
            BaseApp.getInstance().getDraftEventSP().setDraftEvent(((AddEventActivity) getActivity()).eventItemForSP);
            Toast.makeText(getActivity(), "Detail saved in draft", Toast.LENGTH_SHORT).show();
        }
        return status;
    }

    /**
     * Starts at calNow's hour and minute, which is the time as of setView or the last validation,
     * not a fresh read. is24r selects 24-hour display; the only caller passes false for AM/PM.
     */
    private void openTimePickerDialog(boolean is24r) {
        Calendar calendar = calNow;
        timePickerDialog = new TimePickerDialog(getActivity(),
                onTimeSetListener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), is24r);
        timePickerDialog.setTitle("Set Alaram Time");
        timePickerDialog.show();
    }

    TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Only the time fields change on calSetTimeDate, which already holds the date set by
            // onDateSet. Seconds and milliseconds are zeroed so the calendar matches the time
            // string exactly.
            dateTimeSelect = true;
            calSetTimeDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calSetTimeDate.set(Calendar.MINUTE, minute);
            calSetTimeDate.set(Calendar.SECOND, 0);
            calSetTimeDate.set(Calendar.MILLISECOND, 0);

            // No zero padding, e.g. 7:05 AM gives hourOfDay 7 and minute 5, producing "7:5:0".
            time = calSetTimeDate.get(Calendar.HOUR_OF_DAY) + ":"
                    + calSetTimeDate.get(Calendar.MINUTE) + ":"
                    + calSetTimeDate.get(Calendar.SECOND);


            // Redraws the whole field from the stored date string plus the AM/PM form of the new
            // time.
            String dateFromCalender = CommonMethod.setCountryWiseDate(date);
            binding.edtDateTime.setText(dateFromCalender + " " + CommonMethod.timeConertAMPM(time));

        }
    };

    /**
     * Opens at calNow's date. The minimum date is one second before now, so today stays selectable
     * while earlier days are blocked.
     */
    private void openDatePickerDialog() {
        dateTimeSelect = false;
        datePickerDialog = new DatePickerDialog(getActivity(),
                onDateSetListener, calNow.get(Calendar.YEAR),
                calNow.get(Calendar.MONTH), calNow.get(Calendar.DAY_OF_MONTH));

        // allow only dates from now on
        datePickerDialog.getDatePicker()
                .setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // set(year, month, day) keeps calSetTimeDate's previous hour and minute, so until the
            // time dialog is confirmed the calendar mixes the new date with an older time.
            calSetTimeDate.set(year, monthOfYear, dayOfMonth);
            // monthOfYear is zero-based, hence the +1 that makes the third month read as 3.
            date = (year) + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

            String dateFromCalender = CommonMethod.setCountryWiseDate(date);
            // time may still be empty here, or may hold the earlier pick, until the time dialog is
            // confirmed.
            binding.edtDateTime.setText(dateFromCalender + " " + time);
            // Chains straight into the time dialog in 12-hour mode, so picking a date always leads
            // to picking a time.
            openTimePickerDialog(false);

        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edtDateTime) {
            CommonMethod.hideKeyboard(getActivity());
            openDatePickerDialog();
        } else if (v.getId() == R.id.tvDraft) {
            // The result is ignored; saveDraft reports problems and success itself through alerts
            // and a toast.
            saveDraft();
        }
    }

    private void openPlacePicker() {
    }
}
