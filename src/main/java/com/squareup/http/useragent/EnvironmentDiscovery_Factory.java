/*
 * Supplies EnvironmentDiscovery objects through a dagger Factory: create() always returns one
 * shared, stateless factory, while get() and newInstance() build a new EnvironmentDiscovery on
 * each call.
 */
package com.squareup.http.useragent;

import dagger.internal.Factory;

public final class EnvironmentDiscovery_Factory implements Factory<EnvironmentDiscovery> {
  @Override
  public EnvironmentDiscovery get() {
    return newInstance();
  }

  public static EnvironmentDiscovery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentDiscovery newInstance() {
    return new EnvironmentDiscovery();
  }

  /**
   * Holder class, so the shared factory is created only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final EnvironmentDiscovery_Factory INSTANCE = new EnvironmentDiscovery_Factory();
  }
}
