/*
 * Fills the five injectable members of a CaptureTendersTask, each read from its own Provider at
 * injection time. The main scheduler goes through the Retrofit2Task injector, then come the
 * capture tender service, the transaction ledger manager, an RPC scheduler and a DanglingAuth. Two
 * Schedulers are involved, told apart only by the @Rpc qualifier on the setter and by their
 * position in the constructor.
 */
package com.squareup.queue.bills;

import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.payment.DanglingPayment;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.Retrofit2Task_MembersInjector;
import com.squareup.server.tenders.CaptureTenderService;
import com.squareup.thread.Rpc;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CaptureTendersTask_MembersInjector implements MembersInjector<CaptureTendersTask> {
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CaptureTenderService> serviceProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  /**
   * Same type as mainSchedulerProvider, and the two differ only by argument position. Swapping
   * them in a call to the constructor or create still compiles but hands each scheduler to the
   * wrong field.
   */
  private final Provider<Scheduler> rpcSchedulerProvider;

  private final Provider<DanglingAuth> danglingAuthProvider;

  public CaptureTendersTask_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CaptureTenderService> serviceProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<Scheduler> rpcSchedulerProvider,
      Provider<DanglingAuth> danglingAuthProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.serviceProvider = serviceProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.rpcSchedulerProvider = rpcSchedulerProvider;
    this.danglingAuthProvider = danglingAuthProvider;
  }

  public static MembersInjector<CaptureTendersTask> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CaptureTenderService> serviceProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<Scheduler> rpcSchedulerProvider,
      Provider<DanglingAuth> danglingAuthProvider) {
    return new CaptureTendersTask_MembersInjector(
        mainSchedulerProvider, serviceProvider, transactionLedgerManagerProvider, rpcSchedulerProvider, danglingAuthProvider);
  }

  /**
   * Each get() happens per call, in the order main scheduler, service, ledger, RPC scheduler,
   * dangling auth, so the inherited field is filled first.
   */
  @Override
  public void injectMembers(CaptureTendersTask instance) {
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectService(instance, serviceProvider.get());
    injectTransactionLedgerManager(instance, transactionLedgerManagerProvider.get());
    injectRpcScheduler(instance, rpcSchedulerProvider.get());
    injectDanglingAuth(instance, danglingAuthProvider.get());
  }

  public static void injectService(CaptureTendersTask instance, CaptureTenderService service) {
    instance.service = service;
  }

  public static void injectTransactionLedgerManager(CaptureTendersTask instance,
      TransactionLedgerManager transactionLedgerManager) {
    instance.transactionLedgerManager = transactionLedgerManager;
  }

  @Rpc
  public static void injectRpcScheduler(CaptureTendersTask instance, Scheduler rpcScheduler) {
    instance.rpcScheduler = rpcScheduler;
  }

  @DanglingPayment
  public static void injectDanglingAuth(CaptureTendersTask instance, DanglingAuth danglingAuth) {
    instance.danglingAuth = danglingAuth;
  }
}
