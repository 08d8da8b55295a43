/*
 * Describes the app for a session event: package, versions and process details, plus the device
 * manufacturer read from Build when an instance is made. deviceManufacturer is declared in the
 * body, so the generated data-class members would skip it; hashCode and toString are written out
 * to include it, while equals still compares constructor properties only.
 */
package app.provider

import android.os.Build
import java.util.ArrayList

/** Defines Android application info class. */
data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<*>,
) {
    /**
     * Read once per instance; copy() makes a new instance and so reads it again.
     */
    val deviceManufacturer: String = Build.MANUFACTURER

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + deviceManufacturer.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    override fun toString(): String =
        "AndroidApplicationInfo" +
                "(packageName=$packageName" +
                ", versionName=$versionName" +
                ", appBuildVersion=$appBuildVersion" +
                ", deviceManufacturer=$deviceManufacturer" +
                ", currentProcessDetails=$currentProcessDetails" +
                ", appProcessDetails=$appProcessDetails" +
                ")"
}
