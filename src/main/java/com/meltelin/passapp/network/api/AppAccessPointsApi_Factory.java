package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Builds a new AppAccessPointsApi on every get(), asking the client provider for an HttpClient each
 * time.
 */
public final class AppAccessPointsApi_Factory implements Provider2<AppAccessPointsApi> {
  private final Provider2<HttpClient> clientProvider;

  private AppAccessPointsApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppAccessPointsApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppAccessPointsApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppAccessPointsApi_Factory(clientProvider);
  }

  /**
   * Direct path for callers that already hold a client.
   */
  public static AppAccessPointsApi newInstance(HttpClient client) {
    return new AppAccessPointsApi(client);
  }
}
