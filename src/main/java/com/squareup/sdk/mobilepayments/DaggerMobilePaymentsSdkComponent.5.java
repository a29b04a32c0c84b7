package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.net.ConnectivityManager;
import anvil.register.service.com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeServiceModule_ProvideMobileAuthorizationCodeServiceFactory;
import anvil.register.service.com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationServiceModule_ProvideMobilePaymentsSdkAuthorizationServiceFactory;
import anvil.register.service.com.squareup.sdk.mobilepayments.services.auth.MultipassAppServiceModule_ProvideMultipassAppServiceFactory;
import anvil.register.service.com.squareup.unifiedeventing.UnifiedEventingServiceModule_ProvideUnifiedEventingServiceFactory;
import com.squareup.analytics.AggregatedAnalyticsEnvironment;
import com.squareup.analytics.AggregatedAnalyticsEnvironment_Factory;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.AndroidUtilModule_ProvideConnectivityManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideFilesDirectoryFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideTelephonyManagerFactory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.android.util.RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819_ProvideAndroidVersionProviderFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.authenticator.http.NoopSuaInterceptor_Factory;
import com.squareup.btscan.BluetoothModule_Companion_ProvideAdapterFactory;
import com.squareup.btscan.BluetoothModule_Companion_ProvidesBluetoothManagerFactory;
import com.squareup.btscan.BtPermissionHolder;
import com.squareup.btscan.BtPermissionHolder_Factory;
import com.squareup.btscan.RealBluetoothUtils_Factory;
import com.squareup.cardreader.ble.lock.RealBleLock_Factory;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.cardreader.loader.RelinkerLibraryLoaderModule_BindRelinkerLoaderFactory;
import com.squareup.cdp.CdpModule_ProvidesLogdriverFactory;
import com.squareup.cdx.analytics.RealCardreaderAnalyticsLogger_Factory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideSquarewaveDepsFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_ProvideStateMachineFactoryFactory;
import com.squareup.certificatepinning.ReleaseCertificatePinner_Factory;
import com.squareup.certificatepinning.SquareTruststoreFactory_Factory;
import com.squareup.consent.status.AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory;
import com.squareup.core.location.LatestLocationStore;
import com.squareup.core.location.LatestLocationStore_Factory;
import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.core.location.providers.GpsLocationUpdateManager;
import com.squareup.core.location.providers.GpsLocationUpdateManager_Factory;
import com.squareup.core.location.providers.NetworkLocationUpdateManager;
import com.squareup.core.location.providers.NetworkLocationUpdateManager_Factory;
import com.squareup.core.location.providers.PassiveLocationUpdateManager;
import com.squareup.core.location.providers.PassiveLocationUpdateManager_Factory;
import com.squareup.crash.CrashReporter;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.deviceid.DeviceSerialProvider;
import com.squareup.devicename.DeviceNameSettings;
import com.squareup.deviceprofile.v2.RealDeviceProfileIdProvider_Factory;
import com.squareup.deviceprofile.v2.RealModeIdProvider_Factory;
import com.squareup.deviceprofile.v2.mode.tracking.NoopModeIdTrackingProvider_Factory;
import com.squareup.drmid.DrmIdPreference;
import com.squareup.drmid.DrmIdPreference_Factory;
import com.squareup.drmid.DrmIdState;
import com.squareup.drmid.DrmIdStateModule_ProvideDrmIdStateSettingFactory;
import com.squareup.drmid.MediaDrmHelper;
import com.squareup.drmid.MediaDrmHelper_Factory;
import com.squareup.drmid.WidevineDrmId_Factory;
import com.squareup.featureflags.RealFeatureFlagsLoginFlowIntegration_Factory;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.http.AuthInterceptor;
import com.squareup.http.ConnectVersionModule_ProvideConnectVersionFactory;
import com.squareup.http.HttpModule_Companion_ProvideAuthInterceptorFactory;
import com.squareup.http.HttpModule_Companion_ProvideAuthenticatedConnectOkHttpClientFactory;
import com.squareup.http.HttpModule_Companion_ProvideAuthenticatedOkHttpClientFactory;
import com.squareup.http.HttpReleaseModule_ProvideOkHttpClientBuilderFactory;
import com.squareup.http.Server;
import com.squareup.http.SharedConnectionFlagsProvider_Factory;
import com.squareup.http.connections.SharedConnectionPoolProvider_Factory;
import com.squareup.http.interceptor.AuthHttpInterceptor;
import com.squareup.http.interceptor.AuthHttpInterceptor_Factory;
import com.squareup.http.interceptor.GzipRequestInterceptor_Factory;
import com.squareup.http.interceptor.MacAddressProvider;
import com.squareup.http.interceptor.RealSquareHeaders_Factory;
import com.squareup.http.interceptor.RegisterHttpInterceptor_Factory;
import com.squareup.http.interceptor.SpeleoIdGenerator_Factory;
import com.squareup.http.interceptor.Telephony_Factory;
import com.squareup.identifiers.readersdk2.MobilePaymentsSdkAppIdentifiers;
import com.squareup.jvm.util.DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5_ProvideUniqueFactory;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.location.AndroidGeoLocationMonitor_Factory;
import com.squareup.location.ValidatedLocationCacheProvider_Factory;
import com.squareup.logdriver.filtering.RealCdpLogFilterPolicy_Factory;
import com.squareup.logobserver.LogRelay;
import com.squareup.logobserver.RealCdpLogObserver_Factory;
import com.squareup.logobserver.RealUnifiedEventingLogObserver_Factory;
import com.squareup.metron.logger.NoopLogger_Factory;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperHelper;
import com.squareup.ms.MinesweeperHelper_Factory;
import com.squareup.ms.Ms;
import com.squareup.ms.MsFactory;
import com.squareup.ms.ReleaseMinesweeperModule_GetMinesweeperFactory;
import com.squareup.ms.ReleaseMinesweeperModule_GetMsFactoryFactory;
import com.squareup.ms.ReleaseMinesweeperModule_ProvideMinesweeperServiceFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideDataListenerFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideMinesweeperTicketFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideNoopMinesweeperFactory;
import com.squareup.persistent.DefaultPersistentFactory;
import com.squareup.persistent.DefaultPersistentFactory_Factory;
import com.squareup.playintegrity.PlayIntegrityModule;
import com.squareup.posencryption.HieroglyphKeyEncryptorModule;
import com.squareup.posencryption.HieroglyphKeyProviderModule;
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService;
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService_Factory;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager_Factory;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector_Factory;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator_Factory;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideNativeLibraryLoggingFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideOkHttpClientFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory;
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker_Factory;
import com.squareup.server.RetrofitModule_ProvideAuthenticatedRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideAuthenticatedServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideConnectRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideConnectServiceCreatorFactory;
import com.squareup.settings.DeviceSettingsPreferences;
import com.squareup.settings.server.Features;
import com.squareup.squarewave.library.RealSquarewaveLibraryFactory_Factory;
import com.squareup.superpos.config.NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5_ProvideSuperPosUiFeatureFlagsCacheFactory;
import com.squareup.thread.CoroutineContextModule_ProvideComputationContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideIoContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideMainContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideUnconfinedContextFactory;
import com.squareup.thread.FileThreadExecutorModule_ProvideFileThreadExecutorFactory;
import com.squareup.thread.FileThreadHolder;
import com.squareup.thread.FileThreadHolder_Factory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideIoSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.NoopTmnTimings_Factory;
import com.squareup.unifiedeventing.ConstructUnifiedEventing;
import com.squareup.unifiedeventing.ConstructUnifiedEventing_Factory;
import com.squareup.unifiedeventing.HideUnifiedEventing;
import com.squareup.unifiedeventing.HideUnifiedEventing_Factory;
import com.squareup.unifiedeventing.UnifiedEventingBatchUploader_Factory;
import com.squareup.unifiedeventing.UnifiedEventingLogFilterPolicy_Factory;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener_Factory;
import com.squareup.wavpool.swipe.SwipeBus_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Optional;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import shadow.com.f2prateek.rx.preferences2.Preference;

