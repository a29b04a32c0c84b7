/*
 * Builds and holds the object graph for one Bluetooth LE card reader connection, exposing only the
 * finished CardReaderContext. The Builder collects a BleDeviceModule, a CardReaderModule and a
 * NonX2CardReaderContextParent, and the private constructor hands them to initialize(), which
 * assigns every Provider field once. Most bindings are wrapped in Dagger's DoubleCheck, so each is
 * created lazily on its first get() and then reused for the life of this component. Values owned
 * by the parent are pulled in through small adapter classes that call the parent again on each
 * get(). Several bindings depend on each other in loops, so initialize() first installs
 * DelegateFactory placeholders and fills them in later, and all of this must finish before
 * cardReaderContext() is called.
 */
package com.squareup.cardreader.ble;

import android.app.Application;

import com.squareup.android.util.ClockModule;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderConnector;
import com.squareup.cardreader.CardReaderConstants;
import com.squareup.cardreader.CardReaderContext;
import com.squareup.cardreader.CardReaderDispatch;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderFeatureLegacy;
import com.squareup.cardreader.CardReaderFeatureLegacy_Factory;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderInitializer;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderLogBridge;
import com.squareup.cardreader.CardReaderModule;
import com.squareup.cardreader.CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory;
import com.squareup.cardreader.CardReaderModule_Prod_ProvideCardReaderSwigFactory;
import com.squareup.cardreader.CardReaderModule_ProvideCardReaderContextFactory;
import com.squareup.cardreader.CardReaderModule_ProvideCardReaderIdFactory;
import com.squareup.cardreader.CardReaderModule_ProvideCardReaderInfoFactory;
import com.squareup.cardreader.CardReaderModule_ProvideCardReaderInitializerFactory;
import com.squareup.cardreader.CardReaderModule_ProvideFirmwareUpdateListenerFactory;
import com.squareup.cardreader.CardReaderModule_ProvideFirmwareUpdaterFactory;
import com.squareup.cardreader.CardReaderModule_ProvideNfcListenerFactory;
import com.squareup.cardreader.CardReaderModule_ProvidePaymentCompletionListenerFactory;
import com.squareup.cardreader.CardReaderModule_ProvidePaymentListenerFactory;
import com.squareup.cardreader.CardReaderModule_ProvidePaymentProcessorFactory;
import com.squareup.cardreader.CardReaderPointer;
import com.squareup.cardreader.CardReaderSwig;
import com.squareup.cardreader.EventLogFeatureLegacy;
import com.squareup.cardreader.FirmwareUpdateFeatureLegacy_Factory;
import com.squareup.cardreader.FirmwareUpdater;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.LcrModule_ProvideBleBackendNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideCardReaderPointerFactory;
import com.squareup.cardreader.LcrModule_ProvideCardreaderNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideCoreDumpFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvideCoredumpFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideEventLogFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvideEventlogFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideFirmwareUpdateFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideLogNativeFactory;
import com.squareup.cardreader.LcrModule_ProvidePaymentFeatureDelegateFactory;
import com.squareup.cardreader.LcrModule_ProvidePaymentFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvidePaymentFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_ProvidePowerFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvidePowerFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideResFactory;
import com.squareup.cardreader.LcrModule_ProvideSecureSessionFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvideSecureSessionFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideSecureSessionRevocationFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvideSecureSessionRevocationStateFactory;
import com.squareup.cardreader.LcrModule_ProvideSecureTouchCardReaderFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory;
import com.squareup.cardreader.LcrModule_ProvideSystemFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvideSystemFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideTamperFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvideTamperFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideTimerNativeFactory;
import com.squareup.cardreader.LcrModule_ProvideUserInteractionFeatureFactory;
import com.squareup.cardreader.LcrModule_ProvideUserInteractionnFeatureNativeFactory;
import com.squareup.cardreader.LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory;
import com.squareup.cardreader.LcrModule_Real_ProvideTimerApiFactory;
import com.squareup.cardreader.LocalCardReader;
import com.squareup.cardreader.LocalCardReaderModule_ProvideLocalCardReaderFactory;
import com.squareup.cardreader.MagSwipeFailureFilter;
import com.squareup.cardreader.MutableCardReaderHub;
import com.squareup.cardreader.NativeBinaries;
import com.squareup.cardreader.NativeCardReaderConstants_Factory;
import com.squareup.cardreader.NonX2CardReaderContextParent;
import com.squareup.cardreader.PaymentFeatureDelegateSender;
import com.squareup.cardreader.PaymentFeatureDelegateSender_Factory;
import com.squareup.cardreader.PaymentFeatureLegacy;
import com.squareup.cardreader.PaymentFeatureV2;
import com.squareup.cardreader.PaymentProcessor;
import com.squareup.cardreader.PowerFeatureLegacy;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.cardreader.SecureSessionRevocationFeature;
import com.squareup.cardreader.SecureSessionRevocationState;
import com.squareup.cardreader.SecureTouchFeatureInterface;
import com.squareup.cardreader.SystemFeatureLegacy;
import com.squareup.cardreader.TamperFeatureLegacy;
import com.squareup.cardreader.TimerApiLegacy;
import com.squareup.cardreader.UserInteractionFeatureLegacy;
import com.squareup.cardreader.ble.lock.BleLock;
import com.squareup.cardreader.lcr.BleBackendNativeInterface;
import com.squareup.cardreader.lcr.CardreaderNativeInterface;
import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface;
import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface;
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface;
import com.squareup.cardreader.lcr.LogNativeInterface;
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface;
import com.squareup.cardreader.lcr.PowerFeatureNativeInterface;
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface;
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface;
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface;
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface;
import com.squareup.cardreader.lcr.TimerNativeInterface;
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface;
import com.squareup.crashnado.Crashnado;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperTicket;
import com.squareup.securetouch.TouchReporting;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;
import com.squareup.util.Res;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements BleCardReaderContextComponent with one Provider field per binding. Instances come
 * only from builder().build(), and the only public way into the graph is cardReaderContext().
 */
