/*
 * Inflates every layout listed in R.layout inside a Robolectric-built activity, and fails on the
 * first layout that throws, naming that layout.
 */
package com.lorvidex.main;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every layout of the app inflates, with the views (custom ones too) it names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating against a parent without attaching it lets each root's layout parameters be
        // resolved while the views stay detached.
        FrameLayout parent = new FrameLayout(activity);
        for (Field layout : R.layout.class.getFields()) {
            try {
                assertNotNull(inflater.inflate(layout.getInt(null), parent, false));
            } catch (RuntimeException e) {
                // The wrapper carries the layout's field name, so a failure points straight at the
                // broken file.
                throw new AssertionError("layout " + layout.getName(), e);
            }
        }
    }
}
