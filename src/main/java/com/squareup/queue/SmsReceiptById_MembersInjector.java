/*
 * Fills the injectable fields of an SmsReceiptById from two providers: the main scheduler, set
 * through the Retrofit2Task injector, and the payment service that receivedResponse calls to send
 * the SMS. Each injectMembers call asks both providers for a fresh value.
 */
package com.squareup.queue;

import com.squareup.server.payment.PaymentService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SmsReceiptById_MembersInjector implements MembersInjector<SmsReceiptById> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<PaymentService> paymentServiceProvider;

  public SmsReceiptById_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SmsReceiptById> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new SmsReceiptById_MembersInjector(
        mainSchedulerProvider, paymentServiceProvider);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void injectMembers(SmsReceiptById instance) {
    // The inherited scheduler field is set first, then the task's own paymentService, which must
    // be in place before receivedResponse dereferences it.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * Writes the package-private field directly. Because the field is transient, it is not written
   * when the task is serialized, so a restored task needs this call again.
   */
  public static void injectPaymentService(SmsReceiptById instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
