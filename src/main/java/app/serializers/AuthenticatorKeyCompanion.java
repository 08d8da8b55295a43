/*
 * Supplies the KSerializer for AuthenticatorKey by returning the single shared
 * AuthenticatorKeySerializer instance.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AuthenticatorKey;

import kotlinx.serialization.KSerializer;

public final class AuthenticatorKeyCompanion {
  public final KSerializer<AuthenticatorKey> serializer() {
    return AuthenticatorKeySerializer.INSTANCE;
  }
}
