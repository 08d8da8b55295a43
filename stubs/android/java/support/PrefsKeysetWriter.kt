// Adapter: support.PrefsKeysetWriter is Tink's SharedPrefKeysetWriter, whose editor and key name are
// private in the library; it holds the preferences editor and the key a keyset is stored under.
package support

import android.content.SharedPreferences

class PrefsKeysetWriter(val editor: SharedPreferences.Editor, val keyName: String)
