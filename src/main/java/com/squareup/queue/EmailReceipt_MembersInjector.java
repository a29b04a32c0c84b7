/*
 * Fills the injectable fields of an EmailReceipt. injectMembers first sets the main scheduler
 * through Retrofit2Task_MembersInjector, then the payment service, and it pulls a value from each
 * provider on every call.
 */
package com.squareup.queue;

import com.squareup.server.payment.PaymentService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EmailReceipt_MembersInjector implements MembersInjector<EmailReceipt> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<PaymentService> paymentServiceProvider;

  public EmailReceipt_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider, Provider<PaymentService> paymentServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<EmailReceipt> create(
      Provider<Scheduler> mainSchedulerProvider, Provider<PaymentService> paymentServiceProvider) {
    return new EmailReceipt_MembersInjector(mainSchedulerProvider, paymentServiceProvider);
  }

  @Override public void injectMembers(EmailReceipt instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, so EmailReceipt.paymentService cannot be private;
   * being static, it can set this single field without building an injector.
   */
  public static void injectPaymentService(EmailReceipt instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
