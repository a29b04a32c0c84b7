package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.LocationManager;

import anvil.register.featureflags.com.squareup.btscan.SideChannelParseViaLcrFeatureFlagsModule_ProvidesSideChannelParseViaLcrFactory;
import anvil.register.featureflags.com.squareup.cardreaders.featureflags.SupportUsbR12OnCotsFeatureFlagsModule_ProvidesSupportUsbR12OnCotsFactory;
import anvil.register.featureflags.com.squareup.cdx.analytics.FirmwareUpdateLogsEnabledFeatureFlagsModule_ProvidesFirmwareUpdateLogsEnabledFactory;
import anvil.register.featureflags.com.squareup.cdx.payment.AcceptInteractionRequestWhileCancellingFeatureFlagsModule_ProvidesAcceptInteractionRequestWhileCancellingFactory;
import anvil.register.featureflags.com.squareup.connectivity.flags.DoNotUseInternetValidationFlagFeatureFlagsModule_ProvidesDoNotUseInternetValidationFlagFactory;
import anvil.register.featureflags.com.squareup.connectivity.flags.UseApi24NetworkConnectivityApisFlagFeatureFlagsModule_ProvidesUseApi24NetworkConnectivityApisFlagFactory;
import anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeystoreBlockedDeviceListFeatureFlagsModule_ProvidesKeystoreBlockedDeviceListFactory;
import anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags.NfcBlockedDeviceListFeatureFlagsModule_ProvidesNfcBlockedDeviceListFactory;
import anvil.register.featureflags.com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag_UseCachedCompatibilityReportFeatureFlagsModule_ProvidesUseCachedCompatibilityReportFactory;
import anvil.register.featureflags.com.squareup.featureflags.FeatureFlagsInitialRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsInitialRetryBackoffSecondsFactory;
import anvil.register.featureflags.com.squareup.featureflags.FeatureFlagsMaxRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsMaxRetryBackoffSecondsFactory;
import anvil.register.featureflags.com.squareup.featureflags.FeatureFlagsRefreshIntervalSecondsFeatureFlagsModule_ProvidesFeatureFlagsRefreshIntervalSecondsFactory;
import anvil.register.featureflags.com.squareup.featureflags.FeatureFlagsStaleFlagNumDaysFeatureFlagsModule_ProvidesFeatureFlagsStaleFlagNumDaysFactory;
import anvil.register.featureflags.com.squareup.features.buyer.impl.features.SpeAuthUseExistingSessionFeatureFlagsModule_ProvidesSpeAuthUseExistingSessionFactory;
import anvil.register.featureflags.com.squareup.http.connections.SharedConnectionPoolFlagEnabledFeatureFlagsModule_ProvidesSharedConnectionPoolFlagEnabledFactory;
import anvil.register.featureflags.com.squareup.logdriver.featureflags.LogdriverDiskStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverDiskStorageSizeBytesFactory;
import anvil.register.featureflags.com.squareup.logdriver.featureflags.LogdriverDiskUsageReductionEnabledFeatureFlagsModule_ProvidesLogdriverDiskUsageReductionEnabledFactory;
import anvil.register.featureflags.com.squareup.logdriver.featureflags.LogdriverInMemoryStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverInMemoryStorageSizeBytesFactory;
import anvil.register.featureflags.com.squareup.logdriver.featureflags.LogdriverMaxEventSizeBytesFeatureFlagsModule_ProvidesLogdriverMaxEventSizeBytesFactory;
import anvil.register.featureflags.com.squareup.logdriver.featureflags.LogdriverShouldLogEs1ViewEventsFeatureFlagsModule_ProvidesLogdriverShouldLogEs1ViewEventsFactory;
import anvil.register.featureflags.com.squareup.payment.CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagFactory;
import anvil.register.featureflags.com.squareup.payment.CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagKeyForBugsnagFactory;
import anvil.register.featureflags.com.squareup.pinpad.dialog.DeveloperTouchWarningOnPinFeatureFlagsModule_ProvidesDeveloperTouchWarningOnPinFactory;
import anvil.register.featureflags.com.squareup.screenhintmap.UseScreenHintMapFeatureFlagsModule_ProvidesUseScreenHintMapFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule_ProvidesBuyerLanguagesFlagFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine.emv.SkipInitializingStateFlagFeatureFlagsModule_ProvidesSkipInitializingStateFlagFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule_ProvidesForceFailedPaymentServerHealthCheckFlagFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule_ProvidesNetworkErrorThresholdForOutageFlagFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule_ProvidesOfflineEnabledFlagFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule_ProvidesOfflinePaymentAmountLimitFlagFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule_ProvidesOfflineTotalStoredAmountLimitFlagFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule_ProvidesOutageDurationFlagFactory;
import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule_ProvidesServerErrorThresholdForOutageFlagFactory;
import anvil.register.featureflags.com.squareup.server.StreamingConverterFactoryFeatureFlagFeatureFlagsModule_ProvidesStreamingConverterFactoryFeatureFlagFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.CatalogGlobalNamespaceEnabledFeatureFlagsModule_ProvidesCatalogGlobalNamespaceEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.ExploreFeaturesModalEnabledFeatureFlagsModule_ProvidesExploreFeaturesModalEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.ModeCreationEnabledFeatureFlagsModule_ProvidesModeCreationEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.ModeRecommendationEnabledFeatureFlagsModule_ProvidesModeRecommendationEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.ModeSelectionMoreMenuEnabledFeatureFlagsModule_ProvidesModeSelectionMoreMenuEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.ModeSelectionSettingsEnabledFeatureFlagsModule_ProvidesModeSelectionSettingsEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.PathToSubscribeEnabledFeatureFlagsModule_ProvidesPathToSubscribeEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.SetupGuideEntryPointHomeAppletEnabledFeatureFlagsModule_ProvidesSetupGuideEntryPointHomeAppletEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.SetupGuideEntryPointMoreAppletEnabledFeatureFlagsModule_ProvidesSetupGuideEntryPointMoreAppletEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.SuperPOSCatalogFeaturesEnabledFeatureFlagsModule_ProvidesSuperPOSCatalogFeaturesEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.SuperPosAllowRstEmailSessionEnabledFeatureFlagsModule_ProvidesSuperPosAllowRstEmailSessionEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.SuperPosEngineSwitchingEnabledFeatureFlagsModule_ProvidesSuperPosEngineSwitchingEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.SuperPosUiEnabledFeatureFlagsModule_ProvidesSuperPosUiEnabledFactory;
import anvil.register.featureflags.com.squareup.superpos.config.flags.WelcomeModalEnabledFeatureFlagsModule_ProvidesWelcomeModalEnabledFactory;
import anvil.register.featureflags.com.squareup.tinysweeper.EnableTinysweeperAttestationFeatureFlagsModule_ProvidesEnableTinysweeperAttestationFactory;
import anvil.register.featureflags.com.squareup.unifiedeventing.UseUnifiedEventingFeatureFlagsModule_ProvidesUseUnifiedEventingFactory;
import anvil.register.featureflags.com.squareup.workflow.flags.IsWorkflowDatadogTracerEnabledFeatureFlagsModule_ProvidesIsWorkflowDatadogTracerEnabledFactory;
import anvil.register.featureflags.com.squareup.workflow.pos.WorkflowInternalsTracingFlagFeatureFlagsModule_ProvidesWorkflowInternalsTracingFlagFactory;
import anvil.register.service.com.squareup.featureflags.network.FeatureFlagsServiceModule_ProvideFeatureFlagsServiceFactory;

