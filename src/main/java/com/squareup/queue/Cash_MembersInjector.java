package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.print.LocalTenderCache;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.server.payment.PaymentService;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.tickets.Tickets;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Cash_MembersInjector implements MembersInjector<Cash> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Preference<String>> lastLocalPaymentServerIdProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<RetrofitQueue> taskQueueProvider;

  private final Provider<LocalTenderCache> localTenderCacheProvider;

  private final Provider<Tickets> ticketsProvider;

  public Cash_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
                              Provider<Preference<String>> lastLocalPaymentServerIdProvider,
                              Provider<PaymentService> paymentServiceProvider,
                              Provider<RetrofitQueue> taskQueueProvider,
                              Provider<LocalTenderCache> localTenderCacheProvider,
                              Provider<Tickets> ticketsProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.lastLocalPaymentServerIdProvider = lastLocalPaymentServerIdProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.localTenderCacheProvider = localTenderCacheProvider;
    this.ticketsProvider = ticketsProvider;
  }

  public static MembersInjector<Cash> create(
          Provider<Scheduler> mainSchedulerProvider,
          Provider<Preference<String>> lastLocalPaymentServerIdProvider,
          Provider<PaymentService> paymentServiceProvider,
          Provider<RetrofitQueue> taskQueueProvider,
          Provider<LocalTenderCache> localTenderCacheProvider,
          Provider<Tickets> ticketsProvider) {
    return new Cash_MembersInjector(
            mainSchedulerProvider,
            lastLocalPaymentServerIdProvider,
            paymentServiceProvider,
            taskQueueProvider,
            localTenderCacheProvider,
            ticketsProvider);
  }

  @Override
  public void injectMembers(Cash instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectLastLocalPaymentServerId(instance, lastLocalPaymentServerIdProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectTaskQueue(instance, taskQueueProvider.get());
    injectLocalTenderCache(instance, localTenderCacheProvider.get());
    injectTickets(instance, ticketsProvider.get());
  }

  @LastLocalPaymentServerId
  public static void injectLastLocalPaymentServerId(Cash instance,
      Preference<String> lastLocalPaymentServerId) {
    instance.lastLocalPaymentServerId = lastLocalPaymentServerId;
  }

  public static void injectPaymentService(Cash instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectTaskQueue(Cash instance, RetrofitQueue taskQueue) {
    instance.taskQueue = taskQueue;
  }

  public static void injectLocalTenderCache(Cash instance, LocalTenderCache localTenderCache) {
    instance.localTenderCache = localTenderCache;
  }

  public static void injectTickets(Cash instance, Tickets tickets) {
    instance.tickets = tickets;
  }
}
