/*
 * Injects a Sign by setting the main Scheduler inherited from Retrofit2Task and then its own
 * PaymentService. The scheduler goes through Retrofit2Task_MembersInjector's static method, so the
 * superclass field is filled the same way for every subclass.
 */
package com.squareup.queue;

import com.squareup.server.payment.PaymentService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Sign_MembersInjector implements MembersInjector<Sign> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public Sign_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<Sign> create(Provider<Scheduler> mainSchedulerProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new Sign_MembersInjector(mainSchedulerProvider, paymentServiceProvider);
  }

  @Override
  public void injectMembers(Sign instance) {
    // Sets the superclass field first and then the Sign field, using the shared static method
    // instead of repeating its assignment.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  public static void injectPaymentService(Sign instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
