// Stand-in: support.LogGenerator is Datadog logs' log generator (dd-sdk-android-logs 2.x is not served):
// the optional service name that overrides the context's and the shared ISO-8601 UTC date format.
package support

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class LogGenerator(val serviceName: String? = null) {
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
