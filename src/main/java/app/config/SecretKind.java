package app.config;

import at.a_2;

/**
 * Two named a_2 constants, one for Shard and one for Credentials.
 */
public abstract class SecretKind {

  public static final a_2 SHARD = new a_2("Shard");
  public static final a_2 CREDENTIALS = new a_2("Credentials");
}
