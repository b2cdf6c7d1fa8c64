/*
 * Runs a three-step sign-up screen: a name-and-phone card, an OTP card and an
 * email/password/birth-date card, shown one at a time by toggling the visibility of cvName,
 * cvNumber and cvEnail. The first Next validates the names and number and calls GetOTP, whose
 * Retrofit callback stores the server's code in otpNumber and switches to the OTP card. The second
 * Next compares that code with the pin typed into pinEntry. The date picker fills day and date,
 * which checkValidationFourthCV turns into an age before signUP posts everything; on success it
 * saves the returned user and opens the event home screen. Back steps one card back.
 */
package com.app.boonmi;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.app.boonmi.databinding.ActivitySignUpBinding;
import com.app.boonmi.model.GetOTP;
import com.app.boonmi.model.GetUser;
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
import retrofit2.Retrofit;

import static java.util.Calendar.DATE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class SignUpActivity extends AppCompatActivity implements  View.OnClickListener {

    private static final String TAG = "SignUpActivity";
    ActivitySignUpBinding binding;
    private Toolbar toolbar;
    /**
     * Code returned by the OTP request; it stays empty until GetOTP succeeds and is compared with
     * userEnterNumber when the second Next is tapped.
     */
    String otpNumber="";
    DatePickerDialog datePickerDialog;
    private LoginUser loginUserSP;
    SimpleDateFormat getDate;
    /**
     * Set only by the pinEntry listener in setView.
     */
    String userEnterNumber = "";
    private ProgressDialog mProgressDialog;
    Calendar calNow;
    /**
     * Birth date as dd-MM-yyyy; this is the string sent to the server as dob.
     */
    String date;
    private Pattern pattern;
    private Matcher matcher;
    /**
     * Birth date as yyyy-MM-dd, parsed with getDate for the age check; it stays empty until a date
     * is picked.
     */
    String day = "";
    int selecteYear;

    /**
     * DatePicker months are zero-based, hence the +1. The DecimalFormat pads single digits to two,
     * so picking 5 March 2010 (monthOfYear 2) yields date "05-03-2010" and day "2010-03-05".
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            DecimalFormat mFormat = new DecimalFormat("00");
            date = mFormat.format(Double.valueOf(dayOfMonth)) + "-" + mFormat.format(Double.valueOf(monthOfYear + 1)) + "-" + year;
            selecteYear = year;
            day = year + "-" +
                    mFormat.format(Double.valueOf((monthOfYear + 1))) + "-" +
                    mFormat.format(Double.valueOf((dayOfMonth )));
            // The field shows a value built from day and getDate rather than the raw date string.
            String currentTime = CommonMethod.getDisplayDOBDate(day, getDate);
            binding.edtDob.setText(currentTime);
        }
    };
    /**
     * Result of the last age computation; it starts at 0 and keeps its old value if parsing fails.
     */
    int age=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        setView();
    }

    /**
     * Needs binding to be set, so it must run after setContentView in onCreate; getDate is shared
     * by the date listener and checkValidationFourthCV.
     */
    public void setView() {
        loginUserSP = new LoginUser(this);
        setToolbar();
        getDate = new SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH);
        calNow = Calendar.getInstance();
        binding.lvNext.setOnClickListener(this);
        binding.lvNext2.setOnClickListener(this);
        binding.lvDone.setOnClickListener(this);
        binding.edtDob.setOnClickListener(this);
        binding.tvNotRecv.setOnClickListener(this);
        binding.cvSignin.setOnClickListener(this);

        // userEnterNumber changes only here, so the compare in onClick uses the last pin this
        // listener reported.
        binding.pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                userEnterNumber = String.valueOf(str);
                Log.d(TAG, "onPinEntered");
            }
        });

        binding.tvNotRecv.setPaintFlags( binding.tvNotRecv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Html.fromHtml supplies the underline spans. The clickable and colour spans added below
        // use fixed offsets, so changing this sentence means updating those offsets.
        binding.tvLink.setText(Html.fromHtml("By signing up, I confirm that I agree to Zentra's <u>Terms and conditions</u> and <u>Privacy Policy.</u>"), TextView.BufferType.SPANNABLE);
        // Character ranges of "Terms and conditions" and "Privacy Policy." in the text above
        Spannable s = (Spannable)binding.tvLink.getText();
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignUpActivity.this, TermsAndConditionActivity.class);
                startActivity(intent);
            }
        }, 50, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 50, 70, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Ending at the text length lets the second link run to the final character, including the
        // trailing full stop.
        int endValue = binding.tvLink.getText().length();
        Spannable s1 = (Spannable)binding.tvLink.getText();
        s1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SignUpActivity.this, PolicyActivity.class);
                startActivity(intent);
            }
        }, 75, endValue, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 75, endValue, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Keeps the last standalone four-digit group, or an empty string if there is none; "code 1234,
     * ref 5678" gives "5678". The word boundaries stop a longer run such as 12345 from matching.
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
    protected void onStart() {
        super.onStart();
    }



    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Opens on today's date from calNow and caps the maximum at the current time, so a future
     * birth date cannot be chosen.
     */
    private void openDatePickerDialog() {

        datePickerDialog = new DatePickerDialog(SignUpActivity.this,
                R.style.CustomDatePickerDialogTheme, onDateSetListener,
                calNow.get(Calendar.YEAR), calNow.get(Calendar.MONTH), calNow.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        datePickerDialog.show();
    }


    /**
     * Parses both arguments as yyyy-MM-dd and returns true only when endDate falls after
     * startDate; equal dates, null or unparsable input give false.
     */
    public static boolean isDateAfter(String startDate, String endDate) {
        try {
            String myFormatString = "yyyy-MM-dd";
            SimpleDateFormat df = new SimpleDateFormat(myFormatString);
            Date startingDate = df.parse(endDate);
            Date endingDate = df.parse(startDate);

            if (startingDate.after(endingDate)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Blanks the action bar title so the toolbar shows no default label.
     */
    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.signin, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Picking the sign-in item replaces this screen with LoginActivity and finishes it, so back
     * does not return here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.signin) {
            this.startActivity(new Intent(SignUpActivity.this, LoginActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * lv_next moves past the first card only if validation passes and the OTP request succeeds.
     * tvNotRecv resends the OTP for the current number without revalidating it.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.lv_next) {
            if (checkValidationFirstCV()) {
                GetOTP();
            }
        } else if (view.getId() == R.id.lv_next2) {
            // Advances to the email card only when the typed pin equals, ignoring case, the code
            // returned by GetOTP.
            if (userEnterNumber.equalsIgnoreCase(otpNumber)) {
                binding.cvNumber.setVisibility(View.GONE);
                binding.cvEnail.setVisibility(View.VISIBLE);
            } else
                CommonMethod.setAlert(SignUpActivity.this, "", "Invalid Code number");
        } else if (view.getId() == R.id.cvSignin) {
            startActivity(new Intent(SignUpActivity.this, LoginActivity.class));
            finish();
        } else if (view.getId() == R.id.lv_done) {
            if (checkValidationFourthCV()) {
                signUP();
            }
        }  else if (view.getId() == R.id.edtDob) {
            openDatePickerDialog();
        }  else if (view.getId() == R.id.tvNotRecv) {
            GetOTP();
        }
    }

    /**
     * Reads the inputs of all three cards at once. dob comes from date, set by the picker, and the
     * country calling code from ccp is parsed to an int, so it must be numeric.
     */
    private void signUP() {
        String email = binding.edtemail.getText().toString();
        String firstname = binding.edtFirstname.getText().toString();
        String lastname = binding.edtLastname.getText().toString();
        String mobile =  binding.edtNumber.getText().toString();
        String dob = date;
        String password = binding.edtPassword.getText().toString();
        String countryCode = binding.ccp.getSelectedCountryNameCode();
        String token = "";
        // The push token is read from the default preferences under "Token"; an empty string is
        // sent when none has been stored.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        token = sharedPreferences.getString("Token", "");
        Log.d("TTT", "token loaded: " + !token.isEmpty());

        if (CommonMethod.checkInternetConnection(SignUpActivity.this)) {
            CommonMethod.hideKeyboard(SignUpActivity.this);
            showProgressDialog();

            Retrofit retrofit = APIClient.getClient();
            RetrofitClass api = retrofit.create(RetrofitClass.class);
            Call<GetUser> call = api.SignUp(email, firstname, lastname, dob, mobile, Integer.parseInt(binding.ccp.getSelectedCountryCode()),  password, token, "android", countryCode);

            call.enqueue(new Callback<GetUser>() {
                @Override
                public void onResponse(@NonNull Call<GetUser> call, @NonNull Response<GetUser> response) {
                    hideProgressDialog();
                    // A null body, as with an HTTP error response, falls back to the response's
                    // status message.
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            Toast.makeText(SignUpActivity.this, "User Sign up Successfully", Toast.LENGTH_SHORT).show();
                            // Stores the returned user before starting EventHomeActivity.
                            // finishAffinity then clears this task's activities, so back does not
                            // lead to sign-up.
                            loginUserSP.setUserData(response.body().getData());
                            Log.d("TTT","SP: " + LoginUser.getUserData().getUserFirstname());
                            Intent intent = new Intent(SignUpActivity.this, EventHomeActivity.class);
                            startActivity(intent);
                            finishAffinity();
                        } else {
                            CommonMethod.setAlert(SignUpActivity.this, "",response.body().getMessage());
                        }
                    } else {
                        CommonMethod.setAlert(SignUpActivity.this, "", response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetUser> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    CommonMethod.setAlert(SignUpActivity.this, "", t.getMessage());
                }
            });
        } else {
            CommonMethod.setAlert(SignUpActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }

    }

    /**
     * Steps back one card: email to OTP, OTP to name. Only from the name card does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.cvName.getVisibility() == View.VISIBLE) {
            SignUpActivity.this.finish();
            super.onBackPressed();

        } else if (binding.cvNumber.getVisibility() == View.VISIBLE) {
           binding.cvNumber.setVisibility(View.GONE);
           binding.cvName.setVisibility(View.VISIBLE);

        } else if (binding.cvEnail.getVisibility() == View.VISIBLE) {
            binding.cvEnail.setVisibility(View.GONE);
            binding.cvNumber.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows the first failing rule as an alert and returns false. The checks run in order, so only
     * one message appears. The name-length checks count the untrimmed text. The character class
     * matches spaces, plus signs and hyphens, so "555-0100" fails the special-character rule
     * before the length rule is reached.
     */
    public boolean checkValidationFirstCV() {
        Pattern characterPattern = Pattern.compile("[$&+,:;=\\\\?@ #|/'<>.^*()%!-]");
        boolean flag = false;

        if (binding.edtFirstname.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter first name");
        } else if (binding.edtLastname.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter last name");
        } else if (binding.edtFirstname.getText().toString().length() < 2) {
            CommonMethod.setAlert(SignUpActivity.this, "", "First Name should be atleast 2 characters");
        } else if (binding.edtLastname.getText().toString().length() < 2) {
                CommonMethod.setAlert(SignUpActivity.this, "", "Last Name should be atleast 2 characters");
        } else if (binding.edtNumber.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter phone number");
        } else if (characterPattern.matcher(binding.edtNumber.getText().toString()).find()) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Phone number should not allow any special character");
        } else if (binding.edtNumber.getText().toString().length() < 10) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter valid phone number");
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * Makes the same email and password checks as the start of checkValidationFourthCV, without
     * the length, birth-date or age rules.
     */
    public boolean checkValidationThirdCV() {
        boolean flag = false;


        if (binding.edtemail.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter email address");

        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtemail.getText().toString().trim()).matches()) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter valid email address");

        } else if (binding.edtPassword.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter password");

        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * matches() requires the whole password to fit: 6 to 30 characters with at least one lowercase
     * letter, one uppercase letter and one digit. "abc123" fails because it has no uppercase
     * letter.
     */
    public boolean validate(final String password){

        pattern = Pattern.compile("((?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{6,30})");
        matcher = pattern.matcher(password);
        return matcher.matches();

    }

    /**
     * Computes the age before any field check. Today's date is formatted and reparsed with getDate
     * so its time is midnight, like the parsed birth date. If day is still empty, the parse
     * throws, the trace is printed and age keeps its previous value; the empty birth-date check
     * then reports the missing date.
     */
    public boolean checkValidationFourthCV() {
        calNow = Calendar.getInstance();
        try {
            Date eventDate = getDate.parse(day);
            String currentTime_1 = getDate.format(calNow.getTime());
            Date currentTime = getDate.parse(currentTime_1);
            age = getDiffYears(eventDate, currentTime);
            Log.d("SignUpActivity", "checkValidationFirstCV: finlaAge: "+ age);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        boolean flag = false;
        if (binding.edtemail.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter email address");

        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtemail.getText().toString().trim()).matches()) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter valid email address");

        } else if (binding.edtPassword.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please enter password");

        } else if (binding.edtPassword.getText().length() < 8) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Password must have 8 characters or more.");

        } else if (binding.edtDob.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Please select your Birth date");

        } else if (age < 13) {
            CommonMethod.setAlert(SignUpActivity.this, "", "Age should be atleast 13 years");

        }else {
            flag = true;
        }

        return flag;
    }



    /**
     * Counts whole years. It subtracts the calendar years, then takes one off if last's month and
     * day come before first's. For 2010-03-05 to 2023-03-04 the raw difference of 13 drops to 12;
     * on 2023-03-05 it stays 13.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(YEAR) - a.get(YEAR);
        if (a.get(MONTH) > b.get(MONTH) ||
                (a.get(MONTH) == b.get(MONTH) && a.get(DATE) > b.get(DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Returns a Calendar in the US locale set to the given instant.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }
    /**
     * Returns -1 if either date is null. Otherwise it divides the millisecond gap by the constant
     * below; the int cast truncates toward zero, and the result is negative when date2 precedes
     * date1.
     */
    public int findDiff(Date date1, Date date2) {
        if (date1 == null || date2 == null)
            return -1;

        // Divisor is roughly the number of milliseconds in a year
        return (int) ((date2.getTime() - date1.getTime()) / 3.1535999993088005E10);
    }

    /**
     * Clears pinEntry before each request so a resend starts empty. On success the server's code
     * is kept in otpNumber, and the view moves to the OTP card with focus and the keyboard on the
     * pin. A status code of "1" is shown as the number already existing; other failures toast the
     * server message.
     */
    public  void GetOTP() {
        binding.pinEntry.setText(null);
        if (CommonMethod.checkInternetConnection(SignUpActivity.this)) {
            Log.d(TAG, "GetOTP: "+ binding.ccp.getSelectedCountryCode());
            CommonMethod.hideKeyboard(SignUpActivity.this);
            showProgressDialog();



            Retrofit retrofit = APIClient.getClient();
            RetrofitClass api = retrofit.create(RetrofitClass.class);
            // Sends the selected calling code and the number text exactly as entered.
            Call<GetOTP> call = api.getOTP(binding.ccp.getSelectedCountryCode(), binding.edtNumber.getText().toString());

            call.enqueue(new Callback<GetOTP>() {
                @Override
                public void onResponse(@NonNull Call<GetOTP> call, @NonNull Response<GetOTP> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            otpNumber = response.body().getOtp();
                            Log.d(TAG, "onResponse: OTP received");
                            binding.cvNumber.setVisibility(View.VISIBLE);
                            binding.cvName.setVisibility(View.GONE);
                            binding.pinEntry.requestFocus();
                            CommonMethod.showKeyboard(SignUpActivity.this);

                        } else {
                            if (response.body().getStatusCode().equals("1"))
                                CommonMethod.setAlert(SignUpActivity.this, "", "Phone number already exist");
                            else
                                Toast.makeText(SignUpActivity.this, ""+ response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SignUpActivity.this, "Body null", Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetOTP> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(SignUpActivity.this, "Failed: "+ t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(SignUpActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    /**
     * The first call only creates the dialog and makes it non-cancelable. Later calls show it if
     * it is hidden and the activity is not finishing.
     */
    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(SignUpActivity.this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing()) {
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so both callbacks can
     * call it unconditionally.
     */
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
