/*
 * One click handler serves both the login screen and the forgot-password dialog, telling the
 * buttons apart by view id. Login validates the form and posts e-mail, password, the platform
 * string and the stored "Token" value. It then saves the returned user and starts
 * EventHomeActivity with the task cleared. The dialog first sends either an e-mail or a phone
 * number. For a phone number, the server's code and user id are kept in fields and the dialog
 * switches to its pin panel; a matching pin opens SetNewPasswordActivity for that user id.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.app.boonmi.databinding.ActivityLoginBinding;
import com.app.boonmi.databinding.CustomAlertboxForgotpwdBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.GetOTPForForgotPassword;
import com.app.boonmi.model.GetUser;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.CommonMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Log in with e-mail and password. "Forgot password?" asks for the e-mail, which gets a reset
 * message, or for the phone number, whose code is checked here before SetNewPasswordActivity
 * sets the new password.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    ActivityLoginBinding binding;
    CustomAlertboxForgotpwdBinding forgotBinding;
    /**
     * Replaced each time openForgotDialog runs; the submit, resend and verify handlers act on the
     * latest one.
     */
    private AlertDialog forgotDialog;
    private LoginUser loginUserSP;
    private ProgressDialog mProgressDialog;
    /**
     * Code returned by forgotPwdNumber, compared with the pin the user typed.
     */
    String otpNumber = "";
    /**
     * Last pin reported by the pin entry's listener.
     */
    String userEnterNumber = "";
    /**
     * User id from the same response as otpNumber; passed to SetNewPasswordActivity as "UserId".
     */
    int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setView();
    }

    public void setView() {
        loginUserSP = new LoginUser(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnLogin) {
            if (checkValidation()) {
                login();
            }
        } else if (view.getId() == R.id.tvForgotPassword) {
            openForgotDialog();
        } else if (view.getId() == R.id.tvSignUp) {
            startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
            // Finishing here keeps login off the back stack while the user signs up.
            finish();
        } else if (view.getId() == R.id.btnSubmit) {
            // The e-mail field wins when both are filled: the number is used only when the e-mail
            // is blank. A filled but malformed e-mail stops with an alert instead of falling back
            // to the number.
            if (!forgotBinding.edtEmail.getText().toString().trim().equals("")) {
                if (Patterns.EMAIL_ADDRESS.matcher(forgotBinding.edtEmail.getText().toString().trim()).matches())
                    forgotByEmail();
                else
                    CommonMethod.setAlert(LoginActivity.this, "", "Please enter valid email address");
            } else if (!forgotBinding.edtNumber.getText().toString().trim().equals("")) {
                forgotByNumber();
            } else
                CommonMethod.setAlert(LoginActivity.this, "", "Please enter email address or phone number");
        } else if (view.getId() == R.id.tvNotRecv) {
            // Resends the request with the current country code and number, which also clears the
            // pin field.
            forgotByNumber();
        } else if (view.getId() == R.id.btnVerify) {
            // Case-insensitive compare of the typed pin with the server's code. On a match the
            // dialog closes and SetNewPasswordActivity receives userId, while the login screen
            // stays open underneath.
            if (userEnterNumber.equalsIgnoreCase(otpNumber)) {
                forgotDialog.dismiss();
                Intent intent = new Intent(LoginActivity.this, SetNewPasswordActivity.class);
                intent.putExtra("UserId", userId);
                startActivity(intent);
            } else
                CommonMethod.setAlert(LoginActivity.this, "", "Invalid Code number");
        }
    }

    public boolean checkValidation() {
        // Checks run in order: blank e-mail, malformed e-mail, blank password. Only the first
        // failure is shown, and the result is true only when all pass.
        boolean flag = false;
        if (binding.edtEmail.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(LoginActivity.this, "", "Please enter email address");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString().trim()).matches()) {
            CommonMethod.setAlert(LoginActivity.this, "", "Please enter valid email address");
        } else if (binding.edtPassword.getText().toString().trim().equals("")) {
            CommonMethod.setAlert(LoginActivity.this, "", "Please enter password");
        } else {
            flag = true;
        }
        return flag;
    }

    private void login() {
        String email = binding.edtEmail.getText().toString().trim();
        // The password is not trimmed; the blank check trims, but the value is sent exactly as
        // typed, spaces included.
        String password = binding.edtPassword.getText().toString();
        // Falls back to an empty string when no "Token" is stored; it is sent along with the
        // platform name "android".
        String token = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("Token", "");

        if (CommonMethod.checkInternetConnection(LoginActivity.this)) {
            CommonMethod.hideKeyboard(LoginActivity.this);
            showProgressDialog();
            RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
            api.login(email, password, "android", token).enqueue(new Callback<GetUser>() {
                @Override
                public void onResponse(@NonNull Call<GetUser> call, @NonNull Response<GetUser> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // The user data holds user_password, which ChangePasswordActivity checks.
                            loginUserSP.setUserData(response.body().getData());
                            Intent intent = new Intent(LoginActivity.this, EventHomeActivity.class);
                            startActivity(intent);
                            // finishAffinity removes this screen and any below it, so back from
                            // EventHomeActivity does not return to login.
                            finishAffinity();
                        } else {
                            CommonMethod.setAlert(LoginActivity.this, "", response.body().getMessage());
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetUser> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    CommonMethod.setAlert(LoginActivity.this, "", t.getMessage());
                }
            });
        } else {
            CommonMethod.setAlert(LoginActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    private void openForgotDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A fresh binding and dialog are built on each call, so the dialog opens on its first
        // panel with empty fields.
        forgotBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_alertbox_forgotpwd, null, false);
        builder.setView(forgotBinding.getRoot());
        forgotDialog = builder.create();
        forgotDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The dialog's buttons reuse this activity's onClick, which tells them apart by id.
        forgotBinding.btnSubmit.setOnClickListener(this);
        forgotBinding.btnVerify.setOnClickListener(this);
        forgotBinding.tvNotRecv.setOnClickListener(this);
        // Adds the underline flag to the existing paint flags so the resend text is underlined.
        forgotBinding.tvNotRecv.setPaintFlags(forgotBinding.tvNotRecv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgotBinding.pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                // Stores the pin the entry reports; btnVerify compares this stored value.
                userEnterNumber = String.valueOf(str);
                Log.d(TAG, "onPinEntered");
            }
        });
        forgotDialog.show();
    }

    private void forgotByEmail() {
        if (CommonMethod.checkInternetConnection(LoginActivity.this)) {
            CommonMethod.hideKeyboard(LoginActivity.this);
            showProgressDialog();
            RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
            api.forgotPwd(forgotBinding.edtEmail.getText().toString().trim()).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // The dialog closes only on success; the server's message is shown in
                            // both cases.
                            forgotDialog.dismiss();
                        }
                        CommonMethod.setAlert(LoginActivity.this, "", response.body().getMessage());
                    } else {
                        Toast.makeText(LoginActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(LoginActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(LoginActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    private void forgotByNumber() {
        // Clears the pin field before each request, so a resend starts with an empty entry.
        forgotBinding.pinEntry.setText(null);
        if (CommonMethod.checkInternetConnection(LoginActivity.this)) {
            CommonMethod.hideKeyboard(LoginActivity.this);
            showProgressDialog();
            RetrofitClass api = APIClient.getClient().create(RetrofitClass.class);
            api.forgotPwdNumber(forgotBinding.ccp.getSelectedCountryCode(), forgotBinding.edtNumber.getText().toString().trim()).enqueue(new Callback<GetOTPForForgotPassword>() {
                @Override
                public void onResponse(@NonNull Call<GetOTPForForgotPassword> call, @NonNull Response<GetOTPForForgotPassword> response) {
                    hideProgressDialog();
                    if (response.body() != null) {
                        if (response.body().isStatus()) {
                            // Keeps the code and user id that btnVerify and SetNewPasswordActivity
                            // rely on.
                            otpNumber = response.body().getOtp();
                            userId = response.body().getUserId();
                            Log.d(TAG, "onResponse: OTP received");
                            // Switches the dialog from the input panel to the code panel and puts
                            // focus on the pin entry.
                            forgotBinding.lvForgot.setVisibility(View.GONE);
                            forgotBinding.lvOtp.setVisibility(View.VISIBLE);
                            forgotBinding.pinEntry.requestFocus();
                        } else {
                            CommonMethod.setAlert(LoginActivity.this, "", response.body().getMessage());
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetOTPForForgotPassword> call, @NonNull Throwable t) {
                    hideProgressDialog();
                    Toast.makeText(LoginActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            CommonMethod.setAlert(LoginActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
        }
    }

    public void showProgressDialog() {
        // The first call only builds the non-cancelable dialog through CommonMethod. Later calls
        // show it again when it is hidden and the activity is not finishing.
        if (mProgressDialog == null) {
            mProgressDialog = CommonMethod.createProgressDialog(LoginActivity.this);
            mProgressDialog.setCancelable(false);
        } else if (!isFinishing()) {
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never made or is already hidden, so each response path
        // can call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
