/*
 * Holds the organization ID for a door command unlock request as its raw string, with equality,
 * hashing and text output all routed through OrganizationId's static helpers. The mask-checking
 * constructor serves deserialization; the single-argument one builds the object directly.
 */
package app.intercom;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.internal.PluginExceptionsKt;

import util.StringUtils;

public final class UnlockCommandRequest {
    public final String organizationId;

    // Used by the generated serializer; bit 0 of seen is set once organizationId was decoded.
    public UnlockCommandRequest(int seen, String organizationId) {
        // A mask such as 0 lacks bit 0, so the missing-field error is raised with required mask 1
        // and the request serializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UnlockCommandRequestSerializer.INSTANCE.getDescriptor());
        }
        this.organizationId = organizationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockCommandRequest)) {
            return false;
        }
        UnlockCommandRequest other = (UnlockCommandRequest) obj;
        if (!OrganizationId.equals_impl0(this.organizationId, other.organizationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return OrganizationId.hashCode_impl(this.organizationId);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("UnlockIntercomDoorCommandRequest(organizationId=", OrganizationId.toString_impl(this.organizationId), ")");
    }

    /**
     * Skips the mask check, so the caller supplies the ID itself.
     */
    public UnlockCommandRequest(String organizationId) {
        this.organizationId = organizationId;
    }
}
