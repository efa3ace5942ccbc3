/*
 * Immutable entry row with a title, subtitle, four string values and an integer color code;
 * isSection returns false, so the adapters cast it to EntryItem and read its public fields
 * directly.
 */
package selrelia;

public class EntryItem implements Item{

    public final String title;
    public final String subtitle;
    public final String val1,val2;
    public final String val3,val4;
    
    public final int color;
    
    public EntryItem(String title, String subtitle,String val1,String val2,String val3,String val4,int color) {
        this.title = title;
        this.val1 = val1;
        this.val2 = val2;
        this.val3 = val3;
        this.val4 = val4;
        this.subtitle = subtitle;
        this.color = color;
        
    }

    @Override
    public boolean isSection() {
        return false;
    }

}
