package com.squareup.sdk.mobilepayments;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import anvil.register.service.com.squareup.sdk.mobilepayments.services.auth.LocationServiceModule_ProvideLocationServiceFactory;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.AndroidUtilModule_ProvideAudioManagerFactory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.brandaudio.MediaPlayerFactory_Factory;
import com.squareup.brandaudio.RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830_ProvideBrandAudioVolumeAdjustmentFactory;
import com.squareup.brandaudio.RealSinglePlayBrandAudioPlayer_Factory;
import com.squareup.btscan.BleScanFilter_Factory;
import com.squareup.btscan.BluetoothModule_Companion_ProvideBluetoothLeScannerFactory;
import com.squareup.btscan.BluetoothStatusReceiver;
import com.squareup.btscan.BluetoothStatusReceiver_Factory;
import com.squareup.btscan.BtPermissionHolder;
import com.squareup.btscan.RealBleCardreaderScanner_Factory;
import com.squareup.btscan.RealBleManufacturingDataMapper_Factory;
import com.squareup.cardreader.FeatureHolderFactory;
import com.squareup.cardreader.FeatureHolderFactory_Factory;
import com.squareup.cardreader.NativeCardReaderConstants_Factory;
import com.squareup.cardreader.NoopSecureTouchFeatureV2Factory_Factory;
import com.squareup.cardreader.NoopTransportSecurityFeatureFactory_Factory;
import com.squareup.cardreader.RealCardreaderMessenger_Factory;
import com.squareup.cardreader.RealCardreaderServiceModule_ProvideRealDamagedReaderServiceFactory;
import com.squareup.cardreader.RealCardreaderServiceModule_ProvideRealFirmwareUpdateServiceFactory;
import com.squareup.cardreader.RealCardreaderServiceModule_ProvideRealSecureSessionServiceFactory;
import com.squareup.cardreader.RealCardreaderServiceModule_ProvideReportCoreDumpServiceFactory;
import com.squareup.cardreader.RealRemoteCardreaderMessenger_Factory;
import com.squareup.cardreader.SecureSessionRevocationState_Factory;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.cardreader.usb.RealUsbHidStateMachineFactory_Factory;
import com.squareup.cardreaders.AudioBackendWorkflowFactory;
import com.squareup.cardreaders.AudioBackendWorkflowFactory_Factory;
import com.squareup.cardreaders.BleCardreaderSearcher;
import com.squareup.cardreaders.BleCardreaderSearcher_Factory;
import com.squareup.cardreaders.CardreaderStackVersionProvider;
import com.squareup.cardreaders.CardreaderWorkflow;
import com.squareup.cardreaders.CardreaderWorkflow_Factory;
import com.squareup.cardreaders.CardreaderWorkflow_Factory_Impl;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.cardreaders.CoreDumpWorkflowFactory;
import com.squareup.cardreaders.CoreDumpWorkflowFactory_Factory;
import com.squareup.cardreaders.DefaultCardreaderIdentifierProvider_Factory;
import com.squareup.cardreaders.EcrAudioPlayer;
import com.squareup.cardreaders.EcrAudioPlayer_Factory;
import com.squareup.cardreaders.EcrBackendWorkflowFactory;
import com.squareup.cardreaders.EcrBackendWorkflowFactory_Factory;
import com.squareup.cardreaders.EcrNfcCommWorkflowFactory;
import com.squareup.cardreaders.EcrNfcCommWorkflowFactory_Impl;
import com.squareup.cardreaders.EcrNfcCommWorkflow_Factory;
import com.squareup.cardreaders.FirmwareUpdateProgressStore;
import com.squareup.cardreaders.FirmwareUpdateProgressStore_Factory;
import com.squareup.cardreaders.LcrFactory;
import com.squareup.cardreaders.LcrFactory_Factory;
import com.squareup.cardreaders.NoOpEcrCustomTmsCache_EcrCustomTmsCache_AppScope_BindingModule_d6844c54_ProvideEcrCustomTmsCacheFactory;
import com.squareup.cardreaders.NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2_ProvideTcpBranFeatureFlagFactory;
import com.squareup.cardreaders.NoopInternalConnectorFactory_InternalConnectorFactory_AppScope_BindingModule_737feb65_ProvideInternalConnectorFactoryFactory;
import com.squareup.cardreaders.NoopLocalFirmwareUpdateBuilder_LocalFirmwareUpdateBuilder_AppScope_BindingModule_e29465d3_ProvideLocalFirmwareUpdateBuilderFactory;
import com.squareup.cardreaders.NoopRemoteBackendFactory_Factory;
import com.squareup.cardreaders.ReaderEventWorkflowFactory_Factory;
import com.squareup.cardreaders.ReaderReadinessFactory_Factory;
import com.squareup.cardreaders.ReaderStatusInitializationWorkflowFactory_Factory;
import com.squareup.cardreaders.ReaderStatusWorkflowFactory_Factory;
import com.squareup.cardreaders.RealCardreaderConnectionFactory_Factory;
import com.squareup.cardreaders.RealCardreaderStackVersionProvider_Factory;
import com.squareup.cardreaders.RealCardreaderStore_Factory;
import com.squareup.cardreaders.RealCardreaderWorkflowRunnerFactory_Factory;
import com.squareup.cardreaders.RealCardreaders_Factory;
import com.squareup.cardreaders.RealEcrAvailable_Factory;
import com.squareup.cardreaders.RealEcrInitializationStateStream_Factory;
import com.squareup.cardreaders.RealFirmwareUpdateProgressTracker_Factory;
import com.squareup.cardreaders.RealFirmwareUpdateWorkflowFactory_Factory;
import com.squareup.cardreaders.RealNfcTagDetector_Factory;
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflow;
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflow_Factory;
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflow_Factory_Impl;
import com.squareup.cardreaders.RealTcpConnectorFactory_Factory;
import com.squareup.cardreaders.RealUsbCardreaderConnectionListener_Factory;
import com.squareup.cardreaders.SecureSessionKeystoreFactory_Factory;
import com.squareup.cardreaders.SecureSessionReadinessWorkflow;
import com.squareup.cardreaders.SecureSessionReadinessWorkflow_Factory;
import com.squareup.cardreaders.SecureSessionReadinessWorkflow_Factory_Impl;
import com.squareup.cardreaders.SecureSessionRetryRequests_Factory;
import com.squareup.cardreaders.SecureSessionRevocationWorkflow;
import com.squareup.cardreaders.SecureSessionRevocationWorkflow_Factory;
import com.squareup.cardreaders.SecureSessionRevocationWorkflow_Factory_Impl;
import com.squareup.cardreaders.SecureSessionWorkflowFactory_Factory;
import com.squareup.cardreaders.StateLoggerFactory_Factory;
import com.squareup.cardreaders.TagCommunication;
import com.squareup.cardreaders.TagCommunicationTeardownRunner_Factory;
import com.squareup.cardreaders.TagCommunication_Factory;
import com.squareup.cardreaders.TagCommunication_Factory_Impl;
import com.squareup.cardreaders.TcpBackendWorkflowFactory_Factory;
import com.squareup.cardreaders.logging.RealReaderMessageLogger_Factory;
import com.squareup.cdx.analytics.RealConnectionAnalyticsLogger_Factory;
import com.squareup.cdx.analytics.RealFirmwareUpdateAnalyticsLogger_Factory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideAudioPlayerFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideAudioTrackFinisherFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideLcrHandlerFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvidePosHandlerFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideReaderNicknamePreferencesFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideReaderStoredSerialNumbersFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideSavedCardreadersPreferenceFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideSerialAudioThreadExecutorFactory;
import com.squareup.cdx.cardreaders.CardreadersModule_Companion_ProvideTmnHandlerFactory;
import com.squareup.cdx.cardreaders.EcrAppModule_ProvideEcrEnabledFactory;
import com.squareup.cdx.cardreaders.ExternalModule_Companion_ProvidesSupportedReadersFactory;
import com.squareup.cdx.cardreaders.ExternalReleaseModule_ProvideNativeLoggingEnabledFactory;
import com.squareup.cdx.cardreaders.RealCardreadersAppModule_ProvideLegacyDelegateFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_AudioBackendNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_BleBackendNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_CardreaderNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_CoredumpFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_EcrFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_EventlogFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_FirmwareUpdateFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_LogNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_ManufacturingDataNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_PaymentFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_PowerFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_SecureSessionFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_SecureTouchFeatureNativeInterfaceFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_SystemFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_TamperFeatureNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_TimerNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_TransportSecurityHostNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_TransportSecurityNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_UsbBackendNativeFactory;
import com.squareup.cdx.cardreaders.RealHardwareCardreadersModule_Companion_UserInteractionnFeatureNativeFactory;
import com.squareup.cdx.payment.V2InPaymentState_Factory;
import com.squareup.connectivity.RealConnectivityMonitor_Factory;
import com.squareup.connectivity.RealConnectivityStatusLogger_Factory;
import com.squareup.crash.CrashReporter;
import com.squareup.cryptoattestation.compatibilitycheck.BlockedDevicesProvider;
import com.squareup.cryptoattestation.compatibilitycheck.BlockedDevicesProvider_Factory;
import com.squareup.cryptoattestation.compatibilitycheck.RealKeyProvisionCompatibilityChecker_Factory;
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag_Factory;
import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.featureflags.analytics.FeatureFlagsTimeModule;
import com.squareup.features.buyer.impl.PosSharedBuyerFeatures;
import com.squareup.features.buyer.impl.PosSharedBuyerFeatures_Factory;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.logging.BtScanAnalytics;
import com.squareup.logging.BtScanAnalytics_Factory;
import com.squareup.metron.logger.NoopLogger_Factory;
import com.squareup.mortar.AppServiceProvider;
import com.squareup.ms.MsFactory;
import com.squareup.nfcutils.NfcStateReceiver;
import com.squareup.nfcutils.NfcStateReceiver_Factory;
import com.squareup.nfcutils.RealNfcAdapterShim_Factory;
import com.squareup.pcicompliance.NoOpPciComplianceChecker_PciComplianceChecker_AppScope_BindingModule_8952f12c_ProvidePciComplianceCheckerFactory;
import com.squareup.pcicompliance.NoOpTmsLethalityEventLogger_TmsLethalityEventLogger_AppScope_BindingModule_adf57965_ProvideTmsLethalityEventLoggerFactory;
import com.squareup.playintegrity.PlayIntegrityModule;
import com.squareup.posencryption.EncryptionOperatorFactory_Factory;
import com.squareup.posencryption.HieroglyphKeyCommonProviderModule_ProvideHieroglyphKeyExpirationCacheFactory;
import com.squareup.posencryption.HieroglyphKeyCommonProviderModule_ProvideHieroglyphServiceFactory;
import com.squareup.posencryption.HieroglyphKeyCommonProviderModule_ProvideKeyGenAlgorithmParameterSpecTestWrapperFactory;
import com.squareup.posencryption.HieroglyphKeyCommonProviderModule_ProvideKeyPairGeneratorTestWrapperFactory;
import com.squareup.posencryption.HieroglyphKeyCommonProviderModule_WrappedKeyAlgorithmParameterSpecTestWrapperFactory;
import com.squareup.posencryption.HieroglyphKeyEncryptor;
import com.squareup.posencryption.HieroglyphKeyEncryptorModule;
import com.squareup.posencryption.HieroglyphKeyEncryptorModule_HieroglyphKeyEncryptorFactory;
import com.squareup.posencryption.HieroglyphKeyProvider;
import com.squareup.posencryption.HieroglyphKeyProviderModule;
import com.squareup.posencryption.HieroglyphKeyProviderModule_ProvideHieroglyphKeyProviderFactory;
import com.squareup.posencryption.HieroglyphService;
import com.squareup.posencryption.RealHieroglyphKeyProvider;
import com.squareup.posencryption.RealHieroglyphKeyProviderRequirementChecker_Factory;
import com.squareup.posencryption.RealHieroglyphKeyProvider_Factory;
import com.squareup.posencryption.RealHieroglyphKeyWorkflow_Factory;
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.cardreader.PairingHelper;
import com.squareup.sdk.mobilepayments.cardreader.PairingHelper_Factory;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager_Factory;
import com.squareup.sdk.mobilepayments.environment.Environment;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger;
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreadersEventLogger_Factory;
import com.squareup.sdk.mobilepayments.services.auth.LocationService;
import com.squareup.sdk.mobilepayments.shared.android.AndroidPermissionChecker;
import com.squareup.settings.DeviceSettingsPreferences;
import com.squareup.settings.server.Features;
import com.squareup.thread.CoroutineContextModule_ProvideIoContextFactory;
import com.squareup.thread.CoroutineContextModule_ProvideMainContextFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.NoopTmnTimings_Factory;
import com.squareup.usb.RealUsbDiscoverer_Factory;
import com.squareup.usb.RealUsbManager_Factory;
import com.squareup.util.ForegroundActivityProvider;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideAudioVolumeFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideInputSampleRateFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideOutputSampleRateFactory;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import com.squareup.wavpool.swipe.AudioPlayer;
import com.squareup.wavpool.swipe.AudioTrackFinisher;
import com.squareup.wavpool.swipe.RealVolumeControl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * Builds the object graph for the mobile payments SDK. Every binding is a Dagger Provider.
 * Bindings wrapped in DoubleCheck hold one instance for the life of the component. Bindings
 * without it build a new object, or call their provide method again, on every get().
 */
