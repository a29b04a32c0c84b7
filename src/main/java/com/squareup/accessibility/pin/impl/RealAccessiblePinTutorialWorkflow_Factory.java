package com.squareup.accessibility.pin.impl;

import dagger.internal.Factory;

/**
 * Supplies RealAccessiblePinTutorialWorkflow, which needs no dependencies, so a single shared
 * factory instance serves every request while each get() call constructs a new workflow.
 */
public final class RealAccessiblePinTutorialWorkflow_Factory implements Factory<RealAccessiblePinTutorialWorkflow> {
  @Override
  public RealAccessiblePinTutorialWorkflow get() {
    return newInstance();
  }

  public static RealAccessiblePinTutorialWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealAccessiblePinTutorialWorkflow newInstance() {
    return new RealAccessiblePinTutorialWorkflow();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, and only once, so
   * the factory is built lazily and shared.
   */
  private static final class InstanceHolder {
    private static final RealAccessiblePinTutorialWorkflow_Factory INSTANCE = new RealAccessiblePinTutorialWorkflow_Factory();
  }
}