import com.google.gson.Gson;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.analytics.EventStreamAnalytics_Factory;
import com.squareup.analytics.HideEs1;
import com.squareup.analytics.HideEs2;
import com.squareup.analytics.HoldLogEventsStatus;
import com.squareup.analytics.HoldLogEventsStatus_Factory;
import com.squareup.android.activity.RealAndroidConfigurationChangeMonitor_Factory;
import com.squareup.android.util.AndroidUtilModule_ProvideAndroidIdFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideLocaleFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideLocationManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideResourcesFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideWifiManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideWindowManagerFactory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.appenginenamespacing.RealAppGlobalNamespaceAccess_Factory;
import com.squareup.appenginenamespacing.RealGlobalNamespaceAccess_Factory;
import com.squareup.common.persistence.RealSqliteFileDriver_Factory;
import com.squareup.common.persistence.RealSqliteInMemoryDriver_Factory;
import com.squareup.consent.status.AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory;
import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.core.location.comparer.LocationComparer_Factory;
import com.squareup.crash.CrashReporter;
import com.squareup.deviceid.DeviceSerialProvider;
import com.squareup.deviceid.RealDeviceSerialProvider_Factory;
import com.squareup.devicename.AndroidDeviceNameProvider;
import com.squareup.devicename.AndroidDeviceNameProvider_Factory;
import com.squareup.devicename.AppLocalDeviceNameSettings;
import com.squareup.devicename.AppLocalDeviceNameSettings_Factory;
import com.squareup.devicename.DeviceNameSettings;
import com.squareup.deviceprofile.v2.mode.tracking.NoopModeIdTrackingProvider_Factory;
import com.squareup.enabledflags.NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_ProvideFeatureFlagReadsFactory;
import com.squareup.featureflags.FeatureFlagValueExtractor_Factory;
import com.squareup.featureflags.FeatureFlagsDbModule_ProvideCurrentEngineDatabaseFileFactory;
import com.squareup.featureflags.FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseDriverFactory;
import com.squareup.featureflags.FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseFactory;
import com.squareup.featureflags.FeatureFlagsDbModule_ProvidesDedicatedDatabaseThreadFactory;
import com.squareup.featureflags.FeatureFlagsInMemoryStorage;
import com.squareup.featureflags.FeatureFlagsInMemoryStorage_Factory;
import com.squareup.featureflags.FeatureFlagsSharedPrefsProvider_ProvideDevicePreferencesFactory;
import com.squareup.featureflags.FeatureFlagsThreadModule_ProvidesBootstrapThreadFactory;
import com.squareup.featureflags.RealFeatureFlagsClient_Factory;
import com.squareup.featureflags.RealFeatureFlagsOrchestrator_Factory;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsRelay;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsRelay_Factory;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule_ProvideClockFactory;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule_ProvideCurrentTimeFactory;
import com.squareup.featureflags.analytics.RealDatabaseAnalytics_Factory;
import com.squareup.featureflags.analytics.RealFeatureFlagsEventListener_Factory;
import com.squareup.featureflags.attributes.AllAdditionalDeviceAttributes;
import com.squareup.featureflags.attributes.AllAdditionalDeviceAttributes_Factory;
import com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes;
import com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes_Factory;
import com.squareup.featureflags.database.PersistedTypesMapper;
import com.squareup.featureflags.database.PersistedTypesMapper_Factory;
import com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks_Factory;
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence;
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence_Dependencies_Factory;
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence_Factory;
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser;
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser_Factory;
import com.squareup.featureflags.network.FeatureFlagsService;
import com.squareup.featureflags.network.FeatureFlagsServiceMapper;
import com.squareup.featureflags.network.FeatureFlagsServiceMapper_Factory;
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader;
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader_Dependencies_Factory;
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader_Factory;
import com.squareup.featureflags.network.RealLatestFlagsLoadScheduler_Factory;
import com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider_Factory;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.http.HttpModule_Companion_ProvideUnauthenticatedOkHttpClientFactory;
import com.squareup.http.RealDeviceInformationModule_ProvideDeviceInformationFactory;
import com.squareup.http.Server;
import com.squareup.http.interceptor.MacAddressProvider;
import com.squareup.http.interceptor.MacAddressProvider_Factory;
import com.squareup.http.useragent.EnvironmentDiscovery;
import com.squareup.http.useragent.EnvironmentDiscovery_Factory;
import com.squareup.http.useragent.NoReaderSdkBucketBinIdModule_ProvideReaderSdkBucketBinIdFactory;
import com.squareup.http.useragent.RealUserAgentProvider_Factory;
import com.squareup.http.useragent.UserAgentModule_ProvideUserAgentFactory;
import com.squareup.http.useragent.UserAgentModule_ProvideUserAgentIdFactory;
import com.squareup.http.useragent.UserAgentModule_UserAgentProviderFactory;
import com.squareup.identifiers.readersdk2.MobilePaymentsSdkAppIdentifiers;
import com.squareup.identifiers.readersdk2.MobilePaymentsSdkAppIdentifiers_Factory;
import com.squareup.jvm.util.DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5_ProvideUniqueFactory;
import com.squareup.logdriver.featureflags.RealLogdriverFeatureFlagsProvider_Factory;
import com.squareup.logdriver.filtering.RealEs1LogFilterPolicy_Factory;
import com.squareup.logdriver.filtering.RealEs2LogFilterPolicy_Factory;
import com.squareup.logobserver.LogRelay;
import com.squareup.logobserver.LogRelayModule_Companion_ProvideLogRelayExecutorFactory;
import com.squareup.logobserver.LogRelay_Factory;
import com.squareup.logobserver.RealEs1LogObserver_Factory;
import com.squareup.logobserver.RealEs2LogObserver_Factory;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.playintegrity.PlayIntegrityModule;
import com.squareup.posencryption.HieroglyphKeyEncryptorModule;
import com.squareup.posencryption.HieroglyphKeyProviderModule;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler_Factory;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideOnboardRedirectPathFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideConnectApiServerFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideServerFactory;
import com.squareup.server.RetrofitModule_ProvideUnauthenticatedProtoServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideUnauthenticatedRetrofitFactory;
import com.squareup.server.analytics.Es1BatchUploader;
import com.squareup.server.analytics.Es1BatchUploader_Factory;
import com.squareup.server.analytics.Es2BatchUploader;
import com.squareup.server.analytics.Es2BatchUploader_Factory;
import com.squareup.server.analytics.EventStreamModule_ProvideEventStreamFactory;
import com.squareup.server.analytics.EventStreamModule_ProvideEventStreamV2Factory;
import com.squareup.server.analytics.EventStreamProdServiceModule_ProvideEventStreamServiceFactory;
import com.squareup.server.analytics.EventStreamService;
import com.squareup.settings.DeviceSettingsPreferences;
import com.squareup.settings.InstallationIdGenerator;
import com.squareup.settings.InstallationIdGenerator_Factory;
import com.squareup.systempermissions.RealSystemPermissionsChecker_Factory;
import com.squareup.thread.CoroutineContextModule_ProvideComputationContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideIoContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideMainContextFactory;
import com.squareup.thread.MainThreadModule_ProvideAndroidMainThreadFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideIoSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.time.CurrentTime;
import com.squareup.time.RealCurrentTimeZone_Factory;
import com.squareup.time.RealCurrentTime_Factory;
import com.squareup.time.TimeInfoChangedMonitor_Factory;
import com.squareup.ui.ActivityPermissionsHandler;
import com.squareup.ui.ActivityPermissionsHandler_Factory;
import com.squareup.utilities.ui.RealDevice_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.io.File;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import okhttp3.OkHttpClient;

