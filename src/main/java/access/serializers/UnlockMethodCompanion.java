/*
 * Fetches the UnlockMethod serializer from the class's cached delegate and casts it to the
 * KSerializer type callers expect.
 */
package access.serializers;

import com.meltelin.android.library.access.network.requests.UnlockMethod;

import kotlinx.serialization.KSerializer;

public final class UnlockMethodCompanion {
    public final KSerializer<UnlockMethod> serializer() {
        return (KSerializer) UnlockMethod.$cachedSerializer$delegate.getValue();
    }
}
