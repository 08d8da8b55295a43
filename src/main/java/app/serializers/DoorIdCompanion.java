/*
 * Supplies the static DoorIdSerializer singleton whenever a DoorId serializer is requested.
 */
package app.serializers;

import com.meltelin.android.library.common.models.DoorId;

import kotlinx.serialization.KSerializer;

public final class DoorIdCompanion {
  public final KSerializer<DoorId> serializer() {
    return DoorIdSerializer.INSTANCE;
  }
}
