/*
 * Gives callers the PtzPresetLocationId serializer by returning PtzPresetLocationIdSerializer's
 * static instance field.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetLocationId;

import kotlinx.serialization.KSerializer;

public final class PtzPresetLocationIdSerializerProvider {
    public PtzPresetLocationIdSerializerProvider() {
    }

    public final KSerializer<PtzPresetLocationId> serializer() {
        return PtzPresetLocationIdSerializer.instance;
    }
}
