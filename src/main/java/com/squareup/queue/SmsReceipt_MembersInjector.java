/*
 * Fills an SmsReceipt task's injectable fields. The main scheduler goes in through the
 * Retrofit2Task injector and the payment service is assigned directly. Each injectMembers call
 * fetches a fresh value from both providers.
 */
package com.squareup.queue;

import com.squareup.server.payment.PaymentService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SmsReceipt_MembersInjector implements MembersInjector<SmsReceipt> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<PaymentService> paymentServiceProvider;

  public SmsReceipt_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SmsReceipt> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new SmsReceipt_MembersInjector(mainSchedulerProvider, paymentServiceProvider);
  }

  @Override
  @SuppressWarnings("deprecation")
  public void injectMembers(SmsReceipt instance) {
    // Follows the same order as the other task injectors: the inherited scheduler field first,
    // then this task's own paymentService field.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * Assigns the package-private field with no null check.
   */
  public static void injectPaymentService(SmsReceipt instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
