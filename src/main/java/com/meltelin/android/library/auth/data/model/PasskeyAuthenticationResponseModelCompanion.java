/*
 * Returns the shared PasskeyAuthenticationResponseModelSerializer singleton as the serializer for
 * PasskeyAuthenticationResponseModel.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class PasskeyAuthenticationResponseModelCompanion {
   public final KSerializer<PasskeyAuthenticationResponseModel> serializer() {
      return PasskeyAuthenticationResponseModelSerializer.INSTANCE;
   }
}
