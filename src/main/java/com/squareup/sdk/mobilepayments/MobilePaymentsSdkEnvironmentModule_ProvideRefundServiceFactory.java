/*
 * Forwards a RefundService through
 * MobilePaymentsSdkEnvironmentModule.INSTANCE.provideRefundService, which receives the service
 * from refundServiceProvider and returns the one to bind. get() resolves the input on each call,
 * and a null module result throws.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.services.refund.RefundService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvideRefundServiceFactory implements Factory<RefundService> {
  /**
   * Same type as the output, so whatever change happens is made inside the module method, not
   * here.
   */
  private final Provider<RefundService> refundServiceProvider;

  public MobilePaymentsSdkEnvironmentModule_ProvideRefundServiceFactory(
      Provider<RefundService> refundServiceProvider) {
    this.refundServiceProvider = refundServiceProvider;
  }

  @Override
  public RefundService get() {
    return provideRefundService(refundServiceProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvideRefundServiceFactory create(
      Provider<RefundService> refundServiceProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvideRefundServiceFactory(refundServiceProvider);
  }

  public static RefundService provideRefundService(RefundService realRefundService) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.provideRefundService(realRefundService));
  }
}
