/*
 * Supplies the serializer for TelemetryUnlock, which is always the single shared
 * TelemetryUnlockSerializer.INSTANCE.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryUnlock;

import kotlinx.serialization.KSerializer;

public final class TelemetryUnlockCompanion {

  public final KSerializer<TelemetryUnlock> serializer() {
    return TelemetryUnlockSerializer.INSTANCE;
  }
}
