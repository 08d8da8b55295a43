/*
 * Exposes UnlockMediaKeysRequestSerializer.INSTANCE as the one serializer for
 * UnlockMediaKeysRequest values.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.UnlockMediaKeysRequest;

import kotlinx.serialization.KSerializer;

public final class UnlockMediaKeysRequestCompanion {
    public final KSerializer<UnlockMediaKeysRequest> serializer() {
        return UnlockMediaKeysRequestSerializer.INSTANCE;
    }
}
