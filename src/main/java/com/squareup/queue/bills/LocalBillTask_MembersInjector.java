/*
 * Fills the injected fields of a LocalBillTask from nine providers, for Dagger to run once the
 * task object exists. The constructor and create only store the providers. injectMembers then
 * calls get on each provider and passes the value to a static setter. It starts with the main
 * scheduler setter from Retrofit2Task's injector and the tickets setter from BillTask's injector,
 * then runs this class's seven setters. The setters are public and static, so an injector for a
 * subclass of LocalBillTask can reuse them for the fields it inherits.
 */
package com.squareup.queue.bills;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.tender.TenderProtoFactory;
import com.squareup.print.LocalTenderCache;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.bills.BillCreationService;
import com.squareup.settings.AddTendersRequestServerIds;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.thread.Rpc;
import com.squareup.tickets.Tickets;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LocalBillTask_MembersInjector implements MembersInjector<LocalBillTask> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Tickets> ticketsProvider;
  /**
   * The value injected is the rx-preferences Preference object itself, not a snapshot of its
   * string, so the task later reads and writes the stored id through it.
   */
  private final Provider<Preference<String>> lastLocalPaymentServerIdProvider;
  private final Provider<Preference<AddTendersRequestServerIds>>
      addTendersRequestServerIdsProvider;
  private final Provider<BillCreationService> billCreationServiceProvider;
  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;
  private final Provider<LocalTenderCache> localTenderCacheProvider;
  private final Provider<TenderProtoFactory> tenderProtoFactoryProvider;
  private final Provider<Scheduler> rpcSchedulerProvider;

  /**
   * Two parameters share the type Scheduler and are told apart only by position, here and in
   * create. Swapping them would put the main and RPC schedulers in each other's fields with no
   * type error.
   */
  public LocalBillTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<Tickets> ticketsProvider,
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<Preference<AddTendersRequestServerIds>> addTendersRequestServerIdsProvider,
      Provider<BillCreationService> billCreationServiceProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<LocalTenderCache> localTenderCacheProvider,
      Provider<TenderProtoFactory> tenderProtoFactoryProvider,
      Provider<Scheduler> rpcSchedulerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ticketsProvider = ticketsProvider;
    this.lastLocalPaymentServerIdProvider = lastLocalPaymentServerIdProvider;
    this.addTendersRequestServerIdsProvider = addTendersRequestServerIdsProvider;
    this.billCreationServiceProvider = billCreationServiceProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.localTenderCacheProvider = localTenderCacheProvider;
    this.tenderProtoFactoryProvider = tenderProtoFactoryProvider;
    this.rpcSchedulerProvider = rpcSchedulerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; nothing is fetched from any
   * provider until injectMembers runs.
   */
  public static MembersInjector<LocalBillTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Tickets> ticketsProvider,
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<Preference<AddTendersRequestServerIds>> addTendersRequestServerIdsProvider,
      Provider<BillCreationService> billCreationServiceProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<LocalTenderCache> localTenderCacheProvider,
      Provider<TenderProtoFactory> tenderProtoFactoryProvider,
      Provider<Scheduler> rpcSchedulerProvider) {
    return new LocalBillTask_MembersInjector(mainSchedulerProvider, ticketsProvider,
        lastLocalPaymentServerIdProvider, addTendersRequestServerIdsProvider,
        billCreationServiceProvider, transactionLedgerManagerProvider, localTenderCacheProvider,
        tenderProtoFactoryProvider, rpcSchedulerProvider);
  }

  @Override
  public void injectMembers(LocalBillTask instance) {
    // Inherited fields are set first, through their owners' injectors. Every provider's get runs
    // on each injectMembers call, so whether two tasks share an instance depends on how that
    // binding is scoped.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    BillTask_MembersInjector.injectTickets(instance, ticketsProvider.get());
    injectLastLocalPaymentServerId(instance, lastLocalPaymentServerIdProvider.get());
    injectAddTendersRequestServerIds(instance, addTendersRequestServerIdsProvider.get());
    injectBillCreationService(instance, billCreationServiceProvider.get());
    injectTransactionLedgerManager(instance, transactionLedgerManagerProvider.get());
    injectLocalTenderCache(instance, localTenderCacheProvider.get());
    injectTenderProtoFactory(instance, tenderProtoFactoryProvider.get());
    injectRpcScheduler(instance, rpcSchedulerProvider.get());
  }

  /**
   * The qualifier names which Preference<String> binding this setter expects. A direct call
   * ignores it, since the method only assigns the field.
   */
  @LastLocalPaymentServerId
  public static void injectLastLocalPaymentServerId(LocalBillTask instance,
      Preference<String> lastLocalPaymentServerId) {
    // Writes the field directly, so the field must be visible from this package; a private field
    // would not compile here.
    instance.lastLocalPaymentServerId = lastLocalPaymentServerId;
  }

  public static void injectAddTendersRequestServerIds(LocalBillTask instance,
      Preference<AddTendersRequestServerIds> addTendersRequestServerIds) {
    instance.addTendersRequestServerIds = addTendersRequestServerIds;
  }

  public static void injectBillCreationService(LocalBillTask instance,
      BillCreationService billCreationService) {
    instance.billCreationService = billCreationService;
  }

  public static void injectTransactionLedgerManager(LocalBillTask instance,
      TransactionLedgerManager transactionLedgerManager) {
    instance.transactionLedgerManager = transactionLedgerManager;
  }

  public static void injectLocalTenderCache(LocalBillTask instance,
      LocalTenderCache localTenderCache) {
    instance.localTenderCache = localTenderCache;
  }

  public static void injectTenderProtoFactory(LocalBillTask instance,
      TenderProtoFactory tenderProtoFactory) {
    instance.tenderProtoFactory = tenderProtoFactory;
  }

  /**
   * The qualifier separates the RPC scheduler from the unqualified main scheduler, which has the
   * same Scheduler type.
   */
  @Rpc
  public static void injectRpcScheduler(LocalBillTask instance, Scheduler rpcScheduler) {
    instance.rpcScheduler = rpcScheduler;
  }
}
