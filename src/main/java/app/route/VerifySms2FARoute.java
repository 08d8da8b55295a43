/*
 * Carries an optional shard; the no-argument constructor, which its serializer uses, leaves shard
 * null.
 */
package app.route;

import com.meltelin.android.library.auth.network.data.ShardNetworkModel;

import app.serializers.ShardInfo;

public final class VerifySms2FARoute {
    public final ShardInfo shard;

    public VerifySms2FARoute() {
        shard = null;
    }

    public VerifySms2FARoute(ShardNetworkModel shard) {
        this.shard = shard;
    }
}
