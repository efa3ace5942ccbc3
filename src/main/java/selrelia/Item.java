/*
 * Lets adapters tell SectionItem headers (true) from EntryItem rows (false) before casting.
 */
package selrelia;

public interface Item 
{
	public boolean isSection();

}
