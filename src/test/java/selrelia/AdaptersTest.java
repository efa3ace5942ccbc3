/*
 * Drives EntryAdapter and CopyOfEntryAdapter directly with one section and four entries whose two
 * middle values are present or absent, and checks which row layout each entry gets and what it
 * shows. EntryAdapter is given NULL as the absent marker and CopyOfEntryAdapter is given 0.
 */
package selrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velterio.goutdietlite.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private static final Context CONTEXT = RuntimeEnvironment.getApplication();

    /**
     * Apple has both middle values absent, Beer only the first, Oatmeal only the second and
     * Sardines neither, so each entry should pick a different layout.
     */
    private static ArrayList<Item> items(String absent) {
        return new ArrayList<Item>(Arrays.asList(
                new SectionItem("5", "Milk", 3),
                new EntryItem("7", "Apple", absent, absent, "Servings", "Grams", 3),
                new EntryItem("14", "Beer", absent, "330", "Servings", "Grams", 2),
                new EntryItem("94", "Oatmeal", "1", absent, "Servings", "Grams", 2),
                new EntryItem("345", "Sardines", "1", "90", "Servings", "Grams", 1)));
    }

    private static TextView view(ArrayAdapter<Item> adapter, int position, int id) {
        // A null parent is enough for these adapters. The not-null check makes a wrong layout fail
        // at the lookup rather than later.
        TextView view = adapter.getView(position, null, null).findViewById(id);
        assertNotNull(view);
        return view;
    }

    @Test
    public void entryAdapterPicksRowLayoutByNullValues() {
        EntryAdapter adapter = new EntryAdapter(CONTEXT, items("NULL"));

        assertEquals("Milk", view(adapter, 0, R.id.textView2grid1).getText().toString());
        // With both values absent, Apple falls back to the single-line layout that sections use.
        assertEquals("Apple", view(adapter, 1, R.id.textView2grid1).getText().toString());
        assertEquals("Grams", view(adapter, 2, R.id.textView4gridrow2).getText().toString());
        assertEquals("330", view(adapter, 2, R.id.textView6gridrow2).getText().toString());
        assertEquals("Servings", view(adapter, 3, R.id.textView3gridrow).getText().toString());
        assertEquals("1", view(adapter, 3, R.id.textView5gridrow).getText().toString());
        // When only the first value is present, the second value's label and text are hidden
        // rather than left empty.
        assertEquals(View.GONE, view(adapter, 3, R.id.textView4gridrow).getVisibility());
        assertEquals(View.GONE, view(adapter, 3, R.id.textView6gridrow).getVisibility());
        assertEquals("Grams", view(adapter, 4, R.id.textView4gridrow).getText().toString());
        assertEquals("90", view(adapter, 4, R.id.textView6gridrow).getText().toString());
        assertEquals(View.VISIBLE, view(adapter, 4, R.id.textView6gridrow).getVisibility());

        // A null item at position 5 makes getView hand back the recycled view unchanged.
        adapter.add(null);
        View recycled = new View(CONTEXT);
        assertSame(recycled, adapter.getView(5, recycled, null));
    }

    @Test
    public void copyOfEntryAdapterPicksRowLayoutByZeroValues() {
        CopyOfEntryAdapter adapter = new CopyOfEntryAdapter(CONTEXT, items("0"));

        assertEquals("Milk", view(adapter, 0, R.id.textView2grid1).getText().toString());
        // Under the copy, Apple with both values absent takes the two-value layout with both
        // values hidden, unlike under EntryAdapter.
        assertEquals(View.GONE, view(adapter, 1, R.id.textView5gridrow).getVisibility());
        assertEquals(View.GONE, view(adapter, 1, R.id.textView6gridrow).getVisibility());
        assertEquals("330", view(adapter, 2, R.id.textView6gridrow2).getText().toString());
        assertEquals("1", view(adapter, 3, R.id.textView5gridrow).getText().toString());
        assertEquals(View.GONE, view(adapter, 3, R.id.textView6gridrow).getVisibility());
        assertEquals("90", view(adapter, 4, R.id.textView6gridrow).getText().toString());
    }
}
