/*
 * Hands out the shared ThirdPartyCameraNetworkModelSerializer instance, cast to a KSerializer
 * typed for ThirdPartyCameraNetworkModel.
 */
package com.meltelin.android.library.camera.network.requests;

import kotlinx.serialization.KSerializer;

public final class ThirdPartyCameraNetworkModelCompanion {
    public final KSerializer<GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel> serializer() {
        return (KSerializer)ThirdPartyCameraNetworkModelSerializer.INSTANCE;
    }
}
