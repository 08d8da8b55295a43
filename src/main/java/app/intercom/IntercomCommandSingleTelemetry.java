/*
 * Holds one organization identifier as a plain string and gives it value semantics by routing
 * equality, hashing and text output through OrganizationId's helpers, with a second constructor
 * for deserialization that takes a bitmask of the fields that were read.
 */
package app.intercom;

import com.meltelin.android.library.common.models.OrganizationId;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.util.StringConcat;

public final class IntercomCommandSingleTelemetry {
    public final String organizationId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // A reference to the same object short-circuits to true; otherwise the other object must
        // be this exact type and the identifiers must match by OrganizationId's rule.
        if (this != obj) {
            return (obj instanceof IntercomCommandSingleTelemetry) && OrganizationId.equals_impl0(this.organizationId, ((IntercomCommandSingleTelemetry) obj).organizationId);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return OrganizationId.hashCode_impl(this.organizationId);
    }

    @Override // java.lang.Object
    public String toString() {
        return StringConcat.concat("IntercomCommandSingleTelemetry(organizationId=", OrganizationId.toString_impl(this.organizationId), ")");
    }

    public IntercomCommandSingleTelemetry(String str) {
        this.organizationId = str;
    }

    public IntercomCommandSingleTelemetry(int i, String str) {
        // Bit 0 of i marks organizationId as read: i = 0 gives 0 & 1 = 0, so the library's
        // missing-field exception is raised before the field is assigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, IntercomCommandSingleTelemetrySerializer.INSTANCE.getDescriptor());
        }
        this.organizationId = str;
    }
}
