/*
 * Returns the shared LockdownIdSerializer instance as the serializer for LockdownId.
 */
package app.serializers;

import com.meltelin.android.library.common.models.LockdownId;

import kotlinx.serialization.KSerializer;

public final class LockdownIdCompanion {
    public final KSerializer<LockdownId> serializer() {
        return LockdownIdSerializer.INSTANCE;
    }
}