public final class DaggerMobilePaymentsSdkComponent {

    /**
     * Holds the providers for one component instance. Two components never share the scoped
     * objects cached in these fields.
     */
    private static final class MobilePaymentsSdkComponentImpl implements MobilePaymentsSdkComponent {

        private Provider<AndroidHeadsetConnectionListener> androidHeadsetConnectionListenerProvider;
        private Provider<AndroidPermissionChecker> androidPermissionCheckerProvider;
        private Provider<Application> applicationProvider;
        private Provider<AudioBackendWorkflowFactory> audioBackendWorkflowFactoryProvider;
        private Provider<LibraryLoader> bindRelinkerLoaderProvider;
        private Provider<BleCardreaderSearcher> bleCardreaderSearcherProvider;
        private Provider<BlockedDevicesProvider> blockedDevicesProvider;
        private Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider;
        private Provider<BtPermissionHolder> btPermissionHolderProvider;
        private Provider<BtScanAnalytics> btScanAnalyticsProvider;
        /**
         * Kept as the concrete factory type rather than a Provider, because
         * CardreaderWorkflow_Factory_Impl needs that type to build the assisted
         * CardreaderWorkflow.Factory at 369.
         */
        private CardreaderWorkflow_Factory cardreaderWorkflowProvider;
        private Provider<CoreDumpWorkflowFactory> coreDumpWorkflowFactoryProvider;
        private Provider<EcrAudioPlayer> ecrAudioPlayerProvider;
        private Provider<EcrBackendWorkflowFactory> ecrBackendWorkflowFactoryProvider;
        private Provider<EcrNfcCommWorkflowFactory> ecrNfcCommWorkflowFactoryProvider;
        /**
         * Concrete factory type for the same reason as cardreaderWorkflowProvider.
         * EcrNfcCommWorkflowFactory_Impl wraps it at 294.
         */
        private EcrNfcCommWorkflow_Factory ecrNfcCommWorkflowProvider;
        private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;
        /**
         * The numbered factoryProvider fields each hold a different assisted factory:
         * TagCommunication, store-and-forward secure session, secure session readiness, secure
         * session revocation and CardreaderWorkflow, in that order. Their number says nothing
         * about their type.
         */
        private Provider<TagCommunication.Factory> factoryProvider;
        private Provider<RealStoreAndForwardSecureSessionWorkflow.Factory> factoryProvider2;
        private Provider<SecureSessionReadinessWorkflow.Factory> factoryProvider3;
        private Provider<SecureSessionRevocationWorkflow.Factory> factoryProvider4;
        private Provider<CardreaderWorkflow.Factory> factoryProvider5;
        private Provider<FeatureHolderFactory> featureHolderFactoryProvider;
        private Provider<FirmwareUpdateProgressStore> firmwareUpdateProgressStoreProvider;
        private Provider<MsFactory> getMsFactoryProvider;
        private Provider<HieroglyphKeyEncryptor> hieroglyphKeyEncryptorProvider;
        private Provider<LcrFactory> lcrFactoryProvider;
        private Provider<MobilePaymentsSdkAnalytics> mobilePaymentsSdkAnalyticsProvider;
        private Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;
        private Provider<MobilePaymentsSdkCardreadersEventLogger> mobilePaymentsSdkCardreadersEventLoggerProvider;
        private Provider<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> mpsdkPosBuildProvider;
        private Provider<NfcStateReceiver> nfcStateReceiverProvider;
        private Provider<PairingHelper> pairingHelperProvider;
        private Provider<PosSharedBuyerFeatures> posSharedBuyerFeaturesProvider;
        private Provider<BluetoothAdapter> provideAdapterProvider;
        private Provider<MainThread> provideAndroidMainThreadProvider;
        private Provider<HandlerThread> provideAudioHandlerThreadProvider;
        private Provider<AudioManager> provideAudioManagerProvider;
        private Provider<AudioPlayer> provideAudioPlayerProvider;
        private Provider<AudioTrackFinisher> provideAudioTrackFinisherProvider;
        /**
         * The volume comes from the device parameters module and feeds RealVolumeControl at 286.
         */
        private Provider<Float> provideAudioVolumeProvider;
        private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;
        private Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;
        private Provider<Features> provideBooleanFeaturesProvider;
        private Provider<Cardreaders> provideCardReadersProvider;
        private Provider<CardreaderStackVersionProvider> provideCardreaderStackVersionProvider;
        private Provider<ConnectivityManager> provideConnectivityManagerProvider;
        private Provider<DeviceIdProvider> provideDeviceIdProvider;
        private Provider<DeviceSettingsPreferences> provideDeviceSettingsPreferencesProvider;
        private Provider<Preference<Boolean>> provideEcrEnabledProvider;
        private Provider<Environment> provideEnvironmentProvider;
        private Provider<ForegroundActivityProvider> provideForegroundActivityListenerProvider;
        private Provider<RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache> provideHieroglyphKeyExpirationCacheProvider;
        private Provider<HieroglyphKeyProvider> provideHieroglyphKeyProvider;
        private Provider<HieroglyphService> provideHieroglyphServiceProvider;
        /**
         * The same input sample rate provider feeds both the audio track finisher and the audio
         * backend workflow factory. Both therefore see one source for the rate.
         */
        private Provider<Integer> provideInputSampleRateProvider;
        private Provider<String> provideInstallationIdProvider;
        private Provider<Handler> provideLcrHandlerProvider;
        private Provider<LocationService> provideLocationServiceProvider;
        private Provider<String> provideMaybeMerchantTokenProvider;

