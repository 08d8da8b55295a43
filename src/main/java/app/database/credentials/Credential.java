package app.database.credentials;

import app.serializers.UserInfo;
/**
 * A row of the `Credentials` table (CredentialsDatabase). Each field holds the unwrapped value of its
 * model class (OrganizationId, UserId, Email, AuthToken, ShardName), as the Room adapters bind it.
 */
public final class Credential {
    public final String organizationId;
    public final String userId;
    public final String email;
    public final String authToken;
    public final String shard;

    public Credential(String organizationId, String userId, String email, String authToken, String shard) {
        this.organizationId = organizationId;
        this.userId = userId;
        this.email = email;
        this.authToken = authToken;
        this.shard = shard;
    }

    /** The stored form of a signed-in user's credentials; the shard is kept by its name. */
    public Credential(UserInfo userInfo) {
        this(userInfo.getOrganizationId().getValue(), userInfo.getUserId().getValue(), userInfo.getEmail().getValue(),
                userInfo.getAuthToken().getValue(), userInfo.getShard().getShardName().getValue());
    }
}
