/*
 * Dagger members injector for AbstractCompleteBillTask that fills fields declared across its class
 * hierarchy. injectMembers sets the main scheduler through Retrofit2Task's injector and the
 * tickets through BillTask's injector. It then sets this class's service, ledger manager and
 * dangling auth, reading each provider once per call.
 */
package com.squareup.queue.bills;

import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.payment.DanglingPayment;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.bills.BillCreationService;
import com.squareup.tickets.Tickets;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AbstractCompleteBillTask_MembersInjector implements MembersInjector<AbstractCompleteBillTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Tickets> ticketsProvider;

  private final Provider<BillCreationService> serviceProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  private final Provider<DanglingAuth> danglingAuthProvider;

  public AbstractCompleteBillTask_MembersInjector(Provider<Scheduler> mainSchedulerProvider, Provider<Tickets> ticketsProvider, Provider<BillCreationService> serviceProvider, Provider<TransactionLedgerManager> transactionLedgerManagerProvider, Provider<DanglingAuth> danglingAuthProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ticketsProvider = ticketsProvider;
    this.serviceProvider = serviceProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.danglingAuthProvider = danglingAuthProvider;
  }

  public static MembersInjector<AbstractCompleteBillTask> create(Provider<Scheduler> mainSchedulerProvider, Provider<Tickets> ticketsProvider, Provider<BillCreationService> serviceProvider, Provider<TransactionLedgerManager> transactionLedgerManagerProvider, Provider<DanglingAuth> danglingAuthProvider) {
    return new AbstractCompleteBillTask_MembersInjector(mainSchedulerProvider, ticketsProvider, serviceProvider, transactionLedgerManagerProvider, danglingAuthProvider);
  }

  @Override
  public void injectMembers(AbstractCompleteBillTask instance) {
    // Superclass fields are set first, through their own classes' static injectors. Subclasses are
    // not required to reach those fields directly.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    // Tickets is a BillTask field, so it is set through BillTask's injector rather than by a
    // method on this class.
    BillTask_MembersInjector.injectTickets(instance, ticketsProvider.get());
    injectService(instance, serviceProvider.get());
    injectTransactionLedgerManager(instance, transactionLedgerManagerProvider.get());
    injectDanglingAuth(instance, danglingAuthProvider.get());
  }

  public static void injectService(AbstractCompleteBillTask instance, BillCreationService service) {
    instance.service = service;
  }

  public static void injectTransactionLedgerManager(AbstractCompleteBillTask instance,
      TransactionLedgerManager transactionLedgerManager) {
    instance.transactionLedgerManager = transactionLedgerManager;
  }

  /**
   * The DanglingPayment qualifier selects which DanglingAuth binding is injected. An unqualified
   * DanglingAuth would not be used here.
   */
  public static void injectDanglingAuth(AbstractCompleteBillTask instance,
      @DanglingPayment DanglingAuth danglingAuth) {
    instance.danglingAuth = danglingAuth;
  }
}
