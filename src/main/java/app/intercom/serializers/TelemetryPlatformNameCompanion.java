/*
 * Returns the KSerializer for TelemetryPlatformName by reading its $cachedSerializer$delegate and
 * casting the value to KSerializer.
 */
package app.intercom.serializers;

import com.meltelin.android.library.intercom.api.network.model.TelemetryPlatformName;

import kotlinx.serialization.KSerializer;

public final class TelemetryPlatformNameCompanion {
    public final KSerializer<TelemetryPlatformName> serializer() {
        return (KSerializer) TelemetryPlatformName.$cachedSerializer$delegate.getValue();
    }
}
