package app.serializers;

import com.meltelin.android.library.common.models.UserId;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link UserId}.
 */
public final class UserIdCompanion {
  /**
   * Always returns the one shared UserIdSerializer instance.
   */
  public final KSerializer<UserId> serializer() {
    return UserIdSerializer.INSTANCE;
  }
}
