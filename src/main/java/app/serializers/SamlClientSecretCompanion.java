/*
 * Returns the shared SamlClientSecretSerializer instance as the serializer for SamlClientSecret
 * values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SamlClientSecret;

import kotlinx.serialization.KSerializer;

public final class SamlClientSecretCompanion {
    public final KSerializer<SamlClientSecret> serializer() {
        return SamlClientSecretSerializer.INSTANCE;
    }
}
