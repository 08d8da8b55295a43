/*
 * Returns PhoneNumberSerializer's static instance field, so all callers share that one serializer.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PhoneNumber;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberSerializerProvider {
    public PhoneNumberSerializerProvider() {
    }

    public final KSerializer<PhoneNumber> serializer() {
        return PhoneNumberSerializer.instance;
    }
}
