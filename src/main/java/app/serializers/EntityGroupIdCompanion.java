/*
 * Supplies the KSerializer for EntityGroupId as the shared EntityGroupIdSerializer singleton.
 */
package app.serializers;

import com.meltelin.android.library.common.models.EntityGroupId;

import kotlinx.serialization.KSerializer;

public final class EntityGroupIdCompanion {
  public final KSerializer<EntityGroupId> serializer() {
    return EntityGroupIdSerializer.INSTANCE;
  }
}
