package app.serializers;

import com.meltelin.android.library.common.models.AuthToken;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.UserId;

/**
 * An object holding information about the logged in user.
 */
public interface UserInfo {

  /**
   * The user's bearer token for API calls.
   */
  AuthToken getAuthToken();

  /**
   * The id of the user.
   */
  UserId getUserId();

  /**
   * The current organization id the user is logged into.
   */
  OrganizationId getOrganizationId();

  /**
   * The shard where the user was authenticated.
   */
  ShardInfo getShard();

  /**
   * The email of the authed user.
   */
  Email getEmail();
}
