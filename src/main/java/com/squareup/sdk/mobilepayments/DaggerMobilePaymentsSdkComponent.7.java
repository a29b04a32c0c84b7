package com.squareup.sdk.mobilepayments;

import android.app.Application;
import anvil.register.service.com.squareup.sdk.mobilepayments.services.queuebert.QueuebertServiceModule_ProvideQueuebertServiceFactory;
import com.squareup.accessibility.RealAccessibilityScrubberSetup_Factory;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.appengine.selection.NoopAppEngineSelection;
import com.squareup.appengine.selection.NoopAppEngineSelection_Factory;
import com.squareup.backgroundworker.AppScopeBackgroundWorkModule_ProvideEmptyStarterSetFactory;
import com.squareup.backgroundworker.RealBackgroundWorkManager_Factory;
import com.squareup.backgroundworker.RealScopedWorkTagProvider_Factory;
import com.squareup.backgroundworker.RealWorkManagerProvider_Factory;
import com.squareup.backgroundworker.WorkerFactoryPopulator_Factory;
import com.squareup.brandaudio.BrandAudioSettingsController;
import com.squareup.brandaudio.BrandAudioSettingsController_Factory;
import com.squareup.brandaudio.MediaPlayerFactory_Factory;
import com.squareup.brandaudio.RealBrandAudioPlayer_Factory;
import com.squareup.brandaudio.RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830_ProvideBrandAudioVolumeAdjustmentFactory;
import com.squareup.btscan.RealBluetoothEventsStream_Factory;
import com.squareup.cardreader.FelicaServiceReleaseModule_ProvideFelicaLongTimeoutServiceFactory;
import com.squareup.cardreader.FelicaServiceReleaseModule_ProvideFelicaMediumTimeoutServiceFactory;
import com.squareup.cardreader.FelicaServiceReleaseModule_ProvideFelicaServiceFactory;
import com.squareup.cardreader.MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory;
import com.squareup.cardreaders.NfcReaderModeAnalytics;
import com.squareup.cardreaders.NfcReaderModeAnalytics_Factory;
import com.squareup.cardreaders.NfcReaderModeEnabler;
import com.squareup.cardreaders.NfcReaderModeEnabler_Factory;
import com.squareup.cdx.analytics.RealEmoneyAnalyticsLogger_Factory;
import com.squareup.cdx.interactions.InteractionWorkflow;
import com.squareup.cdx.interactions.InteractionWorkflow_Factory;
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflowFactory;
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflowFactory_Factory;
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflowFactory;
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflowFactory_Factory;
import com.squareup.cdx.record.CardreaderRecordWorkflowFactory;
import com.squareup.cdx.record.CardreaderRecordWorkflowFactory_Factory;
import com.squareup.cdx.tmn.CardreaderTmnPaymentWorkflowFactory;
import com.squareup.cdx.tmn.CardreaderTmnPaymentWorkflowFactory_Factory;
import com.squareup.cdx.tmn.TmnAudioPlayer_Factory;
import com.squareup.cdx.tmn.TmnTransactionIdGenerator_Factory;
import com.squareup.container.ParcelableTesterWorkflowInterceptor_Factory;
import com.squareup.container.SlowRenderLoggingInterceptor_Factory;
import com.squareup.container.WorkflowInterceptors_Factory;
import com.squareup.container.inversion.PosDialogHelpers;
import com.squareup.container.inversion.PosDialogHelpers_Factory;
import com.squareup.crash.CrashReporter;
import com.squareup.crash.CrashUserIdentifierRelay;
import com.squareup.crash.CrashUserIdentifierRelay_Factory;
import com.squareup.crm.settings.accessibilityapi.RealCrmPiiAccessibilitySettings_Factory;
import com.squareup.enabledflags.NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_ProvideFeatureFlagReadsFactory;
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes;
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes_Factory;
import com.squareup.featureflags.analytics.Es2FeatureFlagsAnalytics;
import com.squareup.featureflags.analytics.Es2FeatureFlagsAnalytics_Factory;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor_Factory;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsRelay;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule;
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapper;
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapper_Factory;
import com.squareup.featureflags.bootstrap.FeatureFlagsInitialFlagsLoader;
import com.squareup.featureflags.bootstrap.FeatureFlagsInitialFlagsLoader_Factory;
import com.squareup.firebase.versions.NoOpPlayServicesVersions_Factory;
import com.squareup.fullscreen.NoopFullScreenManager;
import com.squareup.fullscreen.NoopFullScreenManager_Factory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.http.ConnectVersionModule_ProvideConnectVersionFactory;
import com.squareup.http.HttpModule_Companion_ProvideFelicaLongTimeoutServiceOkHttpClientFactory;
import com.squareup.http.HttpModule_Companion_ProvideFelicaMediumTimeoutServiceOkHttpClientFactory;
import com.squareup.http.HttpModule_Companion_ProvideFelicaShortTimeoutServiceOkHttpClientFactory;
import com.squareup.identifiers.readersdk2.MobilePaymentsSdkAppIdentifiers;
import com.squareup.jvm.util.DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5_ProvideUniqueFactory;
import com.squareup.latency.card.dip.NoopEmvCardAuthEventSink;
import com.squareup.latency.card.dip.NoopEmvCardAuthEventSink_Factory;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.log.CrashReportingLogger;
import com.squareup.log.CrashReportingLogger_Factory;
import com.squareup.log.EngineSwitchCountLogger;
import com.squareup.log.EngineSwitchCountLogger_Factory;
import com.squareup.log.FeaturesMetadataCrashLogger;
import com.squareup.log.FeaturesMetadataCrashLogger_Factory;
import com.squareup.log.FrozenMainStackFramesLogger;
import com.squareup.log.FrozenMainStackFramesLogger_Factory;
import com.squareup.log.LastScreenLogger;
import com.squareup.log.LastScreenLogger_Factory;
import com.squareup.log.LogModule_Companion_ProvideMortarScopeHierarchyFactory;
import com.squareup.log.touch.ActivityTouchEventsInterceptor;
import com.squareup.log.touch.ActivityTouchEventsInterceptor_Factory;
import com.squareup.logging.WarningRemoteLogger_Factory;
import com.squareup.metron.traces.NoopTracerFactory;
import com.squareup.metron.traces.NoopTracerFactory_Factory;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.perf.PerfModule_Companion_ProvideAppStartFactory;
import com.squareup.perf.SendAppStartToAnalytics_Factory;
import com.squareup.playintegrity.PlayIntegrityModule;
import com.squareup.playintegrity.PlayIntegrityModule_PlayIntegrityRunnerFactory;
import com.squareup.playintegrity.SQDeviceIdProvider_Factory;
import com.squareup.playintegritywrapper.PlayIntegrityRunner;
import com.squareup.posencryption.HieroglyphKeyEncryptorModule;
import com.squareup.posencryption.HieroglyphKeyProviderModule;
import com.squareup.screenhintmap.RealUseScreenHintMapProvider_Factory;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkRootLoginStatusProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkRootLoginStatusProvider_Factory;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideStartUptimeFactory;
import com.squareup.sdk.mobilepayments.logging.LoggingModule_Companion_ProvideViewHierarchyFactory;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkAdditionalCrashLogger;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkAdditionalCrashLogger_Factory;
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealOfflinePaymentQueue_Factory;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsSqliteDriver;
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsSqliteDriver_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver_Factory;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator_Factory;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory;
import com.squareup.sdk.mobilepayments.services.payment.FeatureFlagPaymentHealthStatusService;
import com.squareup.sdk.mobilepayments.services.payment.FeatureFlagPaymentHealthStatusService_Factory;
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory;
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory_Factory;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager_Factory;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner_Factory;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow_Factory;
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController_Factory;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback_Factory;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider_Factory;
import com.squareup.securetouch.NoopCurrentSecureTouchMode;
import com.squareup.securetouch.NoopCurrentSecureTouchMode_Factory;
import com.squareup.securetouch.NoopSecureTouchRequestManager_Factory;
import com.squareup.securetouch.NoopSecureTouchResultRelay;
import com.squareup.securetouch.NoopSecureTouchResultRelay_Factory;
import com.squareup.server.RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedServiceCreatorFactory;
import com.squareup.thread.CoroutineContextModule_ProvideComputationContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideIoContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideMainContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideSerialComputationContextFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideIoSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.tinysweeper.RealTinysweeperModule_ProvideTinysweeperFactory;
import com.squareup.tinysweeper.RealTinysweeperScope_Factory;
import com.squareup.tinysweeper.TinysweeperFlags_Factory;
import com.squareup.tmn.NoopTmnTimings_Factory;
import com.squareup.tmn.miryo.NoOpMiryoWorkerDelayer;
import com.squareup.tmn.miryo.NoOpMiryoWorkerDelayer_Factory;
import com.squareup.usb.UsbAttachedActivityEnabler_Factory;
import com.squareup.workflow.flags.RealWorkflowCoreFlagProvider_Factory;
import com.squareup.workflow.strictmode.ReleaseSnapshotStrictModeCrash_Factory;
import com.squareup.workflow.strictmode.ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9_ProvideStrictModeWarningsFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import java.util.Optional;

