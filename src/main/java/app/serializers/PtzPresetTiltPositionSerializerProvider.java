/*
 * Gives access to the PtzPresetTiltPositionSerializer instance. Every serializer() call returns
 * that same static object rather than creating one.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetTiltPosition;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for value class PtzPresetTiltPosition.
 */
public final class PtzPresetTiltPositionSerializerProvider {
    public final KSerializer<PtzPresetTiltPosition> serializer()  {
        return PtzPresetTiltPositionSerializer.instance;
    }
}
