package app.serializers;

import com.meltelin.android.library.common.models.LinkedAccount;
import com.meltelin.android.library.common.models.LinkedAccountSerializer;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of {@link LinkedAccount}.
 */
public final class LinkedAccountCompanion {
  /**
   * The serializer returned here comes from the models package, not from this package.
   */
  public final KSerializer<LinkedAccount> serializer() {
    return LinkedAccountSerializer.INSTANCE;
  }
}
