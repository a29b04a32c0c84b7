package com.squareup;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.accountstatus.AccountStatusModule_Companion_BindCrashReportingCountryCodeProviderFactory;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.analytics.common.ProcessUniqueId;
import com.squareup.android.activity.RealToastFactory_Factory;
import com.squareup.android.util.AndroidUtilModule_ProvideNotificationManagerFactory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.android.util.PosBuildModule_Companion_RegisterVersionCodeFactory;
import com.squareup.api.ClientSettingsCache;
import com.squareup.api.ClientSettingsCache_Factory;
import com.squareup.api.ServiceCreator;
import com.squareup.api.ServicesCommonModule_ProvideImageServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideBillCreationServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideCashManagementServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideEmployeesServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvidePaymentServiceFactory;
import com.squareup.barcodescanners.BarcodeScannerTracker;
import com.squareup.barcodescanners.BarcodeScannerTracker_Factory;
import com.squareup.blescan.BluetoothModule_ProvideBluetoothStatusFactory;
import com.squareup.blescan.BluetoothModule_ProvideWirelessSearcherFactory;
import com.squareup.blescan.BluetoothStatusStream;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.cardreader.CardReaderHubUtils_Factory;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPauseAndResumer;
import com.squareup.cardreader.CardreaderServicesModule_ProvideFirmwareUpdateServiceFactory;
import com.squareup.cardreader.CardreaderServicesModule_ProvideSecureSessionServiceFactory;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.DippedCardTracker_Factory;
import com.squareup.cardreader.GlobalCardReaderModule;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.HeadsetStateDispatcher;
import com.squareup.cardreader.MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory;
import com.squareup.cardreader.NativeCardReaderConstants_Factory;
import com.squareup.cardreader.RealCardreaderMessenger_Factory;
import com.squareup.cardreader.ReleaseCardreaderServicesModule_ProvideDebuggableDamagedReaderServiceFactory;
import com.squareup.cardreader.RemoteCardReaderModule_ProvideCardReaderIdFactory;
import com.squareup.cardreader.RemoteCardReaderModule_ProvideCardReaderInfoForRemoteReaderFactory;
import com.squareup.cardreader.ble.BleBondingBroadcastReceiver;
import com.squareup.cardreader.ble.BleEventLogFilter;
import com.squareup.cardreader.ble.BleEventLogFilter_Factory;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.ble.GlobalBleModule;
import com.squareup.cardreader.ble.RealBleAutoConnector_Factory;
import com.squareup.cardreader.ble.lock.RealBleLock_Factory;
import com.squareup.cardreader.dipper.CardReaderHubScoper;
import com.squareup.cardreader.dipper.CardReaderHubScoper_Factory;
import com.squareup.cardreader.dipper.FirmwareUpdateDispatcher;
import com.squareup.cardreader.dipper.FirmwareUpdateDispatcher_Factory;
import com.squareup.cardreader.dipper.FirmwareUpdateNotificationServiceStarter_NoServiceStarter_Factory;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.cardreaders.AudioBackendWorkflowFactory;
import com.squareup.cardreaders.AudioBackendWorkflowFactory_Factory;
import com.squareup.cardreaders.BleCardreaderSearcher;
import com.squareup.cardreaders.BleCardreaderSearcher_Factory;
import com.squareup.cardreaders.CardreaderWorkflowFactory;
import com.squareup.cardreaders.CardreaderWorkflowFactory_Factory;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.LcrFactory;
import com.squareup.cardreaders.LcrFactory_Factory;
import com.squareup.cardreaders.LegacyCardReaderInitializer;
import com.squareup.cardreaders.LegacyCardReaderInitializer_Factory;
import com.squareup.cardreaders.LegacyCardreaders;
import com.squareup.cardreaders.LegacyCardreaders_Factory;
import com.squareup.cardreaders.ReaderReadinessFactory_Factory;
import com.squareup.cardreaders.ReaderStatusInitializationWorkflowFactory_Factory;
import com.squareup.cardreaders.ReaderStatusWorkflowFactory_Factory;
import com.squareup.cardreaders.RealCardreaderConnectionFactory_Factory;
import com.squareup.cardreaders.RealCardreaderStore_Factory;
import com.squareup.cardreaders.RealCardreaderWorkflowRunnerFactory_Factory;
import com.squareup.cardreaders.RealCardreaders_Factory;
import com.squareup.cardreaders.SecureSessionRetryRequests_Factory;
import com.squareup.cardreaders.StateLoggerFactory_Factory;
import com.squareup.cardreaders.reverse.V2LegacyApiShim_Factory;
import com.squareup.cdx.cardreaders.CardreadersLegacyModule_Companion_AppContextWrapperFactory;
import com.squareup.cdx.cardreaders.CardreadersLegacyModule_Companion_ProvideCardreadersFactory;
import com.squareup.cdx.cardreaders.CardreadersLegacyModule_Companion_ProvidePairedReaderNamesFactory;
import com.squareup.cdx.cardreaders.CardreadersLegacyModule_Companion_ProvideV2ApiShimFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideLcrHandlerFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvidePosHandlerFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideSavedCardreadersPreferenceFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideSquarewaveDepsFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideStateMachineFactoryFactory;
import com.squareup.cdx.cardreaders.ExternalModule_Companion_ProvidesSupportedReadersFactory;
import com.squareup.cdx.payment.PaymentWorkflow;
import com.squareup.cdx.payment.PaymentWorkflow_Factory;
import com.squareup.cdx.payment.RealCardreaderPayments_Factory;
import com.squareup.cdx.payment.RealPaymentChildWorkflowFactory_Factory;
import com.squareup.connectivity.check.ConnectivityCheck;
import com.squareup.connectivity.check.ConnectivityCheckReleaseModule_ProvideConnectivityCheckFactory;
import com.squareup.crash.CrashReporter;
import com.squareup.firebase.versions.RealPlayServicesVersions_Factory;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.hudtoaster.RealHudToaster_Factory;
import com.squareup.hudtoaster.log.HudToasterLogger;
import com.squareup.hudtoaster.log.HudToasterLogger_Factory;
import com.squareup.jvm.util.UniqueModule_ProvideUniqueFactory;
import com.squareup.locale.RealLocaleChangedNotifier_Factory;
import com.squareup.log.AclConnectionLoggingHelper_Factory;
import com.squareup.log.CrashReportingCountryCodeProvider;
import com.squareup.log.CrashReportingLogger;
import com.squareup.log.CrashReportingLogger_Factory;
import com.squareup.log.LogModule_ProvideMortarScopeHierarchyFactory;
import com.squareup.log.MaybeAccountFeatureFlagsForLogs;
import com.squareup.log.MaybeAccountFeatureFlagsForLogs_Factory;
import com.squareup.log.ReaderEventLogger_Factory;
import com.squareup.log.WarningRemoteLogger_Factory;
import com.squareup.log.touch.ActivityTouchEventsInterceptor;
import com.squareup.log.touch.ActivityTouchEventsInterceptor_Factory;
import com.squareup.money.MoneyFormatter;
import com.squareup.money.MoneyFormatter_Factory;
import com.squareup.money.MoneyLocaleFormatter_Factory;
import com.squareup.ms.MsFactory;
import com.squareup.payment.ledger.TransactionLedgerModule_LoggedOut_ProvideFactoryFactory;
import com.squareup.payment.ledger.TransactionLedgerUploader_Factory;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.persistentbundle.PersistentBundleManager_Factory;
import com.squareup.persistentbundle.SharedPreferencesBundleStore_Factory;
import com.squareup.queue.QueueRootModule_ProvideLastQueueServiceStartFactory;
import com.squareup.safetynet.SafetyNetServiceModule_ProvideSafetyNetServiceFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory;
import com.squareup.server.DamagedReaderService;
import com.squareup.server.api.ConnectService;
import com.squareup.server.api.ConnectServiceModule_ProvideConnectServiceFactory;
import com.squareup.server.bills.BillCreationService;
import com.squareup.server.cashmanagement.CashManagementService;
import com.squareup.server.crm.CrmServicesMainModule_ProvideRolodexServiceFactory;
import com.squareup.server.employees.EmployeesService;
import com.squareup.server.loyalty.LoyaltyServiceCommonModule_ProvideLoyaltyServiceFactory;
import com.squareup.settings.DeviceSettingsModule;
import com.squareup.settings.DeviceSettingsModule_ProvideHasConnectedToR6Factory;
import com.squareup.settings.DeviceSettingsModule_ProvideNfcReaderHasConnectedFactory;
import com.squareup.settings.DeviceSettingsModule_ProvideR12HasConnectedFactory;
import com.squareup.settings.DeviceSettingsModule_ProvideRequestedPermissionsFactory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.RealUserSettingsProvider_Factory;
import com.squareup.squarewave.library.RealSquarewaveLibraryFactory_Factory;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.text.TextModule_ProvidePercentageFormatterFactory;
import com.squareup.text.phone.number.PhoneNumberHelperModule_BindPhoneNumberHelperFactory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.ActivityResultHandler;
import com.squareup.ui.ActivityResultHandler_Factory;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle_Factory;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders_Factory;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages_Factory;
import com.squareup.usb.UsbDiscoverer_Factory;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider_Factory;
import com.squareup.util.AndroidModule_ProvideCacheDirectoryFactory;
import com.squareup.util.AndroidModule_ProvidePackageManagerFactory;
import com.squareup.util.AndroidModule_ProvideUsbManagerFactory;
import com.squareup.x2.NoX2AppModule_ProvideRemoteCardReaderFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import java.io.File;

