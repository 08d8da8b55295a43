// Stand-in: logs.* are the log event model of Datadog's logs feature (dd-sdk-android-logs 2.x is not
// served). Only the constructors that SqlDao.buildRumEvent calls, holding the values it builds.
package logs

class LogEvent(
    val device: LogDevice,
    val os: LogOs,
    val status: Int,
    val service: String,
    val message: String?,
    val date: String,
    val logger: LogLogger,
    val dd: LogDd,
    val usr: LogUser?,
    val account: Any?,
    val network: LogNetwork?,
    val error: Any?,
    val buildId: String?,
    val ddtags: String,
    val additionalProperties: Map<String, Any?>
)

class LogDevice(val name: String?, val model: String?, val brand: String?, val type: Int, val architecture: String?)

class LogOs(val name: String?, val version: String?, val build: String?)

class LogLogger(val name: String, val threadName: String?, val version: String)

class DdDevice(val architecture: String?)

class LogDd(val device: DdDevice)

class LogUser(
    val id: String?,
    val name: String?,
    val email: String?,
    val anonymousId: String?,
    val additionalProperties: Map<String, Any?>
)

class LogNetwork(val client: LogClient)

class LogClient(
    val simCarrier: Any?,
    val signalStrength: String?,
    val downlinkKbps: String?,
    val uplinkKbps: String?,
    val connectivity: String
)
