/*
 * Returns the GetDoorsResponseSerializer singleton as the KSerializer for GetDoorsResponse.
 */
package serializers;

import com.meltelin.android.library.access.network.responses.GetDoorsResponse;

import kotlinx.serialization.KSerializer;

public final class GetDoorsResponseCompanion {
    public final KSerializer<GetDoorsResponse> serializer() {
        return GetDoorsResponseSerializer.INSTANCE;
    }
}
