/*
 * Dagger factory for RealTenderPaymentResultHandler, holding seventeen providers, one per
 * constructor parameter. The constructor and create only store them. get resolves every provider
 * and passes the values to newInstance in constructor order, returning a new handler each call.
 * newInstance is static and public so generated component code can build the handler from values
 * it already holds. Nothing here checks for null; whatever a provider returns is handed straight
 * on.
 */
package com.squareup.ui.tender;

import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.externalpayments.paywithsquarecash.PayWithCashAppTenderHandler;
import com.squareup.invoicesappletapi.EditInvoiceInTenderRunner;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.CardSellerWorkflow;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.ui.buyer.BuyerFlowStarter;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.errors.PaymentInputHandler;
import com.squareup.ui.payment.SwipeHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * A dagger Factory is also a Provider, so this factory can be passed wherever a Provider of the
 * handler is expected.
 */
public final class RealTenderPaymentResultHandler_Factory implements Factory<RealTenderPaymentResultHandler> {
  /**
   * The seventeen fields mirror the handler constructor's parameters in the same order. Adding or
   * removing a parameter there means the same change to a field here, the constructor, create, get
   * and newInstance.
   */
  private final Provider<Transaction> transactionProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<EditInvoiceInTenderRunner> editInvoiceInTenderRunnerProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<CardSellerWorkflow> cardSellerWorkflowProvider;

  /**
   * Named settingsProvider, matching the handler parameter name settings rather than its type
   * AccountStatusSettings.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<BuyerFlowStarter> buyerFlowStarterProvider;

  private final Provider<SwipeHandler> swipeHandlerProvider;

  /**
   * get resolves this and the buyer flow starter provider for every handler it builds.
   */
  private final Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider;

  private final Provider<PaymentInputHandler> paymentInputHandlerProvider;

  private final Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider;

  private final Provider<TenderCompleter> tenderCompleterProvider;

  private final Provider<PosContainer> posContainerProvider;

  private final Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<PayWithCashAppTenderHandler> payWithCashAppTenderHandlerProvider;

  /**
   * Only assigns providers, so dependency resolution stays lazy: a provider that fails does so
   * when get builds a handler, not when the factory is made.
   */
  public RealTenderPaymentResultHandler_Factory(Provider<Transaction> transactionProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<EditInvoiceInTenderRunner> editInvoiceInTenderRunnerProvider,
      Provider<Flow> flowProvider, Provider<CardSellerWorkflow> cardSellerWorkflowProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<TenderInEdit> tenderInEditProvider, Provider<TenderFactory> tenderFactoryProvider,
      Provider<PayWithCashAppTenderHandler> payWithCashAppTenderHandlerProvider) {
    this.transactionProvider = transactionProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.editInvoiceInTenderRunnerProvider = editInvoiceInTenderRunnerProvider;
    this.flowProvider = flowProvider;
    this.cardSellerWorkflowProvider = cardSellerWorkflowProvider;
    this.settingsProvider = settingsProvider;
    this.buyerFlowStarterProvider = buyerFlowStarterProvider;
    this.swipeHandlerProvider = swipeHandlerProvider;
    this.smartPaymentFlowStarterProvider = smartPaymentFlowStarterProvider;
    this.paymentInputHandlerProvider = paymentInputHandlerProvider;
    this.invoicesAppletRunnerProvider = invoicesAppletRunnerProvider;
    this.tenderCompleterProvider = tenderCompleterProvider;
    this.posContainerProvider = posContainerProvider;
    this.paymentProcessingEventSinkProvider = paymentProcessingEventSinkProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.payWithCashAppTenderHandlerProvider = payWithCashAppTenderHandlerProvider;
  }

  /**
   * This class caches nothing, so any sharing of one handler instance has to come from scoping
   * applied around this factory.
   */
  @Override
  public RealTenderPaymentResultHandler get() {
    // Java evaluates these calls left to right, so providers are resolved in constructor order,
    // transaction first and payWithCashAppTenderHandler last, which matters if any provider has
    // side effects.
    return newInstance(transactionProvider.get(), tenderStarterProvider.get(), editInvoiceInTenderRunnerProvider.get(), flowProvider.get(), cardSellerWorkflowProvider.get(), settingsProvider.get(), buyerFlowStarterProvider.get(), swipeHandlerProvider.get(), smartPaymentFlowStarterProvider.get(), paymentInputHandlerProvider.get(), invoicesAppletRunnerProvider.get(), tenderCompleterProvider.get(), posContainerProvider.get(), paymentProcessingEventSinkProvider.get(), tenderInEditProvider.get(), tenderFactoryProvider.get(), payWithCashAppTenderHandlerProvider.get());
  }

  /**
   * Returns the same factory as the public constructor with the same arguments.
   */
  public static RealTenderPaymentResultHandler_Factory create(
      Provider<Transaction> transactionProvider, Provider<TenderStarter> tenderStarterProvider,
      Provider<EditInvoiceInTenderRunner> editInvoiceInTenderRunnerProvider,
      Provider<Flow> flowProvider, Provider<CardSellerWorkflow> cardSellerWorkflowProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<BuyerFlowStarter> buyerFlowStarterProvider,
      Provider<SwipeHandler> swipeHandlerProvider,
      Provider<SmartPaymentFlowStarter> smartPaymentFlowStarterProvider,
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<TenderInEdit> tenderInEditProvider, Provider<TenderFactory> tenderFactoryProvider,
      Provider<PayWithCashAppTenderHandler> payWithCashAppTenderHandlerProvider) {
    return new RealTenderPaymentResultHandler_Factory(transactionProvider, tenderStarterProvider, editInvoiceInTenderRunnerProvider, flowProvider, cardSellerWorkflowProvider, settingsProvider, buyerFlowStarterProvider, swipeHandlerProvider, smartPaymentFlowStarterProvider, paymentInputHandlerProvider, invoicesAppletRunnerProvider, tenderCompleterProvider, posContainerProvider, paymentProcessingEventSinkProvider, tenderInEditProvider, tenderFactoryProvider, payWithCashAppTenderHandlerProvider);
  }

  /**
   * Takes already resolved values rather than providers, so a caller holding instances can build a
   * handler directly; a new handler is made on every call.
   */
  public static RealTenderPaymentResultHandler newInstance(Transaction transaction,
      TenderStarter tenderStarter, EditInvoiceInTenderRunner editInvoiceInTenderRunner, Flow flow,
      CardSellerWorkflow cardSellerWorkflow, AccountStatusSettings settings,
      BuyerFlowStarter buyerFlowStarter, SwipeHandler swipeHandler,
      SmartPaymentFlowStarter smartPaymentFlowStarter, PaymentInputHandler paymentInputHandler,
      InvoicesAppletRunner invoicesAppletRunner, TenderCompleter tenderCompleter,
      PosContainer posContainer, PaymentProcessingEventSink paymentProcessingEventSink,
      TenderInEdit tenderInEdit, TenderFactory tenderFactory,
      PayWithCashAppTenderHandler payWithCashAppTenderHandler) {
    // Every argument is passed through unchanged, in the same order as received.
    return new RealTenderPaymentResultHandler(transaction, tenderStarter, editInvoiceInTenderRunner, flow, cardSellerWorkflow, settings, buyerFlowStarter, swipeHandler, smartPaymentFlowStarter, paymentInputHandler, invoicesAppletRunner, tenderCompleter, posContainer, paymentProcessingEventSink, tenderInEdit, tenderFactory, payWithCashAppTenderHandler);
  }
}
