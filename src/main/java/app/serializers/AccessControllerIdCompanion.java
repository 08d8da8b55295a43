/*
 * Gives callers the one shared AccessControllerIdSerializer instance, so every lookup reuses the
 * same serializer object.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AccessControllerId;

import kotlinx.serialization.KSerializer;

public final class AccessControllerIdCompanion {
  public final KSerializer<AccessControllerId> serializer() {
    return AccessControllerIdSerializer.INSTANCE;
  }
}
