/*
 * Dagger factory for SoloSellerCashReceivedWorkflow: create() returns one lazily made shared
 * factory, and get() and newInstance() each build a new workflow with its no-argument constructor.
 */
package com.squareup.tenderpayment.sellercashreceived;

import dagger.internal.Factory;

/**
 * Dagger factory; one shared instance is enough because the workflow needs no dependencies.
 */
public final class SoloSellerCashReceivedWorkflow_Factory implements Factory<SoloSellerCashReceivedWorkflow> {
  @Override
  public SoloSellerCashReceivedWorkflow get() {
    return newInstance();
  }

  public static SoloSellerCashReceivedWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoloSellerCashReceivedWorkflow newInstance() {
    return new SoloSellerCashReceivedWorkflow();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SoloSellerCashReceivedWorkflow_Factory INSTANCE = new SoloSellerCashReceivedWorkflow_Factory();
  }
}
