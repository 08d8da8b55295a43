/*
 * Hands out the single shared StreamConfigSerializer instance, cast to a KSerializer typed for the
 * StreamConfig model.
 */
package com.meltelin.android.library.camera.network.requests;

import kotlinx.serialization.KSerializer;

public final class StreamConfigCompanion {
    public final KSerializer<GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.StreamConfigs.StreamConfig> serializer() {
        return (KSerializer)StreamConfigSerializer.INSTANCE;
    }
}
