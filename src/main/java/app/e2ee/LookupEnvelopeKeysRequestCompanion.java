/*
 * Exposes LookupEnvelopeKeysRequestSerializer.INSTANCE as the one shared serializer for
 * LookupEnvelopeKeysRequest values.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.LookupEnvelopeKeysRequest;

import kotlinx.serialization.KSerializer;

public final class LookupEnvelopeKeysRequestCompanion {
    public final KSerializer<LookupEnvelopeKeysRequest> serializer() {
        return LookupEnvelopeKeysRequestSerializer.INSTANCE;
    }
}
