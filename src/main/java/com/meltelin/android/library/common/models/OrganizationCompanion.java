/*
 * Returns the shared OrganizationSerializer singleton that handles LinkedAccount.Organization
 * values.
 */
package com.meltelin.android.library.common.models;

import kotlinx.serialization.KSerializer;

public final class OrganizationCompanion {
   public final KSerializer<LinkedAccount.Organization> serializer() {
      return OrganizationSerializer.INSTANCE;
   }
}
