package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Builds a new AppAccessPointsApi on every get(), asking the client provider for an ApiClient each
 * time.
 */
public final class AppAccessPointsApi_Factory implements Provider2<AppAccessPointsApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppAccessPointsApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppAccessPointsApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppAccessPointsApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppAccessPointsApi_Factory(clientProvider);
  }

  /**
   * Direct path for callers that already hold a client.
   */
  public static AppAccessPointsApi newInstance(ApiClient client) {
    return new AppAccessPointsApi(client);
  }
}