import retrofit2.Retrofit;

/**
 * Holds the component implementation for the Mobile Payments SDK. All app-scoped objects are
 * reached through the provider fields of the nested class.
 */
public final class DaggerMobilePaymentsSdkComponent {

  /**
   * Each field holds the provider for one binding. A field wrapped in DoubleCheck creates its
   * object on the first get() and returns that object afterwards. A plain factory builds a new
   * object on every get(). A field must be assigned before any provider that reads it is called.
   */
  private static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    private Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider;

    private Provider<AdditionalFeatureFlagsRefreshes> additionalFeatureFlagsRefreshesProvider;

    private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

    /**
     * Holds the applicationId string. The environment, the upload coordinator, the payment manager
     * and the additional crash logger all read it.
     */
    private Provider<String> applicationIdProvider;

    private Provider<Application> applicationProvider;

    private Provider<BrandAudioSettingsController> brandAudioSettingsControllerProvider;

    private Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider;

    private Provider<CameraAvailabilityProvider> cameraAvailabilityProvider;

    private Provider<CardreaderAppleVasWorkflowFactory> cardreaderAppleVasWorkflowFactoryProvider;

    private Provider<CardreaderEmvPaymentWorkflowFactory> cardreaderEmvPaymentWorkflowFactoryProvider;

    private Provider<CardreaderRecordWorkflowFactory> cardreaderRecordWorkflowFactoryProvider;

    private Provider<CardreaderTmnPaymentWorkflowFactory> cardreaderTmnPaymentWorkflowFactoryProvider;

    private Provider<CrashReporter> crashReporterProvider;

    private Provider<CrashReportingLogger> crashReportingLoggerProvider;

    private Provider<CrashUserIdentifierRelay> crashUserIdentifierRelayProvider;

    private Provider<CreateQueuebertRequestFactory> createQueuebertRequestFactoryProvider;

    private Provider<EngineSwitchCountLogger> engineSwitchCountLoggerProvider;

    private Provider<Es2FeatureFlagsAnalytics> es2FeatureFlagsAnalyticsProvider;

    private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

