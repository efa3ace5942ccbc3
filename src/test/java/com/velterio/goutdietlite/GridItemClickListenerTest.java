/*
 * Checks that GridItemClickListener keeps one boolean per grid position in shared preferences and
 * mirrors it in the clicked view's selected state.
 */
package com.velterio.goutdietlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridItemClickListenerTest {

    @Test
    public void clickTogglesThePositionsFlagAndSelection() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(GridItemClickListener.PREFS_NAME, 0);
        View cell = new View(context);
        GridItemClickListener science = new GridItemClickListener(0, context);

        // Each click flips both the stored flag and the selection, so a second click clears what
        // the first one set.
        science.onClick(cell);
        assertTrue(prefs.getBoolean("science", false));
        assertTrue(cell.isSelected());
        science.onClick(cell);
        assertFalse(prefs.getBoolean("science", true));
        assertFalse(cell.isSelected());

        new GridItemClickListener(8, context).onClick(cell);
        assertTrue(prefs.getBoolean("arts", false));
        new GridItemClickListener(11, context).onClick(cell);
        // The key for position 11 is spelled spirutuality.
        assertTrue(prefs.getBoolean("spirutuality", false));

        View outside = new View(context);
        // Position 14 adds no key, which leaves the three written above, and it does not select
        // the view it was given.
        new GridItemClickListener(14, context).onClick(outside);
        assertEquals(3, prefs.getAll().size());
        assertFalse(outside.isSelected());
    }
}
