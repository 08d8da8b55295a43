/*
 * Supplies IntercomDoorType's serializer, fetched from its $cachedSerializer$delegate and cast to
 * KSerializer.
 */
package intercom.serialization;

import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType;

import kotlinx.serialization.KSerializer;

public final class IntercomDoorTypeCompanion {
    public final KSerializer<IntercomDoorType> serializer() {
        return (KSerializer)IntercomDoorType.$cachedSerializer$delegate.getValue();
    }
}
