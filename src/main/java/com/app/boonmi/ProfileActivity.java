/*
 * Lets a signed-in user edit their profile. setView fills the name, birth-date and phone fields
 * from the user held by LoginUser. Submit validates the fields and then either saves at once or,
 * when the phone number or country code has changed, first fetches an OTP. GetOTP requests the
 * code, and setOTP shows a PIN dialog whose OK button calls editProfile only when the typed PIN
 * matches. editProfile posts the fields and, on success, writes them back into the stored
 * UserDetail. The field date carries the birth date in dd-MM-yyyy form from setView or the date
 * picker through to editProfile.
 */
package com.app.boonmi;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alimuzaffar.lib.pin.PinEntryEditText;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {
   private static final String TAG = "ProfileFragment";
   /**
    * The stored user loaded in setView; editProfile updates this same object on success, so it
    * must be non-null before a save succeeds.
    */
   UserDetail userDetail;
   LoginUser loginUser;
   private Toolbar toolbar;
   private TextView toolbar_title;
   private ImageView imgEvent;

   DatePickerDialog datePickerDialog;
   /**
    * Starts as today and is moved to the stored birth date in setView, so the date picker opens on
    * that date when it can be parsed.
    */
   Calendar calNow;
   private ProgressDialog mProgressDialog;
   /**
    * Birth date in dd-MM-yyyy form as sent to the server, taken from the stored user or rebuilt by
    * the date picker; editProfile trims it, so it must not be null by then.
    */
   String date;

   /**
    * otpNumber keeps the last code returned by the server, and userEnterNumber keeps the last
    * complete PIN typed in the OTP dialog; both start empty.
    */
   String otpNumber = "", userEnterNumber = "";
   FragmentProfileBinding binding;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.fragment_profile);
      setView();
   }

   /**
    * Wires the click listeners and, when a user is stored, copies its fields into the form.
    * Without a stored user the form stays empty and date stays null.
    */
   public void setView() {
      setToolbar();
      loginUser = new LoginUser(this);
      calNow = Calendar.getInstance();
      binding.btnSubmit.setOnClickListener(this);
      binding.edtDob.setOnClickListener(this);
      binding.edtChangePwd.setOnClickListener(this);

      if (loginUser.getUserData() != null) {
         userDetail = loginUser.getUserData();
         binding.edtFirstname.setText(userDetail.getUserFirstname());
         binding.edtLastName.setText(userDetail.getUserLastname());

         // Kept unformatted so that a save without touching the date picker sends back the same
         // value the server gave.
         date = userDetail.getUserDob();
         SimpleDateFormat showDate = new SimpleDateFormat("dd-MM-yyyy");
         SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
         try {
            // The stored date is read as dd-MM-yyyy and rewritten as yyyy-MM-dd, the form
            // getDisplayDOBDate is given; for example "05-01-1990" becomes "1990-01-05". A date in
            // another form throws ParseException, and the field is then left blank.
            Date getdate = showDate.parse(userDetail.getUserDob());
            String targetDate = sourceFormat.format(getdate);
            String currentGuestDob = CommonMethod.getDisplayDOBDate(targetDate, sourceFormat);
            binding.edtDob.setText(currentGuestDob);
         } catch (ParseException e) {
            e.printStackTrace();
         }
         Log.d(TAG, "setView: number: " + userDetail.getUserPhone() + " / " + userDetail.getCountryName());
         // The country picker is selected by the stored country name code, which editProfile saves
         // from getSelectedCountryNameCode.
         binding.ccp.setCountryForNameCode(userDetail.getCountryName());
         binding.edtNumber.setText(userDetail.getUserPhone());
         SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
         try {
            // Parsed a second time so that calNow points at the birth date; if parsing fails,
            // calNow keeps today.
            Date startDate = formatter.parse(userDetail.getUserDob());
            calNow.setTime(startDate);
         } catch (ParseException e) {
            e.printStackTrace();
         }
      }
   }

   // A changed phone number or country code has to be verified by OTP first
   private void checkNumber() {
      // The stored country code is an int, so it is turned into a string to compare with the
      // picker's digit string, for example 91 against "91". Only the phone field is trimmed before
      // the comparison.
      String userphone = loginUser.getUserData().getUserPhone();
      String countryCode = String.valueOf(loginUser.getUserData().getCountryCode());
      if (userphone.equals(binding.edtNumber.getText().toString().trim()) && countryCode.equals(binding.ccp.getSelectedCountryCode())) {
         editProfile();
      } else {
         GetOTP();
      }
   }

   /**
    * Asks the server to send a code to the selected country code and typed number. Nothing is
    * saved here; saving waits for the PIN dialog.
    */
   public void GetOTP() {
      if (CommonMethod.checkInternetConnection(this)) {
         Log.d(TAG, "GetOTP: " + binding.ccp.getSelectedCountryCode());
         CommonMethod.hideKeyboard(this);
         showProgressDialog();
         RetrofitClass rc = APIClient.getClient().create(RetrofitClass.class);
         rc.getOTP(binding.ccp.getSelectedCountryCode(), binding.edtNumber.getText().toString()).enqueue(new Callback<GetOTP>() {
            @Override
            public void onResponse(Call<GetOTP> call, Response<GetOTP> response) {
               hideProgressDialog();
               if (response.body() != null) {
                  // On success, the code returned in the body is what the dialog's PIN is checked
                  // against.
                  if (response.body().isSuccess()) {
                     otpNumber = response.body().getOtp();
                     setOTP(otpNumber);
                     Log.d(TAG, "onResponse: OTP received");
                  } else if (response.body().getStatusCode().equals("1")) {
                     CommonMethod.setAlert(ProfileActivity.this, "", "Phone number already exist");
                  } else {
                     Toast.makeText(ProfileActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                  }
               } else {
                  Toast.makeText(ProfileActivity.this, "Body null", Toast.LENGTH_SHORT).show();
               }
            }

            @Override
            public void onFailure(Call<GetOTP> call, Throwable t) {
               hideProgressDialog();
               Toast.makeText(ProfileActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
         });
      } else {
         CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
      }
   }

   /**
    * Shows a dialog that cannot be cancelled by tapping outside it; only Cancel or a matching PIN
    * closes it.
    */
   private void setOTP(String otp) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);

      // This local binding hides the activity's field, so inside this method binding means the OTP
      // dialog layout, not the profile form.
      CustomLayoutOtpBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_layout_otp, null, false);
      builder.setView(binding.getRoot());
      final AlertDialog alert = builder.create();
      alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
      alert.setCancelable(false);

      PinEntryEditText pinEntry = binding.pinEntry;
      pinEntry.requestFocus();
      // Keeps the soft keyboard open while the dialog is shown, so the PIN field that just got
      // focus can be typed into at once.
      alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

      pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
         @Override
         public void onPinEntered(CharSequence str) {
            // Runs when the PIN is complete; the value is kept in the field for the OK button to
            // check.
            userEnterNumber = String.valueOf(str);
            Log.d(TAG, "onPinEntered");
         }
      });

      binding.btnCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            alert.dismiss();
         }
      });


      binding.btnOk.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // A case-insensitive match closes the dialog and saves the profile; any other value
            // keeps the dialog open.
            if (userEnterNumber.equalsIgnoreCase(otp)) {
               alert.dismiss();
               editProfile();
            } else {
               Toast.makeText(ProfileActivity.this, "Invalid Code number", Toast.LENGTH_SHORT).show();
            }
         }
      });

      alert.show();
   }

   /**
    * Sends the trimmed form values with the country code and name code taken from the picker. It
    * is reached either directly from checkNumber or after a matching OTP.
    */
   private void editProfile() {
      CommonMethod.hideKeyboard(this);
      String fname = binding.edtFirstname.getText().toString().trim();
      String lname = binding.edtLastName.getText().toString().trim();
      String dob = date.trim();
      String number = binding.edtNumber.getText().toString().trim();
      String Country_code = binding.ccp.getSelectedCountryCode();
      String Country_name = binding.ccp.getSelectedCountryNameCode();
      RetrofitClass rc = APIClient.getClient().create(RetrofitClass.class);

      rc.editProfile(fname, lname, dob, number, Country_code, Country_name).enqueue(new Callback<GetUser>() {
         @Override
         public void onResponse(Call<GetUser> call, Response<GetUser> response) {
            // Safe to call even when no progress dialog exists, because hideProgressDialog checks
            // for null first.
            hideProgressDialog();
            if (response.body() != null) {
               if (response.body().isStatus()) {
                  Toast.makeText(ProfileActivity.this, "User profile update successfully", Toast.LENGTH_SHORT).show();
                  userDetail.setUserFirstname(fname);
                  userDetail.setUserLastname(lname);
                  userDetail.setUserDob(dob);
                  // The picker's code is a digit string, so "91" is stored as 91; the local copy
                  // is updated only after the server accepts the change.
                  userDetail.setCountryCode(Integer.parseInt(Country_code));
                  userDetail.setCountryName(Country_name);
                  userDetail.setUserPhone(number);
                  // Saving the changed object again means a later checkNumber compares against the
                  // new phone number and country code.
                  loginUser.setUserData(userDetail);
               } else if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                  CommonMethod.logout(ProfileActivity.this);
               } else {
                  Toast.makeText(ProfileActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
               }
            } else {
               Toast.makeText(ProfileActivity.this, "Body null", Toast.LENGTH_SHORT).show();
            }
         }

         @Override
         public void onFailure(Call<GetUser> call, Throwable t) {
            hideProgressDialog();
            Toast.makeText(ProfileActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
         }
      });
   }

   /**
    * Creates the progress dialog once and reuses it; a later call shows it only when the activity
    * is not finishing and the dialog is not already visible.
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
    * Does nothing if the dialog was never created or is already hidden.
    */
   public void hideProgressDialog() {
      if (mProgressDialog != null && mProgressDialog.isShowing()) {
         mProgressDialog.dismiss();
      }
   }
   DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int day) {
         DecimalFormat decimalFormat = new DecimalFormat("00");
         // The picker's month starts at zero, so month + 1 is used and each part is padded to two
         // digits; 5 January 1990 (day 5, month 0) gives "05-01-1990" here and "1990-01-05" for
         // display.
         date = decimalFormat.format(day) + "-" + decimalFormat.format(month + 1) + "-" + year;
         String currentGuestDob = CommonMethod.getDisplayDOBDate(year + "-" + decimalFormat.format(month + 1) + "-" + decimalFormat.format(day), new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
         binding.edtDob.setText(currentGuestDob);
      }
   };

   private void openDatePickerDialog() {
      datePickerDialog = new DatePickerDialog(this, onDateSetListener, calNow.get(Calendar.YEAR), calNow.get(Calendar.MONTH), calNow.get(Calendar.DAY_OF_MONTH));
      // Dates after the current moment cannot be picked.
      datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
      datePickerDialog.show();
   }

   @Override
   public void onClick(View view) {
      if (view.getId() == R.id.edtDob) {
         openDatePickerDialog();
      } else if (view.getId() == R.id.btnSubmit) {
         if (checkValidationFirstCV()) {
            Log.d(TAG, "onOptionsItemSelected: " + binding.ccp.getSelectedCountryCode());
            if (CommonMethod.checkInternetConnection(this)) {
               Log.d(TAG, "onClick: " + binding.ccp.getSelectedCountryCode() + " / " + binding.ccp.getSelectedCountryName() + " / " + binding.ccp.getSelectedCountryNameCode());
               checkNumber();
            } else {
               CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
            }
         }
      } else if (view.getId() == R.id.edtChangePwd) {
         startActivity(new Intent(this, ChangePasswordActivity.class));
      }
   }

   /**
    * Checks the fields in order and alerts only the first problem found, returning false in that
    * case.
    */
   public boolean checkValidationFirstCV() {
      boolean ret = true;
      if (binding.edtFirstname.getText().toString().trim().equals("")) {
         ret = false;
         CommonMethod.setAlert(this, "", "Please enter first name");
      } else if (binding.edtLastName.getText().toString().trim().equals("")) {
         ret = false;
         CommonMethod.setAlert(this, "", "Please enter last name");
      } else if (binding.edtDob.getText().toString().trim().equals("")) {
         ret = false;
         CommonMethod.setAlert(this, "", "Please select your Birth date");
      } else if (binding.edtNumber.getText().toString().trim().equals("")) {
         ret = false;
         CommonMethod.setAlert(this, "", "Please enter phone number");
      } else if (binding.edtNumber.getText().toString().length() < 10) {
         ret = false;
         CommonMethod.setAlert(this, "", "Please enter valid phone number");
      }

      return ret;
   }

   /**
    * Shows the custom title text and hides the event image in the toolbar, then clears the action
    * bar's own title so only the custom one shows.
    */
   public void setToolbar() {
      toolbar = (Toolbar) findViewById(R.id.toolbar);
      toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
      toolbar_title.setVisibility(View.VISIBLE);
      imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
      imgEvent.setVisibility(View.GONE);
      toolbar_title.setText("Profile");
      setSupportActionBar(toolbar);
      getSupportActionBar().setTitle("");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      // The toolbar's up arrow acts like the back button.
      if (id == android.R.id.home) {
         onBackPressed();
      }
      return super.onOptionsItemSelected(item);
   }
}
