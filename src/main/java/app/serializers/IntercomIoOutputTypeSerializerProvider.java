/*
 * Returns the serializer obtained from IntercomIoOutputType.Companion.serializer(), calling it
 * again on every request; the provider stores nothing itself.
 */
package app.serializers;

import com.meltelin.android.library.common.models.IntercomIoOutputType;

import kotlinx.serialization.KSerializer;

public final class IntercomIoOutputTypeSerializerProvider {
    public IntercomIoOutputTypeSerializerProvider() {
    }

    public final KSerializer<IntercomIoOutputType> serializer() {
        return IntercomIoOutputType.Companion.serializer();
    }
}
