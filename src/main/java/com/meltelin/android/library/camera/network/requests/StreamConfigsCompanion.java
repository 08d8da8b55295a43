/*
 * Hands out the single shared StreamConfigsSerializer instance, cast to a KSerializer typed for
 * the StreamConfigs model.
 */
package com.meltelin.android.library.camera.network.requests;

import kotlinx.serialization.KSerializer;

public final class StreamConfigsCompanion {
    public final KSerializer<GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs> serializer() {
        return (KSerializer)StreamConfigsSerializer.INSTANCE;
    }
}
