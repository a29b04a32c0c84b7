package com.squareup;
import android.app.NotificationManager;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.account.LogInResponseCache;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.activity.RealAndroidConfigurationChangeMonitor;
import com.squareup.android.activity.RealToastFactory;
import com.squareup.android.util.RealPosBuild;
import com.squareup.api.ServiceCreator;
import com.squareup.backgroundjob.RealBackgroundJobManager;
import com.squareup.blescan.BluetoothModule_ProvidesBluetoothManagerFactory;
import com.squareup.blescan.WirelessSearcher;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.GlobalCardReaderModule;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.RealCardReaderFactory;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.cardreader.RealCardreaderMessenger;
import com.squareup.cardreader.SavedCardReader;
import com.squareup.cardreader.SecureSessionService;
import com.squareup.cardreader.ble.GlobalBleModule;
import com.squareup.cardreader.ble.RealBleAutoConnector;
import com.squareup.cardreader.ble.SystemBleScanner;
import com.squareup.cardreader.ble.lock.RealBleLock;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.cardreaders.ReaderReadinessFactory;
import com.squareup.cardreaders.ReaderStatusInitializationWorkflowFactory;
import com.squareup.cardreaders.ReaderStatusWorkflowFactory;
import com.squareup.cardreaders.RealCardreaderConnectionFactory;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.cardreaders.RealCardreaderWorkflowRunnerFactory;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.cardreaders.RealCardreadersLifecycleListener;
import com.squareup.cardreaders.SavedCardreaders;
import com.squareup.cardreaders.SecureSessionRetryRequests;
import com.squareup.cardreaders.StateLoggerFactory;
import com.squareup.cardreaders.StateMachineFactory;
import com.squareup.cardreaders.V2ApiShim;
import com.squareup.cardreaders.reverse.V2LegacyApiShim;
import com.squareup.catalogapi.UseFeatureFlagCatalogIntegrationController;
import com.squareup.cdx.payment.RealCardreaderPayments;
import com.squareup.cdx.payment.RealPaymentChildWorkflowFactory;
import com.squareup.checkoutflow.emoney.paymentprocessing.RealEmoneyPaymentProcessingViewFactory;
import com.squareup.checkoutflow.readersdkintegration.RealReaderSdkViewFactory;
import com.squareup.checkoutflow.receipt.ReceiptService;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.drmid.WidevineDrmId;
import com.squareup.experiments.abviz.ServerExperiments;
import com.squareup.firebase.versions.RealPlayServicesVersions;
import com.squareup.hardware.usb.UsbManager;
import com.squareup.http.Server;
import com.squareup.http.UrlRedirectSetting;
import com.squareup.http.interceptor.RealSquareHeaders;
import com.squareup.http.interceptor.RegisterHttpInterceptor;
import com.squareup.http.interceptor.UrlRedirectInterceptor;
import com.squareup.http.useragent.UserAgentProvider;
import com.squareup.hudtoaster.RealHudToaster;
import com.squareup.internet.RealInternetStatusMonitor;
import com.squareup.locale.RealLocaleChangedNotifier;
import com.squareup.location.ValidatedLocationCacheProvider;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.log.WarningRemoteLogger;
import com.squareup.money.MoneyLocaleFormatter;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperExecutorService;
import com.squareup.ms.MinesweeperService;
import com.squareup.ms.MinesweeperTicket;
import com.squareup.ms.Ms;
import com.squareup.onlinestore.restrictions.RealOnlineStoreRestrictions;
import com.squareup.payment.ledger.TransactionLedgerUploader;
import com.squareup.payment.offline.StoreAndForwardJobCreator;
import com.squareup.perf.SendAppStartToAnalytics;
import com.squareup.queue.QueueJobCreator;
import com.squareup.queue.QueueService;
import com.squareup.queue.StoreAndForwardPaymentTaskConverter;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.redundant.RedundantStoredPaymentsQueueFactory;
import com.squareup.queue.retrofit.QueueCache;
import com.squareup.queue.retrofit.RetrofitQueueFactory;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.safetynet.SafetyNetService;
import com.squareup.sdk.reader.authorization.ReaderSdkAuthenticator;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.sdk.reader.core.ResultFragmentManager;
import com.squareup.sdk.reader.internal.MoneyLocaleFormatterDelegate;
import com.squareup.sdk.reader.internal.MoneyLocaleFormatterDelegate_Factory;
import com.squareup.server.PublicApiService;
import com.squareup.server.ReportCoredumpService;
import com.squareup.server.SessionExpiredHandler;
import com.squareup.server.account.LogoutService;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.bills.StoreAndForwardBillService;
import com.squareup.server.crm.RolodexService;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.server.payment.PaymentService;
import com.squareup.server.sdk.ReaderSdkAuthorizationService;
import com.squareup.server.transaction_ledger.TransactionLedgerService;
import com.squareup.settings.DeviceSettingsModule;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.RealAccountStatusSettingsApiUrl;
import com.squareup.settings.server.RealUserSettingsProvider;
import com.squareup.squarewave.library.RealSquarewaveLibraryFactory;
import com.squareup.squarewave.library.SquarewaveLibraryComponent;
import com.squareup.swipe.AnalyticsSwipeEventLogger;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.text.Formatter;
import com.squareup.thread.Rx2FileScheduler;
import com.squareup.thread.Rx2SchedulerModule_ProvideFileThreadSchedulerFactory;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.time.RealCurrentTime;
import com.squareup.time.RealCurrentTimeZone;
import com.squareup.time.TimeInfoChangedMonitor;
import com.squareup.tmn.TmnTimings;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;
import com.squareup.usb.UsbDiscoverer;
import com.squareup.util.NfcAdapterShim;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.wavpool.swipe.SwipeBus;

