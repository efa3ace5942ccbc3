/*
 * Immutable header row with a left title, a right title and a color code; isSection returns true,
 * so the adapters draw it with gridrow1 and without click handlers.
 */
package selrelia;

public class SectionItem implements Item 
{
	private final String title;
	private final String title1;
	private final int color;
	public SectionItem(final String lhs,final String rhs,final int c)
	{
		System.out.println(lhs+"<<=====SI======="+rhs);
		this.title = lhs;
		this.title1=rhs;
		this.color = c;
	}
	public String getTitle()
	{
		return title;
	}
	public String getTitle1()
	{
		return title1;
	}
	public int getColor()
	{
		return color;
	}

	@Override
	public boolean isSection() 
	{
		return true;
	}

}
