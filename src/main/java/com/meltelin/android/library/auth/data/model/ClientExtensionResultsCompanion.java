/*
 * Returns the shared ClientExtensionResultsSerializer singleton as the serializer for
 * ClientExtensionResults.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class ClientExtensionResultsCompanion {
   public final KSerializer<ClientExtensionResults> serializer() {
      return ClientExtensionResultsSerializer.INSTANCE;
   }
}
