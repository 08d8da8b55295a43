// Adapter for a renamed library class: androidx.collection's SimpleArrayMap.
package r;

public class p0_2<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
