package com.squareup.sdk.mobilepayments;

import android.app.Application;

import androidx.work.WorkerFactory;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819_ProvideAndroidVersionProviderFactory;
import com.squareup.backgroundworker.RealBackgroundWorkManager;
import com.squareup.backgroundworker.RealWorkManagerProvider;
import com.squareup.backgroundworker.WorkerFactoryPopulator;
import com.squareup.btscan.BluetoothStatusReceiver;
import com.squareup.btscan.BluetoothStreamLogger;
import com.squareup.btscan.RealBluetoothEventsStream;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.cardreader.SecureSessionRevocationState;
import com.squareup.cardreaders.NfcReaderModeEnabler;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.cardreaders.RealUsbCardreaderConnectionListener;
import com.squareup.cardreaders.SecureSessionKeystoreFactory;
import com.squareup.cardreaders.SecureSessionReadinessWorkflow_Factory;
import com.squareup.cardreaders.SecureSessionRetryRequests;
import com.squareup.cardreaders.SecureSessionRevocationWorkflow_Factory;
import com.squareup.cardreaders.SecureSessionWorkflowFactory;
import com.squareup.cardreaders.StateLoggerFactory;
import com.squareup.cardreaders.TagCommunicationTeardownRunner;
import com.squareup.cardreaders.TagCommunication_Factory;
import com.squareup.cardreaders.TcpBackendWorkflowFactory;
import com.squareup.cdx.payment.V2InPaymentState;
import com.squareup.cdx.tmn.TmnAudioPlayer;
import com.squareup.certificatepinning.ReleaseCertificatePinner;
import com.squareup.certificatepinning.SquareTruststoreFactory;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.container.SlowRenderLoggingInterceptor;
import com.squareup.container.WorkflowInterceptors;
import com.squareup.core.location.providers.LocationUpdateManager;
import com.squareup.crash.CrashReporter;
import com.squareup.crash.CrashUserIdentifierRelay;
import com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker;
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag;
import com.squareup.drmid.WidevineDrmId;
import com.squareup.featureflags.FeatureFlag;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule;
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope;
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapper;
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence;
import com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider;
import com.squareup.http.AuthInterceptor;
import com.squareup.http.SharedConnectionFlagsProvider;
import com.squareup.http.connections.SharedConnectionPoolProvider;
import com.squareup.http.interceptor.RegisterHttpInterceptor;
import com.squareup.http.useragent.UserAgentProvider;
import com.squareup.location.ValidatedLocationCacheProvider;
import com.squareup.log.AppStartCrashLogger;
import com.squareup.log.EngineSwitchCountLogger;
import com.squareup.log.FrozenMainStackFramesLogger;
import com.squareup.log.LastScreenLogger;
import com.squareup.log.LogModule_Companion_CrashUserIdentifierRelayFactory;
import com.squareup.log.touch.ActivityTouchEventsInterceptor;
import com.squareup.logging.WarningRemoteLogger;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.nfcutils.NfcStateReceiver;
import com.squareup.perf.PerfModule_Companion_ProvideAppStartFactory;
import com.squareup.perf.SendAppStartToAnalytics;
import com.squareup.playintegrity.PlayIntegrityModule;
import com.squareup.playintegrity.SQDeviceIdProvider;
import com.squareup.posencryption.HieroglyphKeyEncryptorModule;
import com.squareup.posencryption.HieroglyphKeyProviderModule;
import com.squareup.screenhintmap.RealUseScreenHintMapProvider;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector;
import com.squareup.sdk.mobilepayments.payment.manager.RealOfflinePaymentQueue;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager;
import com.squareup.sdk.mobilepayments.settings.SettingsActivityController;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker;
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;
import com.squareup.services.payment.SimplePaymentService;
import com.squareup.services.refund.SimpleRefundService;
import com.squareup.time.TimeInfoChangedMonitor;
import com.squareup.tinysweeper.RealTinysweeperScope;
import com.squareup.tinysweeper.TinysweeperFlags;
import com.squareup.unifiedeventing.UnifiedEventingBatchUploader;
import com.squareup.unifiedeventing.UnifiedEventingLogFilterPolicy;
import com.squareup.usb.UsbAttachedActivityEnabler;
import com.squareup.util.ForegroundActivityProvider;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.wavpool.swipe.SwipeBus;
import com.squareup.workflow.flags.RealWorkflowCoreFlagProvider;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.util.Set;

import mortar.Scoped;

import okhttp3.Interceptor;

/**
 * Dagger wiring of the mobile payments SDK's dependency graph.
 */
public final class DaggerMobilePaymentsSdkComponent {
  /**
   * Root implementation of MobilePaymentsSdkComponent. It owns one field per binding, wires them
   * all in its constructor, and exposes private helpers that assemble sets and objects on demand.
   */
  private static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    /**
     * Refers to this same instance under a fixed name, so generated code can reach the root
     * component through this field.
     */
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl = this;