        /**
         * Every Factory.create call stores the provider objects passed in, not their values. Any
         * field read here must already be assigned when this line runs, or the factory keeps a
         * null and fails only when get() is called later. This is why statements that assign a
         * provider come before the statements that pass it on. Of the module parameters,
         * hieroglyphKeyEncryptorModule and hieroglyphKeyProviderModule are the ones read in this
         * step.
         */
        private void initialize3(final HieroglyphKeyEncryptorModule hieroglyphKeyEncryptorModule, final HieroglyphKeyProviderModule hieroglyphKeyProviderModule, final FeatureFlagsTimeModule featureFlagsTimeModule, final PlayIntegrityModule playIntegrityModule, final Application applicationParam, final String initInstallationId, final CrashReporter crashReporterParam, final AppServiceProvider appServiceProviderParam) {
            // stateLoggerFactoryProvider is assigned first because most workflow factories below
            // take it. Moving this line down would hand them a null provider.
            this.stateLoggerFactoryProvider = StateLoggerFactory_Factory.create(provideBooleanFeaturesProvider, (javax.inject.Provider) realCardreaderAnalyticsLoggerProvider);
            this.provideOutputSampleRateProvider = AndroidDeviceParamsModule_ProvideOutputSampleRateFactory.create(AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create());
            this.provideInputSampleRateProvider = AndroidDeviceParamsModule_ProvideInputSampleRateFactory.create(AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create());
            this.provideAudioTrackFinisherProvider = CardreadersModule_Companion_ProvideAudioTrackFinisherFactory.create(provideAndroidMainThreadProvider, provideInputSampleRateProvider);
            // Scoped so that every audio backend workflow plays through one AudioPlayer built from
            // one output sample rate and one track finisher.
            this.provideAudioPlayerProvider = DoubleCheck.provider(CardreadersModule_Companion_ProvideAudioPlayerFactory.create(provideOutputSampleRateProvider, provideAudioTrackFinisherProvider));
            this.provideAudioManagerProvider = AndroidUtilModule_ProvideAudioManagerFactory.create(applicationProvider);
            this.provideAudioVolumeProvider = AndroidDeviceParamsModule_ProvideAudioVolumeFactory.create(AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create());
            // Scoped so that all audio readers adjust volume through a single RealVolumeControl.
            this.realVolumeControlProvider = DoubleCheck.provider(RealVolumeControl_Factory.create(provideAudioManagerProvider, provideAudioVolumeProvider));
            // The serial audio executor here comes from CardreadersModule. It is a separate
            // binding from the sonic branding executor at 296, and the two are not
            // interchangeable.
            this.audioBackendWorkflowFactoryProvider = AudioBackendWorkflowFactory_Factory.create((javax.inject.Provider) realSquarewaveLibraryFactoryProvider, stateLoggerFactoryProvider, provideForegroundActivityListenerProvider, provideAudioPlayerProvider, realVolumeControlProvider, provideInputSampleRateProvider, provideOutputSampleRateProvider, CardreadersModule_Companion_ProvideSerialAudioThreadExecutorFactory.create());
            // Scoped so that the connection factory at 316 always gets the same
            // BluetoothStatusReceiver instance.
            this.bluetoothStatusReceiverProvider = DoubleCheck.provider(BluetoothStatusReceiver_Factory.create((javax.inject.Provider) realBluetoothUtilsProvider, applicationProvider, (javax.inject.Provider) realCardreaderAnalyticsLoggerProvider));
            this.realNfcTagDetectorProvider = DoubleCheck.provider(RealNfcTagDetector_Factory.create());
            // The teardown runner is scoped, but TagCommunication at 291 is not. Each tag session
            // gets a new TagCommunication, and all of them share one teardown runner.
            this.tagCommunicationTeardownRunnerProvider = DoubleCheck.provider(TagCommunicationTeardownRunner_Factory.create(CoroutineContextModule_ProvideIoContextFactory.create()));
            this.tagCommunicationProvider = TagCommunication_Factory.create(tagCommunicationTeardownRunnerProvider, CoroutineContextModule_ProvideIoContextFactory.create());
            // Wraps the unscoped TagCommunication factory as the assisted
            // TagCommunication.Factory. Callers pass the runtime arguments, and the injected ones
            // come from tagCommunicationProvider.
            this.factoryProvider = TagCommunication_Factory_Impl.createFactoryProvider(tagCommunicationProvider);
            this.ecrNfcCommWorkflowProvider = EcrNfcCommWorkflow_Factory.create((javax.inject.Provider) realNfcTagDetectorProvider, factoryProvider);
            // Must follow 293, since the Impl wraps ecrNfcCommWorkflowProvider. The wrapper then
            // feeds the ECR backend workflow factory at 299.
            this.ecrNfcCommWorkflowFactoryProvider = EcrNfcCommWorkflowFactory_Impl.createFactoryProvider(ecrNfcCommWorkflowProvider);
            // Scoped, so the component holds at most one audio HandlerThread. The executor at 296
            // depends on it, so it has to be assigned first.
            this.provideAudioHandlerThreadProvider = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory.create());
            // Scoped over the single handler thread, so brand audio tasks from every player run
            // one after another on that thread.
            this.provideSerialAudioThreadExecutorProvider = DoubleCheck.provider(MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory.create(provideAudioHandlerThreadProvider));
            // Unscoped. Each get() builds a new single-play player, and all of them share the
            // executor from 296.
            this.realSinglePlayBrandAudioPlayerProvider = RealSinglePlayBrandAudioPlayer_Factory.create(applicationProvider, provideSerialAudioThreadExecutorProvider, MediaPlayerFactory_Factory.create(), RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830_ProvideBrandAudioVolumeAdjustmentFactory.create());
            this.ecrAudioPlayerProvider = EcrAudioPlayer_Factory.create(realSinglePlayBrandAudioPlayerProvider);
            this.ecrBackendWorkflowFactoryProvider = EcrBackendWorkflowFactory_Factory.create(ecrNfcCommWorkflowFactoryProvider, ecrAudioPlayerProvider, stateLoggerFactoryProvider);
            // Scoped so that the NFC state receiver at 301 and the ECR availability check at 373
            // read the same NFC adapter shim.
            this.realNfcAdapterShimProvider = DoubleCheck.provider(RealNfcAdapterShim_Factory.create(applicationProvider));
            this.nfcStateReceiverProvider = DoubleCheck.provider(NfcStateReceiver_Factory.create(applicationProvider, realNfcAdapterShimProvider));
            this.mobilePaymentsSdkCardreadersEventLoggerProvider = MobilePaymentsSdkCardreadersEventLogger_Factory.create(mobilePaymentsSdkAnalyticsProvider);
            // Scoped and passed to both the connection factory at 316 and the feature holder
            // factory at 358, so both work with one remote messenger.
            this.realRemoteCardreaderMessengerProvider = DoubleCheck.provider(RealRemoteCardreaderMessenger_Factory.create((javax.inject.Provider) NoopTmnTimings_Factory.create()));
            // Scoped so that the USB discoverer, the HID state machine factory and the connection
            // listener all use one RealUsbManager. The three lines that follow read this field, so
            // it must stay first in the USB group.
            this.realUsbManagerProvider = DoubleCheck.provider(RealUsbManager_Factory.create(applicationProvider));
            this.realUsbDiscovererProvider = DoubleCheck.provider(RealUsbDiscoverer_Factory.create(applicationProvider, realUsbManagerProvider, provideAndroidMainThreadProvider));
            this.realUsbHidStateMachineFactoryProvider = DoubleCheck.provider(RealUsbHidStateMachineFactory_Factory.create((javax.inject.Provider) realUsbManagerProvider, CoroutineContextModule_ProvideIoContextFactory.create()));
            // Scoped and shared between the connection factory at 316 and RealCardreaders at 374.
            // Both must see the same listener instance.
            this.realUsbCardreaderConnectionListenerProvider = DoubleCheck.provider(RealUsbCardreaderConnectionListener_Factory.create((javax.inject.Provider) realUsbDiscovererProvider, provideBooleanFeaturesProvider, (javax.inject.Provider) realUsbManagerProvider, realUsbHidStateMachineFactoryProvider, (javax.inject.Provider) realFeatureFlagsClientProvider));
            // The ECR flag is a Preference built from device settings, so reads return its stored
            // value rather than a value fixed when the graph was built.
            this.provideEcrEnabledProvider = EcrAppModule_ProvideEcrEnabledFactory.create(provideDeviceSettingsPreferencesProvider);
            // Unscoped, so the scanner is fetched from the adapter provider on each get(). Only
            // the scoped BLE scanner at 313 keeps its first value.
            this.provideBluetoothLeScannerProvider = BluetoothModule_Companion_ProvideBluetoothLeScannerFactory.create(provideAdapterProvider);
            this.btScanAnalyticsProvider = BtScanAnalytics_Factory.create((javax.inject.Provider) eventStreamAnalyticsProvider, (javax.inject.Provider) realBluetoothUtilsProvider, GsonModule_ProvideGsonFactory.create());
            this.realConnectionAnalyticsLoggerProvider = RealConnectionAnalyticsLogger_Factory.create((javax.inject.Provider) eventStreamAnalyticsProvider);
            this.realBleManufacturingDataMapperProvider = RealBleManufacturingDataMapper_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider, RealHardwareCardreadersModule_Companion_ManufacturingDataNativeFactory.create());
            // Scoped and shared by the connection factory at 316 and the BLE searcher at 371. Both
            // use one scanner and the scan state it holds.
            this.realBleCardreaderScannerProvider = DoubleCheck.provider(RealBleCardreaderScanner_Factory.create(provideAndroidMainThreadProvider, (javax.inject.Provider) realBluetoothUtilsProvider, BleScanFilter_Factory.create(), provideBluetoothLeScannerProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create(), btScanAnalyticsProvider, (javax.inject.Provider) realConnectionAnalyticsLoggerProvider, (javax.inject.Provider) realBleManufacturingDataMapperProvider));
            this.tcpBackendWorkflowFactoryProvider = TcpBackendWorkflowFactory_Factory.create(stateLoggerFactoryProvider);
            this.realTcpConnectorFactoryProvider = RealTcpConnectorFactory_Factory.create(tcpBackendWorkflowFactoryProvider);
            // Every provider in this argument list must already be assigned above. That covers the
            // audio, Bluetooth, ECR, NFC, USB, BLE and TCP chains. This line therefore has to stay
            // after all of them.
            this.realCardreaderConnectionFactoryProvider = RealCardreaderConnectionFactory_Factory.create(provideStateMachineFactoryProvider, (javax.inject.Provider) androidHeadsetConnectionListenerProvider, audioBackendWorkflowFactoryProvider, (javax.inject.Provider) bluetoothStatusReceiverProvider, stateLoggerFactoryProvider, ecrBackendWorkflowFactoryProvider, (javax.inject.Provider) nfcStateReceiverProvider, (javax.inject.Provider) mobilePaymentsSdkCardreadersEventLoggerProvider, (javax.inject.Provider) realRemoteCardreaderMessengerProvider, (javax.inject.Provider) NoopRemoteBackendFactory_Factory.create(), (javax.inject.Provider) realUsbCardreaderConnectionListenerProvider, (javax.inject.Provider) realBluetoothUtilsProvider, NoopInternalConnectorFactory_InternalConnectorFactory_AppScope_BindingModule_737feb65_ProvideInternalConnectorFactoryFactory.create(), provideEcrEnabledProvider, (javax.inject.Provider) realBleCardreaderScannerProvider, (javax.inject.Provider) realCardreaderAnalyticsLoggerProvider, (javax.inject.Provider) realTcpConnectorFactoryProvider);
            this.provideSavedCardreadersPreferenceProvider = CardreadersModule_Companion_ProvideSavedCardreadersPreferenceFactory.create(provideDeviceSettingsPreferencesProvider, GsonModule_ProvideGsonFactory.create());
            this.provideReaderNicknamePreferencesProvider = CardreadersModule_Companion_ProvideReaderNicknamePreferencesFactory.create((javax.inject.Provider) realAppGlobalNamespaceAccessProvider);
            this.provideReaderStoredSerialNumbersProvider = CardreadersModule_Companion_ProvideReaderStoredSerialNumbersFactory.create((javax.inject.Provider) realAppGlobalNamespaceAccessProvider);
            // Scoped so that the status workflows, the CardreaderWorkflow and RealCardreaders all
            // read and write one reader store.
            this.realCardreaderStoreProvider = DoubleCheck.provider(RealCardreaderStore_Factory.create(provideSavedCardreadersPreferenceProvider, applicationProvider, CoroutineContextModule_ProvideIoContextFactory.create(), provideReaderNicknamePreferencesProvider, provideReaderStoredSerialNumbersProvider));
            this.readerStatusWorkflowFactoryProvider = ReaderStatusWorkflowFactory_Factory.create(stateLoggerFactoryProvider, (javax.inject.Provider) realCardreaderAnalyticsLoggerProvider, realCardreaderStoreProvider);
            this.readerStatusInitializationWorkflowFactoryProvider = ReaderStatusInitializationWorkflowFactory_Factory.create(stateLoggerFactoryProvider, readerStatusWorkflowFactoryProvider, (javax.inject.Provider) realCardreaderStoreProvider);
            // The damaged reader, firmware update, secure session and core dump services are each
            // scoped. Each is created once from the authenticated service creator and then reused.
            this.provideRealDamagedReaderServiceProvider = DoubleCheck.provider(RealCardreaderServiceModule_ProvideRealDamagedReaderServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
            this.lcrFactoryProvider = LcrFactory_Factory.create(stateLoggerFactoryProvider, readerStatusInitializationWorkflowFactoryProvider, provideRealDamagedReaderServiceProvider, ExternalReleaseModule_ProvideNativeLoggingEnabledFactory.create(), provideBooleanFeaturesProvider);
            this.provideRealFirmwareUpdateServiceProvider = DoubleCheck.provider(RealCardreaderServiceModule_ProvideRealFirmwareUpdateServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
            this.realFirmwareUpdateAnalyticsLoggerProvider = RealFirmwareUpdateAnalyticsLogger_Factory.create((javax.inject.Provider) eventStreamAnalyticsProvider, (javax.inject.Provider) NoopLogger_Factory.create(), (javax.inject.Provider) realFeatureFlagsClientProvider);
            this.realFirmwareUpdateWorkflowFactoryProvider = RealFirmwareUpdateWorkflowFactory_Factory.create(provideRealFirmwareUpdateServiceProvider, (javax.inject.Provider) NativeCardReaderConstants_Factory.create(), stateLoggerFactoryProvider, (javax.inject.Provider) realFirmwareUpdateAnalyticsLoggerProvider);
            this.provideHieroglyphServiceProvider = HieroglyphKeyCommonProviderModule_ProvideHieroglyphServiceFactory.create(provideAuthenticatedServiceCreatorProvider);
            // Left unscoped, so each get() asks the authentication holder again instead of keeping
            // the first token it returned.
            this.provideMaybeMerchantTokenProvider = MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory.create((javax.inject.Provider) mobilePaymentsSdkAuthenticationHolderProvider);
            // Scoped, so the key provider, the encryptor and any other consumer read one
            // expiration cache. The cache is keyed through the merchant token provider above.
            this.provideHieroglyphKeyExpirationCacheProvider = DoubleCheck.provider(HieroglyphKeyCommonProviderModule_ProvideHieroglyphKeyExpirationCacheFactory.create((javax.inject.Provider) realAppGlobalNamespaceAccessProvider, provideMaybeMerchantTokenProvider));
            this.blockedDevicesProvider = BlockedDevicesProvider_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider);
            this.useCachedCompatibilityReportFeatureFlagProvider = UseCachedCompatibilityReportFeatureFlag_Factory.create((javax.inject.Provider) realFeatureFlagsClientProvider);
            // Scoped and shared by the key provider at 334 and the requirement checker at 372.
            // Both consult one compatibility checker.
            this.realKeyProvisionCompatibilityCheckerProvider = DoubleCheck.provider(RealKeyProvisionCompatibilityChecker_Factory.create(blockedDevicesProvider, useCachedCompatibilityReportFeatureFlagProvider, (javax.inject.Provider) realAppGlobalNamespaceAccessProvider, GsonModule_ProvideGsonFactory.create()));
            // Unscoped on its own. It becomes a single instance only through the module binding at
            // 335, and consumers must use provideHieroglyphKeyProvider to share it.
            this.realHieroglyphKeyProvider = RealHieroglyphKeyProvider_Factory.create(provideHieroglyphServiceProvider, provideMinesweeperTicketProvider, HieroglyphKeyCommonProviderModule_ProvideKeyPairGeneratorTestWrapperFactory.create(), HieroglyphKeyCommonProviderModule_ProvideKeyGenAlgorithmParameterSpecTestWrapperFactory.create(), HieroglyphKeyCommonProviderModule_WrappedKeyAlgorithmParameterSpecTestWrapperFactory.create(), provideHieroglyphKeyExpirationCacheProvider, provideMaybeMerchantTokenProvider, (javax.inject.Provider) realKeyProvisionCompatibilityCheckerProvider);
            // The module instance passed into initialize3 decides which HieroglyphKeyProvider is
            // exposed. realHieroglyphKeyProvider is the candidate handed to it.
            this.provideHieroglyphKeyProvider = DoubleCheck.provider(HieroglyphKeyProviderModule_ProvideHieroglyphKeyProviderFactory.create(hieroglyphKeyProviderModule, realHieroglyphKeyProvider));
            // Takes the scoped key provider, so the key workflow and the encryptor at 357 use the
            // same key provider instance.
            this.realHieroglyphKeyWorkflowProvider = DoubleCheck.provider(RealHieroglyphKeyWorkflow_Factory.create(provideHieroglyphKeyProvider, CoroutineContextModule_ProvideIoContextFactory.create()));
            this.provideRealSecureSessionServiceProvider = DoubleCheck.provider(RealCardreaderServiceModule_ProvideRealSecureSessionServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
            // Scoped and passed to both the secure session workflow factory at 342 and
            // RealCardreaders at 374. A retry request raised on one side is seen through the same
            // object on the other.
            this.secureSessionRetryRequestsProvider = DoubleCheck.provider(SecureSessionRetryRequests_Factory.create());
            this.realConnectivityStatusLoggerProvider = DoubleCheck.provider(RealConnectivityStatusLogger_Factory.create(ClockModule_ProvideClockFactory.create()));
            // Scoped and shared by the secure session workflow factory and the store-and-forward
            // workflow, so both react to one connectivity monitor.
            this.realConnectivityMonitorProvider = DoubleCheck.provider(RealConnectivityMonitor_Factory.create(applicationProvider, provideConnectivityManagerProvider, realConnectivityStatusLoggerProvider, (javax.inject.Provider) realFeatureFlagsClientProvider, MainThreadModule_ProvideMainThreadEnforcerFactory.create(), CoroutineContextModule_ProvideMainContextFactory.create()));
            this.realEcrInitializationStateStreamProvider = DoubleCheck.provider(RealEcrInitializationStateStream_Factory.create());
            this.secureSessionWorkflowFactoryProvider = SecureSessionWorkflowFactory_Factory.create((javax.inject.Provider) realHieroglyphKeyWorkflowProvider, provideRealSecureSessionServiceProvider, secureSessionRetryRequestsProvider, stateLoggerFactoryProvider, (javax.inject.Provider) mobilePaymentsSdkCardreadersEventLoggerProvider, provideBooleanFeaturesProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), ClockModule_ProvideClockFactory.create(), (javax.inject.Provider) realConnectivityMonitorProvider, (javax.inject.Provider) realEcrInitializationStateStreamProvider);
            // Unscoped. The store-and-forward workflow and the revocation workflow each get a
            // keystore factory from their own get() calls.
            this.secureSessionKeystoreFactoryProvider = SecureSessionKeystoreFactory_Factory.create(applicationProvider);
            this.realStoreAndForwardSecureSessionWorkflowProvider = RealStoreAndForwardSecureSessionWorkflow_Factory.create(secureSessionKeystoreFactoryProvider, (javax.inject.Provider) realConnectivityMonitorProvider, ClockModule_ProvideClockFactory.create(), (javax.inject.Provider) mpsdkPosBuildProvider);
            // Must follow 344 because the Impl wraps
            // realStoreAndForwardSecureSessionWorkflowProvider. factoryProvider2 must in turn
            // exist before the readiness workflow at 346 is created.
            this.factoryProvider2 = RealStoreAndForwardSecureSessionWorkflow_Factory_Impl.createFactoryProvider(realStoreAndForwardSecureSessionWorkflowProvider);
            this.secureSessionReadinessWorkflowProvider = SecureSessionReadinessWorkflow_Factory.create(factoryProvider2, provideBooleanFeaturesProvider);
            this.factoryProvider3 = SecureSessionReadinessWorkflow_Factory_Impl.createFactoryProvider(secureSessionReadinessWorkflowProvider);
            this.secureSessionRevocationWorkflowProvider = SecureSessionRevocationWorkflow_Factory.create(secureSessionKeystoreFactoryProvider);
            // The revocation workflow uses the same keystore factory binding as the
            // store-and-forward workflow.
            this.factoryProvider4 = SecureSessionRevocationWorkflow_Factory_Impl.createFactoryProvider(secureSessionRevocationWorkflowProvider);
            // Scoped, so the readiness factory holds one in-payment state object for the whole
            // component.
            this.v2InPaymentStateProvider = DoubleCheck.provider(V2InPaymentState_Factory.create());
            // The TCP BRAN feature flag is bound to its no-op implementation here, at 368 and at
            // 374 alike.
            this.readerReadinessFactoryProvider = ReaderReadinessFactory_Factory.create((javax.inject.Provider) realFirmwareUpdateWorkflowFactoryProvider, stateLoggerFactoryProvider, secureSessionWorkflowFactoryProvider, factoryProvider3, factoryProvider4, v2InPaymentStateProvider, NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2_ProvideTcpBranFeatureFlagFactory.create());
            // Scoped, so each of the LCR, POS and TMN handlers exists once per component. The
            // messenger at 361 and the feature holder factory at 358 receive the same LCR handler.
            this.provideLcrHandlerProvider = DoubleCheck.provider(CardreadersModule_Companion_ProvideLcrHandlerFactory.create());
            this.providePosHandlerProvider = DoubleCheck.provider(CardreadersModule_Companion_ProvidePosHandlerFactory.create());
            this.provideTmnHandlerProvider = DoubleCheck.provider(CardreadersModule_Companion_ProvideTmnHandlerFactory.create());
            // Scoped, so the feature holder factory reads one shared revocation state.
            this.secureSessionRevocationStateProvider = DoubleCheck.provider(SecureSessionRevocationState_Factory.create());
            // Must be assigned before 358 and 361, which both read it.
            this.posSharedBuyerFeaturesProvider = PosSharedBuyerFeatures_Factory.create(provideBooleanFeaturesProvider, (javax.inject.Provider) realFeatureFlagsClientProvider);
            // Built from the scoped key provider at 335. It must come before 358, which receives
            // this encryptor provider.
            this.hieroglyphKeyEncryptorProvider = HieroglyphKeyEncryptorModule_HieroglyphKeyEncryptorFactory.create(hieroglyphKeyEncryptorModule, provideHieroglyphKeyProvider, EncryptionOperatorFactory_Factory.create(), provideMinesweeperTicketProvider);
            // Each argument must already hold a provider at this point. That includes
            // getMsFactoryProvider, provideMinesweeperTicketProvider,
            // provideInstallationIdProvider and provideSquareEndpointEnvironmentResolverProvider,
            // which are all read here. Several optional features are bound to their no-op or noop
            // factories.
            this.featureHolderFactoryProvider = FeatureHolderFactory_Factory.create(MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory.create(), provideInstallationIdProvider, provideMinesweeperTicketProvider, RealCardreadersAppModule_ProvideLegacyDelegateFactory.create(), RealHardwareCardreadersModule_Companion_CardreaderNativeFactory.create(), RealHardwareCardreadersModule_Companion_SystemFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_TamperFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_FirmwareUpdateFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_CoredumpFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_PowerFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_EventlogFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_PaymentFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_SecureSessionFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_SecureTouchFeatureNativeInterfaceFactory.create(), RealHardwareCardreadersModule_Companion_UserInteractionnFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_BleBackendNativeFactory.create(), RealHardwareCardreadersModule_Companion_AudioBackendNativeFactory.create(), RealHardwareCardreadersModule_Companion_UsbBackendNativeFactory.create(), RealHardwareCardreadersModule_Companion_TimerNativeFactory.create(), RealHardwareCardreadersModule_Companion_EcrFeatureNativeFactory.create(), RealHardwareCardreadersModule_Companion_LogNativeFactory.create(), RealHardwareCardreadersModule_Companion_TransportSecurityNativeFactory.create(), RealHardwareCardreadersModule_Companion_TransportSecurityHostNativeFactory.create(), getMsFactoryProvider, secureSessionRevocationStateProvider, provideLcrHandlerProvider, provideSquareEndpointEnvironmentResolverProvider, NoOpEcrCustomTmsCache_EcrCustomTmsCache_AppScope_BindingModule_d6844c54_ProvideEcrCustomTmsCacheFactory.create(), (javax.inject.Provider) realRemoteCardreaderMessengerProvider, NoopLocalFirmwareUpdateBuilder_LocalFirmwareUpdateBuilder_AppScope_BindingModule_e29465d3_ProvideLocalFirmwareUpdateBuilderFactory.create(), (javax.inject.Provider) posSharedBuyerFeaturesProvider, (javax.inject.Provider) NoopSecureTouchFeatureV2Factory_Factory.create(), hieroglyphKeyEncryptorProvider, (javax.inject.Provider) NoopTmnTimings_Factory.create(), (javax.inject.Provider) NoopTransportSecurityFeatureFactory_Factory.create());
            this.realReaderMessageLoggerProvider = RealReaderMessageLogger_Factory.create(provideBooleanFeaturesProvider, (javax.inject.Provider) realCardreaderAnalyticsLoggerProvider, MobilePaymentsSdkCoreModule_Companion_ProvideCheckoutFlowUserJourneyFactory.create());
            this.provideCardreaderStackVersionProvider = DoubleCheck.provider(RealCardreaderStackVersionProvider_Factory.create());
            // Unscoped as built. Sharing comes only from the DoubleCheck wrapper at 362.
            this.realCardreaderMessengerProvider = RealCardreaderMessenger_Factory.create(provideLcrHandlerProvider, providePosHandlerProvider, provideTmnHandlerProvider, featureHolderFactoryProvider, (javax.inject.Provider) realReaderMessageLoggerProvider, (javax.inject.Provider) posSharedBuyerFeaturesProvider, provideCardreaderStackVersionProvider);
            // Consumers must use provideMessengerProvider to get the single messenger. Calling
            // realCardreaderMessengerProvider directly would build a new messenger each time.
            this.provideMessengerProvider = DoubleCheck.provider(realCardreaderMessengerProvider);
            this.readerEventWorkflowFactoryProvider = ReaderEventWorkflowFactory_Factory.create(stateLoggerFactoryProvider);
            this.provideReportCoreDumpServiceProvider = DoubleCheck.provider(RealCardreaderServiceModule_ProvideReportCoreDumpServiceFactory.create(provideAuthenticatedServiceCreatorProvider));
            this.coreDumpWorkflowFactoryProvider = CoreDumpWorkflowFactory_Factory.create(stateLoggerFactoryProvider, provideReportCoreDumpServiceProvider);
            // Scoped store with an unscoped tracker at 367. Every tracker instance writes into the
            // same progress store.
            this.firmwareUpdateProgressStoreProvider = DoubleCheck.provider(FirmwareUpdateProgressStore_Factory.create());
            this.realFirmwareUpdateProgressTrackerProvider = RealFirmwareUpdateProgressTracker_Factory.create(firmwareUpdateProgressStoreProvider);
            // Must follow every provider it takes. That includes the connection factory, the LCR
            // factory, the readiness factory, the messenger, the core dump workflow factory and
            // the reader store.
            this.cardreaderWorkflowProvider = CardreaderWorkflow_Factory.create(provideDeviceIdProvider, (javax.inject.Provider) realCardreaderConnectionFactoryProvider, lcrFactoryProvider, readerReadinessFactoryProvider, stateLoggerFactoryProvider, provideMessengerProvider, readerEventWorkflowFactoryProvider, coreDumpWorkflowFactoryProvider, (javax.inject.Provider) mobilePaymentsSdkCardreadersEventLoggerProvider, (javax.inject.Provider) realFirmwareUpdateProgressTrackerProvider, (javax.inject.Provider) realCardreaderStoreProvider, NoOpPciComplianceChecker_PciComplianceChecker_AppScope_BindingModule_8952f12c_ProvidePciComplianceCheckerFactory.create(), NoOpTmsLethalityEventLogger_TmsLethalityEventLogger_AppScope_BindingModule_adf57965_ProvideTmsLethalityEventLoggerFactory.create(), provideBooleanFeaturesProvider, NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2_ProvideTcpBranFeatureFlagFactory.create());
            // Turns the concrete CardreaderWorkflow_Factory into the assisted
            // CardreaderWorkflow.Factory used by the runner factory at 370.
            this.factoryProvider5 = CardreaderWorkflow_Factory_Impl.createFactoryProvider(cardreaderWorkflowProvider);
            this.realCardreaderWorkflowRunnerFactoryProvider = RealCardreaderWorkflowRunnerFactory_Factory.create(factoryProvider5);
            this.bleCardreaderSearcherProvider = BleCardreaderSearcher_Factory.create((javax.inject.Provider) realBleCardreaderScannerProvider);
            this.realHieroglyphKeyProviderRequirementCheckerProvider = DoubleCheck.provider(RealHieroglyphKeyProviderRequirementChecker_Factory.create((javax.inject.Provider) eventStreamAnalyticsProvider, (javax.inject.Provider) realKeyProvisionCompatibilityCheckerProvider));
            // ECR availability combines the feature flags, the scoped NFC adapter shim and the
            // scoped requirement checker from 372.
            this.realEcrAvailableProvider = RealEcrAvailable_Factory.create(provideBooleanFeaturesProvider, (javax.inject.Provider) realNfcAdapterShimProvider, realHieroglyphKeyProviderRequirementCheckerProvider);
            // Scoped, so the whole SDK works with one RealCardreaders. The line must stay after
            // the runner factory, the reader store, the BLE searcher, the retry requests, the ECR
            // availability check and the USB listener.
            this.realCardreadersProvider = DoubleCheck.provider(RealCardreaders_Factory.create((javax.inject.Provider) realCardreaderWorkflowRunnerFactoryProvider, CoroutineContextModule_ProvideMainContextFactory.create(), (javax.inject.Provider) realCardreaderStoreProvider, ExternalModule_Companion_ProvidesSupportedReadersFactory.create(), bindRelinkerLoaderProvider, getMsFactoryProvider, (javax.inject.Provider) realBluetoothUtilsProvider, bleCardreaderSearcherProvider, secureSessionRetryRequestsProvider, provideForegroundActivityListenerProvider, (javax.inject.Provider) realEcrAvailableProvider, (javax.inject.Provider) realUsbCardreaderConnectionListenerProvider, NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2_ProvideTcpBranFeatureFlagFactory.create(), (javax.inject.Provider) DefaultCardreaderIdentifierProvider_Factory.create()));
            // Scoped wrapper that also takes the environment. Pairing and the reader manager get
            // this provider, not realCardreadersProvider directly.
            this.provideCardReadersProvider = DoubleCheck.provider(MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory.create(realCardreadersProvider, provideEnvironmentProvider));
            this.provideLocationServiceProvider = DoubleCheck.provider(LocationServiceModule_ProvideLocationServiceFactory.create(provideRetrofitConnectOAuthServiceCreatorProvider));
            // Unscoped. Each PairingHelper shares the scoped Cardreaders and LocationService.
            this.pairingHelperProvider = PairingHelper_Factory.create(mobilePaymentsSdkAnalyticsProvider, provideCardReadersProvider, provideLocationServiceProvider);
            // Scoped and built last in this step, because it depends on the Cardreaders and
            // pairing chain assigned just above.
            this.realReaderManagerProvider = DoubleCheck.provider(RealReaderManager_Factory.create((javax.inject.Provider) realAuthorizationManagerProvider, uiThreadHandlerProvider, (javax.inject.Provider) androidPermissionCheckerProvider, mobilePaymentsSdkAnalyticsProvider, provideResourcesProvider, provideCardReadersProvider, pairingHelperProvider, Rx2SchedulerModule_ProvideMainSchedulerFactory.create(), btPermissionHolderProvider));
        }
    }
}
