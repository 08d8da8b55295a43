/*
 * Exposes LookupEnvelopKeysResponseSerializer.INSTANCE as the single serializer for
 * LookupEnvelopKeysResponse values.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.LookupEnvelopKeysResponse;

import kotlinx.serialization.KSerializer;

public final class LookupEnvelopKeysResponseCompanion {
    public final KSerializer<LookupEnvelopKeysResponse> serializer() {
        return LookupEnvelopKeysResponseSerializer.INSTANCE;
    }
}
