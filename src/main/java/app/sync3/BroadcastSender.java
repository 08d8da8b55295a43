/*
 * Turns key/value pairs into an Intent and broadcasts it within the app's own package. broadcast
 * walks the pairs in order and picks the typed putExtra overload that matches each runtime value.
 * It sends once, after every pair has been added, and an unsupported value either throws or stops
 * the send.
 */
package app.sync3;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class BroadcastSender {

    public final Context context;

    public BroadcastSender(Context context) {
        this.context = context;
    }

    /**
     * The first element of each Pair must be a String key, or the cast throws ClassCastException.
     * A repeated key keeps the later value, since putExtra replaces an existing extra.
     */
    public final void broadcast(String string, Pair[] pairs) {
        Intent intent = new Intent(string);
        Context context = this.context;
        // Setting the package makes the broadcast explicit, so only receivers in this app's
        // package get it.
        intent.setPackage(context.getPackageName());
        int n = pairs.length;
        int n2 = 0;
        while (n2 < n) {
            Pair pair = pairs[n2];
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // The checks run in this order and the first match wins. A boxed Integer, for
            // instance, becomes an int extra and does not reach the Serializable branch.
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, ((Number) value).intValue());
            } else if (value instanceof Boolean) {
                intent.putExtra(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Float) {
                intent.putExtra(key, ((Number) value).floatValue());
            } else if (value instanceof Long) {
                intent.putExtra(key, ((Number) value).longValue());
            } else if (value instanceof Double) {
                intent.putExtra(key, ((Number) value).doubleValue());
            } else if (value instanceof Short) {
                intent.putExtra(key, ((Number) value).shortValue());
            } else if (value instanceof Byte) {
                intent.putExtra(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                intent.putExtra(key, ((Character) value).charValue());
            } else if (value instanceof byte[]) {
                intent.putExtra(key, (byte[]) value);
            } else if (value instanceof short[]) {
                intent.putExtra(key, (short[]) value);
            } else if (value instanceof int[]) {
                intent.putExtra(key, (int[]) value);
            } else if (value instanceof long[]) {
                intent.putExtra(key, (long[]) value);
            } else if (value instanceof float[]) {
                intent.putExtra(key, (float[]) value);
            } else if (value instanceof double[]) {
                intent.putExtra(key, (double[]) value);
            } else if (value instanceof boolean[]) {
                intent.putExtra(key, (boolean[]) value);
            } else if (value instanceof char[]) {
                intent.putExtra(key, (char[]) value);
            } else if (value instanceof Object[]) {
                Object[] array = (Object[]) value;
                // The array's element type is judged by its first element only. An empty array
                // takes this String[] branch. If the first element is of another type, such as an
                // Integer, the chain falls to the throw below, and that class appears in the
                // message.
                if (array.length == 0 || ArraysKt.first(array) instanceof String) {
                    intent.putExtra(key, (String[]) array);
                } else if (array.length == 0 || ArraysKt.first(array) instanceof Parcelable) {
                    intent.putExtra(key, (Parcelable[]) array);
                } else {
                    Object first = ArraysKt.firstOrNull(array);
                    Object type = first == null ? null : first.getClass();
                    throw new IllegalArgumentException("Unsupported Array type for key '" + key + "': " + type);
                }
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof ArrayList) {
                ArrayList list = (ArrayList) value;
                // As with arrays, only the first element is checked, and an empty list is stored
                // as a Parcelable list. A list of Long values matches none of the three kinds and
                // throws IllegalArgumentException.
                if (list.isEmpty() || CollectionsKt.first((List) list) instanceof Parcelable) {
                    intent.putParcelableArrayListExtra(key, list);
                } else if (!list.isEmpty() && CollectionsKt.first((List) list) instanceof String) {
                    intent.putStringArrayListExtra(key, list);
                } else if (!list.isEmpty() && CollectionsKt.first((List) list) instanceof Integer) {
                    intent.putIntegerArrayListExtra(key, list);
                } else {
                    Object first = CollectionsKt.firstOrNull((List) list);
                    Object type = first == null ? null : first.getClass();
                    throw new IllegalArgumentException("Unsupported ArrayList type for key '" + key + "': " + type);
                }
            } else {
                // Any value not matched above is accepted here when it implements Serializable.
                boolean bl = value instanceof Serializable;
                if (bl) {
                    intent.putExtra(key, (Serializable) value);
                } else {
                    // Reports the unsupported type and skips sending the broadcast.
                    com.sun.jna.a_2.d(key, "Unsupported extra type for key '", "' (", value.getClass(), ")");
                    // Returning here drops the whole broadcast, including every extra already
                    // added for earlier pairs.
                    return;
                }
            }
            ++n2;
        }
        // Reached only after every pair has been stored without a throw or an early return.
        context.sendBroadcast(intent);
    }
}
