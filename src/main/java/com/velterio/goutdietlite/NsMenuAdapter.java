/*
 * Keeps drawer rows as NsMenuItemModel entries in ArrayAdapter order, so the drawer lists them in
 * the order addHeader and addItem were called. getView turns each entry into a newly inflated
 * header or item row and then applies the tint that its color code asks for.
 */
package com.velterio.goutdietlite;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Drawer rows: headers and items, each showing its title string; an item also shows its icon.
 * Color codes 5, 6 and 7 tint a row like the high, moderate and low tints of the food list; any
 * other code keeps the row's own look.
 */
public class NsMenuAdapter extends ArrayAdapter<NsMenuItemModel> {

    private LayoutInflater vi;

    public NsMenuAdapter(Context context) {
        super(context, 0);
        // Looked up once here and reused by every getView call.
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addHeader(int titleRes, int color) {
        // Headers carry icon 0 and are never asked for an icon, since getView sets one only for
        // items.
        add(new NsMenuItemModel(titleRes, 0, true, color));
    }

    public void addHeader1(int titleRes) {
        // Colour 0 matches none of the tint codes, so this header keeps the header layout's own
        // background.
        addHeader(titleRes, 0);
    }

    public void addHeader2(int titleRes, int color) {
        addHeader(titleRes, color);
    }

    public void addItem(NsMenuItemModel item) {
        add(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NsMenuItemModel item = getItem(position);
        // A new row is inflated on every call and convertView is not reused, so a tint set on one
        // row never carries over to another.
        View v = vi.inflate(item.isHeader ? R.layout.ns_menu_row_header : R.layout.ns_menu_row, parent, false);
        ((TextView) v.findViewById(R.id.menurow_title)).setText(item.title);
        if (!item.isHeader) {
            ((ImageView) v.findViewById(R.id.menurow_icon)).setImageResource(item.iconRes);
        }
        if (item.color == 5) {
            v.setBackgroundColor(Color.parseColor("#ffcccc"));
        } else if (item.color == 6) {
            v.setBackgroundColor(Color.parseColor("#ffff99"));
        } else if (item.color == 7) {
            v.setBackgroundColor(Color.parseColor("#99ff99"));
        }
        return v;
    }
}
