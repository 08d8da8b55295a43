/*
 * Returns the shared MacAddressSerializer instance as the serializer for MacAddress values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.MacAddress;

import kotlinx.serialization.KSerializer;

public final class MacAddressCompanion {
    public final KSerializer<MacAddress> serializer() {
        return MacAddressSerializer.INSTANCE;
    }
}
