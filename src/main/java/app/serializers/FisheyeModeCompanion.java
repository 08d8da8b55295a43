/*
 * Gives the single FisheyeModeSerializer instance as the serializer for FisheyeMode values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.FisheyeMode;

import kotlinx.serialization.KSerializer;

public final class FisheyeModeCompanion {
    public final KSerializer<FisheyeMode> serializer() {
        return FisheyeModeSerializer.INSTANCE;
    }
}
