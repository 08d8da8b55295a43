package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Each get() creates a new AppUserProfileApi, asking the client provider for an HttpClient at call
 * time.
 */
public final class AppUserProfileApi_Factory implements Provider2<AppUserProfileApi> {
  private final Provider2<HttpClient> clientProvider;

  private AppUserProfileApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppUserProfileApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppUserProfileApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppUserProfileApi_Factory(clientProvider);
  }

  public static AppUserProfileApi newInstance(HttpClient client) {
    return new AppUserProfileApi(client);
  }
}
