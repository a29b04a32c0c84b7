/*
 * Dagger factory for the connect API Server binding. Both get and the static
 * provideConnectApiServer call the module method each time, so each call yields a new Server. A
 * null result is turned into a NullPointerException carrying the message shown. create returns one
 * shared, lazily built INSTANCE.
 */
package com.squareup;

import com.squareup.http.Server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductionServerModule_ProvideConnectApiServerFactory implements Factory<Server> {
  @Override
  public Server get() {
    return provideConnectApiServer();
  }

  public static ProductionServerModule_ProvideConnectApiServerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Server provideConnectApiServer() {
    return Preconditions.checkNotNull(ProductionServerModule.provideConnectApiServer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ProductionServerModule_ProvideConnectApiServerFactory INSTANCE = new ProductionServerModule_ProvideConnectApiServerFactory();
  }
}
