/*
 * Supplies RealOrderErrorScreenWorkflowViewFactory, which has a no-argument constructor, through
 * one factory instance created only when first needed.
 */
package com.squareup.checkoutflow.core.error;

import dagger.internal.Factory;

public final class RealOrderErrorScreenWorkflowViewFactory_Factory implements Factory<RealOrderErrorScreenWorkflowViewFactory> {
  @Override public RealOrderErrorScreenWorkflowViewFactory get() {
    return newInstance();
  }

  /**
   * Returns the shared holder instance instead of allocating, since this factory keeps no state;
   * get still creates a new view factory on each call.
   */
  public static RealOrderErrorScreenWorkflowViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealOrderErrorScreenWorkflowViewFactory newInstance() {
    return new RealOrderErrorScreenWorkflowViewFactory();
  }

  private static final class InstanceHolder {
    private static final RealOrderErrorScreenWorkflowViewFactory_Factory INSTANCE = new RealOrderErrorScreenWorkflowViewFactory_Factory();
  }
}
