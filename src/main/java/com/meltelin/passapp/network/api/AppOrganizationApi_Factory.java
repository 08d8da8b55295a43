package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Every get() returns a new AppOrganizationApi, built from whatever ApiClient the provider
 * currently supplies.
 */
public final class AppOrganizationApi_Factory implements Provider2<AppOrganizationApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppOrganizationApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppOrganizationApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppOrganizationApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppOrganizationApi_Factory(clientProvider);
  }

  public static AppOrganizationApi newInstance(ApiClient client) {
    return new AppOrganizationApi(client);
  }
}
