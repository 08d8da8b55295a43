/*
 * Supplies the KSerializer for EntityId from the shared EntityIdSerializer singleton.
 */
package app.serializers;

import com.meltelin.android.library.common.models.EntityId;

import kotlinx.serialization.KSerializer;

public final class EntityIdCompanion {
  public final KSerializer<EntityId> serializer() {
    return EntityIdSerializer.INSTANCE;
  }
}
