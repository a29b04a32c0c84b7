/*
 * Assembles a DefaultTenderCompleter for Dagger from twenty-three dependency providers. The
 * constructor and the static create() only store the providers, so building this factory resolves
 * nothing. Each get() call asks every provider for a value and passes the results to newInstance,
 * which calls the DefaultTenderCompleter constructor directly. The field list, both
 * provider-taking signatures, the get() argument list and the newInstance signature follow one
 * shared order. Adding, removing or reordering a dependency therefore means editing all of them
 * together, keeping each position aligned with the DefaultTenderCompleter constructor.
 */
package com.squareup.tenderpayment;

import com.squareup.analytics.Analytics;
import com.squareup.api.ApiTransactionController;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cashdrawer.CashDrawerTracker;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.loyalty.LoyaltySettings;
import com.squareup.payment.PaymentAccuracyLogger;
import com.squareup.payment.PostReceiptOperations;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.receipt.ReceiptSender;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.ui.tender.SynchronousLocalPaymentPresenter;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.ui.seller.InstrumentOnFileSellerWorkflow;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can ask it for a DefaultTenderCompleter on
 * demand. Every field is final and set once in the constructor, so an instance never changes after
 * it is built and holds no other state.
 */
public final class DefaultTenderCompleter_Factory implements Factory<DefaultTenderCompleter> {
  /**
   * One provider is kept per constructor dependency instead of the resolved value, so resolution
   * is deferred until get() runs. Whether a provider hands back a fresh object or a shared one on
   * each call is decided by that provider's binding, not by this class.
   */
  private final Provider<ActiveCardReader> activeCardReaderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<CashDrawerTracker> cashDrawerTrackerProvider;

  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<InstrumentOnFileSellerWorkflow> instrumentOnFileSellerWorkflowProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<PostReceiptOperations> postReceiptOperationsProvider;

  private final Provider<ReceiptSender> receiptSenderProvider;

  /**
   * Despite its generic name, this provider supplies AccountStatusSettings. It feeds the parameter
   * named settings in newInstance, so match on type rather than on name when tracing it.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider;

  private final Provider<SynchronousLocalPaymentPresenter> synchronousLocalPaymentPresenterProvider;

  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TransactionMetrics> transactionMetricsProvider;

  private final Provider<TipDeterminerFactory> tipDeterminerFactoryProvider;

  /**
   * This provider supplies an OrderPrintingDispatcher and feeds the printingDispatcher parameter.
   * Its name is shorter than its type, so search for the type when following where it comes from.
   */
  private final Provider<OrderPrintingDispatcher> printingDispatcherProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider;

  private final Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider;

  /**
   * Only copies each provider into its matching field without calling get() on any of them.
   * Constructing the factory can therefore never trigger dependency creation, and it cannot fail
   * because some dependency is not yet available.
   */
  public DefaultTenderCompleter_Factory(Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<CashDrawerTracker> cashDrawerTrackerProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<InstrumentOnFileSellerWorkflow> instrumentOnFileSellerWorkflowProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<PostReceiptOperations> postReceiptOperationsProvider,
      Provider<ReceiptSender> receiptSenderProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<SynchronousLocalPaymentPresenter> synchronousLocalPaymentPresenterProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<Transaction> transactionProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<OrderPrintingDispatcher> printingDispatcherProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider) {
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.cashDrawerTrackerProvider = cashDrawerTrackerProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.customerManagementSettingsProvider = customerManagementSettingsProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.instrumentOnFileSellerWorkflowProvider = instrumentOnFileSellerWorkflowProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.postReceiptOperationsProvider = postReceiptOperationsProvider;
    this.receiptSenderProvider = receiptSenderProvider;
    this.settingsProvider = settingsProvider;
    this.skipReceiptScreenSettingsProvider = skipReceiptScreenSettingsProvider;
    this.synchronousLocalPaymentPresenterProvider = synchronousLocalPaymentPresenterProvider;
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.transactionProvider = transactionProvider;
    this.transactionMetricsProvider = transactionMetricsProvider;
    this.tipDeterminerFactoryProvider = tipDeterminerFactoryProvider;
    this.printingDispatcherProvider = printingDispatcherProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.paymentAccuracyLoggerProvider = paymentAccuracyLoggerProvider;
    this.paymentProcessingEventSinkProvider = paymentProcessingEventSinkProvider;
  }

