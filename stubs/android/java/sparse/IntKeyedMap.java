package sparse;

import androidx.collection.SparseArrayCompat;

/** sparse.IntKeyedMap: androidx's SparseArrayCompat under its renamed name, with the start key of the graph that holds it. */
public final class IntKeyedMap extends SparseArrayCompat<Object> {
    public int startKey;
}