    private Provider<FeatureFlagAnalyticsEventsProcessor> featureFlagAnalyticsEventsProcessorProvider;

    private Provider<FeatureFlagAnalyticsEventsRelay> featureFlagAnalyticsEventsRelayProvider;

    private Provider<FeatureFlagPaymentHealthStatusService> featureFlagPaymentHealthStatusServiceProvider;

    private Provider<FeatureFlagsEarlyBootstrapper> featureFlagsEarlyBootstrapperProvider;

    private Provider<FeatureFlagsInitialFlagsLoader> featureFlagsInitialFlagsLoaderProvider;

    private Provider<FeaturesCrashLogger> featuresCrashLoggerProvider;

    private Provider<FeaturesMetadataCrashLogger> featuresMetadataCrashLoggerProvider;

    private Provider<FrozenMainStackFramesLogger> frozenMainStackFramesLoggerProvider;

    private Provider<InteractionWorkflow> interactionWorkflowProvider;

    /**
     * The Optional may be empty, and the engine switch count logger at 373 receives it as it is.
     */
    private Provider<Optional<Boolean>> isSuperPosBinaryOptionalOfBooleanProvider;

    private Provider<LastScreenLogger> lastScreenLoggerProvider;

    private Provider<MobilePaymentsSdkAdditionalCrashLogger> mobilePaymentsSdkAdditionalCrashLoggerProvider;

    private Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    private Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;

    private Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    private Provider<MobilePaymentsSdkRootLoginStatusProvider> mobilePaymentsSdkRootLoginStatusProvider;

    private Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    private Provider<NfcReaderModeAnalytics> nfcReaderModeAnalyticsProvider;

    private Provider<NfcReaderModeEnabler> nfcReaderModeEnablerProvider;

    private Provider<NoOpMiryoWorkerDelayer> noOpMiryoWorkerDelayerProvider;

    private Provider<NoopAppEngineSelection> noopAppEngineSelectionProvider;

    private Provider<NoopCurrentSecureTouchMode> noopCurrentSecureTouchModeProvider;

    private Provider<NoopEmvCardAuthEventSink> noopEmvCardAuthEventSinkProvider;

    private Provider<NoopFullScreenManager> noopFullScreenManagerProvider;

    private Provider<NoopSecureTouchResultRelay> noopSecureTouchResultRelayProvider;

    private Provider<NoopTracerFactory> noopTracerFactoryProvider;

    private Provider<OfflinePaymentsSqliteDriver> offlinePaymentsSqliteDriverProvider;

    private Provider<PlayIntegrityRunner> playIntegrityRunnerProvider;

    private Provider<PosDialogHelpers> posDialogHelpersProvider;

    private Provider<MainThread> provideAndroidMainThreadProvider;

    private Provider<Retrofit> provideApiOAuthenticatedRetrofitProvider;

