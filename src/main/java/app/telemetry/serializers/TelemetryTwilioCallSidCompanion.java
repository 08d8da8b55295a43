/*
 * Supplies the serializer for the imported telemetry type, which is always the shared INSTANCE of
 * the matching serializer in this package.
 */
package app.telemetry.serializers;

import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryTwilioCallSid;

import kotlinx.serialization.KSerializer;

public final class TelemetryTwilioCallSidCompanion {

  public final KSerializer<TelemetryTwilioCallSid> serializer() {
    return TelemetryTwilioCallSidSerializer.INSTANCE;
  }
}
