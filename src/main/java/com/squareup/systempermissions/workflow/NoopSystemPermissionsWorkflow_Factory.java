/*
 * Supplies NoopSystemPermissionsWorkflow instances for injection: create hands out a single shared
 * factory from a holder class initialized on first use, while get and newInstance each construct a
 * fresh workflow.
 */
package com.squareup.systempermissions.workflow;

import dagger.internal.Factory;

public final class NoopSystemPermissionsWorkflow_Factory implements Factory<NoopSystemPermissionsWorkflow> {
  @Override
  public NoopSystemPermissionsWorkflow get() {
    return newInstance();
  }

  public static NoopSystemPermissionsWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopSystemPermissionsWorkflow newInstance() {
    return new NoopSystemPermissionsWorkflow();
  }

  private static final class InstanceHolder {
    private static final NoopSystemPermissionsWorkflow_Factory INSTANCE = new NoopSystemPermissionsWorkflow_Factory();
  }
}
