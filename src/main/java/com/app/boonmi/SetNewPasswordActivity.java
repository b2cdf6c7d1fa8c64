/*
 * Lets a user set a new password for the account id passed in the intent under "UserId". The menu
 * item from R.menu.editprofile runs checkValidationFirstCV and checks for a connection. It then
 * asks for confirmation before chnagePassword posts the trimmed new password. On success the
 * server message is shown and the activity closes.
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

import com.app.boonmi.databinding.ActivitySetNewPasswordBinding;
import com.app.boonmi.model.CommonResponse;
import com.app.boonmi.restclient.APIClient;
import com.app.boonmi.restclient.RetrofitClass;
import com.app.boonmi.utils.CommonMethod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetNewPasswordActivity extends AppCompatActivity{
    ActivitySetNewPasswordBinding binding;
    private ProgressDialog mProgressDialog;
    /**
     * Taken from the intent extra "UserId"; it stays 0 when the intent has no extras or no such
     * key, and it is sent as a string.
     */
    int UserId;
    private Matcher matcher;
    private Pattern pattern;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private ImageView imgEvent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_set_new_password);
        setView();
    }
    public void setView()
    {
        setToolbar();
        if(getIntent().getExtras()!=null){
            UserId=getIntent().getIntExtra("UserId",0);
        }
    }
    /**
     * Returns true only when the whole text has a lowercase letter, an uppercase letter and a
     * digit, and is 6 to 30 characters long; "Abc123" passes, "abc123" fails for lack of an
     * uppercase letter.
     */
    public boolean validate(final String password){

        pattern = Pattern.compile("((?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{6,30})");
        matcher = pattern.matcher(password);
        return matcher.matches();

    }
    public void setToolbar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        imgEvent= (ImageView) toolbar.findViewById(R.id.imgEvent);
        imgEvent.setVisibility(View.GONE);
        toolbar_title.setText("Set New Password");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        else if(item.getItemId()==R.id.editProfile)
        {
            CommonMethod.hideKeyboard(SetNewPasswordActivity.this);
            if(checkValidationFirstCV())
            {
                if (CommonMethod.checkInternetConnection(this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SetNewPasswordActivity.this);
                    builder.setMessage("Are you sure you want to change your password?")
                            .setCancelable(false)
                            .setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Only the "Yes" button starts the request; "No" just closes
                                    // the dialog.
                                    chnagePassword();
                                }
                            }).setPositiveButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    });
                    AlertDialog title = builder.create();
                    title.setTitle("");
                    title.show();
                } else {
                    CommonMethod.setAlert(this, "No Internet connection", "You are offline Please check your internet connection.");
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the progress dialog and posts the user id with the trimmed new password; the confirm
     * field is not sent.
     */
    private void chnagePassword() {
        showProgressDialog();
        String new_pwd=binding.edtNewPwd.getText().toString().trim();

        RetrofitClass rc= APIClient.getClient().create(RetrofitClass.class);
        rc.forgotPChangePassword(String.valueOf(UserId),new_pwd).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                hideProgressDialog();
                if(response.body()!=null)
                {
                    // On success the activity finishes, returning to the screen that opened it.
                    if(response.body().isStatus())
                    {
                        Toast.makeText(SetNewPasswordActivity.this, ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        SetNewPasswordActivity.this.finish();
                    }
                   else if(response.body().getStatusCode().equalsIgnoreCase("101"))
                    {
                        CommonMethod.logout(SetNewPasswordActivity.this);
                    }
                    else
                    {
                        Toast.makeText(SetNewPasswordActivity.this, ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(SetNewPasswordActivity.this, "Body null", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                hideProgressDialog();
                Toast.makeText(SetNewPasswordActivity.this, "Failed: "+t.getMessage(), Toast.LENGTH_SHORT).show();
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
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.editprofile,menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Alerts only the first problem found and returns false in that case. The password must be
     * non-empty and at least 8 characters after trimming, and the confirm field must be filled and
     * equal to it after trimming; "secret1", with 7 characters, is rejected.
     */
    public boolean checkValidationFirstCV() {

        boolean ret = true;
        if (binding.edtNewPwd.getText().toString().trim().equals("")) {
            ret = false;
            CommonMethod.setAlert(SetNewPasswordActivity.this, "","Please enter new password");
        }
        else if (binding.edtNewPwd.getText().toString().trim().length()<8) {
            ret = false;
            CommonMethod.setAlert(SetNewPasswordActivity.this, "","Password must have 8 characters or more.");
        }
        else if (binding.edtConfirmPwd.getText().toString().trim().equals("")) {
            ret = false;
            CommonMethod.setAlert(SetNewPasswordActivity.this, "","Please enter confirm password");
        }
        else if (!binding.edtNewPwd.getText().toString().trim().equals(binding.edtConfirmPwd.getText().toString().trim())) {
            ret = false;
            CommonMethod.setAlert(SetNewPasswordActivity.this, "","New password and confirm password do not match");
        }
        return ret;
    }
}
