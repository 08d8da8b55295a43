/*
 * Emits one AppVersion into the caller's flow collector, built either from the installed package's
 * versionName or from values kept in shared preferences.
 */
package app.sync3

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

suspend fun ReportIssueRepository.appVersionFromPackage(flowCollector: FlowCollector<AppVersion>) {
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    flowCollector.emit(AppVersion(220, versionName.toString()))
}

suspend fun ReportIssueRepository.appVersionFromPreferences(flowCollector: FlowCollector<AppVersion>) {
    val preferences = prefs.preferences as SharedPreferences
    // Absent keys give an empty name and a code of -1 instead of null.
    val versionName = preferences.getString(prefs.stringKey as String, null) ?: ""
    val versionCode = preferences.getLong(prefs.longKey as String, -1)
    flowCollector.emit(AppVersion(versionCode, versionName))
}
