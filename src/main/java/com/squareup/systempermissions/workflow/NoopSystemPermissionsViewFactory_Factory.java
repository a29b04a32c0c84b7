/*
 * Supplies NoopSystemPermissionsViewFactory instances for injection: create returns one shared
 * factory object held in a holder class that loads on first use, and each get call builds a new
 * view factory through newInstance.
 */
package com.squareup.systempermissions.workflow;

import dagger.internal.Factory;

public final class NoopSystemPermissionsViewFactory_Factory implements Factory<NoopSystemPermissionsViewFactory> {
  @Override
  public NoopSystemPermissionsViewFactory get() {
    return newInstance();
  }

  public static NoopSystemPermissionsViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopSystemPermissionsViewFactory newInstance() {
    return new NoopSystemPermissionsViewFactory();
  }

  private static final class InstanceHolder {
    private static final NoopSystemPermissionsViewFactory_Factory INSTANCE = new NoopSystemPermissionsViewFactory_Factory();
  }
}
