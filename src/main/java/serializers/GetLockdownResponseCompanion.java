/*
 * Returns the GetLockdownResponseSerializer singleton as the KSerializer for GetLockdownResponse.
 */
package serializers;

import com.meltelin.android.library.access.network.responses.GetLockdownResponse;

import kotlinx.serialization.KSerializer;

public final class GetLockdownResponseCompanion {
    public final KSerializer<GetLockdownResponse> serializer() {
        return GetLockdownResponseSerializer.INSTANCE;
    }
}
