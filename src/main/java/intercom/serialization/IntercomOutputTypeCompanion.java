/*
 * Supplies IntercomOutputType's serializer, fetched from its $cachedSerializer$delegate and cast
 * to KSerializer.
 */
package intercom.serialization;

import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType;

import kotlinx.serialization.KSerializer;

public final class IntercomOutputTypeCompanion {
    public final KSerializer<IntercomOutputType> serializer() {
        return (KSerializer)IntercomOutputType.$cachedSerializer$delegate.getValue();
    }
}
