/*
 * Hands out the one shared RestrictingRuleConfigNetworkModelSerializer instance, cast to a typed
 * KSerializer, on each serializer() call.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.RestrictingRuleConfigNetworkModel;

import kotlinx.serialization.KSerializer;

public final class RestrictingRuleConfigNetworkModelCompanion {

    public final KSerializer<RestrictingRuleConfigNetworkModel> serializer() {
        return (
                KSerializer) RestrictingRuleConfigNetworkModelSerializer.INSTANCE;
    }

}
