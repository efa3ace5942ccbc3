/*
 * Shared helpers that start MainActivity under Robolectric, run its main looper, tap drawer rows
 * and read back drawer titles, list names, section flags and value views. Every reader inflates
 * rows through the adapters' getView with no recycled view, so it sees each row as newly drawn.
 */
package com.velterio.goutdietlite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import selrelia.EntryItem;
import selrelia.Item;
import selrelia.SectionItem;

/** Drives MainActivity as a user does and reads what its lists show. */
final class Screens {

    static MainActivity start() {
        // setup takes the activity through create, start and resume, and idling afterwards runs
        // whatever it posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task that is due by
        // then; 0 runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a drawer row and waits for the screen that the drawer swaps in 200 ms later. */
    static void tapDrawer(MainActivity activity, int position) {
        ListView drawer = activity.findViewById(R.id.drawer);
        drawer.performItemClick(null, position, position);
        // 300 ms leaves a margin past the 200 ms delay.
        idle(300);
    }

    static List<String> drawerRows(MainActivity activity) {
        ListView drawer = activity.findViewById(R.id.drawer);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            rows.add(((TextView) row.findViewById(R.id.menurow_title)).getText().toString());
        }
        return rows;
    }

    /** The food names that the main list shows, in its order. */
    static List<String> foods(MainActivity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.gridView1)).getAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Item item = (Item) adapter.getItem(i);
            // Section rows give their getTitle1 text and entry rows their subtitle, so the
            // returned names mix both kinds.
            names.add(item.isSection() ? ((SectionItem) item).getTitle1() : ((EntryItem) item).subtitle);
        }
        return names;
    }

    static boolean section(MainActivity activity, int i) {
        return ((Item) ((ListView) activity.findViewById(R.id.gridView1)).getAdapter().getItem(i)).isSection();
    }

    /** The value view of row i of the main list, as the list draws it. */
    static TextView value(MainActivity activity, int i) {
        ListView list = activity.findViewById(R.id.gridView1);
        View row = list.getAdapter().getView(i, null, list);
        // Tries these ids in order and returns the first one the row contains, since each row
        // layout names its value view differently; a row with none of them gives null.
        for (int id : new int[] {R.id.textView1grid1, R.id.textView1gridrow, R.id.textView1gridrow2}) {
            if (row.findViewById(id) != null) {
                return row.findViewById(id);
            }
        }
        return null;
    }
}
