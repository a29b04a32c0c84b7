/*
 * Supplies RealEmoneyBrandSelectionWorkflow objects, which need no dependencies. Because the
 * factory holds no state, create() hands out one shared factory instance.
 */
package com.squareup.checkoutflow.emoney.brandselection;

import dagger.internal.Factory;

public final class RealEmoneyBrandSelectionWorkflow_Factory implements Factory<RealEmoneyBrandSelectionWorkflow> {
  @Override
  public RealEmoneyBrandSelectionWorkflow get() {
    return newInstance();
  }

  public static RealEmoneyBrandSelectionWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealEmoneyBrandSelectionWorkflow newInstance() {
    return new RealEmoneyBrandSelectionWorkflow();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() touches InstanceHolder; JVM class initialization makes that
     * one-time and thread-safe without explicit locking.
     */
    private static final RealEmoneyBrandSelectionWorkflow_Factory INSTANCE = new RealEmoneyBrandSelectionWorkflow_Factory();
  }
}