  /**
   * Resolves every provider once per call and builds a new completer from the results. Java
   * evaluates arguments left to right, so the providers are queried in the listed order, from
   * activeCardReaderProvider to paymentProcessingEventSinkProvider. If one of them throws, the
   * ones after it are never queried and no completer is created; the exception reaches the caller
   * unchanged.
   */
  @Override
  public DefaultTenderCompleter get() {
    return newInstance(activeCardReaderProvider.get(), analyticsProvider.get(), apiTransactionControllerProvider.get(), cashDrawerTrackerProvider.get(), checkoutInformationEventLoggerProvider.get(), customerManagementSettingsProvider.get(), nfcProcessorProvider.get(), instrumentOnFileSellerWorkflowProvider.get(), passcodeEmployeeManagementProvider.get(), postReceiptOperationsProvider.get(), receiptSenderProvider.get(), settingsProvider.get(), skipReceiptScreenSettingsProvider.get(), synchronousLocalPaymentPresenterProvider.get(), tenderFactoryProvider.get(), tenderInEditProvider.get(), transactionProvider.get(), transactionMetricsProvider.get(), tipDeterminerFactoryProvider.get(), printingDispatcherProvider.get(), loyaltySettingsProvider.get(), paymentAccuracyLoggerProvider.get(), paymentProcessingEventSinkProvider.get());
  }

  /**
   * Static entry point used by the wiring code in place of the constructor. It returns a new
   * factory on every call, with no caching. The providers are passed through in the same positions
   * the constructor expects.
   */
  public static DefaultTenderCompleter_Factory create(
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<CashDrawerTracker> cashDrawerTrackerProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<CustomerManagementSettings> customerManagementSettingsProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<InstrumentOnFileSellerWorkflow> instrumentOnFileSellerWorkflowProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<PostReceiptOperations> postReceiptOperationsProvider,
      Provider<ReceiptSender> receiptSenderProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<SynchronousLocalPaymentPresenter> synchronousLocalPaymentPresenterProvider,
      Provider<TenderFactory> tenderFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<Transaction> transactionProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<TipDeterminerFactory> tipDeterminerFactoryProvider,
      Provider<OrderPrintingDispatcher> printingDispatcherProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider) {
    return new DefaultTenderCompleter_Factory(activeCardReaderProvider, analyticsProvider, apiTransactionControllerProvider, cashDrawerTrackerProvider, checkoutInformationEventLoggerProvider, customerManagementSettingsProvider, nfcProcessorProvider, instrumentOnFileSellerWorkflowProvider, passcodeEmployeeManagementProvider, postReceiptOperationsProvider, receiptSenderProvider, settingsProvider, skipReceiptScreenSettingsProvider, synchronousLocalPaymentPresenterProvider, tenderFactoryProvider, tenderInEditProvider, transactionProvider, transactionMetricsProvider, tipDeterminerFactoryProvider, printingDispatcherProvider, loyaltySettingsProvider, paymentAccuracyLoggerProvider, paymentProcessingEventSinkProvider);
  }

  /**
   * Builds a completer from values that are already resolved, with no providers involved. Code
   * that holds the dependencies directly can use it to bypass the Dagger graph. It adds no checks
   * or defaults of its own, so whatever arguments arrive, null included, go straight to the
   * DefaultTenderCompleter constructor.
   */
  public static DefaultTenderCompleter newInstance(ActiveCardReader activeCardReader,
      Analytics analytics, ApiTransactionController apiTransactionController,
      CashDrawerTracker cashDrawerTracker,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      CustomerManagementSettings customerManagementSettings, NfcProcessor nfcProcessor,
      InstrumentOnFileSellerWorkflow instrumentOnFileSellerWorkflow,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      PostReceiptOperations postReceiptOperations, ReceiptSender receiptSender,
      AccountStatusSettings settings, SkipReceiptScreenSettings skipReceiptScreenSettings,
      SynchronousLocalPaymentPresenter synchronousLocalPaymentPresenter,
      TenderFactory tenderFactory, TenderInEdit tenderInEdit, Transaction transaction,
      TransactionMetrics transactionMetrics, TipDeterminerFactory tipDeterminerFactory,
      OrderPrintingDispatcher printingDispatcher, LoyaltySettings loyaltySettings,
      PaymentAccuracyLogger paymentAccuracyLogger,
      PaymentProcessingEventSink paymentProcessingEventSink) {
    // Argument positions here must match the DefaultTenderCompleter constructor's parameter order
    // exactly, because this call is the only place the two lists are joined.
    return new DefaultTenderCompleter(activeCardReader, analytics, apiTransactionController, cashDrawerTracker, checkoutInformationEventLogger, customerManagementSettings, nfcProcessor, instrumentOnFileSellerWorkflow, passcodeEmployeeManagement, postReceiptOperations, receiptSender, settings, skipReceiptScreenSettings, synchronousLocalPaymentPresenter, tenderFactory, tenderInEdit, transaction, transactionMetrics, tipDeterminerFactory, printingDispatcher, loyaltySettings, paymentAccuracyLogger, paymentProcessingEventSink);
  }
}
