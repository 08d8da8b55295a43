/*
 * Supplies the KSerializer for OneTimePassword by returning the shared OneTimePasswordSerializer
 * singleton.
 */
package app.serializers;

import com.meltelin.android.library.common.models.OneTimePassword;

import kotlinx.serialization.KSerializer;

public final class OneTimePasswordCompanion {
  public final KSerializer<OneTimePassword> serializer() {
    return OneTimePasswordSerializer.INSTANCE;
  }
}
