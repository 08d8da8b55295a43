/*
 * create() wraps an HttpClient provider. get() resolves that provider and passes the client to
 * newInstance(), which only calls the AppAuthApi constructor.
 */
package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Unscoped provider: each get() returns a separate AppAuthApi built from a fresh HttpClient lookup.
 */
public final class AppAuthApi_Factory implements Provider2<AppAuthApi> {
  private final Provider2<HttpClient> clientProvider;

  private AppAuthApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppAuthApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppAuthApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppAuthApi_Factory(clientProvider);
  }

  /**
   * Builds the API from a client the caller supplies, without using the provider.
   */
  public static AppAuthApi newInstance(HttpClient client) {
    return new AppAuthApi(client);
  }
}
