package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Builds a fresh AppMetricsApi per get(). The ApiClient is resolved lazily through the stored
 * provider.
 */
public final class AppMetricsApi_Factory implements Provider2<AppMetricsApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppMetricsApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppMetricsApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppMetricsApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppMetricsApi_Factory(clientProvider);
  }

  public static AppMetricsApi newInstance(ApiClient client) {
    return new AppMetricsApi(client);
  }
}
