/*
 * Supplies the Email serializer by returning the INSTANCE field of EmailSerializer; nothing is
 * stored here.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Email;

import kotlinx.serialization.KSerializer;

public final class EmailSerializerProvider {
    public EmailSerializerProvider() {
    }

    public final KSerializer<Email> serializer() {
        return EmailSerializer.INSTANCE;
    }
}
