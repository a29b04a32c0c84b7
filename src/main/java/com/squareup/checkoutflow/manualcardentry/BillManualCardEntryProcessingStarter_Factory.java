/*
 * Dagger factory for BillManualCardEntryProcessingStarter. It keeps five providers for the
 * transaction, X2 screen runner, swipe handler, active card reader and analytics, and on each
 * get() it resolves all five and passes them to newInstance. The static create method and the
 * public constructor build the same factory. newInstance lets callers build the starter directly
 * from resolved values, without going through providers.
 */
package com.squareup.checkoutflow.manualcardentry;

import com.squareup.analytics.Analytics;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.payment.Transaction;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillManualCardEntryProcessingStarter_Factory
    implements Factory<BillManualCardEntryProcessingStarter> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<SwipeHandler> swipeHandlerProvider;

  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<Analytics> analyticsProvider;

  public BillManualCardEntryProcessingStarter_Factory(
      Provider<Transaction> transactionProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Analytics> analyticsProvider) {
    this.transactionProvider = transactionProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.swipeHandlerProvider = swipeHandlerProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BillManualCardEntryProcessingStarter get() {
    // Each call asks every provider again, so a new starter is built per get() from whatever
    // instances the providers supply then. The argument order must match the starter's
    // constructor.
    return newInstance(
        transactionProvider.get(),
        x2ScreenRunnerProvider.get(),
        swipeHandlerProvider.get(),
        activeCardReaderProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static entry point that does the same thing as the public constructor.
   */
  public static BillManualCardEntryProcessingStarter_Factory create(
      Provider<Transaction> transactionProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Analytics> analyticsProvider) {
    return new BillManualCardEntryProcessingStarter_Factory(
        transactionProvider,
        x2ScreenRunnerProvider,
        swipeHandlerProvider,
        activeCardReaderProvider,
        analyticsProvider);
  }

  public static BillManualCardEntryProcessingStarter newInstance(
      Transaction transaction,
      MaybeX2SellerScreenRunner x2ScreenRunner,
      SwipeHandler swipeHandler,
      ActiveCardReader activeCardReader,
      Analytics analytics) {
    // Arguments go straight to the constructor in the order they are received, with no checks
    // here.
    return new BillManualCardEntryProcessingStarter(
        transaction, x2ScreenRunner, swipeHandler, activeCardReader, analytics);
  }
}
