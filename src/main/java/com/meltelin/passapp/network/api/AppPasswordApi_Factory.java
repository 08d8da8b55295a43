package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Unscoped provider: a new AppPasswordApi is built on each get(), with the HttpClient resolved per
 * call.
 */
public final class AppPasswordApi_Factory implements Provider2<AppPasswordApi> {
  private final Provider2<HttpClient> clientProvider;

  private AppPasswordApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppPasswordApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppPasswordApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppPasswordApi_Factory(clientProvider);
  }

  public static AppPasswordApi newInstance(HttpClient client) {
    return new AppPasswordApi(client);
  }
}
