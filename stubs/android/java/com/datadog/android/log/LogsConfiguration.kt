// Stand-in for Datadog's LogsConfiguration (dd-sdk-android-logs 2.x is not served); see Logs.kt.
package com.datadog.android.log

class LogsConfiguration
