/*
 * Returns the shared ShardReadableNameSerializer instance as the serializer for ShardReadableName
 * values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ShardReadableName;

import kotlinx.serialization.KSerializer;

public final class ShardReadableNameCompanion {
    public final KSerializer<ShardReadableName> serializer() {
        return ShardReadableNameSerializer.INSTANCE;
    }
}
