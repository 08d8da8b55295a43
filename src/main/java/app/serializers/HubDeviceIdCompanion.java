/*
 * Returns the static HubDeviceIdSerializer instance, so HubDeviceId lookups all share one
 * serializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.HubDeviceId;

import kotlinx.serialization.KSerializer;

public final class HubDeviceIdCompanion {
  public final KSerializer<HubDeviceId> serializer() {
    return HubDeviceIdSerializer.INSTANCE;
  }
}
