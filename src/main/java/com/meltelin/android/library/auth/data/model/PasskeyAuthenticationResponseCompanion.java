/*
 * Returns the shared PasskeyAuthenticationResponseSerializer singleton as the serializer for
 * PasskeyAuthenticationResponse.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class PasskeyAuthenticationResponseCompanion {
   public final KSerializer<PasskeyAuthenticationResponse> serializer() {
      return PasskeyAuthenticationResponseSerializer.INSTANCE;
   }
}
