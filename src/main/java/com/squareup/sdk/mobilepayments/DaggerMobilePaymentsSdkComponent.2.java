package com.squareup.sdk.mobilepayments;

import android.bluetooth.BluetoothManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.WindowManager;
import com.squareup.accessibility.RealAccessibilityScrubberSetup;
import com.squareup.android.activity.RealAndroidConfigurationChangeMonitor;
import com.squareup.android.activity.RealToastFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.appenginenamespacing.RealAppGlobalNamespaceAccess;
import com.squareup.appenginenamespacing.RealGlobalNamespaceAccess;
import com.squareup.backgroundworker.RealBackgroundWorkManager;
import com.squareup.backgroundworker.RealScopedWorkTagProvider;
import com.squareup.brandaudio.RealBrandAudioPlayer;
import com.squareup.brandaudio.RealSinglePlayBrandAudioPlayer;
import com.squareup.btscan.RealBleCardreaderScanner;
import com.squareup.btscan.RealBleManufacturingDataMapper;
import com.squareup.btscan.RealBluetoothEventsStream;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.cardreader.RealCardreaderMessenger;
import com.squareup.cardreader.RealRemoteCardreaderMessenger;
import com.squareup.cardreader.ble.lock.RealBleLock;
import com.squareup.cardreader.usb.RealUsbHidStateMachineFactory;
import com.squareup.cardreaders.ReaderEventWorkflowFactory;
import com.squareup.cardreaders.ReaderReadinessFactory;
import com.squareup.cardreaders.ReaderStatusInitializationWorkflowFactory;
import com.squareup.cardreaders.ReaderStatusWorkflowFactory;
import com.squareup.cardreaders.RealCardreaderConnectionFactory;
import com.squareup.cardreaders.RealCardreaderStore;
import com.squareup.cardreaders.RealCardreaderWorkflowRunnerFactory;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.cardreaders.RealEcrAvailable;
import com.squareup.cardreaders.RealEcrInitializationStateStream;
import com.squareup.cardreaders.RealFirmwareUpdateProgressTracker;
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowFactory;
import com.squareup.cardreaders.RealNfcTagDetector;
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflow_Factory;
import com.squareup.cardreaders.RealTcpConnectorFactory;
import com.squareup.cardreaders.RealUsbCardreaderConnectionListener;
import com.squareup.cardreaders.logging.RealReaderMessageLogger;
import com.squareup.cdp.RealCdpLogdriver;
import com.squareup.cdx.analytics.RealCardreaderAnalyticsLogger;
import com.squareup.cdx.analytics.RealConnectionAnalyticsLogger;
import com.squareup.cdx.analytics.RealEmoneyAnalyticsLogger;
import com.squareup.cdx.analytics.RealFirmwareUpdateAnalyticsLogger;
import com.squareup.common.persistence.RealSqliteFileDriver;
import com.squareup.common.persistence.RealSqliteInMemoryDriver;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.connectivity.RealConnectivityStatusLogger;
import com.squareup.crm.settings.accessibilityapi.RealCrmPiiAccessibilitySettings;
import com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker;
import com.squareup.deviceid.RealDeviceSerialProvider;
import com.squareup.deviceprofile.v2.RealDeviceProfileIdProvider;
import com.squareup.deviceprofile.v2.RealModeIdProvider;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.featureflags.RealFeatureFlagsLoginFlowIntegration;
import com.squareup.featureflags.RealFeatureFlagsOrchestrator;
import com.squareup.featureflags.analytics.RealDatabaseAnalytics;
import com.squareup.featureflags.analytics.RealFeatureFlagsEventListener;
import com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks;
import com.squareup.featureflags.impl.Database;
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader;
import com.squareup.featureflags.network.RealLatestFlagsLoadScheduler;
import com.squareup.http.interceptor.RealSquareHeaders;
import com.squareup.http.useragent.RealUserAgentProvider;
import com.squareup.logdriver.featureflags.RealLogdriverFeatureFlagsProvider;
import com.squareup.logdriver.filtering.RealCdpLogFilterPolicy;
import com.squareup.logdriver.filtering.RealEs1LogFilterPolicy;
import com.squareup.logdriver.filtering.RealEs2LogFilterPolicy;
import com.squareup.logobserver.RealCdpLogObserver;
import com.squareup.logobserver.RealEs1LogObserver;
import com.squareup.logobserver.RealEs2LogObserver;
import com.squareup.logobserver.RealUnifiedEventingLogObserver;
import com.squareup.nfcutils.RealNfcAdapterShim;
import com.squareup.pinpad.dialog.RealPinPadWorkflow;
import com.squareup.posencryption.RealHieroglyphKeyProvider;
import com.squareup.posencryption.RealHieroglyphKeyProviderRequirementChecker;
import com.squareup.posencryption.RealHieroglyphKeyWorkflow;
import com.squareup.qrcodegenerator.RealQrCodeGenerator;
import com.squareup.screenhintmap.RealUseScreenHintMapProvider;
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService;
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager;
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager;
import com.squareup.sdk.mobilepayments.marketui.RealSdkViewEnvironmentBuilder;
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider;
import com.squareup.sdk.mobilepayments.payment.manager.RealOfflinePaymentQueue;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager;
import com.squareup.sdk.mobilepayments.payment.offline.RealNetworkAndSystemHealthMonitor;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase;
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage;
import com.squareup.sdk.mobilepayments.payment.offline.RealOutageObserver;
import com.squareup.sdk.mobilepayments.payment.offline.RealUploadCoordinator;
import com.squareup.sdk.mobilepayments.settings.RealSettingsManager;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow;
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflowRunner;
import com.squareup.squarewave.library.RealSquarewaveLibraryFactory;
import com.squareup.systempermissions.RealSystemPermissionsChecker;
import com.squareup.time.RealCurrentTime;
import com.squareup.time.RealCurrentTimeZone;
import com.squareup.tinysweeper.RealTinysweeperScope;
import com.squareup.tinysweeper.Tinysweeper;
import com.squareup.unifiedeventing.UnifiedEventingService;
import com.squareup.usb.RealUsbDiscoverer;
import com.squareup.usb.RealUsbManager;
import com.squareup.utilities.ui.RealDevice;
import com.squareup.wavpool.swipe.RealVolumeControl;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import shadow.com.squareup.sqldelight.db.SqlDriver;

