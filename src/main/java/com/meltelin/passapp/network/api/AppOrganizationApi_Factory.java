/*
 * Builds AppOrganizationApi from an HttpClient provider. create() stores the provider, and get()
 * resolves it and hands the resulting client to newInstance() for construction.
 */
package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Every get() returns a new AppOrganizationApi, built from whatever HttpClient the provider
 * currently supplies.
 */
public final class AppOrganizationApi_Factory implements Provider2<AppOrganizationApi> {
  /**
   * The provider is held rather than called, so the HttpClient is requested only inside get().
   */
  private final Provider2<HttpClient> clientProvider;

  private AppOrganizationApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppOrganizationApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppOrganizationApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppOrganizationApi_Factory(clientProvider);
  }

  /**
   * Just the constructor call. It takes a ready client and does not use the provider.
   */
  public static AppOrganizationApi newInstance(HttpClient client) {
    return new AppOrganizationApi(client);
  }
}
