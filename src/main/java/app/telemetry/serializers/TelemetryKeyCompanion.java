/*
 * Supplies TelemetryKey's serializer by delegating to the serializer() method on TelemetryKey's
 * own Companion.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey;

import kotlinx.serialization.KSerializer;

public final class TelemetryKeyCompanion {

  public final KSerializer<TelemetryKey> serializer() {
    return TelemetryKey.Companion.serializer();
  }
}
