/*
 * Checks that a fresh start fills the drawer from the data with the group rows first, then Full
 * List and the categories, then About Us, and that the main list shows all 20 foods.
 */
package com.velterio.goutdietlite;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsDrawerFromDataAndEveryFood() {
        MainActivity activity = Screens.start();

        assertEquals(Arrays.asList("Purine Groups", "High", "Moderate", "Low", "Full List",
                "Fruits", "Vegetables", "Vegetables and Fruits", "Grains and Cereals", "Meat", "Dairy",
                "Alcohol", "Seafood", "Breads", "Meals", "Bakery", "Sweets", "Beverages", "Miscellaneous",
                "About Us"), Screens.drawerRows(activity));
        assertEquals(20, Screens.foods(activity).size());
    }
}
