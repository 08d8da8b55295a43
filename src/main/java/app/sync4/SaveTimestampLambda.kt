package app.sync4

import android.content.SharedPreferences
import app.config2.TaggedHolder
import app.sync3.AppVersion
import app.sync3.ReportIssueRepository

/**
 * Stores the first [AppVersion] in the shared preferences and returns
 * whether the second one has a version code of -1.
 */
class SaveTimestampLambda(
    val appComponents: TaggedHolder
) : suspend (AppVersion, AppVersion) -> Boolean {
    override suspend fun invoke(
        previousValue: AppVersion,
        nextValue: AppVersion
    ): Boolean {
        // The result depends only on nextValue, never on what gets stored.
        val versionMissing = nextValue.versionCode == -1L
        (this.appComponents.second as ReportIssueRepository).apply {
            val preference = this.prefs
            val editor = (preference.third as SharedPreferences).edit()
            editor.putString(preference.first as String, previousValue.versionName)
            editor.putLong(preference.second as String, previousValue.versionCode)
            // apply() writes asynchronously, so the values may not be on disk when this returns.
            editor.apply()
        }
        return versionMissing
    }
}
