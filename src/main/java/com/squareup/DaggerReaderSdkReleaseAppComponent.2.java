package com.squareup;
import android.bluetooth.BluetoothAdapter;
import android.content.res.Resources;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.account.AccountModule_Companion_ProvidesCrashReportingLoggedInStatusProviderFactory;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.accountstatus.AccountStatusModule;
import com.squareup.accountstatus.LegacyAccountStatusProvider;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.analytics.AggregatedAnalyticsEnvironment;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.AndroidUtilModule_ProvideLocaleFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideResourcesFactory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.backgroundjob.log.BackgroundJobLogger;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.GlobalHeadsetModule_ProvideHeadsetConnectionListenerFactory;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.cardreader.ble.BleBondingBroadcastReceiver;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.ble.GlobalBleModule;
import com.squareup.cardreader.ble.GlobalBleModule_Prod_ProvideBluetoothDevicesCountInitializerFactory;
import com.squareup.cardreader.ble.ScopedBluetoothReceivers;
import com.squareup.cardreader.bluetooth.BluetoothDiscoveryBroadcastReceiver;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.LegacyCardreaders;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.cardreaders.RealCardreadersLifecycleListener;
import com.squareup.catalogapi.UseFeatureFlagCatalogIntegrationController;
import com.squareup.cdphelper.CdpAnalyticsFactory;
import com.squareup.cdx.cardreaders.CardreadersLegacyModule_Companion_ProvideCardreadersFactory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.core.location.LastBestLocationStore;
import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.country.DefaultSupportedCountriesProvider;
import com.squareup.crash.CrashAdditionalLogger;
import com.squareup.crash.CrashBreadcrumbInstaller;
import com.squareup.crash.CrashUserIdentifierRelay;
import com.squareup.crash.internal.CrashBreadcrumbLogger;
import com.squareup.experiments.abviz.ServerExperiments;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.http.Server;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.location.ValidatedLocationCacheProvider;
import com.squareup.location.analytics.LocationAnalyticsUpdater;
import com.squareup.log.AppStartCrashLogger;
import com.squareup.log.CrashReportingLoggedInStatusProvider;
import com.squareup.log.LogModule_CrashUserIdentifierRelayFactory;
import com.squareup.log.LogModule_Prod_ProvideCrashBreadcrumbLoggerFactory;
import com.squareup.log.WarningRemoteLogger;
import com.squareup.log.touch.ActivityTouchEventsInterceptor;
import com.squareup.logging.BluetoothAclConnectionReceiver;
import com.squareup.logging.BluetoothDevicesCountInitializer;
import com.squareup.noho.NightModeManager;
import com.squareup.notification.NotificationWrapper;
import com.squareup.payment.StoreAndForwardEnabledSetting;
import com.squareup.payment.ledger.TransactionLedgerManager;
import com.squareup.payment.ledger.TransactionLedgerModule_LoggedOut_ProvideFactoryFactory;
import com.squareup.payment.ledger.TransactionLedgerUploader;
import com.squareup.payment.ledger.TransactionLedgerUploader_Factory;
import com.squareup.payment.offline.StoreAndForwardJobCreator;
import com.squareup.perf.AppStart;
import com.squareup.perf.SendAppStartToAnalytics;
import com.squareup.queue.QueueJobCreator;
import com.squareup.queue.QueueRootModule_ProvideLastQueueServiceStartFactory;
import com.squareup.queue.QueueRootModule_ProvideLoggedOutTaskWatcherFactory;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager;
import com.squareup.sdk.reader.log.ReaderSdkAdditionalCrashLogger;
import com.squareup.sdk.reader.log.ReaderSdkAdditionalCrashLogger_Factory;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.transaction_ledger.TransactionLedgerService;
import com.squareup.settings.DeviceSettingsModule_ProvideDeviceInitializedFactory;
import com.squareup.settings.DeviceSettingsSettingsInitializer;
import com.squareup.settings.DeviceSettingsSettingsInitializer_Factory;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.swipe.RecorderErrorReporterListener;
import com.squareup.swipe.RecorderErrorReporterListener_Factory;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.text.TextModule_ProvideLongDateFormatNoYearFactory;
import com.squareup.text.TextModule_ProvideLongDateFormatterFactory;
import com.squareup.text.TextModule_ProvideShortDateFormatFactory;
import com.squareup.text.TextModule_ProvideTimeFormatFactory;
import com.squareup.text.phone.number.PhoneNumberHelperModule_BindPhoneNumberHelperFactory;
import com.squareup.text.scrubber.PhoneNumberScrubber;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.time.RealCurrentTime;
import com.squareup.time.RealCurrentTimeZone;
import com.squareup.time.TimeCommonModule_ProvideClockFactory;
import com.squareup.time.TimeCommonModule_ProvideLocalDateFactory;
import com.squareup.time.TimeInfoChangedMonitor;
import com.squareup.user.MerchantAccountStatusCountryCodeProvider;
import com.squareup.util.AndroidModule_ProvideFilesDirectoryFactory;
import com.squareup.util.NoAppNameFormatter;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import com.squareup.wavpool.swipe.Headset;
import com.squareup.wavpool.swipe.HeadsetConnectionListener;
import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;

