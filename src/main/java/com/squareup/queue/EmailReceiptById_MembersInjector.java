/*
 * Fills the injectable fields of an EmailReceiptById. injectMembers first sets the main scheduler
 * through Retrofit2Task_MembersInjector, then the payment service, and it pulls a value from each
 * provider on every call.
 */
package com.squareup.queue;

import com.squareup.server.payment.PaymentService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EmailReceiptById_MembersInjector implements MembersInjector<EmailReceiptById> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<PaymentService> paymentServiceProvider;

  public EmailReceiptById_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider, Provider<PaymentService> paymentServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<EmailReceiptById> create(
      Provider<Scheduler> mainSchedulerProvider, Provider<PaymentService> paymentServiceProvider) {
    return new EmailReceiptById_MembersInjector(mainSchedulerProvider, paymentServiceProvider);
  }

  @Override public void injectMembers(EmailReceiptById instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why paymentService in EmailReceiptById
   * cannot be private; the static form lets other injection code set this one field without a
   * provider.
   */
  public static void injectPaymentService(EmailReceiptById instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
