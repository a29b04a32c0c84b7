/*
 * Forwards a PaymentService through
 * MobilePaymentsSdkEnvironmentModule.INSTANCE.providePaymentService, which receives the service
 * from paymentServiceProvider and returns the one to bind. get() resolves the input service on
 * each call. checkNotNullFromProvides throws if the module returns null.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.services.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkEnvironmentModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  /**
   * Its type matches this factory's output type, so the module method is the only step between the
   * input service and the bound one.
   */
  private final Provider<PaymentService> paymentServiceProvider;

  public MobilePaymentsSdkEnvironmentModule_ProvidePaymentServiceFactory(
      Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentService get() {
    return providePaymentService(paymentServiceProvider.get());
  }

  public static MobilePaymentsSdkEnvironmentModule_ProvidePaymentServiceFactory create(
      Provider<PaymentService> paymentServiceProvider) {
    return new MobilePaymentsSdkEnvironmentModule_ProvidePaymentServiceFactory(paymentServiceProvider);
  }

  public static PaymentService providePaymentService(PaymentService realPaymentService) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkEnvironmentModule.INSTANCE.providePaymentService(realPaymentService));
  }
}
