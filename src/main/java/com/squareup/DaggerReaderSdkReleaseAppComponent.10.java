package com.squareup;

import android.app.Application;
import android.app.NotificationManager;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.accountstatus.LegacyAccountStatusProvider;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.autocapture.AutoCaptureJob;
import com.squareup.autocapture.AutoCaptureJobCreator;
import com.squareup.autocapture.AutoCaptureJobCreator_Factory;
import com.squareup.autocapture.AutoCaptureJob_Factory;
import com.squareup.autocapture.AutoCaptureTimerStarter;
import com.squareup.backgroundjob.RealBackgroundJobManager;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;
import com.squareup.badbus.BadBus;
import com.squareup.billhistory.model.TenderHistoryTippingCalculator_Factory;
import com.squareup.buyer.language.RealBuyerLocaleOverride_Factory;
import com.squareup.cardreader.CardReaderPowerMonitor;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.PaymentCounter_Factory;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.CardreadersInitializer;
import com.squareup.cardreaders.CardreadersInitializer_Factory;
import com.squareup.cardreaders.V2ApiShim;
import com.squareup.cdx.payment.RealCardreaderPayments;
import com.squareup.checkoutflow.analytics.RealCheckoutInformationEventLogger_Factory;
import com.squareup.checkoutflow.core.orderbillfallback.OrderOrBillFallbackDataStoreController_Factory;
import com.squareup.checkoutflow.core.orderbillfallback.OrdersFallbackErrorDataStore_Factory;
import com.squareup.checkoutflow.datamodels.payment.MiryoDanglingAuth_Factory;
import com.squareup.cogs.NoCogs_Factory;
import com.squareup.connectedperipherals.ConnectedPeripheralsLogger;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crm.CustomerManagementAfterCheckoutSetting;
import com.squareup.crm.CustomerManagementAfterCheckoutSetting_Factory;
import com.squareup.crm.CustomerManagementBeforeCheckoutSetting;
import com.squareup.crm.CustomerManagementBeforeCheckoutSetting_Factory;
import com.squareup.crm.CustomerManagementSaveCardPostTransactionSetting;
import com.squareup.crm.CustomerManagementSaveCardPostTransactionSetting_Factory;
import com.squareup.crm.CustomerManagementUseCardOnFileSetting_Factory;
import com.squareup.crm.EmailCollectionEnabledSetting_Factory;
import com.squareup.drmid.DrmIdFeatureFlag_Factory;
import com.squareup.drmid.WidevineDrmId;
import com.squareup.gms.common.PlayServicesModule_ProvideGoogleApiAvailabilityFactory;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.locale.RealLocaleChangedNotifier;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.log.terminal.ReaderEventBusBoy_Factory;
import com.squareup.loyalty.LoyaltyAnalytics_Factory;
import com.squareup.loyalty.LoyaltyServiceHelper_Factory;
import com.squareup.merchantimages.RealCuratedImage_Factory;
import com.squareup.merchantimages.RealMerchantImageWorkflow_Factory;
import com.squareup.merchantimages.SingleImagePicassoFactory_Factory;
import com.squareup.merchantimages.SingleImagePicassoFactory_OkHttp3DownloaderFactory_Factory;
import com.squareup.money.CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactory;
import com.squareup.money.CurrencyMoneyModule_ProvideMoneyScrubberFactory;
import com.squareup.money.MoneyFormatter;
import com.squareup.notifications.NoNotificationsModule_ProvideNoAutoVoidNotifierFactory;
import com.squareup.papersignature.PaperSignatureSettings_Factory;
import com.squareup.payment.AutoVoid;
import com.squareup.payment.AutoVoid_Factory;
import com.squareup.payment.QueueBertCardConverter_Factory;
import com.squareup.payment.pending.RealPendingTransactionsStore;
import com.squareup.payment.pending.RealPendingTransactionsStore_CountSmoother_Factory;
import com.squareup.payment.pending.RealPendingTransactionsStore_Factory;
import com.squareup.payment.tender.DefaultTenderProtoFactory_Factory;
import com.squareup.permissions.RealTimeTrackingSettings_Factory;
import com.squareup.print.FileThreadPrintQueueExecutor_Factory;
import com.squareup.print.OrderPrintingDispatcher_Factory;
import com.squareup.print.PrintModule_ProvidePrintSpoolerFactory;
import com.squareup.print.PrintModule_ProvideStationUuidsFactory;
import com.squareup.print.PrinterScoutScheduler_Factory;
import com.squareup.print.RealPrintSettings_Factory;
import com.squareup.print.RealPrinterStationFactory_Factory;
import com.squareup.print.RealPrinterStations_Factory;
import com.squareup.print.RealTicketAutoIdentifiers_Factory;
import com.squareup.print.ReceiptFormatter_Factory;
import com.squareup.print.RegisterPayloadRenderer_Factory;
import com.squareup.print.RegisterPrintModule_Companion_ProvideHardwarePrinterExecutorFactory;
import com.squareup.print.RegisterPrintModule_Companion_ProvideSqlitePrintJobQueueFactory;
import com.squareup.print.RegisterPrintModule_Companion_ProvideStubPayloadFactoryFactory;
import com.squareup.print.RegisterPrintModule_Prod_Companion_ProvideBlockedPrinterLogRunnerFactory;
import com.squareup.print.RegisterPrintStatusLogger_Factory;
import com.squareup.print.RegisterPrintTargetRouter_Factory;
import com.squareup.print.ThermalBitmapBuilder_Factory_Factory;
import com.squareup.print.papersig.TipSectionFactory_Factory;
import com.squareup.print.payload.HistoricalReceiptPayloadFactory_Factory;
import com.squareup.print.payload.PaymentReceiptPayloadFactory_Factory;
import com.squareup.print.payload.TicketBillPayloadFactory_Factory;
import com.squareup.print.payload.TicketPayload_Factory_Factory;
import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory;
import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.QueueModule_ProvideLocalMonitorSqliteQueueFactory;
import com.squareup.queue.QueueModule_ProvideLocalPaymentsMonitorFactory;
import com.squareup.queue.QueueModule_ProvidePendingCapturesMonitorFactory;
import com.squareup.queue.QueueModule_ProvidePendingCapturesQueueListenerFactory;
import com.squareup.queue.QueueModule_ProvideRedundantPendingCapturesQueueFactory;
import com.squareup.queue.QueueModule_ProvideRedundantRetrofitTasksQueueFactory;
import com.squareup.queue.QueueModule_ProvideStoredPaymentsMonitorFactory;
import com.squareup.queue.QueueModule_ProvideStoredPaymentsQueueListenerFactory;
import com.squareup.queue.QueueModule_ProvideTasksQueueListenerFactory;
import com.squareup.queue.QueueService;
import com.squareup.queue.redundant.PendingCapturesQueueConformer_Factory;
import com.squareup.queue.redundant.StoredPaymentsQueueConformer_Factory;
import com.squareup.queue.redundant.TasksQueueConformer_Factory;
import com.squareup.queue.sqlite.PendingCapturesSqliteQueue_PendingCapturesLogger_Factory;
import com.squareup.receipt.RealReceiptSender_Factory;
import com.squareup.receipt.ReceiptAnalytics_Factory;
import com.squareup.receipt.ReceiptValidator_Factory;
import com.squareup.safetynet.RealSafetyNetRunner_Factory;
import com.squareup.safetynet.SafetyNetModule_Companion_GetClientFactory;
import com.squareup.safetynet.SafetyNetService;
import com.squareup.safetynet.SafetyNetWrapper_Factory;
import com.squareup.safetynet.TaskWaiter_Factory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_NoPrinterScoutsFactory;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.securetouch.RealCurrentSecureTouchMode_Factory;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.settings.LoggedInSettingsModule_ProvideAtomicBooleanFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideCompletedPaymentFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideCustomerManagementInCartEnabledFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideCustomerManagementPostTransactionEnabledFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideCustomerManagementSaveCardEnabledFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideCustomerManagementSaveCardPostTransactionEnabledFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideEmailCollectionEnabledFactory;
import com.squareup.settings.LoggedInSettingsModule_ProvideTicketAutoNumberingEnabledFactory;
import com.squareup.settings.StringSetPreferenceAdapter_Factory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.RealUserSettingsProvider;
import com.squareup.skipreceiptscreen.NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.text.durationformatter.LongDurationFormatter;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.tickets.service.TicketIdentifierServiceModule_ProvideTicketIdentifierServiceFactory;
import com.squareup.time.RealCurrentTime;
import com.squareup.ui.buyer.emv.CardholderNameProcessor_NameFetchInfo_Factory;
import com.squareup.ui.cart.CartEntryModule_ProvideTwoToneCartEntryViewModelFactoryFactory;
import com.squareup.ui.cart.CartEntryModule_ProvideTwoToneConfigFactory;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.tiles.TileAppearanceSettings_Factory;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;
import com.squareup.wavpool.swipe.SwipeBus;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Locale;