    /**
     * Provider fields that are not final stay null until the initializer calls in the constructor
     * assign them. Helper methods may only be called after construction finishes.
     */
    private Provider<String> sessionIdProvider;

    private Provider<String> registerVersionNameProvider;

    private Provider<SwipeBus> swipeBusProvider;

    /**
     * Raw Provider with no type argument, so any caller of get() has to cast the result.
     */
    private Provider speleoIdGeneratorProvider;

    private Provider<UserAgentProvider> userAgentProvider;

    private Provider<ForegroundActivityProvider> provideForegroundActivityListenerProvider;

    private Provider<RealWorkflowCoreFlagProvider> realWorkflowCoreFlagProvider;

    private Provider<CrashUserIdentifierRelay> crashUserIdentifierRelayProvider;

    private Provider<RealBluetoothEventsStream> realBluetoothEventsStreamProvider;

    private Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider;

    private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

    private Provider<RealBluetoothUtils> realBluetoothUtilsProvider;

    private Provider<RealUsbCardreaderConnectionListener> realUsbCardreaderConnectionListenerProvider;

    private Provider<SecureSessionRevocationState> secureSessionRevocationStateProvider;

    private Provider<RealKeyProvisionCompatibilityChecker> realKeyProvisionCompatibilityCheckerProvider;

    private Provider<SendAppStartToAnalytics> sendAppStartToAnalyticsProvider;

    private Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;

    private Provider<StateLoggerFactory> stateLoggerFactoryProvider;

    private Provider<RealCardreaderStore> realCardreaderStoreProvider;

    /**
     * The final fields are taken straight from the constructor arguments and never reassigned, so
     * every helper sees the same instances.
     */
    private final AppServiceProvider appServiceProvider;

    private final CrashReporter crashReporter;

    private final Application application;

    private final String applicationId;

    /**
     * Held as its generated factory type rather than as a Provider, so code in this class can
     * reach the factory's own methods directly.
     */
    private TagCommunication_Factory tagCommunicationProvider;

    private Provider<TagCommunicationTeardownRunner> tagCommunicationTeardownRunnerProvider;

    private Provider<RealWorkManagerProvider> realWorkManagerProvider;

    private Provider<Set<Interceptor>> setOfInterceptorProvider;

    private Provider<UnifiedEventingLogFilterPolicy> unifiedEventingLogFilterPolicyProvider;

    private Provider<RealAuthorizationManager> realAuthorizationManagerProvider;

    private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

    private Provider<TmnAudioPlayer> tmnAudioPlayerProvider;

    private Provider<RealOfflineStorage> realOfflineStorageProvider;

    private Provider<RealSettingsManager> realSettingsManagerProvider;

    private Provider<SqlFeatureFlagsPersistence> sqlFeatureFlagsPersistenceProvider;

    private Provider<Set<LocationUpdateManager>> setOfLocationUpdateManagerProvider;

    private Provider<RealPaymentManager> realPaymentManagerProvider;

    private Provider<SharedConnectionFlagsProvider> sharedConnectionFlagsProvider;

    private Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider;

    private Provider<SecureSessionRetryRequests> secureSessionRetryRequestsProvider;

    private Provider<ReleaseCertificatePinner> releaseCertificatePinnerProvider;

    private Provider<Set<AuthInterceptor>> setOfAuthInterceptorProvider;

    private Provider<WidevineDrmId> widevineDrmIdProvider;

    private Provider<TinysweeperFlags> tinysweeperFlagsProvider;

    private Provider<RealTinysweeperScope> realTinysweeperScopeProvider;

    private Provider<TimeInfoChangedMonitor> timeInfoChangedMonitorProvider;

    private Provider<Set<FeatureFlag>> setOfFeatureFlagProvider;

    private Provider<Set<FeatureFlagsEarlyBootstrapInAppScope>> setOfFeatureFlagsEarlyBootstrapInAppScopeProvider;

    private Provider<FeatureFlagsEarlyBootstrapper> featureFlagsEarlyBootstrapperProvider;

    private Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;

    private Provider<SharedPrefsBackedPreBootstrapFlagValueProvider> sharedPrefsBackedPreBootstrapFlagValueProvider;

    private Provider<UseCachedCompatibilityReportFeatureFlag> useCachedCompatibilityReportFeatureFlagProvider;

    private Provider<SlowRenderLoggingInterceptor> slowRenderLoggingInterceptorProvider;

    private Provider<WorkflowInterceptors> workflowInterceptorsProvider;

    private Provider<LastScreenLogger> lastScreenLoggerProvider;

    private Provider<NfcReaderModeEnabler> nfcReaderModeEnablerProvider;

