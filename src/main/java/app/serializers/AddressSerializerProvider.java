/*
 * Supplies the Address serializer by returning the INSTANCE field of AddressSerializer; the
 * provider holds no state.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Address;

import kotlinx.serialization.KSerializer;

public final class AddressSerializerProvider {
    public AddressSerializerProvider() {
    }

    public final KSerializer<Address> serializer() {
        return AddressSerializer.INSTANCE;
    }
}
