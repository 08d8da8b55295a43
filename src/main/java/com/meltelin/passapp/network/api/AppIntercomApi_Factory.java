package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Creates a new AppIntercomApi per get(), resolving the ApiClient provider only when called.
 */
public final class AppIntercomApi_Factory implements Provider2<AppIntercomApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppIntercomApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppIntercomApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppIntercomApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppIntercomApi_Factory(clientProvider);
  }

  public static AppIntercomApi newInstance(ApiClient client) {
    return new AppIntercomApi(client);
  }
}
