/*
 * Builds list rows from a mixed list of SectionItem and EntryItem objects and picks one of three
 * layouts for each row. getView inflates a new row on every call, fills in the title texts, hides
 * value cells whose text is "0", and tints the title background from the item's color code (1, 2
 * or 3; any other code keeps the layout default). Section rows use gridrow1 with their two titles.
 * Entry rows use gridrow2 when only val2 is present and gridrow otherwise.
 */
package selrelia;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velterio.goutdietlite.R;

import java.util.ArrayList;

public class CopyOfEntryAdapter extends ArrayAdapter<Item> {

    private Context context;
    private ArrayList<Item> items;
    private LayoutInflater vi;

    public CopyOfEntryAdapter(Context context,ArrayList<Item> items) 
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
        // A null item skips all work and returns convertView unchanged, which may itself be null.
        if (i != null) {
            if(i.isSection()){
                SectionItem si = (SectionItem)i;
                int color = si.getColor();
                System.out.println("Color is===========>"+color);
                // Inflates a fresh row with no parent on every call, so convertView is never
                // reused for non-null items.
                v = vi.inflate(R.layout.gridrow1, null);
                // Header rows get their click and long-click handlers removed and long clicks
                // turned off.
                v.setOnClickListener(null);
                v.setOnLongClickListener(null);
                v.setLongClickable(false);
                final TextView sectionView = (TextView) v.findViewById(R.id.textView1grid1);
                final TextView sectionView1 = (TextView) v.findViewById(R.id.textView2grid1);
                sectionView.setText(si.getTitle());
                // Color codes: 1 gives #ffcccc, 2 gives #ffff99 and 3 gives #99ff99; any other
                // value keeps the layout's background, and entry titles use the same mapping.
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
                EntryItem ei = (EntryItem)i;
                int color = ei.color;
                // val1 and val2 must be non-null because equals is called on them, and "0" marks a
                // missing value. Example: val1 "0" and val2 "12" choose gridrow2 and show 12,
                // while val1 "3" and val2 "0" choose gridrow.
                if(ei.val1.equals("0")&&!ei.val2.equals("0"))
                {    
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

                        // The branch condition has already excluded a val2 of "0", so
                        // textView6gridrow2 receives val2.
                        if(ei.val2.equals("0"))
                        {
                            val3.setVisibility(View.GONE);
                            val4.setVisibility(View.GONE);
                        }

                        else{
                            val4.setText(ei.val2);
                        }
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
                    // Reached when val1 is not "0", or when both values are "0"; in that second
                    // case both value pairs end up hidden.
                    v = vi.inflate(R.layout.gridrow, null);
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
                    if(subtitle!= null)
                    {
                        // A val1 of "0" hides textView3gridrow and textView5gridrow; otherwise
                        // textView5gridrow shows val1.
                        if(ei.val1.equals("0"))
                        {
                            val1.setVisibility(View.GONE);
                            val3.setVisibility(View.GONE);
                        }
                        else{
                            val3.setText(ei.val1);
                        }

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
                        // The same rule applies to val2, with textView4gridrow and
                        // textView6gridrow as its pair.
                        if(ei.val2.equals("0"))
                        {
                            val2.setVisibility(View.GONE);
                            val4.setVisibility(View.GONE);
                        }
                        else{
                            val4.setText(ei.val2);
                        }
                    }
                }

            }
        }
        return v;
    }

}
