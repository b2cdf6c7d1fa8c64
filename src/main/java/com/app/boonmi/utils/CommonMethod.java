package com.app.boonmi.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.app.boonmi.LoginActivity;
import com.app.boonmi.R;
import com.app.boonmi.sharedpreferance.LoginUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by every screen: alerts, progress dialogs, keyboard, connection check, session
 * end, and the date conversions. Event times travel in UTC as "yyyy-MM-dd HH:mm:ss" and are shown
 * in local time.
 */
public class CommonMethod {

    private static final String TAG = "CommonMethod";
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The dialog is already showing when it is returned. Callers only show it again on later
     * calls.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        return createProgressDialogWithMsg(context, "Please wait...");
    }

    public static ProgressDialog createProgressDialogWithMsg(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Ends the session, for example when the server answers statusCode "101": the stored user is
     * cleared and the login screen replaces every open screen.
     */
    public static void logout(Activity activity) {
        new LoginUser(activity).clearData();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Draws the theme gradient behind a transparent status bar. Must run before setContentView.
     * Below Lollipop the status bar keeps its colour.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.gradient_theme));
        }
    }

    /**
     * Opens the dialler with the number filled in; the user starts the call.
     */
    public static void doPhoneCall(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Writes the bitmap as a JPEG file in the app's files and returns its file Uri, which
     * BitmapUtils.getFilePathFromUri turns back into the path to upload.
     */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        File dir = new File(context.getFilesDir(), "images");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "getImageUri: " + e.getMessage());
        }
        return Uri.fromFile(file);
    }

    /**
     * Reads date with inFormat and writes it with outFormat. Gives "" when date is null or does
     * not match inFormat.
     */
    public static String convertDateFormat(String date, DateFormat inFormat, DateFormat outFormat) {
        if (date == null) {
            return "";
        }
        try {
            return outFormat.format(inFormat.parse(date));
        } catch (ParseException e) {
            Log.e(TAG, "convertDateFormat: " + e.getMessage());
            return "";
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" in UTC to the same pattern in the device's time zone.
     */
    public static String getUTCtoLocalTime(String utcDateTime) {
        SimpleDateFormat utc = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return convertDateFormat(utcDateTime, utc, new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH));
    }

    /**
     * Local "yyyy-MM-dd HH:mm:ss" to UTC "yyyy-MM-dd HH:mm:ss". Unpadded input such as
     * "2024-1-5 9:5:0" is read as well.
     */
    public static String getCurrentUTC(String localDateTime) {
        SimpleDateFormat utc = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return convertDateFormat(localDateTime, new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH), utc);
    }

    /**
     * "yyyy-MM-dd" (padded or not) as the device's country writes a date, e.g. "Jan 5, 2024".
     */
    public static String setCountryWiseDate(String date) {
        return convertDateFormat(date, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH), DateFormat.getDateInstance(DateFormat.MEDIUM));
    }

    /**
     * "HH:mm:ss" (padded or not) as "hh:mm AM/PM"; "" while no time is chosen.
     */
    public static String timeConertAMPM(String time) {
        return convertDateFormat(time, new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH), new SimpleDateFormat("hh:mm a", Locale.ENGLISH));
    }

    public static String getDisplayDOBDate(String date, SimpleDateFormat format) {
        return convertDateFormat(date, format, new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH));
    }

    public static String getDisplayDate(String date, SimpleDateFormat format) {
        return convertDateFormat(date, format, new SimpleDateFormat("EEE, MMM dd, yyyy hh:mm a", Locale.ENGLISH));
    }
}
