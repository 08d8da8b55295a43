/*
 * Returns the shared SamlSsoDataStoreModelSerializer singleton as the serializer for
 * SamlSsoDataStoreModel.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class SamlSsoDataStoreModelCompanion {
   public final KSerializer<SamlSsoDataStoreModel> serializer() {
      return SamlSsoDataStoreModelSerializer.INSTANCE;
   }
}
