/*
 * Request body holding an organization id, kept as the plain String inside the OrganizationId
 * value class. The serializer uses the two-argument constructor, the other sets the field
 * directly; equality, hashing and text form go through OrganizationId's static helpers.
 */
package app.intercom;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class GetIntercomsPassRequest {
   public final String organizationId;

   public GetIntercomsPassRequest(int seen, String organizationId) {
      // Bit 0 of seen marks organizationId as read: seen 0 gives 0 & 1 = 0 and throws the
      // missing-field exception, while seen 1 passes.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, GetIntercomsPassRequestSerializer.INSTANCE.getDescriptor());
      }

      this.organizationId = organizationId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetIntercomsPassRequest)) {
         return false;
      } else {
         GetIntercomsPassRequest request = (GetIntercomsPassRequest)other;
         if (!OrganizationId.equals_impl0(this.organizationId, request.organizationId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return OrganizationId.hashCode_impl(this.organizationId);
   }

   @Override
   public final String toString() {
      return "GetIntercomsPassRequest(organizationId=" + OrganizationId.toString_impl(this.organizationId) + ")";
   }

   public GetIntercomsPassRequest(String organizationId) {
      this.organizationId = organizationId;
   }
}
