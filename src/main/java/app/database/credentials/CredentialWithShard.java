/*
 * Presents one stored credential row and its shard row as a UserInfo, in the same way as the
 * active-credential pairing. Getters wrap the row's strings into their model types when they are
 * read. Credential(UserInfo) does the reverse through getValue, so the two convert between the
 * stored and typed forms.
 */
package app.database.credentials;

import app.serializers.ShardInfo;
import app.serializers.UserInfo;
import com.meltelin.android.library.common.models.AuthToken;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

/**
 * A `Credentials` row with its `Shards` row (the Room relation that the credential queries read):
 * one stored user, as ShardQuery lists them.
 */
public final class CredentialWithShard implements UserInfo {
    public final Credential credential;
    public final ShardEntity shard;

    public CredentialWithShard(Credential credential, ShardEntity shard) {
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
        // Returned as it is: the shard row doubles as the ShardInfo.
        return shard;
    }

    @Override
    public Email getEmail() {
        return Email.box_impl(credential.email);
    }
}
