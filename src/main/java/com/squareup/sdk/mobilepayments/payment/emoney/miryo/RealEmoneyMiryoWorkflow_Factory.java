/*
 * Supplies RealEmoneyMiryoWorkflow, which has no dependencies. create returns a single shared
 * factory from a lazily initialized holder class, and get builds a new workflow on each call.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo;

import dagger.internal.Factory;

public final class RealEmoneyMiryoWorkflow_Factory implements Factory<RealEmoneyMiryoWorkflow> {
  @Override
  public RealEmoneyMiryoWorkflow get() {
    return newInstance();
  }

  public static RealEmoneyMiryoWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealEmoneyMiryoWorkflow newInstance() {
    return new RealEmoneyMiryoWorkflow();
  }

  private static final class InstanceHolder {
    private static final RealEmoneyMiryoWorkflow_Factory INSTANCE = new RealEmoneyMiryoWorkflow_Factory();
  }
}