import javax.inject.Provider;
import shadow.com.squareup.picasso.Cache;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.picasso.pollexor.EnsureThumborRequestTransformer;

/**
 * App-wide providers live in these fields. The logged-in component reads them through
 * DaggerReaderSdkReleaseAppComponent.this while wiring itself, so they must all be assigned before
 * any logged-in component is initialized, or the logged-in side captures nulls.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<ApiUrlSelector> provideApiUrlSelectorProvider;

  private Provider<V2ApiShim> provideV2ApiShimProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<WidevineDrmId> widevineDrmIdProvider;

  private Provider<File> provideCacheDirectoryProvider;

  private Provider<EnsureThumborRequestTransformer> provideEnsureThumborProvider;

  private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

  private Provider<Preference<Long>> provideLastQueueServiceStartProvider;

  private Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private Provider<SerialExecutor> provideSerialFileThreadExecutorProvider;

  private Provider<SwipeBus> swipeBusProvider;

  private Provider<CardReaderOracle> cardReaderOracleProvider;

  private Provider<RealCurrentTime> realCurrentTimeProvider;

  private Provider<SafetyNetService> provideSafetyNetServiceProvider;

  private Provider<FileBackedAuthenticator> fileBackedAuthenticatorProvider;

  private Provider<DippedCardTracker> dippedCardTrackerProvider;

  private Provider<Preference<String>> provideDeviceNameSettingProvider;

  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<QueueService.Starter> starterProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<RealLocaleChangedNotifier> realLocaleChangedNotifierProvider;

  private Provider<RealUserSettingsProvider> realUserSettingsProvider;

  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

  private Provider<RealAuthorizationManager> realAuthorizationManagerProvider;

  private Provider<RealDevice> realDeviceProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;

  private Provider<Res> provideResProvider;

  private Provider<Formatter<Percentage>> provideTaxPercentageFormatterProvider;

  private Provider<HeadsetConnectionListener> provideHeadsetConnectionListenerProvider;

  private Provider<AccountStatusResponse> provideStatusProvider;

  private Provider<LegacyAccountStatusProvider> legacyAccountStatusProvider;

  private Provider<LongDurationFormatter> longDurationFormatterProvider;

  private Provider<MerchantAccountStatusCountryCodeProvider> merchantAccountStatusCountryCodeProvider;

  private Provider<Cardreaders> provideCardreadersProvider;

  private Provider<ThreadEnforcer> provideFilethreadEnforcerProvider;

  private Provider<BackgroundJobNotificationManager> provideJobNotificationManagerProvider;

  private Provider<LoyaltyService> provideLoyaltyServiceProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<Cache> providePicassoMemoryCacheProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<RealBackgroundJobManager> realBackgroundJobManagerProvider;

  private Provider<RealCardreaderPayments> realCardreaderPaymentsProvider;

  /**
   * Non-static inner class. Each instance keeps its own provider fields, so every DoubleCheck
   * created in it gives one instance per logged-in component instance, while the outer fields stay
   * shared by all of them.
   */
  private final class ReaderSdkReleaseLoggedInComponentImpl implements ReaderSdkReleaseLoggedInComponent {
    private Provider<ActiveCardReader> activeCardReaderProvider;

    private Provider<AutoCaptureControl> autoCaptureControlProvider;

    private Provider<AutoCaptureJobCreator> autoCaptureJobCreatorProvider;

    private Provider<AutoCaptureJob> autoCaptureJobProvider;

    private Provider<AutoCaptureTimerStarter> autoCaptureTimerStarterProvider;

    private Provider<AutoVoid> autoVoidProvider;

    private Provider<CardReaderPowerMonitor> cardReaderPowerMonitorProvider;

    private Provider<CardreadersInitializer> cardreadersInitializerProvider;

    private Provider<ConnectedPeripheralsLogger> connectedPeripheralsLoggerProvider;

    private Provider<RealPendingTransactionsStore.CountSmoother> countSmootherProvider;

    private Provider<CustomerManagementAfterCheckoutSetting> customerManagementAfterCheckoutSettingProvider;

    private Provider<CustomerManagementBeforeCheckoutSetting> customerManagementBeforeCheckoutSettingProvider;

    private Provider<CustomerManagementSaveCardPostTransactionSetting> customerManagementSaveCardPostTransactionSettingProvider;

    /**
     * Declared as a raw Provider, so get returns Object and any caller must cast.
     */
    private Provider customerManagementUseCardOnFileSettingProvider;

    // Wires the logged-in providers for queues, safety net, printing, receipts and checkout settings.
    private void initialize2() {
      // Each create call below captures the Provider object a field holds at that moment, not the
      // field itself. A field must therefore be assigned before it is passed on. Assigning it
      // later leaves earlier consumers holding the old value, which is null for a field not yet
      // set. Fields read here but not assigned here must already hold their providers when this
      // method runs.
      provideStoredPaymentsMonitorProvider = QueueModule_ProvideStoredPaymentsMonitorFactory.create(provideRedundantStoredPaymentsQueueProvider);
      // The assignment inside the argument stores the redundant pending-captures queue provider in
      // its field and hands that same unmemoized provider to the monitor factory. Later readers of
      // the field therefore see the object the monitor was built from.
      providePendingCapturesMonitorProvider = QueueModule_ProvidePendingCapturesMonitorFactory.create(provideRedundantPendingCapturesQueueProvider = QueueModule_ProvideRedundantPendingCapturesQueueFactory.create(providePendingCapturesQueueProvider));
      provideLocalPaymentsMonitorProvider = QueueModule_ProvideLocalPaymentsMonitorFactory.create(provideLocalMonitorSqliteQueueProvider = QueueModule_ProvideLocalMonitorSqliteQueueFactory.create(provideLocalPaymentsQueueProvider));
      // Built before realPendingTransactionsStoreProvider because the store takes it as its last
      // argument. Both receive the same three monitor providers. Those are not memoized, so each
      // get on them goes back to the factory rather than returning a shared monitor.
      countSmootherProvider = DoubleCheck.provider(RealPendingTransactionsStore_CountSmoother_Factory.create(Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
          forwardedPaymentManagerProvider, provideStoredPaymentsMonitorProvider,
          providePendingCapturesMonitorProvider, provideLocalPaymentsMonitorProvider));
      // Memoized. Takes countSmootherProvider, which must be assigned first, and the app-wide Res
      // and connectivity monitor.
      realPendingTransactionsStoreProvider = DoubleCheck.provider(RealPendingTransactionsStore_Factory.create(MainThreadModule_ProvideMainThreadEnforcerFactory.create(),
          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
          DaggerReaderSdkReleaseAppComponent.this.provideResProvider, perUnitFormatterProvider,
          forwardedPaymentManagerProvider, provideStoredPaymentsMonitorProvider,
          providePendingCapturesMonitorProvider, provideLocalPaymentsMonitorProvider,
          DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider, countSmootherProvider));
      // One payment counter per logged-in component, fed from the app-wide card reader hub.
      paymentCounterProvider = DoubleCheck.provider(PaymentCounter_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realCardReaderHubProvider));
      printerScoutSchedulerProvider = DoubleCheck.provider(PrinterScoutScheduler_Factory.create(provideHardwarePrintersProvider,
          ReaderSdkAppComponent_Module_NoPrinterScoutsFactory.create(),
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
      // Memoized, so the receipt validator and the scope runner get the same executor.
      providesLoggedInExecutorProvider = DoubleCheck.provider(CommonLoggedInModule_ProvidesLoggedInExecutorFactory.create());
      // Memoized and shared with fileThreadPrintQueueExecutorProvider and the scope runner, so
      // both work on one SQLite print job queue.
      provideSqlitePrintJobQueueProvider = DoubleCheck.provider(RegisterPrintModule_Companion_ProvideSqlitePrintJobQueueFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          provideUserDataDirectoryProvider, CommonAppModule_ProvideRegisterGsonFactory.create()));
      // A plain factory. Only the wrapper built from it on the next line is memoized.
      getClientProvider = SafetyNetModule_Companion_GetClientFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider);
      safetyNetWrapperProvider = DoubleCheck.provider(SafetyNetWrapper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          getClientProvider, PlayServicesModule_ProvideGoogleApiAvailabilityFactory.create(),
          TaskWaiter_Factory.create()));
      // Memoized, so this runner and loggedInScopeRunnerProvider share one instance backed by one
      // SafetyNetWrapper.
      realSafetyNetRunnerProvider = DoubleCheck.provider(RealSafetyNetRunner_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideSafetyNetServiceProvider,
          Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(), safetyNetWrapperProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider));
      // singleImagePicassoFactoryProvider is assigned inside the argument and is not memoized,
      // while the curated image wrapped around it is. The Picasso memory cache and cache directory
      // it uses are the app-wide ones.
      realCuratedImageProvider = DoubleCheck.provider(RealCuratedImage_Factory.create(singleImagePicassoFactoryProvider = SingleImagePicassoFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          DaggerReaderSdkReleaseAppComponent.this.providePicassoMemoryCacheProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideCacheDirectoryProvider,
          provideRx2UserPreferencesProvider, GsonModule_ProvideGsonFactory.create(),
          DaggerReaderSdkReleaseAppComponent.this.realConnectivityMonitorProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideEnsureThumborProvider,
          (Provider) SingleImagePicassoFactory_OkHttp3DownloaderFactory_Factory.create()),
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          ThumborProdModule_ProvideThumborFactory.create(),
          DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider));
      // The AtomicBoolean provider is memoized inside this call. Every consumer of
      // provideAtomicBooleanProvider therefore shares one AtomicBoolean per logged-in component,
      // built from Gson and the user data directory.
      miryoDanglingAuthProvider = DoubleCheck.provider(MiryoDanglingAuth_Factory.create(provideAtomicBooleanProvider = DoubleCheck.provider(LoggedInSettingsModule_ProvideAtomicBooleanFactory.create(GsonModule_ProvideGsonFactory.create(),
          provideUserDataDirectoryProvider))));
      // Not memoized, so each get goes back to the factory. Both dangling-auth providers pass
      // through raw casts, so their order must match AutoVoid_Factory.create's parameters with no
      // compile-time check.
      autoVoidProvider = AutoVoid_Factory.create((Provider) realDanglingAuthProvider,
          NoNotificationsModule_ProvideNoAutoVoidNotifierFactory.create(),
          (Provider) miryoDanglingAuthProvider);
      // Takes autoVoidProvider, so it must come after it. It is not memoized either. The creator
      // below holds this Provider rather than a single job, so it can obtain a job through each
      // get.
      autoCaptureJobProvider = AutoCaptureJob_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideBusProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideJobNotificationManagerProvider,
          autoCaptureControlProvider, autoVoidProvider, transactionProvider,
          DaggerReaderSdkReleaseAppComponent.this.fileBackedAuthenticatorProvider);
      // Memoized, unlike the job it wraps: there is one creator per logged-in component, built on
      // the app-wide background job manager.
      autoCaptureJobCreatorProvider = DoubleCheck.provider(AutoCaptureJobCreator_Factory.create(DaggerReaderSdkReleaseAppComponent.this.realBackgroundJobManagerProvider,
          autoCaptureJobProvider));
      // The local and the field hold the same DoubleCheck, so the conformer and any later reader
      // share one listener. This listener is checked against the file-thread enforcer, which
      // matches the serial file-thread executor its conformer receives. The pending-captures and
      // tasks listeners use the main-thread enforcer and the main thread instead. Keep each
      // listener's enforcer and its conformer's executor on the same thread.
      Provider storedPaymentsQueueListener = provideStoredPaymentsQueueListenerProvider = DoubleCheck.provider(QueueModule_ProvideStoredPaymentsQueueListenerFactory.create(DaggerReaderSdkReleaseAppComponent.this.starterProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideFilethreadEnforcerProvider));
      storedPaymentsQueueConformerProvider = DoubleCheck.provider(StoredPaymentsQueueConformer_Factory.create(provideRedundantStoredPaymentsQueueProvider,
          storedPaymentsQueueListener, DaggerReaderSdkReleaseAppComponent.this.provideSerialFileThreadExecutorProvider,
          DaggerReaderSdkReleaseAppComponent.this.corruptQueueRecorderProvider));
      // The main-thread enforcer here pairs with provideAndroidMainThreadProvider in the conformer
      // below.
      Provider pendingCapturesQueueListener = providePendingCapturesQueueListenerProvider = DoubleCheck.provider(QueueModule_ProvidePendingCapturesQueueListenerFactory.create(DaggerReaderSdkReleaseAppComponent.this.starterProvider,
          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
      pendingCapturesQueueConformerProvider = DoubleCheck.provider(PendingCapturesQueueConformer_Factory.create(provideRedundantPendingCapturesQueueProvider,
          pendingCapturesQueueListener, DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
          DaggerReaderSdkReleaseAppComponent.this.corruptQueueRecorderProvider));
      // A plain factory over provideRedundantTasksQueueProvider. The conformer below receives it
      // unmemoized.
      provideRedundantRetrofitTasksQueueProvider = QueueModule_ProvideRedundantRetrofitTasksQueueFactory.create(provideRedundantTasksQueueProvider);
      provideTasksQueueListenerProvider = DoubleCheck.provider(QueueModule_ProvideTasksQueueListenerFactory.create(DaggerReaderSdkReleaseAppComponent.this.starterProvider,
          MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
      tasksQueueConformerProvider = DoubleCheck.provider(TasksQueueConformer_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          provideRedundantRetrofitTasksQueueProvider, provideTasksQueueListenerProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
          DaggerReaderSdkReleaseAppComponent.this.corruptQueueRecorderProvider));
      // Not memoized. Reads the unmemoized pending-captures monitor provider and the app-wide last
      // queue-service start preference.
      pendingCapturesLoggerProvider = PendingCapturesSqliteQueue_PendingCapturesLogger_Factory.create(providePendingCapturesMonitorProvider,
          DaggerReaderSdkReleaseAppComponent.this.starterProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLastQueueServiceStartProvider);
      loggedInUrlMonitorProvider = DoubleCheck.provider(ApiUrlSelector_LoggedInUrlMonitor_Factory.create(DaggerReaderSdkReleaseAppComponent.this.legacyAccountStatusProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideApiUrlSelectorProvider));
      readerEventBusBoyProvider = ReaderEventBusBoy_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
          DaggerReaderSdkReleaseAppComponent.this.swipeBusProvider);
      provideForLoggedInSetScopedProvider = ReaderSdkLoggedInModule_ProvideForLoggedInSetScopedFactory.create(DaggerReaderSdkReleaseAppComponent.this.realAuthorizationManagerProvider);
      drmIdFeatureFlagProvider = DoubleCheck.provider(DrmIdFeatureFlag_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.widevineDrmIdProvider));
      // Not memoized, yet it is also a member of the scoped set built below.
      cardreadersInitializerProvider = CardreadersInitializer_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideCardreadersProvider,
          DaggerReaderSdkReleaseAppComponent.this.realCardreaderPaymentsProvider, provideCurrencyProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideV2ApiShimProvider,
          DaggerReaderSdkReleaseAppComponent.this.cardReaderOracleProvider);
      // realEmployeeManagementSettingsProvider passes through a raw cast, so its type is not
      // checked at compile time.
      realTimeTrackingSettingsProvider = DoubleCheck.provider(RealTimeTrackingSettings_Factory.create((Provider) realEmployeeManagementSettingsProvider));
      provideTicketIdentifierServiceProvider = DoubleCheck.provider(TicketIdentifierServiceModule_ProvideTicketIdentifierServiceFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideAuthenticatedServiceCreatorProvider));
      provideTicketAutoNumberingEnabledProvider = LoggedInSettingsModule_ProvideTicketAutoNumberingEnabledFactory.create(provideRx2UserPreferencesProvider);
      realPrinterStationFactoryProvider = RealPrinterStationFactory_Factory.create(provideRx2UserPreferencesProvider,
          GsonModule_ProvideGsonFactory.create());
      // The casts hold because create returns the concrete factory type. The locals let the next
      // call take the narrower type, while the fields keep the same objects.
      StringSetPreferenceAdapter_Factory stringSetPreferenceAdapterFactory = (StringSetPreferenceAdapter_Factory) (stringSetPreferenceAdapterProvider = StringSetPreferenceAdapter_Factory.create(GsonModule_ProvideGsonFactory.create()));
      PrintModule_ProvideStationUuidsFactory stationUuidsFactory = (PrintModule_ProvideStationUuidsFactory) (provideStationUuidsProvider = PrintModule_ProvideStationUuidsFactory.create(provideRx2UserPreferencesProvider,
          stringSetPreferenceAdapterFactory));
      // The local and the field share one DoubleCheck. realTicketAutoIdentifiersProvider, paper
      // signature settings, the print target router, the dispatcher and the receipt sender
      // therefore all see the same printer stations.
      Provider printerStations = realPrinterStationsProvider = DoubleCheck.provider(RealPrinterStations_Factory.create((Provider) realPrinterStationFactoryProvider,
          stationUuidsFactory, DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
          provideTicketAutoNumberingEnabledProvider));
      realTicketAutoIdentifiersProvider = DoubleCheck.provider(RealTicketAutoIdentifiers_Factory.create(transactionProvider,
          provideTicketIdentifierServiceProvider, provideTicketAutoNumberingEnabledProvider, printerStations));
      // The sizes 7 and 1 match the seven addProvider calls and the single addCollectionProvider
      // call; keep them in step when a member is added or removed. Every element of the collection
      // provider joins the set alongside the individual ones. The result is a Set, so a value
      // supplied twice appears once. This provider is not wrapped in DoubleCheck, so each get
      // assembles a new set. Members backed by DoubleCheck still return their one instance, but
      // cardreadersInitializerProvider, a plain factory, goes back to its factory every time.
      forScopeSetOfScopedProvider = SetFactory.builder(7, 1)
          .addCollectionProvider(provideForLoggedInSetScopedProvider).addProvider(drmIdFeatureFlagProvider)
          .addProvider(cardreadersInitializerProvider).addProvider(realEmployeeManagementProvider)
          .addProvider(realPasscodeEmployeeManagementProvider).addProvider(realTimeTrackingSettingsProvider)
          .addProvider(realTicketAutoIdentifiersProvider).addProvider(realPasscodesSettingsProvider).build();
      realBuyerLocaleOverrideProvider = DoubleCheck.provider(RealBuyerLocaleOverride_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          DaggerReaderSdkReleaseAppComponent.this.realLocaleChangedNotifierProvider,
          DaggerReaderSdkReleaseAppComponent.this.realUserSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider));
      // Arguments are positional and must follow the order of LoggedInScopeRunner_Factory.create's
      // parameters. The raw (Provider) casts turn off generic checks, so a provider of the wrong
      // type placed here still compiles and fails only with a ClassCastException when its value is
      // fetched. Most inputs are memoized, so the runner shares their instances with the rest of
      // this component.
      loggedInScopeRunnerProvider = DoubleCheck.provider(LoggedInScopeRunner_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideBusProvider, dipperEventHandlerProvider,
          cardReaderPowerMonitorProvider, activeCardReaderProvider,
          DaggerReaderSdkReleaseAppComponent.this.dippedCardTrackerProvider,
          readerEarlyPowerupOpportunistProvider, forwardedPaymentManagerProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideNotificationManagerProvider,
          (Provider) realPendingTransactionsStoreProvider,
          DaggerReaderSdkReleaseAppComponent.this.providePicassoMemoryCacheProvider,
          provideTransactionLedgerManagerProvider, provideMaybeSqliteTasksQueueProvider,
          paymentCounterProvider, providePendingCapturesQueueProvider, printerScoutSchedulerProvider,
          (Provider) noTicketsProvider, provideServerClockProvider, providesLoggedInExecutorProvider,
          provideSqlitePrintJobQueueProvider, realOfflineModeMonitorProvider,
          (Provider) realEmployeeManagementModeDeciderProvider, (Provider) realSafetyNetRunnerProvider,
          (Provider) realCuratedImageProvider, queueBertPublicKeyManagerProvider,
          DaggerReaderSdkReleaseAppComponent.this.starterProvider, autoCaptureJobCreatorProvider,
          autoCaptureTimerStarterProvider, storedPaymentsQueueConformerProvider,
          pendingCapturesQueueConformerProvider, tasksQueueConformerProvider, pendingCapturesLoggerProvider,
          loggedInUrlMonitorProvider, readerEventBusBoyProvider, forScopeSetOfScopedProvider,
          ReaderSdkLoggedInModule_ProvideAdditionalBusServicesFactory.create(),
          DaggerReaderSdkReleaseAppComponent.this.provideHeadsetConnectionListenerProvider,
          DaggerReaderSdkReleaseAppComponent.this.androidGeoLocationMonitorProvider,
          (Provider) realBuyerLocaleOverrideProvider));
      provideJailKeeperProvider = ReaderSdkLoggedInModule_ProvideJailKeeperFactory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider);
      // Must follow realPrinterStationsProvider. It is memoized and feeds the tipping calculator,
      // tip section, receipt payload factories, print settings and receipt sender, so all of them
      // read one PaperSignatureSettings.
      paperSignatureSettingsProvider = DoubleCheck.provider(PaperSignatureSettings_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          (Provider) realPrinterStationsProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          provideRx2UserPreferencesProvider));
      realCheckoutInformationEventLoggerProvider = DoubleCheck.provider(RealCheckoutInformationEventLogger_Factory.create(ClockModule_ProvideClockFactory.create(),
          NoOpSkipReceiptScreenModule_ProvideSkipReceiptScreenSettingsFactory.create(),
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
      provideCustomerManagementInCartEnabledProvider = LoggedInSettingsModule_ProvideCustomerManagementInCartEnabledFactory.create(provideRx2UserPreferencesProvider);
      // Each customer-management setting is memoized. It combines the feature flags and account
      // status with a preference-backed flag created on the line before it. Those flag providers
      // are plain factories over provideRx2UserPreferencesProvider.
      customerManagementBeforeCheckoutSettingProvider = DoubleCheck.provider(CustomerManagementBeforeCheckoutSetting_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideStatusProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          provideCustomerManagementInCartEnabledProvider));
      provideCustomerManagementPostTransactionEnabledProvider = LoggedInSettingsModule_ProvideCustomerManagementPostTransactionEnabledFactory.create(provideRx2UserPreferencesProvider);
      customerManagementAfterCheckoutSettingProvider = DoubleCheck.provider(CustomerManagementAfterCheckoutSetting_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideStatusProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          provideCustomerManagementPostTransactionEnabledProvider));
      provideCustomerManagementSaveCardEnabledProvider = LoggedInSettingsModule_ProvideCustomerManagementSaveCardEnabledFactory.create(provideRx2UserPreferencesProvider);
      // Unlike the other three customer-management settings, this one takes no
      // accountStatusSettingsProvider; the email collection setting below doesn't either.
      customerManagementUseCardOnFileSettingProvider = DoubleCheck.provider(CustomerManagementUseCardOnFileSetting_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideStatusProvider,
          provideCustomerManagementSaveCardEnabledProvider));
      provideCustomerManagementSaveCardPostTransactionEnabledProvider = LoggedInSettingsModule_ProvideCustomerManagementSaveCardPostTransactionEnabledFactory.create(provideRx2UserPreferencesProvider);
      customerManagementSaveCardPostTransactionSettingProvider = DoubleCheck.provider(CustomerManagementSaveCardPostTransactionSetting_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideStatusProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          provideCustomerManagementSaveCardPostTransactionEnabledProvider));
      defaultTenderProtoFactoryProvider = DefaultTenderProtoFactory_Factory.create(connectedPeripheralsLoggerProvider);
      queueBertCardConverterProvider = QueueBertCardConverter_Factory.create(queueBertPublicKeyManagerProvider);
      // factoryProvider8 is assigned inside the argument. The ThermalBitmapBuilder factory it
      // holds is not memoized, while the renderer is.
      registerPayloadRendererProvider = DoubleCheck.provider(RegisterPayloadRenderer_Factory.create(factoryProvider8 = ThermalBitmapBuilder_Factory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.providePicassoProvider,
          ThumborProdModule_ProvideThumborFactory.create(),
          Rx2SchedulerModule_ProvideMainSchedulerFactory.create()),
          DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
      registerPrintTargetRouterProvider = DoubleCheck.provider(RegisterPrintTargetRouter_Factory.create((Provider) realPrinterStationsProvider,
          provideHardwarePrintersProvider));
      // Memoized, so hardware printer work goes through one executor built on the app-wide main
      // thread.
      provideHardwarePrinterExecutorProvider = DoubleCheck.provider(RegisterPrintModule_Companion_ProvideHardwarePrinterExecutorFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider));
      // Receives both the main thread and the serial file-thread executor, alongside the shared
      // SQLite print job queue.
      fileThreadPrintQueueExecutorProvider = DoubleCheck.provider(FileThreadPrintQueueExecutor_Factory.create(provideSqlitePrintJobQueueProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideSerialFileThreadExecutorProvider));
      registerPrintStatusLoggerProvider = DoubleCheck.provider(RegisterPrintStatusLogger_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider));
      // One individual provider and no collection providers, matching the single addProvider call.
      setOfPrintJobStatusListenerProvider = SetFactory.builder(1, 0)
          .addProvider(registerPrintStatusLoggerProvider).build();
      provideBlockedPrinterLogRunnerProvider = DoubleCheck.provider(RegisterPrintModule_Prod_Companion_ProvideBlockedPrinterLogRunnerFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider));
      // Arguments are positional and partly raw-cast, so keep them in the order of
      // PrintModule_ProvidePrintSpoolerFactory.create. The spooler is memoized, so there is one
      // per logged-in component.
      providePrintSpoolerProvider = DoubleCheck.provider(PrintModule_ProvidePrintSpoolerFactory.create((Provider) registerPayloadRendererProvider,
          (Provider) registerPrintTargetRouterProvider, provideHardwarePrintersProvider,
          provideHardwarePrinterExecutorProvider, (Provider) fileThreadPrintQueueExecutorProvider,
          setOfPrintJobStatusListenerProvider,
          DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
          provideBlockedPrinterLogRunnerProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideAndroidMainThreadProvider,
          ClockModule_ProvideClockFactory.create()));
      // provideLocaleOverrideFactoryProvider is assigned here and reused by the payment receipt
      // payload factory below. receiptFormatterProvider is not memoized, so each get from the
      // payload factories that take it goes back to the factory.
      receiptFormatterProvider = ReceiptFormatter_Factory.create(provideLocaleOverrideFactoryProvider = CommonLoggedInModule_ProvideLocaleOverrideFactoryFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider),
          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider,
          DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideTaxPercentageFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.merchantAccountStatusCountryCodeProvider);
      // Each receipt payload factory calls
      // ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory.create() on its own and takes the
      // result through a raw cast.
      ticketBillPayloadFactoryProvider = DoubleCheck.provider(TicketBillPayloadFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, receiptFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
          (Provider) realEmployeeManagementProvider, voidCompSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideTaxPercentageFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider,
          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
          (Provider) ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory.create()));
      // Must follow paperSignatureSettingsProvider. Neither this calculator nor the tip section
      // factory below is memoized.
      tenderHistoryTippingCalculatorProvider = TenderHistoryTippingCalculator_Factory.create(paperSignatureSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider);
      tipSectionFactoryProvider = TipSectionFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          paperSignatureSettingsProvider, tenderHistoryTippingCalculatorProvider, transactionProvider);
      paymentReceiptPayloadFactoryProvider = DoubleCheck.provider(PaymentReceiptPayloadFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider, tipSectionFactoryProvider,
          paperSignatureSettingsProvider, (Provider) realEmployeeManagementProvider, voidCompSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideTaxPercentageFormatterProvider,
          provideLocaleOverrideFactoryProvider,
          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
          (Provider) ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory.create()));
      historicalReceiptPayloadFactoryProvider = DoubleCheck.provider(HistoricalReceiptPayloadFactory_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider, receiptFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider, tipSectionFactoryProvider,
          paperSignatureSettingsProvider, (Provider) realEmployeeManagementProvider, voidCompSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.providePercentageFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideTaxPercentageFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider,
          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider,
          (Provider) ReceiptInfoProvider_NoBarcodeReceiptInfoProvider_Factory.create()));
      provideStubPayloadFactoryProvider = DoubleCheck.provider(RegisterPrintModule_Companion_ProvideStubPayloadFactoryFactory.create(receiptFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          (Provider) realEmployeeManagementProvider));
      // factoryProvider9 holds the ticket payload factory passed to
      // orderPrintingDispatcherProvider. It is not memoized.
      factoryProvider9 = TicketPayload_Factory_Factory.create(receiptFormatterProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideDeviceNameSettingProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
          (Provider) realEmployeeManagementProvider,
          DaggerReaderSdkReleaseAppComponent.this.accountStatusSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider);
      realPrintSettingsProvider = RealPrintSettings_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          paperSignatureSettingsProvider, voidCompSettingsProvider);
      // Not memoized, but most of its inputs are. Every dispatcher obtained through get therefore
      // shares one spooler, one set of printer stations and the same memoized payload factories.
      orderPrintingDispatcherProvider = OrderPrintingDispatcher_Factory.create(providePrintSpoolerProvider,
          (Provider) realPrinterStationsProvider, ticketBillPayloadFactoryProvider,
          paymentReceiptPayloadFactoryProvider, historicalReceiptPayloadFactoryProvider,
          provideStubPayloadFactoryProvider, factoryProvider9,
          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
          DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          (Provider) realPrintSettingsProvider);
      receiptAnalyticsProvider = ReceiptAnalytics_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
      // Takes three execution contexts: the memoized logged-in executor, the main scheduler and
      // the computation scheduler.
      receiptValidatorProvider = ReceiptValidator_Factory.create(providesLoggedInExecutorProvider,
          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
          Rx2SchedulerModule_ProvideComputationSchedulerFactory.create());
      // Also unmemoized. It reaches printing only through orderPrintingDispatcherProvider.
      realReceiptSenderProvider = RealReceiptSender_Factory.create(orderPrintingDispatcherProvider,
          receiptAnalyticsProvider, paperSignatureSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.bindPhoneNumberHelperProvider, receiptValidatorProvider,
          (Provider) realPrinterStationsProvider);
      provideCompletedPaymentProvider = LoggedInSettingsModule_ProvideCompletedPaymentFactory.create(provideRx2UserPreferencesProvider);
      // Memoized with no inputs, so there is one instance per logged-in component.
      realCurrentSecureTouchModeProvider = DoubleCheck.provider(RealCurrentSecureTouchMode_Factory.create());
      // Both money helpers depend on provideCurrencyProvider. The scrubber adds the app-wide money
      // formatter, and the key listener adds the locale.
      provideMoneyScrubberProvider = CurrencyMoneyModule_ProvideMoneyScrubberFactory.create(provideCurrencyProvider,
          DaggerReaderSdkReleaseAppComponent.this.moneyFormatterProvider);
      provideMoneyDigitsKeyListenerProvider = CurrencyMoneyModule_ProvideMoneyDigitsKeyListenerFactory.create(provideCurrencyProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideLocaleProvider);
      ordersFallbackErrorDataStoreProvider = OrdersFallbackErrorDataStore_Factory.create(provideRx2UserPreferencesProvider);
      orderOrBillFallbackDataStoreControllerProvider = OrderOrBillFallbackDataStoreController_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider,
          DaggerReaderSdkReleaseAppComponent.this.realCurrentTimeProvider,
          ordersFallbackErrorDataStoreProvider,
          DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider);
      // NoCogs_Factory passes through a raw cast. The settings are memoized together with the
      // app-wide device.
      tileAppearanceSettingsProvider = DoubleCheck.provider(TileAppearanceSettings_Factory.create((Provider) NoCogs_Factory.create(),
          DaggerReaderSdkReleaseAppComponent.this.realDeviceProvider));
      // Memoized with no inputs, so there is one instance per logged-in component.
      nameFetchInfoProvider = DoubleCheck.provider(CardholderNameProcessor_NameFetchInfo_Factory.create());
      // Built on the memoized curated image, so every workflow from this unmemoized provider
      // shares one RealCuratedImage.
      realMerchantImageWorkflowProvider = RealMerchantImageWorkflow_Factory.create((Provider) realCuratedImageProvider);
      provideEmailCollectionEnabledProvider = LoggedInSettingsModule_ProvideEmailCollectionEnabledFactory.create(provideRx2UserPreferencesProvider);
      emailCollectionEnabledSettingProvider = DoubleCheck.provider(EmailCollectionEnabledSetting_Factory.create(DaggerReaderSdkReleaseAppComponent.this.featureFlagFeaturesProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideStatusProvider,
          provideEmailCollectionEnabledProvider));
      loyaltyAnalyticsProvider = LoyaltyAnalytics_Factory.create(DaggerReaderSdkReleaseAppComponent.this.eventStreamAnalyticsProvider);
      loyaltyServiceHelperProvider = LoyaltyServiceHelper_Factory.create(DaggerReaderSdkReleaseAppComponent.this.provideLoyaltyServiceProvider,
          Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), (Provider) realEmployeeManagementProvider,
          loyaltyAnalyticsProvider);
      provideTwoToneConfigProvider = CartEntryModule_ProvideTwoToneConfigFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          perUnitFormatterProvider, voidCompSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
          DaggerReaderSdkReleaseAppComponent.this.longDurationFormatterProvider);
      // Takes the same first five inputs as provideTwoToneConfigProvider plus that provider
      // itself, so the config must be assigned first.
      provideTwoToneCartEntryViewModelFactoryProvider = CartEntryModule_ProvideTwoToneCartEntryViewModelFactoryFactory.create(DaggerReaderSdkReleaseAppComponent.this.provideApplicationProvider,
          perUnitFormatterProvider, voidCompSettingsProvider,
          DaggerReaderSdkReleaseAppComponent.this.provideResProvider,
          DaggerReaderSdkReleaseAppComponent.this.longDurationFormatterProvider, provideTwoToneConfigProvider);
    }
  }
}