import java.io.File;
import java.text.DateFormat;
import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

import org.threeten.bp.Clock;
import org.threeten.bp.LocalDate;
import shadow.mortar.Scoped;
import shadow.okhttp3.OkHttpClient;

/**
 * Wires the app-level graph from held providers and modules. Methods that build with `new` or
 * through a factory call make a fresh object on every call, so only what a held provider returns
 * can be shared. Dependencies that must be one shared instance belong in a provider field.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
private Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider;
private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;
private Provider<BackgroundJobLogger> backgroundJobLoggerProvider;
private Provider<CrashUserIdentifierRelay> crashUserIdentifierRelayProvider;
private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;
private Provider<FileBackedAuthenticator> fileBackedAuthenticatorProvider;
private Provider<LegacyAccountStatusProvider> legacyAccountStatusProvider;
private Provider<LegacyCardreaders> legacyCardreadersProvider;
private Provider<LocationAnalyticsUpdater> locationAnalyticsUpdaterProvider;
private Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider;
private Provider<BluetoothAdapter> provideAdapterProvider;
private Provider<AppStart> provideAppStartProvider;
private Provider<BleBondingBroadcastReceiver> provideBleBondingBroadcastReceiverProvider;
private Provider<BluetoothDiscoveryBroadcastReceiver> provideBluetoothDiscoveryBroadcastReceiverProvider;
private Provider<BluetoothStatusReceiver> provideBluetoothStatusReceiverProvider;
private Provider<CdpAnalyticsFactory> provideCdpAnalyticsFactoryProvider;
private Provider<Headset> provideHeadsetProvider;
private Provider<LastBestLocationStore> provideLastBestLocationPersistentProvider;
private Provider<Locale> provideLocaleProvider;
private Provider<LocationComparer> provideLocationComparerProvider;
private Provider<RealCardReaderListeners> provideRealCardReaderListenersProvider;
private Provider<Res> provideResProvider;
private Provider<RxSharedPreferences> provideRxDevicePreferences2Provider;
private Provider<SerialExecutor> provideSerialFileThreadExecutorProvider;
private Provider<Server> provideServerProvider;
private Provider<AccountStatusResponse> provideStatusProvider;
private Provider<OkHttpClient> provideTransactionLedgerOkHttpClientProvider;
private Provider<TransactionLedgerService> provideTransactionLedgerServiceProvider;
private Provider<BluetoothUtils> provideUtilsProvider;
private Provider<QueueJobCreator> queueJobCreatorProvider;
private Provider<RealAuthorizationManager> realAuthorizationManagerProvider;
private Provider<RealCardreadersLifecycleListener> realCardreadersLifecycleListenerProvider;
private Provider<RealCardreaders> realCardreadersProvider;
private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;
private Provider<SendAppStartToAnalytics> sendAppStartToAnalyticsProvider;
private Provider<ServerExperiments> serverExperimentsProvider;
private Provider<StoreAndForwardJobCreator> storeAndForwardJobCreatorProvider;
private Provider<TimeInfoChangedMonitor> timeInfoChangedMonitorProvider;
/**
 * These modules are passed into factory calls on every lookup, so they must be set before any
 * getter runs.
 */
private final AppBootstrapModule appBootstrapModule;
private final GlobalHeadsetModule globalHeadsetModule;
private final GlobalBleModule.Prod prod;

/**
 * This rereads the device preferences on each call, so a replaced RxSharedPreferences takes effect
 * on the next lookup.
 */
private Preference<Boolean> getDeviceSettingsInitializedPreferenceOfBoolean() {
    return DeviceSettingsModule_ProvideDeviceInitializedFactory.provideDeviceInitialized(provideRxDevicePreferences2Provider.get());
}

private DeviceSettingsSettingsInitializer getDeviceSettingsSettingsInitializer() {
    return DeviceSettingsSettingsInitializer_Factory.newInstance(
        getDeviceSettingsInitializedPreferenceOfBoolean(),
        provideSerialFileThreadExecutorProvider.get());
}