public final class DaggerMobilePaymentsSdkComponent {
  private static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    private Provider<Application> applicationProvider;

    private Provider<GpsLocationUpdateManager> gpsLocationUpdateManagerProvider;

    private Provider<NetworkLocationUpdateManager> networkLocationUpdateManagerProvider;

    private Provider<PassiveLocationUpdateManager> passiveLocationUpdateManagerProvider;

    private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

    private Provider<FileThreadHolder> fileThreadHolderProvider;

    private Provider<DefaultPersistentFactory> defaultPersistentFactoryProvider;

    private Provider<LatestLocationStore> latestLocationStoreProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<DeviceIdProvider> provideDeviceIdProvider;

    private Provider<Preference<String>> provideAdIdCacheProvider;

    private Provider<Preference<DrmIdState>> provideDrmIdStateSettingProvider;

    private Provider<DrmIdPreference> drmIdPreferenceProvider;

    private Provider<MediaDrmHelper> mediaDrmHelperProvider;

    private Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    private Provider<MinesweeperHelper> minesweeperHelperProvider;

    private Provider<AndroidPermissionChecker> androidPermissionCheckerProvider;

    private Provider<BtPermissionHolder> btPermissionHolderProvider;

    private Provider<HideUnifiedEventing> hideUnifiedEventingProvider;

    private Provider<AggregatedAnalyticsEnvironment> aggregatedAnalyticsEnvironmentProvider;

    private Provider<AndroidHeadsetConnectionListener> androidHeadsetConnectionListenerProvider;

