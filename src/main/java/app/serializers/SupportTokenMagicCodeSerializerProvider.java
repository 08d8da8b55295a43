/*
 * Supplies the SupportTokenMagicCode serializer by returning the INSTANCE field of
 * SupportTokenMagicCodeSerializer; the provider holds no state of its own.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SupportTokenMagicCode;

import kotlinx.serialization.KSerializer;

public final class SupportTokenMagicCodeSerializerProvider {
    public SupportTokenMagicCodeSerializerProvider() {
    }

    public final KSerializer<SupportTokenMagicCode> serializer() {
        return SupportTokenMagicCodeSerializer.INSTANCE;
    }
}