public final class DaggerBleCardReaderContextComponent implements BleCardReaderContextComponent {
  /**
   * Reader identity from the CardReaderModule. It is memoized, so the info, the payment delegate
   * sender, listener V2 and the context all receive one CardReaderId instance.
   */
  private Provider<CardReaderId> provideCardReaderIdProvider;

  /**
   * The connection type comes from a BleDeviceModule factory that takes no module instance, while
   * the address and name below are read from the BleDeviceModule passed to the builder.
   */
  private Provider<CardReaderInfo.ConnectionType> provideConnectionTypeProvider;

  private Provider<String> provideCardReaderAddressProvider;

  private Provider<String> provideCardReaderNameProvider;

  /**
   * Combines id, connection type, address and name into the single CardReaderInfo that the
   * backend, payment, secure session, firmware, initializer and context bindings all share.
   */
  private Provider<CardReaderInfo> provideCardReaderInfoProvider;

  /**
   * This field and the parent-backed fields that follow hold adapter providers that forward to the
   * NonX2CardReaderContextParent. The adapters keep no cached value; any caching is up to the
   * parent.
   */
  private Provider<MainThread> mainThreadProvider;

  private Provider<CardReaderListeners> cardReaderListenersProvider;

  private Provider<CardReaderFactory> cardReaderFactoryProvider;

  private Provider<ExecutorService> lcrExecutorProvider;

  private Provider<Boolean> nativeLoggingEnabledProvider;

  private Provider<Crashnado> crashnadoProvider;

  private Provider<Application> applicationProvider;

  private Provider<CoroutineDispatcher> mainDispatcherProvider;

  private Provider<CoroutineDispatcher> bleDispatcherProvider;

  private Provider<TmnTimings> provideTmnTimingsProvider;

  private Provider<BleLock> bleLockProvider;

  /**
   * Connection state machine given to listener V2. It is built from the application, main thread,
   * both coroutine dispatchers, the timings and the BLE lock.
   */
  private Provider<StateMachineV2> provideBleConnectionStateMachineV2Provider;

  /**
   * Holds a DelegateFactory, because the backend's listener chain needs a provider for the backend
   * before the backend itself can be built.
   */
  private Provider<BleBackendLegacy> provideBleBackendProvider;

  private Provider<RealCardReaderListeners> realCardReaderListenersProvider;

  private Provider<BluetoothUtils> bluetoothUtilsProvider;

  private Provider<BleBackendListenerV2> provideBleBackendListenerV2Provider;

  private Provider<BleBackendLegacy.Listener> provideBleBackendListenerProvider;

  /**
   * Also a DelegateFactory. The connector needs the context, while the context is built last from
   * the swig, local reader and graph initializer.
   */
  private Provider<CardReaderContext> provideCardReaderContextProvider;

  private Provider<MutableCardReaderHub> mutableCardReaderHubProvider;

  private Provider<CardReaderConnector> provideCardReaderConnectorProvider;

  /**
   * Swig binding. It is handed to the backend, firmware updater, payment processor, initializer
   * and context before its own delegate, which needs every feature and listener, is set.
   */
  private Provider<CardReaderSwig> provideCardReaderSwigProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls the pointer provision again with the memoized
   * CardReaderFeatureLegacy. Every native feature binding below takes this provider.
   */
  private Provider<CardReaderPointer> provideCardReaderPointerProvider;

  /**
   * Assigned inside the argument of the pointer factory call in initialize(), so the placeholder
   * exists before the pointer provider captures it.
   */
  private Provider<CardReaderFeatureLegacy> cardReaderFeatureLegacyProvider;

  private Provider<BleBackendNativeInterface> provideBleBackendNativeProvider;

  private Provider<CardreaderNativeInterface> provideCardreaderNativeProvider;

  /**
   * Derived only from the BLE backend provider and memoized on its own. The card reader feature
   * consumes it, which is how the feature reaches the backend.
   */
  private Provider<LcrBackend> provideLcrBackendProvider;

  private Provider<TimerNativeInterface> provideTimerNativeProvider;

  private Provider<TimerApiLegacy> provideTimerApiProvider;

  private Provider<LogNativeInterface> provideLogNativeProvider;

