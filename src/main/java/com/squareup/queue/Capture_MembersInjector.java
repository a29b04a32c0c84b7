/*
 * Fills the package-private injected fields of a Capture from one Provider per dependency. create
 * and the constructor only store the providers without calling them. injectMembers calls get on
 * each provider for every injection and assigns the results, setting the main scheduler through
 * Retrofit2Task's injector before the Capture fields. The static inject methods each assign a
 * single field, so other code can set one dependency without the whole injector.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.server.payment.PaymentService;
import com.squareup.tickets.Tickets;
import com.squareup.util.SquareMessageQueue;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class Capture_MembersInjector implements MembersInjector<Capture> {
  /**
   * The scheduler is not a Capture field; it is handed to Retrofit2Task's injector in
   * injectMembers.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AfterCapture> afterCaptureProvider;

  private final Provider<Preference<String>> lastCapturePaymentIdProvider;

  private final Provider<SquareMessageQueue> messageQueueProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<RetrofitQueue> taskQueueProvider;

  private final Provider<TransactionLedgerManager> transactionLedgerManagerProvider;

  private final Provider<Tickets> ticketsProvider;

  public Capture_MembersInjector(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AfterCapture> afterCaptureProvider,
      Provider<Preference<String>> lastCapturePaymentIdProvider,
      Provider<SquareMessageQueue> messageQueueProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<Tickets> ticketsProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.afterCaptureProvider = afterCaptureProvider;
    this.lastCapturePaymentIdProvider = lastCapturePaymentIdProvider;
    this.messageQueueProvider = messageQueueProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.transactionLedgerManagerProvider = transactionLedgerManagerProvider;
    this.ticketsProvider = ticketsProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and calls none of the providers.
   */
  public static MembersInjector<Capture> create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AfterCapture> afterCaptureProvider,
      Provider<Preference<String>> lastCapturePaymentIdProvider,
      Provider<SquareMessageQueue> messageQueueProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<TransactionLedgerManager> transactionLedgerManagerProvider,
      Provider<Tickets> ticketsProvider) {
    return new Capture_MembersInjector(
        mainSchedulerProvider,
        afterCaptureProvider,
        lastCapturePaymentIdProvider,
        messageQueueProvider,
        paymentServiceProvider,
        taskQueueProvider,
        transactionLedgerManagerProvider,
        ticketsProvider);
  }

  @Override
  public void injectMembers(Capture instance) {
    // Each get runs per injection, so whether a Capture gets a fresh or shared instance depends on
    // how the provider is bound.
    Retrofit2Task_MembersInjector.injectMainScheduler(instance, mainSchedulerProvider.get());
    injectAfterCapture(instance, afterCaptureProvider.get());
    injectLastCapturePaymentId(instance, lastCapturePaymentIdProvider.get());
    injectMessageQueue(instance, messageQueueProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectTaskQueue(instance, taskQueueProvider.get());
    injectTransactionLedgerManager(instance, transactionLedgerManagerProvider.get());
    injectTickets(instance, ticketsProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-visible and this
   * class shares its package.
   */
  public static void injectAfterCapture(Capture instance, AfterCapture afterCapture) {
    instance.afterCapture = afterCapture;
  }

  public static void injectLastCapturePaymentId(
      Capture instance, Preference<String> lastCapturePaymentId) {
    instance.lastCapturePaymentId = lastCapturePaymentId;
  }

  public static void injectMessageQueue(Capture instance, SquareMessageQueue messageQueue) {
    instance.messageQueue = messageQueue;
  }

  public static void injectPaymentService(Capture instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectTaskQueue(Capture instance, RetrofitQueue taskQueue) {
    instance.taskQueue = taskQueue;
  }

  public static void injectTransactionLedgerManager(
      Capture instance, TransactionLedgerManager transactionLedgerManager) {
    instance.transactionLedgerManager = transactionLedgerManager;
  }

  public static void injectTickets(Capture instance, Tickets tickets) {
    instance.tickets = tickets;
  }
}
