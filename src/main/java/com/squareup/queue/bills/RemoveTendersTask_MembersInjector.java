/*
 * Fills the three injected fields of a RemoveTendersTask for Dagger: the main scheduler held by
 * its Retrofit2Task superclass, a transaction ledger manager and a tender removal service. The
 * constructor and create only keep the providers. Each injectMembers call fetches one value from
 * each provider, in order. The first value is set through Retrofit2Task's injector and the other
 * two through this class's static setters.
 */
package com.squareup.queue.bills;

import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.tenders.RemoveTenderService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemoveTendersTask_MembersInjector implements MembersInjector<RemoveTendersTask> {
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;
  private final Provider<RemoveTenderService> removeTenderServiceProvider;

  public RemoveTendersTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<RemoveTenderService> removeTenderServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.removeTenderServiceProvider = removeTenderServiceProvider;
  }

  public static MembersInjector<RemoveTendersTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<RemoveTenderService> removeTenderServiceProvider) {
    // Only wraps the three providers; a provider that fails shows up when injectMembers runs, not
    // here.
    return new RemoveTendersTask_MembersInjector(mainSchedulerProvider, transactionLedgerManagerProvider, removeTenderServiceProvider);
  }

  @Override
  public void injectMembers(RemoveTendersTask instance) {
    // get runs again on every injection, so whether two tasks share a ledger manager or service
    // depends on how those bindings are scoped.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectTransactionLedgerManager(instance, transactionLedgerManagerProvider.get());
    injectRemoveTenderService(instance, removeTenderServiceProvider.get());
  }

  public static void injectTransactionLedgerManager(RemoveTendersTask instance,
      TransactionLedgerManager transactionLedgerManager) {
    // Assigns the field directly, so the field must be visible from this package. Being public and
    // static, the setter can also be called for a task built without a provider.
    instance.transactionLedgerManager = transactionLedgerManager;
  }

  public static void injectRemoveTenderService(RemoveTendersTask instance,
      RemoveTenderService removeTenderService) {
    instance.removeTenderService = removeTenderService;
  }
}
