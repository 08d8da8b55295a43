/*
 * Returns the shared serializer singleton for the door command unlock request body; every call
 * yields the same instance.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorCommandRequest$Body;

import kotlinx.serialization.KSerializer;

public final class UnlockCommandBodyCompanion {
    public final KSerializer<UnlockIntercomDoorCommandRequest$Body> serializer() {
        return UnlockCommandBodySerializer.INSTANCE;
    }
}
