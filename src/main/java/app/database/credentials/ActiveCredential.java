package app.database.credentials;

/**
 * A row of the `ActiveCredentials` table (CredentialsDatabase). Each field holds the unwrapped value of its
 * model class (OrganizationId, UserId, Email, AuthToken, ShardName), as the Room adapters bind it.
 */
public final class ActiveCredential {
    public final String organizationId;
    public final String userId;
    public final String email;
    public final String authToken;
    public final String shard;

    public ActiveCredential(String organizationId, String userId, String email, String authToken, String shard) {
        this.organizationId = organizationId;
        this.userId = userId;
        this.email = email;
        this.authToken = authToken;
        this.shard = shard;
    }
}
