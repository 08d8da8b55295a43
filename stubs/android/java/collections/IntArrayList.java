// Stand-in for a library internal the code names (collections): the kotlin stdlib's list builder of ints.
package collections;

import java.util.ArrayList;

public final class IntArrayList extends ArrayList<Integer> {
}
