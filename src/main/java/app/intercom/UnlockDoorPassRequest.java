/*
 * Request body with a single organization id, held as the raw String of the OrganizationId value
 * class. The two-argument constructor serves the serializer and checks the seen mask; the other
 * assigns directly. equals, hashCode and toString go through OrganizationId's static helpers.
 */
package app.intercom;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UnlockDoorPassRequest {
   public final String organizationId;

   public UnlockDoorPassRequest(int seen, String organizationId) {
      // Bit 0 of seen means organizationId was decoded: seen 1 passes, seen 0 gives 0 & 1 = 0 and
      // throws the missing-field exception.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, UnlockDoorPassRequestSerializer.INSTANCE.getDescriptor());
      }

      this.organizationId = organizationId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnlockDoorPassRequest)) {
         return false;
      } else {
         UnlockDoorPassRequest request = (UnlockDoorPassRequest)other;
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
      return "UnlockIntercomDoorPassRequest(organizationId=" + OrganizationId.toString_impl(this.organizationId) + ")";
   }

   public UnlockDoorPassRequest(String organizationId) {
      this.organizationId = organizationId;
   }
}
