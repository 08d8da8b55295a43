/*
 * Adds strings to a string set kept in SharedPreferences under the key supplied by a
 * DismissPreference.
 */
package app.sync4;

import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ee.DismissPreference;

public final class StringSetStore {
    public final DismissPreference store;

    public StringSetStore(DismissPreference preferenceEntry) {
        this.store = preferenceEntry;
    }

    public void addValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        DismissPreference preferenceEntry = this.store;
        SharedPreferences prefs = (SharedPreferences)preferenceEntry.preferences;
        String key = (String)preferenceEntry.key;
        Set emptySet = SetsKt.emptySet();
        // A missing key yields the empty set passed as the default.
        Set<String> storedSet = prefs.getStringSet(key, emptySet);
        // Copies into a new mutable set, because the set that SharedPreferences returns must not
        // be modified in place.
        Set updatedSet = CollectionsKt.toMutableSet((Iterable)(storedSet != null ? storedSet : emptySet));
        // Writes only when value is new. For stored {a}, adding b saves {a, b}, while adding a
        // again writes nothing. apply saves in the background.
        if(updatedSet.add(value)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putStringSet(key, updatedSet);
            editor.apply();
        }
    }
}
