/*
 * Launches the app's entry screen against a local replacement API and records what it shows. Order
 * matters: the server must be up and the URL properties set before the activity is built, and the
 * main looper must be drained before the view tree is read or drawn. The system properties are
 * process-wide and are not cleared afterward, so later tests in the same JVM still see these URLs.
 */
package com.app.boonmi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.ApiServer;

/**
 * The README's start command: starts the replacement server, points the app at it, opens the
 * manifest's launcher activity under Robolectric, prints the texts the first screen shows and
 * writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(0);
        server.start();
        System.setProperty("boonmi.api.url", server.baseUrl());
        System.setProperty("boonmi.places.url", server.baseUrl() + "place/autocomplete/json");
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The launcher is looked up through the package manager, not named, so this follows
            // whichever activity the manifest marks MAIN/LAUNCHER; with none, launcher is null and
            // the next line throws.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, main).setup().get();
            // Runs the tasks already posted to the main looper during startup before the screen is
            // read.
            shadowOf(getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            System.out.println("Started " + type.getName() + " against " + server.baseUrl());
            printTexts(root);
            // Sized from the laid-out decor view; a zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            // Runs even when launching or drawing throws, so the server is shut down on failure
            // too.
            server.stop();
        }
    }

    /**
     * Depth-first in child order; a view that is INVISIBLE or GONE is skipped with its whole
     * subtree, even if its children are marked visible.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