  private Provider<CardReaderLogBridge> provideCardReaderLoggerInterfaceProvider;

  private Provider<CardReaderConstants> provideCardReaderConstantsProvider;

  private Provider<CoredumpFeatureNativeInterface> provideCoredumpFeatureNativeProvider;

  private Provider provideCoreDumpFeatureProvider;

  private Provider<EventlogFeatureNativeInterface> provideEventlogFeatureNativeProvider;

  private Provider<EventLogFeatureLegacy> provideEventLogFeatureProvider;

  private Provider<FirmwareUpdateFeatureNativeInterface> provideFirmwareUpdateFeatureNativeProvider;

  private Provider firmwareUpdateFeatureLegacyProvider;

  private Provider<PaymentFeatureNativeInterface> providePaymentFeatureNativeProvider;

  /**
   * Sender and V2 delegate form a chain from the real listeners and reader id into the legacy
   * payment feature.
   */
  private Provider<PaymentFeatureDelegateSender> paymentFeatureDelegateSenderProvider;

  private Provider<PaymentFeatureV2> providePaymentFeatureDelegateProvider;

  private Provider<PaymentFeatureLegacy> providePaymentFeatureProvider;

  private Provider<PowerFeatureNativeInterface> providePowerFeatureNativeProvider;

  private Provider<PowerFeatureLegacy> providePowerFeatureProvider;

  private Provider<MinesweeperTicket> provideMinesweeperTicketProvider;

  private Provider<SecureSessionFeatureNativeInterface> provideSecureSessionFeatureNativeProvider;

  /**
   * One SecureSessionRevocationState, handed both to the secure session feature and to the
   * revocation feature, so both receive the same object.
   */
  private Provider<SecureSessionRevocationState> provideSecureSessionRevocationStateProvider;

  private Provider<Boolean> isReaderSdkProvider;

  private Provider provideSecureSessionFeatureProvider;

  private Provider<SecureTouchFeatureNativeInterface> provideSecureTouchFeatureNativeInterfaceProvider;

  private Provider<TouchReporting> touchReportingProvider;

  private Provider<NativeBinaries> provideNativeBinariesProvider;

  private Provider<Scheduler> provideSquidInterfaceSchedulerProvider;

  private Provider<SecureTouchFeatureInterface> provideSecureTouchCardReaderFeatureProvider;

  private Provider<SystemFeatureNativeInterface> provideSystemFeatureNativeProvider;

  private Provider<SystemFeatureLegacy> provideSystemFeatureProvider;

  private Provider<TamperFeatureNativeInterface> provideTamperFeatureNativeProvider;

  private Provider<TamperFeatureLegacy> provideTamperFeatureProvider;

  private Provider<UserInteractionFeatureNativeInterface> provideUserInteractionnFeatureNativeProvider;

  private Provider<UserInteractionFeatureLegacy> provideUserInteractionFeatureProvider;

  /**
   * Each listener binding from here to the completion listener is passed to the swig. The reader
   * listener is built from the initializer; the other four come from the firmware updater or the
   * payment processor.
   */
  private Provider<CardReaderDispatch.CardReaderListener> provideCardReaderListenerProvider;

  /**
   * DelegateFactory, because the local reader and the initializer each need a provider for the
   * other.
   */
  private Provider<LocalCardReader> provideLocalCardReaderProvider;

  private Provider<CardReaderDispatch.FirmwareUpdateListener> provideFirmwareUpdateListenerProvider;

  private Provider<CardReaderDispatch.PaymentListener> providePaymentListenerProvider;

  private Provider<CardReaderDispatch.NfcPaymentListener> provideNfcListenerProvider;

  private Provider<CardReaderDispatch.CompletedPaymentListener> providePaymentCompletionListenerProvider;

  private Provider<Minesweeper> provideMinesweeperProvider;

  private Provider<Res> provideResProvider;

  private Provider<SecureSessionRevocationFeature> provideSecureSessionRevocationFeatureProvider;

  private Provider<FirmwareUpdater> provideFirmwareUpdaterProvider;

  private Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  /**
   * One memoized processor backs three listener bindings: payment, NFC and completed payment.
   */
  private Provider<PaymentProcessor> providePaymentProcessorProvider;

  private Provider<CardReaderInitializer> provideCardReaderInitializerProvider;

  /**
   * The BLE-specific graph initializer, built from the module and listener V2, is adapted to the
   * generic CardReaderFactory.CardReaderGraphInitializer type that the context factory takes.
   */
  private Provider<BleCardReaderGraphInitializer> provideBleCardReaderGraphInitializerProvider;

  private Provider<CardReaderFactory.CardReaderGraphInitializer> provideCardReaderGraphInitializerProvider;

  /**
   * Reached only from Builder.build(), which has already rejected any missing input. All wiring
   * happens here, so no get() can run against a DelegateFactory whose delegate is not yet set.
   */
  private DaggerBleCardReaderContextComponent(BleDeviceModule bleDeviceModuleParam,
      CardReaderModule cardReaderModuleParam,
      NonX2CardReaderContextParent nonX2CardReaderContextParentParam) {
    initialize(bleDeviceModuleParam, cardReaderModuleParam, nonX2CardReaderContextParentParam);

  }