import org.threeten.bp.Clock;

import retrofit2.Retrofit;

import shadow.com.f2prateek.rx.preferences2.Preference;
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Dagger component for the mobile payments SDK. The nested implementation holds one provider per
 * binding and wires them once in initialize.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Component implementation. Fields start null and are assigned only inside initialize. Scoped
   * bindings are wrapped in DoubleCheck and yield one instance per component, while unwrapped
   * factories build a new object on every get().
   */
  private static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    private Provider<ActivityPermissionsHandler> activityPermissionsHandlerProvider;

    private Provider<AllAdditionalDeviceAttributes> allAdditionalDeviceAttributesProvider;

    private Provider<AndroidDeviceNameProvider> androidDeviceNameProvider;

    private Provider<AppLocalDeviceNameSettings> appLocalDeviceNameSettingsProvider;

    private Provider<String> applicationIdProvider;

    private Provider<Application> applicationProvider;

    private Provider<CoreDeviceFeatureFlagsAttributes> coreDeviceFeatureFlagsAttributesProvider;

    private Provider<RealLatestFeatureFlagsLoader.Dependencies> dependenciesProvider;

    private Provider<SqlFeatureFlagsPersistence.Dependencies> dependenciesProvider2;

    private Provider<EnvironmentDiscovery> environmentDiscoveryProvider;

    private Provider<Es1BatchUploader> es1BatchUploaderProvider;

    private Provider<Es2BatchUploader> es2BatchUploaderProvider;

    private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

    private Provider<FeatureFlagAnalyticsEventsRelay> featureFlagAnalyticsEventsRelayProvider;

    private Provider<FeatureFlagsInMemoryStorage> featureFlagsInMemoryStorageProvider;

    private Provider<FeatureFlagsServiceMapper> featureFlagsServiceMapperProvider;

    private Provider<FlatJsonTypeParser> flatJsonTypeParserProvider;

    private Provider<HoldLogEventsStatus> holdLogEventsStatusProvider;

    private Provider<InstallationIdGenerator> installationIdGeneratorProvider;

    private Provider<Optional<Boolean>> isSuperPosBinaryOptionalOfBooleanProvider;

    private Provider<LocationComparer> locationComparerProvider;

    private Provider<LogRelay> logRelayProvider;

    private Provider<MacAddressProvider> macAddressProvider;

    private Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;

    private Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    private Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    private Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

    private Provider<PersistedTypesMapper> persistedTypesMapperProvider;

    private Provider<Set<String>> prioritizeInBugsnagSetOfStringProvider;

    private Provider<String> provideAndroidIdProvider;

    private Provider<MainThread> provideAndroidMainThreadProvider;

    private Provider<Clock> provideClockProvider;

    private Provider<Server> provideConnectApiServerProvider;

    private Provider<File> provideCurrentEngineDatabaseFileProvider;

    private Provider<CurrentTime> provideCurrentTimeProvider;

    private Provider<Preference<String>> provideDeviceNamePrefProvider;

    private Provider<DeviceNameSettings> provideDeviceNameSettingsProvider;

    private Provider<SharedPreferences> provideDevicePreferencesProvider;

    private Provider<DeviceSerialProvider> provideDeviceSerialProvider;

    private Provider<DeviceSettingsPreferences> provideDeviceSettingsPreferencesProvider;

    private Provider<Environment> provideEnvironmentProvider;

    private Provider<HideEs1> provideEventStreamProvider;

    private Provider<EventStreamService> provideEventStreamServiceProvider;

    private Provider<HideEs2> provideEventStreamV2Provider;

    private Provider<FeatureFlagsService> provideFeatureFlagsServiceProvider;

    private Provider<SharedPreferences> provideGlobalDevicePreferencesProvider;

    private Provider<RxSharedPreferences> provideGlobalRxPreferencesProvider;

    private Provider<String> provideInstallationIdProvider;

    private Provider<Locale> provideLocaleProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<Executor> provideLogRelayExecutorProvider;

    private Provider<SharedPreferences> provideNamespacedDevicePreferencesProvider;

    private Provider<RxSharedPreferences> provideNamespacedRxPreferencesProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    private Provider<Preference<String>> provideOnboardRedirectPathProvider;

    private Provider<Gson> provideRegisterGsonProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<Server> provideServerProvider;

    private Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;

    private Provider<ServiceCreator> provideUnauthenticatedProtoServiceCreatorProvider;

    private Provider<Retrofit> provideUnauthenticatedRetrofitProvider;

    private Provider<String> provideUserAgentIdProvider;

    /**
     * Builds the whole provider graph once. Statements run strictly in dependency order, because
     * each factory keeps the provider references it is given at creation. Moving a line above a
     * field it reads would leave that factory holding null. The only forward references allowed
     * are through the DelegateFactory placeholders, which are filled later in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HieroglyphKeyEncryptorModule hieroglyphKeyEncryptorModule,
        final HieroglyphKeyProviderModule hieroglyphKeyProviderModule,
        final FeatureFlagsTimeModule featureFlagsTimeModule,
        final PlayIntegrityModule playIntegrityModule, final Application application,
        final String applicationId, final CrashReporter crashReporter,
        final AppServiceProvider appServiceProvider) {
      // InstanceFactory rejects null, so the application passed to initialize must be non-null.
      // Almost every Android-facing binding below reads it through this provider.
      this.applicationProvider = InstanceFactory.create(application);
      this.provideResourcesProvider = AndroidUtilModule_ProvideResourcesFactory.create(applicationProvider);
      // Wraps the application id under the same non-null rule. The environment derives from it,
      // and both event streams report it.
      this.applicationIdProvider = InstanceFactory.create(applicationId);
      // Scoped so that the environment is resolved once per component. The Connect API server here
      // and the main server further down are both built from this single instance, so they cannot
      // disagree about the environment.
      this.provideEnvironmentProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideEnvironmentFactory.create(applicationIdProvider, applicationProvider));
      this.provideConnectApiServerProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideConnectApiServerFactory.create(provideEnvironmentProvider));
      this.provideAndroidIdProvider = AndroidUtilModule_ProvideAndroidIdFactory.create(applicationProvider);
      // Unscoped access object. It is only read through the scoped app-level wrapper on the next
      // line, so in practice a single instance backs the global preferences.
      this.realGlobalNamespaceAccessProvider = RealGlobalNamespaceAccess_Factory.create(applicationProvider);
      this.realAppGlobalNamespaceAccessProvider = DoubleCheck.provider(RealAppGlobalNamespaceAccess_Factory.create(realGlobalNamespaceAccessProvider));
      // Global preferences go through the namespace access, while the namespaced preferences below
      // come straight from the application. Device settings preferences combine both, and they
      // must stay two separate bindings.
      this.provideGlobalDevicePreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideGlobalDevicePreferencesFactory.create(realAppGlobalNamespaceAccessProvider));
      this.provideGlobalRxPreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideGlobalRxPreferencesFactory.create(provideGlobalDevicePreferencesProvider));
      this.provideNamespacedDevicePreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideNamespacedDevicePreferencesFactory.create(applicationProvider));
      this.provideNamespacedRxPreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideNamespacedRxPreferencesFactory.create(provideNamespacedDevicePreferencesProvider));
      // One scoped DeviceSettingsPreferences built from both Rx preference stores. The
      // installation id, device name preference and authentication holder all read through it.
      this.provideDeviceSettingsPreferencesProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideDeviceSettingsPreferencesFactory.create(provideGlobalRxPreferencesProvider, provideNamespacedRxPreferencesProvider));
      // Unscoped, so a new generator with a new Unique source is built whenever the installation
      // id provider runs.
      this.installationIdGeneratorProvider = InstallationIdGenerator_Factory.create(DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5_ProvideUniqueFactory.create());
      // Unscoped: every get() runs the provider method again against the shared device settings
      // preferences and a fresh generator. Both event streams take this provider rather than a
      // fixed value.
      this.provideInstallationIdProvider = MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory.create(provideDeviceSettingsPreferencesProvider, installationIdGeneratorProvider);
      this.provideWifiManagerProvider = AndroidUtilModule_ProvideWifiManagerFactory.create(applicationProvider);
      // The MAC address provider is scoped, while the WifiManager lookup it depends on is not. The
      // lookup only runs while that single instance is being built.
      this.macAddressProvider = DoubleCheck.provider(MacAddressProvider_Factory.create(provideWifiManagerProvider));
      this.provideDeviceNamePrefProvider = MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory.create(provideDeviceSettingsPreferencesProvider);
      this.realDeviceSerialProvider = DoubleCheck.provider(RealDeviceSerialProvider_Factory.create(applicationProvider));
      // Adapts the scoped serial provider to the DeviceSerialProvider type. This adapter is not
      // scoped, but the object underneath is shared.
      this.provideDeviceSerialProvider = MobilePaymentsSdkAndroidModule_ProvideDeviceSerialProviderFactory.create(realDeviceSerialProvider);
      this.androidDeviceNameProvider = AndroidDeviceNameProvider_Factory.create(applicationProvider);
      // Device name settings combine the stored name preference, the device serial and the Android
      // device name. It is scoped so that every reader sees one settings object.
      this.appLocalDeviceNameSettingsProvider = DoubleCheck.provider(AppLocalDeviceNameSettings_Factory.create(provideDeviceNamePrefProvider, provideDeviceSerialProvider, androidDeviceNameProvider));
      this.provideDeviceNameSettingsProvider = DoubleCheck.provider(MobilePaymentsSdkAndroidModule_ProvideDeviceNameSettingsFactory.create(appLocalDeviceNameSettingsProvider));
      // Unscoped. The version name, user agent, device attributes and both event streams each get
      // a freshly built MpsdkPosBuild from the application.
      this.mpsdkPosBuildProvider = MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory.create(applicationProvider);
      this.registerVersionNameProvider = MobilePaymentsSdkPosBuildModule_Companion_RegisterVersionNameFactory.create(mpsdkPosBuildProvider);
      this.environmentDiscoveryProvider = DoubleCheck.provider(EnvironmentDiscovery_Factory.create());
      this.provideLocaleProvider = AndroidUtilModule_ProvideLocaleFactory.create(applicationProvider);
      // The raw javax.inject.Provider casts adapt Dagger's internal provider type to the factory's
      // parameter type. They are why initialize carries @SuppressWarnings("unchecked"). The
      // product version name and device information factories are created inline because they have
      // no inputs from this graph.
      this.realUserAgentProvider = DoubleCheck.provider(RealUserAgentProvider_Factory.create(registerVersionNameProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), NoReaderSdkBucketBinIdModule_ProvideReaderSdkBucketBinIdFactory.create(), environmentDiscoveryProvider, provideLocaleProvider, RealDeviceInformationModule_ProvideDeviceInformationFactory.create(), (javax.inject.Provider) mpsdkPosBuildProvider));
      this.userAgentProvider = DoubleCheck.provider(UserAgentModule_UserAgentProviderFactory.create(realUserAgentProvider));
      this.mobilePaymentsSdkAppIdentifiersProvider = MobilePaymentsSdkAppIdentifiers_Factory.create(applicationProvider);
      this.provideUserAgentIdProvider = UserAgentModule_ProvideUserAgentIdFactory.create(mobilePaymentsSdkAppIdentifiersProvider);
      // The final user agent string combines the scoped user agent provider with an id taken from
      // the app identifiers. It is scoped, so it is computed once and reused by both event
      // streams.
      this.provideUserAgentProvider = DoubleCheck.provider(UserAgentModule_ProvideUserAgentFactory.create(userAgentProvider, provideUserAgentIdProvider));
      // The location comparer takes its clock from ClockModule. That clock is separate from the
      // feature flags clock built from the time module below.
      this.locationComparerProvider = DoubleCheck.provider(LocationComparer_Factory.create(ClockModule_ProvideClockFactory.create()));
      this.provideLocationManagerProvider = AndroidUtilModule_ProvideLocationManagerFactory.create(applicationProvider);
      this.activityPermissionsHandlerProvider = DoubleCheck.provider(ActivityPermissionsHandler_Factory.create());
      // Unscoped checker built from the application and the single scoped permissions handler.
      // Every instance therefore shares one handler.
      this.realSystemPermissionsCheckerProvider = RealSystemPermissionsChecker_Factory.create(applicationProvider, activityPermissionsHandlerProvider);
      // The main server is scoped and derived from the same environment instance as the Connect
      // API server above. The unauthenticated Retrofit targets this server.
      this.provideServerProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideServerFactory.create(provideEnvironmentProvider));
      // Placeholder for the OkHttpClient builder. The unauthenticated client next to it captures
      // this provider object, not a builder. The builder is only read when the client's get()
      // first runs, and a delegate has to be in place by then, or DelegateFactory throws
      // IllegalStateException.
      this.provideOkHttpClientBuilderProvider = new DelegateFactory<>();
      // Scoped: the unauthenticated client is built once, from the first builder obtained through
      // the placeholder.
      this.provideUnauthenticatedOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideUnauthenticatedOkHttpClientFactory.create(provideOkHttpClientBuilderProvider));
      this.realAndroidConfigurationChangeMonitorProvider = DoubleCheck.provider(RealAndroidConfigurationChangeMonitor_Factory.create());
      // The configuration change monitor is scoped and passed as a provider. The device object
      // therefore shares one monitor however many times it is consulted.
      this.realDeviceProvider = DoubleCheck.provider(RealDevice_Factory.create(applicationProvider, (javax.inject.Provider) realAndroidConfigurationChangeMonitorProvider));
      // The authentication holder reads and writes through the shared device settings preferences,
      // using Gson from GsonModule. It is scoped, so the session expired handler and all other
      // readers see the same state.
      this.mobilePaymentsSdkAuthenticationHolderProvider = DoubleCheck.provider(MobilePaymentsSdkAuthenticationHolder_Factory.create(provideDeviceSettingsPreferencesProvider, GsonModule_ProvideGsonFactory.create(), (javax.inject.Provider) realDeviceProvider));
      // The session expired handler wraps the single authentication holder. The unauthenticated
      // Retrofit receives it below.
      this.mobilePaymentsSdkSessionExpiredHandlerProvider = DoubleCheck.provider(MobilePaymentsSdkSessionExpiredHandler_Factory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      // Multibound set of every feature flag definition. The first argument is the capacity for
      // individual providers and matches the 51 addProvider calls below; the second is zero
      // because no whole collections are contributed. The set provider itself is not scoped, so
      // each get() walks all 51 providers and builds a fresh set. The loader, cleanup tasks, event
      // listener, pre-bootstrap provider and client all receive this same provider object.
      this.setOfFeatureFlagProvider = SetFactory.builder(51, 0)
          .addProvider(FirmwareUpdateLogsEnabledFeatureFlagsModule_ProvidesFirmwareUpdateLogsEnabledFactory.create())
          .addProvider(KeystoreBlockedDeviceListFeatureFlagsModule_ProvidesKeystoreBlockedDeviceListFactory.create())
          .addProvider(NfcBlockedDeviceListFeatureFlagsModule_ProvidesNfcBlockedDeviceListFactory.create())
          .addProvider(UseCachedCompatibilityReportFeatureFlag_UseCachedCompatibilityReportFeatureFlagsModule_ProvidesUseCachedCompatibilityReportFactory.create())
          .addProvider(FeatureFlagsInitialRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsInitialRetryBackoffSecondsFactory.create())
          .addProvider(FeatureFlagsMaxRetryBackoffSecondsFeatureFlagsModule_ProvidesFeatureFlagsMaxRetryBackoffSecondsFactory.create())
          .addProvider(FeatureFlagsRefreshIntervalSecondsFeatureFlagsModule_ProvidesFeatureFlagsRefreshIntervalSecondsFactory.create())
          .addProvider(FeatureFlagsStaleFlagNumDaysFeatureFlagsModule_ProvidesFeatureFlagsStaleFlagNumDaysFactory.create())
          .addProvider(SpeAuthUseExistingSessionFeatureFlagsModule_ProvidesSpeAuthUseExistingSessionFactory.create())
          .addProvider(DeveloperTouchWarningOnPinFeatureFlagsModule_ProvidesDeveloperTouchWarningOnPinFactory.create())
          .addProvider(IsWorkflowDatadogTracerEnabledFeatureFlagsModule_ProvidesIsWorkflowDatadogTracerEnabledFactory.create())
          .addProvider(RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule_ProvidesBuyerLanguagesFlagFactory.create())
          .addProvider(SkipInitializingStateFlagFeatureFlagsModule_ProvidesSkipInitializingStateFlagFactory.create())
          .addProvider(RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule_ProvidesForceFailedPaymentServerHealthCheckFlagFactory.create())
          .addProvider(RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule_ProvidesNetworkErrorThresholdForOutageFlagFactory.create())
          .addProvider(RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule_ProvidesOfflineEnabledFlagFactory.create())
          .addProvider(RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule_ProvidesOfflinePaymentAmountLimitFlagFactory.create())
          .addProvider(RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule_ProvidesOfflineTotalStoredAmountLimitFlagFactory.create())
          .addProvider(RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule_ProvidesOutageDurationFlagFactory.create())
          .addProvider(RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule_ProvidesServerErrorThresholdForOutageFlagFactory.create())
          .addProvider(AcceptInteractionRequestWhileCancellingFeatureFlagsModule_ProvidesAcceptInteractionRequestWhileCancellingFactory.create())
          .addProvider(SupportUsbR12OnCotsFeatureFlagsModule_ProvidesSupportUsbR12OnCotsFactory.create())
          .addProvider(SideChannelParseViaLcrFeatureFlagsModule_ProvidesSideChannelParseViaLcrFactory.create())
          .addProvider(DoNotUseInternetValidationFlagFeatureFlagsModule_ProvidesDoNotUseInternetValidationFlagFactory.create())
          .addProvider(UseApi24NetworkConnectivityApisFlagFeatureFlagsModule_ProvidesUseApi24NetworkConnectivityApisFlagFactory.create())
          .addProvider(UseUnifiedEventingFeatureFlagsModule_ProvidesUseUnifiedEventingFactory.create())
          .addProvider(CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagFactory.create())
          .addProvider(LogdriverDiskStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverDiskStorageSizeBytesFactory.create())
          .addProvider(LogdriverDiskUsageReductionEnabledFeatureFlagsModule_ProvidesLogdriverDiskUsageReductionEnabledFactory.create())
          .addProvider(LogdriverInMemoryStorageSizeBytesFeatureFlagsModule_ProvidesLogdriverInMemoryStorageSizeBytesFactory.create())
          .addProvider(LogdriverMaxEventSizeBytesFeatureFlagsModule_ProvidesLogdriverMaxEventSizeBytesFactory.create())
          .addProvider(LogdriverShouldLogEs1ViewEventsFeatureFlagsModule_ProvidesLogdriverShouldLogEs1ViewEventsFactory.create())
          .addProvider(SharedConnectionPoolFlagEnabledFeatureFlagsModule_ProvidesSharedConnectionPoolFlagEnabledFactory.create())
          .addProvider(StreamingConverterFactoryFeatureFlagFeatureFlagsModule_ProvidesStreamingConverterFactoryFeatureFlagFactory.create())
          .addProvider(CatalogGlobalNamespaceEnabledFeatureFlagsModule_ProvidesCatalogGlobalNamespaceEnabledFactory.create())
          .addProvider(ExploreFeaturesModalEnabledFeatureFlagsModule_ProvidesExploreFeaturesModalEnabledFactory.create())
          .addProvider(ModeCreationEnabledFeatureFlagsModule_ProvidesModeCreationEnabledFactory.create())
          .addProvider(ModeRecommendationEnabledFeatureFlagsModule_ProvidesModeRecommendationEnabledFactory.create())
          .addProvider(ModeSelectionMoreMenuEnabledFeatureFlagsModule_ProvidesModeSelectionMoreMenuEnabledFactory.create())
          .addProvider(ModeSelectionSettingsEnabledFeatureFlagsModule_ProvidesModeSelectionSettingsEnabledFactory.create())
          .addProvider(PathToSubscribeEnabledFeatureFlagsModule_ProvidesPathToSubscribeEnabledFactory.create())
          .addProvider(SetupGuideEntryPointHomeAppletEnabledFeatureFlagsModule_ProvidesSetupGuideEntryPointHomeAppletEnabledFactory.create())
          .addProvider(SetupGuideEntryPointMoreAppletEnabledFeatureFlagsModule_ProvidesSetupGuideEntryPointMoreAppletEnabledFactory.create())
          .addProvider(SuperPOSCatalogFeaturesEnabledFeatureFlagsModule_ProvidesSuperPOSCatalogFeaturesEnabledFactory.create())
          .addProvider(SuperPosAllowRstEmailSessionEnabledFeatureFlagsModule_ProvidesSuperPosAllowRstEmailSessionEnabledFactory.create())
          .addProvider(SuperPosEngineSwitchingEnabledFeatureFlagsModule_ProvidesSuperPosEngineSwitchingEnabledFactory.create())
          .addProvider(SuperPosUiEnabledFeatureFlagsModule_ProvidesSuperPosUiEnabledFactory.create())
          .addProvider(WelcomeModalEnabledFeatureFlagsModule_ProvidesWelcomeModalEnabledFactory.create())
          .addProvider(UseScreenHintMapFeatureFlagsModule_ProvidesUseScreenHintMapFactory.create())
          .addProvider(WorkflowInternalsTracingFlagFeatureFlagsModule_ProvidesWorkflowInternalsTracingFlagFactory.create())
          .addProvider(EnableTinysweeperAttestationFeatureFlagsModule_ProvidesEnableTinysweeperAttestationFactory.create())
          .build();
      // Placeholder that breaks a dependency cycle. The feature flags service below needs this
      // service creator. The creator needs the unauthenticated Retrofit, which needs the feature
      // flags client. The client needs the orchestrator, which needs the load scheduler. The
      // scheduler needs the loader, which needs the feature flags service again. The real creator
      // is plugged in only after the Retrofit exists. Until then, any get() on this provider fails
      // with an IllegalStateException from DelegateFactory.
      this.provideUnauthenticatedProtoServiceCreatorProvider = new DelegateFactory<>();
      // Built from the empty service creator placeholder. This scoped service can be wired now,
      // but its first get() works only after the creator delegate is set.
      this.provideFeatureFlagsServiceProvider = DoubleCheck.provider(FeatureFlagsServiceModule_ProvideFeatureFlagsServiceFactory.create(provideUnauthenticatedProtoServiceCreatorProvider));
      // The Optional<Boolean> binding is declared, but nothing in this graph supplies a value, so
      // consumers always see an empty Optional here. The device attributes and both event streams
      // read this same provider.
      this.isSuperPosBinaryOptionalOfBooleanProvider = DaggerMobilePaymentsSdkComponent.absentJdkOptionalProvider();
      // Core device attributes come from the device, the build and the empty SuperPOS-binary
      // Optional. They are not scoped, so they are rebuilt for each mapper use.
      this.coreDeviceFeatureFlagsAttributesProvider = CoreDeviceFeatureFlagsAttributes_Factory.create((javax.inject.Provider) realDeviceProvider, (javax.inject.Provider) mpsdkPosBuildProvider, isSuperPosBinaryOptionalOfBooleanProvider);
      // The set of extra device attribute contributions is empty, so only the core device
      // attributes feed the feature flag request.
      this.allAdditionalDeviceAttributesProvider = AllAdditionalDeviceAttributes_Factory.create(coreDeviceFeatureFlagsAttributesProvider, SetFactory.empty());
      // The flag JSON parser receives a main thread enforcer. The service mapper and the persisted
      // types mapper each create their own parser through this unscoped provider.
      this.flatJsonTypeParserProvider = FlatJsonTypeParser_Factory.create(GsonModule_ProvideGsonFactory.create(), MainThreadModule_ProvideMainThreadEnforcerFactory.create());
      this.featureFlagsServiceMapperProvider = FeatureFlagsServiceMapper_Factory.create((javax.inject.Provider) allAdditionalDeviceAttributesProvider, flatJsonTypeParserProvider);
      this.dependenciesProvider = RealLatestFeatureFlagsLoader_Dependencies_Factory.create(featureFlagsServiceMapperProvider, CoroutineContextModule_ProvideIoContextFactory.create());
      // Unscoped loader, built from the feature flags service, the full flag set and the loader
      // dependencies. The scheduler is the only holder shown here, and it is scoped, so one loader
      // backs it.
      this.realLatestFeatureFlagsLoaderProvider = RealLatestFeatureFlagsLoader_Factory.create(provideFeatureFlagsServiceProvider, setOfFeatureFlagProvider, dependenciesProvider);
      // The time change monitor is scoped. The time zone and current time providers built from it
      // are not scoped, but they all observe the same monitor.
      this.timeInfoChangedMonitorProvider = DoubleCheck.provider(TimeInfoChangedMonitor_Factory.create(applicationProvider));
      this.realCurrentTimeZoneProvider = RealCurrentTimeZone_Factory.create(timeInfoChangedMonitorProvider);
      this.realCurrentTimeProvider = RealCurrentTime_Factory.create(realCurrentTimeZoneProvider);
      // The current time for feature flags goes through the passed-in time module instance, so a
      // different module object can change what the scheduler sees as now.
      this.provideCurrentTimeProvider = FeatureFlagsTimeModule_ProvideCurrentTimeFactory.create(featureFlagsTimeModule, realCurrentTimeProvider);
      // Created empty here; the client is set once its own dependencies exist.
      this.realFeatureFlagsClientProvider = new DelegateFactory<>();
      // The scheduler takes the client only through the placeholder, because the client is built
      // from the orchestrator, and the orchestrator is built from this scheduler. Calling get() on
      // the client from inside the scheduler's construction would fail, since the delegate is not
      // set at that point.
      this.realLatestFlagsLoadSchedulerProvider = DoubleCheck.provider(RealLatestFlagsLoadScheduler_Factory.create((javax.inject.Provider) realLatestFeatureFlagsLoaderProvider, provideCurrentTimeProvider, (javax.inject.Provider) realFeatureFlagsClientProvider));
      this.featureFlagsInMemoryStorageProvider = DoubleCheck.provider(FeatureFlagsInMemoryStorage_Factory.create());
      this.providesCurrentEngineDatabaseDriverProvider = DoubleCheck.provider(FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseDriverFactory.create(applicationProvider));
      // One scoped database over one scoped driver. Persistence, cleanup tasks and database
      // analytics below all share this database and the single dedicated database thread.
      this.providesCurrentEngineDatabaseProvider = DoubleCheck.provider(FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseFactory.create(providesCurrentEngineDatabaseDriverProvider));
      // The feature flags clock comes from the same time module and the same RealCurrentTime
      // binding as the current time above. Keeping both on one source stops stored flag timestamps
      // and schedule decisions from drifting apart.
      this.provideClockProvider = FeatureFlagsTimeModule_ProvideClockFactory.create(featureFlagsTimeModule, (javax.inject.Provider) realCurrentTimeProvider);
      this.persistedTypesMapperProvider = PersistedTypesMapper_Factory.create(provideClockProvider, flatJsonTypeParserProvider);
      this.providesDedicatedDatabaseThreadProvider = DoubleCheck.provider(FeatureFlagsDbModule_ProvidesDedicatedDatabaseThreadFactory.create());
      this.dependenciesProvider2 = SqlFeatureFlagsPersistence_Dependencies_Factory.create(persistedTypesMapperProvider, providesDedicatedDatabaseThreadProvider);
      // Scoped persistence, so there is one writer over the shared database. Its dependencies pair
      // the persisted types mapper with the dedicated database thread.
      this.sqlFeatureFlagsPersistenceProvider = DoubleCheck.provider(SqlFeatureFlagsPersistence_Factory.create(providesCurrentEngineDatabaseProvider, dependenciesProvider2));
      this.providesBootstrapThreadProvider = DoubleCheck.provider(FeatureFlagsThreadModule_ProvidesBootstrapThreadFactory.create());
      // Cleanup tasks take the flag set, database, database thread and the client placeholder.
      // They are unscoped, so the orchestrator, which is scoped, holds the only instance built
      // through this graph.
      this.realFeatureFlagsPersistenceCleanupTasksProvider = RealFeatureFlagsPersistenceCleanupTasks_Factory.create(setOfFeatureFlagProvider, providesCurrentEngineDatabaseProvider, providesDedicatedDatabaseThreadProvider, (javax.inject.Provider) realFeatureFlagsClientProvider);
      this.featureFlagAnalyticsEventsRelayProvider = DoubleCheck.provider(FeatureFlagAnalyticsEventsRelay_Factory.create());
      this.provideCurrentEngineDatabaseFileProvider = FeatureFlagsDbModule_ProvideCurrentEngineDatabaseFileFactory.create(applicationProvider);
      this.realDatabaseAnalyticsProvider = RealDatabaseAnalytics_Factory.create(featureFlagAnalyticsEventsRelayProvider, providesCurrentEngineDatabaseProvider, provideCurrentEngineDatabaseFileProvider, providesDedicatedDatabaseThreadProvider);
      // The orchestrator ties together the scheduler, in-memory storage, SQL persistence,
      // bootstrap thread, cleanup tasks and database analytics. It is scoped, and it must exist
      // before the pre-bootstrap provider and the client that both read it.
      this.realFeatureFlagsOrchestratorProvider = DoubleCheck.provider(RealFeatureFlagsOrchestrator_Factory.create((javax.inject.Provider) realLatestFlagsLoadSchedulerProvider, featureFlagsInMemoryStorageProvider, (javax.inject.Provider) sqlFeatureFlagsPersistenceProvider, providesBootstrapThreadProvider, (javax.inject.Provider) realFeatureFlagsPersistenceCleanupTasksProvider, (javax.inject.Provider) realDatabaseAnalyticsProvider));
      // Single-element set holding the Bugsnag key for the CanUseOfflineOrdersForNextGen flag.
      // Only the event listener reads it.
      this.prioritizeInBugsnagSetOfStringProvider = SetFactory.builder(1, 0)
          .addProvider(CanUseOfflineOrdersForNextGenFlagFeatureFlagsModule_ProvidesCanUseOfflineOrdersForNextGenFlagKeyForBugsnagFactory.create())
          .build();
      // The event listener reports through the same scoped analytics relay as database analytics.
      // It uses the no-op flag reads binding, and like the orchestrator it reaches the scheduler
      // directly.
      this.realFeatureFlagsEventListenerProvider = DoubleCheck.provider(RealFeatureFlagsEventListener_Factory.create(featureFlagAnalyticsEventsRelayProvider, ClockModule_ProvideClockFactory.create(), (javax.inject.Provider) realLatestFlagsLoadSchedulerProvider, setOfFeatureFlagProvider, prioritizeInBugsnagSetOfStringProvider, NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_ProvideFeatureFlagReadsFactory.create()));
      this.provideDevicePreferencesProvider = DoubleCheck.provider(FeatureFlagsSharedPrefsProvider_ProvideDevicePreferencesFactory.create(applicationProvider));
      // Pre-bootstrap values come from the device preferences opened by the feature flags module,
      // read against the same flag set. The client placeholder is filled right after this line,
      // once the provider exists.
      this.sharedPrefsBackedPreBootstrapFlagValueProvider = DoubleCheck.provider(SharedPrefsBackedPreBootstrapFlagValueProvider_Factory.create((javax.inject.Provider) realFeatureFlagsOrchestratorProvider, provideDevicePreferencesProvider, FeatureFlagValueExtractor_Factory.create(), setOfFeatureFlagProvider));
      // Fills the client placeholder. The scheduler, the cleanup tasks and, below, the Retrofit
      // and logdriver flags were all built against it. This step must come after the orchestrator,
      // event listener and pre-bootstrap provider exist, because the client factory captures those
      // fields now. If it moved above them, it would capture null. DoubleCheck keeps a single
      // client, so every holder of the placeholder shares it.
      DelegateFactory.setDelegate(realFeatureFlagsClientProvider, DoubleCheck.provider(RealFeatureFlagsClient_Factory.create(setOfFeatureFlagProvider, (javax.inject.Provider) realFeatureFlagsOrchestratorProvider, FeatureFlagValueExtractor_Factory.create(), (javax.inject.Provider) realFeatureFlagsEventListenerProvider, (javax.inject.Provider) sharedPrefsBackedPreBootstrapFlagValueProvider)));
      // The unauthenticated Retrofit is built from the main server, the single OkHttp client, Rx
      // and coroutine schedulers, Wire Gson, the session expired handler and the feature flags
      // client. Its own get() cannot succeed until the client placeholder has been filled by the
      // line above.
      this.provideUnauthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideUnauthenticatedRetrofitFactory.create(provideServerProvider, provideUnauthenticatedOkHttpClientProvider, Rx2SchedulerModule_ProvideIoSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), GsonModule_ProvideWireGsonFactory.create(), (javax.inject.Provider) mobilePaymentsSdkSessionExpiredHandlerProvider, (javax.inject.Provider) realFeatureFlagsClientProvider));
      // Closes the cycle opened by the empty service creator placeholder. DelegateFactory accepts
      // a delegate only once, so this must stay the single setDelegate call for this field. Every
      // provider built earlier from the placeholder, including the feature flags and event stream
      // services, now resolves to this one DoubleCheck-scoped creator.
      DelegateFactory.setDelegate(provideUnauthenticatedProtoServiceCreatorProvider, DoubleCheck.provider(RetrofitModule_ProvideUnauthenticatedProtoServiceCreatorFactory.create(provideUnauthenticatedRetrofitProvider)));
      // The event stream service comes from the service creator placeholder, which is filled on
      // the previous line. Both batch uploaders share this one scoped service.
      this.provideEventStreamServiceProvider = DoubleCheck.provider(EventStreamProdServiceModule_ProvideEventStreamServiceFactory.create(provideUnauthenticatedProtoServiceCreatorProvider));
      this.es1BatchUploaderProvider = DoubleCheck.provider(Es1BatchUploader_Factory.create(provideEventStreamServiceProvider));
      this.provideRegisterGsonProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory.create());
      this.provideWindowManagerProvider = AndroidUtilModule_ProvideWindowManagerFactory.create(applicationProvider);
      // The logdriver flag provider reads flags through the client placeholder. It is scoped, and
      // both event streams and the ES1 filter policy share it.
      this.realLogdriverFeatureFlagsProvider = DoubleCheck.provider(RealLogdriverFeatureFlagsProvider_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider));
      // The consent status used here is always granted. ES1 filtering therefore depends only on
      // the logdriver flags.
      this.realEs1LogFilterPolicyProvider = RealEs1LogFilterPolicy_Factory.create(AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory.create(), (javax.inject.Provider) realLogdriverFeatureFlagsProvider);
      // One scoped hold status shared by the ES1 and ES2 streams, so holding log events affects
      // both together.
      this.holdLogEventsStatusProvider = DoubleCheck.provider(HoldLogEventsStatus_Factory.create());
      // The file and in-memory SQLite drivers are scoped. Both event streams are handed the same
      // two driver instances.
      this.realSqliteFileDriverProvider = DoubleCheck.provider(RealSqliteFileDriver_Factory.create(applicationProvider));
      this.realSqliteInMemoryDriverProvider = DoubleCheck.provider(RealSqliteInMemoryDriver_Factory.create(applicationProvider));
      this.provideAndroidMainThreadProvider = DoubleCheck.provider(MainThreadModule_ProvideAndroidMainThreadFactory.create());
      this.provideLogRelayExecutorProvider = DoubleCheck.provider(LogRelayModule_Companion_ProvideLogRelayExecutorFactory.create());
      // The log relay is built with an empty contributed set, the main thread and its own scoped
      // executor. Both log observers wrap this single relay.
      this.logRelayProvider = DoubleCheck.provider(LogRelay_Factory.create(SetFactory.empty(), provideAndroidMainThreadProvider, provideLogRelayExecutorProvider));
      this.realEs1LogObserverProvider = RealEs1LogObserver_Factory.create(logRelayProvider);
      // ES1 stream wiring. Unlike ES2 it also takes the WindowManager, and it places the
      // application id after the version name and code, because the two factories take their
      // arguments in different orders. The version name and code factories are created inline with
      // no inputs. ModeId tracking is bound to a no-op.
      this.provideEventStreamProvider = DoubleCheck.provider(EventStreamModule_ProvideEventStreamFactory.create(applicationProvider, es1BatchUploaderProvider, provideUserAgentProvider, provideRegisterGsonProvider, provideInstallationIdProvider, provideWindowManagerProvider, (javax.inject.Provider) realDeviceProvider, (javax.inject.Provider) mobilePaymentsSdkAppIdentifiersProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), applicationIdProvider, (javax.inject.Provider) mpsdkPosBuildProvider, (javax.inject.Provider) realEs1LogFilterPolicyProvider, holdLogEventsStatusProvider, (javax.inject.Provider) realLogdriverFeatureFlagsProvider, (javax.inject.Provider) realSqliteFileDriverProvider, (javax.inject.Provider) realSqliteInMemoryDriverProvider, CoroutineContextModule_ProvideIoContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), (javax.inject.Provider) realEs1LogObserverProvider, isSuperPosBinaryOptionalOfBooleanProvider, (javax.inject.Provider) NoopModeIdTrackingProvider_Factory.create()));
      // The ES2 uploader uses the same event stream service as ES1. It is a separate scoped
      // uploader instance.
      this.es2BatchUploaderProvider = DoubleCheck.provider(Es2BatchUploader_Factory.create(provideEventStreamServiceProvider));
      // ES2 filtering uses only the always-granted consent status. Unlike ES1, it does not read
      // the logdriver flags.
      this.realEs2LogFilterPolicyProvider = RealEs2LogFilterPolicy_Factory.create(AlwaysGrantedConsentStatus_StatefulConsentStatus_AppScope_BindingModule_997bbd76_ProvideStatefulConsentStatusFactory.create());
      this.realEs2LogObserverProvider = RealEs2LogObserver_Factory.create(logRelayProvider);
      // ES2 stream wiring, sharing the user agent, installation id, hold status, logdriver flags
      // and SQLite drivers with ES1. Here the application id comes before the version name and
      // code, which matches this factory's parameter order, not the ES1 one.
      this.provideEventStreamV2Provider = DoubleCheck.provider(EventStreamModule_ProvideEventStreamV2Factory.create(applicationProvider, es2BatchUploaderProvider, provideUserAgentProvider, provideRegisterGsonProvider, provideInstallationIdProvider, (javax.inject.Provider) realDeviceProvider, (javax.inject.Provider) mobilePaymentsSdkAppIdentifiersProvider, applicationIdProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), (javax.inject.Provider) mpsdkPosBuildProvider, (javax.inject.Provider) realEs2LogFilterPolicyProvider, holdLogEventsStatusProvider, (javax.inject.Provider) realLogdriverFeatureFlagsProvider, (javax.inject.Provider) realSqliteFileDriverProvider, (javax.inject.Provider) realSqliteInMemoryDriverProvider, CoroutineContextModule_ProvideIoContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), (javax.inject.Provider) realEs2LogObserverProvider, isSuperPosBinaryOptionalOfBooleanProvider, (javax.inject.Provider) NoopModeIdTrackingProvider_Factory.create()));
      this.provideOnboardRedirectPathProvider = DoubleCheck.provider(LoggingModule_Companion_ProvideOnboardRedirectPathFactory.create());
      // Top-level analytics over both streams, the locale and the onboarding redirect path
      // preference. It is scoped, so every consumer shares the two stream instances built above.
      this.eventStreamAnalyticsProvider = DoubleCheck.provider(EventStreamAnalytics_Factory.create(provideEventStreamProvider, provideEventStreamV2Provider, provideLocaleProvider, provideOnboardRedirectPathProvider));
    }
  }

}
