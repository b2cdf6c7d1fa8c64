// Stands in for pub.devrel.easypermissions.AppSettingsDialog: the registry serves only
// EasyPermissions 3.x, which is built on AndroidX and takes AndroidX types where this app passes a
// support-library Fragment.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * Tells the user that the app needs permissions that were denied and offers to open the app's
 * system settings screen. That screen is started for a result under DEFAULT_SETTINGS_REQ_CODE, so
 * the activity or fragment that built the dialog hears when the user comes back.
 */
public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;
    private final Fragment fragment;

    private AppSettingsDialog(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void show() {
        final Context context = activity != null ? activity : fragment.getActivity();
        new AlertDialog.Builder(context)
                .setTitle("Permissions required")
                .setMessage("This app may not work correctly without the requested permissions. "
                        + "Open the app settings screen to allow them.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        if (activity != null) {
                            activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        } else {
                            fragment.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(@NonNull Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity, fragment);
        }
    }
}
