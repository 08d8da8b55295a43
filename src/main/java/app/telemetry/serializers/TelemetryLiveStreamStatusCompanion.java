/*
 * Supplies the serializer for TelemetryLiveStreamStatus, which is always the single shared
 * TelemetryLiveStreamStatusSerializer.INSTANCE.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryLiveStreamStatus;

import kotlinx.serialization.KSerializer;

public final class TelemetryLiveStreamStatusCompanion {

  public final KSerializer<TelemetryLiveStreamStatus> serializer() {
    return TelemetryLiveStreamStatusSerializer.INSTANCE;
  }
}
