/*
 * Builds a session's user data from three JSON objects and a ShardInfo. It keeps the organization
 * ID, user ID, email and auth token as raw strings, and the getters wrap those strings in their
 * value types on each call. The int argument is stored in version and drives the switches in the
 * constructor and in every getter. Each switch's branches are identical, so version never changes
 * the result.
 */
package app.sync4;

import com.meltelin.android.library.common.models.AuthToken;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

import app.serializers.ShardInfo;
import app.serializers.UserInfo;

import org.json.JSONObject;

public final class SessionInfo implements UserInfo {
    /**
     * These are the raw string forms produced by constructor_impl; each getter wraps the matching
     * one with box_impl.
     */
    public final String authToken;
    public final String email;
    public final String organizationId;
    public final ShardInfo shard;
    public final String userId;
    public final int version;

    // Both variants read the same fields; missing user data falls back to empty strings.
    public SessionInfo(JSONObject organizationJson, JSONObject userJson, JSONObject sessionJson, ShardInfo shardInfo, int i) {
        String optString;
        String fallback = "";
        this.version = i;
        switch (i) {
            case 1:
                // organizationJson is dereferenced with no null check, so it must be non-null.
                // With org.json, a missing key yields an empty string, not null.
                optString = organizationJson.optString("organizationId");
                optString.getClass();
                this.organizationId = OrganizationId.constructor_impl(optString);
                // For example, userJson {"userId":"u7"} gives "u7". A null userJson skips the
                // optString call entirely.
                if (userJson == null || (optString = userJson.optString("userId", "")) == null) {
                    optString = fallback;
                }
                this.userId = UserId.constructor_impl(optString);
                if (userJson == null || (optString = userJson.optString("email", "")) == null) {
                    optString = fallback;
                }
                this.email = Email.constructor_impl(optString);
                // Unlike userJson, sessionJson must be non-null. The token is read from its nested
                // user object: {"user":{"userToken":"t1"}} gives "t1", and a missing user object
                // gives the fallback.
                JSONObject optJSONObject = sessionJson.optJSONObject("user");
                if (optJSONObject == null || (optString = optJSONObject.optString("userToken")) == null) {
                    optString = fallback;
                }
                this.authToken = AuthToken.constructor_impl(optString);
                // The ShardInfo reference is stored as passed, without a null check.
                this.shard = shardInfo;
                return;
            default:
                // Any i other than 1, including 0, lands here and repeats case 1 step for step, so
                // both paths build the same object.
                optString = organizationJson.optString("organizationId");
                optString.getClass();
                this.organizationId = OrganizationId.constructor_impl(optString);
                if (userJson == null || (optString = userJson.optString("userId", "")) == null) {
                    optString = fallback;
                }
                this.userId = UserId.constructor_impl(optString);
                if (userJson == null || (optString = userJson.optString("email", "")) == null) {
                    optString = fallback;
                }
                this.email = Email.constructor_impl(optString);
                JSONObject optJSONObject2 = sessionJson.optJSONObject("user");
                if (optJSONObject2 == null || (optString = optJSONObject2.optString("userToken")) == null) {
                    optString = fallback;
                }
                this.authToken = AuthToken.constructor_impl(optString);
                this.shard = shardInfo;
                return;
        }
    }

    @Override
    public final AuthToken getAuthToken() {
        // Version 0 and every other value return the same boxed token.
        switch (this.version) {
            case 0:
                return AuthToken.box_impl(this.authToken);
            default:
                return AuthToken.box_impl(this.authToken);
        }
    }

    @Override
    public final Email getEmail() {
        switch (this.version) {
            case 0:
                return Email.box_impl(this.email);
            default:
                return Email.box_impl(this.email);
        }
    }

    @Override
    public final OrganizationId getOrganizationId() {
        switch (this.version) {
            case 0:
                return OrganizationId.box_impl(this.organizationId);
            default:
                return OrganizationId.box_impl(this.organizationId);
        }
    }

    @Override
    public final ShardInfo getShard() {
        // Returns the stored ShardInfo itself, unboxed, which is null if the constructor received
        // null.
        switch (this.version) {
            case 0:
                return this.shard;
            default:
                return this.shard;
        }
    }

    @Override
    public final UserId getUserId() {
        switch (this.version) {
            case 0:
                return UserId.box_impl(this.userId);
            default:
                return UserId.box_impl(this.userId);
        }
    }
}