/**
 * Declared final, and its only member is the private nested implementation, so outside code
 * reaches the object graph only through the MobilePaymentsSdkComponent interface.
 */
public final class DaggerMobilePaymentsSdkComponent {



	/**
	 * Private and static, so it is reachable only through DaggerMobilePaymentsSdkComponent and
	 * keeps no reference to an outer instance. None of its fields are final, so each one stays
	 * null until it is assigned. Calling get() on a field before that throws NullPointerException.
	 */
	private static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {
		/**
		 * Every field except the last is a dagger.internal.Provider, not a javax.inject.Provider.
		 * Whether get() returns a shared or a fresh instance depends on how the binding is scoped,
		 * and the field type does not show which. Callers should not cache or compare results on
		 * the assumption of either.
		 */
		private Provider<RealPinPadWorkflow> realPinPadWorkflowProvider;
		private Provider<RealHieroglyphKeyWorkflow> realHieroglyphKeyWorkflowProvider;
		private Provider<RealCardreaderWorkflowRunnerFactory> realCardreaderWorkflowRunnerFactoryProvider;
		private Provider<ReaderEventWorkflowFactory> readerEventWorkflowFactoryProvider;
		private Provider<ReaderStatusInitializationWorkflowFactory> readerStatusInitializationWorkflowFactoryProvider;
		private Provider<ReaderReadinessFactory> readerReadinessFactoryProvider;
		private Provider<ReaderStatusWorkflowFactory> readerStatusWorkflowFactoryProvider;
		private Provider<RealFirmwareUpdateWorkflowFactory> realFirmwareUpdateWorkflowFactoryProvider;
		/**
		 * This is a Dagger Provider whose get() returns a RealDeviceSerialProvider object, not a
		 * serial value. The same double meaning applies to realDeviceProfileIdProvider,
		 * realModeIdProvider, realUserAgentProvider, realLogdriverFeatureFlagsProvider,
		 * realScopedWorkTagProvider, realHieroglyphKeyProvider, realBuyerLanguageProvider and
		 * realUseScreenHintMapProvider.
		 */
		private Provider<RealDeviceSerialProvider> realDeviceSerialProvider;
		private Provider<RealDeviceProfileIdProvider> realDeviceProfileIdProvider;
		private Provider<RealModeIdProvider> realModeIdProvider;
		private Provider<RealUserAgentProvider> realUserAgentProvider;
		private Provider<RealSquareHeaders> realSquareHeadersProvider;
		/**
		 * The ServiceCreator, OkHttpClient and Retrofit fields form one unauthenticated group,
		 * held apart from the authenticator and authorization-manager providers that follow.
		 */
		private Provider<ServiceCreator> provideUnauthenticatedProtoServiceCreatorProvider;
		private Provider<OkHttpClient> provideUnauthenticatedOkHttpClientProvider;
		private Provider<Retrofit> provideUnauthenticatedRetrofitProvider;
		private Provider<RealMobilePaymentsSdkAuthenticator> realMobilePaymentsSdkAuthenticatorProvider;
		private Provider<RealAuthorizationManager> realAuthorizationManagerProvider;
		/**
		 * The card reader providers RealCardreaders and RealReaderManager sit next to each other.
		 * RealCardreaderStore is declared separately below, so its provider field can be null even
		 * when these two are set.
		 */
		private Provider<RealCardreaders> realCardreadersProvider;
		private Provider<RealReaderManager> realReaderManagerProvider;
		private Provider<RealOfflineFeatures> realOfflineFeaturesProvider;
		private Provider<RealCardreaderStore> realCardreaderStoreProvider;
		/**
		 * Both user-agent fields have the type Provider<String>, and only the field name keeps
		 * them apart. Assigning one in place of the other still compiles and fails silently at
		 * runtime.
		 */
		private Provider<String> provideUserAgentProvider;
		private Provider<String> provideUserAgentIdProvider;
		private Provider<RealFeatureFlagsEventListener> realFeatureFlagsEventListenerProvider;
		private Provider<RealLogdriverFeatureFlagsProvider> realLogdriverFeatureFlagsProvider;
		private Provider<RealCurrentTimeZone> realCurrentTimeZoneProvider;
		private Provider<RealEs1LogFilterPolicy> realEs1LogFilterPolicyProvider;
		private Provider<RealCdpLogFilterPolicy> realCdpLogFilterPolicyProvider;
		/**
		 * Both CoroutineContext providers share one type, so swapping the database thread for the
		 * bootstrap thread type-checks without complaint. Keep each assignment paired with its
		 * field name.
		 */
		private Provider<CoroutineContext> providesDedicatedDatabaseThreadProvider;
		private Provider<CoroutineContext> providesBootstrapThreadProvider;
		private Provider<RealCdpLogdriver> providesLogdriverProvider;
		private Provider<RealEs2LogObserver> realEs2LogObserverProvider;
		private Provider<RealCdpLogObserver> realCdpLogObserverProvider;
		private Provider<RealEs1LogObserver> realEs1LogObserverProvider;
		private Provider<RealEs2LogFilterPolicy> realEs2LogFilterPolicyProvider;
		private Provider<RealUnifiedEventingLogObserver> realUnifiedEventingLogObserverProvider;
		private Provider<RealCurrentTime> realCurrentTimeProvider;
		private Provider<RealFeatureFlagsOrchestrator> realFeatureFlagsOrchestratorProvider;
		private Provider<RealFeatureFlagsLoginFlowIntegration> realFeatureFlagsLoginFlowIntegrationProvider;
		private Provider<RealHieroglyphKeyProviderRequirementChecker> realHieroglyphKeyProviderRequirementCheckerProvider;
		private Provider<RealBackgroundWorkManager> realBackgroundWorkManagerProvider;
		private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;
		private Provider<RealConnectivityStatusLogger> realConnectivityStatusLoggerProvider;
		private Provider<RealLatestFeatureFlagsLoader> realLatestFeatureFlagsLoaderProvider;
		private Provider<RealScopedWorkTagProvider> realScopedWorkTagProvider;
		private Provider<RealLatestFlagsLoadScheduler> realLatestFlagsLoadSchedulerProvider;
		private Provider<RealReaderMessageLogger> realReaderMessageLoggerProvider;
		private Provider<RealCardreaderMessenger> realCardreaderMessengerProvider;
		private Provider<RealRemoteCardreaderMessenger> realRemoteCardreaderMessengerProvider;
		private Provider<RealKeyProvisionCompatibilityChecker> realKeyProvisionCompatibilityCheckerProvider;
		private Provider<RealCardreaderAnalyticsLogger> realCardreaderAnalyticsLoggerProvider;
		private Provider<RealEmoneyAnalyticsLogger> realEmoneyAnalyticsLoggerProvider;
		private Provider<RealUsbManager> realUsbManagerProvider;
		private Provider<RealUsbCardreaderConnectionListener> realUsbCardreaderConnectionListenerProvider;
		private Provider<RealFirmwareUpdateAnalyticsLogger> realFirmwareUpdateAnalyticsLoggerProvider;
		private Provider<RealUsbHidStateMachineFactory> realUsbHidStateMachineFactoryProvider;
		private Provider<RealCardreaderConnectionFactory> realCardreaderConnectionFactoryProvider;
		private Provider<RealHieroglyphKeyProvider> realHieroglyphKeyProvider;
		private Provider<RealAccountStatusInfoService> realAccountStatusInfoServiceProvider;
		private Provider<RealEcrAvailable> realEcrAvailableProvider;
		private Provider<RealEcrInitializationStateStream> realEcrInitializationStateStreamProvider;
		private Provider<RealCrmPiiAccessibilitySettings> realCrmPiiAccessibilitySettingsProvider;
		private Provider<RealTinysweeperScope> realTinysweeperScopeProvider;
		private Provider<RealNfcTagDetector> realNfcTagDetectorProvider;
		private Provider<RealFirmwareUpdateProgressTracker> realFirmwareUpdateProgressTrackerProvider;
		private Provider<RealUsbDiscoverer> realUsbDiscovererProvider;
		private Provider<RealSquarewaveLibraryFactory> realSquarewaveLibraryFactoryProvider;
		private Provider<RealNfcAdapterShim> realNfcAdapterShimProvider;
		private Provider<RealSystemPermissionsChecker> realSystemPermissionsCheckerProvider;
		/**
		 * This driver is typed only as the SqlDriver interface. The in-memory and file-backed
		 * SQLite drivers declared further down are held as their concrete classes, so the field
		 * types do not show which driver backs this database.
		 */
		private Provider<SqlDriver> providesCurrentEngineDatabaseDriverProvider;
		private Provider<Database> providesCurrentEngineDatabaseProvider;
		private Provider<RealBleManufacturingDataMapper> realBleManufacturingDataMapperProvider;
		private Provider<RealSettingsManager> realSettingsManagerProvider;
		private Provider<RealToastFactory> realToastFactoryProvider;
		private Provider<RealSinglePlayBrandAudioPlayer> realSinglePlayBrandAudioPlayerProvider;
		private Provider<RealBrandAudioPlayer> realBrandAudioPlayerProvider;
		private Provider<RealVolumeControl> realVolumeControlProvider;
		private Provider<RealClockSkewDetector> realClockSkewDetectorProvider;
		private Provider<RealBuyerLanguageProvider> realBuyerLanguageProvider;
		private Provider<RealDevice> realDeviceProvider;
		private Provider<RealSettingsWorkflow> realSettingsWorkflowProvider;
		private Provider<RealSettingsWorkflowRunner> realSettingsWorkflowRunnerProvider;
		private Provider<RealSdkViewEnvironmentBuilder> realSdkViewEnvironmentBuilderProvider;
		private Provider<RealNetworkAndSystemHealthMonitor> realNetworkAndSystemHealthMonitorProvider;
		private Provider<RealOutageObserver> realOutageObserverProvider;
		private Provider<RealUploadCoordinator> realUploadCoordinatorProvider;
		private Provider<RealOfflineStorage> realOfflineStorageProvider;
		private Provider<RealTcpConnectorFactory> realTcpConnectorFactoryProvider;
		private Provider<RealOfflinePaymentsDatabase> realOfflinePaymentsDatabaseProvider;
		private Provider<RealSqliteInMemoryDriver> realSqliteInMemoryDriverProvider;
		private Provider<RealSqliteFileDriver> realSqliteFileDriverProvider;
		private Provider<RealPaymentManager> realPaymentManagerProvider;
		private Provider<RealOfflinePaymentQueue> realOfflinePaymentQueueProvider;
		private Provider<RealAndroidConfigurationChangeMonitor> realAndroidConfigurationChangeMonitorProvider;
		private Provider<RealBluetoothEventsStream> realBluetoothEventsStreamProvider;
		private Provider<RealAppGlobalNamespaceAccess> realAppGlobalNamespaceAccessProvider;
		private Provider<RealGlobalNamespaceAccess> realGlobalNamespaceAccessProvider;
		private Provider<RealFeatureFlagsPersistenceCleanupTasks> realFeatureFlagsPersistenceCleanupTasksProvider;
		private Provider<RealFeatureFlagsClient> realFeatureFlagsClientProvider;
		/**
		 * Handler, WindowManager, BluetoothManager and WifiManager are Android platform types.
		 * Holding them behind providers defers obtaining each one until get() is first called.
		 */
		private Provider<Handler> provideTmnHandlerProvider;
		private Provider<Tinysweeper> provideTinysweeperProvider;
		private Provider<WindowManager> provideWindowManagerProvider;
		private Provider<RealQrCodeGenerator> realQrCodeGeneratorProvider;
		private Provider<RealUseScreenHintMapProvider> realUseScreenHintMapProvider;
		private Provider<RealDatabaseAnalytics> realDatabaseAnalyticsProvider;
		private Provider<BluetoothManager> providesBluetoothManagerProvider;
		private Provider<RealBleLock> realBleLockProvider;
		private Provider<RealBluetoothUtils> realBluetoothUtilsProvider;
		private Provider<RealBleCardreaderScanner> realBleCardreaderScannerProvider;
		private Provider<WifiManager> provideWifiManagerProvider;
		private Provider<RealConnectionAnalyticsLogger> realConnectionAnalyticsLoggerProvider;
		private Provider<UnifiedEventingService> provideUnifiedEventingServiceProvider;
		private Provider<RealAccessibilityScrubberSetup> realAccessibilityScrubberSetupProvider;
		/**
		 * Unlike every other field, this one holds the factory class itself instead of a Provider
		 * wrapper. Dagger factory classes implement Provider, so instances are still obtained
		 * through get().
		 */
		private RealStoreAndForwardSecureSessionWorkflow_Factory realStoreAndForwardSecureSessionWorkflowProvider;
	}
}
