/*
 * Hands out the EncryptedMasterWrappingKeyData serializer by returning
 * EncryptedMasterWrappingKeyDataSerializer's static instance field; the provider keeps no state.
 */
package app.serializers;

import com.meltelin.android.library.common.models.EncryptedMasterWrappingKeyData;

import kotlinx.serialization.KSerializer;

public final class EncryptedMasterWrappingKeyDataSerializerProvider {

    public EncryptedMasterWrappingKeyDataSerializerProvider() {
    }

    public final KSerializer<EncryptedMasterWrappingKeyData> serializer() {
        return EncryptedMasterWrappingKeyDataSerializer.instance;
    }

}
