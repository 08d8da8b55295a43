/*
 * Hands out the single shared ModelCapabilitiesSerializer.INSTANCE for ModelCapabilities, so every
 * caller gets that same object.
 */
package app.intercom.serializers;

import com.meltelin.android.library.intercom.api.network.model.ModelCapabilities;

import kotlinx.serialization.KSerializer;

public final class ModelCapabilitiesCompanion {
    public final KSerializer<ModelCapabilities> serializer() {
        return ModelCapabilitiesSerializer.INSTANCE;
    }
}
