package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Each get() yields a distinct AppFeatureFlagsApi. The ApiClient comes from the held provider at
 * call time.
 */
public final class AppFeatureFlagsApi_Factory implements Provider2<AppFeatureFlagsApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppFeatureFlagsApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppFeatureFlagsApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppFeatureFlagsApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppFeatureFlagsApi_Factory(clientProvider);
  }

  public static AppFeatureFlagsApi newInstance(ApiClient client) {
    return new AppFeatureFlagsApi(client);
  }
}
