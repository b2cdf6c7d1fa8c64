/*
 * Inflates every XML file in the layout resource directory under the app theme and binds each one
 * whose root carries a data-binding tag. Failures are collected instead of thrown, so one run
 * reports every broken layout at once. The count of bound layouts is then checked against a fixed
 * number.
 */
package com.app.boonmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates in the app's theme, and each mapped one through its binding. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // A real created activity with the app theme applied lets theme attributes in the layouts
        // resolve; inflating from a bare context would fail on them.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        // The path is relative to the working directory, so the test must run from the module
        // directory.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // The file name maps to its generated R.layout field, e.g. "row_item.xml" becomes
            // R.layout.row_item. This lookup sits outside the try, so a name with no matching
            // field stops the whole test instead of being collected.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // Passing a parent with attach set to false lets the root's layout params resolve
                // without adding the view anywhere.
                View root = inflater.inflate(id, new FrameLayout(activity), false);
                Object tag = root.getTag();
                // Only roots tagged "layout/..." get bound; plain layouts have no such tag and are
                // counted as inflating only.
                if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                    ViewDataBinding binding = DataBindingUtil.bind(root);
                    assertNotNull(name, binding);
                    bound++;
                }
            } catch (Throwable t) {
                // Catching Throwable also collects failed assertions and errors from the binding
                // step under the layout's name.
                failures.add(name + ": " + t);
            }
        }
        assertEquals(failures.toString(), 0, failures.size());
        // The number of layouts expected to bind; adding or removing a data-binding layout changes
        // it.
        assertEquals(80, bound);
    }
}
