// Stand-in for Kronos' SharedPreferences holder under its R8 name: O is the preferences the sync cache writes to.
package a2;

import android.content.SharedPreferences;

public final class c_2 {
    public final SharedPreferences O;

    public c_2(SharedPreferences preferences) {
        this.O = preferences;
    }
}
