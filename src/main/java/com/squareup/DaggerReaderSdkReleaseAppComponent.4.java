package com.squareup;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.accountstatus.AccountStatusModule_Companion_ProvideUserIdFactory;
import com.squareup.accountstatus.AccountStatusModule_Companion_ProvideUserTokenFactory;
import com.squareup.accountstatus.LegacyAccountStatusProvider;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.analytics.AggregatedAnalyticsEnvironment;
import com.squareup.analytics.EventStreamAnalytics;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.api.ServiceCreator;
import com.squareup.api.ServicesCommonModule_ProvideTransactionLedgerServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvidePublicStatusServiceFactory;
import com.squareup.api.ServicesReleaseModule_ProvideStoreAndForwardBillServiceFactory;
import com.squareup.backgroundjob.RealBackgroundJobManager_Factory;
import com.squareup.backgroundjob.log.BackgroundJobLogger;
import com.squareup.backgroundjob.log.BackgroundJobLogger_Factory;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadBusModule_ProvideBusFactory;
import com.squareup.blescan.BluetoothModule_ProvideAdapterFactory;
import com.squareup.blescan.BluetoothModule_ProvideBluetoothLeScannerFactory;
import com.squareup.blescan.BluetoothModule_ProvidesBluetoothManagerFactory;
import com.squareup.blescan.BluetoothUtilsModule_ProvideUtilsFactory;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPauseAndResumer;
import com.squareup.cardreader.GlobalCardReaderModule;
import com.squareup.cardreader.GlobalCardReaderModule_CardReaderPauseAndResumerFactory;
import com.squareup.cardreader.GlobalCardReaderModule_ProdWithoutCardReaderFactory_ProvideRealCardReaderFactoryFactory;
import com.squareup.cardreader.GlobalCardReaderModule_Prod_ProvideCardReaderFactoryFactory;
import com.squareup.cardreader.GlobalCardReaderModule_ProvideCardReaderListenersFactory;
import com.squareup.cardreader.GlobalCardReaderModule_ProvideLCRExecutorFactory;
import com.squareup.cardreader.GlobalCardReaderModule_ProvideRealCardReaderListenersFactory;
import com.squareup.cardreader.GlobalCardReaderModule_ProvideSquidInterfaceSchedulerFactory;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.GlobalHeadsetModule_ProvideHeadsetConnectionListenerFactory;
import com.squareup.cardreader.GlobalHeadsetModule_ProvideHeadsetConnectionStateFactory;
import com.squareup.cardreader.GlobalHeadsetModule_ProvideHeadsetFactory;
import com.squareup.cardreader.GlobalHeadsetModule_ProvideHeadsetListenerFactory;
import com.squareup.cardreader.HeadsetStateDispatcher;
import com.squareup.cardreader.HeadsetStateDispatcher_Factory;
import com.squareup.cardreader.RealCardReaderHub_Factory;
import com.squareup.cardreader.ble.BleBondingBroadcastReceiver;
import com.squareup.cardreader.ble.BleScanFilter;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.ble.GlobalBleModule;
import com.squareup.cardreader.ble.GlobalBleModule_Prod_ProvideSystemBleScannerFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBleBondingBroadcastReceiverFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBleDispatcherFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBleExecutorFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBleScanFilterFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBleScannerFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBleThreadEnforcerFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBleThreadFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBluetoothDiscovererFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBluetoothDiscoveryBroadcastReceiverFactory;
import com.squareup.cardreader.ble.GlobalBleModule_ProvideBluetoothStatusReceiverFactory;
import com.squareup.cardreader.bluetooth.BluetoothDiscoverer;
import com.squareup.cardreader.bluetooth.BluetoothDiscoveryBroadcastReceiver;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.cardreader.loader.RelinkerLibraryLoaderModule_BindRelinkerLoaderFactory;
import com.squareup.cardreader.loader.RelinkerLibraryLoaderModule_ProvideCrashnadoFactory;
import com.squareup.cardreaders.RealCardreadersLifecycleListener_Factory;
import com.squareup.catalogapi.UseFeatureFlagCatalogIntegrationController_Factory;
import com.squareup.connectivity.RealConnectivityMonitor_Factory;
import com.squareup.crash.CrashReporter;
import com.squareup.crashnado.Crashnado;
import com.squareup.crashnado.CrashnadoReporter;
import com.squareup.experiments.abviz.ExperimentMap;
import com.squareup.experiments.abviz.ExperimentProfile;
import com.squareup.experiments.abviz.ExperimentsModule_ProvideAllExperimentsFactory;
import com.squareup.experiments.abviz.ExperimentsModule_ProvideExperimentsCacheFactory;
import com.squareup.experiments.abviz.ServerExperiments_Factory;
import com.squareup.foregroundservice.ForegroundServiceStarter;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.gson.GsonModule_ProvideWireGsonFactory;
import com.squareup.http.HttpModule_Companion_ProvideTransactionLedgerOkHttpClientFactory;
import com.squareup.internet.RealInternetStatusMonitor_Factory;
import com.squareup.jvm.util.UniqueModule_ProvideUniqueFactory;
import com.squareup.location.AndroidGeoLocationMonitor;
import com.squareup.location.analytics.LocationAnalyticsUpdater;
import com.squareup.location.analytics.LocationAnalyticsUpdater_Factory;
import com.squareup.log.ReaderSessionIds_Factory;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperHelper;
import com.squareup.ms.MinesweeperHelper_Factory;
import com.squareup.ms.MsFactory;
import com.squareup.ms.ReleaseMinesweeperModule_GetMinesweeperFactory;
import com.squareup.ms.ReleaseMinesweeperModule_GetMsFactoryFactory;
import com.squareup.ms.ReleaseMinesweeperModule_ProvideMinesweeperServiceFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideDataListenerFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideMinesweeperExecutorServiceFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideMinesweeperLoggerFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideMinesweeperTicketFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideMsFactory;
import com.squareup.ms.SharedMinesweeperModule_ProvideNoopMinesweeperFactory;
import com.squareup.notification.NotificationWrapper;
import com.squareup.notification.NotificationWrapper_Factory;
import com.squareup.payment.StoreAndForwardEnabledSetting_Disabled_Factory;
import com.squareup.payment.offline.ForwardedPaymentsProvider;
import com.squareup.payment.offline.ForwardedPaymentsProvider_Factory;
import com.squareup.payment.offline.StoreAndForwardJobCreator_Factory;
import com.squareup.perf.AppStart;
import com.squareup.perf.PerfModule_Companion_ProvideAppStartFactory;
import com.squareup.perf.PerfModule_Companion_ProvidePerfsFactory;
import com.squareup.perf.SendAppStartToAnalytics_Factory;
import com.squareup.queue.CorruptQueueHelper;
import com.squareup.queue.CorruptQueueHelper_Factory;
import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.QueueJobCreator_Factory;
import com.squareup.queue.QueueRootModule_ProvideCrossSessionStoreAndForwardTasksQueueFactory;
import com.squareup.queue.QueueRootModule_ProvideLastEmptyStoredPaymentLoggedAtFactory;
import com.squareup.queue.QueueRootModule_ProvideLoggedOutRetrofitQueueFactoryFactory;
import com.squareup.queue.QueueRootModule_ProvideLoggedOutTaskInjectorFactory;
import com.squareup.queue.QueueRootModule_ProvideQueueConverterFactory;
import com.squareup.queue.QueueRootModule_ProvideSerializedConverterFactory;
import com.squareup.queue.QueueRootModule_ProvideStoreAndForwardPaymentTaskConverterFactory;
import com.squareup.queue.QueueRootModule_ProvideStoredPaymentsQueueCacheFactory;
import com.squareup.queue.QueueService_Starter_Factory;
import com.squareup.queue.redundant.RedundantStoredPaymentsQueueFactory_Factory;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.sdk.reader.ClientIdProvider_Factory;
import com.squareup.sdk.reader.authorization.ReaderSdkAuthenticator_Factory;
import com.squareup.sdk.reader.authorization.RealAuthorizationManager_Factory;
import com.squareup.sdk.reader.checkout.IntentCheckoutManager;
import com.squareup.sdk.reader.checkout.IntentCheckoutManager_Factory;
import com.squareup.sdk.reader.core.ResultFragmentManager_Factory;
import com.squareup.sdk.reader.crm.IntentCustomerCardManager;
import com.squareup.sdk.reader.crm.IntentCustomerCardManager_Factory;
import com.squareup.sdk.reader.hardware.IntentReaderManager;
import com.squareup.sdk.reader.hardware.IntentReaderManager_Factory;
import com.squareup.server.RetrofitModule_ProvideConnectServiceCreatorFactory;
import com.squareup.server.RetrofitModule_ProvideTransactionLedgerRetrofitFactory;
import com.squareup.server.RetrofitModule_ProvideTransactionLedgerServiceCreatorFactory;
import com.squareup.server.accountstatus.AccountStatusService;
import com.squareup.server.sdk.ReaderSdkAuthorizationServiceCommonModule_ProvideReaderSdkAuthorizationServiceFactory;
import com.squareup.settings.DeviceSettingsModule;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.AccountStatusSettings_Factory;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.squarewave.wav.AudioRingBuffer;
import com.squareup.squarewave.wav.AudioRingBuffer_Factory;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory;
import com.squareup.thread.FileThreadHolder;
import com.squareup.thread.FileThreadModule_Companion_ProvideFilethreadEnforcerFactory;
import com.squareup.thread.MainThreadModule_ProvideMainThreadEnforcerFactory;
import com.squareup.thread.Rx2FileScheduler_Factory;
import com.squareup.thread.Rx2SchedulerModule_ProvideComputationSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideFileThreadSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideMainSchedulerFactory;
import com.squareup.thread.Rx2SchedulerModule_ProvideRpcSchedulerFactory;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.HandlerFactory_Factory;
import com.squareup.tmn.TmnTimings_Factory;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener_Factory;
import com.squareup.wavpool.swipe.SwipeBus_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import shadow.okhttp3.OkHttpClient;
import shadow.retrofit2.Retrofit;

