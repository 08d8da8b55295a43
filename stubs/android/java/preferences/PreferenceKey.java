package preferences;

import androidx.datastore.preferences.core.Preferences;

/** preferences.PreferenceKey: datastore's Preferences.Key under its renamed name; hands on to the real key. */
public final class PreferenceKey {
    public final Preferences.Key key;
    public final String name;

    public PreferenceKey(Preferences.Key key) {
        this.key = key;
        this.name = key.getName();
    }
}
