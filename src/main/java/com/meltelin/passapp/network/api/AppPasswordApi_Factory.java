package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Unscoped provider: a new AppPasswordApi is built on each get(), with the ApiClient resolved per
 * call.
 */
public final class AppPasswordApi_Factory implements Provider2<AppPasswordApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppPasswordApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppPasswordApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppPasswordApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppPasswordApi_Factory(clientProvider);
  }

  public static AppPasswordApi newInstance(ApiClient client) {
    return new AppPasswordApi(client);
  }
}
