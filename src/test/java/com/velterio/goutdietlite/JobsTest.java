/*
 * Exercises MainActivity's main-screen jobs from start to finish: drawer rows that filter the food
 * list by purine group or category, the full list sorted by name, the About Us dialog, name search
 * from three triggers, the home button's drawer toggle, the drawer order after fullList, and the
 * rounding and tinting of values in a Basketball fragment built from hand-made arguments. Each
 * test starts a fresh activity through Screens and reads the list as it would be drawn.
 */
package com.velterio.goutdietlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Reads the background colour of a row's value view. The cast assumes the row was tinted with
     * a plain colour, and a row with no background would fail with a null pointer.
     */
    private static int tint(MainActivity activity, int row) {
        return ((ColorDrawable) Screens.value(activity, row).getBackground()).getColor();
    }

    @Test
    public void groupRowListsThatGroupInDataOrderWithItsTint() {
        MainActivity activity = Screens.start();
        Screens.tapDrawer(activity, 1);

        // Row 1 is High, and its foods keep the order they have in the data rather than being
        // sorted.
        assertEquals(Arrays.asList("Veal", "Sardines", "Anchovies", "Mussels", "Baking Yeast"),
                Screens.foods(activity));
        for (int i = 0; i < 5; i++) {
            assertEquals(Color.parseColor("#ffcccc"), tint(activity, i));
        }
    }

    @Test
    public void fullListRowListsEveryFoodByName() {
        MainActivity activity = Screens.start();
        // The startup list is copied and sorted before the switch, so the test shows that Full
        // List holds the same names in name order.
        List<String> sorted = new ArrayList<String>(Screens.foods(activity));
        Collections.sort(sorted);
        Screens.tapDrawer(activity, 4);

        assertEquals(sorted, Screens.foods(activity));
    }

    @Test
    public void categoryRowListsOnlyThatCategory() {
        MainActivity activity = Screens.start();
        // Row 12 is Seafood in the startup drawer.
        Screens.tapDrawer(activity, 12);

        assertEquals(Arrays.asList("Sardines", "Anchovies", "Mussels"), Screens.foods(activity));
    }

    @Test
    public void lastRowShowsAboutUs() {
        MainActivity activity = Screens.start();
        Screens.tapDrawer(activity, 19);

        ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("About Us", about.getTitle());
        assertEquals(activity.getString(R.string.about_us), about.getMessage());
    }

    @Test
    public void searchButtonEnterAndSearchActionFilterByNameIgnoringCase() {
        MainActivity activity = Screens.start();
        EditText box = activity.findViewById(R.id.editText1);

        box.setText("bEE");
        activity.findViewById(R.id.searchButton).performClick();
        assertEquals(Arrays.asList("Beer", "Beef Stew"), Screens.foods(activity));

        box.setText("yeast");
        // Enter is sent as a raw key event, while the next search uses the keyboard's search
        // action, so each path into the search is covered.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(Collections.singletonList("Baking Yeast"), Screens.foods(activity));
        assertTrue(Screens.section(activity, 0));

        box.setText("MILK");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Collections.singletonList("Milk"), Screens.foods(activity));

        // An empty query brings back all 20 rows that the startup list shows.
        box.setText("");
        activity.findViewById(R.id.searchButton).performClick();
        assertEquals(20, Screens.foods(activity).size());
    }

    private static void settle(DrawerLayout drawer) {
        // Advances 120 frames of 16 ms, nearly 2 seconds, and calls computeScroll on each frame so
        // the drawer's slide animation reaches its end.
        for (int i = 0; i < 120; i++) {
            Screens.idle(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void homeButtonTogglesDrawerAndTitle() {
        MainActivity activity = Screens.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The action bar title follows the drawer state: it shows ns_menu_open while the drawer is
        // open and ns_menu_close after it closes.
        assertEquals(activity.getString(R.string.ns_menu_open), activity.getActionBar().getTitle());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(activity.getString(R.string.ns_menu_close), activity.getActionBar().getTitle());
    }

    @Test
    public void fullListDrawerHasCategoriesThenGroupsThenAboutUs() {
        MainActivity activity = Screens.start();
        // fullList rebuilds the drawer with Full List and the categories first, then the group
        // header and groups, with About Us still last.
        activity.fullList();

        assertEquals(Arrays.asList("Full List", "Fruits", "Vegetables", "Vegetables and Fruits",
                "Grains and Cereals", "Meat", "Dairy", "Alcohol", "Seafood", "Breads", "Meals", "Bakery",
                "Sweets", "Beverages", "Miscellaneous", "Purine Groups", "High", "Moderate", "Low",
                "About Us"), Screens.drawerRows(activity));
    }

    @Test
    public void valuesRoundHalfUpToOneDecimalAndGroupsPickTints() {
        MainActivity activity = Screens.start();
        // Both fullcode modes must draw the same values and tints for the same data.
        for (int fullcode : new int[] {0, 1}) {
            String[] nulls = {"NULL", "NULL", "NULL", "NULL", "NULL", "NULL", "NULL"};
            Bundle args = new Bundle();
            args.putInt(MainActivity.Basketball.ARG_SECTION_NUMBER, -1);
            args.putInt(MainActivity.Basketball.FULLCODE, fullcode);
            // The arrays below describe seven foods, all in category misc, with NULL in every
            // extra value and info field.
            args.putStringArrayList(MainActivity.Basketball.PRO, new ArrayList<String>(Arrays.asList("A", "B", "C", "D")));
            args.putStringArrayList(MainActivity.Basketball.CATEGORY, new ArrayList<String>(Arrays.asList("Full List", "misc")));
            args.putStringArray(MainActivity.Basketball.MENU, new String[] {null, "misc"});
            args.putStringArray(MainActivity.Basketball.NAMES, new String[] {"A", "B", "C", "D", "E", "F", "G"});
            args.putStringArray(MainActivity.Basketball.FOOD_CATEGORIES, new String[] {"misc", "misc", "misc", "misc", "misc", "misc", "misc"});
            args.putStringArray(MainActivity.Basketball.GROUPS, new String[] {"high", "moderate", "low", "none", "low", "low", "low"});
            args.putStringArray(MainActivity.Basketball.VALUES, new String[] {"2.37", "2.32", "1.5", "7", "2.24", "2.96", "1.45"});
            args.putStringArray(MainActivity.Basketball.EXTRA_VALUES_1, nulls);
            args.putStringArray(MainActivity.Basketball.EXTRA_VALUES_2, nulls);
            args.putStringArray(MainActivity.Basketball.EXTRA_INFOS_1, nulls);
            args.putStringArray(MainActivity.Basketball.EXTRA_INFOS_2, nulls);
            MainActivity.Basketball screen = new MainActivity.Basketball();
            screen.setArguments(args);
            activity.getFragmentManager().beginTransaction().replace(R.id.contentframe, screen).commit();
            Screens.idle(0);

            String[] shown = new String[7];
            for (int i = 0; i < 7; i++) {
                shown[i] = Screens.value(activity, i).getText().toString();
            }
            // Values round half up to one decimal: 2.37 gives 2.4, 2.24 gives 2.2, 2.96 gives 3.0
            // and 1.45 gives 1.5, while the whole number 7 is shown as it was given.
            assertEquals(Arrays.asList("2.4", "2.3", "1.5", "7", "2.2", "3.0", "1.5"), Arrays.asList(shown));
            assertEquals(Color.parseColor("#ffcccc"), tint(activity, 0));
            assertEquals(Color.parseColor("#ffff99"), tint(activity, 1));
            assertEquals(Color.parseColor("#99ff99"), tint(activity, 2));
            // Group none matches no tint, so that row keeps no background at all.
            assertNull(Screens.value(activity, 3).getBackground());
        }
    }
}
