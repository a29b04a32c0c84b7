/*
 * Dagger members injector for AddAndCaptureTendersTask that fills ten fields, each from its own
 * Provider. injectMembers sets the main scheduler through Retrofit2Task's injector and the other
 * nine through this class's static methods, in constructor parameter order. Each provider is read
 * once per injectMembers call, so whether instances share objects depends on the bindings' scopes.
 * The static methods set exactly one field each, and other injectors can call them without
 * building this class.
 */
package com.squareup.queue.bills;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.print.LocalTenderCache;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.bills.BillCreationService;
import com.squareup.server.tenders.CaptureTenderService;
import com.squareup.settings.AddTendersRequestServerIds;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.settings.server.Features;
import com.squareup.thread.Rpc;
import com.squareup.tickets.Tickets;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddAndCaptureTendersTask_MembersInjector implements MembersInjector<AddAndCaptureTendersTask> {
  /**
   * Feeds the main scheduler field that Retrofit2Task declares. Every other provider here feeds a
   * field of the task itself.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Supplies a string preference. The injector method marks it with the LastLocalPaymentServerId
   * qualifier, so it must match that binding.
   */
  private final Provider<Preference<String>> lastLocalPaymentServerIdProvider;

  /**
   * Preference that stores an AddTendersRequestServerIds value. Unlike the string preference, it
   * has no qualifier at injection.
   */
  private final Provider<Preference<AddTendersRequestServerIds>> addTendersRequestServerIdsProvider;

  private final Provider<LocalTenderCache> localTenderCacheProvider;

  private final Provider<Tickets> ticketsProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CaptureTenderService> captureTenderServiceProvider;

  private final Provider<BillCreationService> billCreationServiceProvider;

  /**
   * Second Scheduler provider. It is told apart from the main scheduler only by the Rpc qualifier
   * on its injector method.
   */
  private final Provider<Scheduler> rpcSchedulerProvider;

  public AddAndCaptureTendersTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider, Provider<Preference<String>> lastLocalPaymentServerIdProvider, Provider<Preference<AddTendersRequestServerIds>> addTendersRequestServerIdsProvider, Provider<LocalTenderCache> localTenderCacheProvider, Provider<Tickets> ticketsProvider, Provider<TransactionLedgerManager> transactionLedgerManagerProvider, Provider<Features> featuresProvider, Provider<CaptureTenderService> captureTenderServiceProvider, Provider<BillCreationService> billCreationServiceProvider, Provider<Scheduler> rpcSchedulerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.lastLocalPaymentServerIdProvider = lastLocalPaymentServerIdProvider;
    this.addTendersRequestServerIdsProvider = addTendersRequestServerIdsProvider;
    this.localTenderCacheProvider = localTenderCacheProvider;
    this.ticketsProvider = ticketsProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.featuresProvider = featuresProvider;
    this.captureTenderServiceProvider = captureTenderServiceProvider;
    this.billCreationServiceProvider = billCreationServiceProvider;
    this.rpcSchedulerProvider = rpcSchedulerProvider;
  }

  public static MembersInjector<AddAndCaptureTendersTask> create(Provider<Scheduler> mainSchedulerProvider, Provider<Preference<String>> lastLocalPaymentServerIdProvider, Provider<Preference<AddTendersRequestServerIds>> addTendersRequestServerIdsProvider, Provider<LocalTenderCache> localTenderCacheProvider, Provider<Tickets> ticketsProvider, Provider<TransactionLedgerManager> transactionLedgerManagerProvider, Provider<Features> featuresProvider, Provider<CaptureTenderService> captureTenderServiceProvider, Provider<BillCreationService> billCreationServiceProvider, Provider<Scheduler> rpcSchedulerProvider) {
    return new AddAndCaptureTendersTask_MembersInjector(mainSchedulerProvider, lastLocalPaymentServerIdProvider, addTendersRequestServerIdsProvider, localTenderCacheProvider, ticketsProvider, transactionLedgerManagerProvider, featuresProvider, captureTenderServiceProvider, billCreationServiceProvider, rpcSchedulerProvider);
  }

  @Override
  public void injectMembers(AddAndCaptureTendersTask instance) {
    // The inherited scheduler is set first, then the task's own fields in the same order as the
    // constructor parameters.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectLastLocalPaymentServerId(instance, lastLocalPaymentServerIdProvider.get());
    injectAddTendersRequestServerIds(instance, addTendersRequestServerIdsProvider.get());
    injectLocalTenderCache(instance, localTenderCacheProvider.get());
    // Tickets is set by this class's own injectTickets, which writes instance.tickets directly.
    // AbstractCompleteBillTask's injector instead goes through BillTask_MembersInjector.
    injectTickets(instance, ticketsProvider.get());
    injectTransactionLedgerManager(instance, transactionLedgerManagerProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectCaptureTenderService(instance, captureTenderServiceProvider.get());
    injectBillCreationService(instance, billCreationServiceProvider.get());
    injectRpcScheduler(instance, rpcSchedulerProvider.get());
  }

  /**
   * The qualifier on this parameter marks which String preference binding fills the field. Without
   * it, any other Preference<String> binding could be confused with it.
   */
  public static void injectLastLocalPaymentServerId(AddAndCaptureTendersTask instance,
      @LastLocalPaymentServerId Preference<String> lastLocalPaymentServerId) {
    instance.lastLocalPaymentServerId = lastLocalPaymentServerId;
  }

  public static void injectAddTendersRequestServerIds(AddAndCaptureTendersTask instance,
      Preference<AddTendersRequestServerIds> addTendersRequestServerIds) {
    instance.addTendersRequestServerIds = addTendersRequestServerIds;
  }

  public static void injectLocalTenderCache(AddAndCaptureTendersTask instance,
      LocalTenderCache localTenderCache) {
    instance.localTenderCache = localTenderCache;
  }

  public static void injectTickets(AddAndCaptureTendersTask instance, Tickets tickets) {
    instance.tickets = tickets;
  }

  public static void injectTransactionLedgerManager(AddAndCaptureTendersTask instance,
      TransactionLedgerManager transactionLedgerManager) {
    instance.transactionLedgerManager = transactionLedgerManager;
  }

  public static void injectFeatures(AddAndCaptureTendersTask instance, Features features) {
    instance.features = features;
  }

  public static void injectCaptureTenderService(AddAndCaptureTendersTask instance,
      CaptureTenderService captureTenderService) {
    instance.captureTenderService = captureTenderService;
  }

  public static void injectBillCreationService(AddAndCaptureTendersTask instance,
      BillCreationService billCreationService) {
    instance.billCreationService = billCreationService;
  }

  /**
   * The Rpc qualifier keeps this scheduler separate from the main scheduler that is passed to
   * Retrofit2Task's injector, even though both are of type Scheduler.
   */
  public static void injectRpcScheduler(AddAndCaptureTendersTask instance,
      @Rpc Scheduler rpcScheduler) {
    instance.rpcScheduler = rpcScheduler;
  }
}
