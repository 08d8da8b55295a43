/*
 * Returns the single shared EncodedE2EEMediaKeySerializer instance so callers can serialize
 * EncodedE2EEMediaKey values.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.EncodedE2EEMediaKey;

import kotlinx.serialization.KSerializer;

public final class EncodedE2EEMediaKeyCompanion {
    public final KSerializer<EncodedE2EEMediaKey> serializer() {
        return EncodedE2EEMediaKeySerializer.INSTANCE;
    }
}
