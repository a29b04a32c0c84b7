/*
 * Supplies RealEmoneyCheckBalanceWorkflow, which takes no dependencies. create returns one shared
 * factory held in a nested holder class, while every get or newInstance call constructs a new
 * workflow.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance;

import dagger.internal.Factory;

public final class RealEmoneyCheckBalanceWorkflow_Factory implements Factory<RealEmoneyCheckBalanceWorkflow> {
  @Override
  public RealEmoneyCheckBalanceWorkflow get() {
    return newInstance();
  }

  public static RealEmoneyCheckBalanceWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealEmoneyCheckBalanceWorkflow newInstance() {
    return new RealEmoneyCheckBalanceWorkflow();
  }

  private static final class InstanceHolder {
    private static final RealEmoneyCheckBalanceWorkflow_Factory INSTANCE = new RealEmoneyCheckBalanceWorkflow_Factory();
  }
}
