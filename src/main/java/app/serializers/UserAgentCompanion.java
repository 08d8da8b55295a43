package app.serializers;

import com.meltelin.android.library.common.models.UserAgent;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link UserAgent}.
 */
public final class UserAgentCompanion {
  /**
   * Always hands back the one shared UserAgentSerializer instance.
   */
  public final KSerializer<UserAgent> serializer() {
    return UserAgentSerializer.INSTANCE;
  }
}
