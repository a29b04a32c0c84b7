/*
 * Supplies a MultiRefundService from the companion module's no-argument method, through one shared
 * factory instance.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService;

import dagger.internal.Factory;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory implements Factory<MultiRefundService> {
  @Override
  public MultiRefundService get() {
    return provideMultiRefundService();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiRefundService provideMultiRefundService() {
    // The module's result is returned as is, with no null check around it.
    return MobilePaymentsSdkCoreModule.Companion.provideMultiRefundService();
  }

  /**
   * The JVM initializes this holder once, on the first create(), so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory();
  }
}
