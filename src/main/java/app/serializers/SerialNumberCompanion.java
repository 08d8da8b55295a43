/*
 * Returns the singleton SerialNumberSerializer, so every caller shares one serializer and its
 * descriptor.
 */
package app.serializers;

import com.meltelin.android.library.common.models.SerialNumber;

import kotlinx.serialization.KSerializer;

public final class SerialNumberCompanion {
    public KSerializer<SerialNumber> serializer() {
        return SerialNumberSerializer.INSTANCE;
    }
}
