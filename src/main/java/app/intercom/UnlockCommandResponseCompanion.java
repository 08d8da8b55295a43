/*
 * Gives access to the shared serializer for the door command unlock response; the same static
 * instance comes back each time.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorCommandRequest$Response;

import kotlinx.serialization.KSerializer;

public final class UnlockCommandResponseCompanion {
    public final KSerializer<UnlockIntercomDoorCommandRequest$Response> serializer() {
        return UnlockCommandResponseSerializer.INSTANCE;
    }
}