  /**
   * Starting point for creating the component. bleDeviceModule, cardReaderModule and
   * nonX2CardReaderContextParent must each be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every binding in dependency order. A field must be assigned before a later factory reads
   * it, or that factory would capture null. Loops are broken with DelegateFactory placeholders
   * that are created early, handed to consumers, and set exactly once later. setDelegate throws if
   * called a second time, and get() on a placeholder before its delegate is set throws
   * IllegalStateException. No get() runs here, so nothing is constructed until
   * cardReaderContext().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BleDeviceModule bleDeviceModuleParam,
      final CardReaderModule cardReaderModuleParam,
      final NonX2CardReaderContextParent nonX2CardReaderContextParentParam) {
    // DoubleCheck memoizes with double-checked locking. For example, if both the context factory
    // and the connector call get() on a memoized provider, the module method runs once and both
    // receive the same object.
    this.provideCardReaderIdProvider = DoubleCheck.provider(CardReaderModule_ProvideCardReaderIdFactory.create(cardReaderModuleParam));
    this.provideConnectionTypeProvider = DoubleCheck.provider(BleDeviceModule_ProvideConnectionTypeFactory.create());
    this.provideCardReaderAddressProvider = DoubleCheck.provider(BleDeviceModule_ProvideCardReaderAddressFactory.create(bleDeviceModuleParam));
    this.provideCardReaderNameProvider = DoubleCheck.provider(BleDeviceModule_ProvideCardReaderNameFactory.create(bleDeviceModuleParam));
    // With all four inputs memoized, every consumer of info sees identical id, type, address and
    // name values.
    this.provideCardReaderInfoProvider = DoubleCheck.provider(CardReaderModule_ProvideCardReaderInfoFactory.create(this.provideCardReaderIdProvider, this.provideConnectionTypeProvider, this.provideCardReaderAddressProvider, this.provideCardReaderNameProvider));
    // Parent adapters. Each get() calls the matching NonX2CardReaderContextParent method, and its
    // result passes a null check everywhere except the two Boolean adapters.
    this.mainThreadProvider = new MainThreadProvider(nonX2CardReaderContextParentParam);
    this.cardReaderListenersProvider = new CardReaderListenersProvider(nonX2CardReaderContextParentParam);
    this.cardReaderFactoryProvider = new CardReaderFactoryProvider(nonX2CardReaderContextParentParam);
    this.lcrExecutorProvider = new LcrExecutorProvider(nonX2CardReaderContextParentParam);
    this.nativeLoggingEnabledProvider = new NativeLoggingEnabledProvider(nonX2CardReaderContextParentParam);
    this.crashnadoProvider = new CrashnadoProvider(nonX2CardReaderContextParentParam);
    this.applicationProvider = new ApplicationProvider(nonX2CardReaderContextParentParam);
    this.mainDispatcherProvider = new MainDispatcherProvider(nonX2CardReaderContextParentParam);
    this.bleDispatcherProvider = new BleDispatcherProvider(nonX2CardReaderContextParentParam);
    this.provideTmnTimingsProvider = new TmnTimingsProvider(nonX2CardReaderContextParentParam);
    this.bleLockProvider = new BleLockProvider(nonX2CardReaderContextParentParam);
    // The state machine depends only on parent bindings and the module, so it is memoized
    // directly, with no placeholder.
    this.provideBleConnectionStateMachineV2Provider = DoubleCheck.provider(BleDeviceModule_ProvideBleConnectionStateMachineV2Factory.create(bleDeviceModuleParam, applicationProvider, mainThreadProvider, mainDispatcherProvider, bleDispatcherProvider, provideTmnTimingsProvider, bleLockProvider));
    // Placeholder for the backend, needed by listener V2 just below. Its delegate is set once the
    // backend's other inputs exist.
    this.provideBleBackendProvider = new DelegateFactory<>();
    this.realCardReaderListenersProvider = new RealCardReaderListenersProvider(nonX2CardReaderContextParentParam);
    this.bluetoothUtilsProvider = new BluetoothUtilsProvider(nonX2CardReaderContextParentParam);
    // Listener V2 captures the backend placeholder rather than a backend, so a get() on it
    // succeeds only after the delegate is set further down.
    this.provideBleBackendListenerV2Provider = DoubleCheck.provider(BleDeviceModule_ProvideBleBackendListenerV2Factory.create(bleDeviceModuleParam, provideBleConnectionStateMachineV2Provider, provideBleBackendProvider, realCardReaderListenersProvider, cardReaderFactoryProvider, provideCardReaderIdProvider, bluetoothUtilsProvider));
    // The legacy listener is built from listener V2, so both resolve to the same memoized V2
    // instance.
    this.provideBleBackendListenerProvider = DoubleCheck.provider(BleDeviceModule_ProvideBleBackendListenerFactory.create(bleDeviceModuleParam, provideBleBackendListenerV2Provider));
    // Context placeholder, filled in at the very end of initialize(). The connector captures it
    // now.
    this.provideCardReaderContextProvider = new DelegateFactory<>();
    this.mutableCardReaderHubProvider = new MutableCardReaderHubProvider(nonX2CardReaderContextParentParam);
    this.provideCardReaderConnectorProvider = DoubleCheck.provider(BleDeviceModule_ProvideCardReaderConnectorFactory.create(provideCardReaderContextProvider, mutableCardReaderHubProvider, mainThreadProvider));
    // Swig placeholder. Its delegate needs nearly every feature and listener below, while the
    // backend, firmware updater, payment processor, initializer and context take this provider
    // first.
    this.provideCardReaderSwigProvider = new DelegateFactory<>();
    // The assignment inside the argument runs first, so the pointer factory receives the new
    // feature placeholder, and the field holds that same object for the later setDelegate.
    this.provideCardReaderPointerProvider = LcrModule_ProvideCardReaderPointerFactory.create(cardReaderFeatureLegacyProvider = new DelegateFactory<>());
    this.provideBleBackendNativeProvider = DoubleCheck.provider(LcrModule_ProvideBleBackendNativeFactory.create());
    this.provideCardreaderNativeProvider = DoubleCheck.provider(LcrModule_ProvideCardreaderNativeFactory.create());
    // Closes the first loop: backend, then listener, then listener V2, then backend. The backend
    // also receives the connector, which reaches the still-unset context placeholder, and the swig
    // placeholder, also unset here.
    DelegateFactory.setDelegate(provideBleBackendProvider, DoubleCheck.provider(BleDeviceModule_ProvideBleBackendFactory.create(provideBleBackendListenerProvider, provideCardReaderInfoProvider, provideCardReaderConnectorProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderPointerProvider, lcrExecutorProvider, mainThreadProvider, provideBleBackendNativeProvider, provideCardreaderNativeProvider, provideTmnTimingsProvider)));
    this.provideLcrBackendProvider = DoubleCheck.provider(BleDeviceModule_ProvideLcrBackendFactory.create(provideBleBackendProvider));
    this.provideTimerNativeProvider = DoubleCheck.provider(LcrModule_ProvideTimerNativeFactory.create());
    // The timer API uses the lcr executor that is also given to the backend, the card reader
    // feature, the secure touch feature and the swig.
    this.provideTimerApiProvider = DoubleCheck.provider(LcrModule_Real_ProvideTimerApiFactory.create(lcrExecutorProvider, provideTimerNativeProvider));
    this.provideLogNativeProvider = DoubleCheck.provider(LcrModule_ProvideLogNativeFactory.create());
    this.provideCardReaderLoggerInterfaceProvider = DoubleCheck.provider(LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory.create(provideLogNativeProvider));
    // NativeCardReaderConstants_Factory is bound as CardReaderConstants through a raw cast. These
    // memoized constants go to both the card reader feature and the firmware update feature.
    this.provideCardReaderConstantsProvider = DoubleCheck.provider((Provider) NativeCardReaderConstants_Factory.create());
    // Closes the second loop. The feature needs the LcrBackend, which resolves to the backend,
    // whose inputs include the pointer provider built from this same placeholder.
    DelegateFactory.setDelegate(cardReaderFeatureLegacyProvider, DoubleCheck.provider(CardReaderFeatureLegacy_Factory.create(nativeLoggingEnabledProvider, crashnadoProvider, provideLcrBackendProvider, provideTimerApiProvider, lcrExecutorProvider, provideCardReaderLoggerInterfaceProvider, provideCardReaderConstantsProvider, provideCardreaderNativeProvider)));
    this.provideCoredumpFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideCoredumpFeatureNativeFactory.create());
    // Each feature from here to user interaction pairs the shared pointer provider with its own
    // memoized native interface.
    this.provideCoreDumpFeatureProvider = DoubleCheck.provider(LcrModule_ProvideCoreDumpFeatureFactory.create(provideCardReaderPointerProvider, provideCoredumpFeatureNativeProvider));
    this.provideEventlogFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideEventlogFeatureNativeFactory.create());
    this.provideEventLogFeatureProvider = DoubleCheck.provider(LcrModule_ProvideEventLogFeatureFactory.create(provideCardReaderPointerProvider, provideEventlogFeatureNativeProvider));
    this.provideFirmwareUpdateFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideFirmwareUpdateFeatureNativeFactory.create());
    this.firmwareUpdateFeatureLegacyProvider = DoubleCheck.provider(FirmwareUpdateFeatureLegacy_Factory.create(provideCardReaderPointerProvider, provideCardReaderConstantsProvider, provideFirmwareUpdateFeatureNativeProvider));
    this.providePaymentFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureNativeFactory.create());
    // The sender, built from the real listeners and reader id, becomes the V2 delegate that is
    // passed into the legacy payment feature.
    this.paymentFeatureDelegateSenderProvider = DoubleCheck.provider(PaymentFeatureDelegateSender_Factory.create(realCardReaderListenersProvider, provideCardReaderIdProvider));
    this.providePaymentFeatureDelegateProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureDelegateFactory.create(paymentFeatureDelegateSenderProvider));
    // Besides the pointer and native interface, the payment feature also takes info, listeners,
    // main thread, timings and the V2 delegate.
    this.providePaymentFeatureProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureFactory.create(provideCardReaderPointerProvider, provideCardReaderInfoProvider, cardReaderListenersProvider, mainThreadProvider, providePaymentFeatureNativeProvider, provideTmnTimingsProvider, providePaymentFeatureDelegateProvider));
    this.providePowerFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvidePowerFeatureNativeFactory.create());
    this.providePowerFeatureProvider = DoubleCheck.provider(LcrModule_ProvidePowerFeatureFactory.create(provideCardReaderPointerProvider, providePowerFeatureNativeProvider));
    this.provideMinesweeperTicketProvider = new MinesweeperTicketProvider(nonX2CardReaderContextParentParam);
    this.provideSecureSessionFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionFeatureNativeFactory.create());
    // Memoized, so this one state object reaches both the secure session feature here and the
    // revocation feature further down.
    this.provideSecureSessionRevocationStateProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionRevocationStateFactory.create());
    this.isReaderSdkProvider = new IsReaderSdkProvider(nonX2CardReaderContextParentParam);
    // Raw-typed like the core dump feature. It takes the application, info, ticket and reader SDK
    // flag from the parent in addition to the pointer, native interface and revocation state.
    this.provideSecureSessionFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionFeatureFactory.create(applicationProvider, provideCardReaderPointerProvider, provideCardReaderInfoProvider, provideMinesweeperTicketProvider, provideSecureSessionFeatureNativeProvider, provideSecureSessionRevocationStateProvider, isReaderSdkProvider));
    this.provideSecureTouchFeatureNativeInterfaceProvider = DoubleCheck.provider(LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory.create());
    this.touchReportingProvider = new TouchReportingProvider(nonX2CardReaderContextParentParam);
    this.provideNativeBinariesProvider = new NativeBinariesProvider(nonX2CardReaderContextParentParam);
    this.provideSquidInterfaceSchedulerProvider = new SquidInterfaceSchedulerProvider(nonX2CardReaderContextParentParam);
    // Three of the secure touch inputs (touch reporting, native binaries and the scheduler) are
    // the parent adapters created just above, along with the shared lcr executor.
    this.provideSecureTouchCardReaderFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureTouchCardReaderFeatureFactory.create(provideCardReaderPointerProvider, provideSecureTouchFeatureNativeInterfaceProvider, touchReportingProvider, lcrExecutorProvider, provideNativeBinariesProvider, provideSquidInterfaceSchedulerProvider));
    this.provideSystemFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideSystemFeatureNativeFactory.create());
    this.provideSystemFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSystemFeatureFactory.create(provideCardReaderPointerProvider, provideSystemFeatureNativeProvider));
    this.provideTamperFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideTamperFeatureNativeFactory.create());
    this.provideTamperFeatureProvider = DoubleCheck.provider(LcrModule_ProvideTamperFeatureFactory.create(provideCardReaderPointerProvider, provideTamperFeatureNativeProvider));
    this.provideUserInteractionnFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideUserInteractionnFeatureNativeFactory.create());
    this.provideUserInteractionFeatureProvider = DoubleCheck.provider(LcrModule_ProvideUserInteractionFeatureFactory.create(provideCardReaderPointerProvider, provideUserInteractionnFeatureNativeProvider));
    // Initializer placeholder. The reader listener needs it on the next line, while the
    // initializer itself needs the swig, firmware updater and local reader.
    this.provideCardReaderInitializerProvider = new DelegateFactory<>();
    this.provideCardReaderListenerProvider = DoubleCheck.provider(CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory.create(provideCardReaderInitializerProvider));
    // Local reader placeholder. The firmware updater takes it next, and the local reader in turn
    // needs the firmware updater and payment processor.
    this.provideLocalCardReaderProvider = new DelegateFactory<>();
    // The raw casts let the swig and local reader placeholders be passed where the factory expects
    // other Provider types. The memoized updater also feeds the payment processor, initializer and
    // local reader.
    this.provideFirmwareUpdaterProvider = DoubleCheck.provider(CardReaderModule_ProvideFirmwareUpdaterFactory.create(cardReaderListenersProvider, (Provider) provideCardReaderSwigProvider, (Provider) provideLocalCardReaderProvider, provideCardReaderInfoProvider, mainThreadProvider));
    this.provideFirmwareUpdateListenerProvider = DoubleCheck.provider(CardReaderModule_ProvideFirmwareUpdateListenerFactory.create(provideFirmwareUpdaterProvider));
    this.magSwipeFailureFilterProvider = new MagSwipeFailureFilterProvider(nonX2CardReaderContextParentParam);
    this.providePaymentProcessorProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentProcessorFactory.create(realCardReaderListenersProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderInfoProvider, magSwipeFailureFilterProvider, provideFirmwareUpdaterProvider));
    // All three listener bindings are built from the same memoized processor instance.
    this.providePaymentListenerProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentListenerFactory.create(providePaymentProcessorProvider));
    this.provideNfcListenerProvider = DoubleCheck.provider(CardReaderModule_ProvideNfcListenerFactory.create(providePaymentProcessorProvider));
    this.providePaymentCompletionListenerProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentCompletionListenerFactory.create(providePaymentProcessorProvider));
    this.provideMinesweeperProvider = new MinesweeperProvider(nonX2CardReaderContextParentParam);
    this.provideResProvider = DoubleCheck.provider(LcrModule_ProvideResFactory.create(applicationProvider));
    // The revocation feature combines the parent's Minesweeper, the Res built from the
    // application, and the shared revocation state.
    this.provideSecureSessionRevocationFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionRevocationFeatureFactory.create(provideMinesweeperProvider, provideResProvider, provideSecureSessionRevocationStateProvider));
    // Closes the swig loop. The swig takes every feature and listener built above, plus the local
    // reader placeholder, which is set two steps later.
    DelegateFactory.setDelegate(provideCardReaderSwigProvider, DoubleCheck.provider(CardReaderModule_Prod_ProvideCardReaderSwigFactory.create(mainThreadProvider, lcrExecutorProvider, cardReaderFeatureLegacyProvider, provideCoreDumpFeatureProvider, provideEventLogFeatureProvider, firmwareUpdateFeatureLegacyProvider, providePaymentFeatureProvider, providePowerFeatureProvider, provideSecureSessionFeatureProvider, provideSecureTouchCardReaderFeatureProvider, provideSystemFeatureProvider, provideTamperFeatureProvider, provideUserInteractionFeatureProvider, provideCardReaderListenerProvider, provideFirmwareUpdateListenerProvider, providePaymentListenerProvider, provideNfcListenerProvider, providePaymentCompletionListenerProvider, provideSecureSessionRevocationFeatureProvider, (Provider) provideLocalCardReaderProvider, cardReaderFactoryProvider, bluetoothUtilsProvider, cardReaderListenersProvider)));
    // Set after the swig. The reader listener built earlier reaches this initializer through the
    // placeholder.
    DelegateFactory.setDelegate(provideCardReaderInitializerProvider, DoubleCheck.provider(CardReaderModule_ProvideCardReaderInitializerFactory.create(mainThreadProvider, cardReaderListenersProvider, cardReaderFactoryProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderInfoProvider, provideFirmwareUpdaterProvider, (Provider) provideLocalCardReaderProvider)));
    // Last of the reader bindings. It closes the loop with the initializer, which already holds
    // this placeholder.
    DelegateFactory.setDelegate(provideLocalCardReaderProvider, DoubleCheck.provider(LocalCardReaderModule_ProvideLocalCardReaderFactory.create(provideCardReaderInfoProvider, provideCardReaderInitializerProvider, provideFirmwareUpdaterProvider, providePaymentProcessorProvider)));
    // Built from the same memoized listener V2 that backs the legacy backend listener, so both
    // work with one listener instance.
    this.provideBleCardReaderGraphInitializerProvider = DoubleCheck.provider(BleDeviceModule_ProvideBleCardReaderGraphInitializerFactory.create(bleDeviceModuleParam, provideBleBackendListenerV2Provider));
    this.provideCardReaderGraphInitializerProvider = DoubleCheck.provider(BleCardReaderContextComponent_Module_ProvideCardReaderGraphInitializerFactory.create(provideBleCardReaderGraphInitializerProvider));
    // Final step. The context is set only after the swig, local reader and graph initializer
    // delegates exist, so every placeholder is filled before the constructor returns.
    DelegateFactory.setDelegate(provideCardReaderContextProvider, DoubleCheck.provider(CardReaderModule_ProvideCardReaderContextFactory.create(provideCardReaderIdProvider, (Provider) provideLocalCardReaderProvider, provideCardReaderInfoProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderGraphInitializerProvider)));
  }

  /**
   * The first call makes the context factory build the context and whatever it pulls from the
   * graph. Later calls return that same context from the memoized provider.
   */
  @Override
  public CardReaderContext cardReaderContext() {
    return provideCardReaderContextProvider.get();
  }

