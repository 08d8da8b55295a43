/*
 * Returns the shared ShardNameSerializer instance as the kotlinx serializer for ShardName values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ShardName;

import kotlinx.serialization.KSerializer;

public final class ShardNameCompanion {

    public final KSerializer<ShardName> serializer() {
        return ShardNameSerializer.INSTANCE;
    }
}
