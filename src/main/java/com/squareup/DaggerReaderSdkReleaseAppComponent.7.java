package com.squareup;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.media.AudioManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;
import com.squareup.account.FileBackedAuthenticator;
import com.squareup.account.LoggedInStatusProvider;
import com.squareup.android.util.AndroidUtilModule_ProvideAccessibilityManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideAudioManagerFactory;
import com.squareup.android.util.AndroidUtilModule_ProvideTelephonyManagerFactory;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.backgroundjob.RealBackgroundJobManager;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadEventSink;
import com.squareup.blescan.BluetoothModule_ProvideAdapterFactory;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPauseAndResumer;
import com.squareup.cardreader.GlobalCardReaderModule;
import com.squareup.cardreader.GlobalCardReaderModule_ProvideNativeBinariesFactory;
import com.squareup.cardreader.GlobalCardReaderModule_ProvideRunningFactory;
import com.squareup.cardreader.GlobalHeadsetModule;
import com.squareup.cardreader.GlobalHeadsetModule_ProvideHeadsetConnectionStateFactory;
import com.squareup.cardreader.HeadsetStateDispatcher;
import com.squareup.cardreader.MagSwipeFailureFilter;
import com.squareup.cardreader.MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory;
import com.squareup.cardreader.MutableCardReaderHub;
import com.squareup.cardreader.NativeBinaries;
import com.squareup.cardreader.RealCardReaderHub;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.cardreader.ble.BleBondingBroadcastReceiver;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.cardreader.ble.BluetoothStatusReceiver;
import com.squareup.cardreader.ble.lock.BleLock;
import com.squareup.cardreader.bluetooth.BluetoothDiscoveryBroadcastReceiver;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.cdx.cardreaders.ExternalReleaseModule;
import com.squareup.connectivity.RealConnectivityMonitor;
import com.squareup.crash.CrashMetadata;
import com.squareup.crashnado.Crashnado;
import com.squareup.foregroundservice.ForegroundServiceStarter;
import com.squareup.gson.GsonModule_ProvideGsonFactory;
import com.squareup.hardware.UsbAttachedActivity;
import com.squareup.hardware.UsbDetachedReceiver;
import com.squareup.log.CrashNotificationDisplay_NoOpModule_ProvideCrashNotificationDisplayFactory;
import com.squareup.log.CrashReportingLogger;
import com.squareup.log.RegisterExceptionHandler;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperTicket;
import com.squareup.ms.MsFactory;
import com.squareup.ms.ReleaseMinesweeperModule_GetMinesweeperFactory;
import com.squareup.payment.offline.StoreAndForwardTask;
import com.squareup.persistentbundle.PersistentBundleManager;
import com.squareup.queue.QueueService;
import com.squareup.queue.QueueService_BootReceiver_MembersInjector;
import com.squareup.queue.QueueService_MembersInjector;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideApiMainActivityComponentFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideMainActivityComponentFactory;
import com.squareup.sdk.reader.ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory;
import com.squareup.sdk.reader.core.ResultFragment;
import com.squareup.sdk.reader.internal.MoneyFormatHelper;
import com.squareup.securetouch.NoTouchReportingModule_ProvideNoTouchReportingFactory;
import com.squareup.securetouch.TouchReporting;
import com.squareup.server.SessionExpiredHandler;
import com.squareup.settings.server.FeatureFlagFeatures;
import com.squareup.squarewave.wav.AudioRingBuffer;
import com.squareup.thread.CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;
import com.squareup.ui.ApiActivity;
import com.squareup.ui.LocationActivity;
import com.squareup.ui.component.ComponentFactory;
import com.squareup.ui.component.PosComponentFactory_Factory;
import com.squareup.ui.main.ApiMainActivity;
import com.squareup.ui.main.MainActivity;
import com.squareup.util.Device;
import com.squareup.wavpool.swipe.Headset;
import com.squareup.wavpool.swipe.HeadsetConnectionState;
import com.squareup.wavpool.swipe.SwipeBus;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import io.reactivex.Scheduler;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import shadow.com.squareup.mortar.LoggedInMortarContext;

/**
 * Implements ReaderSdkReleaseAppComponent in two ways. Some accessors read one of the Provider
 * fields below. Others call a static factory or a private getter every time they are called, so
 * those results are never stored in this class.
 */
