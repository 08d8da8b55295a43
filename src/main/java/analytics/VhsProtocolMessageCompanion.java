/*
 * Provides the VhsProtocolMessage serializer through serializer(), which returns the shared
 * VhsProtocolMessageSerializer.INSTANCE.
 */
package analytics;

import com.meltelin.android.library.media3.VhsProtocolMessage;

import kotlinx.serialization.KSerializer;

public final class VhsProtocolMessageCompanion {
    public final KSerializer<VhsProtocolMessage> serializer() {
        return VhsProtocolMessageSerializer.INSTANCE;
    }
}