import io.reactivex.Scheduler;
import java.text.DateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import shadow.com.squareup.picasso.Cache;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.tape.FileObjectQueue;
import shadow.okhttp3.Interceptor;
import shadow.okhttp3.OkHttpClient;
import shadow.retrofit2.Retrofit;

/**
 * This component holds one Provider per binding for the app-wide object graph. A few simple
 * dependencies are built directly by the private get helpers below rather than through stored
 * providers.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private final AppBootstrapModule appBootstrapModule;
  private final GlobalCardReaderModule globalCardReaderModule;
  private final GlobalHeadsetModule globalHeadsetModule;
  private final GlobalBleModule.Prod prod;
  /**
   * None of the provider fields are final, and none are assigned in the constructor body itself.
   * They hold null until the initialize steps fill them, so nothing may call get() on them before
   * the constructor returns.
   */
  private Provider<Resources> provideResourcesProvider;
  /**
   * Several providers share one type: two Handler providers, many DateFormat, String and Formatter
   * providers, and pairs of OkHttpClient, Retrofit and ServiceCreator providers. They are told
   * apart only by which field holds them. Using the wrong field of the same type still compiles
   * and fails only at runtime.
   */
  private Provider<Handler> provideLcrHandlerProvider;
  private Provider<Handler> providePosHandlerProvider;
  private Provider<SerialExecutor> provideSerialFileThreadExecutorProvider;
  private Provider<LocationComparer> provideLocationComparerProvider;
  private Provider<SerialExecutor> provideSerialAudioThreadExecutorProvider;
  private Provider<FileObjectQueue.Converter<RetrofitTask>> provideQueueConverterProvider;
  private Provider<Locale> provideLocaleProvider;
  private Provider<UseFeatureFlagCatalogIntegrationController> useFeatureFlagCatalogIntegrationControllerProvider;
  private Provider<RealBackgroundJobManager> realBackgroundJobManagerProvider;
  private Provider<QueueJobCreator> queueJobCreatorProvider;
  private Provider<RegisterAppDelegate> provideRegisterAppDelegateProvider;
  private Provider<QueueService.Starter> starterProvider;
  private Provider<StoreAndForwardJobCreator> storeAndForwardJobCreatorProvider;
  private Provider<TransactionLedgerUploader> transactionLedgerUploaderProvider;
  private Provider<ServerExperiments> serverExperimentsProvider;
  private Provider<StoredCardReaders> storedCardReadersProvider;
  /**
   * These fields use the raw Provider type, so get() returns Object. Each use must cast to the
   * expected type, and a mismatch shows up only as a ClassCastException at runtime.
   */
  private Provider speleoIdGeneratorProvider;
  private Provider sharedPreferencesBundleStoreProvider;
  private Provider<AccountStatusResponse> provideStatusProvider;
  private Provider<Long> provideStartUptimeProvider;
  private Provider<TimeInfoChangedMonitor> timeInfoChangedMonitorProvider;
  private Provider<RealUserSettingsProvider> realUserSettingsProvider;
  private Provider<RealLocaleChangedNotifier> realLocaleChangedNotifierProvider;
  private Provider<RealCardReaderListeners> provideRealCardReaderListenersProvider;
  private Provider<SwipeBus> swipeBusProvider;
  private Provider<RealCardReaderHub> realCardReaderHubProvider;
  private Provider<RealCardReaderFactory> provideRealCardReaderFactoryProvider;
  private Provider<RealCardreaderPayments> realCardreaderPaymentsProvider;
  private Provider<RealCardreaderMessenger> realCardreaderMessengerProvider;
  private Provider<RealCardreaderConnectionFactory> realCardreaderConnectionFactoryProvider;
  private Provider<ResultFragmentManager> resultFragmentManagerProvider;
  private Provider<PaymentService> providePaymentServiceProvider;
  private Provider<SessionExpiredHandler> provideSessionExpiredHandlerProvider;
  private Provider<ReportCoredumpService> provideReportCoredumpServiceProvider;
  private Provider<Scheduler> provideSquidInterfaceSchedulerProvider;
  private Provider<RealCardreadersLifecycleListener> realCardreadersLifecycleListenerProvider;
  private Provider<RealCardreaderStore> realCardreaderStoreProvider;
  private Provider<RealCardreaderWorkflowRunnerFactory>
      realCardreaderWorkflowRunnerFactoryProvider;
  private Provider<V2ApiShim> provideV2ApiShimProvider;
  private Provider<RealCardreaders> realCardreadersProvider;
  private Provider<Ms> provideMsProvider;
  private Provider<MinesweeperExecutorService> provideMinesweeperExecutorServiceProvider;
  private Provider<MinesweeperTicket> provideMinesweeperTicketProvider;
  private Provider<NfcAdapterShim> provideRealNfcUtilsProvider;
  private Provider<ReaderReadinessFactory> readerReadinessFactoryProvider;
  private Provider<ReaderEventLogger> readerEventLoggerProvider;
  private Provider<Preference<SavedCardreaders>> provideSavedCardreadersPreferenceProvider;
  private Provider<ReaderStatusWorkflowFactory> readerStatusWorkflowFactoryProvider;
  private Provider<ReaderStatusInitializationWorkflowFactory>
      readerStatusInitializationWorkflowFactoryProvider;
  private Provider<StateLoggerFactory> stateLoggerFactoryProvider;
  private Provider<StateMachineFactory> provideStateMachineFactoryProvider;
  private Provider<V2LegacyApiShim> v2LegacyApiShimProvider;
  private Provider<ReaderSessionIds> readerSessionIdsProvider;
  private Provider<SecureSessionService> provideSecureSessionServiceProvider;
  private Provider<SecureSessionRetryRequests> secureSessionRetryRequestsProvider;
  private Provider<SystemBleScanner> provideSystemBleScannerProvider;
  private Provider<BluetoothManager> providesBluetoothManagerProvider;
  private Provider<RealBleLock> realBleLockProvider;
  private Provider<RealPlayServicesVersions> realPlayServicesVersionsProvider;
  private Provider<RealAndroidConfigurationChangeMonitor>
      realAndroidConfigurationChangeMonitorProvider;
  private Provider<RealDevice> realDeviceProvider;
  private Provider<TelephonyManager> provideTelephonyManagerProvider;
  private Provider<LocationManager> provideLocationManagerProvider;
  private Provider<RealPosBuild> realPosBuildProvider;
  private Provider<Res> provideResProvider;
  /**
   * Each date format is its own provider. Callers choose short, medium, long, no-year or time
   * formatting by picking the field, not by passing a parameter.
   */
  private Provider<DateFormat> provideShortDateFormatProvider;
  private Provider<DateFormat> provideMediumDateFormatProvider;
  private Provider<DateFormat> provideMediumDateFormatNoYearProvider;
  private Provider<DateFormat> provideLongDateFormatterProvider;
  private Provider<DateFormat> provideLongDateFormatNoYearProvider;
  private Provider<DateFormat> provideTimeFormatProvider;
  private Provider<Formatter<com.squareup.protos.common.Money>> provideShortMoneyFormatterProvider;
  private Provider<Formatter<com.squareup.protos.common.Money>>
      provideRealCentsMoneyFormatterProvider;
  private Provider<Formatter<Percentage>> providePercentageFormatterProvider;
  private Provider<Formatter<Percentage>> provideTaxPercentageFormatterProvider;
  private Provider<RxSharedPreferences> provideRxDevicePreferences2Provider;
  /**
   * The user token, session id and user id are all plain String providers. Keep them apart by
   * field name only, because their types give no protection against mixing them up.
   */
  private Provider<String> provideUserTokenProvider;
  /**
   * The version name is a String while the version code is an Integer, so the two cannot be
   * swapped without a compile error.
   */
  private Provider<String> registerVersionNameProvider;
  private Provider<Integer> registerVersionCodeProvider;
  private Provider<String> provideSessionIdProvider;
  private Provider<String> provideUserIdProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<SquarewaveLibraryComponent.ParentComponent> provideSquarewaveDepsProvider;
  private Provider<RealSquarewaveLibraryFactory> realSquarewaveLibraryFactoryProvider;
  private Provider<Preference<String>> provideOnboardRedirectPathProvider;
  private Provider<Preference<Boolean>> provideNfcReaderHasConnectedProvider;
  private Provider<Preference<Boolean>> provideR12HasConnectedProvider;
  private Provider<Preference<Map<String, SavedCardReader>>>
      providePairedReaderNamesProvider;
  private Provider<Preference<Set<SystemPermission>>> provideRequestedPermissionsProvider;
  private Provider<LibraryLoader.NativeLibraryLogger> provideNativeLibraryLoggerProvider;
  private Provider<UsbDiscoverer> usbDiscovererProvider;
  private Provider<RealEmoneyPaymentProcessingViewFactory>
  realEmoneyPaymentProcessingViewFactoryProvider;
  private Provider<RealReaderSdkViewFactory> realReaderSdkViewFactoryProvider;
  private Provider<RealPaymentChildWorkflowFactory> realPaymentChildWorkflowFactoryProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<SendAppStartToAnalytics> sendAppStartToAnalyticsProvider;
  private Provider<UserAgentProvider> userAgentProvider;
  private Provider<String> provideUserAgentProvider;
  private Provider<String> provideUserAgentIdProvider;
  private Provider<PublicApiService> providePublicStatusServiceProvider;
  private Provider<RealAccountStatusSettingsApiUrl> realAccountStatusSettingsApiUrlProvider;
  private Provider<RedundantStoredPaymentsQueueFactory> redundantStoredPaymentsQueueFactoryProvider;
  private Provider<Server> provideServerProvider;
  private Provider<RegisterHttpInterceptor> registerHttpInterceptorProvider;
  private Provider<Set<Interceptor>> setOfInterceptorProvider;
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
  private Provider<MinesweeperService> provideMinesweeperServiceProvider;
  private Provider<WidevineDrmId> widevineDrmIdProvider;
  private Provider<TmnTimings> tmnTimingsProvider;
  private Provider<StoreAndForwardBillService> provideStoreAndForwardBillServiceProvider;
  private Provider<StoreAndForwardPaymentTaskConverter>
      provideStoreAndForwardPaymentTaskConverterProvider;
  private Provider<QueueCache<StoredPaymentsQueue>> provideStoredPaymentsQueueCacheProvider;
  private Provider<LoyaltyService> provideLoyaltyServiceProvider;
  private Provider<BluetoothUtils> provideUtilsProvider;
  private Provider<ServiceCreator> provideUnauthenticatedProtoServiceCreatorProvider;
  /**
   * Unauthenticated and transaction-ledger requests each get their own OkHttpClient, Retrofit and
   * ServiceCreator chain. A change to one chain does not carry over to the other.
   */
  private Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;
  private Provider<Retrofit> provideUnauthenticatedRetrofitProvider;
  private Provider<RolodexService> provideRolodexServiceProvider;
  private Provider<OkHttpClient> provideTransactionLedgerOkHttpClientProvider;
  private Provider<ServiceCreator> provideTransactionLedgerServiceCreatorProvider;
  private Provider<Retrofit> provideTransactionLedgerRetrofitProvider;
  private Provider<TransactionLedgerService> provideTransactionLedgerServiceProvider;
  private Provider<Minesweeper.MinesweeperLogger> provideMinesweeperLoggerProvider;
  private Provider<RealToastFactory> realToastFactoryProvider;
  private Provider<RealCurrentTimeZone> realCurrentTimeZoneProvider;
  private Provider<RealCurrentTime> realCurrentTimeProvider;
  private Provider<RealSquareHeaders> realSquareHeadersProvider;
  private Provider<UrlRedirectSetting> provideUrlRedirectSettingProvider;
  private Provider<UrlRedirectInterceptor> urlRedirectInterceptorProvider;
  private Provider<RealInternetStatusMonitor> realInternetStatusMonitorProvider;
  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;
  private Provider<LogoutService> provideLogoutServiceProvider;
  private Provider<SafetyNetService> provideSafetyNetServiceProvider;
  private Provider<NotificationManager> provideNotificationManagerProvider;
  private Provider<ReceiptService> provideReceiptServiceProvider;
  private Provider<LogInResponseCache> provideLogInResponseCacheProvider;
  private Provider<RealOnlineStoreRestrictions> realOnlineStoreRestrictionsProvider;
  private Provider<ReaderSdkAuthorizationService> provideReaderSdkAuthorizationServiceProvider;
  private Provider<RetrofitQueueFactory> provideLoggedOutRetrofitQueueFactoryProvider;
  private Provider<PackageManager> providePackageManagerProvider;
  private Provider<Cache> providePicassoMemoryCacheProvider;
  private Provider<BranRemoteCardReader> provideRemoteCardReaderProvider;
  private Provider<UsbManager> provideUsbManagerProvider;
  private Provider<WifiManager> provideWifiManagerProvider;
  private Provider<WindowManager> provideWindowManagerProvider;
  private Provider<WirelessSearcher> provideWirelessSearcherProvider;
  private Provider<ReaderSdkAuthenticator> readerSdkAuthenticatorProvider;
  private Provider<RealAuthorizationManager> realAuthorizationManagerProvider;
  private Provider<RealBleAutoConnector> realBleAutoConnectorProvider;
  private Provider<RealHudToaster> realHudToasterProvider;
  private Provider<Rx2FileScheduler> rx2FileSchedulerProvider;
  /**
   * Like speleoIdGeneratorProvider and sharedPreferencesBundleStoreProvider, this is a raw
   * Provider whose results must be cast at each use.
   */
  private Provider telephonyProvider;
  private Provider<ValidatedLocationCacheProvider> validatedLocationCacheProvider;
  private Provider<WarningRemoteLogger> warningRemoteLoggerProvider;

  private DaggerReaderSdkReleaseAppComponent(GlobalBleModule globalBleModule,
      GlobalCardReaderModule globalCardReaderModule, GlobalHeadsetModule globalHeadsetModule,
      GlobalBleModule.Prod prod,
      GlobalCardReaderModule.ProdWithoutCardReaderFactory prodWithoutCardReaderFactory,
      AppBootstrapModule appBootstrapModuleParam,
      DeviceSettingsModule deviceSettingsModuleParam) {
    // The module fields are assigned before any initialize step runs. Helper methods such as
    // getRealDevice and getBluetoothManager read this.appBootstrapModule, so it must already be
    // set by the time a provider built during initialization reaches them.
    this.appBootstrapModule = appBootstrapModuleParam;
    this.globalCardReaderModule = globalCardReaderModule;
    this.globalHeadsetModule = globalHeadsetModule;
    this.prod = prod;
    // The constructor is private, so builder() is the only way to get an instance. Only
    // appBootstrapModule, globalCardReaderModule, globalHeadsetModule and prod are kept in fields.
    // globalBleModule, prodWithoutCardReaderFactory and deviceSettingsModuleParam are only passed
    // into the initialize steps and are not held afterwards.
    initialize(globalBleModule, globalCardReaderModule, globalHeadsetModule, prod,
        prodWithoutCardReaderFactory, appBootstrapModuleParam, deviceSettingsModuleParam);
    initialize2(globalBleModule, globalCardReaderModule, globalHeadsetModule, prod,
        prodWithoutCardReaderFactory, appBootstrapModuleParam, deviceSettingsModuleParam);
    initialize3(globalBleModule, globalCardReaderModule, globalHeadsetModule, prod,
        prodWithoutCardReaderFactory, appBootstrapModuleParam, deviceSettingsModuleParam);
    initialize4(globalBleModule, globalCardReaderModule, globalHeadsetModule, prod,
        prodWithoutCardReaderFactory, appBootstrapModuleParam, deviceSettingsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new MoneyLocaleFormatter and wraps it in a new delegate. Nothing is cached,
   * so two calls never share a formatter instance.
   */
  private MoneyLocaleFormatterDelegate getMoneyLocaleFormatterDelegate() {
    return MoneyLocaleFormatterDelegate_Factory.newInstance(new MoneyLocaleFormatter());
  }

  /**
   * Each call creates a new RealDevice from the Application and the current configuration-change
   * monitor. Whether callers share that monitor depends only on how
   * realAndroidConfigurationChangeMonitorProvider is set up, not on this method.
   */
  private RealDevice getRealDevice() {
    return new RealDevice(AppBootstrapModule_ProvideApplicationFactory.provideApplication(
      this.appBootstrapModule),
        realAndroidConfigurationChangeMonitorProvider.get());
  }

  /**
   * Each call creates a new RealBleLock. Its feature flags and lifecycle listener are fetched from
   * their providers at call time, so those providers must already be initialized.
   */
  private RealBleLock getRealBleLock() {
    return new RealBleLock(featureFlagFeaturesProvider.get(),
        AppBootstrapModule_ProvideApplicationFactory.provideApplication(this.appBootstrapModule),
        realCardreadersLifecycleListenerProvider.get());
  }

  /**
   * Each call asks for the BluetoothManager through the Application from appBootstrapModule, so
   * this works only after appBootstrapModule has been assigned.
   */
  private BluetoothManager getBluetoothManager() {
    return BluetoothModule_ProvidesBluetoothManagerFactory.providesBluetoothManager(
        AppBootstrapModule_ProvideApplicationFactory.provideApplication(
            this.appBootstrapModule));
  }

  /**
   * Each call returns a new logger, but every logger wraps the instance from
   * eventStreamAnalyticsProvider. Whether those loggers share one analytics stream depends on that
   * provider.
   */
  private AnalyticsSwipeEventLogger getAnalyticsSwipeEventLogger() {
    return new AnalyticsSwipeEventLogger(eventStreamAnalyticsProvider.get());
  }

  /**
   * The file-thread Scheduler is derived from whatever Rx2FileScheduler the provider returns on
   * each call. No Scheduler is stored in this component.
   */
  private Scheduler getFileThreadScheduler() {
    return Rx2SchedulerModule_ProvideFileThreadSchedulerFactory.provideFileThreadScheduler(
        rx2FileSchedulerProvider.get());
  }
}
