/*
 * Hands out the single shared CameraConfigsSerializer instance, cast to a KSerializer typed for
 * the CameraConfigs model.
 */
package com.meltelin.android.library.camera.network.requests;

import kotlinx.serialization.KSerializer;

public final class CameraConfigsCompanion {
    public final KSerializer<GetThirdPartyCamerasListRequest.Response.ThirdPartyCameraNetworkModel.CameraConfigs> serializer() {
        return (KSerializer)CameraConfigsSerializer.INSTANCE;
    }
}
