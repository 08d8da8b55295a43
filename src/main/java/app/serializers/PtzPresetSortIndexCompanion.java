/*
 * Exposes the single PtzPresetSortIndexSerializer instance, which writes the sort index as a bare
 * int.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetSortIndex;

import kotlinx.serialization.KSerializer;

public final class PtzPresetSortIndexCompanion {
    public KSerializer<PtzPresetSortIndex> serializer() {
        return PtzPresetSortIndexSerializer.INSTANCE;
    }
}
