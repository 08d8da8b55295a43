/*
 * Returns the KSerializer for TelemetrySenderType by reading its $cachedSerializer$delegate and
 * casting the value to KSerializer.
 */
package app.intercom.serializers;

import com.meltelin.android.library.intercom.api.network.model.TelemetrySenderType;

import kotlinx.serialization.KSerializer;

public final class TelemetrySenderTypeCompanion {
    public final KSerializer<TelemetrySenderType> serializer() {
        return (KSerializer) TelemetrySenderType.$cachedSerializer$delegate.getValue();
    }
}
