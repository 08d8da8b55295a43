/*
 * Exposes the shared serializer singleton for the unlock door request to callers that need a
 * KSerializer.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.UnlockDoorRequest;

import kotlinx.serialization.KSerializer;

public final class UnlockDoorRequestCompanion {
    public final KSerializer<UnlockDoorRequest> serializer() {
        return UnlockDoorRequestSerializer.INSTANCE;
    }

}
