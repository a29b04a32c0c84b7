package com.squareup.sdk.mobilepayments;

import android.app.Application;
import com.squareup.analytics.AggregatedAnalyticsEnvironment;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.analytics.HoldLogEventsStatus;
import com.squareup.brandaudio.BrandAudioSettingsController;
import com.squareup.btscan.BluetoothStatusReceiver;
import com.squareup.btscan.BtPermissionHolder;
import com.squareup.cardreader.FeatureHolderFactory;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.cardreaders.AudioBackendWorkflowFactory;
import com.squareup.cardreaders.BleCardreaderSearcher;
import com.squareup.cardreaders.CardreaderWorkflow;
import com.squareup.cardreaders.CardreaderWorkflow_Factory;
import com.squareup.cardreaders.CoreDumpWorkflowFactory;
import com.squareup.cardreaders.EcrAudioPlayer;
import com.squareup.cardreaders.EcrBackendWorkflowFactory;
import com.squareup.cardreaders.EcrNfcCommWorkflowFactory;
import com.squareup.cardreaders.EcrNfcCommWorkflow_Factory;
import com.squareup.cardreaders.FirmwareUpdateProgressStore;
import com.squareup.cardreaders.LcrFactory;
import com.squareup.cardreaders.NfcReaderModeAnalytics;
import com.squareup.cardreaders.NfcReaderModeEnabler;
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflow;
import com.squareup.cardreaders.SecureSessionReadinessWorkflow;
import com.squareup.cardreaders.SecureSessionRevocationWorkflow;
import com.squareup.cardreaders.TagCommunication;
import com.squareup.cdx.interactions.InteractionWorkflow;
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflowFactory;
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflowFactory;
import com.squareup.cdx.record.CardreaderRecordWorkflowFactory;
import com.squareup.cdx.tmn.CardreaderTmnPaymentWorkflowFactory;
import com.squareup.core.location.LatestLocationStore;
import com.squareup.core.location.comparer.LocationComparer;
import com.squareup.core.location.providers.GpsLocationUpdateManager;
import com.squareup.core.location.providers.NetworkLocationUpdateManager;
import com.squareup.crash.CrashReporter;
import com.squareup.crash.CrashUserIdentifierRelay;
import com.squareup.cryptoattestation.compatibilitycheck.BlockedDevicesProvider;
import com.squareup.devicename.AndroidDeviceNameProvider;
import com.squareup.devicename.AppLocalDeviceNameSettings;
import com.squareup.drmid.DrmIdPreference;
import com.squareup.drmid.MediaDrmHelper;
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes;
import com.squareup.featureflags.FeatureFlagsInMemoryStorage;
import com.squareup.featureflags.analytics.Es2FeatureFlagsAnalytics;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor;
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsRelay;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule;
import com.squareup.featureflags.attributes.AllAdditionalDeviceAttributes;
import com.squareup.featureflags.attributes.CoreDeviceFeatureFlagsAttributes;
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapper;
import com.squareup.featureflags.bootstrap.FeatureFlagsInitialFlagsLoader;
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence;
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser;
import com.squareup.featureflags.network.FeatureFlagsServiceMapper;
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader;
import com.squareup.http.interceptor.AuthHttpInterceptor;
import com.squareup.http.interceptor.MacAddressProvider;
import com.squareup.http.useragent.EnvironmentDiscovery;
import com.squareup.identifiers.readersdk2.MobilePaymentsSdkAppIdentifiers;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.log.CrashReportingLogger;
import com.squareup.log.EngineSwitchCountLogger;
import com.squareup.log.FeaturesMetadataCrashLogger;
import com.squareup.log.FrozenMainStackFramesLogger;
import com.squareup.log.LastScreenLogger;
import com.squareup.log.touch.ActivityTouchEventsInterceptor;
import com.squareup.logging.BtScanAnalytics;
import com.squareup.logobserver.LogRelay;
import com.squareup.money.MoneyFormatter;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperHelper;
import com.squareup.ms.MsFactory;
import com.squareup.persistent.DefaultPersistentFactory;
import com.squareup.playintegrity.PlayIntegrityModule;
import com.squareup.posencryption.HieroglyphKeyEncryptor;
import com.squareup.posencryption.HieroglyphKeyEncryptorModule;
import com.squareup.posencryption.HieroglyphKeyProviderModule;
import com.squareup.qrcodegenerator.MemoryQrCodeCache;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkGiftCardSettingsProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkRootLoginStatusProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkAdditionalCrashLogger;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger;
import com.squareup.sdk.mobilepayments.payment.engine.ApplicationStateObserver;
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor;
import com.squareup.sdk.mobilepayments.services.payment.FeatureFlagPaymentHealthStatusService;
import com.squareup.sdk.mobilepayments.services.queuebert.CreateQueuebertRequestFactory;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityCallback;
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider;
import com.squareup.server.analytics.Es1BatchUploader;
import com.squareup.server.analytics.Es2BatchUploader;
import com.squareup.services.payment.ConnectV2PaymentService;
import com.squareup.services.refund.ConnectV2RefundService;
import com.squareup.settings.InstallationIdGenerator;
import com.squareup.thread.FileThreadHolder;
import com.squareup.ui.ActivityPermissionsHandler;
import com.squareup.unifiedeventing.ConstructUnifiedEventing;
import com.squareup.unifiedeventing.HideUnifiedEventing;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Optional;

