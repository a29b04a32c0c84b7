/*
 * Fills the injectable fields of an Itemize. injectMembers first sets the main scheduler through
 * Retrofit2Task_MembersInjector, then the payment service, and it pulls a value from each provider
 * on every call.
 */
package com.squareup.queue;

import com.squareup.server.payment.PaymentService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Itemize_MembersInjector implements MembersInjector<Itemize> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<PaymentService> paymentServiceProvider;

  public Itemize_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider, Provider<PaymentService> paymentServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<Itemize> create(
      Provider<Scheduler> mainSchedulerProvider, Provider<PaymentService> paymentServiceProvider) {
    return new Itemize_MembersInjector(mainSchedulerProvider, paymentServiceProvider);
  }

  @Override public void injectMembers(Itemize instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, so Itemize.paymentService cannot be private; being
   * static, it can set this one field without building an injector.
   */
  public static void injectPaymentService(Itemize instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
