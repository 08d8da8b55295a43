/*
 * Supplies the serializer for TelemetryConnectFailure, which is always the single shared
 * TelemetryConnectFailureSerializer.INSTANCE.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryConnectFailure;

import kotlinx.serialization.KSerializer;

public final class TelemetryConnectFailureCompanion {

  public final KSerializer<TelemetryConnectFailure> serializer() {
    return TelemetryConnectFailureSerializer.INSTANCE;
  }
}
