/*
 * Builds list rows from SectionItem and EntryItem objects and chooses among three layouts
 * according to which values an entry has; the string "NULL" marks a missing value. Section rows,
 * and entries whose val1 and val2 are both "NULL", use gridrow1. Entries missing only val1 use
 * gridrow2, and all others use gridrow. getView inflates a new row on each call, sets the title
 * and subtitle, fills in or hides the value cells, and tints the title background from color codes
 * 1 to 3.
 */
package selrelia;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velterio.goutdietlite.R;

import java.util.ArrayList;

public class EntryAdapter extends ArrayAdapter<Item> {

    private Context context;
    private ArrayList<Item> items;
    private LayoutInflater vi;

    public EntryAdapter(Context context,ArrayList<Item> items) 
    {
        // Resource 0 is passed because getView inflates its own layouts; the same list is kept, so
        // items.get lines up with the adapter's positions.
        super(context,0, items);
        this.context = context;
        this.items = items;
        vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        final Item i = items.get(position);
        System.out.println(items.get(position)+"========>"+(i != null && i.isSection()));
        // A null item returns convertView unchanged, which may be null.
        if (i != null) {
            System.out.println();
            if(i.isSection()){
                SectionItem si = (SectionItem)i;
                int color = si.getColor();
                System.out.println("Color is===========>"+color);
                // Section rows get a freshly inflated gridrow1 with click and long-click handlers
                // removed and long clicks turned off; convertView is not reused.
                v = vi.inflate(R.layout.gridrow1, null);
                v.setOnClickListener(null);
                v.setOnLongClickListener(null);
                v.setLongClickable(false);
                final TextView sectionView = (TextView) v.findViewById(R.id.textView1grid1);
                final TextView sectionView1 = (TextView) v.findViewById(R.id.textView2grid1);
                sectionView.setText(si.getTitle());
                // Color 1 gives #ffcccc, 2 gives #ffff99 and 3 gives #99ff99; any other code keeps
                // the layout background, and the same mapping is applied to entry titles below.
                if(color==1){
                    sectionView.setBackgroundColor(Color.parseColor("#ffcccc"));

                }
                else	if(color==2){
                    sectionView.setBackgroundColor(Color.parseColor("#ffff99"));

                }
                else	if(color==3){
                    sectionView.setBackgroundColor(Color.parseColor("#99ff99"));

                }
                sectionView1.setText(si.getTitle1());
            }else{
                // Entry rows are split three ways according to which of val1 and val2 equal
                // "NULL".
                EntryItem ei = (EntryItem)i;
                System.out.println("Second "+0);
                int color = ei.color;
                
                // "NULL" is a literal string, not Java null, so val1 and val2 must be non-null
                // because equals is called on them.
                if(ei.val1.equals("NULL")&&ei.val2.equals("NULL"))
                {    System.out.println("BOTH "+0);
                	// Entries with neither value reuse the section layout and show only their
                	// title and subtitle, but their click handlers are left as they are.
                	v = vi.inflate(R.layout.gridrow1, null);
                	System.out.println();
                    final TextView title = (TextView)v.findViewById(R.id.textView1grid1);
                    final TextView subtitle = (TextView)v.findViewById(R.id.textView2grid1);


                    if (title != null) 
                    {
                        title.setText(ei.title);
                    }
                    if(subtitle!= null)
                    {
                        subtitle.setText(ei.subtitle);
                    }
                    
                    if(color==1){
                        title.setBackgroundColor(Color.parseColor("#ffcccc"));

                    }
                    else	if(color==2){
                        title.setBackgroundColor(Color.parseColor("#ffff99"));

                    }
                    else	if(color==3){
                        title.setBackgroundColor(Color.parseColor("#99ff99"));

                    }
                    
                    
                }
                else if(ei.val1.equals("NULL")&&!ei.val2.equals("NULL"))
                {    
                    // Reached when only val1 is "NULL". Example: val2 "7" and val4 "B" give
                    // textView4gridrow2 "B" and textView6gridrow2 "7".
                    v = vi.inflate(R.layout.gridrow2, null);
                    final TextView title = (TextView)v.findViewById(R.id.textView1gridrow2);
                    final TextView subtitle = (TextView)v.findViewById(R.id.textView2gridrow2);
                    final TextView val3= (TextView)v.findViewById(R.id.textView4gridrow2);	
                    final TextView val4= (TextView)v.findViewById(R.id.textView6gridrow2);	

                    if (title != null) 
                    {
                        title.setText(ei.title);
                    }
                    if(subtitle!= null)
                    {
                        subtitle.setText(ei.subtitle);
                    }
                    if(val4!= null)
                    {

                        // The branch condition already excludes a val2 of "NULL", so the else runs
                        // and textView4gridrow2 gets val4.
                        if(ei.val2.equals("NULL"))
                        {
                            val3.setVisibility(View.GONE);
                            val4.setVisibility(View.GONE);
                        }

                        else{
                            val3.setText(ei.val4);
                        }
                        Log.e("EEEE","=====================>>"+ei.val4);
                        // Set after the check, so in this branch textView6gridrow2 always holds
                        // val2.
                        val4.setText(ei.val2);
                    }
                    if(color==1){
                        title.setBackgroundColor(Color.parseColor("#ffcccc"));

                    }
                    else	if(color==2){
                        title.setBackgroundColor(Color.parseColor("#ffff99"));

                    }
                    else	if(color==3){
                        title.setBackgroundColor(Color.parseColor("#99ff99"));

                    }

                }
                else{
                    // Reached whenever val1 is not "NULL", whatever val2 holds.
                    v = vi.inflate(R.layout.gridrow, null);
                    System.out.println("Both Available");
                    // The val1 and val2 views are the labels, so they receive val3 and val4.
                    final TextView title = (TextView)v.findViewById(R.id.textView1gridrow);
                    final TextView subtitle = (TextView)v.findViewById(R.id.textView2gridrow);
                    final TextView val1= (TextView)v.findViewById(R.id.textView3gridrow);	
                    final TextView val2= (TextView)v.findViewById(R.id.textView4gridrow);	
                    final TextView val3= (TextView)v.findViewById(R.id.textView5gridrow);	
                    final TextView val4= (TextView)v.findViewById(R.id.textView6gridrow);	

                    if (title != null) 
                    {
                        title.setText(ei.title);
                    }
                    if(subtitle!= null)
                    {
                        subtitle.setText(ei.subtitle);
                    }

                    // For example, val1 "5", val2 "NULL", val3 "A" and val4 "B" give textView3
                    // "A" and textView5 "5", while textView4 and textView6 are hidden.
                    if(subtitle!= null)
                    {
                        if(ei.val1.equals("NULL"))
                        {
                            val1.setVisibility(View.GONE);
                            val3.setVisibility(View.GONE);
                        }
                        else{
                            val3.setText(ei.val1);
                        }
                       val1.setText(ei.val3);

                    }


                    if(color==1){
                        title.setBackgroundColor(Color.parseColor("#ffcccc"));

                    }
                    else	if(color==2){
                        title.setBackgroundColor(Color.parseColor("#ffff99"));

                    }
                    else	if(color==3){
                        title.setBackgroundColor(Color.parseColor("#99ff99"));

                    }
                    if(subtitle!= null)
                    {
                        // A val2 of "NULL" hides the textView4gridrow and textView6gridrow pair;
                        // otherwise textView6gridrow shows val2 next to its label.
                        if(ei.val2.equals("NULL"))
                        {
                            val2.setVisibility(View.GONE);
                            val4.setVisibility(View.GONE);
                        }
                        else{
                            val4.setText(ei.val2);
                        }
                        val2.setText(ei.val4);
                    }
                }

            }
        }
        // For any non-null item this is a newly inflated row.
        return v;
    }

}
