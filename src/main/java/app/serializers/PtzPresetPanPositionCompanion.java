/*
 * Returns the shared PtzPresetPanPositionSerializer instance as the serializer for
 * PtzPresetPanPosition values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetPanPosition;

import kotlinx.serialization.KSerializer;

public final class PtzPresetPanPositionCompanion {
    public KSerializer<PtzPresetPanPosition> serializer() {
        return PtzPresetPanPositionSerializer.INSTANCE;
    }
}
