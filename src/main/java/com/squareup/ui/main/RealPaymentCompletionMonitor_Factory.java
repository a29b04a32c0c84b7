/*
 * Builds a RealPaymentCompletionMonitor from six dependencies. The factory stores one provider for
 * each, and on every get() it pulls a current value from all six and passes them to newInstance(),
 * which calls the monitor's constructor. No value or monitor is cached, so each get() returns a
 * new monitor. create() is the static way to build the factory itself.
 */
package com.squareup.ui.main;

import com.squareup.badbus.BadBus;
import com.squareup.notifications.PaymentIncompleteNotifier;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.payment.AutoVoid;
import com.squareup.payment.Transaction;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPaymentCompletionMonitor_Factory implements Factory<RealPaymentCompletionMonitor> {
  /**
   * Providers are stored unresolved, so building the factory triggers no dependency lookup.
   */
  private final Provider<AutoVoid> autoVoidProvider;

  private final Provider<BadBus> badBusProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider;

  private final Provider<PaymentIncompleteNotifier> paymentIncompleteNotifierProvider;

  private final Provider<Transaction> transactionProvider;

  /**
   * Argument order must match create(), newInstance() and the RealPaymentCompletionMonitor
   * constructor, because all four pass the values positionally.
   */
  public RealPaymentCompletionMonitor_Factory(Provider<AutoVoid> autoVoidProvider,
      Provider<BadBus> badBusProvider, Provider<MainThread> mainThreadProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<PaymentIncompleteNotifier> paymentIncompleteNotifierProvider,
      Provider<Transaction> transactionProvider) {
    this.autoVoidProvider = autoVoidProvider;
    this.badBusProvider = badBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.pauseAndResumeRegistrarProvider = pauseAndResumeRegistrarProvider;
    this.paymentIncompleteNotifierProvider = paymentIncompleteNotifierProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public RealPaymentCompletionMonitor get() {
    // All six providers are queried eagerly on each call, unlike ReaderStatusMonitor_Factory,
    // which defers Flow behind a Lazy.
    return newInstance(autoVoidProvider.get(), badBusProvider.get(), mainThreadProvider.get(), pauseAndResumeRegistrarProvider.get(), paymentIncompleteNotifierProvider.get(), transactionProvider.get());
  }

  public static RealPaymentCompletionMonitor_Factory create(Provider<AutoVoid> autoVoidProvider,
      Provider<BadBus> badBusProvider, Provider<MainThread> mainThreadProvider,
      Provider<PauseAndResumeRegistrar> pauseAndResumeRegistrarProvider,
      Provider<PaymentIncompleteNotifier> paymentIncompleteNotifierProvider,
      Provider<Transaction> transactionProvider) {
    // Same as calling the constructor, and no provider is called here.
    return new RealPaymentCompletionMonitor_Factory(autoVoidProvider, badBusProvider, mainThreadProvider, pauseAndResumeRegistrarProvider, paymentIncompleteNotifierProvider, transactionProvider);
  }

  public static RealPaymentCompletionMonitor newInstance(AutoVoid autoVoid, BadBus badBus,
      MainThread mainThread, PauseAndResumeRegistrar pauseAndResumeRegistrar,
      PaymentIncompleteNotifier paymentIncompleteNotifier, Transaction transaction) {
    // Builds the monitor from values that are already resolved, for callers that skip providers.
    return new RealPaymentCompletionMonitor(autoVoid, badBus, mainThread, pauseAndResumeRegistrar, paymentIncompleteNotifier, transaction);
  }
}