    // Builds the providers in dependency order: each assignment may read fields set just before it.
    private void initialize4(HieroglyphKeyEncryptorModule hieroglyphKeyEncryptorModule,
        HieroglyphKeyProviderModule hieroglyphKeyProviderModule, FeatureFlagsTimeModule featureFlagsTimeModule,
        PlayIntegrityModule playIntegrityModule, Application application, String applicationId,
        CrashReporter crashReporter, AppServiceProvider appServiceProvider) {
      // Scoped, so the EMV workflow factory and the payment workflow built further down get the
      // same result relay. The request manager passed next to it is a bare factory and is created
      // anew for each consumer.
      this.noopSecureTouchResultRelayProvider = DoubleCheck.provider(NoopSecureTouchResultRelay_Factory.create());
      // Like the relay above, this single sink is shared by the EMV workflow factory and the
      // payment workflow.
      this.noopEmvCardAuthEventSinkProvider = DoubleCheck.provider(NoopEmvCardAuthEventSink_Factory.create());
      // The raw javax.inject.Provider casts drop the type argument, so a provider of a concrete
      // class fits a parameter typed with its interface or supertype. The compiler no longer
      // checks that match, and a wrong type would only show up as a ClassCastException at get().
      // realCardreadersProvider, stateLoggerFactoryProvider and
      // realCardreaderAnalyticsLoggerProvider must already be assigned when this method runs.
      this.cardreaderEmvPaymentWorkflowFactoryProvider = CardreaderEmvPaymentWorkflowFactory_Factory.create((javax.inject.Provider) realCardreadersProvider, stateLoggerFactoryProvider, (javax.inject.Provider) realCardreaderAnalyticsLoggerProvider, (javax.inject.Provider) NoopSecureTouchRequestManager_Factory.create(), (javax.inject.Provider) noopSecureTouchResultRelayProvider, (javax.inject.Provider) noopEmvCardAuthEventSinkProvider);
      // Scoped: the record workflow factory and the payment workflow get the same StsCapability
      // workflow factory.
      this.provideAppScopedStsCapabilityWorkflowFactoryProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory.create());
      this.cardreaderRecordWorkflowFactoryProvider = CardreaderRecordWorkflowFactory_Factory.create((javax.inject.Provider) realCardreadersProvider, stateLoggerFactoryProvider, (javax.inject.Provider) realCardreaderAnalyticsLoggerProvider, provideAppScopedStsCapabilityWorkflowFactoryProvider);
      // Scoped, so every brand audio player built from the unscoped factories below checks against
      // this one enforcer.
      this.provideAudioThreadEnforcerProvider = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory.create(provideAudioHandlerThreadProvider));
      this.brandAudioSettingsControllerProvider = BrandAudioSettingsController_Factory.create(provideAudioManagerProvider, RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830_ProvideBrandAudioVolumeAdjustmentFactory.create());
      // Neither this player nor the TmnAudioPlayer on the next line is scoped. Each TmnAudioPlayer
      // therefore gets its own RealBrandAudioPlayer and BrandAudioSettingsController, and only the
      // enforcer above is shared.
      this.realBrandAudioPlayerProvider = RealBrandAudioPlayer_Factory.create(applicationProvider, provideSerialAudioThreadExecutorProvider, provideAudioThreadEnforcerProvider, brandAudioSettingsControllerProvider, MediaPlayerFactory_Factory.create());
      this.tmnAudioPlayerProvider = TmnAudioPlayer_Factory.create(realBrandAudioPlayerProvider);
      // The short, medium and long Felica chains are built the same way: an OkHttpClient derived
      // from the authenticated client, then a Retrofit, a service creator and the service. The
      // three Retrofit calls pass identical arguments apart from that client, so the client is the
      // only thing that tells the tiers apart. Every step is scoped, which gives one client and
      // one Retrofit per tier for the life of the component.
      this.provideFelicaShortTimeoutServiceOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideFelicaShortTimeoutServiceOkHttpClientFactory.create(provideAuthenticatedOkHttpClientProvider));
      // This reads the session-expired handler, the feature flags client and the server provider,
      // so those fields must hold providers before this method runs. Factories only store what
      // they are given, so a null here would fail later, when the Retrofit is first requested.
      this.provideFelicaShortTimeoutAuthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedRetrofitFactory.create(provideServerProvider, provideFelicaShortTimeoutServiceOkHttpClientProvider, Rx2SchedulerModule_ProvideIoSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), GsonModule_ProvideWireGsonFactory.create(), (javax.inject.Provider) mobilePaymentsSdkSessionExpiredHandlerProvider, (javax.inject.Provider) realFeatureFlagsClientProvider));
      this.provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaShortTimeoutAuthenticatedServiceCreatorFactory.create(provideFelicaShortTimeoutAuthenticatedRetrofitProvider));
      this.provideFelicaServiceProvider = DoubleCheck.provider(FelicaServiceReleaseModule_ProvideFelicaServiceFactory.create(provideFelicaShortTimeoutAuthenticatedServiceCreatorProvider));
      this.provideFelicaMediumTimeoutServiceOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideFelicaMediumTimeoutServiceOkHttpClientFactory.create(provideAuthenticatedOkHttpClientProvider));
      this.provideFelicaMediumTimeoutAuthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedRetrofitFactory.create(provideServerProvider, provideFelicaMediumTimeoutServiceOkHttpClientProvider, Rx2SchedulerModule_ProvideIoSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), GsonModule_ProvideWireGsonFactory.create(), (javax.inject.Provider) mobilePaymentsSdkSessionExpiredHandlerProvider, (javax.inject.Provider) realFeatureFlagsClientProvider));
      this.provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaMediumTimeoutAuthenticatedServiceCreatorFactory.create(provideFelicaMediumTimeoutAuthenticatedRetrofitProvider));
      this.provideFelicaMediumTimeoutServiceProvider = DoubleCheck.provider(FelicaServiceReleaseModule_ProvideFelicaMediumTimeoutServiceFactory.create(provideFelicaMediumTimeoutAuthenticatedServiceCreatorProvider));
      this.provideFelicaLongTimeoutServiceOkHttpClientProvider = DoubleCheck.provider(HttpModule_Companion_ProvideFelicaLongTimeoutServiceOkHttpClientFactory.create(provideAuthenticatedOkHttpClientProvider));
      this.provideFelicaLongTimeoutAuthenticatedRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedRetrofitFactory.create(provideServerProvider, provideFelicaLongTimeoutServiceOkHttpClientProvider, Rx2SchedulerModule_ProvideIoSchedulerFactory.create(), Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create(), CoroutineContextModule_ProvideComputationContextFactory.create(), GsonModule_ProvideWireGsonFactory.create(), (javax.inject.Provider) mobilePaymentsSdkSessionExpiredHandlerProvider, (javax.inject.Provider) realFeatureFlagsClientProvider));
      this.provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider = DoubleCheck.provider(RetrofitModule_ProvideFelicaLongTimeoutAuthenticatedServiceCreatorFactory.create(provideFelicaLongTimeoutAuthenticatedRetrofitProvider));
      this.provideFelicaLongTimeoutServiceProvider = DoubleCheck.provider(FelicaServiceReleaseModule_ProvideFelicaLongTimeoutServiceFactory.create(provideFelicaLongTimeoutAuthenticatedServiceCreatorProvider));
      this.noOpMiryoWorkerDelayerProvider = DoubleCheck.provider(NoOpMiryoWorkerDelayer_Factory.create());
      this.realEmoneyAnalyticsLoggerProvider = RealEmoneyAnalyticsLogger_Factory.create((javax.inject.Provider) eventStreamAnalyticsProvider);
      // This takes the same scoped Felica services as the payment workflow at 314, so both use one
      // client per tier. TmnTransactionIdGenerator and NoopTmnTimings are bare factories, so each
      // consumer gets its own.
      this.cardreaderTmnPaymentWorkflowFactoryProvider = CardreaderTmnPaymentWorkflowFactory_Factory.create((javax.inject.Provider) realCardreadersProvider, stateLoggerFactoryProvider, tmnAudioPlayerProvider, provideFelicaServiceProvider, provideFelicaMediumTimeoutServiceProvider, provideFelicaLongTimeoutServiceProvider, (javax.inject.Provider) NoopTmnTimings_Factory.create(), provideBooleanFeaturesProvider, (javax.inject.Provider) noOpMiryoWorkerDelayerProvider, TmnTransactionIdGenerator_Factory.create(), (javax.inject.Provider) realEmoneyAnalyticsLoggerProvider);
      this.cardreaderAppleVasWorkflowFactoryProvider = CardreaderAppleVasWorkflowFactory_Factory.create((javax.inject.Provider) realCardreadersProvider, stateLoggerFactoryProvider);
      this.noopCurrentSecureTouchModeProvider = DoubleCheck.provider(NoopCurrentSecureTouchMode_Factory.create());
      // InteractionWorkflow is not wrapped in DoubleCheck, so each get() builds a new one. The two
      // scoped consumers below, the real cardreader payments and the payment workflow, therefore
      // each hold their own instance and do not share its state. Wrapping this in DoubleCheck
      // would make them share one.
      this.interactionWorkflowProvider = InteractionWorkflow_Factory.create(cardreaderEmvPaymentWorkflowFactoryProvider, cardreaderRecordWorkflowFactoryProvider, cardreaderTmnPaymentWorkflowFactoryProvider, cardreaderAppleVasWorkflowFactoryProvider, (javax.inject.Provider) realCardreadersProvider, v2InPaymentStateProvider, stateLoggerFactoryProvider, (javax.inject.Provider) realFeatureFlagsClientProvider, noopCurrentSecureTouchModeProvider);
      this.provideRealCardreaderPaymentsProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideRealCardreaderPaymentsFactory.create((javax.inject.Provider) realCardreadersProvider, interactionWorkflowProvider, (javax.inject.Provider) MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory.create(), Rx2SchedulerModule_ProvideComputationSchedulerFactory.create(), swipeBusProvider));
      this.providePaymentworkflowProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvidePaymentworkflowFactory.create(interactionWorkflowProvider, provideCardReadersProvider, provideEnvironmentProvider, stateLoggerFactoryProvider, v2InPaymentStateProvider, tmnAudioPlayerProvider, provideFelicaServiceProvider, provideFelicaMediumTimeoutServiceProvider, provideFelicaLongTimeoutServiceProvider, (javax.inject.Provider) NoopTmnTimings_Factory.create(), provideBooleanFeaturesProvider, (javax.inject.Provider) realFeatureFlagsClientProvider, (javax.inject.Provider) noOpMiryoWorkerDelayerProvider, TmnTransactionIdGenerator_Factory.create(), (javax.inject.Provider) realEmoneyAnalyticsLoggerProvider, (javax.inject.Provider) realCardreaderAnalyticsLoggerProvider, (javax.inject.Provider) NoopSecureTouchRequestManager_Factory.create(), (javax.inject.Provider) noopSecureTouchResultRelayProvider, (javax.inject.Provider) noopCurrentSecureTouchModeProvider, (javax.inject.Provider) noopEmvCardAuthEventSinkProvider, provideAppScopedStsCapabilityWorkflowFactoryProvider));
      // The exposed cardreader payments take both the real payments from 313 and the payment
      // workflow from 314, so this line must follow both. All three are scoped, so there is one of
      // each per component.
      this.provideCardreaderPaymentsProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideCardreaderPaymentsFactory.create(provideRealCardreaderPaymentsProvider, provideCardReadersProvider, providePaymentworkflowProvider, (javax.inject.Provider) MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory.create(), Rx2SchedulerModule_ProvideComputationSchedulerFactory.create(), provideEnvironmentProvider));
      this.provideAppDelegateLocatorProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideAppDelegateLocatorFactory.create());
      this.realOfflineFeaturesProvider = DoubleCheck.provider(RealOfflineFeatures_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider));
      // Not scoped: each get() runs the derivation again from the shared RealOfflineFeatures
      // instead of keeping the first result.
      this.provideCardreaderStoreAndForwardSettingsProvider = MobilePaymentsSdkAuthorizationModule_ProvideCardreaderStoreAndForwardSettingsFactory.create(realOfflineFeaturesProvider);
      this.provideMerchantFeatureFlagProvider = DoubleCheck.provider(MobilePaymentsSdkAuthorizationModule_ProvideMerchantFeatureFlagFactory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      // Scoped, so the database at 321 and the storage built on it share a single driver.
      this.offlinePaymentsSqliteDriverProvider = DoubleCheck.provider(OfflinePaymentsSqliteDriver_Factory.create(applicationProvider, mobilePaymentsSdkAnalyticsProvider));
      this.realOfflinePaymentsDatabaseProvider = DoubleCheck.provider(RealOfflinePaymentsDatabase_Factory.create(offlinePaymentsSqliteDriverProvider));
      this.realOfflineStorageProvider = DoubleCheck.provider(RealOfflineStorage_Factory.create(realOfflinePaymentsDatabaseProvider, ConnectVersionModule_ProvideConnectVersionFactory.create(), MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory.create(), (javax.inject.Provider) mobilePaymentsSdkAuthenticationHolderProvider, CoroutineContextModule_ProvideIoContextFactory.create(), provideDateTimeFormatProvider, mobilePaymentsSdkAnalyticsProvider));
      // provideApiOAuthenticatedRetrofitProvider is read here and must be assigned before this
      // method runs.
      this.provideApiOAuthenticatedServiceCreatorProvider = DoubleCheck.provider(MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedServiceCreatorFactory.create(provideApiOAuthenticatedRetrofitProvider));
      // The Queuebert service is scoped. The health monitor at 327 and the upload coordinator at
      // 329 share it.
      this.provideQueuebertServiceProvider = DoubleCheck.provider(QueuebertServiceModule_ProvideQueuebertServiceFactory.create(provideApiOAuthenticatedServiceCreatorProvider));
      // Not scoped: each consumer gets its own health status service over the shared offline
      // features.
      this.featureFlagPaymentHealthStatusServiceProvider = FeatureFlagPaymentHealthStatusService_Factory.create((javax.inject.Provider) realOfflineFeaturesProvider);
      this.realOutageObserverProvider = DoubleCheck.provider(RealOutageObserver_Factory.create(mobilePaymentsSdkAnalyticsProvider, (javax.inject.Provider) realCurrentTimeProvider, (javax.inject.Provider) realOfflineFeaturesProvider));
      this.realNetworkAndSystemHealthMonitorProvider = DoubleCheck.provider(RealNetworkAndSystemHealthMonitor_Factory.create((javax.inject.Provider) realConnectivityMonitorProvider, CoroutineContextModule_ProvideIoContextFactory.create(), provideQueuebertServiceProvider, (javax.inject.Provider) featureFlagPaymentHealthStatusServiceProvider, mobilePaymentsSdkAnalyticsProvider, (javax.inject.Provider) realOutageObserverProvider));
      this.createQueuebertRequestFactoryProvider = DoubleCheck.provider(CreateQueuebertRequestFactory_Factory.create());
      // The upload coordinator, the storage, the health monitor and the queue at 330 are all
      // scoped. The queue and the coordinator therefore work on one storage and one health
      // monitor. Each must be built after the things it reads.
      this.realUploadCoordinatorProvider = DoubleCheck.provider(RealUploadCoordinator_Factory.create((javax.inject.Provider) realOfflineStorageProvider, (javax.inject.Provider) realNetworkAndSystemHealthMonitorProvider, provideQueuebertServiceProvider, provideMerchantLocationProvider, createQueuebertRequestFactoryProvider, CoroutineContextModule_ProvideIoContextFactory.create(), applicationIdProvider, provideDateTimeFormatProvider, mobilePaymentsSdkAnalyticsProvider));
      this.realOfflinePaymentQueueProvider = DoubleCheck.provider(RealOfflinePaymentQueue_Factory.create(mobilePaymentsSdkAnalyticsProvider, uiThreadHandlerProvider, provideResourcesProvider, provideMerchantLocationProvider, realUploadCoordinatorProvider));
      this.additionalFeatureFlagsRefreshesProvider = DoubleCheck.provider(AdditionalFeatureFlagsRefreshes_Factory.create());
      // The payment manager pulls in the cardreader payments, the offline queue and the
      // store-and-forward settings, so all of them must be assigned above this line. The Unique
      // binding and the outage mode monitor are passed as bare factories and are created per
      // consumer.
      this.realPaymentManagerProvider = DoubleCheck.provider(RealPaymentManager_Factory.create(uiThreadHandlerProvider, applicationIdProvider, applicationProvider, provideCardreaderPaymentsProvider, provideCardReadersProvider, (javax.inject.Provider) androidGeoLocationMonitorProvider, (javax.inject.Provider) realClockSkewDetectorProvider, mobilePaymentsSdkAnalyticsProvider, (javax.inject.Provider) mobilePaymentsSdkAuthenticationHolderProvider, (javax.inject.Provider) realConnectivityMonitorProvider, provideResourcesProvider, DefaultUnique_Unique_AppScope_BindingModule_4f5b3ea5_ProvideUniqueFactory.create(), provideLocaleProvider, provideBooleanFeaturesProvider, provideAppDelegateLocatorProvider, provideCardreaderStoreAndForwardSettingsProvider, MobilePaymentsSdkAuthorizationModule_ProvideOutageModeMonitorFactory.create(), provideMerchantFeatureFlagProvider, provideEcrEnabledProvider, (javax.inject.Provider) realOfflinePaymentQueueProvider, additionalFeatureFlagsRefreshesProvider));
      this.provideMobilePaymentsSdkEnvironmentProvider = DoubleCheck.provider(MobilePaymentsSdkEnvironmentModule_ProvideMobilePaymentsSdkEnvironmentFactory.create(applicationIdProvider));
      this.realSettingsManagerProvider = DoubleCheck.provider(RealSettingsManager_Factory.create(applicationProvider, provideAppDelegateLocatorProvider, provideResourcesProvider, MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), provideMobilePaymentsSdkEnvironmentProvider, (javax.inject.Provider) realOfflineFeaturesProvider, (javax.inject.Provider) mobilePaymentsSdkAuthenticationHolderProvider));
      this.provideReleaseDialogContentViewInitializerProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideReleaseDialogContentViewInitializerFactory.create());
      this.noopFullScreenManagerProvider = DoubleCheck.provider(NoopFullScreenManager_Factory.create());
      this.provideReadPiiForAccessibilitySettingProvider = MobilePaymentsSdkComposeModule_ProvideReadPiiForAccessibilitySettingFactory.create(provideDeviceSettingsPreferencesProvider);
      this.realCrmPiiAccessibilitySettingsProvider = RealCrmPiiAccessibilitySettings_Factory.create(provideReadPiiForAccessibilitySettingProvider, provideBooleanFeaturesProvider);
      this.realAccessibilityScrubberSetupProvider = RealAccessibilityScrubberSetup_Factory.create(realCrmPiiAccessibilitySettingsProvider);
      // PosDialogHelpers is unscoped, as are the accessibility settings chain above it. The scoped
      // view environment builder on the next line fixes one instance of each for its lifetime.
      this.posDialogHelpersProvider = PosDialogHelpers_Factory.create(provideReleaseDialogContentViewInitializerProvider, (javax.inject.Provider) noopFullScreenManagerProvider, (javax.inject.Provider) realAccessibilityScrubberSetupProvider);
      this.realSdkViewEnvironmentBuilderProvider = DoubleCheck.provider(RealSdkViewEnvironmentBuilder_Factory.create((javax.inject.Provider) realDeviceProvider, posDialogHelpersProvider));
      this.realSettingsWorkflowProvider = DoubleCheck.provider(RealSettingsWorkflow_Factory.create(MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory.create(), (javax.inject.Provider) mobilePaymentsSdkAuthenticationHolderProvider, (javax.inject.Provider) realReaderManagerProvider, provideCardReadersProvider, provideMobilePaymentsSdkEnvironmentProvider, mobilePaymentsSdkAnalyticsProvider));
      this.settingsActivityControllerProvider = DoubleCheck.provider(SettingsActivityController_Factory.create());
      this.slowRenderLoggingInterceptorProvider = SlowRenderLoggingInterceptor_Factory.create(ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9_ProvideStrictModeWarningsFactory.create(), (javax.inject.Provider) ReleaseSnapshotStrictModeCrash_Factory.create());
      this.realWorkflowCoreFlagProvider = DoubleCheck.provider(RealWorkflowCoreFlagProvider_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider));
      this.noopTracerFactoryProvider = DoubleCheck.provider(NoopTracerFactory_Factory.create());
      // Not scoped. The scoped settings workflow runner on the next line captures one set of
      // interceptors.
      this.workflowInterceptorsProvider = WorkflowInterceptors_Factory.create(slowRenderLoggingInterceptorProvider, ParcelableTesterWorkflowInterceptor_Factory.create(), (javax.inject.Provider) realWorkflowCoreFlagProvider, (javax.inject.Provider) noopTracerFactoryProvider);
      this.realSettingsWorkflowRunnerProvider = DoubleCheck.provider(RealSettingsWorkflowRunner_Factory.create((javax.inject.Provider) realSettingsWorkflowProvider, CoroutineContextModule_ProvideMainContextFactory.create(), settingsActivityControllerProvider, workflowInterceptorsProvider));
      this.crashUserIdentifierRelayProvider = DoubleCheck.provider(CrashUserIdentifierRelay_Factory.create());
      this.es2FeatureFlagsAnalyticsProvider = Es2FeatureFlagsAnalytics_Factory.create((javax.inject.Provider) eventStreamAnalyticsProvider);
      this.featureFlagAnalyticsEventsProcessorProvider = DoubleCheck.provider(FeatureFlagAnalyticsEventsProcessor_Factory.create(es2FeatureFlagsAnalyticsProvider, featureFlagAnalyticsEventsRelayProvider, CoroutineContextModule_ProvideSerialComputationContextFactory.create(), NoopFeatureFlagReads_FeatureFlagReads_AppScope_BindingModule_657fdd14_ProvideFeatureFlagReadsFactory.create()));
      this.featureFlagsInitialFlagsLoaderProvider = DoubleCheck.provider(FeatureFlagsInitialFlagsLoader_Factory.create((javax.inject.Provider) realFeatureFlagsOrchestratorProvider, provideDeviceIdProvider));
      // The two builder numbers are the counts of individual and collection providers that follow.
      // Here that is one orchestrator and no collections, so keep the numbers matching the add
      // calls. The SetFactory is not DoubleCheck'd, so the set is rebuilt on every get(). Being a
      // Set, it keeps only one copy of any duplicate element.
      this.setOfFeatureFlagsEarlyBootstrapInAppScopeProvider = (Provider) SetFactory.builder(1, 0).addProvider(realFeatureFlagsOrchestratorProvider).build();
      // The bootstrapper reads the processor, the loader and the set, so all three must be built
      // before it. The orchestrator reaches it twice: once through the loader and once as the
      // set's only element.
      this.featureFlagsEarlyBootstrapperProvider = DoubleCheck.provider(FeatureFlagsEarlyBootstrapper_Factory.create(featureFlagAnalyticsEventsProcessorProvider, featureFlagsInitialFlagsLoaderProvider, setOfFeatureFlagsEarlyBootstrapInAppScopeProvider));
      // This reads provideAndroidMainThreadProvider, which must already be assigned.
      this.sendAppStartToAnalyticsProvider = DoubleCheck.provider(SendAppStartToAnalytics_Factory.create(PerfModule_Companion_ProvideAppStartFactory.create(), (javax.inject.Provider) eventStreamAnalyticsProvider, provideAndroidMainThreadProvider));
      this.realBluetoothEventsStreamProvider = DoubleCheck.provider(RealBluetoothEventsStream_Factory.create(applicationProvider));
      this.nfcReaderModeAnalyticsProvider = NfcReaderModeAnalytics_Factory.create((javax.inject.Provider) eventStreamAnalyticsProvider);
      // The NFC enabler and the USB enabler on the next line both take the same foreground
      // activity listener provider.
      this.nfcReaderModeEnablerProvider = DoubleCheck.provider(NfcReaderModeEnabler_Factory.create((javax.inject.Provider) realNfcAdapterShimProvider, provideForegroundActivityListenerProvider, realNfcTagDetectorProvider, nfcReaderModeAnalyticsProvider, CoroutineContextModule_ProvideIoContextFactory.create()));
      this.usbAttachedActivityEnablerProvider = DoubleCheck.provider(UsbAttachedActivityEnabler_Factory.create(applicationProvider, provideForegroundActivityListenerProvider));
      this.realWorkManagerProvider = DoubleCheck.provider(RealWorkManagerProvider_Factory.create(applicationProvider));
      this.noopAppEngineSelectionProvider = DoubleCheck.provider(NoopAppEngineSelection_Factory.create());
      // A single NoopAppEngineSelection is shared by this work tag provider and by the engine
      // switch count logger at 373.
      this.realScopedWorkTagProvider = DoubleCheck.provider(RealScopedWorkTagProvider_Factory.create(noopAppEngineSelectionProvider));
      // The background work manager, the work manager provider and the tag provider are all
      // scoped, giving one of each per component.
      this.realBackgroundWorkManagerProvider = DoubleCheck.provider(RealBackgroundWorkManager_Factory.create((javax.inject.Provider) realWorkManagerProvider, realScopedWorkTagProvider));
      this.provideDelegatingBackgroundWorkerFactoryProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory.create());
      // There are no individual providers and one collection provider. The worker factory set
      // holds exactly what that single collection contribution returns, with duplicate elements
      // collapsed.
      this.setOfWorkerFactoryProvider = (Provider) SetFactory.builder(0, 1).addCollectionProvider(AppScopeBackgroundWorkModule_ProvideEmptyStarterSetFactory.create()).build();
      this.workerFactoryPopulatorProvider = DoubleCheck.provider(WorkerFactoryPopulator_Factory.create((javax.inject.Provider) provideDelegatingBackgroundWorkerFactoryProvider, setOfWorkerFactoryProvider));
      this.realUseScreenHintMapProvider = DoubleCheck.provider(RealUseScreenHintMapProvider_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider));
      this.provideTinysweeperProvider = DoubleCheck.provider(RealTinysweeperModule_ProvideTinysweeperFactory.create(applicationProvider, provideServerProvider));
      this.tinysweeperFlagsProvider = TinysweeperFlags_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider);
      this.realTinysweeperScopeProvider = DoubleCheck.provider(RealTinysweeperScope_Factory.create(provideTinysweeperProvider, tinysweeperFlagsProvider));
      this.activityTouchEventsInterceptorProvider = DoubleCheck.provider(ActivityTouchEventsInterceptor_Factory.create(applicationProvider));
      this.lastScreenLoggerProvider = DoubleCheck.provider(LastScreenLogger_Factory.create());
      this.engineSwitchCountLoggerProvider = DoubleCheck.provider(EngineSwitchCountLogger_Factory.create((javax.inject.Provider) noopAppEngineSelectionProvider, isSuperPosBinaryOptionalOfBooleanProvider));
      this.frozenMainStackFramesLoggerProvider = DoubleCheck.provider(FrozenMainStackFramesLogger_Factory.create());
      this.sQDeviceIdProvider = SQDeviceIdProvider_Factory.create(provideDeviceIdProvider);
      // The runner is produced by calling the playIntegrityModule instance passed to this method.
      // That argument therefore has to be non-null by the time the runner is first requested.
      // sQDeviceIdProvider is unscoped, but this scoped runner captures a single device id
      // provider.
      this.playIntegrityRunnerProvider = DoubleCheck.provider(PlayIntegrityModule_PlayIntegrityRunnerFactory.create(playIntegrityModule, applicationProvider, sQDeviceIdProvider, provideServerProvider));
      // Wraps the CrashReporter passed to this method as it is, with no factory behind it, so
      // every get() returns that same object. InstanceFactory.create throws a NullPointerException
      // on a null argument right here, not later at first use. The field must be set before the
      // next line, where the warning logger reads it.
      this.crashReporterProvider = InstanceFactory.create(crashReporter);
      this.warningRemoteLoggerProvider = DoubleCheck.provider(WarningRemoteLogger_Factory.create(crashReporterProvider, provideBooleanFeaturesProvider));
      this.cameraAvailabilityProvider = DoubleCheck.provider(CameraAvailabilityProvider_Factory.create());
      // The callback is built over the scoped availability provider on the line above, so it uses
      // the same instance as every other consumer.
      this.cameraAvailabilityCallbackProvider = DoubleCheck.provider(CameraAvailabilityCallback_Factory.create(cameraAvailabilityProvider));
      this.featuresCrashLoggerProvider = DoubleCheck.provider(FeaturesCrashLogger_Factory.create(mobilePaymentsSdkAuthenticationHolderProvider));
      this.mobilePaymentsSdkAdditionalCrashLoggerProvider = DoubleCheck.provider(MobilePaymentsSdkAdditionalCrashLogger_Factory.create((javax.inject.Provider) realAuthorizationManagerProvider, provideForegroundActivityListenerProvider, applicationIdProvider, LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory.create()));
      this.mobilePaymentsSdkRootLoginStatusProvider = DoubleCheck.provider(MobilePaymentsSdkRootLoginStatusProvider_Factory.create((javax.inject.Provider) mobilePaymentsSdkAuthenticationHolderProvider));
      // This reads the touch events interceptor from 371 and the root login status provider from
      // 383, so both must be assigned first.
      this.crashReportingLoggerProvider = DoubleCheck.provider(CrashReportingLogger_Factory.create(provideResourcesProvider, LogModule_Companion_ProvideMortarScopeHierarchyFactory.create(), LoggingModule_Companion_ProvideViewHierarchyFactory.create(), (javax.inject.Provider) realDeviceProvider, applicationProvider, provideInstallationIdProvider, provideUserAgentProvider, LoggingModule_Companion_ProvideStartUptimeFactory.create(), provideDeviceIdProvider, (javax.inject.Provider) NoOpPlayServicesVersions_Factory.create(), LoggingModule_Companion_ProvideCrashReportingCountryCodeProviderFactory.create(), activityTouchEventsInterceptorProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create(), (javax.inject.Provider) mobilePaymentsSdkAppIdentifiersProvider, (javax.inject.Provider) mobilePaymentsSdkRootLoginStatusProvider));
      // SetFactory.empty() yields an empty set on every get(), so this logger receives no set
      // contributions.
      this.featuresMetadataCrashLoggerProvider = DoubleCheck.provider(FeaturesMetadataCrashLogger_Factory.create(SetFactory.empty()));
    }
  }
}