/**
 * The return type is Object, so callers get the watcher untyped. It checks connectivity and
 * schedules work on both the main and the file thread schedulers.
 */
private Object getLoggedOutTaskWatcher() {
    return QueueRootModule_ProvideLoggedOutTaskWatcherFactory.provideLoggedOutTaskWatcher(Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(),
        provideRxDevicePreferences2Provider.get(), GsonModule_ProvideGsonFactory.provideGson(),
        realConnectivityMonitorProvider.get(), getFileThreadScheduler());
}

private WarningRemoteLogger getWarningRemoteLogger() {
    return new WarningRemoteLogger(AppBootstrapModule_ProvideCrashReporterFactory.provideCrashReporter(appBootstrapModule));
}

/**
 * The value lives in device preferences, not account storage, so it is kept across logins on this
 * device.
 */
private Preference<Long> getLastQueueServiceStartPreferenceOfLong() {
    return QueueRootModule_ProvideLastQueueServiceStartFactory.provideLastQueueServiceStart(provideRxDevicePreferences2Provider.get());
}

/**
 * This is the Application's files directory, which the ledger factory below stores its data under.
 */
private File getDataFile() {
    return AndroidModule_ProvideFilesDirectoryFactory.provideFilesDirectory(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
}

/**
 * Calls go out on the RPC scheduler and results arrive on the main scheduler. Both come from fixed
 * factories, not from the held providers.
 */
private TransactionLedgerUploader getTransactionLedgerUploader() {
    return TransactionLedgerUploader_Factory.newInstance(
        provideTransactionLedgerServiceProvider.get(), provideResProvider.get(),
        provideServerProvider.get(), provideTransactionLedgerOkHttpClientProvider.get(),
        Rx2SchedulerModule_ProvideMainSchedulerFactory.provideMainScheduler(),
        Rx2SchedulerModule_ProvideRpcSchedulerFactory.provideRpcScheduler());
}

/**
 * This is the logged-out variant. File work goes through the serial file executor, so ledger
 * writes happen one at a time.
 */
private TransactionLedgerManager.Factory getTransactionLedgerManagerFactory() {
    return TransactionLedgerModule_LoggedOut_ProvideFactoryFactory.provideFactory(
        AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule), ClockModule_ProvideClockFactory.provideClock(),
        getDataFile(), provideSerialFileThreadExecutorProvider.get(),
        GsonModule_ProvideWireGsonFactory.provideWireGson(),
        featureFlagFeaturesProvider.get(), getTransactionLedgerUploader());
}

private ReaderSdkAdditionalCrashLogger getReaderSdkAdditionalCrashLogger() {
    return ReaderSdkAdditionalCrashLogger_Factory.newInstance(
        eventStreamAnalyticsProvider.get(), realAuthorizationManagerProvider.get(),
        AppBootstrapModule_ProvideActivityListenerFactory.provideActivityListener(appBootstrapModule));
}

/**
 * This is sized for exactly two loggers. The SendAppStartToAnalytics from this provider is also
 * added to the scoped set below.
 */
private Set<CrashAdditionalLogger> getSetOfCrashAdditionalLogger() {
    // Any Set, this one included, merges entries that are equal, so two loggers that compare equal
    // would leave one.
    return SetBuilder.<CrashAdditionalLogger>newSetBuilder(2)
        .add(sendAppStartToAnalyticsProvider.get())
        .add(getReaderSdkAdditionalCrashLogger())
        .build();
}

private CrashReportingLoggedInStatusProvider getCrashReportingLoggedInStatusProvider() {
    return AccountModule_Companion_ProvidesCrashReportingLoggedInStatusProviderFactory.providesCrashReportingLoggedInStatusProvider(fileBackedAuthenticatorProvider.get());
}

/**
 * telephoneManager() is passed as is. The headset comes from a held provider, not from
 * getHeadsetConnectionListener().
 */
private RecorderErrorReporterListener getRecorderErrorReporterListener() {
    return RecorderErrorReporterListener_Factory.newInstance(telephoneManager(),
        eventStreamAnalyticsProvider.get(), provideHeadsetProvider.get());
}

private NotificationWrapper getNotificationWrapper() {
    return new NotificationWrapper(provideResProvider.get());
}

/**
 * This contributes three job-related entries that are merged into the app scoped set.
 */
private Set<Scoped> getProvideForAppScopedAsSet() {
    return ForAppScopedModule_ProvideForAppScopedAsSetFactory.provideForAppScopedAsSet(
        backgroundJobLoggerProvider.get(), queueJobCreatorProvider.get(),
        storeAndForwardJobCreatorProvider.get());
}

