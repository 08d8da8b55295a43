/*
 * Presents a stored active-credential row and its shard row as a UserInfo. Each getter wraps the
 * row's plain string into its model type when it is read, so callers get typed ids while the row
 * keeps the form that Room stores. The shard row itself serves as the ShardInfo. Both fields are
 * set once, in the constructor.
 */
package app.database.credentials;

import app.serializers.ShardInfo;
import app.serializers.UserInfo;
import com.meltelin.android.library.common.models.AuthToken;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

/**
 * The active credentials row with its `Shards` row (the Room relation that ActiveCredentialsQuery
 * reads): the signed-in user that CredentialRepository.activeCredentials gives.
 */
public final class ActiveCredentialWithShard implements UserInfo {
    public final ActiveCredential credential;
    public final ShardEntity shard;

    public ActiveCredentialWithShard(ActiveCredential credential, ShardEntity shard) {
        this.credential = credential;
        this.shard = shard;
    }

    @Override
    public AuthToken getAuthToken() {
        return AuthToken.box_impl(credential.authToken);
    }

    @Override
    public UserId getUserId() {
        return UserId.box_impl(credential.userId);
    }

    @Override
    public OrganizationId getOrganizationId() {
        return OrganizationId.box_impl(credential.organizationId);
    }

    @Override
    public ShardInfo getShard() {
        // No conversion is made: the ShardEntity is returned as the ShardInfo, so each call gives
        // back the same instance.
        return shard;
    }

    @Override
    public Email getEmail() {
        return Email.box_impl(credential.email);
    }
}
