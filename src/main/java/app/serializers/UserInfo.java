package app.serializers;

/**
 * An object holding information about the logged in user.
 */
public interface UserInfo {

  /**
   * The user's bearer token for API calls.
   */
  String getAuthToken_5WUNJFw();

  /**
   * The id of the user.
   */
  String getUserId_ZS9ck_M();

  /**
   * The current organization id the user is logged into.
   */
  String getOrganizationId_bm0hgK4();

  /**
   * The shard where the user was authenticated.
   */
  ShardInfo getShard();

  /**
   * The email of the authed user.
   */
  String getEmail__l7f6jY();
}
