/*
 * Edits the signed-in user's profile. onCreateView fills the form from the user stored in
 * LoginUser; a submit click runs checkValidationFirstCV, then checkNumber. checkNumber either
 * saves straight away through editProfile or first requests a code with GetOTP and confirms it in
 * the setOTP dialog before calling editProfile. The date of birth is kept in two shared fields:
 * date (dd-MM-yyyy, sent to the server) and day (yyyy-MM-dd, used for display and the age check).
 * setView and onDateSet each set both fields. After a successful save, editProfile writes the new
 * values back into userDetail and LoginUser.
 */
package com.app.boonmi.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.Toast;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.app.boonmi.ChangePasswordActivity;
import com.app.boonmi.R;
import com.app.boonmi.databinding.CustomLayoutOtpBinding;
import com.app.boonmi.databinding.FragmentProfileBinding;
import com.app.boonmi.model.GetOTP;
import com.app.boonmi.model.GetUser;
import com.app.boonmi.model.UserDetail;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.CommonMethod;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "ProfileFragment";
    /**
     * Assigned in onCreateView; every other method dereferences it, so they may only run after the
     * view has been created.
     */
    FragmentProfileBinding binding;

    /**
     * Re-inflated each time the code dialog is built, so it always refers to the most recent
     * dialog.
     */
    CustomLayoutOtpBinding customLayoutOtpBinding;
    UserDetail userDetail;
    LoginUser loginUser;

    private ProgressDialog mProgressDialog;
    /**
     * Holds the last code returned by the server; setOTP compares against its own parameter rather
     * than this field.
     */
    String otpNumber = "";
    /**
     * The pin as last completely entered; it stays empty until onPinEntered fires and is not
     * cleared between dialogs.
     */
    String userEnterNumber = "";
    /**
     * The yyyy-MM-dd format shared by onDateSet and the age check; it is created in setView, so it
     * is null before the view exists.
     */
    SimpleDateFormat getDate;
    /**
     * Date of birth as dd-MM-yyyy, the form editProfile sends; null until setView finds a stored
     * user or a date is picked.
     */
    String date;
    /**
     * Date of birth as yyyy-MM-dd; if it is still empty, parsing it in checkValidationFirstCV
     * throws, and age keeps its previous value.
     */
    String day="";


    /**
     * Start date for the date picker: setView sets it to the stored birth date, but
     * checkValidationFirstCV resets it to the current time.
     */
    Calendar calNow;
    int selecteYear;
    DatePickerDialog datePickerDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        Log.d(TAG, "onCreateView: ");
        // Must come after the inflate, because setView reads and wires the binding's views.
        setView();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }


    public void setView() {
        loginUser = new LoginUser(getActivity());
        calNow = Calendar.getInstance();
        binding.btnSubmit.setOnClickListener(this);
        binding.edtDob.setOnClickListener(this);
        binding.edtChangePwd.setOnClickListener(this);
        getDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // The form is only prefilled when a user is stored; otherwise date stays null until one is
        // picked.
        if (loginUser.getUserData() != null) {
            userDetail = loginUser.getUserData();
            binding.edtFirstname.setText("");
            binding.edtFirstname.setText(userDetail.getUserFirstname());
            Log.d(TAG, "setView: data:" + binding.edtFirstname.getText().toString());
            binding.edtLastName.setText(userDetail.getUserLastname());
            date = userDetail.getUserDob();
            // The stored birth date is dd-MM-yyyy and is reformatted into day, e.g. "05-03-1990"
            // becomes "1990-03-05", which getDisplayDOBDate turns into display text; on a parse
            // failure both day and the field keep their previous contents.
            SimpleDateFormat currentDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat saveDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                day = saveDateFormat.format(currentDateFormat.parse(userDetail.getUserDob()));
                String getDisplayFormat = CommonMethod.getDisplayDOBDate(day, saveDateFormat);
                binding.edtDob.setText(getDisplayFormat);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "setView: number: " + userDetail.getUserPhone() + " / " + userDetail.getCountryName());
            // The stored country name code is preferred; the numeric dialing code is used only
            // when the name is null or empty.
            if(userDetail.getCountryName()!=null && !userDetail.getCountryName().equals(""))
            {
                binding.ccp.setCountryForNameCode(userDetail.getCountryName());
            }
            else
            {
                int countryCode=userDetail.getCountryCode();
                binding.ccp.setCountryForPhoneCode(countryCode);
            }
            binding.edtNumber.setText(userDetail.getUserPhone());
            // Opens the picker on the stored birth date; if parsing fails, calNow stays at the
            // current time.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {
                calNow.setTime(sdf.parse(userDetail.getUserDob()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns the last standalone four-digit group, or "" if there is none: "Code 1234, ref 5678"
     * gives "5678", and \b keeps digits inside longer runs such as 12345 from matching.
     */
    private String parseCode(String message) {
        Pattern p = Pattern.compile("\\b\\d{4}\\b");
        Matcher m = p.matcher(message);
        String code = "";
        while (m.find()) {
            code = m.group(0);
        }
        return code;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void checkNumber() {
        // The stored numeric code is turned into a string so it can be compared with the picker's
        // string, e.g. 91 and "91".
        String userNumber = loginUser.getUserData().getUserPhone();
        String countryCode = String.valueOf(loginUser.getUserData().getCountryCode());
        // Only when both the trimmed number and the dialing code are unchanged is the code check
        // skipped; changing either one routes through GetOTP.
        if (userNumber.equals(binding.edtNumber.getText().toString().trim()) && countryCode.equals(binding.ccp.getSelectedCountryCode())) {
            // Number unchanged: no verification needed
            editProfile();
        } else {
            GetOTP();
        }

    }

    public void GetOTP() {
        if (CommonMethod.checkInternetConnection(getActivity())) {
            Log.d(TAG, "GetOTP: "+binding.ccp.getSelectedCountryCode());
            CommonMethod.hideKeyboard(getActivity());
            showProgressDialog();
            // Sends the selected dialing code with the untrimmed number text; every callback path
            // hides the progress dialog before handling the result.
            APIClient.getClient().create(RetrofitClass.class).getOTP(binding.ccp.getSelectedCountryCode(), binding.edtNumber.getText().toString()).enqueue(new Callback<GetOTP>() {
                @Override
                public void onResponse(Call<GetOTP> call, Response<GetOTP> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        // On success, the returned code is kept and the entry dialog opens, so the
                        // save happens only after the user confirms.
                        if (response.body().isSuccess()) {
                            otpNumber = response.body().getOtp();
                            setOTP(otpNumber);
                            Log.d(TAG, "onResponse: OTP received");
                        } else {
                            // Status "1" is reported as an already registered number; any other
                            // failure shows the server's message as is.
                            if (response.body().getStatusCode().equals("1")) {
                                CommonMethod.setAlert(getActivity(), "", "Phone number already exist");
                            } else {
                                Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GetOTP> call, Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    private void setOTP(String otp) {
        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(getActivity());
        customLayoutOtpBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_layout_otp, null, false);
        dialogbuilder.setView(customLayoutOtpBinding.getRoot());
        final AlertDialog alert = dialogbuilder.create();
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Not cancelable, so the dialog closes only through the Cancel button or a matching code.
        alert.setCancelable(false);
        customLayoutOtpBinding.pinEntry.requestFocus();
        // Forces the keyboard open so the pin field can be typed into at once.
        alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Fires only when the full pin has been entered, so pressing OK earlier compares an empty
        // or stale value.
        customLayoutOtpBinding.pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                userEnterNumber = String.valueOf(str);
                Log.d(TAG, "onPinEntered: ");
            }
        });

        customLayoutOtpBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        customLayoutOtpBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Case-insensitive match against the code passed in; a match dismisses the dialog
                // and saves, while a mismatch leaves it open for another try.
                if (userEnterNumber.equalsIgnoreCase(otp)) {
                    alert.dismiss();
                    editProfile();
                } else {
                    Toast.makeText(getActivity(), "Invalid Code number", Toast.LENGTH_SHORT).show();
                }
            }
        });

        alert.show();


    }

    private void editProfile() {
        CommonMethod.hideKeyboard(getActivity());
        String fname = binding.edtFirstname.getText().toString().trim();
        String lname = binding.edtLastName.getText().toString().trim();
        // The date of birth comes from the date field, not the displayed text, so date must have
        // been set by setView or the picker, or this throws.
        String dob = date.trim();
        String number = binding.edtNumber.getText().toString().trim();
        String Country_code = binding.ccp.getSelectedCountryCode();
        String Country_name = binding.ccp.getSelectedCountryNameCode();
        APIClient.getClient().create(RetrofitClass.class).editProfile(fname, lname, dob, number,Country_code,Country_name).enqueue(new Callback<GetUser>() {
            @Override
            public void onResponse(Call<GetUser> call, Response<GetUser> response) {
                hideProgressDialog();
                if (response.body() != null) {
                    // The saved values are copied into userDetail and persisted, so the next
                    // setView and checkNumber see the new number and code.
                    if (response.body().isStatus()) {
                        Toast.makeText(getActivity(), "User profile update successfully", Toast.LENGTH_SHORT).show();
                        userDetail.setUserFirstname(fname);
                        userDetail.setUserLastname(lname);
                        userDetail.setUserDob(dob);
                        // The picker gives the dialing code as text, e.g. "91", which is stored as
                        // the int 91.
                        userDetail.setCountryCode(Integer.parseInt(Country_code));
                        userDetail.setCountryName(Country_name);
                        userDetail.setUserPhone(number);
                        loginUser.setUserData(userDetail);

                    } else {
                        // Status "101" signs the user out through CommonMethod.logout; any other
                        // failure shows the server message.
                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(getActivity());
                        } else {
                            Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetUser> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(getActivity(), "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void showProgressDialog() {
        // The first call only creates and configures the dialog; later calls show it when the
        // activity is not finishing and the dialog is not already visible.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(getActivity());
            mProgressDialog.setCancelable(false);

        } else if (!getActivity().isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();

        }
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void openDatePickerDialog() {
        // Opens on calNow, which is the stored birth date after setView but the current date after
        // a validation run.
        datePickerDialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialogTheme, onDateSetListener,
                calNow.get(Calendar.YEAR), calNow.get(Calendar.MONTH), calNow.get(Calendar.DAY_OF_MONTH));
        // The maximum date is now, so future birth dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            DecimalFormat mFormat = new DecimalFormat("00");
            // The picker's month is zero-based, hence +1; "00" pads to two digits, so 5 March 1990
            // (month 2) gives date "05-03-1990" and day "1990-03-05".
            date = mFormat.format(Double.valueOf(dayOfMonth)) + "-" + mFormat.format(Double.valueOf(month + 1)) + "-" + year;
            selecteYear = year;
            day = year + "-" + mFormat.format(Double.valueOf(month + 1)) + "-" + mFormat.format(Double.valueOf(dayOfMonth));
            String getDisplayFormat = CommonMethod.getDisplayDOBDate(day, getDate);
            binding.edtDob.setText(getDisplayFormat);
        }
    };

    /**
     * Written by checkValidationFirstCV before its checks run, and kept between calls.
     */
    int age = 0;

    @Override
    public void onClick(View v) {
        // One listener serves all three views; the view id chooses the action.
        if (v.getId() == R.id.edtDob) {
            openDatePickerDialog();
        } else if (v.getId() == R.id.btnSubmit) {
            // Validation runs first, then the connectivity check, and only then checkNumber.
            if (checkValidationFirstCV()) {
                Log.d(TAG, "onOptionsItemSelected: " + binding.ccp.getSelectedCountryCode());
                if (CommonMethod.checkInternetConnection(getActivity())) {
                    Log.d(TAG, "onClick: " + binding.ccp.getSelectedCountryCode() + " / " + binding.ccp.getSelectedCountryName() + " / " + binding.ccp.getSelectedCountryNameCode());
                    checkNumber();

                } else {
                    CommonMethod.setAlert(getActivity(), "No Internet connection", "You are offline Please check your internet connection.");
                }
            }
        } else if (v.getId() == R.id.edtChangePwd) {

            startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
        }
    }

    public boolean checkValidationFirstCV() {
        // Matches any listed symbol, a space, a backslash or a hyphen; '+' is included, so a
        // number typed with a leading plus is rejected.
        Pattern pat = Pattern.compile("[$&+,:;=\\\\?@ #|/'<>.^*()%!-]");
        // Resetting calNow here also moves the picker's start date to today.
        calNow = Calendar.getInstance();
        try {
            // Today is formatted and parsed again so that its time of day is dropped and only the
            // dates are compared.
            Date date1 = getDate.parse(day);
            String currentDate = getDate.format(calNow.getTime());
            Date date2 = getDate.parse(currentDate);


            age = getDiffYears(date1, date2);
            Log.d(TAG, "checkValidationFirstCV: finlaAge: " + age);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The checks run in order; the first one that fails shows its alert and returns false, so
        // only one message appears at a time.
        if (binding.edtFirstname.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter first name");
            return false;
        } else if (binding.edtLastName.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter last name");
            return false;
        } else if (binding.edtFirstname.getText().toString().length() < 2) {
            CommonMethod.setAlert(getActivity(), "", "First Name should be atleast 2 characters");
            return false;
        } else if (binding.edtLastName.getText().toString().length() < 2) {
            CommonMethod.setAlert(getActivity(), "", "Last Name should be atleast 2 characters");
            return false;
        } else if (binding.edtDob.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please select your Birth date");
            return false;
        } else if (age < 13) {
            CommonMethod.setAlert(getActivity(), "", "Age should be atleast 13 years");
            return false;
        } else if (binding.edtNumber.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(getActivity(), "", "Please enter phone number");
            return false;
        } else if (pat.matcher(binding.edtNumber.getText().toString()).find()) {
            CommonMethod.setAlert(getActivity(), "", "Phone number should not allow any special character");
            return false;
        } else if (binding.edtNumber.getText().toString().length() < 10) {
            CommonMethod.setAlert(getActivity(), "", "Please enter valid phone number");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Counts whole years from first to last, taking one away when last's month and day fall before
     * first's: 1990-03-05 to 2003-03-04 gives 13 - 1 = 12.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    public static Calendar getCalendar(Date date) {
        // The US locale sets the calendar type; the default time zone is still used.
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    public int findDiff(Date oldDate, Date newDate) {
        // Returns -1 when either date is null.
        if (oldDate == null || newDate == null)
            return -1;
        double diff = newDate.getTime() - oldDate.getTime();
        // Milliseconds in roughly one year
        return (int) (diff / 3.1535999993088005E10);
    }
}
