package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Each get() constructs a separate AppLockdownApi, fetching the ApiClient from its provider at
 * that moment.
 */
public final class AppLockdownApi_Factory implements Provider2<AppLockdownApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppLockdownApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppLockdownApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppLockdownApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppLockdownApi_Factory(clientProvider);
  }

  public static AppLockdownApi newInstance(ApiClient client) {
    return new AppLockdownApi(client);
  }
}
