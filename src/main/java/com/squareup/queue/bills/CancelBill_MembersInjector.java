/*
 * Fills the injectable members of a CancelBill from three providers. The main scheduler is set
 * through the Retrofit2Task injector, while the bill creation service and the transaction ledger
 * manager are set by this class's own static setters.
 */
package com.squareup.queue.bills;

import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.bills.BillCreationService;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CancelBill_MembersInjector implements MembersInjector<CancelBill> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<BillCreationService> serviceProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public CancelBill_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<BillCreationService> serviceProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.serviceProvider = serviceProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
  }

  public static MembersInjector<CancelBill> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<BillCreationService> serviceProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider) {
    return new CancelBill_MembersInjector(
        mainSchedulerProvider, serviceProvider, transactionLedgerManagerProvider);
  }

  /**
   * Calls get() on every provider for each injection, so each CancelBill receives whatever the
   * provider yields at that moment. The inherited scheduler is set before the task's own fields.
   */
  @Override
  public void injectMembers(CancelBill instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectService(instance, serviceProvider.get());
    injectTransactionLedgerManager(instance, transactionLedgerManagerProvider.get());
  }

  /**
   * Static so the field can be set directly from a known instance, without going through a
   * provider.
   */
  public static void injectService(CancelBill instance, BillCreationService service) {
    instance.service = service;
  }

  public static void injectTransactionLedgerManager(
      CancelBill instance, TransactionLedgerManager transactionLedgerManager) {
    instance.transactionLedgerManager = transactionLedgerManager;
  }
}
