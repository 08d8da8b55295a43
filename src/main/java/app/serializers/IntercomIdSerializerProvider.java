/*
 * Supplies the IntercomId serializer by returning the INSTANCE field of IntercomIdSerializer; no
 * state is kept.
 */
package app.serializers;

import com.meltelin.android.library.common.models.IntercomId;

import kotlinx.serialization.KSerializer;

public final class IntercomIdSerializerProvider {
    public IntercomIdSerializerProvider() {
    }

    public final KSerializer<IntercomId> serializer() {
        return IntercomIdSerializer.INSTANCE;
    }
}
