/*
 * Returns the shared OidcSsoDataStoreModelSerializer singleton as the serializer for
 * OidcSsoDataStoreModel.
 */
package com.meltelin.android.library.auth.data.model;

import kotlinx.serialization.KSerializer;

public final class OidcSsoDataStoreModelCompanion {
   public final KSerializer<OidcSsoDataStoreModel> serializer() {
      return OidcSsoDataStoreModelSerializer.INSTANCE;
   }
}
