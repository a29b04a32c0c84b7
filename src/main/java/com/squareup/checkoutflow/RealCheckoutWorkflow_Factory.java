/*
 * Supplies RealCheckoutWorkflow instances to dependency injection from twenty-five providers, one
 * per constructor argument. The constructor and create() only store the providers, and the work
 * happens in get(). get() resolves twenty-one providers at once and wraps the other four with
 * DoubleCheck.lazy: the change HUD toaster, tender services, the tender payment result handler and
 * TenderPaymentV2Workflow. Those four are looked up only when the workflow first asks for them.
 * newInstance is the shared end point that calls the constructor, and callers can use it on its
 * own with ready-made values and Lazy wrappers.
 */
package com.squareup.checkoutflow;

import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadBus;
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.checkoutflow.core.orderbillfallback.OrderFallbackErrorNotifier;
import com.squareup.checkoutflow.core.ordersspike.OrderPaymentRunnerWorkflow;
import com.squareup.checkoutflow.orderbillpaymentfork.BillsToOrdersConverter;
import com.squareup.checkoutflow.orderbillpaymentfork.PaymentProcessDecider;
import com.squareup.checkoutflow.separatetender.SeparateTenderV2Workflow;
import com.squareup.loyaltycheckin.LoyaltyFrontOfTransactionEvents;
import com.squareup.loyaltycheckin.LoyaltySellerCartBannerFormatter;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.ChangeHudToaster;
import com.squareup.tenderpayment.ManualCardEntryScreenDataHelper;
import com.squareup.tenderpayment.TenderPaymentResultHandler;
import com.squareup.tenderpayment.TenderPaymentV2Workflow;
import com.squareup.tenderpayment.TenderServices;
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedWorkflow;
import com.squareup.tenderpayment.separatetender.SeparateTenderHandler;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.TransactionMetrics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCheckoutWorkflow_Factory implements Factory<RealCheckoutWorkflow> {
  /**
   * Each field keeps a provider rather than a value, so the factory holds no checkout state and
   * can serve any number of get() calls.
   */
  private final Provider<BadBus> badBusProvider;

  private final Provider<Transaction> transactionProvider;

  /**
   * Resolved lazily: get() passes DoubleCheck.lazy of this provider, so the toaster is fetched
   * only when the workflow calls get() on its Lazy, and that Lazy then reuses it.
   */
  private final Provider<ChangeHudToaster> changeHudToasterProvider;

  /**
   * Also wrapped lazily, and each workflow built by get() gets its own Lazy, so two workflows each
   * trigger a separate lookup unless the provider is scoped.
   */
  private final Provider<TenderServices> tenderServicesProvider;

  /**
   * Third of the four lazily resolved inputs; its provider is not called while the workflow is
   * being constructed.
   */
  private final Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider;

  private final Provider<PosContainer> posContainerProvider;

  /**
   * Last of the lazily resolved inputs, wrapped like the three above; every other field is
   * resolved eagerly in get().
   */
  private final Provider<TenderPaymentV2Workflow> tenderPaymentV2WorkflowProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Resolved eagerly in get(). BlockedByBuyerFacingDisplayWorkflow_Factory in this package builds
   * this type from a Formatter<Money>.
   */
  private final Provider<BlockedByBuyerFacingDisplayWorkflow> blockedByBuyerFacingDisplayWorkflowProvider;

  private final Provider<LoyaltySellerCartBannerFormatter> loyaltySellerCartBannerFormatterProvider;

  private final Provider<LoyaltyFrontOfTransactionEvents> loyaltyFrontOfTransactionEventsProvider;

  private final Provider<SeparateTenderHandler> separateTenderHandlerProvider;

  private final Provider<SeparateTenderV2Workflow> separateTenderV2WorkflowProvider;

  private final Provider<PaymentProcessDecider> paymentProcessDeciderProvider;

  private final Provider<OrderFallbackErrorNotifier> orderFallbackErrorNotifierProvider;

  private final Provider<OrderPaymentRunnerWorkflow> orderPaymentRunnerWorkflowProvider;

  private final Provider<BillsToOrdersConverter> billsToOrdersConverterProvider;

  /**
   * Requested by its concrete class name; RealCheckoutflowEventSink_Factory in this package builds
   * that type with no arguments, a new object per call.
   */
  private final Provider<RealCheckoutflowEventSink> realCheckoutflowEventSinkProvider;

  private final Provider<SoloSellerCashReceivedWorkflow> soloSellerCashReceivedWorkflowProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  private final Provider<ManualCardEntryScreenDataHelper> manualCardEntryScreenDataHelperProvider;

  /**
   * Typed as CheckoutSettingConfigurationsFactory, so whichever binding supplies it decides the
   * implementation; this factory does not pick one.
   */
  private final Provider<CheckoutSettingConfigurationsFactory> checkoutSettingConfigurationsFactoryProvider;

  private final Provider<TransactionMetrics> transactionMetricsProvider;

  /**
   * Only assigns the fields: no provider is called and no null check is made, so a null provider
   * surfaces as a NullPointerException from get().
   */
  public RealCheckoutWorkflow_Factory(Provider<BadBus> badBusProvider,
      Provider<Transaction> transactionProvider,
      Provider<ChangeHudToaster> changeHudToasterProvider,
      Provider<TenderServices> tenderServicesProvider,
      Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<TenderPaymentV2Workflow> tenderPaymentV2WorkflowProvider,
      Provider<Features> featuresProvider,
      Provider<BlockedByBuyerFacingDisplayWorkflow> blockedByBuyerFacingDisplayWorkflowProvider,
      Provider<LoyaltySellerCartBannerFormatter> loyaltySellerCartBannerFormatterProvider,
      Provider<LoyaltyFrontOfTransactionEvents> loyaltyFrontOfTransactionEventsProvider,
      Provider<SeparateTenderHandler> separateTenderHandlerProvider,
      Provider<SeparateTenderV2Workflow> separateTenderV2WorkflowProvider,
      Provider<PaymentProcessDecider> paymentProcessDeciderProvider,
      Provider<OrderFallbackErrorNotifier> orderFallbackErrorNotifierProvider,
      Provider<OrderPaymentRunnerWorkflow> orderPaymentRunnerWorkflowProvider,
      Provider<BillsToOrdersConverter> billsToOrdersConverterProvider,
      Provider<RealCheckoutflowEventSink> realCheckoutflowEventSinkProvider,
      Provider<SoloSellerCashReceivedWorkflow> soloSellerCashReceivedWorkflowProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<ManualCardEntryScreenDataHelper> manualCardEntryScreenDataHelperProvider,
      Provider<CheckoutSettingConfigurationsFactory> checkoutSettingConfigurationsFactoryProvider,
      Provider<TransactionMetrics> transactionMetricsProvider) {
    this.badBusProvider = badBusProvider;
    this.transactionProvider = transactionProvider;
    this.changeHudToasterProvider = changeHudToasterProvider;
    this.tenderServicesProvider = tenderServicesProvider;
    this.tenderPaymentResultHandlerProvider = tenderPaymentResultHandlerProvider;
    this.posContainerProvider = posContainerProvider;
    this.tenderPaymentV2WorkflowProvider = tenderPaymentV2WorkflowProvider;
    this.featuresProvider = featuresProvider;
    this.blockedByBuyerFacingDisplayWorkflowProvider = blockedByBuyerFacingDisplayWorkflowProvider;
    this.loyaltySellerCartBannerFormatterProvider = loyaltySellerCartBannerFormatterProvider;
    this.loyaltyFrontOfTransactionEventsProvider = loyaltyFrontOfTransactionEventsProvider;
    this.separateTenderHandlerProvider = separateTenderHandlerProvider;
    this.separateTenderV2WorkflowProvider = separateTenderV2WorkflowProvider;
    this.paymentProcessDeciderProvider = paymentProcessDeciderProvider;
    this.orderFallbackErrorNotifierProvider = orderFallbackErrorNotifierProvider;
    this.orderPaymentRunnerWorkflowProvider = orderPaymentRunnerWorkflowProvider;
    this.billsToOrdersConverterProvider = billsToOrdersConverterProvider;
    this.realCheckoutflowEventSinkProvider = realCheckoutflowEventSinkProvider;
    this.soloSellerCashReceivedWorkflowProvider = soloSellerCashReceivedWorkflowProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.manualCardEntryScreenDataHelperProvider = manualCardEntryScreenDataHelperProvider;
    this.checkoutSettingConfigurationsFactoryProvider = checkoutSettingConfigurationsFactoryProvider;
    this.transactionMetricsProvider = transactionMetricsProvider;
  }

  @Override
  public RealCheckoutWorkflow get() {
    // Java evaluates arguments left to right, so the eager providers run in this order, and the
    // lazy wrappers call nothing yet. For example, an exception from featuresProvider.get() comes
    // after the bad bus, transaction and pos container have been resolved, and no workflow is
    // returned. Each successful call creates a new RealCheckoutWorkflow with new Lazy wrappers.
    return newInstance(badBusProvider.get(), transactionProvider.get(), DoubleCheck.lazy(changeHudToasterProvider), DoubleCheck.lazy(tenderServicesProvider), DoubleCheck.lazy(tenderPaymentResultHandlerProvider), posContainerProvider.get(), DoubleCheck.lazy(tenderPaymentV2WorkflowProvider), featuresProvider.get(), blockedByBuyerFacingDisplayWorkflowProvider.get(), loyaltySellerCartBannerFormatterProvider.get(), loyaltyFrontOfTransactionEventsProvider.get(), separateTenderHandlerProvider.get(), separateTenderV2WorkflowProvider.get(), paymentProcessDeciderProvider.get(), orderFallbackErrorNotifierProvider.get(), orderPaymentRunnerWorkflowProvider.get(), billsToOrdersConverterProvider.get(), realCheckoutflowEventSinkProvider.get(), soloSellerCashReceivedWorkflowProvider.get(), accountStatusSettingsProvider.get(), analyticsProvider.get(), checkoutInformationEventLoggerProvider.get(), manualCardEntryScreenDataHelperProvider.get(), checkoutSettingConfigurationsFactoryProvider.get(), transactionMetricsProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is resolved until get() is called on the returned
   * factory.
   */
  public static RealCheckoutWorkflow_Factory create(Provider<BadBus> badBusProvider,
      Provider<Transaction> transactionProvider,
      Provider<ChangeHudToaster> changeHudToasterProvider,
      Provider<TenderServices> tenderServicesProvider,
      Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<TenderPaymentV2Workflow> tenderPaymentV2WorkflowProvider,
      Provider<Features> featuresProvider,
      Provider<BlockedByBuyerFacingDisplayWorkflow> blockedByBuyerFacingDisplayWorkflowProvider,
      Provider<LoyaltySellerCartBannerFormatter> loyaltySellerCartBannerFormatterProvider,
      Provider<LoyaltyFrontOfTransactionEvents> loyaltyFrontOfTransactionEventsProvider,
      Provider<SeparateTenderHandler> separateTenderHandlerProvider,
      Provider<SeparateTenderV2Workflow> separateTenderV2WorkflowProvider,
      Provider<PaymentProcessDecider> paymentProcessDeciderProvider,
      Provider<OrderFallbackErrorNotifier> orderFallbackErrorNotifierProvider,
      Provider<OrderPaymentRunnerWorkflow> orderPaymentRunnerWorkflowProvider,
      Provider<BillsToOrdersConverter> billsToOrdersConverterProvider,
      Provider<RealCheckoutflowEventSink> realCheckoutflowEventSinkProvider,
      Provider<SoloSellerCashReceivedWorkflow> soloSellerCashReceivedWorkflowProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<ManualCardEntryScreenDataHelper> manualCardEntryScreenDataHelperProvider,
      Provider<CheckoutSettingConfigurationsFactory> checkoutSettingConfigurationsFactoryProvider,
      Provider<TransactionMetrics> transactionMetricsProvider) {
    return new RealCheckoutWorkflow_Factory(badBusProvider, transactionProvider, changeHudToasterProvider, tenderServicesProvider, tenderPaymentResultHandlerProvider, posContainerProvider, tenderPaymentV2WorkflowProvider, featuresProvider, blockedByBuyerFacingDisplayWorkflowProvider, loyaltySellerCartBannerFormatterProvider, loyaltyFrontOfTransactionEventsProvider, separateTenderHandlerProvider, separateTenderV2WorkflowProvider, paymentProcessDeciderProvider, orderFallbackErrorNotifierProvider, orderPaymentRunnerWorkflowProvider, billsToOrdersConverterProvider, realCheckoutflowEventSinkProvider, soloSellerCashReceivedWorkflowProvider, accountStatusSettingsProvider, analyticsProvider, checkoutInformationEventLoggerProvider, manualCardEntryScreenDataHelperProvider, checkoutSettingConfigurationsFactoryProvider, transactionMetricsProvider);
  }

  /**
   * Takes the four lazily resolved inputs as dagger.Lazy, so callers using this directly must
   * supply Lazy wrappers, such as those from DoubleCheck.lazy, rather than plain values.
   */
  public static RealCheckoutWorkflow newInstance(BadBus badBus, Transaction transaction,
      Lazy<ChangeHudToaster> changeHudToaster, Lazy<TenderServices> tenderServices,
      Lazy<TenderPaymentResultHandler> tenderPaymentResultHandler, PosContainer posContainer,
      Lazy<TenderPaymentV2Workflow> tenderPaymentV2Workflow, Features features,
      BlockedByBuyerFacingDisplayWorkflow blockedByBuyerFacingDisplayWorkflow,
      LoyaltySellerCartBannerFormatter loyaltySellerCartBannerFormatter,
      LoyaltyFrontOfTransactionEvents loyaltyFrontOfTransactionEvents,
      SeparateTenderHandler separateTenderHandler,
      SeparateTenderV2Workflow separateTenderV2Workflow,
      PaymentProcessDecider paymentProcessDecider,
      OrderFallbackErrorNotifier orderFallbackErrorNotifier,
      OrderPaymentRunnerWorkflow orderPaymentRunnerWorkflow,
      BillsToOrdersConverter billsToOrdersConverter,
      RealCheckoutflowEventSink realCheckoutflowEventSink,
      SoloSellerCashReceivedWorkflow soloSellerCashReceivedWorkflow,
      AccountStatusSettings accountStatusSettings, Analytics analytics,
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      ManualCardEntryScreenDataHelper manualCardEntryScreenDataHelper,
      CheckoutSettingConfigurationsFactory checkoutSettingConfigurationsFactory,
      TransactionMetrics transactionMetrics) {
    // Arguments are passed in parameter order, which is also the order in which get() resolves
    // them.
    return new RealCheckoutWorkflow(badBus, transaction, changeHudToaster, tenderServices, tenderPaymentResultHandler, posContainer, tenderPaymentV2Workflow, features, blockedByBuyerFacingDisplayWorkflow, loyaltySellerCartBannerFormatter, loyaltyFrontOfTransactionEvents, separateTenderHandler, separateTenderV2Workflow, paymentProcessDecider, orderFallbackErrorNotifier, orderPaymentRunnerWorkflow, billsToOrdersConverter, realCheckoutflowEventSink, soloSellerCashReceivedWorkflow, accountStatusSettings, analytics, checkoutInformationEventLogger, manualCardEntryScreenDataHelper, checkoutSettingConfigurationsFactory, transactionMetrics);
  }
}