import javax.inject.Provider;
import shadow.okhttp3.OkHttpClient;

/**
 * Each Provider field is either DoubleCheck-wrapped, meaning one instance per component built on
 * the first get() and shared after, or a plain factory that builds or looks up again on every
 * get().
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private Provider<ActivityResultHandler> activityResultHandlerProvider;
  private Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider;
  private Provider<AudioBackendWorkflowFactory> audioBackendWorkflowFactoryProvider;
  private Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider;
  private Provider<CrashReportingCountryCodeProvider> bindCrashReportingCountryCodeProvider;
  private Provider<PhoneNumberHelper> bindPhoneNumberHelperProvider;
  private Provider<LibraryLoader> bindRelinkerLoaderProvider;
  private Provider<BleCardreaderSearcher> bleCardreaderSearcherProvider;
  private Provider<BleEventLogFilter> bleEventLogFilterProvider;
  private Provider<CardReaderHubScoper> cardReaderHubScoperProvider;
  private Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;
  private Provider<CardReaderMessages> cardReaderMessagesProvider;
  private Provider<CardReaderOracle> cardReaderOracleProvider;
  private Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider;
  private Provider<CardreaderWorkflowFactory> cardreaderWorkflowFactoryProvider;
  private Provider<ClientSettingsCache> clientSettingsCacheProvider;
  private Provider<CrashReportingLogger> crashReportingLoggerProvider;
  private Provider<DippedCardTracker> dippedCardTrackerProvider;
  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
  private Provider<FileBackedAuthenticator> fileBackedAuthenticatorProvider;
  private Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider;
  private Provider<MsFactory> getMsFactoryProvider;
  private Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider;
  private Provider<HudToasterLogger> hudToasterLoggerProvider;
  private Provider<LcrFactory> lcrFactoryProvider;
  private Provider<LegacyCardReaderInitializer> legacyCardReaderInitializerProvider;
  private Provider<LegacyCardreaders> legacyCardreadersProvider;
  private Provider<MaybeAccountFeatureFlagsForLogs> maybeAccountFeatureFlagsForLogsProvider;
  private Provider<MerchantAccountStatusCountryCodeProvider> merchantAccountStatusCountryCodeProvider;
  private Provider<MoneyFormatter> moneyFormatterProvider;
  private Provider<PaymentWorkflow> paymentWorkflowProvider;
  private Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider;
  private Provider<PersistentBundleManager> persistentBundleManagerProvider;
  private Provider<ProcessUniqueId> processUniqueIdProvider;
  private Provider<ActivityListener> provideActivityListenerProvider;
  private Provider<BluetoothAdapter> provideAdapterProvider;
  private Provider<MainThread> provideAndroidMainThreadProvider;
  private Provider<String> provideAndroidSerialProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;
  private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;
  private Provider<BillCreationService> provideBillCreationServiceProvider;
  private Provider<BleBondingBroadcastReceiver> provideBleBondingBroadcastReceiverProvider;
  private Provider<BleScanner> provideBleScannerProvider;
  private Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;
  private Provider<BluetoothStatusStream> provideBluetoothStatusProvider;
  private Provider<BluetoothStatusReceiver> provideBluetoothStatusReceiverProvider;
  private Provider<File> provideCacheDirectoryProvider;
  private Provider<CardReaderFactory> provideCardReaderFactoryProvider;
  private Provider<CardReaderId> provideCardReaderIdProvider;
  private Provider<CardReaderInfo> provideCardReaderInfoForRemoteReaderProvider;
  private Provider<CardReaderListeners> provideCardReaderListenersProvider;
  private Provider<Cardreaders> provideCardreadersProvider;
  private Provider<CashManagementService> provideCashManagementServiceProvider;
  private Provider<ServiceCreator> provideConnectServiceCreatorProvider;
  private Provider<ConnectService> provideConnectServiceProvider;
  private Provider<ConnectivityCheck> provideConnectivityCheckProvider;
  private Provider<CrashReporter> provideCrashReporterProvider;
  private Provider<DamagedReaderService> provideDebuggableDamagedReaderServiceProvider;
  private Provider<EmployeesService> provideEmployeesServiceProvider;
  private Provider<Scheduler> provideFileThreadSchedulerProvider;

  /**
   * This method only wires providers together; DoubleCheck.provider and Factory.create build no
   * dependency, and objects are made on the first get(). Every field read here but not assigned
   * here must already hold its provider when this runs. Each create() captures a field's current
   * value, so assigning that field later is not seen by providers wired earlier. Of the modules
   * passed in, only appBootstrapModule is read here.
   */
  private void initialize3(GlobalBleModule bleModule, GlobalCardReaderModule cardReaderModule,
      GlobalHeadsetModule headsetModule, GlobalBleModule.Prod prod,
      GlobalCardReaderModule.ProdWithoutCardReaderFactory prodWithoutCardReaderFactory,
      AppBootstrapModule appBootstrapModule, DeviceSettingsModule deviceSettingsModule) {
    // This is DoubleCheck-wrapped, so the crash-reporting logger and any other user share one
    // interceptor.
    this.activityTouchEventsInterceptorProvider = DoubleCheck.provider(ActivityTouchEventsInterceptor_Factory.create(provideApplicationProvider));
    // A raw (Provider) cast turns off the generic check between the field's type and the type the
    // factory expects. A mismatch then shows up only as a ClassCastException when the value is
    // used. This one is not DoubleCheck-wrapped, so each get() makes a new instance.
    this.maybeAccountFeatureFlagsForLogsProvider = MaybeAccountFeatureFlagsForLogs_Factory.create(provideUserIdProvider, (Provider) featureFlagFeaturesProvider);
    this.provideStartUptimeProvider = AppBootstrapModule_ProvideStartUptimeFactory.create(appBootstrapModule);
    // This is unscoped, and it must precede the play services versions factory on the next line,
    // which captures it.
    this.providePackageManagerProvider = AndroidModule_ProvidePackageManagerFactory.create(provideApplicationProvider);
    this.realPlayServicesVersionsProvider = RealPlayServicesVersions_Factory.create(providePackageManagerProvider);
    this.merchantAccountStatusCountryCodeProvider = MerchantAccountStatusCountryCodeProvider_Factory.create(persistentAccountStatusServiceProvider);
    // This binds the crash-reporting country code to the merchant provider from the line above.
    // The same merchant provider also feeds bindPhoneNumberHelperProvider near the end.
    this.bindCrashReportingCountryCodeProvider = AccountStatusModule_Companion_BindCrashReportingCountryCodeProviderFactory.create(merchantAccountStatusCountryCodeProvider);
    // This needs the providers assigned on the lines above it, in particular startUptime,
    // playServicesVersions, the country code binding and the touch interceptor. Moving this line
    // above any of them would capture a field that is not yet set. Arguments are positional, so
    // their order must match the factory's parameter order.
    this.crashReportingLoggerProvider = DoubleCheck.provider(CrashReportingLogger_Factory.create(provideResourcesProvider, LogModule_ProvideMortarScopeHierarchyFactory.create(), CommonAppModule_ProvideViewHierarchyFactory.create(), (Provider) maybeAccountFeatureFlagsForLogsProvider, (Provider) realDeviceProvider, provideApplicationProvider, provideInstallationIdProvider, provideUserAgentProvider, provideStartUptimeProvider, provideAndroidSerialProvider, (Provider) realPlayServicesVersionsProvider, processUniqueIdProvider, bindCrashReportingCountryCodeProvider, activityTouchEventsInterceptorProvider));
    this.provideUsbManagerProvider = DoubleCheck.provider(AndroidModule_ProvideUsbManagerFactory.create(provideApplicationProvider));
    this.usbDiscovererProvider = DoubleCheck.provider(UsbDiscoverer_Factory.create(provideApplicationProvider, provideUsbManagerProvider, provideAndroidMainThreadProvider));
    // This is unscoped, but the scoped bundle store below receives it once, when that store is
    // first built.
    this.registerVersionCodeProvider = PosBuildModule_Companion_RegisterVersionCodeFactory.create((Provider) realPosBuildProvider);
    this.sharedPreferencesBundleStoreProvider = DoubleCheck.provider(SharedPreferencesBundleStore_Factory.create(provideApplicationProvider, (Provider) eventStreamAnalyticsProvider, (Provider) provideSerialFileThreadExecutorProvider, (Provider) featureFlagFeaturesProvider, ClockModule_ProvideClockFactory.create(), registerVersionCodeProvider));
    // The manager wraps the single store instance from the line above, so this line must stay
    // below it.
    this.persistentBundleManagerProvider = DoubleCheck.provider(PersistentBundleManager_Factory.create(sharedPreferencesBundleStoreProvider));
    this.activityResultHandlerProvider = DoubleCheck.provider(ActivityResultHandler_Factory.create());
    // This service comes from the connect service creator, while the services that follow use
    // provideAuthenticatedServiceCreatorProvider. The two creators are not interchangeable here.
    this.provideConnectServiceProvider = DoubleCheck.provider(ConnectServiceModule_ProvideConnectServiceFactory.create(provideConnectServiceCreatorProvider));
    this.clientSettingsCacheProvider = DoubleCheck.provider(ClientSettingsCache_Factory.create(provideApplicationProvider, GsonModule_ProvideGsonFactory.create(), ClockModule_ProvideClockFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), provideFileThreadSchedulerProvider));
    this.provideBillCreationServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideBillCreationServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    // The uploader is unscoped and is handed to the ledger factory on the next line, so that line
    // must stay after this one.
    this.transactionLedgerUploaderProvider = TransactionLedgerUploader_Factory.create(provideTransactionLedgerServiceProvider, provideResProvider, provideServerProvider, provideTransactionLedgerOkHttpClientProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), Rx2SchedulerModule_ProvideRpcSchedulerFactory.create());
    // This is unscoped, so each get() runs the module's provide method again, using the same
    // captured providers.
    this.provideFactoryProvider = TransactionLedgerModule_LoggedOut_ProvideFactoryFactory.create(provideApplicationProvider, ClockModule_ProvideClockFactory.create(), provideFilesDirectoryProvider, (Provider) provideSerialFileThreadExecutorProvider, GsonModule_ProvideWireGsonFactory.create(), (Provider) featureFlagFeaturesProvider, transactionLedgerUploaderProvider);
    this.warningRemoteLoggerProvider = WarningRemoteLogger_Factory.create(provideCrashReporterProvider);
    this.provideRolodexServiceProvider = DoubleCheck.provider(CrmServicesMainModule_ProvideRolodexServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.providePaymentServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvidePaymentServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.barcodeScannerTrackerProvider = DoubleCheck.provider(BarcodeScannerTracker_Factory.create(provideAndroidMainThreadProvider));
    this.provideLoyaltyServiceProvider = DoubleCheck.provider(LoyaltyServiceCommonModule_ProvideLoyaltyServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideCashManagementServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideCashManagementServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideEmployeesServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideEmployeesServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideImageServiceProvider = DoubleCheck.provider(ServicesCommonModule_ProvideImageServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.providePicassoMemoryCacheProvider = DoubleCheck.provider(CommonAppModule_ProvidePicassoMemoryCacheFactory.create(provideApplicationProvider));
    this.provideEnsureThumborProvider = DoubleCheck.provider(CommonAppModule_ProvideEnsureThumborFactory.create(ThumborProdModule_ProvideThumborFactory.create()));
    this.providePicassoProvider = DoubleCheck.provider(CommonAppModuleProdWithoutServer_ProvidePicassoFactory.create(provideApplicationProvider, providePicassoMemoryCacheProvider, provideEnsureThumborProvider));
    // This is unscoped, so each get() builds a new ConnectivityCheck over the same OkHttpClient
    // provider.
    this.provideConnectivityCheckProvider = ConnectivityCheckReleaseModule_ProvideConnectivityCheckFactory.create(provideAuthenticatedOkHttpClientProvider);
    this.moneyFormatterProvider = DoubleCheck.provider(MoneyFormatter_Factory.create(provideLocaleProvider, MoneyLocaleFormatter_Factory.create()));
    this.provideFirmwareUpdateServiceProvider = DoubleCheck.provider(CardreaderServicesModule_ProvideFirmwareUpdateServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    // The oracle is part of a dependency cycle; its real provider is set further down.
    this.cardReaderOracleProvider = new DelegateFactory<>();
    // This captures cardReaderOracleProvider while it still has no delegate. That is allowed only
    // because nothing calls get() during this method.
    this.readerEventLoggerProvider = DoubleCheck.provider(ReaderEventLogger_Factory.create((Provider) eventStreamAnalyticsProvider, (Provider) realCardReaderHubProvider, readerSessionIdsProvider, ClockModule_ProvideClockFactory.create(), provideAndroidMainThreadProvider, provideCardReaderListenersProvider, cardReaderOracleProvider, provideUtilsProvider, (Provider) realInternetStatusMonitorProvider, AclConnectionLoggingHelper_Factory.create()));
    // This must follow readerEventLoggerProvider, which it captures. It must precede the oracle's
    // setDelegate, which captures this provider.
    this.firmwareUpdateDispatcherProvider = DoubleCheck.provider(FirmwareUpdateDispatcher_Factory.create((Provider) FirmwareUpdateNotificationServiceStarter_NoServiceStarter_Factory.create(), (Provider) realCardReaderHubProvider, provideFirmwareUpdateServiceProvider, provideAndroidMainThreadProvider, readerEventLoggerProvider, UniqueModule_ProvideUniqueFactory.create(), provideCardReaderListenersProvider));
    this.provideCardReaderIdProvider = DoubleCheck.provider(RemoteCardReaderModule_ProvideCardReaderIdFactory.create());
    // Because the id provider is DoubleCheck-wrapped, the info and the remote reader on the next
    // line share one CardReaderId.
    this.provideCardReaderInfoForRemoteReaderProvider = DoubleCheck.provider(RemoteCardReaderModule_ProvideCardReaderInfoForRemoteReaderFactory.create(provideCardReaderIdProvider));
    this.provideRemoteCardReaderProvider = DoubleCheck.provider(NoX2AppModule_ProvideRemoteCardReaderFactory.create(provideCardReaderInfoForRemoteReaderProvider, provideCardReaderIdProvider));
    this.cardReaderMessagesProvider = DoubleCheck.provider(CardReaderMessages_Factory.create(provideResProvider));
    this.providePairedReaderNamesProvider = DoubleCheck.provider(CardreadersLegacyModule_Companion_ProvidePairedReaderNamesFactory.create(provideRxDevicePreferences2Provider, GsonModule_ProvideGsonFactory.create()));
    // The oracle, realBleAutoConnector and v2LegacyApiShim all capture this provider, so it must
    // be assigned before each of them.
    this.storedCardReadersProvider = DoubleCheck.provider(StoredCardReaders_Factory.create(cardReaderMessagesProvider, providePairedReaderNamesProvider));
    // This closes the oracle cycle. readerEventLoggerProvider and firmwareUpdateDispatcherProvider
    // captured the DelegateFactory, not an oracle, so they reach this DoubleCheck-wrapped instance
    // once they resolve it. storedCardReadersProvider and remote reader providers must be assigned
    // before this line, because create() copies the field values as they are now.
    DelegateFactory.setDelegate(cardReaderOracleProvider, DoubleCheck.provider(CardReaderOracle_Factory.create((Provider) realCardReaderHubProvider, firmwareUpdateDispatcherProvider, (Provider) realConnectivityMonitorProvider, provideRemoteCardReaderProvider, storedCardReadersProvider, provideCardReaderListenersProvider, ClockModule_ProvideClockFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create())));
    this.dippedCardTrackerProvider = DoubleCheck.provider(DippedCardTracker_Factory.create((Provider) realCardReaderHubProvider, provideCardReaderListenersProvider));
    // These three preference-backed values are unscoped, so each get() goes through the module
    // method again rather than reusing a cached value.
    this.provideNfcReaderHasConnectedProvider = DeviceSettingsModule_ProvideNfcReaderHasConnectedFactory.create(provideRxDevicePreferences2Provider);
    this.provideHasConnectedToR6Provider = DeviceSettingsModule_ProvideHasConnectedToR6Factory.create(provideRxDevicePreferences2Provider);
    this.provideR12HasConnectedProvider = DeviceSettingsModule_ProvideR12HasConnectedFactory.create(provideRxDevicePreferences2Provider);
    this.provideSecureSessionServiceProvider = DoubleCheck.provider(CardreaderServicesModule_ProvideSecureSessionServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideNotificationManagerProvider = AndroidUtilModule_ProvideNotificationManagerFactory.create(provideApplicationProvider);
    this.provideSafetyNetServiceProvider = DoubleCheck.provider(SafetyNetServiceModule_ProvideSafetyNetServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.provideCacheDirectoryProvider = AndroidModule_ProvideCacheDirectoryFactory.create(provideApplicationProvider);
    this.provideLastQueueServiceStartProvider = QueueRootModule_ProvideLastQueueServiceStartFactory.create(provideRxDevicePreferences2Provider);
    this.bleEventLogFilterProvider = DoubleCheck.provider(BleEventLogFilter_Factory.create((Provider) eventStreamAnalyticsProvider));
    // This needs bleEventLogFilterProvider from the line above and the oracle after its delegate
    // has been set.
    this.realBleAutoConnectorProvider = DoubleCheck.provider(RealBleAutoConnector_Factory.create(bleEventLogFilterProvider, provideAdapterProvider, provideBleBondingBroadcastReceiverProvider, provideUtilsProvider, provideBluetoothStatusReceiverProvider, provideCardReaderFactoryProvider, provideCardReaderListenersProvider, cardReaderOracleProvider, (Provider) featureFlagFeaturesProvider, bindRelinkerLoaderProvider, storedCardReadersProvider));
    // This must come after realBleAutoConnectorProvider and readerEventLoggerProvider, which it
    // captures.
    this.legacyCardReaderInitializerProvider = DoubleCheck.provider(LegacyCardReaderInitializer_Factory.create(realBleAutoConnectorProvider, bindRelinkerLoaderProvider, getMsFactoryProvider, provideCardReaderFactoryProvider, provideHeadsetProvider, headsetStateDispatcherProvider, (Provider) featureFlagFeaturesProvider, provideCardReaderListenersProvider, readerEventLoggerProvider, CardreadersLegacyModule_Companion_AppContextWrapperFactory.create()));
    this.provideBluetoothStatusProvider = DoubleCheck.provider(BluetoothModule_ProvideBluetoothStatusFactory.create(provideApplicationProvider, provideUtilsProvider));
    // This captures the initializer, dippedCardTracker and bluetoothStatus providers, so it must
    // stay below them. It must also stay above the setDelegate on Cardreaders, which captures this
    // provider.
    this.legacyCardreadersProvider = DoubleCheck.provider(LegacyCardreaders_Factory.create(cardReaderOracleProvider, (Provider) realCardReaderHubProvider, provideCardReaderFactoryProvider, provideUtilsProvider, provideBleScannerProvider, provideCardReaderListenersProvider, (Provider) featureFlagFeaturesProvider, getMsFactoryProvider, cardReaderPauseAndResumerProvider, legacyCardReaderInitializerProvider, (Provider) realCardreadersLifecycleListenerProvider, dippedCardTrackerProvider, provideRemoteCardReaderProvider, provideBluetoothStatusProvider, Rx2SchedulerModule_ProvideComputationSchedulerFactory.create()));
    // Both handlers are DoubleCheck-wrapped, so every messenger built by the unscoped messenger
    // factory below shares the same two handlers.
    this.provideLcrHandlerProvider = DoubleCheck.provider(CardreadersModule_Companion_ProvideLcrHandlerFactory.create());
    this.providePosHandlerProvider = DoubleCheck.provider(CardreadersModule_Companion_ProvidePosHandlerFactory.create());
    // Cardreaders is needed by the shim before it can be built; its real provider is set further down.
    this.provideCardreadersProvider = new DelegateFactory<>();
    this.v2LegacyApiShimProvider = DoubleCheck.provider(V2LegacyApiShim_Factory.create((Provider) realCardReaderHubProvider, provideCardreadersProvider, provideRealCardReaderListenersProvider, (Provider) MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory.create(), tmnTimingsProvider, provideAndroidMainThreadProvider, (Provider) featureFlagFeaturesProvider, storedCardReadersProvider));
    // This is unscoped, so each get() builds a new messenger. They all share the single shim and
    // the single pair of handlers.
    this.realCardreaderMessengerProvider = RealCardreaderMessenger_Factory.create(provideLcrHandlerProvider, providePosHandlerProvider, (Provider) eventStreamAnalyticsProvider, ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.create(), provideMinesweeperTicketProvider, (Provider) v2LegacyApiShimProvider);
    this.realBleLockProvider = RealBleLock_Factory.create((Provider) featureFlagFeaturesProvider, provideApplicationProvider, (Provider) realCardreadersLifecycleListenerProvider);
    // This is DoubleCheck-wrapped, so the state machine factory is built once, even though the BLE
    // lock factory it captures is unscoped.
    this.provideStateMachineFactoryProvider = DoubleCheck.provider(CardreadersModule_Companion_ProvideStateMachineFactoryFactory.create(provideApplicationProvider, provideAdapterProvider, tmnTimingsProvider, provideAndroidMainThreadProvider, (Provider) realBleLockProvider));
    this.provideSquarewaveDepsProvider = CardreadersModule_Companion_ProvideSquarewaveDepsFactory.create(swipeBusProvider, provideApplicationProvider, provideAndroidMainThreadProvider, provideTelephonyManagerProvider);
    this.realSquarewaveLibraryFactoryProvider = RealSquarewaveLibraryFactory_Factory.create(provideSquarewaveDepsProvider);
    this.stateLoggerFactoryProvider = StateLoggerFactory_Factory.create((Provider) eventStreamAnalyticsProvider);
    // The audio backend, connection, status and LCR factories in this block are unscoped, so a new
    // one is built on each get(). They all share stateLoggerFactoryProvider.
    this.audioBackendWorkflowFactoryProvider = AudioBackendWorkflowFactory_Factory.create((Provider) realSquarewaveLibraryFactoryProvider, stateLoggerFactoryProvider, (Provider) realCardreadersLifecycleListenerProvider);
    this.realCardreaderConnectionFactoryProvider = RealCardreaderConnectionFactory_Factory.create(provideStateMachineFactoryProvider, provideHeadsetConnectionListenerProvider, audioBackendWorkflowFactoryProvider, provideBluetoothStatusProvider, stateLoggerFactoryProvider);
    this.readerStatusWorkflowFactoryProvider = ReaderStatusWorkflowFactory_Factory.create(stateLoggerFactoryProvider);
    this.readerStatusInitializationWorkflowFactoryProvider = ReaderStatusInitializationWorkflowFactory_Factory.create(stateLoggerFactoryProvider, readerStatusWorkflowFactoryProvider);
    this.provideDebuggableDamagedReaderServiceProvider = DoubleCheck.provider(ReleaseCardreaderServicesModule_ProvideDebuggableDamagedReaderServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    this.lcrFactoryProvider = LcrFactory_Factory.create(stateLoggerFactoryProvider, readerStatusInitializationWorkflowFactoryProvider, provideDebuggableDamagedReaderServiceProvider);
    // This is DoubleCheck-wrapped, so readerReadinessFactory and realCardreaders, which both
    // capture it, see the same retry-request state.
    this.secureSessionRetryRequestsProvider = DoubleCheck.provider(SecureSessionRetryRequests_Factory.create());
    this.readerReadinessFactoryProvider = ReaderReadinessFactory_Factory.create(provideFirmwareUpdateServiceProvider, provideSecureSessionServiceProvider, (Provider) NativeCardReaderConstants_Factory.create(), secureSessionRetryRequestsProvider, stateLoggerFactoryProvider);
    // This must come after the messenger, connection, LCR and readiness providers it captures. It
    // must also stay above the runner factory and realCardreaders, which lead back into
    // Cardreaders.
    this.cardreaderWorkflowFactoryProvider = CardreaderWorkflowFactory_Factory.create((Provider) realCardreaderMessengerProvider, (Provider) realCardreaderConnectionFactoryProvider, stateLoggerFactoryProvider, lcrFactoryProvider, readerReadinessFactoryProvider);
    this.realCardreaderWorkflowRunnerFactoryProvider = RealCardreaderWorkflowRunnerFactory_Factory.create(cardreaderWorkflowFactoryProvider);
    this.provideSavedCardreadersPreferenceProvider = CardreadersModule_Companion_ProvideSavedCardreadersPreferenceFactory.create(provideRxDevicePreferences2Provider, GsonModule_ProvideGsonFactory.create());
    // Both the saved-cardreaders preference and the store are unscoped, so every get() produces a
    // fresh store over the same preference source.
    this.realCardreaderStoreProvider = RealCardreaderStore_Factory.create(provideSavedCardreadersPreferenceProvider);
    // This is DoubleCheck-wrapped, so every BleCardreaderSearcher built by the unscoped factory on
    // the next line shares one wireless searcher.
    this.provideWirelessSearcherProvider = DoubleCheck.provider(BluetoothModule_ProvideWirelessSearcherFactory.create(provideAndroidMainThreadProvider, provideUtilsProvider, provideBluetoothLeScannerProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
    this.bleCardreaderSearcherProvider = BleCardreaderSearcher_Factory.create(provideWirelessSearcherProvider);
    // This must be assigned before the setDelegate on the next line, which captures it.
    this.realCardreadersProvider = DoubleCheck.provider(RealCardreaders_Factory.create((Provider) realCardreaderWorkflowRunnerFactoryProvider, (Provider) CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(), (Provider) realCardreaderStoreProvider, ExternalModule_Companion_ProvidesSupportedReadersFactory.create(), bindRelinkerLoaderProvider, getMsFactoryProvider, provideUtilsProvider, bleCardreaderSearcherProvider, secureSessionRetryRequestsProvider, (Provider) realCardreadersLifecycleListenerProvider));
    // This closes the Cardreaders cycle. It is not wrapped in DoubleCheck, so the provide method
    // runs again on every get(). The legacy and real inputs it receives are both
    // DoubleCheck-wrapped, so whichever one it hands back is always that provider's single
    // instance.
    DelegateFactory.setDelegate(provideCardreadersProvider, CardreadersLegacyModule_Companion_ProvideCardreadersFactory.create((Provider) featureFlagFeaturesProvider, legacyCardreadersProvider, realCardreadersProvider));
    this.realPaymentChildWorkflowFactoryProvider = RealPaymentChildWorkflowFactory_Factory.create(stateLoggerFactoryProvider);
    // The payment workflow is unscoped, but the scoped payments object below captures only its
    // provider.
    this.paymentWorkflowProvider = PaymentWorkflow_Factory.create(realPaymentChildWorkflowFactoryProvider, stateLoggerFactoryProvider);
    // This runs after the delegate is set, but it would still work if moved above, because only
    // the DelegateFactory reference is captured here.
    this.realCardreaderPaymentsProvider = DoubleCheck.provider(RealCardreaderPayments_Factory.create(provideCardreadersProvider, paymentWorkflowProvider, (Provider) CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(), swipeBusProvider));
    // This is unscoped, so the provide method runs on every get(). The shim it receives is
    // DoubleCheck-wrapped, so it is the same single instance the messenger uses.
    this.provideV2ApiShimProvider = CardreadersLegacyModule_Companion_ProvideV2ApiShimFactory.create((Provider) featureFlagFeaturesProvider, v2LegacyApiShimProvider);
    this.realLocaleChangedNotifierProvider = DoubleCheck.provider(RealLocaleChangedNotifier_Factory.create(provideApplicationProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create()));
    // This is unscoped, so it builds a new UserSettingsProvider over the same authenticator and
    // account status providers on every get().
    this.realUserSettingsProvider = RealUserSettingsProvider_Factory.create((Provider) fileBackedAuthenticatorProvider, accountStatusSettingsProvider);
    this.provideRequestedPermissionsProvider = DoubleCheck.provider(DeviceSettingsModule_ProvideRequestedPermissionsFactory.create(provideRxDevicePreferences2Provider));
    this.provideLatestApiSequenceUuidProvider = CommonAppModule_ProvideLatestApiSequenceUuidFactory.create(provideRxDevicePreferences2Provider);
    // The hub utils and the hub scoper both wrap the same hub provider. Each is
    // DoubleCheck-wrapped, so there is one instance of each.
    this.cardReaderHubUtilsProvider = DoubleCheck.provider(CardReaderHubUtils_Factory.create((Provider) realCardReaderHubProvider));
    this.cardReaderHubScoperProvider = DoubleCheck.provider(CardReaderHubScoper_Factory.create((Provider) realCardReaderHubProvider));
    this.provideActivityListenerProvider = AppBootstrapModule_ProvideActivityListenerFactory.create(appBootstrapModule);
    // The toast factory must come after provideActivityListenerProvider, and the hud toaster must
    // come after both this factory and hudToasterLoggerProvider.
    this.realToastFactoryProvider = DoubleCheck.provider(RealToastFactory_Factory.create(provideActivityListenerProvider));
    this.hudToasterLoggerProvider = HudToasterLogger_Factory.create((Provider) eventStreamAnalyticsProvider);
    this.realHudToasterProvider = DoubleCheck.provider(RealHudToaster_Factory.create(provideApplicationProvider, (Provider) realToastFactoryProvider, hudToasterLoggerProvider));
    this.provideRealNfcUtilsProvider = DoubleCheck.provider(CommonAppModuleProdWithoutServer_ProvideRealNfcUtilsFactory.create());
    // This uses the same merchant country code provider as the crash-reporting binding.
    this.bindPhoneNumberHelperProvider = PhoneNumberHelperModule_BindPhoneNumberHelperFactory.create((Provider) merchantAccountStatusCountryCodeProvider);
    // This is DoubleCheck-wrapped, so the percentage formatter is built once from the locale
    // provider's first value. A later locale change does not reach it through this provider.
    this.providePercentageFormatterProvider = DoubleCheck.provider(TextModule_ProvidePercentageFormatterFactory.create(provideLocaleProvider));
  }

}
