/*
 * Gives callers the single shared serializer instance for the pass telemetry Body type instead of
 * building a new one.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.IntercomPassSingleTelemetry$Body;

import kotlinx.serialization.KSerializer;

public final class IntercomPassSingleTelemetryBodyCompanion {
    public final KSerializer<IntercomPassSingleTelemetry$Body> serializer() {
        return IntercomPassSingleTelemetryBodySerializer.INSTANCE;
    }
}
