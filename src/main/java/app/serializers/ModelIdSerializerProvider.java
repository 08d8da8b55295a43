/*
 * Supplies the ModelId serializer by returning the INSTANCE field of ModelIdSerializer, with no
 * state of its own.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ModelId;

import kotlinx.serialization.KSerializer;

public final class ModelIdSerializerProvider {
    public ModelIdSerializerProvider() {
    }

    public final KSerializer<ModelId> serializer() {
        return ModelIdSerializer.INSTANCE;
    }
}
