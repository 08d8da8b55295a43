/*
 * Returns the shared AuthenticationExtensionsPRFValuesSerializer singleton as the serializer for
 * ClientExtensionResults.AuthenticationExtensionsPRFValues.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class AuthenticationExtensionsPRFValuesCompanion {
   public final KSerializer<ClientExtensionResults.AuthenticationExtensionsPRFValues> serializer() {
      return AuthenticationExtensionsPRFValuesSerializer.INSTANCE;
   }
}
