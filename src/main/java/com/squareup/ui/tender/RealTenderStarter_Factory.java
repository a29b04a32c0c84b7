/*
 * Dagger factory that builds RealTenderStarter from one Provider per constructor argument. The
 * constructor only stores the providers. Each get() resolves the eager providers and wraps the
 * Flow, TenderCompleter, SwipeHandler and ReaderIssueScreenRequestSink providers with
 * DoubleCheck.lazy to match the starter's Lazy parameters. create builds the factory, and
 * newInstance builds a starter directly from values that are already resolved. Arguments in every
 * method follow the order of the RealTenderStarter constructor.
 */
package com.squareup.ui.tender;

import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink;
import com.squareup.cashdrawermanager.CashDrawerManager;
import com.squareup.checkoutflow.CheckoutflowConfigFactory;
import com.squareup.checkoutflow.CheckoutflowEventSink;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.payment.Transaction;
import com.squareup.payment.offline.StoreAndForwardPaymentService;
import com.squareup.print.PrinterStations;
import com.squareup.print.TicketAutoIdentifiers;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.ui.AndroidNfcState;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.main.PaymentFlowHistoryFactoryStarter;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.payment.SwipeHandler;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Implements Dagger's Factory, so a component calls get() whenever it needs a starter; the factory
 * keeps no starter instance between calls.
 */
public final class RealTenderStarter_Factory implements Factory<RealTenderStarter> {
  private final Provider<AndroidNfcState> nfcStateProvider;

  /**
   * Kept as a plain Provider and turned into a Lazy only inside get(), so each starter receives
   * its own lazy wrapper.
   */
  private final Provider<Flow> flowProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<CheckoutWorkflowRunner> checkoutWorkflowRunnerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TicketAutoIdentifiers> ticketAutoIdentifiersProvider;

  /**
   * The starter reaches TenderCompleter only through its Lazy, so this provider is not invoked
   * until a tender is first completed.
   */
  private final Provider<TenderCompleter> tenderCompleterProvider;

  private final Provider<BuyerFlowStarter> buyerFlowStarterProvider;

  private final Provider<PosContainer> posContainerProvider;

  private final Provider<PaymentFlowHistoryFactoryStarter>
      paymentFlowHistoryFactoryStarterProvider;

  private final Provider<MaybeX2SellerScreenRunner> maybeX2SellerScreenRunnerProvider;

  /**
   * Invoked only when the starter first handles a successful swipe, through its Lazy.
   */
  private final Provider<SwipeHandler> swipeHandlerProvider;

  private final Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider;

  /**
   * Invoked only when the starter first raises the NFC warning, through its Lazy.
   */
  private final Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider;

  private final Provider<StoreAndForwardPaymentService> storeAndForwardPaymentServiceProvider;

  private final Provider<CheckoutflowConfigFactory> checkoutflowConfigFactoryProvider;

  private final Provider<CheckoutflowEventSink> checkoutflowEventSinkProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<CashDrawerManager> cashDrawerManagementProvider;

  /**
   * Stores the nineteen providers without calling any of them, so no dependency is created before
   * get() runs.
   */
  public RealTenderStarter_Factory(Provider<AndroidNfcState> nfcStateProvider,
      Provider<Flow> flowProvider, Provider<PrinterStations> printerStationsProvider,
      Provider<CheckoutWorkflowRunner> checkoutWorkflowRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<TicketAutoIdentifiers> ticketAutoIdentifiersProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<PaymentFlowHistoryFactoryStarter> paymentFlowHistoryFactoryStarterProvider,
      Provider<MaybeX2SellerScreenRunner> maybeX2SellerScreenRunnerProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<StoreAndForwardPaymentService> storeAndForwardPaymentServiceProvider,
      Provider<CheckoutflowConfigFactory> checkoutflowConfigFactoryProvider,
      Provider<CheckoutflowEventSink> checkoutflowEventSinkProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<CashDrawerManager> cashDrawerManagementProvider) {
    this.nfcStateProvider = nfcStateProvider;
    this.flowProvider = flowProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.checkoutWorkflowRunnerProvider = checkoutWorkflowRunnerProvider;
    this.transactionProvider = transactionProvider;
    this.ticketAutoIdentifiersProvider = ticketAutoIdentifiersProvider;
    this.tenderCompleterProvider = tenderCompleterProvider;
    this.buyerFlowStarterProvider = buyerFlowStarterProvider;
    this.posContainerProvider = posContainerProvider;
    this.paymentFlowHistoryFactoryStarterProvider = paymentFlowHistoryFactoryStarterProvider;
    this.maybeX2SellerScreenRunnerProvider = maybeX2SellerScreenRunnerProvider;
    this.swipeHandlerProvider = swipeHandlerProvider;
    this.paymentProcessingEventSinkProvider = paymentProcessingEventSinkProvider;
    this.readerIssueScreenRequestSinkProvider = readerIssueScreenRequestSinkProvider;
    this.storeAndForwardPaymentServiceProvider = storeAndForwardPaymentServiceProvider;
    this.checkoutflowConfigFactoryProvider = checkoutflowConfigFactoryProvider;
    this.checkoutflowEventSinkProvider = checkoutflowEventSinkProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.cashDrawerManagementProvider = cashDrawerManagementProvider;
  }

