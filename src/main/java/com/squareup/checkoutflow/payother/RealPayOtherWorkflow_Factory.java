/*
 * Dagger factory that builds a RealPayOtherWorkflow with its no-argument constructor.
 */
package com.squareup.checkoutflow.payother;

import dagger.internal.Factory;

public final class RealPayOtherWorkflow_Factory implements Factory<RealPayOtherWorkflow> {
  @Override
  public RealPayOtherWorkflow get() {
    // Each call builds a new workflow, while create() always returns the same factory.
    return newInstance();
  }

  public static RealPayOtherWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealPayOtherWorkflow newInstance() {
    return new RealPayOtherWorkflow();
  }

  private static final class InstanceHolder {
    private static final RealPayOtherWorkflow_Factory INSTANCE = new RealPayOtherWorkflow_Factory();
  }
}
