/*
 * Returns the shared serializer singleton for the command telemetry Body type, so every caller
 * gets the same instance instead of a new serializer.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.IntercomCommandSingleTelemetry$Body;

import kotlinx.serialization.KSerializer;

public final class IntercomCommandSingleTelemetryBodyCompanion {
    public final KSerializer<IntercomCommandSingleTelemetry$Body> serializer() {
        return IntercomCommandSingleTelemetryBodySerializer.INSTANCE;
    }
}
