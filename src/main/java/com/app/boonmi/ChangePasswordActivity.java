/*
 * Lets a logged-in user change their password. setView reads the stored user and password from
 * LoginUser. The submit button then runs checkValidationFirstCV, checks connectivity and asks for
 * confirmation. Only after that does chnagePassword send the trimmed old and new passwords to the
 * server. On a successful reply the new password is written back into the stored UserDetail, the
 * fields are cleared and an OK dialog closes the activity. The progress dialog is shown before the
 * request and hidden in both the response and failure callbacks.
 */
package com.app.boonmi;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.boonmi.databinding.ActivityChangePasswordBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.model.UserDetail;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.sharedpreferance.LoginUser;
import com.app.boonmi.utils.CommonMethod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Change password activity
 */
public class ChangePasswordActivity extends AppCompatActivity {
    ActivityChangePasswordBinding binding;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    private ProgressDialog mProgressDialog;
    LoginUser loginUser;
    UserDetail userDetail;
    /**
     * Saved password of the stored user, compared with the typed current password during
     * validation. It stays null when LoginUser holds no user data.
     */
    String password;

    private Pattern pattern;
    private Matcher matcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonMethod.setStatusBarGradiant(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        setView();
    }

    /**
     * Wires the screen once the layout is bound; loginUser must be created here because the
     * success path in chnagePassword calls setUserData on it.
     */
    public void setView() {
        setToolbar();
        loginUser = new LoginUser(this);
        // Reads the stored user once; userDetail and password are left null when nothing is
        // stored.
        if (LoginUser.getUserData() != null) {
            userDetail = LoginUser.getUserData();
            password = userDetail.getUserPassword();
        }

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonMethod.hideKeyboard(ChangePasswordActivity.this);
                // Validation runs before the connectivity check, so an invalid form shows its own
                // alert even when offline, and no dialog or request follows a failed check.
                if (checkValidationFirstCV()) {
                    if (CommonMethod.checkInternetConnection(ChangePasswordActivity.this)) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(ChangePasswordActivity.this);
                        // Either button dismisses the dialog; only the button labelled Yes goes on
                        // to send the request.
                        builder.setMessage("Are you sure you want to change your password?")
                                .setCancelable(false)
                                .setNegativeButton("Yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                dialog.dismiss();
                                                chnagePassword();
                                            }
                                        })
                                .setPositiveButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert = builder.create();

                        alert.setTitle("");
                        alert.show();
                    } else {
                        CommonMethod.setAlert(ChangePasswordActivity.this, "No Internet connection", "You are offline Please check your internet connection.");
                    }
                }
            }
        });
    }


    /**
     * To set toolbar
     */
    public void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent = (ImageView) toolbar.findViewById(R.id.imgEvent);
        // Hides the event image and the default action bar title so only the custom toolbar_title
        // text shows; the up arrow is handled in onOptionsItemSelected.
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("Change Password");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow (android.R.id.home) behaves like the back button; every item, including
        // home, still returns the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * To call change password webservice
     */
    private void chnagePassword() {

        showProgressDialog();
        // Trimmed the same way as in checkValidationFirstCV, so the values sent are the ones that
        // passed validation.
        final String oldPassword = binding.edtOldPwd.getText().toString().trim();
        final String newPassword = binding.edtNewPwd.getText().toString().trim();

        RetrofitClass service = APIClient.getClient().create(RetrofitClass.class);
        Call<CommonResponse> myCall = service.changePassword(oldPassword, newPassword);
        myCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                hideProgressDialog();
                // A reply with no body only shows a short message, and the stored password is left
                // unchanged.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Keeps the locally stored password in step with the server, so the next
                        // visit to this screen checks the current password against the new value.
                        userDetail.setUserPassword(newPassword);
                        loginUser.setUserData(userDetail);
                        binding.edtOldPwd.setText("");
                        binding.edtNewPwd.setText("");
                        binding.edtConfirmPwd.setText("");

                        AlertDialog.Builder builder = new AlertDialog.Builder(ChangePasswordActivity.this);
                        builder.setMessage("" + response.body().getMessage())
                                .setCancelable(false)
                                .setNegativeButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                dialog.dismiss();
                                                // The activity closes only after the user
                                                // acknowledges the success message.
                                                finish();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.setTitle("");
                        alert.show();
                    } else {
                        // Status code 101 from the server ends the session through
                        // CommonMethod.logout; any other failure shows the server message as a
                        // toast.
                        if (response.body().getStatusCode().equalsIgnoreCase("101")) {
                            CommonMethod.logout(ChangePasswordActivity.this);
                        } else {
                            Toast.makeText(ChangePasswordActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(ChangePasswordActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(ChangePasswordActivity.this, "Failed: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Password validation
     */

    public boolean validate(String password) {
        // Requires at least one lowercase letter, one uppercase letter and one digit, with 6 to 30
        // characters in total. matches() tests the whole string, so Abc123 passes and abc123 fails
        // for lacking an uppercase letter.
        pattern = Pattern.compile("((?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{6,30})");
        matcher = pattern.matcher(password);
        return matcher.matches();
    }


    /**
     * To check all validation
     */
    public boolean checkValidationFirstCV() {
        // Checks run in order and stop at the first failure, so only one alert appears. For
        // example, an empty current password is reported alone even if other fields are empty. A
        // 7-character new password such as abc1234 is rejected for length before the confirm field
        // is looked at.
        boolean byPassFlag = true;

        if (binding.edtOldPwd.getText().toString().trim().equals("")) {
            byPassFlag = false;
            CommonMethod.setAlert(ChangePasswordActivity.this, "", "Please enter current password");
        } else if (binding.edtNewPwd.getText().toString().trim().equals("")) {
            byPassFlag = false;
            CommonMethod.setAlert(ChangePasswordActivity.this, "", "Please enter new password");
        } else if (binding.edtNewPwd.getText().toString().trim().length() < 8) {
            byPassFlag = false;
            CommonMethod.setAlert(ChangePasswordActivity.this, "", "Password must have 8 characters or more.");
        } else if (binding.edtConfirmPwd.getText().toString().trim().equals("")) {
            byPassFlag = false;

            CommonMethod.setAlert(ChangePasswordActivity.this, "", "Please enter confirm password");

        } else if (!binding.edtOldPwd.getText().toString().trim().equals(password)) {
            // Reached when the trimmed current password differs from the stored one; with no
            // stored password, every entry lands here.
            byPassFlag = false;

            CommonMethod.setAlert(ChangePasswordActivity.this, "", "Current password is wrong");
        } else if (!binding.edtNewPwd.getText().toString().trim().
                equals(binding.edtConfirmPwd.getText().toString().trim())) {
            byPassFlag = false;

            CommonMethod.setAlert(ChangePasswordActivity.this, "", "New password and confirm password do not match");
        }

        return byPassFlag;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The first call gets the dialog from CommonMethod.createProgressDialog and makes it
     * non-cancelable. Later calls show it again only while the activity isn't finishing and the
     * dialog isn't already visible.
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
     * Hide progress dialog if visible
     */
    public void hideProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden, so both callbacks
        // can call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
