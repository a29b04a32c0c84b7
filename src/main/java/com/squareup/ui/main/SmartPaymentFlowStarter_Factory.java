/*
 * Builds SmartPaymentFlowStarter objects for Dagger by holding one Provider for each of the
 * thirteen constructor dependencies. Each get() call asks every provider for a value in a fixed
 * order and passes the results to newInstance, which calls the constructor. create builds the
 * factory with the same providers, and newInstance builds a starter directly from values that are
 * already resolved. The factory keeps nothing between calls, so whether two starters share a
 * dependency depends only on what each provider returns.
 */
package com.squareup.ui.main;

import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.ReaderHudManager;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.container.GlassConfirmController;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.log.ReaderEventLogger;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.ui.buyer.BuyerFlowStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartPaymentFlowStarter_Factory implements Factory<SmartPaymentFlowStarter> {
  /**
   * Providers are stored here and only asked for values inside get(), so building the factory does
   * not resolve any dependency.
   */
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<GlassConfirmController> glassConfirmControllerProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<ReaderHudManager> readerHudManagerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<ReaderEventLogger> readerEventLoggerProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<BuyerFlowStarter> buyerFlowStarterProvider;

  /**
   * Only stores the providers. The parameter order is the same one that get(), create and
   * newInstance use, which lines each provider up with its constructor argument.
   */
  public SmartPaymentFlowStarter_Factory(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<Transaction> transactionProvider,
      Provider<GlassConfirmController> glassConfirmControllerProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider) {
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.transactionProvider = transactionProvider;
    this.glassConfirmControllerProvider = glassConfirmControllerProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.readerHudManagerProvider = readerHudManagerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.readerEventLoggerProvider = readerEventLoggerProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.buyerFlowStarterProvider = buyerFlowStarterProvider;
  }

  /**
   * Resolves all thirteen providers on every call, in the order they are listed. A provider with
   * side effects therefore runs once per call, in that sequence.
   */
  @Override
  public SmartPaymentFlowStarter get() {
    // newInstance always uses new, so each get() returns a distinct SmartPaymentFlowStarter even
    // when the providers return shared objects.
    return newInstance(
        activeCardReaderProvider.get(),
        dippedCardTrackerProvider.get(),
        transactionProvider.get(),
        glassConfirmControllerProvider.get(),
        hudToasterProvider.get(),
        readerHudManagerProvider.get(),
        connectivityMonitorProvider.get(),
        offlineModeMonitorProvider.get(),
        readerEventLoggerProvider.get(),
        tenderFactoryProvider.get(),
        paymentCounterProvider.get(),
        tenderInEditProvider.get(),
        buyerFlowStarterProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It holds on to the
   * providers without calling any of them.
   */
  public static SmartPaymentFlowStarter_Factory create(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<Transaction> transactionProvider,
      Provider<GlassConfirmController> glassConfirmControllerProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<ReaderHudManager> readerHudManagerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider) {
    return new SmartPaymentFlowStarter_Factory(
        activeCardReaderProvider,
        dippedCardTrackerProvider,
        transactionProvider,
        glassConfirmControllerProvider,
        hudToasterProvider,
        readerHudManagerProvider,
        connectivityMonitorProvider,
        offlineModeMonitorProvider,
        readerEventLoggerProvider,
        tenderFactoryProvider,
        paymentCounterProvider,
        tenderInEditProvider,
        buyerFlowStarterProvider);
  }

  /**
   * Skips the providers entirely: callers pass already-resolved objects, which go straight to the
   * constructor in the same order, with no null checks here.
   */
  public static SmartPaymentFlowStarter newInstance(
      ActiveCardReader activeCardReader,
      DippedCardTracker dippedCardTracker,
      Transaction transaction,
      GlassConfirmController glassConfirmController,
      HudToaster hudToaster,
      ReaderHudManager readerHudManager,
      ConnectivityMonitor connectivityMonitor,
      OfflineModeMonitor offlineModeMonitor,
      ReaderEventLogger readerEventLogger,
      TenderFactory tenderFactory,
      PaymentCounter paymentCounter,
      TenderInEdit tenderInEdit,
      BuyerFlowStarter buyerFlowStarter) {
    return new SmartPaymentFlowStarter(
        activeCardReader,
        dippedCardTracker,
        transaction,
        glassConfirmController,
        hudToaster,
        readerHudManager,
        connectivityMonitor,
        offlineModeMonitor,
        readerEventLogger,
        tenderFactory,
        paymentCounter,
        tenderInEdit,
        buyerFlowStarter);
  }
}