/**
 * Dagger component for the Reader SDK release app. Each binding is held as a Provider field. A
 * field wrapped in DoubleCheck.provider yields one instance for the life of this component, while
 * a bare factory builds a new object on every get(). Adding or removing a DoubleCheck wrapper
 * therefore changes which consumers share an object, not only the cost of a lookup.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  private Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private Provider<AggregatedAnalyticsEnvironment> aggregatedAnalyticsEnvironmentProvider;

  private Provider<AndroidGeoLocationMonitor> androidGeoLocationMonitorProvider;

  private Provider<AndroidHeadsetConnectionListener> androidHeadsetConnectionListenerProvider;

  private Provider<AudioRingBuffer> audioRingBufferProvider;

  private Provider<BackgroundJobLogger> backgroundJobLoggerProvider;

  private Provider<LibraryLoader> bindRelinkerLoaderProvider;

  private Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider;

  private Provider<CorruptQueueHelper> corruptQueueHelperProvider;

  private Provider<CorruptQueueRecorder> corruptQueueRecorderProvider;

  private Provider<EventStreamAnalytics> eventStreamAnalyticsProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  private Provider<FileBackedAuthenticator> fileBackedAuthenticatorProvider;

  private Provider<FileThreadEnforcer> fileThreadEnforcerProvider;

  private Provider<FileThreadHolder> fileThreadHolderProvider;

  private Provider<ForwardedPaymentsProvider> forwardedPaymentsProvider;

  private Provider<Minesweeper> getMinesweeperProvider;

  private Provider<MsFactory> getMsFactoryProvider;

  private Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider;

  private Provider<IntentCheckoutManager> intentCheckoutManagerProvider;

  private Provider<IntentCustomerCardManager> intentCustomerCardManagerProvider;

  private Provider<IntentReaderManager> intentReaderManagerProvider;

  private Provider<LegacyAccountStatusProvider> legacyAccountStatusProvider;

  private Provider<LocationAnalyticsUpdater> locationAnalyticsUpdaterProvider;

  private Provider<MinesweeperHelper> minesweeperHelperProvider;

  private Provider<NotificationWrapper> notificationWrapperProvider;

  private Provider<PersistentAccountStatusService> persistentAccountStatusServiceProvider;

  private Provider<BluetoothAdapter> provideAdapterProvider;

  private Provider<List<ExperimentProfile>> provideAllExperimentsProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<AppStart> provideAppStartProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

  private Provider<ServiceCreator> provideAuthenticatedServiceCreatorProvider;

  private Provider<BleBondingBroadcastReceiver> provideBleBondingBroadcastReceiverProvider;

  private Provider<CoroutineDispatcher> provideBleDispatcherProvider;

  private Provider<Handler> provideBleExecutorProvider;

  private Provider<BleScanFilter> provideBleScanFilterProvider;

  private Provider<BleScanner> provideBleScannerProvider;

  private Provider<ThreadEnforcer> provideBleThreadEnforcerProvider;

  private Provider<Thread> provideBleThreadProvider;

  private Provider<BluetoothDiscoverer> provideBluetoothDiscovererProvider;

  private Provider<BluetoothDiscoveryBroadcastReceiver> provideBluetoothDiscoveryBroadcastReceiverProvider;

  private Provider<BluetoothLeScanner> provideBluetoothLeScannerProvider;

  private Provider<BluetoothStatusReceiver> provideBluetoothStatusReceiverProvider;

  private Provider<BadBus> provideBusProvider;

  private Provider<CardReaderFactory> provideCardReaderFactoryProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<Retrofit> provideConnectRetrofitProvider;

  private Provider<ServiceCreator> provideConnectServiceCreatorProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<CrashReporter> provideCrashReporterProvider;

  private Provider<Crashnado> provideCrashnadoProvider;

  private Provider<CrashnadoReporter> provideCrashnadoReporterProvider;

  private Provider<RetrofitQueue> provideCrossSessionStoreAndForwardTasksQueueProvider;

  private Provider<Minesweeper.DataListener> provideDataListenerProvider;

  private Provider<AccountStatusService> provideDebuggableAccountStatusServiceProvider;

  private Provider<Preference<ExperimentMap>> provideExperimentsCacheProvider;

  private Provider<HandlerThread> provideFileHandlerThreadProvider;

  private Provider<Scheduler> provideFileThreadSchedulerProvider;

  private Provider<File> provideFilesDirectoryProvider;

  private Provider<ThreadEnforcer> provideFilethreadEnforcerProvider;

  private Provider<ForegroundServiceStarter> provideForegroundServiceStarterProvider;

  /**
   * Second stage of wiring. It assigns fields in dependency order. Every create(...) captures the
   * value a field holds at that moment, so moving an assignment below its first use hands a null
   * Provider to that factory, and a later assignment will not reach it. Fields read here but not
   * assigned here, such as featureFlagFeaturesProvider, legacyAccountStatusProvider,
   * provideResProvider and provideApplicationProvider, must already be set when this runs. The raw
   * (Provider) casts bypass the compiler's generic checks, which is why the unchecked warning is
   * suppressed. A type mismatch would only show up as a ClassCastException when the value is used.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final GlobalBleModule globalBleModule,
      final GlobalCardReaderModule globalCardReaderModule,
      final GlobalHeadsetModule globalHeadsetModule, final GlobalBleModule.Prod prod,
      final GlobalCardReaderModule.ProdWithoutCardReaderFactory prodWithoutCardReaderFactory,
      final AppBootstrapModule appBootstrapModule, final DeviceSettingsModule deviceSettingsModule) {
    // Scoped, so the Reader SDK authorization service below and any other user share one
    // ServiceCreator built on provideConnectRetrofitProvider.
    this.provideConnectServiceCreatorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideConnectServiceCreatorFactory.create(provideConnectRetrofitProvider));
    this.provideReaderSdkAuthorizationServiceProvider =
        DoubleCheck.provider(
            ReaderSdkAuthorizationServiceCommonModule_ProvideReaderSdkAuthorizationServiceFactory
                .create(provideConnectServiceCreatorProvider));
    // Unscoped: each get() builds a new controller. It must be assigned before
    // accountStatusSettingsProvider, which captures it.
    this.useFeatureFlagCatalogIntegrationControllerProvider =
        UseFeatureFlagCatalogIntegrationController_Factory
            .create((Provider) featureFlagFeaturesProvider);
    // Unscoped, so each get() builds a fresh AccountStatusSettings and consumers do not share one
    // instance. The store-and-forward setting here always comes from the Disabled factory.
    this.accountStatusSettingsProvider =
        AccountStatusSettings_Factory.create(
            (Provider)
                legacyAccountStatusProvider,
            provideStatusProvider,
            provideLocaleProvider,
            (Provider)
                featureFlagFeaturesProvider,
            (Provider) useFeatureFlagCatalogIntegrationControllerProvider,
            (Provider)
                StoreAndForwardEnabledSetting_Disabled_Factory
                    .create());
    // Scoped, so realAuthorizationManagerProvider and every other consumer see the same
    // authenticator. The unique, clock and client-id factories are unscoped and are resolved each
    // time the module builds it.
    this.readerSdkAuthenticatorProvider =
        DoubleCheck.provider(
            ReaderSdkAuthenticator_Factory.create(
                (Provider) fileBackedAuthenticatorProvider,
                provideResProvider,
                provideDebuggableAccountStatusServiceProvider,
                UniqueModule_ProvideUniqueFactory.create(),
                ClockModule_ProvideClockFactory.create(),
                (Provider) eventStreamAnalyticsProvider,
                ClientIdProvider_Factory.create(),
                provideReaderSdkAuthorizationServiceProvider,
                accountStatusSettingsProvider));
    this.provideRegisterAppDelegateProvider =
        AppBootstrapModule_ProvideRegisterAppDelegateFactory.create(appBootstrapModule);
    // Scoped, so the Minesweeper service path, provideMsProvider and getMsFactoryProvider all
    // receive the same executor service.
    this.provideMinesweeperExecutorServiceProvider =
        DoubleCheck.provider(SharedMinesweeperModule_ProvideMinesweeperExecutorServiceFactory.create());
    this.provideMinesweeperServiceProvider =
        DoubleCheck.provider(
            ReleaseMinesweeperModule_ProvideMinesweeperServiceFactory.create(
                provideAuthenticatedServiceCreatorProvider));
    // Placeholder that breaks the dependency cycle; its delegate is set once the MsFactory exists.
    this.getMinesweeperProvider = new DelegateFactory<>();
    // The ticket captures getMinesweeperProvider while that is still an unset DelegateFactory.
    // This works because only the Provider is stored. Calling get() on it before setDelegate below
    // throws, so nothing may resolve the ticket until wiring finishes.
    this.provideMinesweeperTicketProvider =
        DoubleCheck.provider(
            SharedMinesweeperModule_ProvideMinesweeperTicketFactory.create(
                provideApplicationProvider, getMinesweeperProvider));
    // This is where the cycle closes. The helper needs the ticket. The data listener and logger
    // need the helper. MsFactory needs both of those, and getMinesweeperProvider needs MsFactory,
    // which leads back to the ticket. The DelegateFactory placeholder is what lets the cycle be
    // built.
    this.minesweeperHelperProvider =
        DoubleCheck.provider(
            MinesweeperHelper_Factory.create(
                provideMinesweeperServiceProvider,
                provideMinesweeperTicketProvider,
                (Provider) eventStreamAnalyticsProvider,
                ClockModule_ProvideClockFactory.create()));
    // Unscoped wrapper: each get() calls the module again, but always with the one scoped
    // MinesweeperHelper.
    this.provideDataListenerProvider =
        SharedMinesweeperModule_ProvideDataListenerFactory.create(minesweeperHelperProvider);
    this.provideCrashReporterProvider =
        AppBootstrapModule_ProvideCrashReporterFactory.create(appBootstrapModule);
    this.provideCrashnadoReporterProvider =
        CommonAppModule_ProvideCrashnadoReporterFactory.create(
            (Provider) eventStreamAnalyticsProvider, provideCrashReporterProvider);
    // Scoped, so the relinker library loader and provideMsProvider share the same Crashnado
    // instance.
    this.provideCrashnadoProvider =
        DoubleCheck.provider(
            RelinkerLibraryLoaderModule_ProvideCrashnadoFactory.create(
                provideApplicationProvider, provideCrashnadoReporterProvider));
    this.provideNativeLibraryLoggerProvider =
        DoubleCheck.provider(CommonAppModule_ProvideNativeLibraryLoggerFactory.create());
    // Scoped loader, reused by getMsFactoryProvider and headsetStateDispatcherProvider.
    this.bindRelinkerLoaderProvider =
        DoubleCheck.provider(
            RelinkerLibraryLoaderModule_BindRelinkerLoaderFactory.create(
                provideApplicationProvider,
                provideCrashnadoProvider,
                provideNativeLibraryLoggerProvider));
    // Unscoped, like the data listener; every logger it returns comes from the same scoped helper.
    this.provideMinesweeperLoggerProvider =
        SharedMinesweeperModule_ProvideMinesweeperLoggerFactory.create(minesweeperHelperProvider);
    this.provideMsProvider =
        DoubleCheck.provider(
            SharedMinesweeperModule_ProvideMsFactory.create(
                provideMinesweeperExecutorServiceProvider,
                provideCrashnadoProvider,
                provideMinesweeperLoggerProvider));
    // Both the no-op Minesweeper factory and the real pieces are handed over. Which one is used is
    // decided inside the module method, not here.
    this.getMsFactoryProvider =
        DoubleCheck.provider(
            ReleaseMinesweeperModule_GetMsFactoryFactory.create(
                provideApplicationProvider,
                provideMinesweeperExecutorServiceProvider,
                provideDataListenerProvider,
                provideAndroidMainThreadProvider,
                bindRelinkerLoaderProvider,
                provideMinesweeperLoggerProvider,
                provideMsProvider,
                SharedMinesweeperModule_ProvideNoopMinesweeperFactory.create()));
    // This must run after getMsFactoryProvider is assigned and before any get() on
    // getMinesweeperProvider. A DelegateFactory takes a delegate only once, and a second
    // setDelegate throws. The delegate is not wrapped in DoubleCheck, so each get() reruns the
    // module method against the single scoped MsFactory.
    DelegateFactory.setDelegate(
        getMinesweeperProvider,
        ReleaseMinesweeperModule_GetMinesweeperFactory.create(getMsFactoryProvider));
    // Receives getMinesweeperProvider, which is complete here because its delegate was set just
    // above.
    this.realAuthorizationManagerProvider =
        DoubleCheck.provider(
            RealAuthorizationManager_Factory.create(
                readerSdkAuthenticatorProvider,
                (Provider) fileBackedAuthenticatorProvider,
                (Provider) provideRegisterAppDelegateProvider,
                provideResProvider,
                provideAndroidMainThreadProvider,
                (Provider) legacyAccountStatusProvider,
                getMinesweeperProvider,
                MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
    // One scoped ResultFragmentManager is shared by the checkout, customer-card and reader
    // managers that follow.
    this.resultFragmentManagerProvider =
        DoubleCheck.provider(ResultFragmentManager_Factory.create());
    this.intentCheckoutManagerProvider =
        DoubleCheck.provider(
            IntentCheckoutManager_Factory.create(
                resultFragmentManagerProvider,
                provideResProvider,
                provideAndroidMainThreadProvider,
                MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
    this.intentCustomerCardManagerProvider =
        DoubleCheck.provider(
            IntentCustomerCardManager_Factory.create(
                resultFragmentManagerProvider,
                provideResProvider,
                provideAndroidMainThreadProvider,
                MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
    this.intentReaderManagerProvider =
        DoubleCheck.provider(
            IntentReaderManager_Factory.create(
                resultFragmentManagerProvider,
                provideResProvider,
                provideAndroidMainThreadProvider,
                MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
    this.provideRealCardReaderListenersProvider =
        DoubleCheck.provider(
            GlobalCardReaderModule_ProvideRealCardReaderListenersFactory.create(globalCardReaderModule));
    // Both providers are scoped, so headsetStateDispatcherProvider and the Bluetooth status
    // receiver see the same CardReaderListeners.
    this.provideCardReaderListenersProvider =
        DoubleCheck.provider(
            GlobalCardReaderModule_ProvideCardReaderListenersFactory.create(
                globalCardReaderModule, provideRealCardReaderListenersProvider));
    this.realCardReaderHubProvider = DoubleCheck.provider(RealCardReaderHub_Factory.create());
    // Built over the one scoped RealCardReaderHub. provideCardReaderFactoryProvider below wraps
    // this provider, so both resolve through the same real factory.
    this.provideRealCardReaderFactoryProvider =
        DoubleCheck.provider(
            GlobalCardReaderModule_ProdWithoutCardReaderFactory_ProvideRealCardReaderFactoryFactory
                .create(prodWithoutCardReaderFactory, realCardReaderHubProvider));
    this.provideCardReaderFactoryProvider =
        DoubleCheck.provider(
            GlobalCardReaderModule_Prod_ProvideCardReaderFactoryFactory.create(
                provideRealCardReaderFactoryProvider));
    this.provideLCRExecutorProvider =
        DoubleCheck.provider(GlobalCardReaderModule_ProvideLCRExecutorFactory.create());
    this.tmnTimingsProvider =
        DoubleCheck.provider(
            TmnTimings_Factory.create(
                (Provider)
                    featureFlagFeaturesProvider,
                ClockModule_ProvideClockFactory.create(),
                (Provider)
                    eventStreamAnalyticsProvider,
                HandlerFactory_Factory.create(),
                provideConnectivityManagerProvider));
    this.provideSquidInterfaceSchedulerProvider =
        DoubleCheck.provider(
            GlobalCardReaderModule_ProvideSquidInterfaceSchedulerFactory.create());
    this.realCardreadersLifecycleListenerProvider =
        DoubleCheck.provider(
            RealCardreadersLifecycleListener_Factory.create(provideApplicationProvider));
    // Unscoped: each get() asks the module again for the Bluetooth manager. Both the utils
    // provider and the adapter provider call it.
    this.providesBluetoothManagerProvider =
        BluetoothModule_ProvidesBluetoothManagerFactory.create(provideApplicationProvider);
    this.provideUtilsProvider =
        DoubleCheck.provider(
            BluetoothUtilsModule_ProvideUtilsFactory.create(
                provideApplicationProvider, providesBluetoothManagerProvider));
    this.cardReaderPauseAndResumerProvider =
        DoubleCheck.provider(
            GlobalCardReaderModule_CardReaderPauseAndResumerFactory.create(globalCardReaderModule));
    this.androidHeadsetConnectionListenerProvider =
        AndroidHeadsetConnectionListener_Factory.create(provideApplicationProvider);
    this.provideHeadsetConnectionListenerProvider =
        GlobalHeadsetModule_ProvideHeadsetConnectionListenerFactory.create(
            globalHeadsetModule,
            (Provider)
                androidHeadsetConnectionListenerProvider);
    // Placeholder that breaks the dependency cycle; its delegate is set below.
    this.provideHeadsetProvider = new DelegateFactory<>();
    // Captures provideHeadsetProvider before it has a delegate. The connection state needs the
    // headset, the dispatcher needs the connection state, the headset listener needs the
    // dispatcher, and the headset needs the listener.
    this.provideHeadsetConnectionStateProvider =
        GlobalHeadsetModule_ProvideHeadsetConnectionStateFactory.create(
            globalHeadsetModule, provideHeadsetProvider);
    this.provideBusProvider = DoubleCheck.provider(BadBusModule_ProvideBusFactory.create());
    // Scoped, so the headset listener and every other consumer share one dispatcher.
    this.headsetStateDispatcherProvider =
        DoubleCheck.provider(
            HeadsetStateDispatcher_Factory.create(
                provideHeadsetConnectionStateProvider,
                bindRelinkerLoaderProvider,
                provideCardReaderListenersProvider,
                provideCardReaderFactoryProvider,
                provideBusProvider,
                (Provider) featureFlagFeaturesProvider));
    this.provideHeadsetListenerProvider =
        DoubleCheck.provider(
            GlobalHeadsetModule_ProvideHeadsetListenerFactory.create(
                globalHeadsetModule, headsetStateDispatcherProvider));
    // This must follow provideHeadsetListenerProvider, and no get() on provideHeadsetProvider may
    // happen before it. Wrapping the delegate in DoubleCheck means the connection state and all
    // other users get one headset, not a new one per lookup.
    DelegateFactory.setDelegate(
        provideHeadsetProvider,
        DoubleCheck.provider(
            GlobalHeadsetModule_ProvideHeadsetFactory.create(
                globalHeadsetModule,
                provideHeadsetConnectionListenerProvider,
                provideHeadsetListenerProvider)));
    this.provideBluetoothStatusReceiverProvider =
        DoubleCheck.provider(
            GlobalBleModule_ProvideBluetoothStatusReceiverFactory.create(
                globalBleModule, provideCardReaderListenersProvider, provideUtilsProvider));
    this.provideBleBondingBroadcastReceiverProvider =
        DoubleCheck.provider(GlobalBleModule_ProvideBleBondingBroadcastReceiverFactory.create(
            globalBleModule));
    // The adapter and LE scanner providers are unscoped, so each get() asks the module again
    // instead of caching the result.
    this.provideAdapterProvider =
        BluetoothModule_ProvideAdapterFactory.create(
            provideUtilsProvider, providesBluetoothManagerProvider);
    this.provideBluetoothLeScannerProvider =
        BluetoothModule_ProvideBluetoothLeScannerFactory.create(provideAdapterProvider);
    // Placeholder that breaks the dependency cycle; its delegate is set below.
    this.provideBleScannerProvider = new DelegateFactory<>();
    this.provideBleScanFilterProvider =
        DoubleCheck.provider(GlobalBleModule_ProvideBleScanFilterFactory.create(globalBleModule));
    // The system scanner captures provideBleScannerProvider while it is unset, and the BLE scanner
    // below needs the system scanner. The placeholder lets both be constructed.
    this.provideSystemBleScannerProvider =
        DoubleCheck.provider(
            GlobalBleModule_Prod_ProvideSystemBleScannerFactory.create(
                prod,
                provideUtilsProvider,
                provideAdapterProvider,
                provideBluetoothLeScannerProvider,
                provideBleScannerProvider,
                provideBleScanFilterProvider,
                provideAndroidMainThreadProvider));
    // The delegate is set once, after the system scanner exists. DoubleCheck makes the system
    // scanner's reference and every other consumer resolve to the same BleScanner.
    DelegateFactory.setDelegate(
        provideBleScannerProvider,
        DoubleCheck.provider(
            GlobalBleModule_ProvideBleScannerFactory.create(
                globalBleModule,
                provideUtilsProvider,
                provideAndroidMainThreadProvider,
                provideSystemBleScannerProvider,
                provideBleScanFilterProvider)));
    // Scoped. The discovery broadcast receiver below is built over this same discoverer.
    this.provideBluetoothDiscovererProvider =
        DoubleCheck.provider(
            GlobalBleModule_ProvideBluetoothDiscovererFactory.create(
                globalBleModule,
                provideAdapterProvider,
                provideUtilsProvider,
                provideAndroidMainThreadProvider));
    this.provideBluetoothDiscoveryBroadcastReceiverProvider =
        DoubleCheck.provider(
            GlobalBleModule_ProvideBluetoothDiscoveryBroadcastReceiverFactory.create(
                globalBleModule, provideBluetoothDiscovererProvider));
    this.audioRingBufferProvider =
        DoubleCheck.provider(AudioRingBuffer_Factory.create());
    this.swipeBusProvider = DoubleCheck.provider(SwipeBus_Factory.create());
    // The BLE thread, its enforcer and the BLE dispatcher are all derived from this one scoped
    // Handler, so they refer to the same executor.
    this.provideBleExecutorProvider =
        DoubleCheck.provider(GlobalBleModule_ProvideBleExecutorFactory.create(globalBleModule));
    this.provideBleThreadProvider =
        DoubleCheck.provider(GlobalBleModule_ProvideBleThreadFactory.create(provideBleExecutorProvider));
    this.provideBleThreadEnforcerProvider =
        DoubleCheck.provider(
            GlobalBleModule_ProvideBleThreadEnforcerFactory.create(provideBleThreadProvider));
    this.provideBleDispatcherProvider =
        DoubleCheck.provider(GlobalBleModule_ProvideBleDispatcherFactory.create(
            provideBleExecutorProvider));
    // Unscoped: a new NotificationWrapper is built per get(). The scoped foreground service
    // starter resolves it when it is created.
    this.notificationWrapperProvider = NotificationWrapper_Factory.create(provideResProvider);
    this.provideForegroundServiceStarterProvider =
        DoubleCheck.provider(
            CommonAppModule_Real_ProvideForegroundServiceStarterFactory.create(
                provideApplicationProvider,
                provideResProvider,
                notificationWrapperProvider,
                provideAndroidMainThreadProvider,
                MainThreadModule_ProvideMainThreadEnforcerFactory.create()));
    // Scoped Starter, shared by the cross-session store-and-forward queue and the queue job
    // creator.
    this.starterProvider =
        DoubleCheck.provider(
            QueueService_Starter_Factory.create(
                provideApplicationProvider, provideForegroundServiceStarterProvider));
    this.realInternetStatusMonitorProvider =
        DoubleCheck.provider(
            RealInternetStatusMonitor_Factory.create(
                provideConnectivityManagerProvider,
                (Provider) eventStreamAnalyticsProvider,
                ClockModule_ProvideClockFactory.create()));
    // Scoped. It shares provideConnectivityManagerProvider with the internet status monitor it
    // wraps and with tmnTimingsProvider.
    this.realConnectivityMonitorProvider =
        DoubleCheck.provider(
            RealConnectivityMonitor_Factory.create(
                provideApplicationProvider,
                provideConnectivityManagerProvider,
                realInternetStatusMonitorProvider));
    this.provideJobNotificationManagerProvider =
        DoubleCheck.provider(
            CommonAppModuleProdWithoutServer_ProvideJobNotificationManagerFactory.create());
    // Scoped. The queue job creator and the store-and-forward job creator share this manager and
    // the job notification manager.
    this.realBackgroundJobManagerProvider =
        DoubleCheck.provider(
            RealBackgroundJobManager_Factory.create(
                provideApplicationProvider, provideJobNotificationManagerProvider));
    this.rx2FileSchedulerProvider =
        DoubleCheck.provider(
            Rx2FileScheduler_Factory.create((Provider) provideSerialFileThreadExecutorProvider));
    // Unscoped: each consumer gets its own CorruptQueueHelper, but all of them use
    // corruptQueueRecorderProvider.
    this.corruptQueueHelperProvider =
        CorruptQueueHelper_Factory.create(corruptQueueRecorderProvider);
    // Scoped. The logged-out queue factory and the store-and-forward payment task converter share
    // this converter. The register Gson factory is unscoped.
    this.provideQueueConverterProvider =
        DoubleCheck.provider(
            QueueRootModule_ProvideQueueConverterFactory.create(
                CommonAppModule_ProvideRegisterGsonFactory.create(),
                corruptQueueHelperProvider,
                corruptQueueRecorderProvider));
    this.provideLoggedOutRetrofitQueueFactoryProvider =
        QueueRootModule_ProvideLoggedOutRetrofitQueueFactoryFactory.create(
            QueueRootModule_ProvideLoggedOutTaskInjectorFactory.create(),
            provideQueueConverterProvider);
    this.provideCrossSessionStoreAndForwardTasksQueueProvider =
        DoubleCheck.provider(
            QueueRootModule_ProvideCrossSessionStoreAndForwardTasksQueueFactory.create(
                provideFilesDirectoryProvider,
                provideLoggedOutRetrofitQueueFactoryProvider,
                (Provider) starterProvider));
    this.provideUserIdProvider =
        AccountStatusModule_Companion_ProvideUserIdFactory.create(
            persistentAccountStatusServiceProvider);
    // The redundant stored-payments queue uses provideFilethreadEnforcerProvider from
    // fileThreadHolderProvider, not this enforcer from provideFileHandlerThreadProvider.
    this.fileThreadEnforcerProvider =
        DoubleCheck.provider(
            FileThreadEnforcer_Factory.create(provideFileHandlerThreadProvider));
    this.forwardedPaymentsProvider =
        DoubleCheck.provider(
            ForwardedPaymentsProvider_Factory.create(
                provideApplicationProvider, CommonAppModule_ProvideRegisterGsonFactory.create()));
    this.provideStoreAndForwardBillServiceProvider =
        DoubleCheck.provider(
            ServicesReleaseModule_ProvideStoreAndForwardBillServiceFactory.create(
                provideAuthenticatedServiceCreatorProvider));
    // Unscoped wrapper over the scoped rx2FileSchedulerProvider. Every get() resolves against the
    // same Rx2FileScheduler built over provideSerialFileThreadExecutorProvider.
    this.provideFileThreadSchedulerProvider =
        Rx2SchedulerModule_ProvideFileThreadSchedulerFactory.create(rx2FileSchedulerProvider);
    this.provideFilethreadEnforcerProvider =
        FileThreadModule_Companion_ProvideFilethreadEnforcerFactory.create(
            fileThreadHolderProvider);
    this.provideLastEmptyStoredPaymentLoggedAtProvider =
        QueueRootModule_ProvideLastEmptyStoredPaymentLoggedAtFactory.create(
            provideRxDevicePreferences2Provider);
    this.provideStoreAndForwardPaymentTaskConverterProvider =
        QueueRootModule_ProvideStoreAndForwardPaymentTaskConverterFactory.create(
            provideQueueConverterProvider,
            QueueRootModule_ProvideSerializedConverterFactory.create(),
            provideLastEmptyStoredPaymentLoggedAtProvider,
            corruptQueueHelperProvider,
            corruptQueueRecorderProvider);
    // Unscoped factory. provideStoredPaymentsQueueCacheProvider wraps it in DoubleCheck, so the
    // cache is built once from it.
    this.redundantStoredPaymentsQueueFactoryProvider =
        RedundantStoredPaymentsQueueFactory_Factory.create(
            provideApplicationProvider,
            provideFileThreadSchedulerProvider,
            provideFilethreadEnforcerProvider,
            provideStoreAndForwardPaymentTaskConverterProvider,
            corruptQueueHelperProvider);
    this.provideStoredPaymentsQueueCacheProvider =
        DoubleCheck.provider(
            QueueRootModule_ProvideStoredPaymentsQueueCacheFactory.create(
                redundantStoredPaymentsQueueFactoryProvider));
    // Derived from the authenticated client and scoped, so the ledger Retrofit below uses a single
    // client.
    this.provideTransactionLedgerOkHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_Companion_ProvideTransactionLedgerOkHttpClientFactory.create(
                provideAuthenticatedOkHttpClientProvider));
    // The RPC scheduler, main scheduler, main dispatcher and wire Gson come from unscoped
    // factories and are resolved when this scoped Retrofit is built.
    this.provideTransactionLedgerRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideTransactionLedgerRetrofitFactory.create(
                provideServerProvider,
                provideTransactionLedgerOkHttpClientProvider,
                Rx2SchedulerModule_ProvideRpcSchedulerFactory.create(),
                Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                CoroutineDispatcherModule_Companion_ProvideMainDispatcherFactory.create(),
                GsonModule_ProvideWireGsonFactory.create(),
                provideSessionExpiredHandlerProvider));
    this.provideTransactionLedgerServiceCreatorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideTransactionLedgerServiceCreatorFactory.create(
                provideTransactionLedgerRetrofitProvider));
    this.provideTransactionLedgerServiceProvider =
        DoubleCheck.provider(
            ServicesCommonModule_ProvideTransactionLedgerServiceFactory.create(
                provideTransactionLedgerServiceCreatorProvider));
    this.provideAppStartProvider =
        PerfModule_Companion_ProvideAppStartFactory.create(
            PerfModule_Companion_ProvidePerfsFactory.create());
    this.sendAppStartToAnalyticsProvider =
        DoubleCheck.provider(
            SendAppStartToAnalytics_Factory.create(
                provideAppStartProvider,
                (Provider) eventStreamAnalyticsProvider,
                provideAndroidMainThreadProvider));
    this.readerSessionIdsProvider =
        DoubleCheck.provider(ReaderSessionIds_Factory.create(UniqueModule_ProvideUniqueFactory.create())
        );
    this.backgroundJobLoggerProvider =
        DoubleCheck.provider(
            BackgroundJobLogger_Factory.create((Provider) eventStreamAnalyticsProvider));
    // Receives the same scoped job manager, notification manager and Starter as the
    // store-and-forward job creator.
    this.queueJobCreatorProvider =
        DoubleCheck.provider(QueueJobCreator_Factory.create(
            provideJobNotificationManagerProvider, (Provider) realBackgroundJobManagerProvider,
            (Provider) starterProvider));
    this.storeAndForwardJobCreatorProvider =
        DoubleCheck.provider(
            StoreAndForwardJobCreator_Factory.create(
                provideApplicationProvider,
                provideAndroidMainThreadProvider,
                (Provider) realBackgroundJobManagerProvider,
                provideJobNotificationManagerProvider,
                provideCrossSessionStoreAndForwardTasksQueueProvider));
    this.locationAnalyticsUpdaterProvider =
        DoubleCheck.provider(
            LocationAnalyticsUpdater_Factory.create(
                (Provider) androidGeoLocationMonitorProvider,
                (Provider) aggregatedAnalyticsEnvironmentProvider,
                (Provider) featureFlagFeaturesProvider));
    this.provideAllExperimentsProvider =
        DoubleCheck.provider(ExperimentsModule_ProvideAllExperimentsFactory.create());
    this.provideExperimentsCacheProvider =
        DoubleCheck.provider(
            ExperimentsModule_ProvideExperimentsCacheFactory.create(
                provideRxDevicePreferences2Provider, GsonModule_ProvideGsonFactory.create()));
    this.providePublicStatusServiceProvider =
        DoubleCheck.provider(
            ServicesReleaseModule_ProvidePublicStatusServiceFactory.create(
                provideUnauthenticatedProtoServiceCreatorProvider));
    // Unscoped, like provideUserIdProvider. Each get() goes back to
    // persistentAccountStatusServiceProvider, so no token is cached at this level.
    this.provideUserTokenProvider =
        AccountStatusModule_Companion_ProvideUserTokenFactory.create(
            persistentAccountStatusServiceProvider);
    // Scoped. It combines the scoped experiments list, cache and public status service with the
    // unscoped main and computation schedulers and the unscoped user token.
    this.serverExperimentsProvider =
        DoubleCheck.provider(
            ServerExperiments_Factory.create(
                provideAllExperimentsProvider,
                (Provider) eventStreamAnalyticsProvider,
                (Provider) fileBackedAuthenticatorProvider,
                provideExperimentsCacheProvider,
                providePublicStatusServiceProvider,
                Rx2SchedulerModule_ProvideMainSchedulerFactory.create(),
                provideUserTokenProvider,
                provideInstallationIdProvider,
                Rx2SchedulerModule_ProvideComputationSchedulerFactory.create()));
  }
}
