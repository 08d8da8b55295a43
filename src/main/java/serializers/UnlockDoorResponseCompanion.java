/*
 * Returns the UnlockDoorResponseSerializer singleton as the KSerializer for UnlockDoorResponse.
 */
package serializers;

import com.meltelin.android.library.access.network.responses.UnlockDoorResponse;

import kotlinx.serialization.KSerializer;

public final class UnlockDoorResponseCompanion {
    public final KSerializer<UnlockDoorResponse> serializer() {
        return UnlockDoorResponseSerializer.INSTANCE;
    }
}
