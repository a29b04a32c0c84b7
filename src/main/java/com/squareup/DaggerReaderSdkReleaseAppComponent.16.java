package com.squareup;

import android.app.Application;
import android.content.res.Resources;
import android.media.AudioManager;
import android.text.method.DigitsKeyListener;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.accessibility.RealAccessibilityScrubberSetup_Factory;
import com.squareup.accountstatus.LegacyAccountStatusProvider;
import com.squareup.adanalytics.AdAnalytics_NoAdAnalytics_Factory;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ApiAddCardOnFileController_Factory;
import com.squareup.api.ApiReaderSettingsController_Factory;
import com.squareup.api.ApiRequestController_Factory;
import com.squareup.api.ApiSessionLogger_Factory;
import com.squareup.api.ApiTransactionController_Factory;
import com.squareup.api.ApiTransactionState_Factory;
import com.squareup.api.salesreport.SalesReportApiNoOpModule_ProvideSalesReportDetailLevelHolderFactory;
import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.badbus.BadBus;
import com.squareup.brandaudio.BrandAudioSettingsController_Factory;
import com.squareup.brandaudio.MediaPlayerFactory_Factory;
import com.squareup.brandaudio.RealBrandAudioPlayer_Factory;
import com.squareup.buyer.language.RealBuyerLanguageSelectionWorkflow_Factory;
import com.squareup.buyer.language.RealBuyerLocaleEnglishSelector_Factory;
import com.squareup.buyer.language.RealGlobalStateBuyerLanguageSelectionWorkflow_Factory;
import com.squareup.buyercheckout.RealBuyerCheckoutWorkflow_Factory;
import com.squareup.buyercheckout.RealCustomerCheckoutSettings_Factory;
import com.squareup.card.ExpirationHelper_Factory;
import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreader.dipper.DefaultEmvCardInsertRemoveProcessor_Factory;
import com.squareup.cardreader.dipper.RealEmvDipScreenHandler_Factory;
import com.squareup.cardreader.felica.FelicaLongTimeoutService;
import com.squareup.cardreader.felica.FelicaMediumTimeoutService;
import com.squareup.cardreader.felica.FelicaShortTimeoutService;
import com.squareup.cashdrawer.NoOpCashDrawerTracker_Factory;
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments_NoOp_Factory;
import com.squareup.checkoutflow.RealPaymentProcessingEventSink_Factory;
import com.squareup.checkoutflow.cash.RealPayCashWorkflow_Factory;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodScreensFactory_Factory;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow_Factory;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowRenderer_Factory;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowScreenDataRenderer_Factory;
import com.squareup.checkoutflow.core.tip.RealTipWorkflow_Factory;
import com.squareup.checkoutflow.customercheckout.RealBuyerCheckoutTenderOptionFactory_Factory;
import com.squareup.checkoutflow.emoney.RealEmoneyTenderOptionFactory_Factory;
import com.squareup.checkoutflow.emoney.RealEmoneyWorkflow_Factory;
import com.squareup.checkoutflow.emoney.brandselection.RealEmoneyBrandSelectionWorkflow_Factory;
import com.squareup.checkoutflow.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow_Factory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingLayoutRunner;
import com.squareup.checkoutflow.legacycash.RealCashLegacyWorkflow_Factory;
import com.squareup.checkoutflow.receipt.ShortReceiptAutoCloseProvider_Factory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crm.CustomerManagementAfterCheckoutSetting;
import com.squareup.crm.CustomerManagementBeforeCheckoutSetting;
import com.squareup.crm.CustomerManagementSaveCardPostTransactionSetting;
import com.squareup.crm.RealCustomerManagementSettings_Factory;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v2.EventstreamV2;
import com.squareup.experiments.config.NoopExperimentsConfigModule_ProvideExperimentsClientFactory;
import com.squareup.externalpayments.paywithsquarecash.NoOpCashAppPaymentModule_BindCashAppStateFactory;
import com.squareup.externalpayments.paywithsquarecash.NoOpCashAppPaymentModule_BindCashAppTenderHandlerFactory;
import com.squareup.giftcard.GiftCards;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.jailkeeper.JailKeeper;
import com.squareup.location.ValidatedLocationCacheProvider;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.loyalty.NoLoyaltySettings_Factory;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyLocaleHelper_Factory;
import com.squareup.money.QuickCashCalculator_Factory;
import com.squareup.navigation.ScreenNavigationLogger_Factory;
import com.squareup.notifications.NoNotificationsModule_ProvidePaymentIncompleteNotifierFactory;
import com.squareup.orderentry.OrderEntryScreenState_Factory;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.pauses.PauseAndResumePresenter_Factory;
import com.squareup.payment.AutoVoid;
import com.squareup.payment.PaymentAccuracyLogger;
import com.squareup.payment.PaymentCapturer_Factory;
import com.squareup.payment.PaymentHudToaster_Factory;
import com.squareup.payment.PostReceiptOperations_Factory;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory_Factory;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.ledger.TransactionLedgerModule_LoggedInUi_ProvideMaybeTransactionLedgerManagerFactory;
import com.squareup.payment.ledger.TransactionLedgerModule_LoggedInUi_ProvideScreenChangeLedgerManagerFactory;
import com.squareup.payment.tender.DefaultTenderProtoFactory;
import com.squareup.payment.tender.TenderFactory_Factory;
import com.squareup.permissions.EmployeeCacheUpdater;
import com.squareup.permissions.PermissionGatekeeper_Factory;
import com.squareup.permissions.ui.NoLockScreenMonitor_Factory;
import com.squareup.permissionworkflow.NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory;
import com.squareup.print.LocalTenderCache;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.register.tutorial.TutorialApi_NoOpTutorialApi_Factory;
import com.squareup.rootspinner.NoOpRootSpinner_Factory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory;
import com.squareup.separatedprintouts.api.NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsManagerFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.SwipeChipCardsSettings_Factory;
import com.squareup.skipreceiptscreen.NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory;
import com.squareup.statusbar.workers.NoHideStatusBarWorker_Factory;
import com.squareup.swipe.SwipeValidator_Factory;
import com.squareup.systempermissions.RealSystemPermissionsChecker_Factory;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.tenderpayment.CommonPaymentWorkflowModule_ProvideCollectCashModalShownFactory;
import com.squareup.tenderpayment.CommonPaymentWorkflowModule_ProvideDefaultCustomerCheckoutEnabledFactory;
import com.squareup.tenderpayment.CommonPaymentWorkflowModule_ProvideSkipCartScreenEnabledFactory;
import com.squareup.tenderpayment.DefaultTenderCompleter_Factory;
import com.squareup.tenderpayment.RealTenderOptionMap_Factory;
import com.squareup.tenderpayment.TenderServices_Factory;
import com.squareup.tenderpayment.ui.tender.SessionlessSynchronousLocalPaymentPresenter_Factory;
import com.squareup.tenderpayment.ui.tender.SynchronousLocalPaymentPresenter_Factory;
import com.squareup.text.Formatter;
import com.squareup.text.SelectableTextScrubber;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.tmn.CardReaderHelper_Factory;
import com.squareup.tmn.EmoneyAnalyticsLogger_Factory;
import com.squareup.tmn.ProdMiryoWorkerDelayer_Factory;
import com.squareup.tmn.RealTmnObservablesHelper_Factory;
import com.squareup.tmn.RealTmnStarterWorkflow_Factory;
import com.squareup.tmn.RealTmnTransactionWorkflow_Factory;
import com.squareup.tmn.TmnTimings;
import com.squareup.tmn.audio.TmnAudioPlayer_Factory;
import com.squareup.tutorialv2.NoopTutorialCore_Factory;
import com.squareup.ui.AndroidNfcState_Factory;
import com.squareup.ui.MainActivityBackHandler_ThrowOnBack_Factory;
import com.squareup.ui.buyer.BuyerWorkflow_Factory;
import com.squareup.ui.buyer.DisplayNameProvider_Factory;
import com.squareup.ui.buyer.RealBuyerFlowEventNotifier_Factory;
import com.squareup.ui.buyer.RealBuyerFlowStarter_Factory;
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator_Factory;
import com.squareup.ui.buyer.receiptlegacy.RealBuyerFlowReceiptManager_Factory;
import com.squareup.ui.buyer.tip.RealBillTipWorkflow_Factory;
import com.squareup.ui.buyer.tip.TipReaderHandler_Factory;
import com.squareup.ui.cardreader.BatteryLevelToaster_Factory;
import com.squareup.ui.cart.BuyerCartFormatter_Factory;
import com.squareup.ui.main.ApiTransactionFactory_Parser_Factory;
import com.squareup.ui.main.BadKeyboardHider_Factory;
import com.squareup.ui.main.BlankHomeScreenModule_ProvideHomeFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvideActivityVisibilityPresenterFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvideBackgroundsProviderFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvideContainerActivityDelegateFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvideFlowFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvideGlassConfirmControllerFactory;
import com.squareup.ui.main.CommonMainActivityModule_ProvidePosContainerRunnerFactory;
import com.squareup.ui.main.EmvSwipePassthroughEnabler_Factory;
import com.squareup.ui.main.Historian_Factory_Factory;
import com.squareup.ui.main.LocationPresenter_Factory;
import com.squareup.ui.main.MainActivityLoaded_Factory;
import com.squareup.ui.main.ReaderSdkIntentParser_Factory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_EditInvoiceInTenderRunnerFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory;
import com.squareup.ui.main.ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory;
import com.squareup.ui.main.ReaderSdkRedirectPipelineDecorator_Factory;
import com.squareup.ui.main.ReaderSdkRootContainerModule_Companion_ProvideRootWorkflowProviderFactory;
import com.squareup.ui.main.RealPaymentCompletionMonitor_Factory;
import com.squareup.ui.main.WorkflowPosContainer_Factory;
import com.squareup.ui.main.errors.PaymentInputHandler_Factory;
import com.squareup.ui.payment.SwipeHandler_Factory;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.ui.reader_deprecation.SwipeInputTypeTracker_Factory;
import com.squareup.ui.seller.InstrumentOnFileSellerWorkflow_Factory;
import com.squareup.ui.seller.RealCardSellerWorkflow_Factory;
import com.squareup.ui.settings.signatureAndReceipt.DefaultChangeHudToaster_Factory;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter_Factory;
import com.squareup.ui.tender.RealTenderPaymentResultHandler_Factory;
import com.squareup.ui.ticket.api.NoOpenTicketsSettingsModule_BindOpenTicketsSettingsFactory;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.BuyerAmountText_Factory;
import com.squareup.util.NfcAdapterShim;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.wavpool.swipe.SwipeBus;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible_Factory;
import com.squareup.x2.NoX2MainActivityModule_ProvideHodorScreenRunnerFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import java.util.Set;

