/*
 * Holds one menu entry as integer title, icon, counter and color values plus a header flag; the
 * shorter constructors chain to the full one, setting isHeader to false and counter to 0.
 */
package com.velterio.goutdietlite;

public class NsMenuItemModel {

    public boolean isHeader;

    public int title;
    public int iconRes;
    public int counter;
    int color;

    public NsMenuItemModel(int title, int iconRes, boolean isHeader, int n,int color) {
        System.out.println(isHeader+"============>>"+color);
        this.title = title;
        this.iconRes = iconRes;
        this.isHeader = isHeader;
        this.counter = n;
        this.color=color;
    }
    public NsMenuItemModel(int title, int iconRes, boolean isHeader,int color) {
        this(title, iconRes, isHeader, 0,color);
        System.out.println(isHeader+"=====3232=====>>"+color);
    }
    public NsMenuItemModel(int title, int iconRes,int color) {
        this(title, iconRes, false,color);
    }
}