private Scoped getCrashUserIdentifierRelay() {
    return LogModule_CrashUserIdentifierRelayFactory.crashUserIdentifierRelay(crashUserIdentifierRelayProvider.get(),
        AppBootstrapModule_ProvideCrashReporterFactory.provideCrashReporter(appBootstrapModule));
}

/**
 * All three receivers are registered against the Application context, so they outlive any single
 * Activity.
 */
private ScopedBluetoothReceivers getScopedBluetoothReceivers() {
    return new ScopedBluetoothReceivers(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule),
        provideBleBondingBroadcastReceiverProvider.get(),
        provideBluetoothDiscoveryBroadcastReceiverProvider.get(),
        provideBluetoothStatusReceiverProvider.get());
}

/**
 * The adapter is handed over as a Provider, not a value, so the BluetoothAdapter is only fetched
 * when the initializer asks for it.
 */
private BluetoothDevicesCountInitializer getBluetoothDevicesCountInitializer() {
    return GlobalBleModule_Prod_ProvideBluetoothDevicesCountInitializerFactory.provideBluetoothDevicesCountInitializer(prod,
        AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule),
        provideRealCardReaderListenersProvider.get(), provideAdapterProvider,
        provideUtilsProvider.get());
}

/**
 * Each call builds a new BluetoothDevicesCountInitializer, so this receiver never shares one with
 * another caller.
 */