  /**
   * Collects the required inputs. Each setter rejects null with a NullPointerException and returns
   * this for chaining; calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private BleDeviceModule bleDeviceModule;

    private CardReaderModule cardReaderModule;

    private NonX2CardReaderContextParent nonX2CardReaderContextParent;

    private Builder() {
    }

    public Builder bleDeviceModule(BleDeviceModule bleDeviceModule) {
      this.bleDeviceModule = Preconditions.checkNotNull(bleDeviceModule);
      return this;
    }

    public Builder cardReaderModule(CardReaderModule cardReaderModule) {
      this.cardReaderModule = Preconditions.checkNotNull(cardReaderModule);
      return this;
    }

    @Deprecated
    public Builder clockModule(ClockModule clockModule) {
      Preconditions.checkNotNull(clockModule);
      return this;
    }

    public Builder nonX2CardReaderContextParent(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = Preconditions.checkNotNull(nonX2CardReaderContextParent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module class if any of the three required inputs was
     * never set, and only then constructs the component.
     */
    public BleCardReaderContextComponent build() {
      Preconditions.checkBuilderRequirement(bleDeviceModule, BleDeviceModule.class);
      Preconditions.checkBuilderRequirement(cardReaderModule, CardReaderModule.class);
      Preconditions.checkBuilderRequirement(nonX2CardReaderContextParent, NonX2CardReaderContextParent.class);
      return new DaggerBleCardReaderContextComponent(bleDeviceModule, cardReaderModule, nonX2CardReaderContextParent);
    }
  }

  /**
   * Adapter for the parent's main thread. A null from the parent becomes a NullPointerException
   * when get() runs, not when build() runs.
   */
  private static class MainThreadProvider implements Provider<MainThread> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    MainThreadProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public MainThread get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.mainThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the parent's listeners to the payment feature, firmware updater, swig and
   * initializer.
   */
  private static class CardReaderListenersProvider implements Provider<CardReaderListeners> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    CardReaderListenersProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public CardReaderListeners get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.cardReaderListeners(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The parent's factory, consumed by listener V2, the swig and the initializer.
   */
  private static class CardReaderFactoryProvider implements Provider<CardReaderFactory> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    CardReaderFactoryProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public CardReaderFactory get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.cardReaderFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The parent's executor, shared by the backend, timer API, card reader feature, secure touch
   * feature and swig.
   */
  private static class LcrExecutorProvider implements Provider<ExecutorService> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    LcrExecutorProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public ExecutorService get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.lcrExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the parent's flag with no null check, unlike the object-typed adapters here. Only the
   * card reader feature consumes it.
   */
  private static class NativeLoggingEnabledProvider implements Provider<Boolean> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    NativeLoggingEnabledProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public Boolean get() {
      return nonX2CardReaderContextParent.nativeLoggingEnabled();
    }
  }

  /**
   * Consumed only by the card reader feature, together with the logging flag.
   */
  private static class CrashnadoProvider implements Provider<Crashnado> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    CrashnadoProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public Crashnado get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.crashnado(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The application goes to the state machine, the secure session feature and the Res provision.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    ApplicationProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Main dispatcher, used only by the state machine.
   */
  private static class MainDispatcherProvider implements Provider<CoroutineDispatcher> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    MainDispatcherProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public CoroutineDispatcher get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.mainDispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * BLE dispatcher, the state machine's second dispatcher.
   */
  private static class BleDispatcherProvider implements Provider<CoroutineDispatcher> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    BleDispatcherProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public CoroutineDispatcher get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.bleDispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Timings reach the state machine, backend and payment feature. The parent method is
   * provideTmnTimings.
   */
  private static class TmnTimingsProvider implements Provider<TmnTimings> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    TmnTimingsProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public TmnTimings get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.provideTmnTimings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * BLE lock, passed only to the state machine.
   */
  private static class BleLockProvider implements Provider<BleLock> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    BleLockProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public BleLock get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.bleLock(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Real listeners feed listener V2, the payment delegate sender and the payment processor.
   */
  private static class RealCardReaderListenersProvider implements Provider<RealCardReaderListeners> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    RealCardReaderListenersProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public RealCardReaderListeners get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.realCardReaderListeners(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bluetooth utilities for listener V2 and the swig.
   */
  private static class BluetoothUtilsProvider implements Provider<BluetoothUtils> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    BluetoothUtilsProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public BluetoothUtils get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.bluetoothUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hub used only by the connector, which receives it together with the context placeholder.
   */
  private static class MutableCardReaderHubProvider implements Provider<MutableCardReaderHub> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    MutableCardReaderHubProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public MutableCardReaderHub get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.mutableCardReaderHub(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Filter passed only to the payment processor.
   */
  private static class MagSwipeFailureFilterProvider implements Provider<MagSwipeFailureFilter> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    MagSwipeFailureFilterProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public MagSwipeFailureFilter get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.magSwipeFailureFilter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Ticket consumed only by the secure session feature.
   */
  private static class MinesweeperTicketProvider implements Provider<MinesweeperTicket> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    MinesweeperTicketProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public MinesweeperTicket get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.provideMinesweeperTicket(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the logging flag, this value is returned without a null check. Only the secure session
   * feature reads it.
   */
  private static class IsReaderSdkProvider implements Provider<Boolean> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    IsReaderSdkProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public Boolean get() {
      return nonX2CardReaderContextParent.isReaderSdk();
    }
  }

  /**
   * Touch reporting for the secure touch feature.
   */
  private static class TouchReportingProvider implements Provider<TouchReporting> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    TouchReportingProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public TouchReporting get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.touchReporting(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Native binaries, another secure touch feature input.
   */
  private static class NativeBinariesProvider implements Provider<NativeBinaries> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    NativeBinariesProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public NativeBinaries get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.provideNativeBinaries(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Scheduler from the parent's provideSquidInterfaceScheduler, the last secure touch feature
   * input.
   */
  private static class SquidInterfaceSchedulerProvider implements Provider<Scheduler> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    SquidInterfaceSchedulerProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.provideSquidInterfaceScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Minesweeper for the revocation feature. Each get() asks the parent again, since no DoubleCheck
   * wraps this adapter.
   */
  private static class MinesweeperProvider implements Provider<Minesweeper> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    MinesweeperProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public Minesweeper get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.provideMinesweeper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