    private Provider<RealDevice> realDeviceProvider;

    private Provider<SQDeviceIdProvider> sQDeviceIdProvider;

    private Provider<WarningRemoteLogger> warningRemoteLoggerProvider;

    private Provider<EngineSwitchCountLogger> engineSwitchCountLoggerProvider;

    private Provider<FrozenMainStackFramesLogger> frozenMainStackFramesLoggerProvider;

    private Provider<UnifiedEventingBatchUploader> unifiedEventingBatchUploaderProvider;

    private Provider<SecureSessionKeystoreFactory> secureSessionKeystoreFactoryProvider;

    private Provider<SquareTruststoreFactory> squareTruststoreFactoryProvider;

    private Provider<RegisterHttpInterceptor> registerHttpInterceptorProvider;

    private Provider<SharedConnectionPoolProvider> sharedConnectionPoolProvider;

    private Provider<Set<WorkerFactory>> setOfWorkerFactoryProvider;

    private Provider<WorkerFactoryPopulator> workerFactoryPopulatorProvider;

    private Provider<RealClockSkewDetector> realClockSkewDetectorProvider;

    private Provider<TcpBackendWorkflowFactory> tcpBackendWorkflowFactoryProvider;

    private Provider<SecureSessionWorkflowFactory> secureSessionWorkflowFactoryProvider;

    private Provider<RealBackgroundWorkManager> realBackgroundWorkManagerProvider;

    private Provider telephonyProvider;

    /**
     * Stored as its generated factory type, like tagCommunicationProvider. Reads go through the
     * factory, not through Provider.get().
     */
    private SecureSessionReadinessWorkflow_Factory secureSessionReadinessWorkflowProvider;

    private Provider<ValidatedLocationCacheProvider> validatedLocationCacheProvider;

    private Provider<SettingsActivityController> settingsActivityControllerProvider;

    private Provider<MessagePoster> uiThreadHandlerProvider;

    private Provider<V2InPaymentState> v2InPaymentStateProvider;

    private SecureSessionRevocationWorkflow_Factory secureSessionRevocationWorkflowProvider;

    private Provider<RealOfflinePaymentQueue> realOfflinePaymentQueueProvider;

    private Provider<RealUploadCoordinator> realUploadCoordinatorProvider;

    private Provider<NfcStateReceiver> nfcStateReceiverProvider;

    private Provider<UsbAttachedActivityEnabler> usbAttachedActivityEnablerProvider;

    private Provider<RealUseScreenHintMapProvider> realUseScreenHintMapProvider;

    private Provider<SimplePaymentService> simplePaymentServiceProvider;

    private Provider<SimpleRefundService> simpleRefundServiceProvider;

    /**
     * Initialization is split across five methods that run in a fixed order. Any provider field an
     * initializer reads must already have been assigned by an earlier one. Otherwise it is still
     * null at that point. Keep this order when moving assignments between them.
     */
    private MobilePaymentsSdkComponentImpl(HieroglyphKeyEncryptorModule hieroglyphKeyEncryptorModuleParam, HieroglyphKeyProviderModule hieroglyphKeyProviderModuleParam, FeatureFlagsTimeModule featureFlagsTimeModuleParam, PlayIntegrityModule playIntegrityModuleParam, Application applicationParam, String applicationIdParam, CrashReporter crashReporterParam, AppServiceProvider appServiceProviderParam) {
      // The four plain collaborators are stored before any initializer runs, so the initializers
      // and helper methods can read these fields.
      this.appServiceProvider = appServiceProviderParam;
      this.crashReporter = crashReporterParam;
      this.application = applicationParam;
      this.applicationId = applicationIdParam;
      initialize(hieroglyphKeyEncryptorModuleParam, hieroglyphKeyProviderModuleParam, featureFlagsTimeModuleParam, playIntegrityModuleParam, applicationParam, applicationIdParam, crashReporterParam, appServiceProviderParam);
      initialize2(hieroglyphKeyEncryptorModuleParam, hieroglyphKeyProviderModuleParam, featureFlagsTimeModuleParam, playIntegrityModuleParam, applicationParam, applicationIdParam, crashReporterParam, appServiceProviderParam);
      initialize3(hieroglyphKeyEncryptorModuleParam, hieroglyphKeyProviderModuleParam, featureFlagsTimeModuleParam, playIntegrityModuleParam, applicationParam, applicationIdParam, crashReporterParam, appServiceProviderParam);
      initialize4(hieroglyphKeyEncryptorModuleParam, hieroglyphKeyProviderModuleParam, featureFlagsTimeModuleParam, playIntegrityModuleParam, applicationParam, applicationIdParam, crashReporterParam, appServiceProviderParam);
      initialize5(hieroglyphKeyEncryptorModuleParam, hieroglyphKeyProviderModuleParam, featureFlagsTimeModuleParam, playIntegrityModuleParam, applicationParam, applicationIdParam, crashReporterParam, appServiceProviderParam);
    }

