/*
 * Returns DeviceTypeSerializer.INSTANCE, so every caller shares one DeviceType serializer object.
 */
package app.serializers;

import com.meltelin.android.library.common.models.DeviceType;

import kotlinx.serialization.KSerializer;

public final class DeviceTypeCompanion {
  public final KSerializer<DeviceType> serializer() {
    return DeviceTypeSerializer.INSTANCE;
  }
}
