/*
 * Hands out the one shared LockdownNetworkModelSerializer instance as the KSerializer for
 * LockdownNetworkModel.
 */
package app.access.serialization;

import com.meltelin.android.library.access.network.models.LockdownNetworkModel;

import kotlinx.serialization.KSerializer;

public final class LockdownNetworkModelCompanion {
    public final KSerializer<LockdownNetworkModel> serializer() {
        return LockdownNetworkModelSerializer.INSTANCE;
    }
}