  /**
   * Builds a new RealTenderStarter on each call. Fifteen providers are resolved now, while the
   * four Lazy arguments come from DoubleCheck.lazy, which defers the provider call to the first
   * get() on the Lazy and returns that same instance afterwards.
   */
  @Override
  public RealTenderStarter get() {
    // A failure creating an eager dependency therefore surfaces when the starter is built, while a
    // failure in a lazy one surfaces only at its first use inside the starter.
    return newInstance(nfcStateProvider.get(), DoubleCheck.lazy(flowProvider), printerStationsProvider.get(), checkoutWorkflowRunnerProvider.get(), transactionProvider.get(), ticketAutoIdentifiersProvider.get(), DoubleCheck.lazy(tenderCompleterProvider), buyerFlowStarterProvider.get(), posContainerProvider.get(), paymentFlowHistoryFactoryStarterProvider.get(), maybeX2SellerScreenRunnerProvider.get(), DoubleCheck.lazy(swipeHandlerProvider), paymentProcessingEventSinkProvider.get(), DoubleCheck.lazy(readerIssueScreenRequestSinkProvider), storeAndForwardPaymentServiceProvider.get(), checkoutflowConfigFactoryProvider.get(), checkoutflowEventSinkProvider.get(), accountStatusSettingsProvider.get(), cashDrawerManagementProvider.get());
  }

  /**
   * Static entry point that returns a factory over the given providers, the same as calling the
   * constructor.
   */
  public static RealTenderStarter_Factory create(
      Provider<AndroidNfcState> nfcStateProvider,
      Provider<Flow> flowProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<CheckoutWorkflowRunner> checkoutWorkflowRunnerProvider,
      Provider<Transaction> transactionProvider,
      Provider<TicketAutoIdentifiers> ticketAutoIdentifiersProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<PaymentFlowHistoryFactoryStarter> paymentFlowHistoryFactoryStarterProvider,
      Provider<MaybeX2SellerScreenRunner> maybeX2SellerScreenRunnerProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<ReaderIssueScreenRequestSink> readerIssueScreenRequestSinkProvider,
      Provider<StoreAndForwardPaymentService> storeAndForwardPaymentServiceProvider,
      Provider<CheckoutflowConfigFactory> checkoutflowConfigFactoryProvider,
      Provider<CheckoutflowEventSink> checkoutflowEventSinkProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<CashDrawerManager> cashDrawerManagementProvider) {
    return new RealTenderStarter_Factory(nfcStateProvider, flowProvider, printerStationsProvider, checkoutWorkflowRunnerProvider, transactionProvider, ticketAutoIdentifiersProvider, tenderCompleterProvider, buyerFlowStarterProvider, posContainerProvider, paymentFlowHistoryFactoryStarterProvider, maybeX2SellerScreenRunnerProvider, swipeHandlerProvider, paymentProcessingEventSinkProvider, readerIssueScreenRequestSinkProvider, storeAndForwardPaymentServiceProvider, checkoutflowConfigFactoryProvider, checkoutflowEventSinkProvider, accountStatusSettingsProvider, cashDrawerManagementProvider);
  }

  /**
   * Builds a starter from values that are already resolved and passes the four Lazy arguments
   * through unchanged; get() delegates here, so both paths construct starters the same way.
   */
  public static RealTenderStarter newInstance(AndroidNfcState nfcState, Lazy<Flow> flow, PrinterStations printerStations, CheckoutWorkflowRunner checkoutWorkflowRunner, Transaction transaction, TicketAutoIdentifiers ticketAutoIdentifiers, Lazy<TenderCompleter> tenderCompleter, BuyerFlowStarter buyerFlowStarter, PosContainer posContainer, PaymentFlowHistoryFactoryStarter paymentFlowHistoryFactoryStarter, MaybeX2SellerScreenRunner maybeX2SellerScreenRunner, Lazy<SwipeHandler> swipeHandler, PaymentProcessingEventSink paymentProcessingEventSink, Lazy<ReaderIssueScreenRequestSink> readerIssueScreenRequestSink, StoreAndForwardPaymentService storeAndForwardPaymentService, CheckoutflowConfigFactory checkoutflowConfigFactory, CheckoutflowEventSink checkoutflowEventSink, AccountStatusSettings accountStatusSettings, CashDrawerManager cashDrawerManagement) {
    return new RealTenderStarter(nfcState, flow, printerStations, checkoutWorkflowRunner, transaction, ticketAutoIdentifiers, tenderCompleter, buyerFlowStarter, posContainer, paymentFlowHistoryFactoryStarter, maybeX2SellerScreenRunner, swipeHandler, paymentProcessingEventSink, readerIssueScreenRequestSink, storeAndForwardPaymentService, checkoutflowConfigFactory, checkoutflowEventSink, accountStatusSettings, cashDrawerManagement);
  }
}
