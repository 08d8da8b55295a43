/*
 * Declares an indexed item source with size and count queries, item and id lookup by index, reset,
 * and moving ranges of items.
 */
package items;

public interface ItemProvider {
	int getSize();

	boolean isEmpty();

	int getHeaderCount();

	int getVisibleCount();

	int getPlaceholderCount();

	Object getItem(int index);

	Object getKey();

	long getItemId(int index);

	int getIndex();

	void reset();

	void move(int from, int to, int count);
}
