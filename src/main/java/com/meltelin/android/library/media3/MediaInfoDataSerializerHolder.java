/*
 * Exposes the shared MediaInfoDataSerializer instance as a typed KSerializer for MediaInfoData.
 */
package com.meltelin.android.library.media3;

import kotlinx.serialization.KSerializer;

public final class MediaInfoDataSerializerHolder {
    public final KSerializer<SdkWebSocketDataSource.MediaInfoMessage.MediaInfoData> serializer() {
        return MediaInfoDataSerializer.instance;
    }
}