public final class DaggerReaderSdkReleaseAppComponent implements ReaderSdkReleaseAppComponent {
  /**
   * Held as final because several accessors and QueueService injection read the Application and
   * the logged-in context from this one module instance.
   */
  private final AppBootstrapModule appBootstrapModule;

  /**
   * The Provider fields are not final. Each must be assigned before any accessor that calls get()
   * on it is used, or that call throws a NullPointerException.
   */
  private Provider<SwipeBus> swipeBusProvider;

  private Provider<BadBus> provideBusProvider;

  private final GlobalCardReaderModule globalCardReaderModule;

  private Provider<RealCardReaderListeners> provideRealCardReaderListenersProvider;

  private Provider<CardReaderListeners> provideCardReaderListenersProvider;

  private Provider<CardReaderFactory> provideCardReaderFactoryProvider;

  private Provider<SessionExpiredHandler> provideSessionExpiredHandlerProvider;

  private Provider<BluetoothUtils> provideUtilsProvider;

  private Provider<LibraryLoader> bindRelinkerLoaderProvider;

  private Provider<BleScanner> provideBleScannerProvider;

  private Provider<ThreadEnforcer> provideBleThreadEnforcerProvider;

  private Provider<CoroutineDispatcher> provideBleDispatcherProvider;

  private Provider<RealCardReaderHub> realCardReaderHubProvider;

  private Provider<BleBondingBroadcastReceiver> provideBleBondingBroadcastReceiverProvider;

  private Provider<Thread> provideBleThreadProvider;

  private Provider<Handler> provideBleExecutorProvider;

  private Provider<BluetoothDiscoveryBroadcastReceiver> provideBluetoothDiscoveryBroadcastReceiverProvider;

  private Provider<Headset> provideHeadsetProvider;

  private final GlobalHeadsetModule globalHeadsetModule;

  private Provider<BluetoothStatusReceiver> provideBluetoothStatusReceiverProvider;

  private Provider<HeadsetStateDispatcher> headsetStateDispatcherProvider;

  private Provider<ExecutorService> provideLCRExecutorProvider;

  private Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider;

  private Provider<QueueService.Starter> starterProvider;

  private Provider<FileBackedAuthenticator> fileBackedAuthenticatorProvider;

  private Provider<RealConnectivityMonitor> realConnectivityMonitorProvider;

  private Provider<AudioRingBuffer> audioRingBufferProvider;

  private Provider<PersistentBundleManager> persistentBundleManagerProvider;

  private Provider<RealBackgroundJobManager> realBackgroundJobManagerProvider;

  private Provider<TmnTimings> tmnTimingsProvider;

  private Provider<ForegroundServiceStarter> provideForegroundServiceStarterProvider;

  private Provider<RetrofitQueue> provideCrossSessionStoreAndForwardTasksQueueProvider;

  private Provider<Scheduler> provideSquidInterfaceSchedulerProvider;

  private Provider<MinesweeperTicket> provideMinesweeperTicketProvider;

  private Provider<MsFactory> getMsFactoryProvider;

  private Provider<MainThread> provideAndroidMainThreadProvider;

  private Provider<CrashReportingLogger> crashReportingLoggerProvider;

  private Provider<Crashnado> provideCrashnadoProvider;

  private Provider<FeatureFlagFeatures> featureFlagFeaturesProvider;

  @Override
  public MoneyFormatHelper moneyFormatHelper() {
    return getMoneyLocaleFormatterDelegate();
  }

  @Override
  public Device device() {
    return getRealDevice();
  }

  @Override
  public ComponentFactory componentFactory() {
    // Creates a new factory on each call, so callers never share one through this method.
    return PosComponentFactory_Factory.newInstance();
  }

  @Override
  public CardReaderListeners cardReaderListeners() {
    return provideCardReaderListenersProvider.get();
  }

  @Override
  public CardReaderFactory cardReaderFactory() {
    return provideCardReaderFactoryProvider.get();
  }

  @Override
  public boolean nativeLoggingEnabled() {
    // Read from the release module's singleton object instead of a provider field, so no Provider
    // has to be assigned for it.
    return ExternalReleaseModule.INSTANCE.provideNativeLoggingEnabled();
  }

  @Override
  public Crashnado crashnado() {
    return provideCrashnadoProvider.get();
  }

