/*
 * Supplies ClientIdProvider instances, which need no dependencies. create returns one shared
 * factory that a nested holder class builds lazily, and each get call constructs a new provider.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;

public final class ClientIdProvider_Factory implements Factory<ClientIdProvider> {
  @Override
  public ClientIdProvider get() {
    return newInstance();
  }

  public static ClientIdProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientIdProvider newInstance() {
    return new ClientIdProvider();
  }

  private static final class InstanceHolder {
    private static final ClientIdProvider_Factory INSTANCE = new ClientIdProvider_Factory();
  }
}
