/*
 * Wraps the Android app info with an app id and with device, OS, SDK-version and log-environment
 * values fixed when an instance is made. These body properties fall outside the generated
 * data-class members, so hashCode and toString list them by hand, and toString prints the name
 * ApplicationInfo.
 */
package app.provider

import android.os.Build

data class ApplicationInfo2(
    val appId: String,
    val androidAppInfo: AndroidApplicationInfo,
) {
    val deviceModel: String = Build.MODEL
    /**
     * Constant, so every instance reports this same version.
     */
    val sessionSdkVersion: String = "3.0.3"
    val osVersion: String = Build.VERSION.RELEASE
    val logEnvironment: LogEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + sessionSdkVersion.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + logEnvironment.hashCode()
        result = 31 * result + androidAppInfo.hashCode()
        return result
    }

    override fun toString(): String =
        "ApplicationInfo" +
                "(appId=$appId" +
                ", deviceModel=$deviceModel" +
                ", sessionSdkVersion=$sessionSdkVersion" +
                ", osVersion=$osVersion" +
                ", logEnvironment=$logEnvironment" +
                ", androidAppInfo=$androidAppInfo" +
                ")"
}
