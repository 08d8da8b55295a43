/*
 * Builds AppLockdownApi from an HttpClient provider. create() keeps the provider, and each get()
 * resolves it and passes the client through newInstance().
 */
package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Each get() constructs a separate AppLockdownApi, fetching the HttpClient from its provider at
 * that moment.
 */
public final class AppLockdownApi_Factory implements Provider2<AppLockdownApi> {
  /**
   * The provider is kept unresolved, so no HttpClient is requested until get() runs.
   */
  private final Provider2<HttpClient> clientProvider;

  private AppLockdownApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppLockdownApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppLockdownApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppLockdownApi_Factory(clientProvider);
  }

  /**
   * Wraps only the constructor, so a client can be passed in directly without the provider.
   */
  public static AppLockdownApi newInstance(HttpClient client) {
    return new AppLockdownApi(client);
  }
}