    private Provider<String> applicationIdProvider;

    private Provider<AuthHttpInterceptor> authHttpInterceptorProvider;

    private Provider<LibraryLoader> bindRelinkerLoaderProvider;

    private Provider<ConstructUnifiedEventing> constructUnifiedEventingProvider;

    private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

    private Provider<Minesweeper> getMinesweeperProvider;

    private Provider<MsFactory> getMsFactoryProvider;

    private Provider<Optional<Boolean>> isSuperPosBinaryOptionalOfBooleanProvider;

    private Provider<LocationComparer> locationComparerProvider;

    private Provider<LogRelay> logRelayProvider;

    private Provider<MacAddressProvider> macAddressProvider;

    private Provider<MobilePaymentsSdkApiCallInterceptor> mobilePaymentsSdkApiCallInterceptorProvider;

    private Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;

    private Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    private Provider<MobilePaymentsSdkOAuthInterceptor> mobilePaymentsSdkOAuthInterceptorProvider;

    private Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    private Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

    private Provider<String> oAuthTokenProvider;

    private Provider<AccountStatusInfoService> provideAccountStatusInfoServiceProvider;

    private Provider<BluetoothAdapter> provideAdapterProvider;

    private Provider<String> provideAndroidIdProvider;

    private Provider<MainThread> provideAndroidMainThreadProvider;

    private Provider<Retrofit> provideApiOAuthenticatedRetrofitProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<OkHttpClient> provideAuthenticatedConnectOkHttpClientProvider;

    private Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    private Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

    private Provider<Features> provideBooleanFeaturesProvider;

    private Provider<Server> provideConnectApiServerProvider;

    private Provider<Retrofit> provideConnectOAuthenticatedRetrofitProvider;

    private Provider<Retrofit> provideConnectRetrofitProvider;

    private Provider<ServiceCreator> provideConnectServiceCreatorProvider;

    private Provider<Minesweeper.DataListener> provideDataListenerProvider;

    private Provider<DateTimeFormat> provideDateTimeFormatProvider;

    private Provider<DeviceNameSettings> provideDeviceNameSettingsProvider;

    private Provider<DeviceSerialProvider> provideDeviceSerialProvider;

    private Provider<DeviceSettingsPreferences> provideDeviceSettingsPreferencesProvider;

    private Provider<Environment> provideEnvironmentProvider;

    private Provider<Ms> provideMsProvider;

