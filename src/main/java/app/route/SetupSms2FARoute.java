/*
 * Carries an optional shard; the no-argument constructor, which its serializer uses, leaves shard
 * null.
 */
package app.route;

import com.meltelin.android.library.auth.network.data.ShardNetworkModel;

import app.serializers.ShardInfo;

public final class SetupSms2FARoute {
    public final ShardInfo shard;

    public SetupSms2FARoute() {
        shard = null;
    }

    public SetupSms2FARoute(ShardNetworkModel shard) {
        this.shard = shard;
    }
}