  @Override
  public Application application() {
    return AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule);
  }

  @Override
  public boolean isReaderSdk() {
    return ReaderSdkAppComponent_Module_ProvideisReaderSdkFactory.provideisReaderSdk();
  }

  @Override
  public RealCardReaderListeners realCardReaderListeners() {
    return provideRealCardReaderListenersProvider.get();
  }

  @Override
  public TouchReporting touchReporting() {
    return NoTouchReportingModule_ProvideNoTouchReportingFactory.provideNoTouchReporting();
  }

  @Override
  public MagSwipeFailureFilter magSwipeFailureFilter() {
    return MagSwipeFailureFilter_NeverFilterMagSwipeFailures_Factory.newInstance();
  }

  @Override
  public ExecutorService lcrExecutor() {
    return provideLCRExecutorProvider.get();
  }

  @Override
  public NativeBinaries provideNativeBinaries() {
    return GlobalCardReaderModule_ProvideNativeBinariesFactory.provideNativeBinaries(globalCardReaderModule);
  }

  @Override
  public TmnTimings provideTmnTimings() {
    return tmnTimingsProvider.get();
  }

  @Override
  public Scheduler provideSquidInterfaceScheduler() {
    return provideSquidInterfaceSchedulerProvider.get();
  }

  @Override
  public MainThread mainThread() {
    return provideAndroidMainThreadProvider.get();
  }

  @Override
  public MinesweeperTicket provideMinesweeperTicket() {
    return provideMinesweeperTicketProvider.get();
  }

  @Override
  public Minesweeper provideMinesweeper() {
    // Builds a Minesweeper on each call from the value of the same MsFactory provider that
    // provideMsFactory() returns.
    return ReleaseMinesweeperModule_GetMinesweeperFactory.getMinesweeper(getMsFactoryProvider.get());
  }

  @Override
  public BleLock bleLock() {
    return getRealBleLock();
  }

  @Override
  public BluetoothUtils bluetoothUtils() {
    return provideUtilsProvider.get();
  }

  @Override
  public MsFactory provideMsFactory() {
    return getMsFactoryProvider.get();
  }

  /**
   * Recomputed on every call from the module and the current pause-and-resume object rather than
   * cached here.
   */
  @Override
  public boolean running() {
    return GlobalCardReaderModule_ProvideRunningFactory.provideRunning(globalCardReaderModule, cardReaderPauseAndResumerProvider.get());
  }

  @Override
  public CardReaderPauseAndResumer cardReaderPauseAndResumer() {
    return cardReaderPauseAndResumerProvider.get();
  }

  @Override
  public CardReaderHub cardReaderHub() {
    return realCardReaderHubProvider.get();
  }

  /**
   * Reads the same provider as cardReaderHub(), so the read-only and mutable hub views come from
   * one source; changing that provider changes both.
   */
  @Override
  public MutableCardReaderHub mutableCardReaderHub() {
    return realCardReaderHubProvider.get();
  }

  @Override
  public Headset headset() {
    return provideHeadsetProvider.get();
  }

  @Override
  public BluetoothStatusReceiver bluetoothStatusReceiver() {
    return provideBluetoothStatusReceiverProvider.get();
  }

  @Override
  public BluetoothAdapter bluetoothAdapter() {
    // Looked up on each call from the Bluetooth utilities and the Bluetooth manager rather than
    // held in a field.
    return BluetoothModule_ProvideAdapterFactory.provideAdapter(provideUtilsProvider.get(), getBluetoothManager());
  }

  @Override
  public LibraryLoader libraryLoader() {
    return bindRelinkerLoaderProvider.get();
  }

  @Override
  public HeadsetStateDispatcher provideHeadsetStateDispatcher() {
    return headsetStateDispatcherProvider.get();
  }

  @Override
  public BleBondingBroadcastReceiver provideBleBondingBroadcastReceiver() {
    return provideBleBondingBroadcastReceiverProvider.get();
  }

  @Override
  public HeadsetConnectionState provideHeadsetConnectionState() {
    // Derived on each call from the headset provider, so it tracks whatever that provider
    // currently returns.
    return GlobalHeadsetModule_ProvideHeadsetConnectionStateFactory.provideHeadsetConnectionState(globalHeadsetModule, provideHeadsetProvider.get());
  }

  @Override
  public BleScanner provideBleScanner() {
    return provideBleScannerProvider.get();
  }

  @Override
  public BluetoothDiscoveryBroadcastReceiver provideBluetoothDiscoveryBroadcastReceiver() {
    return provideBluetoothDiscoveryBroadcastReceiverProvider.get();
  }

  @Override
  public BadBus badBus() {
    return provideBusProvider.get();
  }

  @Override
  public CoroutineDispatcher mainDispatcher() {
    // A main-thread dispatcher fetched from a static factory on each call, separate from the BLE
    // dispatcher provider.
    return CoroutineDispatcherModule_Companion_ProvideMainPostedDispatcherFactory.provideMainPostedDispatcher();
  }

  /**
   * Reads the same provider as badBus(), and QueueService gets its event sink from it too, so
   * posting and receiving go through the same bus source.
   */
  @Override
  public BadEventSink badEventSink() {
    return provideBusProvider.get();
  }

  @Override
  public SwipeEventLogger swipeEventLogger() {
    return getAnalyticsSwipeEventLogger();
  }

  @Override
  public TelephonyManager telephoneManager() {
    // The telephony, accessibility and audio managers are fetched from the Application on every
    // call and are not stored here.
    return AndroidUtilModule_ProvideTelephonyManagerFactory.provideTelephonyManager(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
  }

  @Override
  public AccessibilityManager accessibilityManager() {
    return AndroidUtilModule_ProvideAccessibilityManagerFactory.provideAccessibilityManager(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
  }

  @Override
  public AudioManager audioManager() {
    return AndroidUtilModule_ProvideAudioManagerFactory.provideAudioManager(AppBootstrapModule_ProvideApplicationFactory.provideApplication(appBootstrapModule));
  }

  @Override
  public AudioRingBuffer audioRingBuffer() {
    return audioRingBufferProvider.get();
  }

  @Override
  public SwipeBus swipeBus() {
    return swipeBusProvider.get();
  }

  @Override
  public Handler bleExecutor() {
    return provideBleExecutorProvider.get();
  }

  @Override
  public Thread bleThread() {
    return provideBleThreadProvider.get();
  }

  @Override
  public ThreadEnforcer bleThreadEnforcer() {
    return provideBleThreadEnforcerProvider.get();
  }

  @Override
  public CoroutineDispatcher bleDispatcher() {
    return provideBleDispatcherProvider.get();
  }

  @Override
  public void inject(QueueService.BootReceiver target) {
    injectBootReceiver(target);
  }

  @Override
  public void inject(QueueService target) {
    injectQueueService(target);
  }

  @Override
  public void inject(StoreAndForwardTask target) {
    injectStoreAndForwardTask(target);
  }

  @Override
  public RegisterExceptionHandler.Deps exceptionHandlerDependencies() {
    // The raw cast hands Deps the provider itself rather than a FeatureFlagFeatures value, so the
    // flags are only read when Deps calls get().
    return new RegisterExceptionHandler.Deps(
        getSetOfCrashAdditionalLogger(), 
        (Provider) featureFlagFeaturesProvider, 
        CrashNotificationDisplay_NoOpModule_ProvideCrashNotificationDisplayFactory.provideCrashNotificationDisplay(), 
        getCrashReportingLoggedInStatusProvider());
  }

  @Override
  public void inject(RegisterAppDelegate target) {
    injectRegisterAppDelegate(target);
  }

  @Override
  public Set<CrashMetadata.Client> getCrashMetadataClients() {
    // The size hint of 3 matches the three add calls below; keep them in step when adding a
    // client. Being a Set, the result holds a client object only once even if it is added twice.
    return SetBuilder.<CrashMetadata.Client>newSetBuilder(3)
        .add(getReaderSdkAdditionalCrashLogger())
        .add(crashReportingLoggerProvider.get())
        .add(getAppStartCrashLogger())
        .build();
  }

  @Override
  public void inject(UsbAttachedActivity target) {
    injectUsbAttachedActivity(target);
  }

  @Override
  public void inject(UsbDetachedReceiver target) {
    injectUsbDetachedReceiver(target);
  }

  @Override
  public Map<Class<? extends Activity>, Class<?>> componentByActivity() {
    // Maps each activity class to the component class it uses. The size hint of 4 matches the four
    // put calls. Each key must stay unique, since a repeated activity class would not add a second
    // entry.
    return MapBuilder.<Class<? extends Activity>, Class<?>>newMapBuilder(4)
        .put(MainActivity.class, ReaderSdkAppComponent_Module_ProvideMainActivityComponentFactory.provideMainActivityComponent())
        .put(ApiMainActivity.class, ReaderSdkAppComponent_Module_ProvideApiMainActivityComponentFactory.provideApiMainActivityComponent())
        .put(ApiActivity.class, ActivityComponentModule_ProvideApiActivityComponentFactory.provideApiActivityComponent())
        .put(LocationActivity.class, ActivityComponentModule_ProvideLocationActivityComponentFactory.provideLocationActivityComponent())
        .build();
  }

  @Override
  public PersistentBundleManager persistentBundleManager() {
    return persistentBundleManagerProvider.get();
  }

  @Override
  public LoggedInMortarContext loggedInMortarContext() {
    // Taken from the RegisterAppDelegate provided by the bootstrap module; QueueService is given
    // the same context the same way.
    return AppBootstrapModule_ProvideRegisterAppDelegateFactory.provideRegisterAppDelegate(appBootstrapModule);
  }

  /**
   * Backed by the same authenticator provider that QueueService injection uses, so logged-in
   * status and queue authentication agree.
   */
  @Override
  public LoggedInStatusProvider loggedInStatusProvider() {
    return fileBackedAuthenticatorProvider.get();
  }

  @Override
  public void inject(ResultFragment target) {
    injectResultFragment(target);
  }

  @Override
  public ApiActivity.Component apiActivityComponent() {
    // Returns a new component on every call; a caller that needs the same instance later must keep
    // its own reference.
    return new AA_ComponentImpl();
  }

  @Override
  public ReaderSdkReleaseLoggedInComponent loggedInComponent() {
    // Likewise creates a new logged-in component per call rather than reusing one.
    return new ReaderSdkReleaseLoggedInComponentImpl();
  }

  /**
   * Fills the receiver's starter field from the same starter provider that QueueService uses, and
   * returns the same instance it was given.
   */
  private QueueService.BootReceiver injectBootReceiver(QueueService.BootReceiver instance) {
    QueueService_BootReceiver_MembersInjector.injectQueueServiceStarter(instance, starterProvider.get());
    return instance;
  }

  /**
   * Sets every injected member of the service before it is used. The starter provider is shared
   * with BootReceiver, and the authenticator and bus providers are shared with the accessors
   * above. The logged-in context comes from the same bootstrap module as loggedInMortarContext().
   */
  private QueueService injectQueueService(QueueService instance) {
    QueueService_MembersInjector.injectAuthenticator(instance, fileBackedAuthenticatorProvider.get());
    QueueService_MembersInjector.injectClock(instance, ClockModule_ProvideClockFactory.provideClock());
    QueueService_MembersInjector.injectGson(instance, GsonModule_ProvideGsonFactory.provideGson());
    QueueService_MembersInjector.injectEventSink(instance, provideBusProvider.get());
    QueueService_MembersInjector.injectSessionExpiredHandler(instance, provideSessionExpiredHandlerProvider.get());
    QueueService_MembersInjector.injectConnectivityMonitor(instance, realConnectivityMonitorProvider.get());
    QueueService_MembersInjector.injectJobManager(instance, realBackgroundJobManagerProvider.get());
    QueueService_MembersInjector.injectLoggedOutTaskWatcher(instance, getLoggedOutTaskWatcher());
    QueueService_MembersInjector.injectStoreAndForwardQueue(instance, provideCrossSessionStoreAndForwardTasksQueueProvider.get());
    QueueService_MembersInjector.injectRemoteLogger(instance, getWarningRemoteLogger());
    QueueService_MembersInjector.injectForegroundServiceStarter(instance, provideForegroundServiceStarterProvider.get());
    QueueService_MembersInjector.injectQueueServiceStarter(instance, starterProvider.get());
    // Passes the stored long preference that records the last queue service start.
    QueueService_MembersInjector.injectLastQueueServiceStart(instance, getLastQueueServiceStartPreferenceOfLong());
    QueueService_MembersInjector.injectFeatures(instance, featureFlagFeaturesProvider.get());
    QueueService_MembersInjector.injectMainThread(instance, provideAndroidMainThreadProvider.get());
    // Same source as loggedInMortarContext(), so the service and callers of that accessor see the
    // same context.
    QueueService_MembersInjector.injectLoggedInMortarContext(instance, AppBootstrapModule_ProvideRegisterAppDelegateFactory.provideRegisterAppDelegate(appBootstrapModule));
    return instance;
  }
}
