package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Unscoped provider: each get() returns a separate AppAuthApi built from a fresh ApiClient lookup.
 */
public final class AppAuthApi_Factory implements Provider2<AppAuthApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppAuthApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppAuthApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppAuthApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppAuthApi_Factory(clientProvider);
  }

  public static AppAuthApi newInstance(ApiClient client) {
    return new AppAuthApi(client);
  }
}
