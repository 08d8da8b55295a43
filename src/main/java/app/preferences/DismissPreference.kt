package app.preferences

import android.content.SharedPreferences

/**
 * Written for a gap (no first-commit file has it): the preference store that app.settings'
 * PreferenceFlowCollector and PreferenceChangeListener read, one SharedPreferences and the key of
 * each watched flag; only the members they use.
 */
class DismissPreference(
    val sharedPreferences: SharedPreferences,
    val enabledKey: String,
    val dismissedKey: String,
    val selectionKey: String,
    val acknowledgedKey: String,
    val seenKey: String,
    val completedKey: String,
)
