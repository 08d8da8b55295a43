/*
 * Provides the VhsProtocolMessageData serializer through serializer(), which returns the shared
 * VhsProtocolMessageDataSerializer.INSTANCE.
 */
package analytics;

import com.meltelin.android.library.media3.VhsProtocolMessageData;

import kotlinx.serialization.KSerializer;

public final class VhsProtocolMessageDataCompanion {
    public final KSerializer<VhsProtocolMessageData> serializer() {
        return VhsProtocolMessageDataSerializer.INSTANCE;
    }
}
