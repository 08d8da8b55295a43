/*
 * Connects an HttpClient provider to AppKeysApi. create() stores the provider, and get() resolves
 * it and hands the client to newInstance().
 */
package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * No caching here: every get() builds an AppKeysApi around the HttpClient the provider returns.
 */
public final class AppKeysApi_Factory implements Provider2<AppKeysApi> {
  private final Provider2<HttpClient> clientProvider;

  private AppKeysApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppKeysApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppKeysApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppKeysApi_Factory(clientProvider);
  }

  /**
   * Runs only the constructor. Callers holding a client can use this without going through the
   * provider.
   */
  public static AppKeysApi newInstance(HttpClient client) {
    return new AppKeysApi(client);
  }
}
