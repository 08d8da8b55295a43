/*
 * Returns the single ShardEnumValueSerializer instance as the serializer for ShardEnumValue
 * values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ShardEnumValue;

import kotlinx.serialization.KSerializer;

public final class ShardEnumValueCompanion {
    public final KSerializer<ShardEnumValue> serializer() {
        return ShardEnumValueSerializer.INSTANCE;
    }
}
