/*
 * Supplies the serializer for TelemetryUnlockFailure, which is always the single shared
 * TelemetryUnlockFailureSerializer.INSTANCE.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryUnlockFailure;

import kotlinx.serialization.KSerializer;

public final class TelemetryUnlockFailureCompanion {

  public final KSerializer<TelemetryUnlockFailure> serializer() {
    return TelemetryUnlockFailureSerializer.INSTANCE;
  }
}
