/*
 * Returns whatever serializer IntercomIoInputType.Companion.serializer() supplies, calling it
 * afresh on each request; the provider stores nothing.
 */
package app.serializers;

import com.meltelin.android.library.common.models.IntercomIoInputType;

import kotlinx.serialization.KSerializer;

public final class IntercomIoInputTypeSerializerProvider {
    public IntercomIoInputTypeSerializerProvider() {
    }

    public final KSerializer<IntercomIoInputType> serializer() {
        return IntercomIoInputType.Companion.serializer();
    }
}
