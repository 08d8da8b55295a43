/*
 * Returns the shared E2EEMediaKeySerializer singleton as the serializer for E2EEMediaKey values.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.E2EEMediaKey;

import kotlinx.serialization.KSerializer;

public final class E2EEMediaKeyCompanion {
    public final KSerializer<E2EEMediaKey> serializer() {
        return E2EEMediaKeySerializer.INSTANCE;
    }
}
