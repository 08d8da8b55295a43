package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * No caching here: every get() builds an AppKeysApi around the ApiClient the provider returns.
 */
public final class AppKeysApi_Factory implements Provider2<AppKeysApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppKeysApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppKeysApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppKeysApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppKeysApi_Factory(clientProvider);
  }

  public static AppKeysApi newInstance(ApiClient client) {
    return new AppKeysApi(client);
  }
}
