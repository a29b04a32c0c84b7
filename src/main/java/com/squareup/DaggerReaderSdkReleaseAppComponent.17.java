package com.squareup;
import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.address.AddressLayoutRunner_Factory;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.applet.NoApplets_Factory;
import com.squareup.badbus.BadBus;
import com.squareup.banklinking.NoBankAccountSettings_Factory;
import com.squareup.buyercheckout.BuyerCartCoordinator_Factory_Factory;
import com.squareup.buyercheckout.PaymentPromptCoordinator_Factory_Factory;
import com.squareup.buyercheckout.TransactionTypeDisplay_Factory;
import com.squareup.buyerterminalcheckout.NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutViewFactoryFactory;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.DipperEventHandler;
import com.squareup.cardreader.dipper.FirmwareUpdateDispatcher;
import com.squareup.cardreader.dipper.FirmwareUpdateScreenHandler_Factory;
import com.squareup.cardreader.dipper.ReaderBatteryStatusHandler_Factory;
import com.squareup.cardreader.dipper.ReaderConnectionEventLogger_Factory;
import com.squareup.cardreader.dipper.ReaderHudConnectionEventHandler_Factory;
import com.squareup.cardreader.dipper.ReaderHudManager_Factory;
import com.squareup.cardreader.dipper.ReaderIssueNavigator_Factory;
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink_Factory;
import com.squareup.cardreader.dipper.ReaderUiEventSink_Factory;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cashdrawer.NoOpCashDrawerTracker_Factory;
import com.squareup.cashdrawermanager.RealCashDrawerManager_Factory;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments_NoOp_Factory;
import com.squareup.cdx.cardreaders.ExternalModule_Companion_SpeRestartCheckerFactory;
import com.squareup.checkout.sideeffects.TransactionCheckoutFlowSideEffects_Factory;
import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayWorkflow_Factory;
import com.squareup.checkoutflow.DefaultCheckoutflowConfigFactory_Factory;
import com.squareup.checkoutflow.RealBlockedByBuyerFacingDisplayViewFactory_Factory;
import com.squareup.checkoutflow.RealCheckoutSettingConfigurationsFactory_Factory;
import com.squareup.checkoutflow.RealCheckoutWorkflow_Factory;
import com.squareup.checkoutflow.RealCheckoutflowEventSink_Factory;
import com.squareup.checkoutflow.cash.RealPayCashViewFactory_Factory;
import com.squareup.checkoutflow.core.complete.RealCheckoutCompleteWorkflow_Factory;
import com.squareup.checkoutflow.core.manualcardentry.RealManualCardEntryWorkflow_Factory;
import com.squareup.checkoutflow.core.orderbillfallback.OrderOrBillFallbackDataStoreController;
import com.squareup.checkoutflow.core.ordersspike.OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory;
import com.squareup.checkoutflow.core.ordersspike.OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory;
import com.squareup.checkoutflow.core.selectpaymentmethod.RealSelectPaymentMethodViewFactory_Factory;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodCoordinator_Factory_Factory;
import com.squareup.checkoutflow.core.signature.impl.RealSignatureWorkflow_Factory;
import com.squareup.checkoutflow.datamodels.payment.MiryoDanglingAuth;
import com.squareup.checkoutflow.emoney.EmoneyViewFactory_Factory;
import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.emoney.miryo.MiryoCancelDialogFactory_Factory_Factory;
import com.squareup.checkoutflow.emoney.miryo.RealEmoneyMiryoWorkflow_Factory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyAddTenderProcessor_Factory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingCancelDialogFactory_Factory_Factory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.checkoutflow.emoney.paymentprocessing.RealEmoneyPaymentProcessingViewFactory;
import com.squareup.checkoutflow.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow_Factory;
import com.squareup.checkoutflow.orderbillpaymentfork.BillPaymentProcessDecider_Factory;
import com.squareup.checkoutflow.orderbillpaymentfork.NoBillsToOrdersConverter_Factory;
import com.squareup.checkoutflow.payother.PayOtherLayoutRunner_Factory_Factory;
import com.squareup.checkoutflow.payother.RealPayOtherViewFactory_Factory;
import com.squareup.checkoutflow.payother.RealPayOtherWorkflow_Factory;
import com.squareup.checkoutflow.readersdkintegration.RealReaderSdkViewFactory;
import com.squareup.checkoutflow.receipt.BillDigitalReceiptSender_Factory;
import com.squareup.checkoutflow.receipt.BillPaperReceiptSender_Factory;
import com.squareup.checkoutflow.receipt.BillReceiptDecliner_Factory;
import com.squareup.checkoutflow.receipt.BillReceiptModule_ProvideReceiptSmsMarketingWorkflowFactory;
import com.squareup.checkoutflow.receipt.BillReceiptModule_ProvideReceiptWorkflowFactory;
import com.squareup.checkoutflow.receipt.RealCheckoutCompleteGlyphData_Factory;
import com.squareup.checkoutflow.receipt.ReceiptReaderHandler_Factory;
import com.squareup.checkoutflow.receipt.ReceiptService;
import com.squareup.checkoutflow.receipt.YieldToFlowWorker_Factory;
import com.squareup.checkoutflow.receipttutorial.ReceiptTutorialModule_ProvideReceiptTutorialFactory;
import com.squareup.checkoutflow.selecttender.RealSelectTenderViewFactory_Factory;
import com.squareup.checkoutflow.selecttender.SelectTenderCoordinator_Factory_Factory;
import com.squareup.checkoutflow.separatetender.RealSeparateTenderV2Workflow_Factory;
import com.squareup.checkoutflow.separatetender.RealSeparateTenderViewFactory_Factory;
import com.squareup.checkoutflow.separatetender.SeparateCustomEvenCoordinator_Factory_Factory;
import com.squareup.checkoutflow.separatetender.SeparateTenderCoordinator_Factory_Factory;
import com.squareup.checkoutflow.workflowrunner.RealCheckoutWorkflowRunner_Factory;
import com.squareup.cnp.CnpFeesMessageHelper_Factory;
import com.squareup.cnp.LinkSpanDataHelper_Factory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.externalpayments.paywithsquarecash.NoOpCashAppAuthWorklow_Factory;
import com.squareup.externalpayments.paywithsquarecash.NoOpCashAppPaymentModule_BindCashAppAuthWorkflowFactory;
import com.squareup.externalpayments.paywithsquarecash.NoOpCashAppPaymentModule_BindCashAppStateFactory;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.loyalty.NoLoyaltySettings_Factory;
import com.squareup.loyalty.enrollment.NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentWorkflowFactory;
import com.squareup.loyaltycheckin.LoyaltyFrontOfTransactionEvents_Factory;
import com.squareup.loyaltycheckin.impl.noop.NoopLoyaltySellerCartBannerFormatter_Factory;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyLocaleFormatter_Factory;
import com.squareup.onlinestore.restrictions.OnlineStoreRestrictions;
import com.squareup.payment.BillPayment;
import com.squareup.payment.InvoicePayment;
import com.squareup.payment.PaymentFlowTaskProvider;
import com.squareup.payment.offline.EnqueueStoredPaymentRunner_Factory;
import com.squareup.permissions.EmployeeCacheUpdater;
import com.squareup.permissions.ui.NoLockScreenMonitor_Factory;
import com.squareup.print.PrinterScoutScheduler;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.payload.TicketPayload;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.receiving.FailureMessageFactory_Factory;
import com.squareup.register.tutorial.TutorialPresenter_Factory;
import com.squareup.register.tutorial.TutorialScreenEmitter_NoOpTutorialScreenEmitter_Factory;
import com.squareup.register.widgets.LegacyNohoDatePickerRunner_Factory;
import com.squareup.register.widgets.NohoDurationPickerRunner_Factory;
import com.squareup.rootview.NoAppletDrawerRootViewSetup_Factory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideDipperUiErrorTypeSelectorFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory;
import com.squareup.sdk.reader.authorization.ReaderSdkLogoutListener_Factory;
import com.squareup.sdk.reader.checkout.ReaderSdkTenderOptionListsFactory_Factory;
import com.squareup.secure.SecureScopeManager_Factory;
import com.squareup.server.DamagedReaderService;
import com.squareup.server.ReportCoredumpService;
import com.squareup.server.SessionExpiredHandler;
import com.squareup.server.address.AddressService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.skipreceiptscreen.NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory;
import com.squareup.sonicbranding.RealSonicBrandingAudioPlayer_Factory;
import com.squareup.tenderpayment.CardOnFileSummaryFactory_Factory;
import com.squareup.tenderpayment.NfcStateFactory_Factory;
import com.squareup.tenderpayment.ReaderSessionIdGenerator_Factory;
import com.squareup.tenderpayment.RealManualCardEntryScreenDataHelper_Factory;
import com.squareup.tenderpayment.RealPaymentViewFactory_Factory;
import com.squareup.tenderpayment.RealReaderStateWorkflow_Factory;
import com.squareup.tenderpayment.RealReaderTenderPaymentWorkflow_Factory;
import com.squareup.tenderpayment.TenderPaymentWorkflow_Factory;
import com.squareup.tenderpayment.TenderSettingsFactory_Factory;
import com.squareup.tenderpayment.TenderSettingsManager_Factory;
import com.squareup.tenderpayment.invoices.NoInvoiceTenderSetting_Factory;
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedLayoutRunner_Factory_Factory;
import com.squareup.tenderpayment.sellercashreceived.SoloSellerCashReceivedWorkflow_Factory;
import com.squareup.tenderpayment.separatetender.RealSeparateTenderHandler_Factory;
import com.squareup.text.Formatter;
import com.squareup.text.PercentageFormatterFactory_Factory;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.text.RateFormatter_Factory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.tickets.NoTickets;
import com.squareup.tickets.NoTicketsModule_ProvideSweeperManagerFactory;
import com.squareup.tutorialv2.NoopTutorialCore_Factory;
import com.squareup.ui.MainActivityBackHandler_ThrowOnBack_Factory;
import com.squareup.ui.NfcProcessor_Factory;
import com.squareup.ui.RealDisplaysWarningScreen_Factory;
import com.squareup.ui.RealSoftInputPresenter_Factory;
import com.squareup.ui.StatusBarHelper_Factory;
import com.squareup.ui.buyer.BillPaymentTypeInfo_Factory;
import com.squareup.ui.buyer.BuyerAmountTextProvider_Factory;
import com.squareup.ui.buyer.addcard.CustomersShowAddCardConfiguration_Factory;
import com.squareup.ui.buyer.checkoutcomplete.RealBillCheckoutCompleteWorkflow_Factory;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.buyer.receipt.RealBillReceiptWorkflow_Factory;
import com.squareup.ui.buyer.signature.AgreementBuilder_Factory;
import com.squareup.ui.buyer.signature.RealBillSignatureWorkflow_Factory;
import com.squareup.ui.buyer.storeandforward.StoreAndForwardQuickEnableWorkflow_Factory;
import com.squareup.ui.help.HelpBadge_NoHelpBadge_Factory;
import com.squareup.ui.main.BlankHomeScreenModule_ProvidePaymentFlowHistoryFactoryFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvideGlassConfirmControllerFactory;
import com.squareup.ui.main.LegacyPosContainer_Factory;
import com.squareup.ui.main.MainActivityScopeRegistrar_Factory;
import com.squareup.ui.main.NoReaderTutorialModule_ProvideR12TutorialLauncherFactory;
import com.squareup.ui.main.NoReaderTutorialModule_ProvideR6FirstTimeVideoLauncherFactory;
import com.squareup.ui.main.PaymentFlowHistoryFactoryStarter_Factory;
import com.squareup.ui.main.PosContainerPresenter_Factory_Factory;
import com.squareup.ui.main.R12BlockingUpdateScreenLauncher_Factory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideAdditionalMainActivityScopeServicesAsSetFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvidesOpenTicketsSpinnerFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_RegisterTutorialsFactory;
import com.squareup.ui.main.ReaderSdkMainWorkflowParentScopeFinder_Factory;
import com.squareup.ui.main.ReaderStatusMonitor_Factory;
import com.squareup.ui.main.SmartPaymentFlowStarter_Factory;
import com.squareup.ui.main.TopScreenChecker_Factory;
import com.squareup.ui.main.errors.ReaderSdkGoBackAfterWarning_Factory;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;
import com.squareup.ui.tender.RealTenderStarter_Factory;
import com.squareup.ui.ticket.api.NoOpenTicketsSettingsModule_BindOpenTicketsSettingsFactory;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.BuyerAmountText_Factory;
import com.squareup.util.Percentage;
import com.squareup.util.PosBrowserLauncher_Factory;
import com.squareup.util.Res;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.wavpool.swipe.SwipeBus;
import com.squareup.x2.NoX2AppModule_ProvideMaybeSquareDeviceFactory;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import java.util.Set;