    // Second wiring pass: location, HTTP clients and services, authentication, logging,
    // minesweeper and card reader providers.
    private void initialize2(final HieroglyphKeyEncryptorModule hieroglyphKeyEncryptorModuleParam,
        final HieroglyphKeyProviderModule hieroglyphKeyProviderModuleParam,
        final FeatureFlagsTimeModule featureFlagsTimeModuleParam,
        final PlayIntegrityModule playIntegrityModuleParam, final Application application,
        final String applicationIdParam, final CrashReporter crashReporter,
        final AppServiceProvider appService) {
      // Fields read in this method that are not assigned in it, such as the application, location
      // manager, analytics, authentication holder and environment providers, must be assigned
      // before this runs. Within the method each field is assigned before a later line passes it
      // on, except where a DelegateFactory stands in for a cycle.
      this.gpsLocationUpdateManagerProvider = GpsLocationUpdateManager_Factory.create(applicationProvider, provideLocationManagerProvider, eventStreamAnalyticsProvider, ClockModule_ProvideClockFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create());
      this.networkLocationUpdateManagerProvider = NetworkLocationUpdateManager_Factory.create(applicationProvider, provideLocationManagerProvider);
      this.passiveLocationUpdateManagerProvider = PassiveLocationUpdateManager_Factory.create(applicationProvider, provideLocationManagerProvider);
      // The three location sources are unscoped, so each request for this set builds three new
      // managers. In this wiring only the scoped monitor below reads the set, so that happens once
      // per component.
      this.setOfLocationUpdateManagerProvider = (Provider) SetFactory.builder(3, 0).addProvider(gpsLocationUpdateManagerProvider).addProvider(networkLocationUpdateManagerProvider).addProvider(passiveLocationUpdateManagerProvider).build();
      // Scoped, so the component holds one monitor and one set of location managers.
      this.androidGeoLocationMonitorProvider = DoubleCheck.provider(AndroidGeoLocationMonitor_Factory.create(applicationProvider, locationComparerProvider, provideLocationManagerProvider, realSystemPermissionsCheckerProvider, setOfLocationUpdateManagerProvider, CoroutineContextModule_ProvideMainContextFactory.create()));
      this.provideFilesDirectoryProvider = AndroidUtilModule_ProvideFilesDirectoryFactory.create(applicationProvider);
      // Scoped, so the persistent factory and the location store share one file thread through the
      // executor built from it.
      this.fileThreadHolderProvider = DoubleCheck.provider(FileThreadHolder_Factory.create());
      this.provideFileThreadExecutorProvider = FileThreadExecutorModule_ProvideFileThreadExecutorFactory.create(fileThreadHolderProvider);
      this.defaultPersistentFactoryProvider = DoubleCheck.provider(DefaultPersistentFactory_Factory.create(GsonModule_ProvideWireGsonFactory.create(), provideFileThreadExecutorProvider, provideAndroidMainThreadProvider));
      // Two Gson instances are used here: the persistent factory above takes the Wire Gson, while
      // the location store takes the plain one.
      this.latestLocationStoreProvider = DoubleCheck.provider(LatestLocationStore_Factory.create(GsonModule_ProvideGsonFactory.create(), provideFilesDirectoryProvider, defaultPersistentFactoryProvider, provideFileThreadExecutorProvider));
      this.validatedLocationCacheProvider = ValidatedLocationCacheProvider_Factory.create(androidGeoLocationMonitorProvider, latestLocationStoreProvider, locationComparerProvider);
      this.provideTelephonyManagerProvider = AndroidUtilModule_ProvideTelephonyManagerFactory.create(applicationProvider);
      this.telephonyProvider = DoubleCheck.provider(Telephony_Factory.create(provideTelephonyManagerProvider));
      this.provideConnectivityManagerProvider = AndroidUtilModule_ProvideConnectivityManagerFactory.create(applicationProvider);
      // Device id and ad id cache are scoped. The header source, logdriver, feature flags login
      // flow and unified eventing all reuse these same instances.
      this.provideDeviceIdProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideDeviceIdProviderFactory.create(provideInstallationIdProvider));
      this.provideAdIdCacheProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory.create(provideDeviceSettingsPreferencesProvider));
      this.speleoIdGeneratorProvider = DoubleCheck.provider(SpeleoIdGenerator_Factory.create());
      this.provideDrmIdStateSettingProvider = DoubleCheck.provider(DrmIdStateModule_ProvideDrmIdStateSettingFactory.create(provideDeviceSettingsPreferencesProvider));
      // The DRM id preference and media DRM helper are unscoped and rebuilt on each request. Both
      // read the single scoped state preference, and the scoped Widevine id below captures one of
      // each.
      this.drmIdPreferenceProvider = DrmIdPreference_Factory.create(provideDrmIdStateSettingProvider);
      this.mediaDrmHelperProvider = MediaDrmHelper_Factory.create(drmIdPreferenceProvider);
      this.provideExecutorProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideExecutorFactory.create());
      this.widevineDrmIdProvider = DoubleCheck.provider(WidevineDrmId_Factory.create(drmIdPreferenceProvider, mediaDrmHelperProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create(), provideExecutorProvider));
      this.realDeviceProfileIdProvider = DoubleCheck.provider(RealDeviceProfileIdProvider_Factory.create());
      this.realModeIdProvider = DoubleCheck.provider(RealModeIdProvider_Factory.create());
      // Unscoped, so a new header source is built each time the header interceptor is created. It
      // takes 21 inputs, several of which are scoped singletons from above.
      this.realSquareHeadersProvider = RealSquareHeaders_Factory.create(applicationProvider, provideAndroidIdProvider, provideInstallationIdProvider, macAddressProvider, provideDeviceNameSettingsProvider, provideUserAgentProvider, NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_AppScope_BindingModule_e9fbf1b5_ProvideSuperPosUiFeatureFlagsCacheFactory.create(), validatedLocationCacheProvider, provideTelephonyManagerProvider, telephonyProvider, provideConnectivityManagerProvider, provideLocaleProvider, provideDeviceIdProvider, provideDeviceSerialProvider, ClockModule_ProvideClockFactory.create(), provideOnboardRedirectPathProvider, provideAdIdCacheProvider, speleoIdGeneratorProvider, widevineDrmIdProvider, realDeviceProfileIdProvider, realModeIdProvider);
      this.registerHttpInterceptorProvider = RegisterHttpInterceptor_Factory.create(realSquareHeadersProvider, telephonyProvider);
      this.mobilePaymentsSdkAnalyticsProvider = MobilePaymentsSdkAnalytics_Factory.create(eventStreamAnalyticsProvider, applicationProvider, applicationIdProvider);
      // Scoped merchant location taken from the authentication holder. The API call interceptor
      // reads it.
      this.provideMerchantLocationProvider = DoubleCheck.provider(MobilePaymentsSdkAuthorizationModule_ProvideMerchantLocationFactory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      this.mobilePaymentsSdkApiCallInterceptorProvider = MobilePaymentsSdkApiCallInterceptor_Factory.create(mobilePaymentsSdkAnalyticsProvider, provideMerchantLocationProvider);
      // builder(3, 0) sizes the set for three single providers and no collection providers. None
      // of the three interceptors is scoped, so each request for the set creates them anew.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(3, 0).addProvider(registerHttpInterceptorProvider).addProvider(GzipRequestInterceptor_Factory.create()).addProvider(mobilePaymentsSdkApiCallInterceptorProvider).build();
      // Both the connection flags and the pool are scoped, so every client built from the shared
      // builder uses one connection pool.
      this.sharedConnectionFlagsProvider = DoubleCheck.provider(SharedConnectionFlagsProvider_Factory.create(realFeatureFlagsClientProvider));
      this.sharedConnectionPoolProvider = DoubleCheck.provider(SharedConnectionPoolProvider_Factory.create(sharedConnectionFlagsProvider));
      this.squareTruststoreFactoryProvider = SquareTruststoreFactory_Factory.create(applicationProvider);
      // The truststore factory is unscoped, but only this scoped pinner reads it, so it is built
      // once.
      this.releaseCertificatePinnerProvider = DoubleCheck.provider(ReleaseCertificatePinner_Factory.create(squareTruststoreFactoryProvider));
      // Fills the OkHttp builder placeholder. It can only be set once the interceptor set,
      // connection pool and certificate pinner above exist. The builder factory is unscoped, so
      // the three clients below each start from their own builder while sharing the scoped pool
      // and pinner. The second interceptor set passed here is always empty.
      DelegateFactory.setDelegate(provideOkHttpClientBuilderProvider, HttpReleaseModule_ProvideOkHttpClientBuilderFactory.create(setOfInterceptorProvider, SetFactory.<Interceptor>empty(), sharedConnectionPoolProvider, releaseCertificatePinnerProvider));
      // Placeholder that breaks a dependency cycle. The OAuth token and session id providers below
      // need the authenticator. The authenticator, filled in further down, needs services whose
      // HTTP client carries the OAuth interceptor built from that token. Lines between here and
      // the setDelegate call may capture this placeholder but must not call get() on it, because
      // DelegateFactory throws if it is asked before its delegate is set.
      this.realMobilePaymentsSdkAuthenticatorProvider = new DelegateFactory<>();
      // Token and session id are unscoped. Each get() goes back to the module with the
      // authenticator and holder rather than caching a value.
      this.oAuthTokenProvider = MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory.create(realMobilePaymentsSdkAuthenticatorProvider, mobilePaymentsSdkAuthenticationHolderProvider);
      this.sessionIdProvider = MobilePaymentsSdkAuthorizationModule_SessionIdFactory.create(realMobilePaymentsSdkAuthenticatorProvider, mobilePaymentsSdkAuthenticationHolderProvider);
      this.mobilePaymentsSdkOAuthInterceptorProvider = MobilePaymentsSdkOAuthInterceptor_Factory.create(oAuthTokenProvider, sessionIdProvider);
      // OAuth client, made of the shared builder plus the OAuth interceptor and connect version.
      // Both the Connect OAuth Retrofit and the API Retrofit below use this one scoped client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideOkHttpClientFactory.create(provideOkHttpClientBuilderProvider, mobilePaymentsSdkOAuthInterceptorProvider, ConnectVersionModule_ProvideConnectVersionFactory.create()));
      // Connect Retrofit over the OAuth client. Session expiry here, and in every Retrofit below,
      // goes to the same handler.
      this.provideConnectOAuthenticatedRetrofitProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory.create(provideConnectApiServerProvider, provideOkHttpClientProvider, Rx2SchedulerModule_ProvideIoSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), GsonModule_ProvideWireGsonFactory.create(), mobilePaymentsSdkSessionExpiredHandlerProvider));
      this.provideRetrofitConnectOAuthServiceCreatorProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideRetrofitConnectOAuthServiceCreatorFactory.create(provideConnectOAuthenticatedRetrofitProvider));
      this.provideMobileAuthorizationCodeServiceProvider = DoubleCheck.provider(MobileAuthorizationCodeServiceModule_ProvideMobileAuthorizationCodeServiceFactory.create(provideRetrofitConnectOAuthServiceCreatorProvider));
      // Wraps the raw service with the environment. The authenticator takes this wrapped provider,
      // not the raw one above.
      this.provideMobileAuthorizationCodeServiceProvider2 = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideMobileAuthorizationCodeServiceFactory.create(provideMobileAuthorizationCodeServiceProvider, provideEnvironmentProvider));
      this.authHttpInterceptorProvider = AuthHttpInterceptor_Factory.create(sessionIdProvider);
      // Second client from the same builder. It authenticates with the session id interceptor
      // instead of the OAuth token.
      this.provideAuthenticatedConnectOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideAuthenticatedConnectOkHttpClientFactory.create(provideOkHttpClientBuilderProvider, authHttpInterceptorProvider));
      // Connect Retrofit over the session client. Unlike the OAuth Retrofit above, it also takes
      // the feature flags client.
      this.provideConnectRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideConnectRetrofitFactory.create(provideConnectApiServerProvider, provideAuthenticatedConnectOkHttpClientProvider, Rx2SchedulerModule_ProvideIoSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), GsonModule_ProvideWireGsonFactory.create(), mobilePaymentsSdkSessionExpiredHandlerProvider, realFeatureFlagsClientProvider));
      this.provideConnectServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideConnectServiceCreatorFactory.create(provideConnectRetrofitProvider));
      this.provideMobilePaymentsSdkAuthorizationServiceProvider = DoubleCheck.provider(MobilePaymentsSdkAuthorizationServiceModule_ProvideMobilePaymentsSdkAuthorizationServiceFactory.create(provideConnectServiceCreatorProvider));
      // Same environment wrapping as the authorization code service; the authenticator takes this
      // wrapped form.
      this.provideReaderSdkAuthServiceProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideReaderSdkAuthServiceFactory.create(provideMobilePaymentsSdkAuthorizationServiceProvider, provideEnvironmentProvider));
      // Uses the general server rather than the Connect API server, together with the OAuth
      // client.
      this.provideApiOAuthenticatedRetrofitProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory.create(provideServerProvider, provideOkHttpClientProvider, Rx2SchedulerModule_ProvideIoSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), GsonModule_ProvideWireGsonFactory.create(), mobilePaymentsSdkSessionExpiredHandlerProvider));
      this.realAccountStatusInfoServiceProvider = RealAccountStatusInfoService_Factory.create(provideApiOAuthenticatedRetrofitProvider);
      // Environment picks the account status service, and the real implementation is passed as a
      // provider.
      this.provideAccountStatusInfoServiceProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideAccountStatusInfoServiceFactory.create(provideEnvironmentProvider, realAccountStatusInfoServiceProvider));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(HttpModule_Companion_ProvideAuthInterceptorFactory.create(sessionIdProvider));
      // builder(1, 0): a one-element set holding only the scoped auth interceptor.
      this.setOfAuthInterceptorProvider = SetFactory.<AuthInterceptor>builder(1, 0).addProvider(provideAuthInterceptorProvider).build();
      // Third client from the shared builder, with a no-op SUA interceptor and the one-element
      // auth set.
      this.provideAuthenticatedOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideAuthenticatedOkHttpClientFactory.create(provideOkHttpClientBuilderProvider, NoopSuaInterceptor_Factory.create(), setOfAuthInterceptorProvider));
      this.provideAuthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthenticatedRetrofitFactory.create(provideServerProvider, provideAuthenticatedOkHttpClientProvider, Rx2SchedulerModule_ProvideIoSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), GsonModule_ProvideWireGsonFactory.create(), mobilePaymentsSdkSessionExpiredHandlerProvider, realFeatureFlagsClientProvider));
      // This service creator backs both the multipass service and the minesweeper service below.
      this.provideAuthenticatedServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthenticatedServiceCreatorFactory.create(provideAuthenticatedRetrofitProvider));
      this.provideMultipassAppServiceProvider = DoubleCheck.provider(MultipassAppServiceModule_ProvideMultipassAppServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
      // The endpoint environment resolver depends only on the application id. The logdriver and
      // unified eventing both use this same scoped instance.
      this.provideSquareEndpointEnvironmentResolverProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideSquareEndpointEnvironmentResolverFactory.create(applicationIdProvider));
      // The CDP log filter is built over a consent status that is always granted.
      this.realCdpLogFilterPolicyProvider = RealCdpLogFilterPolicy_Factory.create(AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory.create());
      // Both log observers read the same log relay.
      this.realCdpLogObserverProvider = RealCdpLogObserver_Factory.create(logRelayProvider);
      this.providesLogdriverProvider = DoubleCheck.provider(CdpModule_ProvidesLogdriverFactory.create(applicationProvider, provideInstallationIdProvider, provideDeviceIdProvider, mobilePaymentsSdkAppIdentifiersProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), applicationIdProvider, mpsdkPosBuildProvider, provideUnauthenticatedOkHttpClientProvider, provideLocaleProvider, provideOnboardRedirectPathProvider, realLogdriverFeatureFlagsProvider, provideSquareEndpointEnvironmentResolverProvider, realCdpLogFilterPolicyProvider, realSqliteFileDriverProvider, realSqliteInMemoryDriverProvider, CoroutineContextModule_ProvideIoContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), realCdpLogObserverProvider, isSuperPosBinaryOptionalOfBooleanProvider, NoopModeIdTrackingProvider_Factory.create()));
      this.provideUnifiedEventingServiceProvider = DoubleCheck.provider(UnifiedEventingServiceModule_ProvideUnifiedEventingServiceFactory.create(provideUnauthenticatedProtoServiceCreatorProvider));
      this.realUnifiedEventingLogObserverProvider = RealUnifiedEventingLogObserver_Factory.create(logRelayProvider);
      this.unifiedEventingBatchUploaderProvider = DoubleCheck.provider(UnifiedEventingBatchUploader_Factory.create(provideUnifiedEventingServiceProvider, ClockModule_ProvideClockFactory.create(), realUnifiedEventingLogObserverProvider));
      this.unifiedEventingLogFilterPolicyProvider = UnifiedEventingLogFilterPolicy_Factory.create(realFeatureFlagsClientProvider);
      this.constructUnifiedEventingProvider = DoubleCheck.provider(ConstructUnifiedEventing_Factory.create(applicationProvider, unifiedEventingBatchUploaderProvider, provideUserAgentProvider, provideInstallationIdProvider, realDeviceProvider, mobilePaymentsSdkAppIdentifiersProvider, applicationIdProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), mpsdkPosBuildProvider, unifiedEventingLogFilterPolicyProvider, realLogdriverFeatureFlagsProvider, realSqliteFileDriverProvider, realSqliteInMemoryDriverProvider, CoroutineContextModule_ProvideIoContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), realUnifiedEventingLogObserverProvider, isSuperPosBinaryOptionalOfBooleanProvider, provideSquareEndpointEnvironmentResolverProvider));
      // Unscoped wrapper over the scoped unified eventing instance, so every wrapper sees the same
      // underlying instance.
      this.hideUnifiedEventingProvider = HideUnifiedEventing_Factory.create(constructUnifiedEventingProvider);
      // Scoped aggregate of event stream analytics, logdriver and unified eventing. The
      // authenticator receives this instance.
      this.aggregatedAnalyticsEnvironmentProvider = DoubleCheck.provider(AggregatedAnalyticsEnvironment_Factory.create(eventStreamAnalyticsProvider, providesLogdriverProvider, hideUnifiedEventingProvider, applicationProvider));
      // Scoped executor shared by the Ms instance and the MsFactory.
      this.provideMinesweeperExecutorServiceProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideMinesweeperExecutorServiceFactory.create());
      this.provideMinesweeperServiceProvider = DoubleCheck.provider(ReleaseMinesweeperModule_ProvideMinesweeperServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
      // Second cycle placeholder, five links long. The ticket needs the Minesweeper, the helper
      // needs the ticket, the data listener needs the helper, the MsFactory needs the data
      // listener, and the Minesweeper comes from the MsFactory.
      this.getMinesweeperProvider = new DelegateFactory<>();
      this.provideMinesweeperTicketProvider = DoubleCheck.provider(SharedMinesweeperModule_ProvideMinesweeperTicketFactory.create(realAppGlobalNamespaceAccessProvider, getMinesweeperProvider));
      this.minesweeperHelperProvider = DoubleCheck.provider(MinesweeperHelper_Factory.create(provideMinesweeperServiceProvider, provideMinesweeperTicketProvider, eventStreamAnalyticsProvider, ClockModule_ProvideClockFactory.create()));
      this.provideDataListenerProvider = SharedMinesweeperModule_ProvideDataListenerFactory.create(minesweeperHelperProvider);
      // Boolean features come from the authentication holder. The native library loader and the
      // card reader analytics logger both read them.
      this.provideBooleanFeaturesProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideBooleanFeaturesFactory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      this.bindRelinkerLoaderProvider = DoubleCheck.provider(RelinkerLibraryLoaderModule_BindRelinkerLoaderFactory.create(applicationProvider, LoggingModule_Companion_ProvideNativeLibraryLoggingFactory.create(), provideBooleanFeaturesProvider));
      // The Ms instance is taken into the MsFactory along with the no-op minesweeper provider.
      this.provideMsProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideMsFactory.create(provideMinesweeperExecutorServiceProvider, realAppGlobalNamespaceAccessProvider));
      this.getMsFactoryProvider = DoubleCheck.provider(ReleaseMinesweeperModule_GetMsFactoryFactory.create(applicationProvider, provideMinesweeperExecutorServiceProvider, provideDataListenerProvider, provideAndroidMainThreadProvider, bindRelinkerLoaderProvider, provideMsProvider, SharedMinesweeperModule_ProvideNoopMinesweeperFactory.create()));
      // Closes the minesweeper cycle. Unlike the authenticator, this delegate is not wrapped in
      // DoubleCheck, so each get() calls the module method again, always against the single scoped
      // MsFactory.
      DelegateFactory.setDelegate(getMinesweeperProvider, ReleaseMinesweeperModule_GetMinesweeperFactory.create(getMsFactoryProvider));
      this.realFeatureFlagsLoginFlowIntegrationProvider = RealFeatureFlagsLoginFlowIntegration_Factory.create(realLatestFeatureFlagsLoaderProvider, sqlFeatureFlagsPersistenceProvider, realFeatureFlagsEventListenerProvider, provideDeviceIdProvider);
      // Scoped date format used by the clock skew detector, which the authenticator then takes.
      this.provideDateTimeFormatProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory.create());
      this.realClockSkewDetectorProvider = DoubleCheck.provider(RealClockSkewDetector_Factory.create(mobilePaymentsSdkAuthenticationHolderProvider, applicationProvider, provideDateTimeFormatProvider));
      // Fills the authenticator placeholder; a second setDelegate on the same DelegateFactory
      // throws. Wrapping it in DoubleCheck means the token, the session id and the authorization
      // manager all share one authenticator instance. This line has to come after every service it
      // takes has been assigned: the wrapped authorization code and auth services, account status,
      // multipass, analytics, the minesweeper placeholder and the clock skew detector.
      DelegateFactory.setDelegate(realMobilePaymentsSdkAuthenticatorProvider, DoubleCheck.provider(RealMobilePaymentsSdkAuthenticator_Factory.create(provideResourcesProvider, DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5_ProvideUniqueFactory.create(), ClockModule_ProvideClockFactory.create(), applicationIdProvider, provideMobileAuthorizationCodeServiceProvider2, provideReaderSdkAuthServiceProvider, provideAccountStatusInfoServiceProvider, provideMultipassAppServiceProvider, mobilePaymentsSdkAuthenticationHolderProvider, mobilePaymentsSdkAnalyticsProvider, aggregatedAnalyticsEnvironmentProvider, getMinesweeperProvider, realFeatureFlagsLoginFlowIntegrationProvider, CoroutineContextModule_ProvideMainContextFactory.create(), Rx2SchedulerModule_ProvideComputationSchedulerFactory.create(), realClockSkewDetectorProvider)));
      // The authorization manager comes after the authenticator delegate is set, so its provider
      // already resolves when it is first requested.
      this.uiThreadHandlerProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory.create());
      this.realAuthorizationManagerProvider = DoubleCheck.provider(RealAuthorizationManager_Factory.create(realMobilePaymentsSdkAuthenticatorProvider, uiThreadHandlerProvider, mobilePaymentsSdkAnalyticsProvider));
      this.androidPermissionCheckerProvider = AndroidPermissionChecker_Factory.create(applicationProvider, RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819_ProvideAndroidVersionProviderFactory.create());
      this.provideForegroundActivityListenerProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideForegroundActivityListenerFactory.create(applicationProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
      this.providesBluetoothManagerProvider = BluetoothModule_Companion_ProvidesBluetoothManagerFactory.create(applicationProvider);
      // Scoped, so the Bluetooth utilities and any other holder share one permission state.
      this.btPermissionHolderProvider = DoubleCheck.provider(BtPermissionHolder_Factory.create(applicationProvider));
      this.realBluetoothUtilsProvider = DoubleCheck.provider(RealBluetoothUtils_Factory.create(provideForegroundActivityListenerProvider, applicationProvider, providesBluetoothManagerProvider, btPermissionHolderProvider));
      // The adapter provider is unscoped but draws from the scoped Bluetooth utilities and the
      // manager provider.
      this.provideAdapterProvider = BluetoothModule_Companion_ProvideAdapterFactory.create(realBluetoothUtilsProvider, providesBluetoothManagerProvider);
      this.realBleLockProvider = RealBleLock_Factory.create(applicationProvider, provideForegroundActivityListenerProvider);
      // The state machine factory receives both the main and the unconfined coroutine contexts,
      // alongside the unscoped BLE lock.
      this.provideStateMachineFactoryProvider = DoubleCheck.provider(RealHardwareCardreadersModule_Companion_ProvideStateMachineFactoryFactory.create(applicationProvider, provideAdapterProvider, NoopTmnTimings_Factory.create(), provideAndroidMainThreadProvider, realBleLockProvider, CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideUnconfinedContextFactory.create()));
      this.androidHeadsetConnectionListenerProvider = AndroidHeadsetConnectionListener_Factory.create(applicationProvider);
      // Scoped swipe bus. The unscoped Squarewave deps built from it share this one bus.
      this.swipeBusProvider = DoubleCheck.provider(SwipeBus_Factory.create());
      this.provideSquarewaveDepsProvider = CardreadersModule_Companion_ProvideSquarewaveDepsFactory.create(swipeBusProvider, MobilePaymentsSdkCoreModule_Companion_ProvideBadEventSinkFactory.create(), applicationProvider, provideAndroidMainThreadProvider, provideTelephonyManagerProvider);
      this.realSquarewaveLibraryFactoryProvider = RealSquarewaveLibraryFactory_Factory.create(provideSquarewaveDepsProvider);
      // The card reader analytics logger uses the same scoped boolean features as the native
      // library loader.
      this.realCardreaderAnalyticsLoggerProvider = RealCardreaderAnalyticsLogger_Factory.create(eventStreamAnalyticsProvider, NoopLogger_Factory.create(), provideBooleanFeaturesProvider);
    }
  }
}
