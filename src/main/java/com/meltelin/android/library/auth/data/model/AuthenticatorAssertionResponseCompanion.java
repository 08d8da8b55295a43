/*
 * Returns the shared AuthenticatorAssertionResponseSerializer singleton as the serializer for
 * PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class AuthenticatorAssertionResponseCompanion {
   public final KSerializer<PasskeyAuthenticationResponseModel.AuthenticatorAssertionResponse> serializer() {
      return AuthenticatorAssertionResponseSerializer.INSTANCE;
   }
}
