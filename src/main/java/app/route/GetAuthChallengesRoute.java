/*
 * Holds the email and organization short name for a request, plus an optional ShardInfo that only
 * the three-argument constructor sets.
 */
package app.route;

import app.serializers.ShardInfo;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class GetAuthChallengesRoute {
    public final String email;
    public final String orgShortName;
    public final ShardInfo extra;

    // used by the serializer; both elements must have been read
    public GetAuthChallengesRoute(int i, String email, String orgShortName) {
        // Bit 0 marks email and bit 1 orgShortName; for example i = 1 gives 1 & 3 = 1, not 3, so a
        // missing-field exception is thrown.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, GetAuthChallengesRouteSerializer.INSTANCE.getDescriptor());
        }
        this.email = email;
        this.orgShortName = orgShortName;
        // extra is not part of the decoded form, so routes built here always have it null.
        this.extra = null;
    }

    public GetAuthChallengesRoute(String email, String orgShortName, ShardInfo extra) {
        this.email = email;
        this.orgShortName = orgShortName;
        this.extra = extra;
    }
}
