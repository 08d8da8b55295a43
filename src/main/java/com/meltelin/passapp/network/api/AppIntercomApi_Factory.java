/*
 * Connects an HttpClient provider to AppIntercomApi. create() stores the provider, and get()
 * resolves it and passes the client through newInstance().
 */
package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Creates a new AppIntercomApi per get(), resolving the HttpClient provider only when called.
 */
public final class AppIntercomApi_Factory implements Provider2<AppIntercomApi> {
  /**
   * The provider is stored here but not called, so client creation waits until get().
   */
  private final Provider2<HttpClient> clientProvider;

  private AppIntercomApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppIntercomApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppIntercomApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppIntercomApi_Factory(clientProvider);
  }

  /**
   * Calls only the constructor, so a caller with its own client can skip the provider.
   */
  public static AppIntercomApi newInstance(HttpClient client) {
    return new AppIntercomApi(client);
  }
}