    /**
     * Builds a new set on every call, holding the authorization, payment and settings managers.
     * The 3 matches the number of adds. Because this is a set, if two of these providers hand back
     * the same object, it appears once.
     */
    private Set<Scoped> scopedManagerSetOfScoped() {
      return SetBuilder.<Scoped>newSetBuilder(3).add(realAuthorizationManagerProvider.get()).add(realPaymentManagerProvider.get()).add(realSettingsManagerProvider.get()).build();
    }

    /**
     * Adapts the foreground activity listener to Scoped through the core module. This lets it join
     * the scoped set alongside the other entries.
     */
    private Scoped bindForegroundActivityListenerScoped() {
      return MobilePaymentsSdkCoreModule_Companion_BindForegroundActivityListenerScopedFactory.bindForegroundActivityListenerScoped(provideForegroundActivityListenerProvider.get());
    }

    /**
     * Pairs the identifier relay with the crash reporter passed into the constructor. The result
     * is a single Scoped entry, so the crash reporter itself is not added to the set.
     */
    private Scoped crashUserIdentifierRelay() {
      return LogModule_Companion_CrashUserIdentifierRelayFactory.crashUserIdentifierRelay(crashUserIdentifierRelayProvider.get(), crashReporter);
    }

    /**
     * Builds a new logger on every call instead of caching one. The Bluetooth status receiver
     * passed here is the same provider that forScopeSetOfScoped also adds on its own, so both uses
     * draw from one source.
     */
    private BluetoothStreamLogger bluetoothStreamLogger() {
      return new BluetoothStreamLogger(bluetoothStatusReceiverProvider.get(), eventStreamAnalyticsProvider.get(), realBluetoothUtilsProvider.get());
    }

    /**
     * The 33 is only a sizing hint for the builder: 32 single contributions are added here, plus
     * whatever the addAll collection holds. If they don't match, only the initial sizing changes,
     * never the contents. Dagger's SetBuilder rejects null contributions and builds a hash set. So
     * the add order below is not kept, and nothing should read it as a start or teardown order.
     */
    private Set<Scoped> forScopeSetOfScoped() {
      return SetBuilder.<Scoped>newSetBuilder(33).add(bindForegroundActivityListenerScoped()).add(crashUserIdentifierRelay()).addAll(MobilePaymentsSdkEnvironmentModule_ProvideEmptyAppScopedSetFactory.provideEmptyAppScopedSet()).add(realUsbCardreaderConnectionListenerProvider.get()).add(realKeyProvisionCompatibilityCheckerProvider.get()).add(realFeatureFlagsClientProvider.get()).add(featureFlagsEarlyBootstrapperProvider.get()).add(sharedPrefsBackedPreBootstrapFlagValueProvider.get()).add(realConnectivityMonitorProvider.get()).add(sendAppStartToAnalyticsProvider.get()).add(realDeviceProvider.get()).add(realClockSkewDetectorProvider.get()).add(realOfflinePaymentQueueProvider.get()).add(realNetworkAndSystemHealthMonitorProvider.get()).add(realOfflineStorageProvider.get()).add(realUploadCoordinatorProvider.get()).add(nfcStateReceiverProvider.get()).add(realBluetoothEventsStreamProvider.get()).add(bluetoothStatusReceiverProvider.get()).add(bluetoothStreamLogger()).add(nfcReaderModeEnablerProvider.get()).add(realCardreaderStoreProvider.get()).add(tagCommunicationTeardownRunnerProvider.get()).add(usbAttachedActivityEnablerProvider.get()).add(realBackgroundWorkManagerProvider.get()).add(workerFactoryPopulatorProvider.get()).add(realUseScreenHintMapProvider.get()).add(realTinysweeperScopeProvider.get()).add(timeInfoChangedMonitorProvider.get()).add(activityTouchEventsInterceptorProvider.get()).add(lastScreenLoggerProvider.get()).add(engineSwitchCountLoggerProvider.get()).add(frozenMainStackFramesLoggerProvider.get()).build();
    }

    /**
     * Builds a new permission checker on every call. It combines the application with the Android
     * version provider from its binding module, and nothing is cached between calls.
     */
    private AndroidPermissionChecker androidPermissionChecker() {
      return new AndroidPermissionChecker(application, RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819_ProvideAndroidVersionProviderFactory.provideAndroidVersionProvider());
    }

    /**
     * Passes the factory returned by create() rather than a resolved value. The logger obtains the
     * app start value when it asks the factory, not when it is constructed.
     */
    private AppStartCrashLogger appStartCrashLogger() {
      return new AppStartCrashLogger(PerfModule_Companion_ProvideAppStartFactory.create());
    }
  }
}
