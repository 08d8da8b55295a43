package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Builds a fresh AppMetricsApi per get(). The HttpClient is resolved lazily through the stored
 * provider.
 */
public final class AppMetricsApi_Factory implements Provider2<AppMetricsApi> {
  private final Provider2<HttpClient> clientProvider;

  private AppMetricsApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppMetricsApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppMetricsApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppMetricsApi_Factory(clientProvider);
  }

  public static AppMetricsApi newInstance(HttpClient client) {
    return new AppMetricsApi(client);
  }
}
