/*
 * Applies per-type user mappers to RUM and telemetry events and enforces what a mapper may return.
 * Each event is sent by type to its mapper, passed through unchanged, or logged as unknown. The
 * result is then compared with the input by identity. Only the same instance returned by a mapper
 * lets the event through. View events are always kept, while other events are dropped when their
 * mapper returns null or a different object.
 */
package rum

import app.event.EventMapper
import app.mapping.EventLogMessage
import app.telemetry.InternalLogTarget.MAINTAINER
import app.telemetry.InternalLogTarget.TELEMETRY
import app.telemetry.InternalLogTarget.USER
import app.telemetry.InternalLogger
import app.telemetry.InternalLogger.Level.ERROR
import app.telemetry.InternalLogger.Level.INFO
import app.telemetry.InternalLogger.Level.WARN
import app.telemetry.events.FeatureTelemetryEvent
import app.telemetry.events.InternalTelemetryEvent
import app.telemetry.events.LogTelemetryEvent
import app.telemetry.events.TelemetryConfigurationEvent
import app.telemetry.model.ActionEvent
import app.telemetry.model.ErrorEvent
import app.telemetry.model.LongTaskEvent
import app.telemetry.model.ResourceEvent
import app.telemetry.model.ViewEvent
import app.telemetry.model.VitalOperationStepEvent
import app.util6.reportErrorWithDefaults
import app.util6.reportEventWithDefaults

internal data class RumEventMapper(
    private val viewEventMapper: EventMapper<ViewEvent>,
    private val errorEventMapper: EventMapper<ErrorEvent>,
    private val resourceEventMapper: EventMapper<ResourceEvent>,
    private val actionEventMapper: EventMapper<ActionEvent>,
    private val longTaskEventMapper: EventMapper<LongTaskEvent>,
    private val vitalOperationStepEventMapper: EventMapper<VitalOperationStepEvent>,
    private val telemetryConfigurationMapper: EventMapper<TelemetryConfigurationEvent>,
    private val internalLogger: InternalLogger
) : EventMapper<Any> {

    @Suppress("ComplexMethod")
    override fun map(event: Any): Any? {
        val isViewEvent = event is ViewEvent
        // Internal, feature and log telemetry events skip mapping and come back as themselves, so
        // they always pass the identity check below.
        val result = when (event) {
            is ViewEvent -> viewEventMapper.map(event)
            is ActionEvent -> actionEventMapper.map(event)
            is ErrorEvent -> {
                // A null isCrash counts as not a crash.
                val isCrash = event.data.isCrash == true
                val mapResult = errorEventMapper.map(event)
                // A crash dropped by the mapper is kept as the original event and a warning is
                // logged, so crashes cannot be filtered out.
                if (isCrash && mapResult == null) {
                    internalLogger.reportEventWithDefaults(
                        WARN,
                        USER,
                        ERROR_MAPPER_RETURNED_NULL,
                        null
                    )
                    event
                } else {
                    mapResult
                }
            }

            is ResourceEvent -> resourceEventMapper.map(event)
            is LongTaskEvent -> longTaskEventMapper.map(event)
            is VitalOperationStepEvent -> vitalOperationStepEventMapper.map(event)
            is TelemetryConfigurationEvent -> telemetryConfigurationMapper.map(event)
            is InternalTelemetryEvent, is FeatureTelemetryEvent, is LogTelemetryEvent -> event

            else -> {
                // Types with no mapper are logged through EventLogMessage 4 to maintainers and
                // telemetry, then returned unchanged, so they are kept.
                internalLogger.reportErrorWithDefaults(
                    WARN,
                    listOf(
                        MAINTAINER,
                        TELEMETRY
                    ),
                    EventLogMessage(
                        4,
                        event
                    )
                )
                event
            }
        }

        // This checks identity, not equality: a mapper must return the instance it received, so a
        // modified copy counts as not mapped.
        val isEventMapped = result === event

        // View events cannot be removed or replaced: whether the mapper returned null or another
        // object, an error is logged and the original event is returned.
        if (isViewEvent && result == null) {
            internalLogger.reportEventWithDefaults(
                ERROR,
                USER,
                EventLogMessage(
                    5,
                    event
                )
            )
            return event
        } else if (isViewEvent && !isEventMapped) {
            internalLogger.reportEventWithDefaults(
                ERROR,
                USER,
                EventLogMessage(
                    5,
                    event
                )
            )
            return event
        } else if (result == null) {
            internalLogger.reportEventWithDefaults(
                INFO,
                USER,
                EventLogMessage(
                    6,
                    event
                )
            )
            // For a non-view event, null from its mapper drops the event, logged at info level.
            return null
        } else if (!isEventMapped) {
            internalLogger.reportEventWithDefaults(
                WARN,
                USER,
                EventLogMessage(
                    7,
                    event
                )
            )
            // A different object from the mapper also drops a non-view event, with a warning.
            return null
        }
        return event
    }
}
