/*
 * Returns the shared PasskeyCreationOptionsSerializer singleton as the serializer for
 * PasskeyCreationOptions.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class PasskeyCreationOptionsCompanion {
   public final KSerializer<PasskeyCreationOptions> serializer() {
      return PasskeyCreationOptionsSerializer.INSTANCE;
   }
}
