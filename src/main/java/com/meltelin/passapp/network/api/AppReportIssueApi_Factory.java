package com.meltelin.passapp.network.api;

import inject.Provider2;

import app.coroutines.ApiClient;

/**
 * Builds a separate AppReportIssueApi for every get(), pulling the ApiClient from the held
 * provider each time.
 */
public final class AppReportIssueApi_Factory implements Provider2<AppReportIssueApi> {
  private final Provider2<ApiClient> clientProvider;

  private AppReportIssueApi_Factory(Provider2<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AppReportIssueApi get() {
    return newInstance(clientProvider.get());
  }

  public static AppReportIssueApi_Factory create(Provider2<ApiClient> clientProvider) {
    return new AppReportIssueApi_Factory(clientProvider);
  }

  public static AppReportIssueApi newInstance(ApiClient client) {
    return new AppReportIssueApi(client);
  }
}