private BluetoothAclConnectionReceiver getBluetoothAclConnectionReceiver() {
    return new BluetoothAclConnectionReceiver(provideRealCardReaderListenersProvider.get(),
        getBluetoothDevicesCountInitializer(), AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
}

/**
 * The capacity is only an estimate: ten single entries plus however many the job set adds. Going
 * over it still works. The result is a Set, so do not rely on the order written here.
 */
private Set<Scoped> getForScopeSetOfScoped() {
    return SetBuilder.<Scoped>newSetBuilder(11)
        .addAll(getProvideForAppScopedAsSet())
        .add(getCrashUserIdentifierRelay())
        .add(sendAppStartToAnalyticsProvider.get())
        .add(getScopedBluetoothReceivers())
        .add(getBluetoothAclConnectionReceiver())
        .add(realCardreadersLifecycleListenerProvider.get())
        .add(new NightModeManager())
        .add(locationAnalyticsUpdaterProvider.get())
        .add(serverExperimentsProvider.get())
        .add(activityTouchEventsInterceptorProvider.get())
        .add(realConnectivityMonitorProvider.get())
        .build();
}

private CrashBreadcrumbLogger getCrashBreadcrumbLogger() {
    return LogModule_Prod_ProvideCrashBreadcrumbLoggerFactory.provideCrashBreadcrumbLogger(AppBootstrapModule_ProvideCrashReporterFactory.provideCrashReporter(appBootstrapModule));
}

private CrashBreadcrumbInstaller getCrashBreadcrumbInstaller() {
    return new CrashBreadcrumbInstaller(getCrashBreadcrumbLogger());
}

/**
 * The provider itself is stored, so AppStart is resolved when the logger reads it, not at
 * construction.
 */
private AppStartCrashLogger getAppStartCrashLogger() {
    return new AppStartCrashLogger(provideAppStartProvider);
}

private AggregatedAnalyticsEnvironment getAggregatedAnalyticsEnvironment() {
    return new AggregatedAnalyticsEnvironment(eventStreamAnalyticsProvider.get(),
        provideCdpAnalyticsFactoryProvider.get());
}

/**
 * The register delegate is built first and handed to the module, which returns the AppDelegate.
 */
private AppDelegate getAppDelegate() {
    return AppBootstrapModule_ProvideAppDelegateFactory.provideAppDelegate(appBootstrapModule,
        AppBootstrapModule_ProvideRegisterAppDelegateFactory.provideRegisterAppDelegate(appBootstrapModule));
}

/**
 * This reads the persisted account status at call time, so a later login or logout changes the
 * result of the next call.
 */
private String getMaybeUserIdString() {
    return AccountStatusModule.Companion.provideUserId(persistentAccountStatusServiceProvider.get());
}

private UseFeatureFlagCatalogIntegrationController getUseFeatureFlagCatalogIntegrationController() {
    return new UseFeatureFlagCatalogIntegrationController(featureFlagFeaturesProvider.get());
}

/**
 * The legacy provider is wrapped in DoubleCheck.lazy, so it is resolved at most once and only on
 * first use. Status and locale stay plain providers and are read again on each access. Store and
 * forward is always passed as Disabled here.
 */
private AccountStatusSettings getAccountStatusSettings() {
    return new AccountStatusSettings(DoubleCheck.lazy(legacyAccountStatusProvider), provideStatusProvider,
        provideLocaleProvider, featureFlagFeaturesProvider.get(),
        getUseFeatureFlagCatalogIntegrationController(),
        new StoreAndForwardEnabledSetting.Disabled());
}

/**
 * Like the user id above, this is read from the persisted account status at each call.
 */
private String getMaybeUserTokenString() {
    return AccountStatusModule.Companion.provideUserToken(persistentAccountStatusServiceProvider.get());
}

private ValidatedLocationCacheProvider getValidatedLocationCacheProvider() {
    return new ValidatedLocationCacheProvider(androidGeoLocationMonitorProvider.get(),
        provideLastBestLocationPersistentProvider.get(), provideLocationComparerProvider.get());
}

/**
 * Phone helper and scrubber each get their own instance of this, both backed by the same account
 * status service.
 */
private MerchantAccountStatusCountryCodeProvider getMerchantAccountStatusCountryCodeProvider() {
    return new MerchantAccountStatusCountryCodeProvider(
        persistentAccountStatusServiceProvider.get());
}

private RealCurrentTimeZone getRealCurrentTimeZone() {
    return new RealCurrentTimeZone(timeInfoChangedMonitorProvider.get());
}

/**
 * This chain builds a new zone and time object per call, so zone changes reported by the monitor
 * appear on the next lookup.
 */
private RealCurrentTime getRealCurrentTime() {
    return new RealCurrentTime(getRealCurrentTimeZone());
}

private NoAppNameFormatter getNoAppNameFormatter() {
    return new NoAppNameFormatter(provideResProvider.get());
}

/**
 * Both implementations are passed as lazy values, so neither is built until the factory calls
 * get() on it. The feature flags are read once, when this method runs.
 */
private Cardreaders getCardreaders() {
    return CardreadersLegacyModule_Companion_ProvideCardreadersFactory.provideCardreaders(featureFlagFeaturesProvider.get(),
        DoubleCheck.lazy(legacyCardreadersProvider), DoubleCheck.lazy(realCardreadersProvider));
}

private Resources getResources() {
    return AndroidUtilModule_ProvideResourcesFactory.provideResources(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
}

private DefaultSupportedCountriesProvider getDefaultSupportedCountriesProvider() {
    return new DefaultSupportedCountriesProvider(getResources());
}

private Clock getClock() {
    return TimeCommonModule_ProvideClockFactory.provideClock(getRealCurrentTime());
}

/**
 * This is derived from a fresh Clock on every call. A caller that keeps the value across midnight
 * holds the old day.
 */
private LocalDate getLocalDate() {
    return TimeCommonModule_ProvideLocalDateFactory.provideLocalDate(getClock());
}

private Locale getLocale() {
    return AndroidUtilModule_ProvideLocaleFactory.provideLocale(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
}

/**
 * This is the only date format here built from a Locale, not from the Application directly.
 */
private DateFormat getLongFormNoYearDateFormat() {
    return TextModule_ProvideLongDateFormatNoYearFactory.provideLongDateFormatNoYear(getLocale());
}

private DateFormat getLongFormDateFormat() {
    return TextModule_ProvideLongDateFormatterFactory.provideLongDateFormatter(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
}

private PhoneNumberHelper getPhoneNumberHelper() {
    return PhoneNumberHelperModule_BindPhoneNumberHelperFactory.bindPhoneNumberHelper(getMerchantAccountStatusCountryCodeProvider());
}

private DateFormat getShortFormDateFormat() {
    return TextModule_ProvideShortDateFormatFactory.provideShortDateFormat(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
}

private PhoneNumberScrubber getPhoneNumberScrubber() {
    return new PhoneNumberScrubber(getMerchantAccountStatusCountryCodeProvider());
}

private AndroidHeadsetConnectionListener getAndroidHeadsetConnectionListener() {
    return new AndroidHeadsetConnectionListener(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
}

/**
 * The Android listener is built on each call and passed to the headset module.
 */
private HeadsetConnectionListener getHeadsetConnectionListener() {
    return GlobalHeadsetModule_ProvideHeadsetConnectionListenerFactory.provideHeadsetConnectionListener(
        globalHeadsetModule, getAndroidHeadsetConnectionListener());
}

private DateFormat getTimeFormatDateFormat() {
    return TextModule_ProvideTimeFormatFactory.provideTimeFormat(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
}
}
