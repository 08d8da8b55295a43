package com.meltelin.passapp.network.api;

import injection.Provider2;

import io.ktor.client.HttpClient;

/**
 * Builds a separate AppReportIssueApi for every get(), pulling the HttpClient from the held
 * provider each time.
 */
public final class AppReportIssueApi_Factory implements Provider2<AppReportIssueApi> {
  private final Provider2<HttpClient> clientProvider;

  private AppReportIssueApi_Factory(Provider2<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppReportIssueApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppReportIssueApi_Factory create(Provider2<HttpClient> clientProvider) {
    return new AppReportIssueApi_Factory(clientProvider);
  }

  public static AppReportIssueApi newInstance(HttpClient client) {
    return new AppReportIssueApi(client);
  }
}
