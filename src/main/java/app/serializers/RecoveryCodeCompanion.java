package app.serializers;

import com.meltelin.android.library.common.models.RecoveryCode;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link RecoveryCode}.
 */
public final class RecoveryCodeCompanion {
  /**
   * Always returns the one shared RecoveryCodeSerializer instance.
   */
  public final KSerializer<RecoveryCode> serializer() {
    return RecoveryCodeSerializer.INSTANCE;
  }
}
