package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Each get() yields a distinct AppFeatureFlagsApi. The HttpClient comes from the held provider at
 * call time.
 */
public final class AppFeatureFlagsApi_Factory implements Provider2<AppFeatureFlagsApi> {
  private final Provider2<HttpClient> clientProvider;

  private AppFeatureFlagsApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppFeatureFlagsApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppFeatureFlagsApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppFeatureFlagsApi_Factory(clientProvider);
  }

  public static AppFeatureFlagsApi newInstance(HttpClient client) {
    return new AppFeatureFlagsApi(client);
  }
}
