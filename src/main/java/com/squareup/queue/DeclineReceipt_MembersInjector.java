package com.squareup.queue;

import com.squareup.server.payment.PaymentService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeclineReceipt_MembersInjector implements MembersInjector<DeclineReceipt> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public DeclineReceipt_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
                                        Provider<PaymentService> paymentServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<DeclineReceipt> create(
          Provider<Scheduler> mainSchedulerProvider,
          Provider<PaymentService> paymentServiceProvider) {
    return new DeclineReceipt_MembersInjector(
            mainSchedulerProvider,
            paymentServiceProvider);
  }

  @Override
  public void injectMembers(DeclineReceipt instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  public static void injectPaymentService(DeclineReceipt instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
