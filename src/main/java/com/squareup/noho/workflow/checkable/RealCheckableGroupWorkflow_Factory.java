/*
 * Supplies RealCheckableGroupWorkflow to Dagger with no dependencies: every create() caller shares
 * one lazily built factory, and each get() returns a new workflow.
 */
package com.squareup.noho.workflow.checkable;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealCheckableGroupWorkflow_Factory implements Factory<RealCheckableGroupWorkflow> {
  @Override
  public RealCheckableGroupWorkflow get() {
    return newInstance();
  }

  public static RealCheckableGroupWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealCheckableGroupWorkflow newInstance() {
    return new RealCheckableGroupWorkflow();
  }

  // Loaded by the JVM only on first use of INSTANCE, so the factory is created once.
  private static final class InstanceHolder {
    private static final RealCheckableGroupWorkflow_Factory INSTANCE = new RealCheckableGroupWorkflow_Factory();
  }
}
