/*
 * Supplies the user-agent header string from NetworkHeadersModule as a factory. create() returns
 * one shared instance, and each get() asks the module for the value again.
 */
package com.meltelin.passapp.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkHeadersModule_ProvideUserAgentHeaderFactory implements Factory<String> {
  public static NetworkHeadersModule_ProvideUserAgentHeaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserAgentHeader() {
    String userAgentHeader = NetworkHeadersModule.INSTANCE.provideUserAgentHeader();
    // Every value passes through the null check of provided values before it is handed out.
    Preconditions.checkNotNullFromProvides(userAgentHeader);
    return userAgentHeader;
  }

  @Override
  public String get() {
    return provideUserAgentHeader();
  }

  /**
   * The nested holder class means INSTANCE is created only when create() first touches it.
   */
  public static final class InstanceHolder {
    static final NetworkHeadersModule_ProvideUserAgentHeaderFactory INSTANCE = new NetworkHeadersModule_ProvideUserAgentHeaderFactory();

    private InstanceHolder() {}
  }
}
