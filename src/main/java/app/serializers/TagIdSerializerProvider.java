/*
 * Returns the static instance field of TagIdSerializer, so every caller gets that same serializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.TagId;

import kotlinx.serialization.KSerializer;

public final class TagIdSerializerProvider {
    public TagIdSerializerProvider() {
    }

    public final KSerializer<TagId> serializer() {
        return TagIdSerializer.instance;
    }

}
