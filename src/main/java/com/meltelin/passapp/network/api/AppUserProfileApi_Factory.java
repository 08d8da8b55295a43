package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Each get() creates a new AppUserProfileApi, asking the client provider for an ApiClient at call
 * time.
 */
public final class AppUserProfileApi_Factory implements Provider2<AppUserProfileApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppUserProfileApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppUserProfileApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppUserProfileApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppUserProfileApi_Factory(clientProvider);
  }

  public static AppUserProfileApi newInstance(ApiClient client) {
    return new AppUserProfileApi(client);
  }
}