import javax.inject.Provider;

/**
 * This is the Dagger component for the release Reader SDK app. Each field is a Provider of
 * app-wide objects. The logged-in and main-activity components are non-static inner classes, so
 * they reach these providers through DaggerReaderSdkReleaseAppComponent.this. A provider wrapped
 * in DoubleCheck yields one instance per component.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private Provider<DippedCardTracker> dippedCardTrackerProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<EmoneyPaymentProcessingLayoutRunner.Factory> factoryProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<LegacyAccountStatusProvider> legacyAccountStatusProvider;

  private Provider<MerchantAccountStatusCountryCodeProvider> merchantAccountStatusCountryCodeProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private Provider<ThreadEnforcer> provideAudioThreadEnforcerProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<EventStream> provideEventStreamProvider;

  private Provider<EventstreamV2> provideEventStreamV2Provider;

  private Provider<FelicaLongTimeoutService> provideFelicaLongTimeoutServiceProvider;

  private Provider<FelicaMediumTimeoutService> provideFelicaMediumTimeoutServiceProvider;

  /**
   * Despite its name, this field holds the short-timeout Felica service. The main-activity
   * component passes it as the first of the three Felica services when building the Tmn
   * transaction workflow.
   */
  private Provider<FelicaShortTimeoutService> provideFelicaServiceProvider;

  /**
   * This is an app-wide preference. The value it holds is not tied to any single logged-in
   * component.
   */
  private Provider<Preference<String>> provideLatestApiSequenceUuidProvider;

  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;

  private Provider<NfcAdapterShim> provideRealNfcUtilsProvider;

  private Provider<BranRemoteCardReader> provideRemoteCardReaderProvider;

  /**
   * This is the persisted set of requested system permissions. The app-wide preference is shared
   * by every system permissions presenter.
   */
  private Provider<Preference<Set<SystemPermission>>> provideRequestedPermissionsProvider;

  private Provider<Res> provideResProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<SerialExecutor> provideSerialAudioThreadExecutorProvider;

  private Provider<String> provideUserTokenProvider;

  private Provider<ReaderEventLogger> readerEventLoggerProvider;

  private Provider<ReaderSessionIds> readerSessionIdsProvider;

  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private Provider<RealDevice> realDeviceProvider;

  private Provider<RealHudToaster> realHudToasterProvider;

  private Provider<SwipeBus> swipeBusProvider;

  private Provider<TmnTimings> tmnTimingsProvider;

  private Provider<ValidatedLocationCacheProvider> validatedLocationCacheProvider;

  /**
   * This is the logged-in component. It is an inner class, so each instance belongs to one app
   * component and can read its providers directly. The objects it scopes live as long as this
   * instance, separate from the app-wide ones.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<AutoCaptureControl> autoCaptureControlProvider;

    private Provider<AutoVoid> autoVoidProvider;

    private Provider<CustomerManagementAfterCheckoutSetting> customerManagementAfterCheckoutSettingProvider;

    private Provider<CustomerManagementBeforeCheckoutSetting> customerManagementBeforeCheckoutSettingProvider;

    private Provider<CustomerManagementSaveCardPostTransactionSetting> customerManagementSaveCardPostTransactionSettingProvider;

    /**
     * This is a raw Provider, so its element type is not checked where it is passed into
     * RealCustomerManagementSettings_Factory.
     */
    private Provider customerManagementUseCardOnFileSettingProvider;

    private Provider<DefaultTenderProtoFactory> defaultTenderProtoFactoryProvider;

    private Provider<EmployeeCacheUpdater> employeeCacheUpdaterProvider;

    /**
     * This field shadows the app component's factoryProvider, which has a different type. Code in
     * this class that needs the outer one must write
     * DaggerReaderSdkReleaseAppComponent.this.factoryProvider.
     */
    private Provider<ItemPhoto.Factory> factoryProvider;

    private Provider<GiftCards> giftCardsProvider;

    private Provider<LocalTenderCache> localTenderCacheProvider;

    private Provider<OrderPrintingDispatcher> orderPrintingDispatcherProvider;

    private Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

    private Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider;

    private Provider<PaymentCounter> paymentCounterProvider;

    private Provider<PerUnitFormatter> perUnitFormatterProvider;

    private Provider<Preference<Boolean>> provideCompletedPaymentProvider;

    private Provider<CurrencyCode> provideCurrencyProvider;

    private Provider<JailKeeper> provideJailKeeperProvider;

    private Provider<RetrofitQueue> provideMaybeSqliteTasksQueueProvider;

    private Provider<DigitsKeyListener> provideMoneyDigitsKeyListenerProvider;

    private Provider<SelectableTextScrubber> provideMoneyScrubberProvider;

    private Provider<RxSharedPreferences> provideRx2UserPreferencesProvider;

    private Provider<TenderInEdit> provideTenderInEditProvider;

    private Provider<TransactionLedgerManager> provideTransactionLedgerManagerProvider;

    /**
     * This is the main-activity component, nested inside the logged-in one. It draws on three
     * levels of providers: app-wide ones through DaggerReaderSdkReleaseAppComponent.this,
     * logged-in ones through ReaderSdkReleaseLoggedInComponentImpl.this, and its own fields.
     */
    private final class ReaderSdkMainActivityComponentImpl implements ReaderSdkMainActivityComponent {
      /**
       * This is a raw Provider, so the intent parser receives it without a compile-time type
       * check.
       */
      private Provider parserProvider;

      // Creates the main-activity scoped providers; DelegateFactory instances break dependency cycles.
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Assignments run top to bottom, and each later line reads fields set earlier. A field
        // read before it is assigned is still null, and that null is what gets passed into the
        // factory. Reorder lines only together with their dependencies.
        this.locationPresenterProvider = DoubleCheck.provider(LocationPresenter_Factory.create(ClockModule_ProvideClockFactory.create(), DaggerReaderSdkReleaseAppComponent.this.validatedLocationCacheProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
        // This is scoped, so the permissions presenter, the API request controller, the payment
        // completion monitor and the swipe handler all observe the same pause/resume state.
        this.pauseAndResumePresenterProvider = DoubleCheck.provider(PauseAndResumePresenter_Factory.create());
        this.provideActivityVisibilityPresenterProvider = DoubleCheck.provider(CommonMainActivityModule_ProvideActivityVisibilityPresenterFactory.create());
        // RealSystemPermissionsChecker_Factory is not scoped, so the presenter's checker is
        // created anew on every get(). The raw Provider cast is unchecked, which is why initialize
        // suppresses unchecked warnings; a mismatched type would only fail at use.
        this.systemPermissionsPresenterProvider = DoubleCheck.provider(SystemPermissionsPresenter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideRequestedPermissionsProvider, pauseAndResumePresenterProvider, (Provider) RealSystemPermissionsChecker_Factory.create()));
        this.provideContainerActivityDelegateProvider = DoubleCheck.provider(CommonMainActivityModule_ProvideContainerActivityDelegateFactory.create(DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider, CommonMainActivityModule_ProvideBackgroundsProviderFactory.create(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
        // This is an empty placeholder for the legacy pos container. It exists only so that
        // providePosContainerRunnerProvider can be built, and get() throws until a delegate is
        // set.
        this.legacyPosContainerProvider = new DelegateFactory<>();
        this.badKeyboardHiderProvider = DoubleCheck.provider(BadKeyboardHider_Factory.create());
        // ApiSessionLogger is not scoped. Each consumer that resolves it gets a new logger writing
        // to the same app-wide v1 and v2 event streams.
        this.apiSessionLoggerProvider = ApiSessionLogger_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideEventStreamProvider, DaggerReaderSdkReleaseAppComponent.this.provideEventStreamV2Provider);
        // This is scoped, so the transaction, reader-settings and add-card-on-file controllers
        // share one request controller. That shared controller also shares the single
        // provideLatestApiSequenceUuidProvider preference.
        this.apiRequestControllerProvider = DoubleCheck.provider(ApiRequestController_Factory.create(apiSessionLoggerProvider, (Provider) pauseAndResumePresenterProvider, DaggerReaderSdkReleaseAppComponent.this.provideLatestApiSequenceUuidProvider));
        // Transaction state is scoped and is passed to the parser, the transaction controller, the
        // customer management settings and the card seller workflow. All of them therefore read
        // and change one state object.
        this.apiTransactionStateProvider = DoubleCheck.provider(ApiTransactionState_Factory.create(ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create()));
        // This needs apiRequestControllerProvider and apiTransactionStateProvider, both assigned
        // above. It also pulls the transaction and user token providers from the logged-in
        // component, so it is bound to the current logged-in instance.
        this.apiTransactionControllerProvider = DoubleCheck.provider(ApiTransactionController_Factory.create(ClockModule_ProvideClockFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, DaggerReaderSdkReleaseAppComponent.this.provideResourcesProvider, apiRequestControllerProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.provideUserTokenProvider, BlankHomeScreenModule_ProvideHomeFactory.create(), apiTransactionStateProvider));
        // The parser is not scoped, so a new parser comes with each get(). The transaction state
        // and controller behind it are the scoped, shared ones.
        this.parserProvider = ApiTransactionFactory_Parser_Factory.create(apiTransactionStateProvider, apiTransactionControllerProvider);
        this.apiReaderSettingsControllerProvider = DoubleCheck.provider(ApiReaderSettingsController_Factory.create(ClockModule_ProvideClockFactory.create(), DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, apiRequestControllerProvider));
        this.apiAddCardOnFileControllerProvider = DoubleCheck.provider(ApiAddCardOnFileController_Factory.create(ClockModule_ProvideClockFactory.create(), DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, DaggerReaderSdkReleaseAppComponent.this.provideResourcesProvider, apiRequestControllerProvider));
        // The intent parser is built from the transaction parser and the two API controllers. All
        // three must be assigned before this line.
        this.readerSdkIntentParserProvider = ReaderSdkIntentParser_Factory.create(parserProvider, apiReaderSettingsControllerProvider, apiAddCardOnFileControllerProvider);
        this.provideMaybeTransactionLedgerManagerProvider = TransactionLedgerModule_LoggedInUi_ProvideMaybeTransactionLedgerManagerFactory.create(ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionLedgerManagerProvider);
        // This is built from the maybe-ledger provider assigned just above. Swapping these two
        // lines would pass null.
        this.provideScreenChangeLedgerManagerProvider = TransactionLedgerModule_LoggedInUi_ProvideScreenChangeLedgerManagerFactory.create(provideMaybeTransactionLedgerManagerProvider);
        this.screenNavigationLoggerProvider = ScreenNavigationLogger_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
        // This is scoped. Historian receives this single gatekeeper, and it is built from the
        // logged-in component's employee management, passcode and settings providers.
        this.permissionGatekeeperProvider = DoubleCheck.provider(PermissionGatekeeper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementModeDeciderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.employeeCacheUpdaterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodesSettingsProvider));
        this.mainActivityLoadedProvider = DoubleCheck.provider(MainActivityLoaded_Factory.create());
        // An unqualified factoryProvider here resolves to this class's own field, which holds the
        // Historian factory. The same name in the logged-in class (ItemPhoto.Factory) and the app
        // class (EmoneyPaymentProcessingLayoutRunner.Factory) is shadowed by the normal Java
        // scoping rule. Qualify with the outer class's this to reach either of those.
        this.factoryProvider = Historian_Factory_Factory.create(apiTransactionControllerProvider, (Provider) readerSdkIntentParserProvider, (Provider) NoLockScreenMonitor_Factory.create(), NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), provideScreenChangeLedgerManagerProvider, (Provider) ReaderSdkRedirectPipelineDecorator_Factory.create(), screenNavigationLoggerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionMetricsProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideJailKeeperProvider, ReaderSdkLoggedInModule_ProvideJailScreenProviderFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider, permissionGatekeeperProvider, systemPermissionsPresenterProvider, BlankHomeScreenModule_ProvideHomeFactory.create(), SalesReportApiNoOpModule_ProvideSalesReportDetailLevelHolderFactory.create(), mainActivityLoadedProvider);
        // This is an empty placeholder handed to WorkflowPosContainer. Creating the container
        // through workflowPosContainerProvider is allowed, but resolving the registrar before its
        // delegate is set throws.
        this.mainActivityScopeRegistrarProvider = new DelegateFactory<>();
        // This is scoped, so one workflow container exists per main-activity component. The raw
        // casts adapt concrete factories to the interface types the constructor declares.
        this.workflowPosContainerProvider = DoubleCheck.provider(WorkflowPosContainer_Factory.create((Provider) RealAccessibilityScrubberSetup_Factory.create(), (Provider) NoOpRootSpinner_Factory.create(), badKeyboardHiderProvider, CommonMainActivityModule_ProvideBackgroundsProviderFactory.create(), DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider, factoryProvider, (Provider) mainActivityScopeRegistrarProvider, ReaderSdkRootContainerModule_Companion_ProvideRootWorkflowProviderFactory.create(), (Provider) MainActivityBackHandler_ThrowOnBack_Factory.create()));
        // This receives both legacyPosContainerProvider, which is still an empty placeholder, and
        // the workflow container, together with the feature flags. Any get() that reaches the
        // legacy one before its delegate is set throws IllegalStateException.
        this.providePosContainerRunnerProvider = CommonMainActivityModule_ProvidePosContainerRunnerFactory.create(legacyPosContainerProvider, workflowPosContainerProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
        // This depends on providePosContainerRunnerProvider, so it must stay after that
        // assignment.
        this.emvSwipePassthroughEnablerProvider = DoubleCheck.provider(EmvSwipePassthroughEnabler_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, DaggerReaderSdkReleaseAppComponent.this.provideBusProvider, DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider, providePosContainerRunnerProvider));
        this.orderEntryScreenStateProvider = DoubleCheck.provider(OrderEntryScreenState_Factory.create((Provider) NoopTutorialCore_Factory.create()));
        this.realPaymentCompletionMonitorProvider = RealPaymentCompletionMonitor_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.autoVoidProvider, DaggerReaderSdkReleaseAppComponent.this.provideBusProvider, DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider, (Provider) pauseAndResumePresenterProvider, NoNotificationsModule_ProvidePaymentIncompleteNotifierFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider);
        this.batteryLevelToasterProvider = BatteryLevelToaster_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider, DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider);
        // provideFlowProvider is not scoped and is built on top of the pos container runner. Each
        // get() asks the runner again instead of caching a Flow.
        this.provideFlowProvider = CommonMainActivityModule_ProvideFlowFactory.create(providePosContainerRunnerProvider);
        this.androidNfcStateProvider = DoubleCheck.provider(AndroidNfcState_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideRealNfcUtilsProvider));
        this.defaultChangeHudToasterProvider = DoubleCheck.provider(DefaultChangeHudToaster_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.paperSignatureSettingsProvider));
        this.realCustomerManagementSettingsProvider = RealCustomerManagementSettings_Factory.create(apiTransactionStateProvider, DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.customerManagementBeforeCheckoutSettingProvider, ReaderSdkReleaseLoggedInComponentImpl.this.customerManagementAfterCheckoutSettingProvider, ReaderSdkReleaseLoggedInComponentImpl.this.customerManagementUseCardOnFileSettingProvider, ReaderSdkReleaseLoggedInComponentImpl.this.customerManagementSaveCardPostTransactionSettingProvider, ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create());
        // This is an empty placeholder that the completer, SwipeHandler and PaymentInputHandler
        // receive before any delegate is set here. Any get() on it before its delegate is set
        // throws IllegalStateException. That includes a get() made while one of those consumers is
        // being constructed.
        this.nfcProcessorProvider = new DelegateFactory<>();
        // tipDeterminerFactoryProvider and swipeChipCardsSettingsProvider must exist before
        // tenderFactoryProvider, which takes both.
        this.tipDeterminerFactoryProvider = TipDeterminerFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, ReaderSdkReleaseLoggedInComponentImpl.this.paperSignatureSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider);
        this.swipeChipCardsSettingsProvider = SwipeChipCardsSettings_Factory.create(DaggerReaderSdkReleaseAppComponent.this.legacyAccountStatusProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
        // TenderFactory is not scoped. The seller workflows, the completer, tender services and
        // the buyer workflows each get their own TenderFactory, and only the scoped objects behind
        // it are shared.
        this.tenderFactoryProvider = TenderFactory_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.provideMaybeSqliteTasksQueueProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider, DaggerReaderSdkReleaseAppComponent.this.validatedLocationCacheProvider, ReaderSdkReleaseLoggedInComponentImpl.this.defaultTenderProtoFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideCurrencyProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.queueBertCardConverterProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, DaggerReaderSdkReleaseAppComponent.this.provideRemoteCardReaderProvider, (Provider) CashDrawerShiftManagerForPayments_NoOp_Factory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.paperSignatureSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.localTenderCacheProvider, tipDeterminerFactoryProvider, swipeChipCardsSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider);
        this.paymentHudToasterProvider = PaymentHudToaster_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideCurrencyProvider);
        this.expirationHelperProvider = ExpirationHelper_Factory.create(ClockModule_ProvideClockFactory.create());
        // This is scoped and reuses tenderFactoryProvider, paymentHudToasterProvider and
        // tipDeterminerFactoryProvider, so those three must be assigned first.
        this.instrumentOnFileSellerWorkflowProvider = DoubleCheck.provider(InstrumentOnFileSellerWorkflow_Factory.create(tenderFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, paymentHudToasterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.storeAndForwardAnalyticsProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, tipDeterminerFactoryProvider, expirationHelperProvider, (Provider) realCustomerManagementSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.paperSignatureSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create()));
        this.postReceiptOperationsProvider = PostReceiptOperations_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, (Provider) TutorialApi_NoOpTutorialApi_Factory.create(), (Provider) NoopTutorialCore_Factory.create(), (Provider) AdAnalytics_NoAdAnalytics_Factory.create(), DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, NoopExperimentsConfigModule_ProvideExperimentsClientFactory.create());
        // The tender completer and the synchronous local payment presenter depend on each other.
        // This empty DelegateFactory is handed out first and filled by the setDelegate call below.
        // Calling get() on it before then throws IllegalStateException, so nothing may resolve it
        // during this method.
        this.defaultTenderCompleterProvider = new DelegateFactory<>();
        this.sessionlessSynchronousLocalPaymentPresenterProvider = SessionlessSynchronousLocalPaymentPresenter_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, tenderFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider);
        // defaultTenderCompleterProvider has no delegate yet at this point. Passing the provider
        // is allowed; resolving it is not until setDelegate has run.
        this.synchronousLocalPaymentPresenterProvider = SynchronousLocalPaymentPresenter_Factory.create((Provider) defaultTenderCompleterProvider, sessionlessSynchronousLocalPaymentPresenterProvider);
        // This is scoped, so the completer and the tender payment result handler share one event
        // sink. Removing DoubleCheck would give each consumer its own sink, and events sent to one
        // would not reach the other.
        this.realPaymentProcessingEventSinkProvider = DoubleCheck.provider(RealPaymentProcessingEventSink_Factory.create());
        // This closes the loop opened when defaultTenderCompleterProvider was created empty: the
        // completer needs synchronousLocalPaymentPresenterProvider, and that presenter was built
        // from the empty placeholder. A DelegateFactory accepts one delegate only; calling
        // setDelegate again throws IllegalStateException. Because the delegate is wrapped in
        // DoubleCheck, every holder of the placeholder gets the same completer instance.
        DelegateFactory.setDelegate(defaultTenderCompleterProvider, DoubleCheck.provider(DefaultTenderCompleter_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, apiTransactionControllerProvider, (Provider) NoOpCashDrawerTracker_Factory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider, (Provider) realCustomerManagementSettingsProvider, nfcProcessorProvider, instrumentOnFileSellerWorkflowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPasscodeEmployeeManagementProvider, postReceiptOperationsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realReceiptSenderProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory.create(), synchronousLocalPaymentPresenterProvider, tenderFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTransactionMetricsProvider, tipDeterminerFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.orderPrintingDispatcherProvider, (Provider) NoLoyaltySettings_Factory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.paymentAccuracyLoggerProvider, (Provider) realPaymentProcessingEventSinkProvider)));
        // By this line the completer placeholder has its delegate, so resolving
        // tenderServicesProvider no longer throws on the completer.
        this.tenderServicesProvider = TenderServices_Factory.create((Provider) defaultTenderCompleterProvider, tenderFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider);
        // This is an empty placeholder for the tender starter. SwipeHandler, PaymentInputHandler
        // and the tender payment result handler all take it before any delegate is set.
        this.realTenderStarterProvider = new DelegateFactory<>();
        this.swipeInputTypeTrackerProvider = DoubleCheck.provider(SwipeInputTypeTracker_Factory.create());
        // This is scoped. It shares swipeInputTypeTrackerProvider, which is also scoped, so swipe
        // input tracking is one instance per main-activity component.
        this.realCardSellerWorkflowProvider = DoubleCheck.provider(RealCardSellerWorkflow_Factory.create(tenderFactoryProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, paymentHudToasterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.storeAndForwardAnalyticsProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, swipeInputTypeTrackerProvider, tipDeterminerFactoryProvider, ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(), apiTransactionStateProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
        // This is scoped so that the buyer flow starter and any other consumer share one notifier.
        this.realBuyerFlowEventNotifierProvider = DoubleCheck.provider(RealBuyerFlowEventNotifier_Factory.create());
        this.paymentCapturerProvider = PaymentCapturer_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.autoCaptureControlProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realTicketAutoIdentifiersProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideCompletedPaymentProvider, ReaderSdkReleaseLoggedInComponentImpl.this.paymentAccuracyLoggerProvider);
        this.realBuyerFlowReceiptManagerProvider = RealBuyerFlowReceiptManager_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.paperSignatureSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.orderPrintingDispatcherProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realReceiptSenderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.receiptValidatorProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider, NoSeparatedPrintoutsWorkflowModule_ProvideSeparatedPrintoutsManagerFactory.create());
        this.displayNameProvider = DoubleCheck.provider(DisplayNameProvider_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider));
        this.buyerWorkflowProvider = BuyerWorkflow_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.realPrinterStationsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, tipDeterminerFactoryProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, paymentCapturerProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, postReceiptOperationsProvider, NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory.create(), DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, tenderFactoryProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, (Provider) ShortReceiptAutoCloseProvider_Factory.create(), (Provider) realBuyerFlowReceiptManagerProvider, DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider, displayNameProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideCurrencyProvider, (Provider) NoLoyaltySettings_Factory.create(), (Provider) realCustomerManagementSettingsProvider);
        // The starter is scoped, but buyerWorkflowProvider is not. The starter holds the provider,
        // so each get() on it yields a new buyer workflow.
        this.realBuyerFlowStarterProvider = DoubleCheck.provider(RealBuyerFlowStarter_Factory.create(apiTransactionControllerProvider, (Provider) realBuyerFlowEventNotifierProvider, BlankHomeScreenModule_ProvideHomeFactory.create(), provideFlowProvider, buyerWorkflowProvider, providePosContainerRunnerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCurrentSecureTouchModeProvider));
        this.swipeValidatorProvider = SwipeValidator_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider);
        // SwipeHandler takes three placeholders, nfcProcessorProvider, realTenderStarterProvider
        // and the completer. It also takes swipeValidatorProvider, which is assigned just above.
        this.swipeHandlerProvider = DoubleCheck.provider(SwipeHandler_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider, ReaderSdkMainActivityComponent_Module_NoDivertToOnboardingFactory.create(), provideFlowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.paymentCounterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, (Provider) pauseAndResumePresenterProvider, paymentHudToasterProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, badKeyboardHiderProvider, orderEntryScreenStateProvider, DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider, ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider, CommonMainActivityModule_ProvideGlassConfirmControllerFactory.create(), NoOpenTicketsSettingsModule_BindOpenTicketsSettingsFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.realUserInteractionProvider, nfcProcessorProvider, (Provider) realCardSellerWorkflowProvider, apiTransactionStateProvider, (Provider) defaultTenderCompleterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, swipeValidatorProvider, (Provider) realTenderStarterProvider));
        // This is an empty placeholder for the smart payment flow starter. The EMV insert/remove
        // processor, PaymentInputHandler and the result handler are built against it.
        this.smartPaymentFlowStarterProvider = new DelegateFactory<>();
        // This wraps the app-wide swipe bus with the activity visibility presenter, so it depends
        // on provideActivityVisibilityPresenterProvider being assigned earlier.
        this.swipeBusWhenVisibleProvider = SwipeBusWhenVisible_Factory.create(DaggerReaderSdkReleaseAppComponent.this.swipeBusProvider, provideActivityVisibilityPresenterProvider);
        // This is an empty placeholder for the reader issue screen request sink. It is shared by
        // the EMV insert/remove processor, PaymentInputHandler and TipReaderHandler.
        this.readerIssueScreenRequestSinkProvider = new DelegateFactory<>();
        // This is scoped, and it takes two placeholders that are still empty:
        // readerIssueScreenRequestSinkProvider and smartPaymentFlowStarterProvider. Its single
        // instance is created on the first get(). If its constructor needs either value directly,
        // that first get() must come after both delegates are set.
        this.defaultEmvCardInsertRemoveProcessorProvider = DoubleCheck.provider(DefaultEmvCardInsertRemoveProcessor_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, readerIssueScreenRequestSinkProvider, badKeyboardHiderProvider, smartPaymentFlowStarterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, paymentHudToasterProvider));
        this.realEmvDipScreenHandlerProvider = DoubleCheck.provider(RealEmvDipScreenHandler_Factory.create(defaultEmvCardInsertRemoveProcessorProvider));
        // This is an empty placeholder for the reader HUD manager, used by PaymentInputHandler.
        this.readerHudManagerProvider = new DelegateFactory<>();
        // This is an empty placeholder for the reader issue navigator, used by
        // PaymentInputHandler.
        this.readerIssueNavigatorProvider = new DelegateFactory<>();
        // PaymentInputHandler is wired to five unset placeholders: nfcProcessorProvider,
        // smartPaymentFlowStarterProvider, readerHudManagerProvider, realTenderStarterProvider and
        // the reader issue sink and navigator. The same ordering rule applies to each of them.
        this.paymentInputHandlerProvider = PaymentInputHandler_Factory.create(nfcProcessorProvider, DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider, swipeBusWhenVisibleProvider, (Provider) realEmvDipScreenHandlerProvider, smartPaymentFlowStarterProvider, readerHudManagerProvider, DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, (Provider) realTenderStarterProvider, readerIssueScreenRequestSinkProvider, readerIssueNavigatorProvider, swipeValidatorProvider, ReaderSdkReleaseLoggedInComponentImpl.this.giftCardsProvider);
        // The result handler needs paymentInputHandlerProvider, swipeHandlerProvider and
        // realBuyerFlowStarterProvider from above. It also needs the placeholders for the tender
        // starter and the smart payment flow starter.
        this.realTenderPaymentResultHandlerProvider = RealTenderPaymentResultHandler_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, (Provider) realTenderStarterProvider, ReaderSdkMainActivityComponent_Module_EditInvoiceInTenderRunnerFactory.create(), provideFlowProvider, (Provider) realCardSellerWorkflowProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, (Provider) realBuyerFlowStarterProvider, swipeHandlerProvider, smartPaymentFlowStarterProvider, paymentInputHandlerProvider, ReaderSdkMainActivityComponent_Module_ProvideInvoicesAppletRunnerFactory.create(), (Provider) defaultTenderCompleterProvider, providePosContainerRunnerProvider, (Provider) realPaymentProcessingEventSinkProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, tenderFactoryProvider, NoOpCashAppPaymentModule_BindCashAppTenderHandlerFactory.create());
        // This and the next two settings read from the logged-in component's RxSharedPreferences,
        // so their values belong to the current logged-in instance, not to the app.
        this.provideDefaultCustomerCheckoutEnabledProvider = CommonPaymentWorkflowModule_ProvideDefaultCustomerCheckoutEnabledFactory.create(ReaderSdkReleaseLoggedInComponentImpl.this.provideRx2UserPreferencesProvider);
        this.provideSkipCartScreenEnabledProvider = CommonPaymentWorkflowModule_ProvideSkipCartScreenEnabledFactory.create(ReaderSdkReleaseLoggedInComponentImpl.this.provideRx2UserPreferencesProvider);
        this.realCustomerCheckoutSettingsProvider = RealCustomerCheckoutSettings_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, provideDefaultCustomerCheckoutEnabledProvider, provideSkipCartScreenEnabledProvider);
        this.buyerCartFormatterProvider = BuyerCartFormatter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, DaggerReaderSdkReleaseAppComponent.this.provideResProvider, ReaderSdkReleaseLoggedInComponentImpl.this.perUnitFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider);
        this.tipReaderHandlerProvider = TipReaderHandler_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, (Provider) realEmvDipScreenHandlerProvider, defaultEmvCardInsertRemoveProcessorProvider, DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, readerIssueScreenRequestSinkProvider);
        this.moneyLocaleHelperProvider = MoneyLocaleHelper_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.provideMoneyScrubberProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideMoneyDigitsKeyListenerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideCurrencyProvider);
        this.buyerActionBarTextCreatorProvider = BuyerActionBarTextCreator_Factory.create(BuyerAmountText_Factory.create());
        this.realTipWorkflowProvider = RealTipWorkflow_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.provideCurrencyProvider, moneyLocaleHelperProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, buyerActionBarTextCreatorProvider);
        this.realBuyerLanguageSelectionWorkflowProvider = RealBuyerLanguageSelectionWorkflow_Factory.create((Provider) NoHideStatusBarWorker_Factory.create(), (Provider) RealBuyerLocaleEnglishSelector_Factory.create());
        // This wraps the plain language selection workflow built just above together with the
        // logged-in buyer locale override, so it must follow that line.
        this.realGlobalStateBuyerLanguageSelectionWorkflowProvider = RealGlobalStateBuyerLanguageSelectionWorkflow_Factory.create(realBuyerLanguageSelectionWorkflowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider);
        this.realBillTipWorkflowProvider = RealBillTipWorkflow_Factory.create(ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, tipReaderHandlerProvider, (Provider) realTipWorkflowProvider, (Provider) realGlobalStateBuyerLanguageSelectionWorkflowProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realBuyerLocaleOverrideProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider);
        // This combines the payment input handler, the completer, the bill tip workflow and the
        // global-state language workflow, so all of them must be assigned first.
        this.realBuyerCheckoutWorkflowProvider = RealBuyerCheckoutWorkflow_Factory.create(paymentInputHandlerProvider, ReaderSdkReleaseLoggedInComponentImpl.this.transactionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider, (Provider) defaultTenderCompleterProvider, (Provider) realCustomerCheckoutSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, buyerCartFormatterProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory.create(), (Provider) NoopTutorialCore_Factory.create(), paymentHudToasterProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.realHudToasterProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, (Provider) realBillTipWorkflowProvider, tenderFactoryProvider, swipeValidatorProvider, (Provider) realGlobalStateBuyerLanguageSelectionWorkflowProvider, (Provider) NoHideStatusBarWorker_Factory.create());
        // This tender option is one of the two members of the set below. Removing it here also
        // removes it from forScopeSetOfTenderOptionFactoryProvider.
        this.realBuyerCheckoutTenderOptionFactoryProvider = RealBuyerCheckoutTenderOptionFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider, (Provider) realBuyerCheckoutWorkflowProvider, (Provider) realTenderPaymentResultHandlerProvider, DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider);
        this.cardReaderHelperProvider = CardReaderHelper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider, ReaderSdkReleaseLoggedInComponentImpl.this.activeCardReaderProvider, DaggerReaderSdkReleaseAppComponent.this.readerSessionIdsProvider, DaggerReaderSdkReleaseAppComponent.this.readerEventLoggerProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider);
        this.brandAudioSettingsControllerProvider = BrandAudioSettingsController_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideAudioManagerProvider);
        // The player runs on the app-wide serial audio executor and audio thread enforcer, so
        // every audio player built here shares one audio thread.
        this.realBrandAudioPlayerProvider = RealBrandAudioPlayer_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider, DaggerReaderSdkReleaseAppComponent.this.provideSerialAudioThreadExecutorProvider, DaggerReaderSdkReleaseAppComponent.this.provideAudioThreadEnforcerProvider, brandAudioSettingsControllerProvider, MediaPlayerFactory_Factory.create());
        this.tmnAudioPlayerProvider = TmnAudioPlayer_Factory.create(realBrandAudioPlayerProvider);
        this.realTmnObservablesHelperProvider = RealTmnObservablesHelper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideCardReaderListenersProvider);
        this.emoneyAnalyticsLoggerProvider = EmoneyAnalyticsLogger_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
        // This is scoped, so one delayer per main-activity component is shared by every Tmn
        // transaction workflow created here.
        this.prodMiryoWorkerDelayerProvider = DoubleCheck.provider(ProdMiryoWorkerDelayer_Factory.create());
        // The three Felica arguments run from short to long timeout. The first comes from
        // provideFelicaServiceProvider, which is typed as FelicaShortTimeoutService. Keep that
        // order if the signature changes, because the medium and long services have different
        // types and the compiler will flag a swap only for those two.
        this.realTmnTransactionWorkflowProvider = RealTmnTransactionWorkflow_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideFelicaServiceProvider, DaggerReaderSdkReleaseAppComponent.this.provideFelicaMediumTimeoutServiceProvider, DaggerReaderSdkReleaseAppComponent.this.provideFelicaLongTimeoutServiceProvider, cardReaderHelperProvider, tmnAudioPlayerProvider, (Provider) realTmnObservablesHelperProvider, emoneyAnalyticsLoggerProvider, (Provider) prodMiryoWorkerDelayerProvider, DaggerReaderSdkReleaseAppComponent.this.tmnTimingsProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
        this.realTmnStarterWorkflowProvider = RealTmnStarterWorkflow_Factory.create(realTmnTransactionWorkflowProvider, cardReaderHelperProvider, emoneyAnalyticsLoggerProvider);
        this.realEmoneyCheckBalanceWorkflowProvider = RealEmoneyCheckBalanceWorkflow_Factory.create(realTmnStarterWorkflowProvider, (Provider) realTmnObservablesHelperProvider);
        // The emoney workflow is built from a new brand selection workflow and the check balance
        // workflow above it.
        this.realEmoneyWorkflowProvider = RealEmoneyWorkflow_Factory.create((Provider) RealEmoneyBrandSelectionWorkflow_Factory.create(), (Provider) realEmoneyCheckBalanceWorkflowProvider);
        this.realEmoneyTenderOptionFactoryProvider = RealEmoneyTenderOptionFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider, (Provider) realTenderPaymentResultHandlerProvider, (Provider) realEmoneyWorkflowProvider, DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider, DaggerReaderSdkReleaseAppComponent.this.cardReaderHubUtilsProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
        // SetFactory.builder(2, 0) sizes the builder for two individual providers and zero
        // collection providers, which matches the two addProvider calls. Each get() builds a new
        // set by calling get() on both providers. Adding another tender option means another
        // addProvider, and the first count should go up with it.
        this.forScopeSetOfTenderOptionFactoryProvider = SetFactory.builder(2, 0).addProvider(realBuyerCheckoutTenderOptionFactoryProvider).addProvider(realEmoneyTenderOptionFactoryProvider).build();
        // The option map receives the set provider rather than a set. The tender option factories
        // are therefore resolved each time the map is created, not once at this point.
        this.realTenderOptionMapProvider = RealTenderOptionMap_Factory.create(forScopeSetOfTenderOptionFactoryProvider);
        // The collect-cash modal flag is read from the logged-in user preferences.
        this.provideCollectCashModalShownProvider = CommonPaymentWorkflowModule_ProvideCollectCashModalShownFactory.create(ReaderSdkReleaseLoggedInComponentImpl.this.provideRx2UserPreferencesProvider);
        // This receives the tender option map and separately the buyer checkout option factory, so
        // the buyer checkout option reaches it by both paths.
        this.selectMethodWorkflowRendererProvider = SelectMethodWorkflowRenderer_Factory.create(QuickCashCalculator_Factory.create(), DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider, (Provider) realTenderOptionMapProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, (Provider) realBuyerCheckoutTenderOptionFactoryProvider, (Provider) realCustomerManagementSettingsProvider);
        this.selectMethodWorkflowScreenDataRendererProvider = SelectMethodWorkflowScreenDataRenderer_Factory.create(selectMethodWorkflowRendererProvider);
        this.selectMethodScreensFactoryProvider = SelectMethodScreensFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider);
        this.selectMethodStateWorkflowProvider = SelectMethodStateWorkflow_Factory.create(provideCollectCashModalShownProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realCheckoutInformationEventLoggerProvider, DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider, DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider, DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realOfflineModeMonitorProvider, NoPermissionWorkflowModule_ProvideNoPermissionWorkflowFactory.create(), selectMethodWorkflowScreenDataRendererProvider, selectMethodScreensFactoryProvider, DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realUserInteractionProvider, ReaderSdkReleaseLoggedInComponentImpl.this.realEmployeeManagementProvider, (Provider) NoopTutorialCore_Factory.create(), NoOpCashAppPaymentModule_BindCashAppStateFactory.create());
        this.realPayCashWorkflowProvider = RealPayCashWorkflow_Factory.create(DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider, DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
        this.realCashLegacyWorkflowProvider = RealCashLegacyWorkflow_Factory.create(realPayCashWorkflowProvider, NoX2MainActivityModule_ProvideHodorScreenRunnerFactory.create(), ReaderSdkReleaseLoggedInComponentImpl.this.provideTenderInEditProvider);
      }
    }
  }
}
