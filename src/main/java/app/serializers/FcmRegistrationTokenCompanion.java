package app.serializers;

import com.meltelin.android.library.common.models.FcmRegistrationToken;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link FcmRegistrationToken}.
 */
public final class FcmRegistrationTokenCompanion {
  /**
   * Each call returns the same shared FcmRegistrationTokenSerializer instance.
   */
  public final KSerializer<FcmRegistrationToken> serializer() {
    return FcmRegistrationTokenSerializer.INSTANCE;
  }
}
