/*
 * Checks, through a running MainActivity, search on the full list, the typed-suggestion list and
 * its detail dialog, the Meals drawer row and the Miscellaneous row. Drawer positions follow the
 * startup order checked in StartTest, where 3 is Low, 4 is Full List, 14 is Meals, 18 is
 * Miscellaneous and 19 is About Us.
 */
package com.velterio.goutdietlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FaultsTest {

    @Test
    public void searchOnFullListListsMatches() {
        MainActivity activity = Screens.start();
        Screens.tapDrawer(activity, 4);
        ((EditText) activity.findViewById(R.id.editText1)).setText("bEE");
        activity.findViewById(R.id.searchButton).performClick();

        assertEquals(Arrays.asList("Beer", "Beef Stew"), Screens.foods(activity));
        // This search starts with an entry row, but the single match for milk below comes back as
        // a section row.
        assertFalse(Screens.section(activity, 0));

        ((EditText) activity.findViewById(R.id.editText1)).setText("milk");
        activity.findViewById(R.id.searchButton).performClick();
        assertEquals(Collections.singletonList("Milk"), Screens.foods(activity));
        assertTrue(Screens.section(activity, 0));
    }

    @Test
    public void typingShowsSuggestionsThatOpenTheDetailDialog() throws InterruptedException {
        MainActivity activity = Screens.start();
        ShadowAlertDialog sardines = tapSuggestion(activity, "Sard");
        assertEquals("Sardines", sardines.getTitle());
        assertEquals("Individual servings = high\nFish servings = 1\nServing size = 345 gms\n"
                + "Fish serving size = 90 gms", sardines.getMessage());

        // After the Low row is picked, a suggestion opens the shorter dialog, which shows only the
        // individual servings level.
        Screens.tapDrawer(activity, 3);
        ShadowAlertDialog apple = tapSuggestion(activity, "Appl");
        assertEquals("Apple", apple.getTitle());
        assertEquals("Individual Servings:low", apple.getMessage());
    }

    private static ShadowAlertDialog tapSuggestion(MainActivity activity, String typed) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.editText1)).setText(typed);
        ListView suggestions = activity.findViewById(R.id.listView1autosearch);
        // Suggestions fill in asynchronously, so the loop sleeps and runs the looper up to 300
        // times, about 3 seconds, until exactly one suggestion is left.
        for (int i = 0; i < 300 && suggestions.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            Screens.idle(0);
        }
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(1, suggestions.getAdapter().getCount());
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void mealsRowReadsMealsAndListsMeals() {
        MainActivity activity = Screens.start();
        assertEquals("Meals", Screens.drawerRows(activity).get(14));
        Screens.tapDrawer(activity, 14);

        assertEquals(Collections.singletonList("Beef Stew"), Screens.foods(activity));
    }

    @Test
    public void categoryOfLastRecordKeepsItsRowAndAboutUsStaysLast() {
        MainActivity activity = Screens.start();
        assertEquals("About Us", Screens.drawerRows(activity).get(19));
        // Row 18 is the last category before About Us, and Baking Yeast is its only food.
        Screens.tapDrawer(activity, 18);

        assertEquals(Collections.singletonList("Baking Yeast"), Screens.foods(activity));
    }
}
