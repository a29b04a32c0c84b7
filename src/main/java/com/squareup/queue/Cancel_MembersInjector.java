/*
 * Dagger members injector for Cancel: a task built with new, or restored from the queue, gets its
 * fields set here, the main scheduler through the Retrofit2Task injector and the transient payment
 * service through the static helper below. Both providers are read on each injectMembers call.
 */
package com.squareup.queue;

import com.squareup.server.payment.PaymentService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Cancel_MembersInjector implements MembersInjector<Cancel> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public Cancel_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<Cancel> create(Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new Cancel_MembersInjector(mainSchedulerProvider, paymentServiceProvider);
  }

  @Override
  public void injectMembers(Cancel instance) {
    // Superclass field first, then Cancel's own field.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  public static void injectPaymentService(Cancel instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