import javax.inject.Provider;
import shadow.mortar.Scoped;

/**
 * Dagger component for the Reader SDK release app. It keeps each app-scope binding in a Provider
 * field so that the nested logged-in and main-activity components can reach them through
 * DaggerReaderSdkReleaseAppComponent.this. Providers wrapped in DoubleCheck hand out one instance
 * per component object; all others build a new instance on every get().
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<OnlineStoreRestrictions> bindRealOnlineStoreRestrictionsProvider;

  private Provider<CardReaderHubScoper> cardReaderHubScoperProvider;

  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private Provider<CardReaderOracle> cardReaderOracleProvider;

  private Provider<DippedCardTracker> dippedCardTrackerProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<FileBackedAuthenticator> fileBackedAuthenticatorProvider;

  private Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider;

  private Provider<MerchantAccountStatusCountryCodeProvider> merchantAccountStatusCountryCodeProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

  private Provider<AddressService> provideAddressServiceProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<Cardreaders> provideCardreadersProvider;

  private Provider<RetrofitQueue> provideCrossSessionStoreAndForwardTasksQueueProvider;

  /**
   * The Long preference supplied here reaches R12BlockingUpdateScreenLauncher in the main-activity
   * component.
   */
  private Provider<Preference<Long>> provideDailyPreferenceProvider;

  private Provider<DamagedReaderService> provideDebuggableDamagedReaderServiceProvider;

  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;

  /**
   * This field and provideShortMoneyFormatterProvider have the same type, Formatter<Money>. The
   * field a consumer is given decides which formatter it gets: RateFormatter takes this one,
   * SelectMethodCoordinator takes the short one.
   */
  private Provider<Formatter<com.squareup.protos.common.Money>> provideRealCentsMoneyFormatterProvider;

  private Provider<ReceiptService> provideReceiptServiceProvider;

  private Provider<ReportCoredumpService> provideReportCoredumpServiceProvider;

  private Provider<Res> provideResProvider;

  private Provider<SerialExecutor> provideSerialFileThreadExecutorProvider;

  private Provider<SessionExpiredHandler> provideSessionExpiredHandlerProvider;

  /**
   * This field shares its type with provideRealCentsMoneyFormatterProvider, so swapping the two
   * fields at a call site still compiles but changes how amounts are formatted.
   */
  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;

  /**
   * The logged-in component has a field with the same name. EnqueueStoredPaymentRunner is given
   * ReaderSdkReleaseLoggedInComponentImpl.this.provideUserIdProvider, so the explicit qualifier
   * decides which of the two it receives.
   */
  private Provider<String> provideUserIdProvider;

  private Provider<ReaderEventLogger> readerEventLoggerProvider;

  private Provider<ReaderSessionIds> readerSessionIdsProvider;

  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private Provider<RealDevice> realDeviceProvider;

  private Provider<RealEmoneyPaymentProcessingViewFactory> realEmoneyPaymentProcessingViewFactoryProvider;

  private Provider<RealHudToaster> realHudToasterProvider;

  private Provider<RealReaderSdkViewFactory> realReaderSdkViewFactoryProvider;

  private Provider<StoredCardReaders> storedCardReadersProvider;

  private Provider<SwipeBus> swipeBusProvider;

  /**
   * This is an inner, non-static class, so each instance is bound to one app component and reads
   * app-scope providers through the outer reference. It holds the bindings that exist for the
   * logged-in session, such as the currency, payment factories and tickets.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

    private Provider<DipperEventHandler> dipperEventHandlerProvider;

    private Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider;

    private Provider<ItemPhoto.Factory> factoryProvider;

    private Provider factoryProvider2;

    private Provider factoryProvider3;

    private Provider factoryProvider4;

    private Provider<BillPayment.Factory> factoryProvider5;

    private Provider<InvoicePayment.Factory> factoryProvider6;

    private Provider<PaymentFlowTaskProvider.Factory> factoryProvider7;

    private Provider<ThermalBitmapBuilder.Factory> factoryProvider8;

    private Provider<TicketPayload.Factory> factoryProvider9;

    private Provider<Set<Scoped>> forScopeSetOfScopedProvider;

    private Provider<MiryoDanglingAuth> miryoDanglingAuthProvider;

    private Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

    private Provider<NoTickets> noTicketsProvider;

    private Provider<OrderOrBillFallbackDataStoreController> orderOrBillFallbackDataStoreControllerProvider;

    private Provider<PaymentCounter> paymentCounterProvider;

    private Provider<PrinterScoutScheduler> printerScoutSchedulerProvider;

    private Provider<CurrencyCode> provideCurrencyProvider;

    private Provider<JailKeeper> provideJailKeeperProvider;

    /**
     * This inner class is nested in the logged-in component, so it can reach both enclosing
     * levels. Call sites qualify fields with DaggerReaderSdkReleaseAppComponent.this or
     * ReaderSdkReleaseLoggedInComponentImpl.this to pick the level.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {

      /**
       * Wires the checkout, reader, receipt and emoney providers of the main-activity component.
       * The order is a rule, not a style choice. create() captures the provider reference it is
       * passed at that moment, so any plain field must be assigned before it is passed on;
       * otherwise the consumer holds null and fails on its first get(). Fields filled through
       * DelegateFactory.setDelegate are the exception: they already hold a DelegateFactory object,
       * so they can be passed before their delegate is set. setDelegate throws if a delegate is
       * already present, so this method must run only once per component instance.
       */
      private void initialize2() {
        rateFormatterProvider = RateFormatter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideRealCentsMoneyFormatterProvider,
            DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider);
        // Both the manual card entry workflow and the manual card entry screen data helper reuse
        // this helper provider. It must stay above both of them and below rateFormatterProvider.
        cnpFeesMessageHelperProvider = CnpFeesMessageHelper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, rateFormatterProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            LinkSpanDataHelper_Factory.create());
        realManualCardEntryWorkflowProvider = RealManualCardEntryWorkflow_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
            cnpFeesMessageHelperProvider);
        nfcStateFactoryProvider = NfcStateFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider);
        // The assignment stores the factory in the field and also keeps it in a local. The local
        // lets the same instance be passed to RealReaderTenderPaymentWorkflow without reading the
        // field again.
        RealReaderStateWorkflow_Factory readerStateWorkflowFactory = (RealReaderStateWorkflow_Factory) (realReaderStateWorkflowProvider = RealReaderStateWorkflow_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            DaggerReaderSdkReleaseAppComponent.this.cardReaderOracleProvider, apiTransactionStateProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider,
            nfcStateFactoryProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));
        // The raw (Provider) casts let a provider of an implementation type fill a parameter typed
        // for an interface. They turn off the generic check, so a wrong provider here would only
        // fail when the consumer uses the value.
        realReaderTenderPaymentWorkflowProvider = RealReaderTenderPaymentWorkflow_Factory.create(paymentInputHandlerProvider,
            (Provider) readerStateWorkflowFactory, (Provider) pauseAndResumePresenterProvider,
            ReaderSessionIdGenerator_Factory.create());
        cardOnFileSummaryFactoryProvider = CardOnFileSummaryFactory_Factory.create(expirationHelperProvider);
        // realManualCardEntryWorkflowProvider, realReaderTenderPaymentWorkflowProvider and
        // cardOnFileSummaryFactoryProvider are plain fields, so they must be assigned above this
        // line. NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create() is called inline
        // here, as it is at every other use in this method.
        tenderPaymentWorkflowProvider = TenderPaymentWorkflow_Factory.create(apiTransactionStateProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider,
            DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
            DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            (Provider) realTenderOptionMapProvider, (Provider) realBuyerCheckoutWorkflowProvider,
            (Provider) selectMethodStateWorkflowProvider, (Provider) RealPayOtherWorkflow_Factory.create(),
            (Provider) realCashLegacyWorkflowProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider,
            (Provider) realManualCardEntryWorkflowProvider,
            (Provider) realReaderTenderPaymentWorkflowProvider, (Provider) defaultTenderCompleterProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, swipeValidatorProvider,
            DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider,
            NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            (Provider) NoopTutorialCore_Factory.create(), (Provider) defaultChangeHudToasterProvider,
            cardOnFileSummaryFactoryProvider,
            DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, paymentHudToasterProvider,
            (Provider) BillPaymentProcessDecider_Factory.create(),
            NoOpCashAppPaymentModule_BindCashAppStateFactory.create());
        blockedByBuyerFacingDisplayWorkflowProvider = BlockedByBuyerFacingDisplayWorkflow_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider);
        // Memoized, so every RealCheckoutWorkflow built from this component shares one
        // front-of-transaction events object.
        loyaltyFrontOfTransactionEventsProvider = DoubleCheck.provider(LoyaltyFrontOfTransactionEvents_Factory.create());
        realSeparateTenderHandlerProvider = RealSeparateTenderHandler_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            tenderFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
            NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create());
        realSeparateTenderV2WorkflowProvider = RealSeparateTenderV2Workflow_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideCurrencyProvider,
            DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, moneyLocaleHelperProvider);
        providesOrderPaymentRunnerWorkflowProvider = OrdersSpikeNoopModule_ProvidesOrderPaymentRunnerWorkflowFactory.create(ordersSpikeNoopModule);
        // Memoized. RealCheckoutWorkflow and RealTenderStarter both hold this provider, so they
        // publish to the same sink instance.
        realCheckoutflowEventSinkProvider = DoubleCheck.provider(RealCheckoutflowEventSink_Factory.create());
        realManualCardEntryScreenDataHelperProvider = RealManualCardEntryScreenDataHelper_Factory.create(cnpFeesMessageHelperProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
            DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider);
        realCheckoutSettingConfigurationsFactoryProvider = RealCheckoutSettingConfigurationsFactory_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory.create(),
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
        // Eight plain fields must be assigned above this line because this call captures them.
        // They are the tender payment workflow, the buyer-facing-display workflow, the loyalty
        // events, both separate-tender providers, the order payment runner, the event sink, and
        // the screen data and settings factories. realCheckoutWorkflowProvider itself is not
        // memoized, so each get() builds a new checkout workflow.
        realCheckoutWorkflowProvider = RealCheckoutWorkflow_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            (Provider) defaultChangeHudToasterProvider, tenderServicesProvider,
            (Provider) realTenderPaymentResultHandlerProvider, providePosContainerRunnerProvider,
            (Provider) tenderPaymentWorkflowProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            blockedByBuyerFacingDisplayWorkflowProvider,
            (Provider) NoopLoyaltySellerCartBannerFormatter_Factory.create(),
            loyaltyFrontOfTransactionEventsProvider, (Provider) realSeparateTenderHandlerProvider,
            (Provider) realSeparateTenderV2WorkflowProvider,
            (Provider) BillPaymentProcessDecider_Factory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.orderOrBillFallbackDataStoreControllerProvider,
            providesOrderPaymentRunnerWorkflowProvider,
            (Provider) NoBillsToOrdersConverter_Factory.create(), realCheckoutflowEventSinkProvider,
            SoloSellerCashReceivedWorkflow_Factory.create(),
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider,
            (Provider) realManualCardEntryScreenDataHelperProvider,
            (Provider) realCheckoutSettingConfigurationsFactoryProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionMetricsProvider);
        // The inline assignment keeps the SelectMethodCoordinator factory in factoryProvider2
        // while it is also passed to the view factory. The same moneyFormatterProvider goes both
        // to the coordinator and to the view factory.
        realSelectPaymentMethodViewFactoryProvider = RealSelectPaymentMethodViewFactory_Factory.create(factoryProvider2 = SelectMethodCoordinator_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideShortMoneyFormatterProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
            (Provider) NoopTutorialCore_Factory.create()),
            DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider);
        factoryProvider3 = SoloSellerCashReceivedLayoutRunner_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
        // buyerAmountTextProvider is assigned inside this argument list and used again by the
        // payment prompt coordinator below. This line must therefore stay ahead of that one.
        factoryProvider4 = BuyerCartCoordinator_Factory_Factory.create(buyerAmountTextProvider = BuyerAmountTextProvider_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider,
            DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider,
            BuyerAmountText_Factory.create()), buyerCartFormatterProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider);
        transactionTypeDisplayProvider = TransactionTypeDisplay_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
        factoryProvider5 = PaymentPromptCoordinator_Factory_Factory.create((Provider) buyerAmountTextProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider,
            (Provider) NoopTutorialCore_Factory.create(), transactionTypeDisplayProvider);
        factoryProvider6 = SeparateTenderCoordinator_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
            moneyLocaleHelperProvider);
        // The local keeps the concrete coordinator factory that was also stored in
        // factoryProvider7. The separate tender view factory on the next line receives that same
        // instance.
        SeparateCustomEvenCoordinator_Factory_Factory customEvenCoordinatorFactory = (SeparateCustomEvenCoordinator_Factory_Factory) (factoryProvider7 = SeparateCustomEvenCoordinator_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
        realSeparateTenderViewFactoryProvider = RealSeparateTenderViewFactory_Factory.create(factoryProvider6,
            customEvenCoordinatorFactory);
        factoryProvider8 = EmoneyBrandSelectionLayoutRunner_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider);
        factoryProvider9 = EmoneyPaymentProcessingCancelDialogFactory_Factory_Factory.create(permissionGatekeeperProvider);
        factoryProvider10 = MiryoCancelDialogFactory_Factory_Factory.create(permissionGatekeeperProvider);
        // factoryProvider8, factoryProvider9 and factoryProvider10 must be assigned on the lines
        // above. The emoney processing view factory comes from the app-level field.
        emoneyViewFactoryProvider = EmoneyViewFactory_Factory.create(factoryProvider8,
            DaggerReaderSdkReleaseAppComponent.this.realEmoneyPaymentProcessingViewFactoryProvider,
            factoryProvider9, factoryProvider10);
        // The sizes 1 and 0 mean one single-element provider and no collection providers. The
        // emoney view factory is therefore the only entry in the payment set of workflow view
        // factories.
        forPaymentSetOfWorkflowViewFactoryProvider = SetFactory.builder(1, 0)
            .addProvider(emoneyViewFactoryProvider).build();
        realSelectTenderViewFactoryProvider = RealSelectTenderViewFactory_Factory.create(factoryProvider11 = SelectTenderCoordinator_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider));
        realPayOtherViewFactoryProvider = RealPayOtherViewFactory_Factory.create(factoryProvider12 = PayOtherLayoutRunner_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider));
        providesOrderPaymentViewFactoryProvider = OrdersSpikeNoopModule_ProvidesOrderPaymentViewFactoryFactory.create(ordersSpikeNoopModule);
        providesBuyerTerminalCheckoutViewFactoryProvider = NoOpBuyerTerminalCheckoutModule_ProvidesBuyerTerminalCheckoutViewFactoryFactory.create(noOpBuyerTerminalCheckoutModule);
        // The payment view factory receives thirteen view-factory providers in a fixed parameter
        // order. Several of them are raw-cast, so a swapped argument would not be caught until it
        // is used. The local keeps the instance for the runner below.
        RealPaymentViewFactory_Factory paymentViewFactory = (RealPaymentViewFactory_Factory) (realPaymentViewFactoryProvider = RealPaymentViewFactory_Factory.create((Provider) realSelectPaymentMethodViewFactoryProvider,
            factoryProvider3, factoryProvider4, factoryProvider5,
            (Provider) realSeparateTenderViewFactoryProvider, forPaymentSetOfWorkflowViewFactoryProvider,
            (Provider) realSelectTenderViewFactoryProvider,
            (Provider) RealBlockedByBuyerFacingDisplayViewFactory_Factory.create(),
            (Provider) RealPayCashViewFactory_Factory.create(), (Provider) realPayOtherViewFactoryProvider,
            providesOrderPaymentViewFactoryProvider, providesBuyerTerminalCheckoutViewFactoryProvider,
            DaggerReaderSdkReleaseAppComponent.this.realReaderSdkViewFactoryProvider));
        // Memoized. The tender starter and any other holder share one checkout workflow runner per
        // main-activity component, and it wraps the checkout workflow and payment view factory
        // built above.
        realCheckoutWorkflowRunnerProvider = DoubleCheck.provider(RealCheckoutWorkflowRunner_Factory.create((Provider) realCheckoutWorkflowProvider,
            (Provider) paymentViewFactory, (Provider) ReaderSdkMainWorkflowParentScopeFinder_Factory.create(),
            providePosContainerRunnerProvider, (Provider) realPaymentProcessingEventSinkProvider));
        paymentFlowHistoryFactoryStarterProvider = PaymentFlowHistoryFactoryStarter_Factory.create(BlankHomeScreenModule_ProvidePaymentFlowHistoryFactoryFactory.create(),
            provideFlowProvider);
        // The local typed as TenderSettingsManager_Factory is passed straight into
        // TenderSettingsFactory on the next statement. tenderSettingsManagerProvider holds the
        // same instance.
        TenderSettingsManager_Factory tenderSettingsManagerFactory = (TenderSettingsManager_Factory) (tenderSettingsManagerProvider = TenderSettingsManager_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            DaggerReaderSdkReleaseAppComponent.this.bindRealOnlineStoreRestrictionsProvider));
        // Two fields are assigned in one expression here. tenderSettingsFactoryProvider is filled
        // inside the argument list, and readerSdkTenderOptionListsFactoryProvider holds the outer
        // factory. The local passes that outer factory on to the default checkout flow config
        // factory.
        ReaderSdkTenderOptionListsFactory_Factory tenderOptionListsFactory = (ReaderSdkTenderOptionListsFactory_Factory) (readerSdkTenderOptionListsFactoryProvider = ReaderSdkTenderOptionListsFactory_Factory.create(tenderSettingsFactoryProvider = TenderSettingsFactory_Factory.create(apiTransactionStateProvider,
            tenderSettingsManagerFactory, (Provider) realCustomerManagementSettingsProvider,
            (Provider) NoInvoiceTenderSetting_Factory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider)));
        defaultCheckoutflowConfigFactoryProvider = DefaultCheckoutflowConfigFactory_Factory.create((Provider) realCustomerCheckoutSettingsProvider,
            (Provider) tenderOptionListsFactory);
        // This provider and the others passed to RealTenderStarter below must already be assigned
        // at this point. The tender starter delegate captures them when it is set.
        realCashDrawerManagerProvider = RealCashDrawerManager_Factory.create((Provider) NoOpCashDrawerTracker_Factory.create());
        // Delegates close dependency cycles between providers built in this component.
        DelegateFactory.setDelegate(realTenderStarterProvider,
            DoubleCheck.provider(RealTenderStarter_Factory.create(androidNfcStateProvider,
            provideFlowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider,
            (Provider) realCheckoutWorkflowRunnerProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realTicketAutoIdentifiersProvider,
            (Provider) defaultTenderCompleterProvider, (Provider) realBuyerFlowStarterProvider,
            providePosContainerRunnerProvider, paymentFlowHistoryFactoryStarterProvider,
            NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), swipeHandlerProvider,
            (Provider) realPaymentProcessingEventSinkProvider, readerIssueScreenRequestSinkProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.storeAndForwardPaymentServiceProvider,
            (Provider) defaultCheckoutflowConfigFactoryProvider,
            (Provider) realCheckoutflowEventSinkProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            (Provider) realCashDrawerManagerProvider)));
        // This is the point where a dependency cycle closes. RealTenderStarter was given
        // readerIssueScreenRequestSinkProvider above. The sink needs the navigator, the navigator
        // needs this warning screen, and the warning screen needs realTenderStarterProvider again.
        // The cycle works only because every link is a DelegateFactory and create() stores
        // providers without calling get() on them.
        RealDisplaysWarningScreen_Factory warningScreenFactory = (RealDisplaysWarningScreen_Factory) (realDisplaysWarningScreenProvider = RealDisplaysWarningScreen_Factory.create((Provider) realTenderStarterProvider));
        // The navigator is not memoized, so each get() builds a new one. The sink that wraps it is
        // memoized, though, so it asks for a navigator only once.
        DelegateFactory.setDelegate(readerIssueNavigatorProvider,
            ReaderIssueNavigator_Factory.create(provideFlowProvider, (Provider) warningScreenFactory,
            providePosContainerRunnerProvider));
        // The sink is memoized inside its delegate. Every holder of
        // readerIssueScreenRequestSinkProvider therefore shares one sink object, including those
        // that received the provider before this line: the tender starter, the battery handler,
        // the firmware and HUD handlers, the NFC processor and emoney processing.
        DelegateFactory.setDelegate(readerIssueScreenRequestSinkProvider,
            DoubleCheck.provider(ReaderIssueScreenRequestSink_Factory.create(readerIssueNavigatorProvider)));
        // Memoized. ReaderHudManager and MainActivityScopeRegistrar share this battery status
        // handler. It has to be assigned before the HUD manager delegate is set, because that call
        // captures the field.
        readerBatteryStatusHandlerProvider = DoubleCheck.provider(ReaderBatteryStatusHandler_Factory.create(batteryLevelToasterProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
            readerIssueScreenRequestSinkProvider, provideFlowProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideCardreadersProvider));
        // The ReaderHudManager delegate is not wrapped in DoubleCheck, so each get() on
        // readerHudManagerProvider builds a new manager. It is passed on to the smart payment flow
        // starter, the HUD connection handler and the reader UI event sink.
        // readerBatteryStatusHandlerProvider must be assigned before this line because it is
        // captured here.
        DelegateFactory.setDelegate(readerHudManagerProvider,
            ReaderHudManager_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
            DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider,
            DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.paymentCounterProvider,
            readerBatteryStatusHandlerProvider,
            DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
            DaggerReaderSdkReleaseAppComponent.this.storedCardReadersProvider));
        // This delegate is not memoized either. It must be set before the NFC processor and the
        // reader UI event sink ask for a starter, but it can be passed to them earlier because the
        // field is a DelegateFactory.
        DelegateFactory.setDelegate(smartPaymentFlowStarterProvider,
            SmartPaymentFlowStarter_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
            DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            CommonMainActivityModule_ProvideGlassConfirmControllerFactory.create(),
            DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, readerHudManagerProvider,
            DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider,
            DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider, tenderFactoryProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.paymentCounterProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
            (Provider) realBuyerFlowStarterProvider));
        realSonicBrandingAudioPlayerProvider = RealSonicBrandingAudioPlayer_Factory.create((Provider) realBrandAudioPlayerProvider);
        // This delegate is memoized, so MainActivityScopeRegistrar and every other holder of
        // nfcProcessorProvider receive the same processor. realSonicBrandingAudioPlayerProvider is
        // a plain field, so it must be assigned on the line above.
        DelegateFactory.setDelegate(nfcProcessorProvider,
            DoubleCheck.provider(NfcProcessor_Factory.create(DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
            ClockModule_ProvideClockFactory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider,
            DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider,
            DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
            DaggerReaderSdkReleaseAppComponent.this.cardReaderHubScoperProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider,
            DaggerReaderSdkReleaseAppComponent.this.readerSessionIdsProvider,
            smartPaymentFlowStarterProvider, tipDeterminerFactoryProvider, tenderFactoryProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.cardReaderPowerMonitorProvider,
            DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider,
            readerIssueScreenRequestSinkProvider, (Provider) realSonicBrandingAudioPlayerProvider)));
        topScreenCheckerProvider = DoubleCheck.provider(TopScreenChecker_Factory.create(providePosContainerRunnerProvider));
        // Not memoized. This must be assigned before ReaderSdkGoBackAfterWarning and
        // MainActivityScopeRegistrar capture it below.
        readerStatusMonitorProvider = ReaderStatusMonitor_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
            apiReaderSettingsControllerProvider, DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
            DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider,
            DaggerReaderSdkReleaseAppComponent.this.cardReaderOracleProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, provideFlowProvider,
            providePosContainerRunnerProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider);
        // This provider holds realTenderStarterProvider. It can therefore only produce a value
        // after the tender starter delegate has been set above.
        readerSdkGoBackAfterWarningProvider = ReaderSdkGoBackAfterWarning_Factory.create(apiAddCardOnFileControllerProvider,
            apiTransactionStateProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            (Provider) realTenderStarterProvider, apiReaderSettingsControllerProvider,
            readerStatusMonitorProvider, provideFlowProvider,
            (Provider) realPaymentProcessingEventSinkProvider);
        // The raw local keeps the memoized launcher so it can be passed straight to the firmware
        // update handler. The field keeps the same provider.
        Provider blockingUpdateScreenLauncher = r12BlockingUpdateScreenLauncherProvider = DoubleCheck.provider(R12BlockingUpdateScreenLauncher_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideDailyPreferenceProvider,
            NoX2AppModule_ProvideMaybeSquareDeviceFactory.create(), (Provider) realBuyerFlowStarterProvider,
            readerIssueScreenRequestSinkProvider));
        // Memoized. It depends on the go-back-after-warning provider and the R12 launcher, which
        // are both assigned just above.
        firmwareUpdateScreenHandlerProvider = DoubleCheck.provider(FirmwareUpdateScreenHandler_Factory.create((Provider) readerSdkGoBackAfterWarningProvider,
            providePosContainerRunnerProvider, readerIssueScreenRequestSinkProvider, blockingUpdateScreenLauncher,
            NoReaderTutorialModule_ProvideR12TutorialLauncherFactory.create()));
        // Memoized. This handler receives the HUD manager provider, which builds a new manager on
        // every get().
        readerHudConnectionEventHandlerProvider = DoubleCheck.provider(ReaderHudConnectionEventHandler_Factory.create(DaggerReaderSdkReleaseAppComponent.this.fileBackedAuthenticatorProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            DaggerReaderSdkReleaseAppComponent.this.firmwareUpdateDispatcherProvider,
            readerHudManagerProvider, readerIssueScreenRequestSinkProvider));
        // Memoized. The reader UI event sink depends on the firmware update handler and the HUD
        // connection handler, so both must be assigned before this call.
        // MainActivityScopeRegistrar receives this sink later.
        readerUiEventSinkProvider = DoubleCheck.provider(ReaderUiEventSink_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideAccessibilityManagerProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.dipperEventHandlerProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideDebuggableDamagedReaderServiceProvider,
            smartPaymentFlowStarterProvider,
            DaggerReaderSdkReleaseAppComponent.this.firmwareUpdateDispatcherProvider,
            emvSwipePassthroughEnablerProvider, DaggerReaderSdkReleaseAppComponent.this.swipeBusProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            firmwareUpdateScreenHandlerProvider,
            DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, readerHudManagerProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideReportCoredumpServiceProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
            readerHudConnectionEventHandlerProvider,
            DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider,
            (Provider) realTenderStarterProvider,
            NoReaderTutorialModule_ProvideR6FirstTimeVideoLauncherFactory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider,
            ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(),
            (Provider) realEmvDipScreenHandlerProvider,
            NoReaderTutorialModule_ProvideR12TutorialLauncherFactory.create(),
            ReaderConnectionEventLogger_Factory.create(), apiTransactionStateProvider,
            NoX2AppModule_ProvideMaybeSquareDeviceFactory.create(),
            ExternalModule_Companion_SpeRestartCheckerFactory.create(),
            readerIssueScreenRequestSinkProvider,
            ReaderSdkAppComponent_Module_ProvideDipperUiErrorTypeSelectorFactory.create()));
        // readerSdkLogoutListenerProvider is assigned inside the argument list, and the listener
        // becomes part of the additional main-activity scope services.
        // fileBackedAuthenticatorProvider fills two parameters.
        provideAdditionalMainActivityScopeServicesAsSetProvider = ReaderSdkMainActivityComponent_Module_ProvideAdditionalMainActivityScopeServicesAsSetFactory.create(readerSdkLogoutListenerProvider = ReaderSdkLogoutListener_Factory.create(DaggerReaderSdkReleaseAppComponent.this.fileBackedAuthenticatorProvider,
            DaggerReaderSdkReleaseAppComponent.this.fileBackedAuthenticatorProvider,
            apiTransactionControllerProvider, apiReaderSettingsControllerProvider,
            apiAddCardOnFileControllerProvider, apiTransactionStateProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideSessionExpiredHandlerProvider));
        // Memoized. It is the second entry in the Scoped set built next, so it has to be assigned
        // before that set.
        transactionCheckoutFlowSideEffectsProvider = DoubleCheck.provider(TransactionCheckoutFlowSideEffects_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider,
            (Provider) realTenderStarterProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.nameFetchInfoProvider,
            apiTransactionControllerProvider, apiTransactionStateProvider,
            (Provider) realPaymentProcessingEventSinkProvider,
            ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory.create(),
            providePosContainerRunnerProvider));
        // The sizes 2 and 0 mean two single-element providers and no collection providers,
        // matching the two addProvider calls. Each get() builds a fresh Set from the current
        // values, and equal elements collapse.
        forScopeSetOfScopedProvider = SetFactory.builder(2, 0)
            .addProvider(provideAdditionalMainActivityScopeServicesAsSetProvider)
            .addProvider(transactionCheckoutFlowSideEffectsProvider).build();
        // Memoized. LegacyPosContainer captures this provider below. It receives the scope set
        // built just above and an empty set from SetFactory.empty() in a second set-typed
        // parameter.
        DelegateFactory.setDelegate(mainActivityScopeRegistrarProvider,
            DoubleCheck.provider(MainActivityScopeRegistrar_Factory.create(NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            emvSwipePassthroughEnablerProvider, orderEntryScreenStateProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideJailKeeperProvider,
            NoOpenTicketsSettingsModule_BindOpenTicketsSettingsFactory.create(),
            (Provider) realPaymentCompletionMonitorProvider, (Provider) pauseAndResumePresenterProvider,
            nfcProcessorProvider, ReaderSdkReleaseLoggedInComponentImpl.this.printerScoutSchedulerProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.noTicketsProvider,
            NoTicketsModule_ProvideSweeperManagerFactory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.providePrintSpoolerProvider,
            ClockModule_ProvideClockFactory.create(),
            (Provider) CashDrawerShiftManagerForPayments_NoOp_Factory.create(),
            DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.employeeCacheUpdaterProvider,
            apiTransactionControllerProvider, apiRequestControllerProvider,
            apiReaderSettingsControllerProvider, topScreenCheckerProvider,
            (Provider) HelpBadge_NoHelpBadge_Factory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.tileAppearanceSettingsProvider,
            DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
            readerBatteryStatusHandlerProvider,
            ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(),
            (Provider) NoopTutorialCore_Factory.create(), readerUiEventSinkProvider,
            (Provider) realBuyerFlowStarterProvider, (Provider) realTenderStarterProvider,
            (Provider) NoLockScreenMonitor_Factory.create(), forScopeSetOfScopedProvider,
            SetFactory.empty(), readerStatusMonitorProvider,
            (Provider) NoBankAccountSettings_Factory.create(), provideActivityVisibilityPresenterProvider)));
        // Memoized. The PosContainerPresenter factory and LegacyPosContainer both take this
        // provider and share one soft-input presenter.
        realSoftInputPresenterProvider = DoubleCheck.provider(RealSoftInputPresenter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider));
        factoryProvider13 = PosContainerPresenter_Factory_Factory.create((Provider) MainActivityBackHandler_ThrowOnBack_Factory.create(),
            NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(),
            CommonMainActivityModule_ProvideGlassConfirmControllerFactory.create(),
            (Provider) NoApplets_Factory.create(), (Provider) realSoftInputPresenterProvider,
            (Provider) NoAppletDrawerRootViewSetup_Factory.create(),
            ReaderSdkMainActivityComponent_Module_ProvidesOpenTicketsSpinnerFactory.create());
        // This is the last delegate set in this method. It depends on
        // mainActivityScopeRegistrarProvider and factoryProvider13, so both must be assigned
        // first.
        DelegateFactory.setDelegate(legacyPosContainerProvider,
            DoubleCheck.provider(LegacyPosContainer_Factory.create(provideContainerActivityDelegateProvider,
            (Provider) mainActivityScopeRegistrarProvider, (Provider) realSoftInputPresenterProvider,
            badKeyboardHiderProvider, (Provider) NoAppletDrawerRootViewSetup_Factory.create(),
            factoryProvider13, factoryProvider)));
        statusBarHelperProvider = DoubleCheck.provider(StatusBarHelper_Factory.create());
        providePosBrowserLauncherProvider = DoubleCheck.provider(PosBrowserLauncher_Factory.create());
        // SecureScopeManager receives the main-thread enforcer.
        secureScopeManagerProvider = DoubleCheck.provider(SecureScopeManager_Factory.create(MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
        legacyNohoDatePickerRunnerProvider = DoubleCheck.provider(LegacyNohoDatePickerRunner_Factory.create(provideFlowProvider));
        nohoDurationPickerRunnerProvider = DoubleCheck.provider(NohoDurationPickerRunner_Factory.create(provideFlowProvider));
        // Memoized. It combines app-level providers (bus, serial file executor, main thread, the
        // cross-session store-and-forward queue) with logged-in ones (user id, stored payments
        // queue, transaction ledger).
        enqueueStoredPaymentRunnerProvider = DoubleCheck.provider(EnqueueStoredPaymentRunner_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideSerialFileThreadExecutorProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideUserIdProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideStoredPaymentsQueueProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideCrossSessionStoreAndForwardTasksQueueProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionLedgerManagerProvider));
        addressLayoutRunnerProvider = DoubleCheck.provider(AddressLayoutRunner_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideAddressServiceProvider,
            Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
            DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider,
            provideFlowProvider));
        // Memoized. The receipt tutorial provider below wraps this presenter, so the presenter
        // must be assigned first.
        tutorialPresenterProvider = DoubleCheck.provider(TutorialPresenter_Factory.create(provideFlowProvider,
            (Provider) TutorialScreenEmitter_NoOpTutorialScreenEmitter_Factory.create(),
            ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create(),
            ReaderSdkMainActivityComponent_Module_RegisterTutorialsFactory.create(),
            providePosBrowserLauncherProvider));
        storeAndForwardQuickEnableWorkflowProvider = StoreAndForwardQuickEnableWorkflow_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.storeAndForwardAnalyticsProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider,
            permissionGatekeeperProvider);
        // This SMS marketing workflow provider, the three receipt senders and decliners, and the
        // receipt tutorial are all captured by the receipt workflow provider below. They must stay
        // above it.
        provideReceiptSmsMarketingWorkflowProvider = BillReceiptModule_ProvideReceiptSmsMarketingWorkflowFactory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
            DaggerReaderSdkReleaseAppComponent.this.provideReceiptServiceProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideMaybeSqliteTasksQueueProvider,
            DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider);
        yieldToFlowWorkerProvider = YieldToFlowWorker_Factory.create(CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create());
        billDigitalReceiptSenderProvider = BillDigitalReceiptSender_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realReceiptSenderProvider);
        billPaperReceiptSenderProvider = BillPaperReceiptSender_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realPrintSettingsProvider,
            (Provider) realBuyerFlowReceiptManagerProvider);
        billReceiptDeclinerProvider = BillReceiptDecliner_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realReceiptSenderProvider);
        provideReceiptTutorialProvider = ReceiptTutorialModule_ProvideReceiptTutorialFactory.create(tutorialPresenterProvider);
        // realBillReceiptWorkflowProvider captures this receipt workflow provider, which is not
        // memoized.
        provideReceiptWorkflowProvider = BillReceiptModule_ProvideReceiptWorkflowFactory.create(ReaderSdkReleaseLoggedInComponentImpl.this.realMerchantImageWorkflowProvider,
            DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
            provideReceiptSmsMarketingWorkflowProvider, yieldToFlowWorkerProvider,
            buyerActionBarTextCreatorProvider, billDigitalReceiptSenderProvider,
            billPaperReceiptSenderProvider,
            DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider,
            billReceiptDeclinerProvider, provideReceiptTutorialProvider,
            (Provider) NoopTutorialCore_Factory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider);
        receiptReaderHandlerProvider = ReceiptReaderHandler_Factory.create((Provider) realEmvDipScreenHandlerProvider);
        customersShowAddCardConfigurationProvider = CustomersShowAddCardConfiguration_Factory.create((Provider) realCustomerManagementSettingsProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider);
        // The bill receipt workflow depends on the receipt workflow, the reader handler and the
        // add-card configuration above. BillPaymentTypeInfo_Factory.create() is called inline here
        // and again for the checkout-complete workflow.
        realBillReceiptWorkflowProvider = RealBillReceiptWorkflow_Factory.create(provideReceiptWorkflowProvider,
            (Provider) realBuyerFlowReceiptManagerProvider, (Provider) NoLoyaltySettings_Factory.create(),
            ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider,
            receiptReaderHandlerProvider, DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider,
            DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
            customersShowAddCardConfigurationProvider, BillPaymentTypeInfo_Factory.create());
        realSignatureWorkflowProvider = RealSignatureWorkflow_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider,
            (Provider) NoopTutorialCore_Factory.create(), moneyLocaleHelperProvider,
            DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
            buyerActionBarTextCreatorProvider,
            DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider,
            MoneyLocaleFormatter_Factory.create(), PercentageFormatterFactory_Factory.create());
        agreementBuilderProvider = AgreementBuilder_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
        // realSignatureWorkflowProvider and agreementBuilderProvider are plain fields and must be
        // assigned above this line.
        realBillSignatureWorkflowProvider = RealBillSignatureWorkflow_Factory.create((Provider) realSignatureWorkflowProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider,
            tipDeterminerFactoryProvider, agreementBuilderProvider,
            DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider);
        realEmoneyMiryoWorkflowProvider = RealEmoneyMiryoWorkflow_Factory.create((Provider) realTmnObservablesHelperProvider);
        failureMessageFactoryProvider = FailureMessageFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider);
        // The local keeps the concrete factory that was also stored in
        // emoneyAddTenderProcessorProvider. It is passed straight into the emoney processing
        // workflow.
        EmoneyAddTenderProcessor_Factory addTenderProcessorFactory = (EmoneyAddTenderProcessor_Factory) (emoneyAddTenderProcessorProvider = EmoneyAddTenderProcessor_Factory.create(tenderFactoryProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider));
        // The emoney processing workflow needs the Miryo workflow, failure messages and the
        // add-tender processor built just above, along with the memoized reader issue sink.
        realEmoneyPaymentProcessingWorkflowProvider = RealEmoneyPaymentProcessingWorkflow_Factory.create((Provider) realTmnStarterWorkflowProvider,
            (Provider) realEmoneyMiryoWorkflowProvider, (Provider) realTmnObservablesHelperProvider,
            failureMessageFactoryProvider, addTenderProcessorFactory, emoneyAnalyticsLoggerProvider,
            readerIssueScreenRequestSinkProvider,
            ReaderSdkReleaseLoggedInComponentImpl.this.miryoDanglingAuthProvider);
        bindCashAppAuthWorkflowProvider = NoOpCashAppPaymentModule_BindCashAppAuthWorkflowFactory.create(NoOpCashAppAuthWorklow_Factory.create());
        realCheckoutCompleteWorkflowProvider = RealCheckoutCompleteWorkflow_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.realMerchantImageWorkflowProvider,
            DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
        // This must come after realCheckoutCompleteWorkflowProvider and
        // customersShowAddCardConfigurationProvider, which it captures.
        realBillCheckoutCompleteWorkflowProvider = RealBillCheckoutCompleteWorkflow_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider,
            (Provider) realCheckoutCompleteWorkflowProvider, customersShowAddCardConfigurationProvider,
            buyerActionBarTextCreatorProvider, BillPaymentTypeInfo_Factory.create(),
            (Provider) RealCheckoutCompleteGlyphData_Factory.create());
        provideLoyaltyEnrollmentWorkflowProvider = NoopLoyaltyEnrollmentModule_ProvideLoyaltyEnrollmentWorkflowFactory.create(noopLoyaltyEnrollmentModule);
      }
    }
  }
}
