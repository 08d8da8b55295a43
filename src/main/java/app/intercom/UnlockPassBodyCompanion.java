/*
 * Supplies the shared serializer for the door pass unlock request body; each call returns the same
 * static instance.
 */
package app.intercom;

import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest$Body;

import kotlinx.serialization.KSerializer;

public final class UnlockPassBodyCompanion {
    public final KSerializer<UnlockIntercomDoorPassRequest$Body> serializer() {
        return UnlockPassBodySerializer.INSTANCE;
    }
}
