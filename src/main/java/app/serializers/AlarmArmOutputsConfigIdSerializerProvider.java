/*
 * Gives callers the AlarmArmOutputsConfigId serializer by returning the static instance field, so
 * every call yields that one object.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlarmArmOutputsConfigId;

import kotlinx.serialization.KSerializer;

public final class AlarmArmOutputsConfigIdSerializerProvider {

    public AlarmArmOutputsConfigIdSerializerProvider() {
    }

    public final KSerializer<AlarmArmOutputsConfigId> serializer() {
        return AlarmArmOutputsConfigIdSerializer.instance;
    }

}
