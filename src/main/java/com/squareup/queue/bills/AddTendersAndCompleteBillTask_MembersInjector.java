/*
 * Fills every injected field of AddTendersAndCompleteBillTask, including the fields it inherits.
 * It holds one Provider per field, and injectMembers takes a value from each one. The values go
 * through the static injectors of Retrofit2Task, BillTask and AbstractCompleteBillTask for
 * inherited fields, and through this class's own static methods for the task's fields. Because the
 * task's fields are transient, injectMembers is the step that makes them usable; until it runs,
 * calls such as receivedResponse would find them null.
 */
package com.squareup.queue.bills;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.payment.BillPaymentEvents;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.print.LocalTenderCache;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.bills.BillCreationService;
import com.squareup.settings.AddTendersRequestServerIds;
import com.squareup.settings.LastLocalPaymentServerId;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.thread.Rpc;
import com.squareup.tickets.Tickets;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddTendersAndCompleteBillTask_MembersInjector
    implements MembersInjector<AddTendersAndCompleteBillTask> {
  /**
   * Feeds the main scheduler field declared on Retrofit2Task.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Tickets> ticketsProvider;

  private final Provider<BillCreationService> serviceProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  /**
   * Feeds a field declared on AbstractCompleteBillTask, not on the task itself.
   */
  private final Provider<DanglingAuth> danglingAuthProvider;

  private final Provider<Preference<String>> lastLocalPaymentServerIdProvider;

  private final Provider<Preference<AddTendersRequestServerIds>> addTendersRequestServerIdsProvider;

  private final Provider<LocalTenderCache> localTenderCacheProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<BillPaymentEvents> billPaymentEventsProvider;

  /**
   * Shares its type with mainSchedulerProvider; only the qualifier at the binding site tells the
   * two apart.
   */
  private final Provider<Scheduler> rpcSchedulerProvider;

  /**
   * The parameters are positional, and the first and last are both Provider<Scheduler>, so
   * swapping them still compiles but gives the task the wrong scheduler.
   */
  public AddTendersAndCompleteBillTask_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Tickets> ticketsProvider,
      Provider<BillCreationService> serviceProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<DanglingAuth> danglingAuthProvider,
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<Preference<AddTendersRequestServerIds>> addTendersRequestServerIdsProvider,
      Provider<LocalTenderCache> localTenderCacheProvider,
      Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<BillPaymentEvents> billPaymentEventsProvider,
      Provider<Scheduler> rpcSchedulerProvider) {
      this.mainSchedulerProvider = mainSchedulerProvider;
      this.ticketsProvider = ticketsProvider;
      this.serviceProvider = serviceProvider;
      this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
      this.danglingAuthProvider = danglingAuthProvider;
      this.lastLocalPaymentServerIdProvider = lastLocalPaymentServerIdProvider;
      this.addTendersRequestServerIdsProvider = addTendersRequestServerIdsProvider;
      this.localTenderCacheProvider = localTenderCacheProvider;
      this.featuresProvider = featuresProvider;
      this.settingsProvider = settingsProvider;
      this.billPaymentEventsProvider = billPaymentEventsProvider;
      this.rpcSchedulerProvider = rpcSchedulerProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<AddTendersAndCompleteBillTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Tickets> ticketsProvider,
      Provider<BillCreationService> serviceProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<DanglingAuth> danglingAuthProvider,
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<Preference<AddTendersRequestServerIds>> addTendersRequestServerIdsProvider,
      Provider<LocalTenderCache> localTenderCacheProvider,
      Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<BillPaymentEvents> billPaymentEventsProvider,
      Provider<Scheduler> rpcSchedulerProvider) {
    return new AddTendersAndCompleteBillTask_MembersInjector(
        mainSchedulerProvider,
        ticketsProvider,
        serviceProvider,
        transactionLedgerManagerProvider,
        danglingAuthProvider,
        lastLocalPaymentServerIdProvider,
        addTendersRequestServerIdsProvider,
        localTenderCacheProvider,
        featuresProvider,
        settingsProvider,
        billPaymentEventsProvider,
        rpcSchedulerProvider);
  }

  /**
   * Calls get on every provider on each injection, so the task receives whatever instance each
   * binding's scope supplies at that moment.
   */
  @Override
  public void injectMembers(AddTendersAndCompleteBillTask instance) {
    // Inherited fields are filled through the injectors of the classes that declare them.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    BillTask_MembersInjector.injectTickets(instance, ticketsProvider.get());
    AbstractCompleteBillTask_MembersInjector.injectService(instance, serviceProvider.get());
    AbstractCompleteBillTask_MembersInjector.injectTransactionLedgerManager(instance,
        transactionLedgerManagerProvider.get());
    AbstractCompleteBillTask_MembersInjector.injectDanglingAuth(instance,
        danglingAuthProvider.get());
    // The task's own fields follow, matching its declared @Inject fields one to one.
    injectLastLocalPaymentServerId(instance, lastLocalPaymentServerIdProvider.get());
    injectAddTendersRequestServerIds(instance, addTendersRequestServerIdsProvider.get());
    injectLocalTenderCache(instance, localTenderCacheProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectBillPaymentEvents(instance, billPaymentEventsProvider.get());
    injectRpcScheduler(instance, rpcSchedulerProvider.get());
  }

  /**
   * Repeats the qualifier of the field it fills.
   */
  @LastLocalPaymentServerId
  public static void injectLastLocalPaymentServerId(AddTendersAndCompleteBillTask instance,
      Preference<String> lastLocalPaymentServerId) {
    // Assigns the package-private field directly, which works only because this class is in the
    // same package as the task.
    instance.lastLocalPaymentServerId = lastLocalPaymentServerId;
  }

  public static void injectAddTendersRequestServerIds(AddTendersAndCompleteBillTask instance,
      Preference<AddTendersRequestServerIds> addTendersRequestServerIds) {
    instance.addTendersRequestServerIds = addTendersRequestServerIds;
  }

  public static void injectLocalTenderCache(AddTendersAndCompleteBillTask instance,
      LocalTenderCache localTenderCache) {
    instance.localTenderCache = localTenderCache;
  }

  public static void injectFeatures(AddTendersAndCompleteBillTask instance, Features features) {
    instance.features = features;
  }

  public static void injectSettings(AddTendersAndCompleteBillTask instance,
      AccountStatusSettings settings) {
    instance.settings = settings;
  }

  public static void injectBillPaymentEvents(AddTendersAndCompleteBillTask instance,
      BillPaymentEvents billPaymentEvents) {
    instance.billPaymentEvents = billPaymentEvents;
  }

  /**
   * Marks that the rpc scheduler binding is the one expected here.
   */
  @Rpc
  public static void injectRpcScheduler(AddTendersAndCompleteBillTask instance,
      Scheduler rpcScheduler) {
    instance.rpcScheduler = rpcScheduler;
  }
}