/**
 * Entry point to the dependency graph for the mobile payments SDK. The class only holds static
 * members and the nested factory and component, and callers obtain a component through factory().
 */
public final class DaggerMobilePaymentsSdkComponent {
  // Shared provider for every binding of an absent Optional.
  private static final Provider ABSENT_JDK_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.empty());

  /**
   * Private so the class is never instantiated; everything is reached through factory().
   */
  private DaggerMobilePaymentsSdkComponent() {
  }

  /**
   * Returns a new Factory on every call. The factory holds no state, so sharing one instance or
   * asking for another behaves the same.
   */
  public static MobilePaymentsSdkComponent.Factory factory() {
    return new Factory();
  }

/**
 * Hands out the one shared empty-Optional provider for any T. The cast is unchecked, but an empty
 * Optional holds no value, so no caller can receive an object of the wrong type through it.
 */
private static <T> Provider<Optional<T>> absentJdkOptionalProvider() {
    return ABSENT_JDK_OPTIONAL_PROVIDER;
  }

  /**
   * Each create() call returns a new component with its own modules and providers, so two calls
   * give two separate graphs that share no instances.
   */
  private static final class Factory implements MobilePaymentsSdkComponent.Factory {
    @Override
    public MobilePaymentsSdkComponent create(Application application, String applicationId,
        CrashReporter crashReporter, AppServiceProvider appServiceProvider) {
      // All four arguments are checked before anything is built. A null fails here with a
      // NullPointerException, naming the first null argument in parameter order, rather than
      // failing later when a provider first uses it.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(applicationId);
      Preconditions.checkNotNull(crashReporter);
      Preconditions.checkNotNull(appServiceProvider);
      // The four modules are new instances per component, so no module state passes from one
      // component to another.
      return new MobilePaymentsSdkComponentImpl(new HieroglyphKeyEncryptorModule(), new HieroglyphKeyProviderModule(), new FeatureFlagsTimeModule(), new PlayIntegrityModule(), application, applicationId, crashReporter, appServiceProvider);    }
  }

  /**
   * Holds one provider per binding. The fields are not final and have no initializer, so each one
   * is null until it is assigned. A provider must be set before any provider that reads it is
   * asked for a value.
   */
  private static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
    private Provider<Application> applicationProvider;

    private Provider<String> applicationIdProvider;

    private Provider<MobilePaymentsSdkAppIdentifiers> mobilePaymentsSdkAppIdentifiersProvider;

    private Provider<AppLocalDeviceNameSettings> appLocalDeviceNameSettingsProvider;

    /**
     * The type already ends in "Provider", so this field is a Provider of an
     * AndroidDeviceNameProvider. Calling get() yields that object, not a device name.
     */
    private Provider<AndroidDeviceNameProvider> androidDeviceNameProvider;

    private Provider<InstallationIdGenerator> installationIdGeneratorProvider;

    private Provider<EnvironmentDiscovery> environmentDiscoveryProvider;

    private Provider<MediaDrmHelper> mediaDrmHelperProvider;

    private Provider<DrmIdPreference> drmIdPreferenceProvider;

    /**
     * A Provider of a MacAddressProvider. get() returns the provider object, not an address.
     */
    private Provider<MacAddressProvider> macAddressProvider;

    private Provider<AggregatedAnalyticsEnvironment> aggregatedAnalyticsEnvironmentProvider;

    private Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;

    private Provider<Es2BatchUploader> es2BatchUploaderProvider;

    private Provider<HoldLogEventsStatus> holdLogEventsStatusProvider;

    private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

    private Provider<Es1BatchUploader> es1BatchUploaderProvider;

    private Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;

    private Provider<CrashReportingLogger> crashReportingLoggerProvider;

    private Provider<CameraAvailabilityProvider> cameraAvailabilityProvider;

    private Provider<AndroidPermissionChecker> androidPermissionCheckerProvider;

    private Provider<AuthHttpInterceptor> authHttpInterceptorProvider;

    private Provider<MobilePaymentsSdkApiCallInterceptor> mobilePaymentsSdkApiCallInterceptorProvider;

    private Provider<CrashReporter> crashReporterProvider;

    private Provider<MoneyFormatter> moneyFormatterProvider;

    private Provider<MemoryQrCodeCache> memoryQrCodeCacheProvider;

    private Provider<ApplicationStateObserver> applicationStateObserverProvider;

    private Provider<MobilePaymentsSdkAdditionalCrashLogger> mobilePaymentsSdkAdditionalCrashLoggerProvider;

    private Provider<CreateQueuebertRequestFactory> createQueuebertRequestFactoryProvider;

    private Provider<BtScanAnalytics> btScanAnalyticsProvider;

    private Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider;

    private Provider<BtPermissionHolder> btPermissionHolderProvider;

    private Provider<BleCardreaderSearcher> bleCardreaderSearcherProvider;

    private Provider<CameraAvailabilityCallback> cameraAvailabilityCallbackProvider;

    private Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider;

    private Provider<LogRelay> logRelayProvider;

    private Provider<CoreDumpWorkflowFactory> coreDumpWorkflowFactoryProvider;

    private Provider<BrandAudioSettingsController> brandAudioSettingsControllerProvider;

    private Provider<CrashUserIdentifierRelay> crashUserIdentifierRelayProvider;

    private Provider<FirmwareUpdateProgressStore> firmwareUpdateProgressStoreProvider;

    /**
     * Typed as the LibraryLoader interface. The field name follows its binding, not its type.
     */
    private Provider<LibraryLoader> bindRelinkerLoaderProvider;

    private Provider<FeatureHolderFactory> featureHolderFactoryProvider;

    /**
     * Wrapped in Optional so the binding may be absent. An absent binding can be served by the
     * shared empty provider declared above.
     */
    private Provider<Optional<Boolean>> isSuperPosBinaryOptionalOfBooleanProvider;

    private Provider<EcrAudioPlayer> ecrAudioPlayerProvider;

    /**
     * Several bound types are all named Factory. This field and factoryProvider2 to
     * factoryProvider5 are told apart only by their number, which says nothing about the type, so
     * check the declared type before using one.
     */
    private Provider<TagCommunication.Factory> factoryProvider;

    private Provider<RealStoreAndForwardSecureSessionWorkflow.Factory> factoryProvider2;

    private Provider<SecureSessionReadinessWorkflow.Factory> factoryProvider3;

    private Provider<SecureSessionRevocationWorkflow.Factory> factoryProvider4;

    private Provider<LcrFactory> lcrFactoryProvider;

    /**
     * Typed as the concrete factory class rather than Provider. Any code that assigns or reads
     * this field depends on that exact type, so keep the two in step.
     */
    private CardreaderWorkflow_Factory cardreaderWorkflowProvider;

    private Provider<CardreaderWorkflow.Factory> factoryProvider5;

    private Provider<InteractionWorkflow> interactionWorkflowProvider;

    private Provider<CardreaderEmvPaymentWorkflowFactory> cardreaderEmvPaymentWorkflowFactoryProvider;

    private Provider<CardreaderRecordWorkflowFactory> cardreaderRecordWorkflowFactoryProvider;

    private Provider<CardreaderTmnPaymentWorkflowFactory> cardreaderTmnPaymentWorkflowFactoryProvider;

    private Provider<CardreaderAppleVasWorkflowFactory> cardreaderAppleVasWorkflowFactoryProvider;

    private Provider<AdditionalFeatureFlagsRefreshes> additionalFeatureFlagsRefreshesProvider;

    private Provider<CoreDeviceFeatureFlagsAttributes> coreDeviceFeatureFlagsAttributesProvider;

    private Provider<AllAdditionalDeviceAttributes> allAdditionalDeviceAttributesProvider;

    private Provider<FeaturesMetadataCrashLogger> featuresMetadataCrashLoggerProvider;

    /**
     * A Provider of a BlockedDevicesProvider. get() returns the provider object, not a device
     * list.
     */
    private Provider<BlockedDevicesProvider> blockedDevicesProvider;

    private Provider<FileThreadHolder> fileThreadHolderProvider;

    private Provider<FlatJsonTypeParser> flatJsonTypeParserProvider;

    private Provider<FeatureFlagPaymentHealthStatusService> featureFlagPaymentHealthStatusServiceProvider;

    /**
     * Both this field and dependenciesProvider2 hold nested Dependencies types, but of different
     * owners. Only the declared type tells them apart.
     */
    private Provider<RealLatestFeatureFlagsLoader.Dependencies> dependenciesProvider;

    private Provider<FeatureFlagsServiceMapper> featureFlagsServiceMapperProvider;

    private Provider<SqlFeatureFlagsPersistence.Dependencies> dependenciesProvider2;

    private Provider<FeatureFlagsInMemoryStorage> featureFlagsInMemoryStorageProvider;

    private Provider<DefaultPersistentFactory> defaultPersistentFactoryProvider;

    private Provider<FeatureFlagsInitialFlagsLoader> featureFlagsInitialFlagsLoaderProvider;

    private Provider<FeatureFlagsEarlyBootstrapper> featureFlagsEarlyBootstrapperProvider;

    private Provider<FeatureFlagAnalyticsEventsRelay> featureFlagAnalyticsEventsRelayProvider;

    private Provider<Es2FeatureFlagsAnalytics> es2FeatureFlagsAnalyticsProvider;

    private Provider<FeatureFlagAnalyticsEventsProcessor> featureFlagAnalyticsEventsProcessorProvider;

    private Provider<GpsLocationUpdateManager> gpsLocationUpdateManagerProvider;

    private Provider<NetworkLocationUpdateManager> networkLocationUpdateManagerProvider;

    private Provider<LocationComparer> locationComparerProvider;

    private Provider<LatestLocationStore> latestLocationStoreProvider;

    private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

    private Provider<MobilePaymentsSdkOAuthInterceptor> mobilePaymentsSdkOAuthInterceptorProvider;

    /**
     * Like cardreaderWorkflowProvider, typed as the concrete factory class, not as Provider.
     */
    private EcrNfcCommWorkflow_Factory ecrNfcCommWorkflowProvider;

    private Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

    /**
     * A Provider of a class whose own name ends in Provider. get() yields the
     * MobilePaymentsSdkRootLoginStatusProvider itself.
     */
    private Provider<MobilePaymentsSdkRootLoginStatusProvider> mobilePaymentsSdkRootLoginStatusProvider;

    private Provider<MobilePaymentsSdkSessionExpiredHandler> mobilePaymentsSdkSessionExpiredHandlerProvider;

    private Provider<AndroidHeadsetConnectionListener> androidHeadsetConnectionListenerProvider;

    private Provider<MinesweeperHelper> minesweeperHelperProvider;

    private Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider;

    /**
     * The name keeps the getter-style form of its binding. It holds a Provider of Minesweeper, as
     * getMsFactoryProvider holds one of MsFactory.
     */
    private Provider<Minesweeper> getMinesweeperProvider;

    private Provider<MsFactory> getMsFactoryProvider;

    /**
     * A Provider of a MobilePaymentsSdkGiftCardSettingsProvider. get() returns that settings
     * provider, not the settings.
     */
    private Provider<MobilePaymentsSdkGiftCardSettingsProvider> mobilePaymentsSdkGiftCardSettingsProvider;

    private Provider<EngineSwitchCountLogger> engineSwitchCountLoggerProvider;

    private Provider<FeaturesCrashLogger> featuresCrashLoggerProvider;

    private Provider<FrozenMainStackFramesLogger> frozenMainStackFramesLoggerProvider;

    private Provider<ConnectV2PaymentService> connectV2PaymentServiceProvider;

    private Provider<ConnectV2RefundService> connectV2RefundServiceProvider;

    private Provider<EcrNfcCommWorkflowFactory> ecrNfcCommWorkflowFactoryProvider;

    private Provider<AudioBackendWorkflowFactory> audioBackendWorkflowFactoryProvider;

    private Provider<EcrBackendWorkflowFactory> ecrBackendWorkflowFactoryProvider;

    private Provider<LastScreenLogger> lastScreenLoggerProvider;

    private Provider<ConstructUnifiedEventing> constructUnifiedEventingProvider;

    private Provider<HideUnifiedEventing> hideUnifiedEventingProvider;

    private Provider<NfcReaderModeEnabler> nfcReaderModeEnablerProvider;

    private Provider<NfcReaderModeAnalytics> nfcReaderModeAnalyticsProvider;

    private Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider;

    private Provider<ActivityPermissionsHandler> activityPermissionsHandlerProvider;
  }
}
