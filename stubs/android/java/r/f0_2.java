// Adapter for a renamed library class: androidx.collection's ArrayMap.
package r;

public class f0_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
