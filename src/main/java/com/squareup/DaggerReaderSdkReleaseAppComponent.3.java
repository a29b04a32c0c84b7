package com.squareup;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.HandlerThread;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.AccountModule_Prod_ProvideSessionIdFactory;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.account.FileBackedAuthenticator_Factory;
import com.squareup.account.LogInResponseCache;
import com.squareup.account.PersistentAccountService;
import com.squareup.account.PersistentAccountService_Factory;
import com.squareup.accountstatus.AccountStatusModule_Companion_ProvideStatusFactory;
import com.squareup.accountstatus.LegacyAccountStatusProvider;
import com.squareup.accountstatus.LegacyAccountStatusProvider_Factory;
import com.squareup.accountstatus.LegacyAccountStatusResponseCache;
import com.squareup.accountstatus.LegacyAccountStatusResponseCache_Factory;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.accountstatus.PersistentAccountStatusService_Factory;
import com.squareup.analytics.AggregatedAnalyticsEnvironment;
import com.squareup.analytics.AggregatedAnalyticsEnvironment_Factory;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.analytics.EventStreamAnalytics_Factory;
import com.squareup.analytics.LoggingHttpProfiler;
import com.squareup.analytics.LoggingHttpProfiler_Factory;
import com.squareup.analytics.common.ProcessUniqueId;
import com.squareup.analytics.common.ProcessUniqueId_Factory;
import com.squareup.android.activity.RealAndroidConfigurationChangeMonitor_Factory;
import com.squareup.android.util.AndroidUtilModule_ProvideAndroidIdFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideAndroidSerialFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideConnectivityManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideLocaleFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideLocationManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideResourcesFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideTelephonyManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideWifiManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideWindowManagerFactory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.android.util.PosBuildModule_Companion_RegisterVersionNameFactory;
import com.squareup.android.util.RealPosBuild_Factory;
import com.squareup.android.util.ResModule_ProvideResFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.api.ServicesReleaseModule_ProvideLogoutServiceFactory;
import com.squareup.cardreader.GlobalCardReaderModule;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.ble.GlobalBleModule;
import com.squareup.cdp.CdpClient;
import com.squareup.cdphelper.CdpAnalyticsFactory;
import com.squareup.cdphelper.CdpHelperModule_ProvideCdpAnalyticsFactoryFactory;
import com.squareup.cdphelper.ReleaseCdpHelperModule_ProvideCreateClientDelegateFactory;
import com.squareup.core.location.CommonLocationModule_ProvideLastBestLocationPersistentFactory;
import com.squareup.core.location.CommonLocationModule_ProvideLocationComparerFactory;
import com.squareup.core.location.LastBestLocationStore;
import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.crash.CrashUserIdentifierRelay;
import com.squareup.crash.CrashUserIdentifierRelay_Factory;
import com.squareup.drmid.DrmIdPreference;
import com.squareup.drmid.DrmIdPreference_Factory;
import com.squareup.drmid.DrmIdState;
import com.squareup.drmid.DrmIdStateModule_ProvideDrmIdStateSettingFactory;
import com.squareup.drmid.MediaDrmHelper;
import com.squareup.drmid.MediaDrmHelper_Factory;
import com.squareup.drmid.WidevineDrmId_Factory;
import com.squareup.encryption.AesGcmKeyStoreEncryptorModule_ProvideEncryptorFactory;
import com.squareup.encryption.KeystoreEncryptor;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v2.EventstreamV2;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.http.HttpModule_Companion_ProvideAuthenticatedOkHttpClientFactory;
import com.squareup.http.HttpModule_Companion_ProvideUnauthenticatedOkHttpClientFactory;
import com.squareup.http.HttpProfiler;
import com.squareup.http.HttpReleaseModule_ProvideOkHttpClientBuilderFactory;
import com.squareup.http.RealDeviceInformationModule_ProvideDeviceInformationFactory;
import com.squareup.http.Server;
import com.squareup.http.interceptor.AuthHttpInterceptor;
import com.squareup.http.interceptor.AuthHttpInterceptor_Factory;
import com.squareup.http.interceptor.GzipRequestInterceptor_Factory;
import com.squareup.http.interceptor.MacAddressProvider;
import com.squareup.http.interceptor.MacAddressProvider_Factory;
import com.squareup.http.interceptor.ProfilingInterceptor;
import com.squareup.http.interceptor.ProfilingInterceptor_Factory;
import com.squareup.http.interceptor.RealSquareHeaders_Factory;
import com.squareup.http.interceptor.RegisterHttpInterceptor_Factory;
import com.squareup.http.interceptor.SpeleoIdGenerator_Factory;
import com.squareup.http.interceptor.Telephony_Factory;
import com.squareup.http.interceptor.UrlRedirectInterceptor_Factory;
import com.squareup.http.useragent.EnvironmentDiscovery;
import com.squareup.http.useragent.EnvironmentDiscovery_Factory;
import com.squareup.http.useragent.UserAgentModule_ProvideUserAgentFactory;
import com.squareup.http.useragent.UserAgentModule_ProvideUserAgentIdFactory;
import com.squareup.http.useragent.UserAgentProvider_Factory;
import com.squareup.jvm.util.UniqueModule_ProvideUniqueFactory;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.location.AndroidGeoLocationMonitor_Factory;
import com.squareup.location.ValidatedLocationCacheProvider_Factory;
import com.squareup.persistent.DefaultPersistentFactory;
import com.squareup.persistent.DefaultPersistentFactory_Factory;
import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.CorruptQueueRecorder_Factory;
import com.squareup.queue.QueueRootModule_ProvideCorruptQueuePreferenceFactory;
import com.squareup.receiving.SessionExpiredHandlerModule_ProvideSessionExpiredHandlerFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ApplicationIdFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideFeatureServiceVerticalFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideLogInResponseCacheFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory;
import com.squareup.sdk.reader.http.ReaderSdkUserAgentModule_ProvideReaderSdkBuckerBinIdFactory;
import com.squareup.server.RetrofitModule_ProvideAuthenticatedRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideAuthenticatedServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideConnectRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideUnauthenticatedProtoServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideUnauthenticatedRetrofitFactory;
import com.squareup.server.account.AccountService;
import com.squareup.server.account.AccountServiceModule_ProvideAccountServiceFactory;
import com.squareup.server.account.AccountStatusServiceModule_ProvideDebuggableAccountStatusServiceFactory;
import com.squareup.server.account.LogoutService;
import com.squareup.server.accountstatus.AccountStatusService;
import com.squareup.server.analytics.Es1BatchUploader;
import com.squareup.server.analytics.Es1BatchUploader_Factory;
import com.squareup.server.analytics.Es2BatchUploader;
import com.squareup.server.analytics.Es2BatchUploader_Factory;
import com.squareup.server.analytics.EventStreamModule_Prod_ProvideEventStreamServiceFactory;
import com.squareup.server.analytics.EventStreamModule_ProvideEventStreamFactory;
import com.squareup.server.analytics.EventStreamModule_ProvideEventStreamV2Factory;
import com.squareup.server.analytics.EventStreamService;
import com.squareup.settings.DeviceIdProvider;
import com.squareup.settings.DeviceSettingsModule;
import com.squareup.settings.DeviceSettingsModule_ProvideAdIdCacheFactory;
import com.squareup.settings.DeviceSettingsModule_ProvideDeviceIdProviderFactory;
import com.squareup.settings.DeviceSettingsModule_ProvideDeviceNameFactory;
import com.squareup.settings.DeviceSettingsModule_ProvideDeviceNameSettingFactory;
import com.squareup.settings.DeviceSharedPreferencesModule_ProvideDevicePreferencesFactory;
import com.squareup.settings.DeviceSharedPreferencesModule_ProvideRxDevicePreferences2Factory;
import com.squareup.settings.InstallationIdGenerator;
import com.squareup.settings.InstallationIdGenerator_Factory;
import com.squareup.settings.InstallationIdModule_ProvideInstallationIdFactory;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.settings.server.FeatureFlagFeatures_Factory;
import com.squareup.settings.server.RealAccountStatusSettingsApiUrl_Factory;
import com.squareup.singlesignon.NoopSingleSignOn_Factory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory;
import com.squareup.thread.FileThreadHolder;
import com.squareup.thread.FileThreadHolder_Factory;
import com.squareup.thread.FileThreadModule_Companion_ProvideFileHandlerThreadFactory;
import com.squareup.thread.MainThreadModule_ProvideAndroidMainThreadFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.AndroidModule_ProvideExecutorServiceFactory;
import com.squareup.util.AndroidModule_ProvideFilesDirectoryFactory;
import com.squareup.util.Res;
import com.squareup.utilities.ui.RealDevice_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import shadow.okhttp3.Interceptor;
import shadow.okhttp3.OkHttpClient;
import shadow.retrofit2.Retrofit;

