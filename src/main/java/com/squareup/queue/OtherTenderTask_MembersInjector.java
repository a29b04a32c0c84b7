/*
 * Sets the transient services of an OtherTenderTask from providers. injectMembers asks each
 * provider for a value and assigns it: the main scheduler through Retrofit2Task_MembersInjector,
 * the rest through the static inject methods here. The task's fields are package-private, so these
 * static methods can also set one field at a time.
 */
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

public final class OtherTenderTask_MembersInjector implements MembersInjector<OtherTenderTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Preference<String>> lastLocalPaymentServerIdProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<RetrofitQueue> taskQueueProvider;

  private final Provider<Tickets> ticketsProvider;

  private final Provider<LocalTenderCache> localTenderCacheProvider;

  /**
   * Only the providers are kept; their values are fetched on each injectMembers call, not once
   * here.
   */
  public OtherTenderTask_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<Tickets> ticketsProvider,
      Provider<LocalTenderCache> localTenderCacheProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.lastLocalPaymentServerIdProvider = lastLocalPaymentServerIdProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.ticketsProvider = ticketsProvider;
    this.localTenderCacheProvider = localTenderCacheProvider;
  }

  public static MembersInjector<OtherTenderTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<Tickets> ticketsProvider,
      Provider<LocalTenderCache> localTenderCacheProvider) {  
      return new OtherTenderTask_MembersInjector(
          mainSchedulerProvider, lastLocalPaymentServerIdProvider, paymentServiceProvider, taskQueueProvider, ticketsProvider, localTenderCacheProvider);
  }

  @Override
  public void injectMembers(OtherTenderTask instance) {
    // The scheduler field belongs to the superclass, so its setter is
    // Retrofit2Task_MembersInjector's rather than one in this class.
    Retrofit2Task_MembersInjector.injectMainScheduler(
        instance, mainSchedulerProvider.get());
    injectLastLocalPaymentServerId(instance, lastLocalPaymentServerIdProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectTaskQueue(instance, taskQueueProvider.get());
    injectTickets(instance, ticketsProvider.get());
    injectLocalTenderCache(instance, localTenderCacheProvider.get());
  }

  /**
   * The qualifier matches the one on the task's field and marks which Preference<String> binding
   * is meant.
   */
  @LastLocalPaymentServerId
  public static void injectLastLocalPaymentServerId(
      OtherTenderTask instance, Preference<String> lastLocalPaymentServerId) {
    instance.lastLocalPaymentServerId = lastLocalPaymentServerId;
  }

  public static void injectPaymentService(
      OtherTenderTask instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectTaskQueue(
      OtherTenderTask instance, RetrofitQueue taskQueue) {
    instance.taskQueue = taskQueue;
  }

  /**
   * Each static method is a plain field write with no checks, so a null argument leaves the field
   * null until it is injected again.
   */
  public static void injectTickets(OtherTenderTask instance, Tickets tickets) {
    instance.tickets = tickets;
  }

  public static void injectLocalTenderCache(
      OtherTenderTask instance, LocalTenderCache localTenderCache) {
    instance.localTenderCache = localTenderCache;
  }
}