/**
 * Holds the app-wide object graph. A binding wrapped in DoubleCheck.provider is created lazily on
 * first get() and then reused for the life of this component. Unwrapped bindings build a new
 * object on every get().
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AggregatedAnalyticsEnvironment> aggregatedAnalyticsEnvironmentProvider;

  private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

  private Provider<AuthHttpInterceptor> authHttpInterceptorProvider;

  private Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  private Provider<CrashUserIdentifierRelay> crashUserIdentifierRelayProvider;

  private Provider<DefaultPersistentFactory> defaultPersistentFactoryProvider;

  private Provider<DrmIdPreference> drmIdPreferenceProvider;

  private Provider<EnvironmentDiscovery> environmentDiscoveryProvider;

  private Provider<Es1BatchUploader> es1BatchUploaderProvider;

  private Provider<Es2BatchUploader> es2BatchUploaderProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<FileBackedAuthenticator> fileBackedAuthenticatorProvider;

  private Provider<FileThreadHolder> fileThreadHolderProvider;

  private Provider<InstallationIdGenerator> installationIdGeneratorProvider;

  private Provider<LegacyAccountStatusProvider> legacyAccountStatusProvider;

  private Provider<LegacyAccountStatusResponseCache>
      legacyAccountStatusResponseCacheProvider;

  private Provider<LoggingHttpProfiler> loggingHttpProfilerProvider;

  private Provider<MacAddressProvider> macAddressProvider;

  private Provider<MediaDrmHelper> mediaDrmHelperProvider;

  private Provider<PersistentAccountService> persistentAccountServiceProvider;

  private Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider;

  private Provider<ProcessUniqueId> processUniqueIdProvider;

  private Provider<ProfilingInterceptor> profilingInterceptorProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<Preference<String>> provideAdIdCacheProvider;

  private Provider<String> provideAndroidIdProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<String> provideAndroidSerialProvider;

  private Provider<ApiUrlSelector> provideApiUrlSelectorProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

  private Provider<Retrofit> provideAuthenticatedRetrofitProvider;

  private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

  private Provider<CdpAnalyticsFactory> provideCdpAnalyticsFactoryProvider;

  private Provider<Server> provideConnectApiServerProvider;

  private Provider<Retrofit> provideConnectRetrofitProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<Preference<Map<String, Boolean>>> provideCorruptQueuePreferenceProvider;

  private Provider<Function1<CdpClient.Config, CdpClient>> provideCreateClientDelegateProvider;

  private Provider<AccountStatusService> provideDebuggableAccountStatusServiceProvider;

  private Provider<DeviceIdProvider> provideDeviceIdProvider;

  private Provider<String> provideDeviceNameProvider;

  private Provider<Preference<String>> provideDeviceNameSettingProvider;

  private Provider<SharedPreferences> provideDevicePreferencesProvider;

  private Provider<Preference<DrmIdState>> provideDrmIdStateSettingProvider;

  private Provider<Boolean> provideEmailSupportLedgerEnabledProvider;

  private Provider<KeystoreEncryptor> provideEncryptorProvider;

  private Provider<EventStream> provideEventStreamProvider;

  private Provider<EventStreamService> provideEventStreamServiceProvider;

  private Provider<EventstreamV2> provideEventStreamV2Provider;

  private Provider<ExecutorService> provideExecutorServiceProvider;

  private Provider<HandlerThread> provideFileHandlerThreadProvider;

  private Provider<File> provideFilesDirectoryProvider;

  private Provider<HttpProfiler<?>> provideHttpProfilerProvider;

  private Provider<String> provideInstallationIdProvider;

  private Provider<LastBestLocationStore> provideLastBestLocationPersistentProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<LocationComparer> provideLocationComparerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LogInResponseCache> provideLogInResponseCacheProvider;

  private Provider<LogoutService> provideLogoutServiceProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<Preference<String>> provideOnboardRedirectPathProvider;

  private Provider<Res> provideResProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider telephonyProvider;

  // Providers that take part in dependency cycles start as DelegateFactory instances and get
  // their real delegates once the providers they depend on exist.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final GlobalBleModule globalBleModule,
      final GlobalCardReaderModule globalCardReaderModule,
      final GlobalHeadsetModule globalHeadsetModule,
      final GlobalBleModule.Prod bleProd,
      final GlobalCardReaderModule.ProdWithoutCardReaderFactory cardReaderFactory,
      final AppBootstrapModule appBootstrapModule,
      final DeviceSettingsModule deviceSettingsModule) {
    this.provideApplicationProvider = AppBootstrapModule_ProvideApplicationFactory.create(appBootstrapModule);
    this.provideTelephonyManagerProvider = AndroidUtilModule_ProvideTelephonyManagerFactory.create(this.provideApplicationProvider);
    // One SharedPreferences instance per component. The Rx wrapper on the next line is scoped too,
    // so every preference binding reads the same store.
    this.provideDevicePreferencesProvider = DoubleCheck.provider(DeviceSharedPreferencesModule_ProvideDevicePreferencesFactory.create(this.provideApplicationProvider));
    this.provideRxDevicePreferences2Provider = DoubleCheck.provider(DeviceSharedPreferencesModule_ProvideRxDevicePreferences2Factory.create(this.provideDevicePreferencesProvider));
    // The generator is not wrapped in DoubleCheck. The installation id provider combines it with
    // the device preferences, and each get() goes back to that factory.
    this.installationIdGeneratorProvider = InstallationIdGenerator_Factory.create(UniqueModule_ProvideUniqueFactory.create());
    this.provideInstallationIdProvider = InstallationIdModule_ProvideInstallationIdFactory.create(this.provideRxDevicePreferences2Provider, this.installationIdGeneratorProvider);
    // The device id is scoped, so telephony, installation id and X2 system properties are read
    // once. It is then reused by the request headers and the account status service.
    this.provideDeviceIdProvider = DoubleCheck.provider(DeviceSettingsModule_ProvideDeviceIdProviderFactory.create(this.provideApplicationProvider, this.provideTelephonyManagerProvider, this.provideInstallationIdProvider, this.provideRxDevicePreferences2Provider, CommonAppModule_ProvideX2SystemPropertiesFactory.create()));
    // Placeholder for the server binding, which sits inside a dependency cycle. The server depends
    // on account status, which needs the account status service. That service comes from the
    // unauthenticated proto service creator, whose Retrofit needs the server again. The real
    // delegate is installed further down. Calling get() on a DelegateFactory before its delegate
    // is set throws IllegalStateException, so nothing in this method may resolve it; the providers
    // below only capture the reference.
    this.provideServerProvider = new DelegateFactory<>();
    // Second placeholder in the same cycle. The event stream service and account status service
    // capture it here, before the unauthenticated Retrofit that backs it exists.
    this.provideUnauthenticatedProtoServiceCreatorProvider = new DelegateFactory<>();
    this.provideEventStreamServiceProvider = DoubleCheck.provider(EventStreamModule_Prod_ProvideEventStreamServiceFactory.create(provideUnauthenticatedProtoServiceCreatorProvider));
    // The ES1 and ES2 uploaders both send through the same scoped event stream service. That
    // service resolves the unauthenticated proto service creator placeholder only when it is first
    // built.
    this.es1BatchUploaderProvider = DoubleCheck.provider(Es1BatchUploader_Factory.create(provideEventStreamServiceProvider));
    this.provideResourcesProvider = AndroidUtilModule_ProvideResourcesFactory.create(this.provideApplicationProvider);
    this.provideUserAgentIdProvider = UserAgentModule_ProvideUserAgentIdFactory.create(this.provideResourcesProvider);
    this.realPosBuildProvider = RealPosBuild_Factory.create(this.provideApplicationProvider);
    this.registerVersionNameProvider = PosBuildModule_Companion_RegisterVersionNameFactory.create(this.realPosBuildProvider);
    this.environmentDiscoveryProvider = DoubleCheck.provider(EnvironmentDiscovery_Factory.create());
    this.provideLocaleProvider = AndroidUtilModule_ProvideLocaleFactory.create(this.provideApplicationProvider);
    // Raw Provider casts pass bindings whose declared type differs from the parameter type. The
    // unchecked and rawtypes warnings they raise are suppressed on this method.
    this.userAgentProvider = DoubleCheck.provider(UserAgentProvider_Factory.create(this.provideUserAgentIdProvider, this.registerVersionNameProvider, ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory.create(), ReaderSdkUserAgentModule_ProvideReaderSdkBuckerBinIdFactory.create(), this.environmentDiscoveryProvider, this.provideLocaleProvider, RealDeviceInformationModule_ProvideDeviceInformationFactory.create(), (Provider) this.realPosBuildProvider));
    this.provideUserAgentProvider = DoubleCheck.provider(UserAgentModule_ProvideUserAgentFactory.create(this.userAgentProvider));
    this.provideWindowManagerProvider = AndroidUtilModule_ProvideWindowManagerFactory.create(this.provideApplicationProvider);
    this.realAndroidConfigurationChangeMonitorProvider = DoubleCheck.provider(RealAndroidConfigurationChangeMonitor_Factory.create());
    this.realDeviceProvider = RealDevice_Factory.create(this.provideApplicationProvider, this.realAndroidConfigurationChangeMonitorProvider);
    this.processUniqueIdProvider = DoubleCheck.provider(ProcessUniqueId_Factory.create());
    this.provideEventStreamProvider = DoubleCheck.provider(EventStreamModule_ProvideEventStreamFactory.create(this.provideApplicationProvider, this.es1BatchUploaderProvider, this.provideUserAgentProvider, GsonModule_ProvideGsonFactory.create(), this.provideInstallationIdProvider, this.provideWindowManagerProvider, (Provider) this.realDeviceProvider, this.provideResourcesProvider, ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory.create(), ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory.create(), ReaderSdkAppComponent_Module_ApplicationIdFactory.create(), (Provider) this.realPosBuildProvider, this.processUniqueIdProvider));
    this.es2BatchUploaderProvider = DoubleCheck.provider(Es2BatchUploader_Factory.create(provideEventStreamServiceProvider));
    this.provideEventStreamV2Provider = DoubleCheck.provider(EventStreamModule_ProvideEventStreamV2Factory.create(this.provideApplicationProvider, this.es2BatchUploaderProvider, this.provideUserAgentProvider, GsonModule_ProvideGsonFactory.create(), this.provideInstallationIdProvider, (Provider) this.realDeviceProvider, this.provideResourcesProvider, ReaderSdkAppComponent_Module_ApplicationIdFactory.create(), ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory.create(), ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory.create(), (Provider) this.realPosBuildProvider, this.processUniqueIdProvider));
    this.provideOnboardRedirectPathProvider = DoubleCheck.provider(CommonAppModule_ProvideOnboardRedirectPathFactory.create(this.provideRxDevicePreferences2Provider));
    this.eventStreamAnalyticsProvider = DoubleCheck.provider(EventStreamAnalytics_Factory.create(provideEventStreamProvider, this.provideEventStreamV2Provider, this.provideLocaleProvider, this.provideOnboardRedirectPathProvider));
    this.loggingHttpProfilerProvider = LoggingHttpProfiler_Factory.create(this.eventStreamAnalyticsProvider);
    // The HttpProfiler binding is the logging profiler wrapped in DoubleCheck. Every profiling
    // interceptor therefore shares one profiler even though the interceptor itself is unscoped.
    this.provideHttpProfilerProvider = DoubleCheck.provider(this.loggingHttpProfilerProvider);
    this.profilingInterceptorProvider = ProfilingInterceptor_Factory.create(this.provideHttpProfilerProvider);
    this.provideAndroidIdProvider = AndroidUtilModule_ProvideAndroidIdFactory.create(this.provideApplicationProvider);
    this.provideAndroidSerialProvider = AndroidUtilModule_ProvideAndroidSerialFactory.create(this.provideApplicationProvider);
    this.provideWifiManagerProvider = AndroidUtilModule_ProvideWifiManagerFactory.create(this.provideApplicationProvider);
    this.macAddressProvider = DoubleCheck.provider(MacAddressProvider_Factory.create(this.provideWifiManagerProvider));
    this.provideDeviceNameSettingProvider = DeviceSettingsModule_ProvideDeviceNameSettingFactory.create(this.provideRxDevicePreferences2Provider);
    this.provideDeviceNameProvider = DeviceSettingsModule_ProvideDeviceNameFactory.create(this.provideDeviceNameSettingProvider);
    this.provideLocationManagerProvider = AndroidUtilModule_ProvideLocationManagerFactory.create(this.provideApplicationProvider);
    this.provideAndroidMainThreadProvider = DoubleCheck.provider(MainThreadModule_ProvideAndroidMainThreadFactory.create());
    this.provideLocationComparerProvider = DoubleCheck.provider(CommonLocationModule_ProvideLocationComparerFactory.create(ClockModule_ProvideClockFactory.create()));
    this.androidGeoLocationMonitorProvider = DoubleCheck.provider(AndroidGeoLocationMonitor_Factory.create(this.provideApplicationProvider, this.provideLocationManagerProvider, this.provideAndroidMainThreadProvider, this.provideLocationComparerProvider, (Provider) this.eventStreamAnalyticsProvider, ClockModule_ProvideClockFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
    this.provideFilesDirectoryProvider = AndroidModule_ProvideFilesDirectoryFactory.create(this.provideApplicationProvider);
    this.fileThreadHolderProvider = DoubleCheck.provider(FileThreadHolder_Factory.create());
    // The file handler thread comes from a scoped holder, so every get() returns the holder's
    // thread.
    this.provideFileHandlerThreadProvider = FileThreadModule_Companion_ProvideFileHandlerThreadFactory.create(fileThreadHolderProvider);
    // One serial executor on the file thread is shared by the persistent factory and the
    // last-best-location store, so their file work runs on the same executor.
    this.provideSerialFileThreadExecutorProvider = DoubleCheck.provider(CommonAppModule_ProvideSerialFileThreadExecutorFactory.create(provideFileHandlerThreadProvider));
    this.defaultPersistentFactoryProvider = DoubleCheck.provider(DefaultPersistentFactory_Factory.create(GsonModule_ProvideWireGsonFactory.create(), (Provider) provideSerialFileThreadExecutorProvider, this.provideAndroidMainThreadProvider));
    this.provideLastBestLocationPersistentProvider = DoubleCheck.provider(CommonLocationModule_ProvideLastBestLocationPersistentFactory.create(GsonModule_ProvideGsonFactory.create(), this.provideFilesDirectoryProvider, (Provider) defaultPersistentFactoryProvider, (Provider) provideSerialFileThreadExecutorProvider));
    this.validatedLocationCacheProvider = ValidatedLocationCacheProvider_Factory.create((Provider) this.androidGeoLocationMonitorProvider, this.provideLastBestLocationPersistentProvider, this.provideLocationComparerProvider);
    this.telephonyProvider = DoubleCheck.provider(Telephony_Factory.create(this.provideTelephonyManagerProvider));
    this.provideConnectivityManagerProvider = AndroidUtilModule_ProvideConnectivityManagerFactory.create(this.provideApplicationProvider);
    this.provideAdIdCacheProvider = DoubleCheck.provider(DeviceSettingsModule_ProvideAdIdCacheFactory.create(this.provideRxDevicePreferences2Provider));
    this.speleoIdGeneratorProvider = DoubleCheck.provider(SpeleoIdGenerator_Factory.create());
    this.provideDrmIdStateSettingProvider = DoubleCheck.provider(DrmIdStateModule_ProvideDrmIdStateSettingFactory.create(this.provideRxDevicePreferences2Provider));
    this.drmIdPreferenceProvider = DrmIdPreference_Factory.create(this.provideDrmIdStateSettingProvider);
    this.mediaDrmHelperProvider = MediaDrmHelper_Factory.create(this.drmIdPreferenceProvider);
    this.provideExecutorServiceProvider = DoubleCheck.provider(AndroidModule_ProvideExecutorServiceFactory.create());
    // The Widevine DRM id is scoped and receives the shared executor service. The DRM preference
    // and media DRM helper under it are not scoped.
    this.widevineDrmIdProvider = DoubleCheck.provider(WidevineDrmId_Factory.create(this.drmIdPreferenceProvider, this.mediaDrmHelperProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create(), (Provider) this.provideExecutorServiceProvider));
    // The Square headers pull device, location, telephony, network, locale and DRM inputs. Every
    // request through the shared interceptor set carries headers built from these.
    this.realSquareHeadersProvider = RealSquareHeaders_Factory.create(this.provideApplicationProvider, this.provideAndroidIdProvider, this.provideAndroidSerialProvider, this.provideInstallationIdProvider, this.macAddressProvider, this.provideDeviceNameProvider, this.provideUserAgentProvider, (Provider) this.validatedLocationCacheProvider, this.provideTelephonyManagerProvider, this.telephonyProvider, this.provideConnectivityManagerProvider, this.provideLocaleProvider, this.provideDeviceIdProvider, ClockModule_ProvideClockFactory.create(), this.provideOnboardRedirectPathProvider, this.provideAdIdCacheProvider, this.speleoIdGeneratorProvider, (Provider) this.widevineDrmIdProvider);
    this.registerHttpInterceptorProvider = RegisterHttpInterceptor_Factory.create(this.realSquareHeadersProvider, this.telephonyProvider);
    this.provideApiUrlSelectorProvider = DoubleCheck.provider(ProductionServerModule_ProvideApiUrlSelectorFactory.create());
    // Placeholders for the account cycle. Status needs the persistent account status service,
    // which needs the session id from the file-backed authenticator. The authenticator needs the
    // persistent account service, whose authenticated client needs the session id again.
    this.provideStatusProvider = new DelegateFactory<>();
    this.persistentAccountStatusServiceProvider = new DelegateFactory<>();
    this.fileBackedAuthenticatorProvider = new DelegateFactory<>();
    // The same authenticator provider fills two of this provider's parameters, so both resolve to
    // one instance once its delegate is set.
    this.legacyAccountStatusProvider = LegacyAccountStatusProvider_Factory.create(persistentAccountStatusServiceProvider, (Provider) fileBackedAuthenticatorProvider, (Provider) fileBackedAuthenticatorProvider);
    this.provideEmailSupportLedgerEnabledProvider = AppBootstrapModule_ProvideEmailSupportLedgerEnabledFactory.create(appBootstrapModule);
    this.featureFlagFeaturesProvider = DoubleCheck.provider(FeatureFlagFeatures_Factory.create(provideStatusProvider, (Provider) legacyAccountStatusProvider, (Provider) realDeviceProvider, provideEmailSupportLedgerEnabledProvider, ReaderSdkAppComponent_Module_ProvideFeatureServiceVerticalFactory.create()));
    // The redirect setting comes from feature flags, which depend on account status. This is why
    // the url redirect interceptor and the server both sit inside the cycle.
    this.provideUrlRedirectSettingProvider = DoubleCheck.provider(CommonAppModule_ProvideUrlRedirectSettingFactory.create(this.featureFlagFeaturesProvider));
    // The url redirect interceptor takes the server placeholder. Resolving it on a request needs
    // the server delegate, which is set further down.
    this.urlRedirectInterceptorProvider = UrlRedirectInterceptor_Factory.create(provideServerProvider, (Provider) provideApiUrlSelectorProvider, provideUrlRedirectSettingProvider);
    // The builder is sized for four single providers and no collection providers. Keep those
    // numbers in step with the addProvider calls. The set is not wrapped in DoubleCheck, so each
    // get() builds a fresh set of interceptors. The Set type itself does not promise an order.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(4, 0).addProvider(profilingInterceptorProvider).addProvider(GzipRequestInterceptor_Factory.create()).addProvider(registerHttpInterceptorProvider).addProvider(urlRedirectInterceptorProvider).build();
    // This builder is not wrapped in DoubleCheck, so the unauthenticated and authenticated clients
    // each receive their own builder instance.
    this.provideOkHttpClientBuilderProvider = HttpReleaseModule_ProvideOkHttpClientBuilderFactory.create(this.provideApplicationProvider, this.setOfInterceptorProvider);
    // The unauthenticated client is built from the shared interceptor set and no session id. It
    // backs the proto service creator, the event stream upload path and the logout service.
    this.provideUnauthenticatedOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideUnauthenticatedOkHttpClientFactory.create(this.provideOkHttpClientBuilderProvider));
    this.provideSessionExpiredHandlerProvider = DoubleCheck.provider(SessionExpiredHandlerModule_ProvideSessionExpiredHandlerFactory.create());
    // All three Retrofit instances share one scoped session expired handler. The scheduler,
    // dispatcher and Gson arguments are the same across them.
    this.provideUnauthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideUnauthenticatedRetrofitFactory.create(provideServerProvider, provideUnauthenticatedOkHttpClientProvider, Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(), GsonModule_ProvideWireGsonFactory.create(), this.provideSessionExpiredHandlerProvider));
    // First delegate installed. A DelegateFactory accepts setDelegate only once, and a second call
    // throws. Each placeholder must therefore be resolved exactly once, after everything it
    // depends on has been created.
    DelegateFactory.setDelegate(provideUnauthenticatedProtoServiceCreatorProvider, DoubleCheck.provider(RetrofitModule_ProvideUnauthenticatedProtoServiceCreatorFactory.create(provideUnauthenticatedRetrofitProvider)));
    this.provideDebuggableAccountStatusServiceProvider = DoubleCheck.provider(AccountStatusServiceModule_ProvideDebuggableAccountStatusServiceFactory.create(provideUnauthenticatedProtoServiceCreatorProvider));
    this.provideEncryptorProvider = DoubleCheck.provider(AesGcmKeyStoreEncryptorModule_ProvideEncryptorFactory.create());
    // The login response cache is stored under the files directory with the keystore encryptor. It
    // uses the scoped persistent factory and the same device preferences as the rest of the graph.
    this.provideLogInResponseCacheProvider = DoubleCheck.provider(ReaderSdkAppComponent_Module_ProvideLogInResponseCacheFactory.create(this.provideFilesDirectoryProvider, (Provider) this.defaultPersistentFactoryProvider, this.provideDevicePreferencesProvider, this.provideEncryptorProvider, (Provider) this.eventStreamAnalyticsProvider, GsonModule_ProvideGsonFactory.create()));
    this.legacyAccountStatusResponseCacheProvider = LegacyAccountStatusResponseCache_Factory.create(provideLogInResponseCacheProvider);
    this.crashUserIdentifierRelayProvider = DoubleCheck.provider(CrashUserIdentifierRelay_Factory.create());
    // The session id is read through the file-backed authenticator placeholder. It is not scoped,
    // so each get() asks the authenticator again.
    this.provideSessionIdProvider = AccountModule_Prod_ProvideSessionIdFactory.create((Provider) fileBackedAuthenticatorProvider);
    // Wrapping in DoubleCheck gives every holder of the placeholder the same status service
    // instance, including those that captured it before this line.
    DelegateFactory.setDelegate(persistentAccountStatusServiceProvider, DoubleCheck.provider(PersistentAccountStatusService_Factory.create(this.provideDeviceIdProvider, provideDebuggableAccountStatusServiceProvider, (Provider) legacyAccountStatusResponseCacheProvider, crashUserIdentifierRelayProvider, ClockModule_ProvideClockFactory.create(), provideSessionIdProvider)));
    // The status binding is not wrapped in DoubleCheck, so each get() goes back to the factory.
    // Sharing comes only from the status service beneath it.
    DelegateFactory.setDelegate(provideStatusProvider, AccountStatusModule_Companion_ProvideStatusFactory.create(persistentAccountStatusServiceProvider));
    this.realAccountStatusSettingsApiUrlProvider = RealAccountStatusSettingsApiUrl_Factory.create(provideStatusProvider);
    // The server is the last piece of the first cycle. Both Retrofit instances and the url
    // redirect interceptor captured the placeholder earlier and now resolve to this single
    // instance.
    DelegateFactory.setDelegate(provideServerProvider, DoubleCheck.provider(ProductionServerModule_ProvideServerFactory.create((Provider) realAccountStatusSettingsApiUrlProvider, provideUrlRedirectSettingProvider)));
    this.authHttpInterceptorProvider = AuthHttpInterceptor_Factory.create(provideSessionIdProvider);
    // The authenticated client adds the auth interceptor, which reads the session id through the
    // file-backed authenticator placeholder. Building it resolves the account cycle, so it can
    // only be used after initialization.
    this.provideAuthenticatedOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideAuthenticatedOkHttpClientFactory.create(provideOkHttpClientBuilderProvider, authHttpInterceptorProvider));
    this.provideAuthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthenticatedRetrofitFactory.create(provideServerProvider, provideAuthenticatedOkHttpClientProvider, Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(), GsonModule_ProvideWireGsonFactory.create(), this.provideSessionExpiredHandlerProvider));
    this.provideAuthenticatedServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthenticatedServiceCreatorFactory.create(provideAuthenticatedRetrofitProvider));
    this.provideAccountServiceProvider = DoubleCheck.provider(AccountServiceModule_ProvideAccountServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
    // The persistent account service captures the status service placeholder, which already has
    // its delegate by this point.
    this.persistentAccountServiceProvider = DoubleCheck.provider(PersistentAccountService_Factory.create(provideAccountServiceProvider, provideLogInResponseCacheProvider, persistentAccountStatusServiceProvider, (Provider) NoopSingleSignOn_Factory.create()));
    this.provideCreateClientDelegateProvider = DoubleCheck.provider(ReleaseCdpHelperModule_ProvideCreateClientDelegateFactory.create());
    // CDP analytics reuses the unauthenticated client and the app-wide installation id, locale and
    // onboard redirect path.
    this.provideCdpAnalyticsFactoryProvider = DoubleCheck.provider(CdpHelperModule_ProvideCdpAnalyticsFactoryFactory.create(this.provideApplicationProvider, this.provideInstallationIdProvider, this.provideResourcesProvider, ReaderSdkAppComponent_Module_ProvideProductVersionNameFactory.create(), ReaderSdkAppComponent_Module_ProvideProductVersionCodeFactory.create(), ReaderSdkAppComponent_Module_ApplicationIdFactory.create(), (Provider) this.realPosBuildProvider, this.processUniqueIdProvider, Rx2SchedulerModule_ProvideComputationSchedulerFactory.create(), this.provideUnauthenticatedOkHttpClientProvider, this.provideLocaleProvider, this.provideOnboardRedirectPathProvider, this.provideCreateClientDelegateProvider));
    this.aggregatedAnalyticsEnvironmentProvider = AggregatedAnalyticsEnvironment_Factory.create((Provider) eventStreamAnalyticsProvider, provideCdpAnalyticsFactoryProvider);
    this.provideLogoutServiceProvider = DoubleCheck.provider(ServicesReleaseModule_ProvideLogoutServiceFactory.create(provideUnauthenticatedProtoServiceCreatorProvider));
    // The corrupt queue preference is a map keyed by string, kept in the device preferences and
    // serialized with Gson.
    this.provideCorruptQueuePreferenceProvider = QueueRootModule_ProvideCorruptQueuePreferenceFactory.create(provideRxDevicePreferences2Provider, GsonModule_ProvideGsonFactory.create());
    this.corruptQueueRecorderProvider = DoubleCheck.provider(CorruptQueueRecorder_Factory.create(provideCorruptQueuePreferenceProvider, (Provider) eventStreamAnalyticsProvider));
    // Closes the last cycle, so every placeholder now has a delegate. This must stay after the
    // persistent account service, corrupt queue recorder and analytics bindings it uses have been
    // assigned.
    DelegateFactory.setDelegate(fileBackedAuthenticatorProvider, DoubleCheck.provider(FileBackedAuthenticator_Factory.create(persistentAccountServiceProvider, persistentAccountStatusServiceProvider, (Provider) eventStreamAnalyticsProvider, (Provider) aggregatedAnalyticsEnvironmentProvider, provideLogoutServiceProvider, corruptQueueRecorderProvider)));
    this.provideResProvider = DoubleCheck.provider(ResModule_ProvideResFactory.create(this.provideResourcesProvider));
    this.provideConnectApiServerProvider = DoubleCheck.provider(ProductionServerModule_ProvideConnectApiServerFactory.create());
    // Connect requests use a fixed Connect API server, outside the server cycle, but still go
    // through the authenticated client with its session header.
    this.provideConnectRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideConnectRetrofitFactory.create(provideConnectApiServerProvider, provideAuthenticatedOkHttpClientProvider, Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(), GsonModule_ProvideWireGsonFactory.create(), provideSessionExpiredHandlerProvider));
  }
}
