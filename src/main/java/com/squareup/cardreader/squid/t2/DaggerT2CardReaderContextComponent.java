/*
 * Builds and wires the object graph behind one card reader context: the native feature wrappers,
 * the listeners that dispatch their callbacks, and the objects that drive the reader. The Builder
 * takes a CardReaderModule and a CardReaderContextParent and passes them to initialize, which
 * stores one Provider per dependency. Anything the parent supplies goes through small adapter
 * classes that call the parent again on every get. Most other providers are wrapped in
 * DoubleCheck, so each one builds its object once per component and then returns that same
 * instance. A cycle among the swig, the initializer and the local card reader is closed with
 * DelegateFactory placeholders, which must be filled before the graph is first read through
 * cardReaderContext().
 */
package com.squareup.cardreader.squid.t2;

import android.app.Application;

import com.squareup.android.util.ClockModule;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderConstants;
import com.squareup.cardreader.CardReaderContext;
import com.squareup.cardreader.CardReaderContextParent;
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
import com.squareup.cardreader.NativeBinaries;
import com.squareup.cardreader.NativeCardReaderConstants_Factory;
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
import com.squareup.cardreader.squid.common.SpeBackend;
import com.squareup.cardreader.squid.common.SpeCardReaderModule_ProvideCardReaderAddressFactory;
import com.squareup.cardreader.squid.common.SpeCardReaderModule_ProvideCardReaderGraphInitializerFactory;
import com.squareup.cardreader.squid.common.SpeCardReaderModule_ProvideCardReaderNameFactory;
import com.squareup.cardreader.squid.common.SpeCardReaderModule_ProvideConnectionTypeFactory;
import com.squareup.cardreader.squid.common.SpeCardReaderModule_ProvideFakeBluetoothUtilsFactory;
import com.squareup.cardreader.squid.common.SpeCardReaderModule_ProvideLcrBackendFactory;
import com.squareup.cardreader.squid.common.SpeCardReaderModule_ProvideX2BackendFactory;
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

/**
 * Unchecked and raw types are allowed here because several fields are declared as raw Provider and
 * several arguments are cast to raw Provider so they fit the factory signatures.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerT2CardReaderContextComponent implements T2CardReaderContextComponent {
  // Reads the parent's flag on every get with no caching; only the CardReaderFeatureLegacy factory
  // consumes it.
  private Provider<Boolean> nativeLoggingEnabledProvider;

  // Parent-backed and used only when the CardReaderFeatureLegacy is built.
  private Provider<Crashnado> crashnadoProvider;

  // Memoized, so every consumer in this component sees the same CardReaderId, including the
  // payment delegate sender and the final context.
  private Provider<CardReaderId> provideCardReaderIdProvider;

  private Provider<String> provideCardReaderAddressProvider;

  private Provider<CardReaderInfo.ConnectionType> provideConnectionTypeProvider;

  private Provider<String> provideCardReaderNameProvider;

  // Combines the id, connection type, address and name providers into one memoized CardReaderInfo
  // that most feature and reader objects receive.
  private Provider<CardReaderInfo> provideCardReaderInfoProvider;

  private Provider<MainThread> mainThreadProvider;

  // Parent-backed listener registry, read by the payment feature, firmware updater, swig and
  // initializer.
  private Provider<CardReaderListeners> cardReaderListenersProvider;

  private Provider<CardReaderFactory> cardReaderFactoryProvider;

  private Provider<PaymentFeatureDelegateSender> paymentFeatureDelegateSenderProvider;

  // Parent-backed executor, read by the timer API, the core feature, the secure touch feature and
  // the swig.
  private Provider<ExecutorService> lcrExecutorProvider;

  private Provider<PaymentFeatureNativeInterface> providePaymentFeatureNativeProvider;

  private Provider<PaymentFeatureLegacy> providePaymentFeatureProvider;

  private Provider<PowerFeatureNativeInterface> providePowerFeatureNativeProvider;

  private Provider<PowerFeatureLegacy> providePowerFeatureProvider;

  private Provider<Boolean> isReaderSdkProvider;

  private Provider<Application> applicationProvider;

  private Provider<MinesweeperTicket> provideMinesweeperTicketProvider;

  private Provider<SpeBackend> provideX2BackendProvider;

  private Provider<CardreaderNativeInterface> provideCardreaderNativeProvider;

  // The LcrBackend is produced from the SpeBackend field above rather than built on its own.
  private Provider<LcrBackend> provideLcrBackendProvider;

  private Provider<TimerNativeInterface> provideTimerNativeProvider;

  private Provider<TimerApiLegacy> provideTimerApiProvider;

  private Provider<LogNativeInterface> provideLogNativeProvider;

  private Provider<CardReaderLogBridge> provideCardReaderLoggerInterfaceProvider;

  private Provider<CardReaderConstants> provideCardReaderConstantsProvider;

  // Central feature object whose memoized instance is the source of every CardReaderPointer handed
  // to the other features.
  private Provider<CardReaderFeatureLegacy> cardReaderFeatureLegacyProvider;

  // Not wrapped in DoubleCheck, so each get runs the pointer factory again against the single
  // cached CardReaderFeatureLegacy.
  private Provider<CardReaderPointer> provideCardReaderPointerProvider;

  private Provider<CoredumpFeatureNativeInterface> provideCoredumpFeatureNativeProvider;

  // Declared as a raw Provider, so its element type is known only to the factory that fills it and
  // the swig factory that reads it.
  private Provider provideCoreDumpFeatureProvider;

  private Provider<EventlogFeatureNativeInterface> provideEventlogFeatureNativeProvider;

  private Provider<EventLogFeatureLegacy> provideEventLogFeatureProvider;

  private Provider<FirmwareUpdateFeatureNativeInterface> provideFirmwareUpdateFeatureNativeProvider;

  // Raw Provider like the core dump field; it is read only when the swig is built.
  private Provider firmwareUpdateFeatureLegacyProvider;

  // Parent-backed and distinct from the CardReaderListeners field; it feeds the payment delegate
  // sender and the payment processor.
  private Provider<RealCardReaderListeners> realCardReaderListenersProvider;

  private Provider<PaymentFeatureV2> providePaymentFeatureDelegateProvider;

  private Provider<TmnTimings> provideTmnTimingsProvider;

  // One memoized revocation state shared by the secure session feature and the secure session
  // revocation feature.
  private Provider<SecureSessionRevocationState> provideSecureSessionRevocationStateProvider;

  private Provider<SecureSessionFeatureNativeInterface> provideSecureSessionFeatureNativeProvider;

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

  // Built from the initializer placeholder before the real initializer exists, which is one edge
  // of the dependency cycle.
  private Provider<CardReaderDispatch.CardReaderListener> provideCardReaderListenerProvider;

  // Holds a DelegateFactory placeholder until the real swig provider is attached near the end of
  // initialize.
  private Provider<CardReaderSwig> provideCardReaderSwigProvider;

  private Provider<FirmwareUpdater> provideFirmwareUpdaterProvider;

  private Provider<CardReaderDispatch.FirmwareUpdateListener> provideFirmwareUpdateListenerProvider;

  private Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  // One memoized processor backs the payment, NFC and payment completion listeners, so all three
  // dispatch to the same instance.
  private Provider<PaymentProcessor> providePaymentProcessorProvider;

  private Provider<CardReaderDispatch.PaymentListener> providePaymentListenerProvider;

  private Provider<CardReaderDispatch.NfcPaymentListener> provideNfcListenerProvider;

  private Provider<CardReaderDispatch.CompletedPaymentListener> providePaymentCompletionListenerProvider;

  private Provider<Minesweeper> provideMinesweeperProvider;

  private Provider<Res> provideResProvider;

  private Provider<SecureSessionRevocationFeature> provideSecureSessionRevocationFeatureProvider;

  // Memoized BluetoothUtils from the Spe module, handed only to the swig.
  private Provider<BluetoothUtils> provideFakeBluetoothUtilsProvider;

  // Holds a DelegateFactory placeholder until the real local card reader provider is attached
  // after the swig and initializer.
  private Provider<LocalCardReader> provideLocalCardReaderProvider;

  // Holds a DelegateFactory placeholder; the listener, the local card reader and this field form
  // part of one cycle.
  private Provider<CardReaderInitializer> provideCardReaderInitializerProvider;

  private Provider<CardReaderFactory.CardReaderGraphInitializer> provideCardReaderGraphInitializerProvider;

  // The only provider read outside initialize; it sits at the top of the graph.
  private Provider<CardReaderContext> provideCardReaderContextProvider;

  // Reached only through Builder.build, which has already rejected a missing module or parent, so
  // initialize never receives null for either.
  private DaggerT2CardReaderContextComponent(CardReaderModule cardReaderModuleParam,
      CardReaderContextParent cardReaderContextParentParam) {
    initialize(cardReaderModuleParam, cardReaderContextParentParam);

  }

  // Each call returns a fresh Builder, so separate components never share providers or memoized
  // objects.
  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments matters: each factory captures the provider references it is given at
  // create time, so a field read before it is assigned would pass null into that factory. The
  // placeholders let cyclic edges be captured early and resolved later.
  @SuppressWarnings("unused")
  private void initialize(final CardReaderModule cardReaderModuleParam,
      final CardReaderContextParent cardReaderContextParentParam) {
    // DoubleCheck memoizes the factory, so the first get builds the id from the module and every
    // later get returns that same object.
    this.provideCardReaderIdProvider = DoubleCheck.provider(CardReaderModule_ProvideCardReaderIdFactory.create(cardReaderModuleParam));
    this.provideConnectionTypeProvider = DoubleCheck.provider(SpeCardReaderModule_ProvideConnectionTypeFactory.create());
    this.provideCardReaderAddressProvider = DoubleCheck.provider(SpeCardReaderModule_ProvideCardReaderAddressFactory.create());
    this.provideCardReaderNameProvider = DoubleCheck.provider(SpeCardReaderModule_ProvideCardReaderNameFactory.create());
    // Its four inputs are assigned on the lines just above, which this line relies on.
    this.provideCardReaderInfoProvider = DoubleCheck.provider(CardReaderModule_ProvideCardReaderInfoFactory.create(provideCardReaderIdProvider, provideConnectionTypeProvider, provideCardReaderAddressProvider, provideCardReaderNameProvider));
    // Parent adapters are not memoized; each get calls the matching CardReaderContextParent method
    // again and null-checks the result.
    this.mainThreadProvider = new com_squareup_cardreader_CardReaderContextParent_mainThread(cardReaderContextParentParam);
    this.cardReaderListenersProvider = new com_squareup_cardreader_CardReaderContextParent_cardReaderListeners(cardReaderContextParentParam);
    this.cardReaderFactoryProvider = new com_squareup_cardreader_CardReaderContextParent_cardReaderFactory(cardReaderContextParentParam);
    this.lcrExecutorProvider = new com_squareup_cardreader_CardReaderContextParent_lcrExecutor(cardReaderContextParentParam);
    this.nativeLoggingEnabledProvider = new com_squareup_cardreader_CardReaderContextParent_nativeLoggingEnabled(cardReaderContextParentParam);
    this.crashnadoProvider = new com_squareup_cardreader_CardReaderContextParent_crashnado(cardReaderContextParentParam);
    // The native interface is memoized before the X2 backend captures it, so the backend and the
    // CardReaderFeatureLegacy receive the same native instance.
    this.provideCardreaderNativeProvider = DoubleCheck.provider(LcrModule_ProvideCardreaderNativeFactory.create());
    this.provideX2BackendProvider = DoubleCheck.provider(SpeCardReaderModule_ProvideX2BackendFactory.create(provideCardreaderNativeProvider));
    // Depends on the X2 backend provider, so it must follow the line above.
    this.provideLcrBackendProvider = DoubleCheck.provider(SpeCardReaderModule_ProvideLcrBackendFactory.create(provideX2BackendProvider));
    this.provideTimerNativeProvider = DoubleCheck.provider(LcrModule_ProvideTimerNativeFactory.create());
    // The timer API runs on the parent-supplied LCR executor and wraps the memoized timer native
    // interface.
    this.provideTimerApiProvider = DoubleCheck.provider(LcrModule_Real_ProvideTimerApiFactory.create(lcrExecutorProvider, provideTimerNativeProvider));
    this.provideLogNativeProvider = DoubleCheck.provider(LcrModule_ProvideLogNativeFactory.create());
    this.provideCardReaderLoggerInterfaceProvider = DoubleCheck.provider(LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory.create(provideLogNativeProvider));
    // The constants factory is cast to a raw Provider before DoubleCheck wraps it; one
    // NativeCardReaderConstants instance then serves both the core feature and the firmware update
    // feature.
    this.provideCardReaderConstantsProvider = DoubleCheck.provider((Provider) NativeCardReaderConstants_Factory.create());
    // Every input to the core feature must already be assigned here: the logging flag, crash
    // handler, backend, timer API, executor, logger bridge, constants and native interface.
    this.cardReaderFeatureLegacyProvider = DoubleCheck.provider(CardReaderFeatureLegacy_Factory.create(nativeLoggingEnabledProvider, crashnadoProvider, provideLcrBackendProvider, provideTimerApiProvider, lcrExecutorProvider, provideCardReaderLoggerInterfaceProvider, provideCardReaderConstantsProvider, provideCardreaderNativeProvider));
    // Every feature wrapper below takes this pointer provider, so it has to be assigned before any
    // of them.
    this.provideCardReaderPointerProvider = LcrModule_ProvideCardReaderPointerFactory.create(cardReaderFeatureLegacyProvider);
    this.provideCoredumpFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideCoredumpFeatureNativeFactory.create());
    // Each feature wrapper pairs the shared pointer provider with its own memoized native
    // interface; the core dump, event log, power, system, tamper and user interaction features all
    // follow this pattern.
    this.provideCoreDumpFeatureProvider = DoubleCheck.provider(LcrModule_ProvideCoreDumpFeatureFactory.create(provideCardReaderPointerProvider, provideCoredumpFeatureNativeProvider));
    this.provideEventlogFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideEventlogFeatureNativeFactory.create());
    this.provideEventLogFeatureProvider = DoubleCheck.provider(LcrModule_ProvideEventLogFeatureFactory.create(provideCardReaderPointerProvider, provideEventlogFeatureNativeProvider));
    this.provideFirmwareUpdateFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideFirmwareUpdateFeatureNativeFactory.create());
    // Besides the pointer, the firmware update feature also takes the shared constants.
    this.firmwareUpdateFeatureLegacyProvider = DoubleCheck.provider(FirmwareUpdateFeatureLegacy_Factory.create(provideCardReaderPointerProvider, provideCardReaderConstantsProvider, provideFirmwareUpdateFeatureNativeProvider));
    this.realCardReaderListenersProvider = new com_squareup_cardreader_CardReaderContextParent_realCardReaderListeners(cardReaderContextParentParam);
    // Combines the parent's real listeners with this reader's id, and is itself memoized so the
    // payment feature delegate wraps a single sender.
    this.paymentFeatureDelegateSenderProvider = DoubleCheck.provider(PaymentFeatureDelegateSender_Factory.create(realCardReaderListenersProvider, provideCardReaderIdProvider));
    this.providePaymentFeatureDelegateProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureDelegateFactory.create(paymentFeatureDelegateSenderProvider));
    this.providePaymentFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureNativeFactory.create());
    this.provideTmnTimingsProvider = new com_squareup_cardreader_CardReaderContextParent_provideTmnTimings(cardReaderContextParentParam);
    // The payment feature needs the pointer, the reader info, the listener registry, the main
    // thread, its native interface, the parent's TMN timings and the delegate built just above, so
    // all of them are assigned first.
    this.providePaymentFeatureProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureFactory.create(provideCardReaderPointerProvider, provideCardReaderInfoProvider, cardReaderListenersProvider, mainThreadProvider, providePaymentFeatureNativeProvider, provideTmnTimingsProvider, providePaymentFeatureDelegateProvider));
    this.providePowerFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvidePowerFeatureNativeFactory.create());
    this.providePowerFeatureProvider = DoubleCheck.provider(LcrModule_ProvidePowerFeatureFactory.create(provideCardReaderPointerProvider, providePowerFeatureNativeProvider));
    this.applicationProvider = new com_squareup_cardreader_CardReaderContextParent_application(cardReaderContextParentParam);
    this.isReaderSdkProvider = new com_squareup_cardreader_CardReaderContextParent_isReaderSdk(cardReaderContextParentParam);
    this.provideMinesweeperTicketProvider = new com_squareup_cardreader_CardReaderContextParent_provideMinesweeperTicket(cardReaderContextParentParam);
    this.provideSecureSessionRevocationStateProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionRevocationStateFactory.create());
    this.provideSecureSessionFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionFeatureNativeFactory.create());
    // Secure session setup draws on the application, the pointer, the reader info, the minesweeper
    // ticket, its native interface, the revocation state and the reader SDK flag.
    this.provideSecureSessionFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionFeatureFactory.create(applicationProvider, provideCardReaderPointerProvider, provideCardReaderInfoProvider, provideMinesweeperTicketProvider, provideSecureSessionFeatureNativeProvider, provideSecureSessionRevocationStateProvider, isReaderSdkProvider));
    this.provideSecureTouchFeatureNativeInterfaceProvider = DoubleCheck.provider(LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory.create());
    this.touchReportingProvider = new com_squareup_cardreader_CardReaderContextParent_touchReporting(cardReaderContextParentParam);
    this.provideNativeBinariesProvider = new com_squareup_cardreader_CardReaderContextParent_provideNativeBinaries(cardReaderContextParentParam);
    this.provideSquidInterfaceSchedulerProvider = new com_squareup_cardreader_CardReaderContextParent_provideSquidInterfaceScheduler(cardReaderContextParentParam);
    // The secure touch feature combines the pointer, its native interface, touch reporting, the
    // LCR executor, the native binaries and the squid interface scheduler; the last four come from
    // the parent.
    this.provideSecureTouchCardReaderFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureTouchCardReaderFeatureFactory.create(provideCardReaderPointerProvider, provideSecureTouchFeatureNativeInterfaceProvider, touchReportingProvider, lcrExecutorProvider, provideNativeBinariesProvider, provideSquidInterfaceSchedulerProvider));
    this.provideSystemFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideSystemFeatureNativeFactory.create());
    this.provideSystemFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSystemFeatureFactory.create(provideCardReaderPointerProvider, provideSystemFeatureNativeProvider));
    this.provideTamperFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideTamperFeatureNativeFactory.create());
    this.provideTamperFeatureProvider = DoubleCheck.provider(LcrModule_ProvideTamperFeatureFactory.create(provideCardReaderPointerProvider, provideTamperFeatureNativeProvider));
    this.provideUserInteractionnFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideUserInteractionnFeatureNativeFactory.create());
    this.provideUserInteractionFeatureProvider = DoubleCheck.provider(LcrModule_ProvideUserInteractionFeatureFactory.create(provideCardReaderPointerProvider, provideUserInteractionnFeatureNativeProvider));
    // The initializer cannot be built yet because it depends on the swig, so a placeholder stands
    // in and the listener on the next line captures it.
    this.provideCardReaderInitializerProvider = new DelegateFactory<>();
    this.provideCardReaderListenerProvider = DoubleCheck.provider(CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory.create(provideCardReaderInitializerProvider));
    // The swig and local card reader placeholders are created here because the firmware updater,
    // payment processor and swig capture them before their real providers exist. Nothing may call
    // get on them until the setDelegate calls below run.
    this.provideCardReaderSwigProvider = new DelegateFactory<>();
    this.provideLocalCardReaderProvider = new DelegateFactory<>();
    // The firmware updater captures the swig and local reader placeholders, so building it is
    // deferred until its first get, after the delegates are set.
    this.provideFirmwareUpdaterProvider = DoubleCheck.provider(CardReaderModule_ProvideFirmwareUpdaterFactory.create(cardReaderListenersProvider, (Provider) provideCardReaderSwigProvider, (Provider) provideLocalCardReaderProvider, provideCardReaderInfoProvider, mainThreadProvider));
    // The firmware update listener is made from the updater, so firmware callbacks reach that
    // single memoized updater.
    this.provideFirmwareUpdateListenerProvider = DoubleCheck.provider(CardReaderModule_ProvideFirmwareUpdateListenerFactory.create(provideFirmwareUpdaterProvider));
    this.magSwipeFailureFilterProvider = new com_squareup_cardreader_CardReaderContextParent_magSwipeFailureFilter(cardReaderContextParentParam);
    // The payment processor captures the swig placeholder and the memoized firmware updater, and
    // takes the mag swipe filter from the parent.
    this.providePaymentProcessorProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentProcessorFactory.create(realCardReaderListenersProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderInfoProvider, magSwipeFailureFilterProvider, provideFirmwareUpdaterProvider));
    this.providePaymentListenerProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentListenerFactory.create(providePaymentProcessorProvider));
    this.provideNfcListenerProvider = DoubleCheck.provider(CardReaderModule_ProvideNfcListenerFactory.create(providePaymentProcessorProvider));
    this.providePaymentCompletionListenerProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentCompletionListenerFactory.create(providePaymentProcessorProvider));
    this.provideMinesweeperProvider = new com_squareup_cardreader_CardReaderContextParent_provideMinesweeper(cardReaderContextParentParam);
    // Res is memoized from the parent's application and used only by the revocation feature below.
    this.provideResProvider = DoubleCheck.provider(LcrModule_ProvideResFactory.create(applicationProvider));
    // The revocation feature shares its state with the secure session feature through the memoized
    // revocation state provider.
    this.provideSecureSessionRevocationFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionRevocationFeatureFactory.create(provideMinesweeperProvider, provideResProvider, provideSecureSessionRevocationStateProvider));
    this.provideFakeBluetoothUtilsProvider = DoubleCheck.provider(SpeCardReaderModule_ProvideFakeBluetoothUtilsFactory.create());
    // The real swig provider is attached only now, once every feature, listener and the revocation
    // feature it consumes are assigned; it still takes the local card reader placeholder, which is
    // filled two lines below.
    DelegateFactory.setDelegate(provideCardReaderSwigProvider, DoubleCheck.provider(CardReaderModule_Prod_ProvideCardReaderSwigFactory.create(mainThreadProvider, lcrExecutorProvider, cardReaderFeatureLegacyProvider, provideCoreDumpFeatureProvider, provideEventLogFeatureProvider, firmwareUpdateFeatureLegacyProvider, providePaymentFeatureProvider, providePowerFeatureProvider, provideSecureSessionFeatureProvider, provideSecureTouchCardReaderFeatureProvider, provideSystemFeatureProvider, provideTamperFeatureProvider, provideUserInteractionFeatureProvider, provideCardReaderListenerProvider, provideFirmwareUpdateListenerProvider, providePaymentListenerProvider, provideNfcListenerProvider, providePaymentCompletionListenerProvider, provideSecureSessionRevocationFeatureProvider, (Provider) provideLocalCardReaderProvider, cardReaderFactoryProvider, provideFakeBluetoothUtilsProvider, cardReaderListenersProvider)));
    // The real initializer takes the swig placeholder, which is already filled, and the local card
    // reader placeholder, which is not yet filled but is only read lazily.
    DelegateFactory.setDelegate(provideCardReaderInitializerProvider, DoubleCheck.provider(CardReaderModule_ProvideCardReaderInitializerFactory.create(mainThreadProvider, cardReaderListenersProvider, cardReaderFactoryProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderInfoProvider, provideFirmwareUpdaterProvider, (Provider) provideLocalCardReaderProvider)));
    // The local card reader receives the initializer placeholder itself, so it reaches the real
    // initializer through the delegate set on the line above.
    DelegateFactory.setDelegate(provideLocalCardReaderProvider, DoubleCheck.provider(LocalCardReaderModule_ProvideLocalCardReaderFactory.create(provideCardReaderInfoProvider, provideCardReaderInitializerProvider, provideFirmwareUpdaterProvider, providePaymentProcessorProvider)));
    this.provideCardReaderGraphInitializerProvider = DoubleCheck.provider(SpeCardReaderModule_ProvideCardReaderGraphInitializerFactory.create());
    // Assigned last because it reads the swig and local reader placeholders, which must already be
    // filled before anything calls cardReaderContext().
    this.provideCardReaderContextProvider = DoubleCheck.provider(CardReaderModule_ProvideCardReaderContextFactory.create(provideCardReaderIdProvider, (Provider) provideLocalCardReaderProvider, provideCardReaderInfoProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderGraphInitializerProvider));

  }

  @Override
  public CardReaderContext cardReaderContext() {
    // The first call builds the context and, through it, the swig and the other objects it
    // reaches; later calls return the same memoized context.
    return provideCardReaderContextProvider.get();
  }

  // Collects the two required inputs; each setter rejects null at once, and build checks that
  // neither was left unset.
  public static final class Builder {
    private CardReaderModule cardReaderModule;

    private CardReaderContextParent cardReaderContextParent;

    private Builder() {
    }

    /**
     * A null module throws immediately, before build is reached.
     */
    public Builder cardReaderModule(CardReaderModule cardReaderModule) {
      this.cardReaderModule = Preconditions.checkNotNull(cardReaderModule);
      return this;
    }

    /**
     * Still accepted for callers that pass it, but only checked for null; no ClockModule reference
     * is stored or passed on.
     */
    @Deprecated
    public Builder clockModule(ClockModule clockModule) {
      Preconditions.checkNotNull(clockModule);
      return this;
    }

    /**
     * A null parent throws immediately, before build is reached.
     */
    public Builder cardReaderContextParent(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = Preconditions.checkNotNull(cardReaderContextParent);
      return this;
    }

    /**
     * If either input was never set, checkBuilderRequirement throws IllegalStateException naming
     * the missing class instead of building a half-wired component.
     */
    public T2CardReaderContextComponent build() {
      Preconditions.checkBuilderRequirement(cardReaderModule, CardReaderModule.class);
      Preconditions.checkBuilderRequirement(cardReaderContextParent, CardReaderContextParent.class);
      return new DaggerT2CardReaderContextComponent(cardReaderModule, cardReaderContextParent);
    }
  }

  // Adapts a CardReaderContextParent method to a Provider; this one supplies the application to
  // the secure session feature and to Res. The other adapters below follow the same shape.
  private static class com_squareup_cardreader_CardReaderContextParent_application implements Provider<Application> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_application(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Application get() {
      // A null from the parent fails here with a NullPointerException carrying this message,
      // rather than surfacing later inside a consumer.
      return Preconditions.checkNotNull(cardReaderContextParent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the parent's CardReaderFactory to the swig and the initializer.
  private static class com_squareup_cardreader_CardReaderContextParent_cardReaderFactory implements Provider<CardReaderFactory> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_cardReaderFactory(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public CardReaderFactory get() {
      return Preconditions.checkNotNull(cardReaderContextParent.cardReaderFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the parent's listener registry; the result is checked for null on each get.
  private static class com_squareup_cardreader_CardReaderContextParent_cardReaderListeners implements Provider<CardReaderListeners> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_cardReaderListeners(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public CardReaderListeners get() {
      return Preconditions.checkNotNull(cardReaderContextParent.cardReaderListeners(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the parent's crash handler, used only by the CardReaderFeatureLegacy.
  private static class com_squareup_cardreader_CardReaderContextParent_crashnado implements Provider<Crashnado> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_crashnado(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Crashnado get() {
      return Preconditions.checkNotNull(cardReaderContextParent.crashnado(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the reader SDK flag to the secure session feature; unlike most adapters here it
  // returns the parent value with no null check.
  private static class com_squareup_cardreader_CardReaderContextParent_isReaderSdk implements Provider<Boolean> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_isReaderSdk(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Boolean get() {
      // Read again on every get, since this adapter is not memoized.
      return cardReaderContextParent.isReaderSdk();
    }
  }

  // Supplies the parent's executor to the timer API, core feature, secure touch feature and swig.
  private static class com_squareup_cardreader_CardReaderContextParent_lcrExecutor implements Provider<ExecutorService> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_lcrExecutor(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public ExecutorService get() {
      return Preconditions.checkNotNull(cardReaderContextParent.lcrExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the mag swipe filter, used only by the payment processor.
  private static class com_squareup_cardreader_CardReaderContextParent_magSwipeFailureFilter implements Provider<MagSwipeFailureFilter> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_magSwipeFailureFilter(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public MagSwipeFailureFilter get() {
      return Preconditions.checkNotNull(cardReaderContextParent.magSwipeFailureFilter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the main thread handle to the payment feature, firmware updater, swig and
  // initializer.
  private static class com_squareup_cardreader_CardReaderContextParent_mainThread implements Provider<MainThread> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_mainThread(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public MainThread get() {
      return Preconditions.checkNotNull(cardReaderContextParent.mainThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the native logging flag, read only by the CardReaderFeatureLegacy; like the reader
  // SDK flag it has no null check.
  private static class com_squareup_cardreader_CardReaderContextParent_nativeLoggingEnabled implements Provider<Boolean> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_nativeLoggingEnabled(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Boolean get() {
      return cardReaderContextParent.nativeLoggingEnabled();
    }
  }

  // Supplies the Minesweeper used only by the secure session revocation feature.
  private static class com_squareup_cardreader_CardReaderContextParent_provideMinesweeper implements Provider<Minesweeper> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_provideMinesweeper(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Minesweeper get() {
      return Preconditions.checkNotNull(cardReaderContextParent.provideMinesweeper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the minesweeper ticket, used only by the secure session feature.
  private static class com_squareup_cardreader_CardReaderContextParent_provideMinesweeperTicket implements Provider<MinesweeperTicket> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_provideMinesweeperTicket(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public MinesweeperTicket get() {
      return Preconditions.checkNotNull(cardReaderContextParent.provideMinesweeperTicket(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the native binaries, used only by the secure touch feature.
  private static class com_squareup_cardreader_CardReaderContextParent_provideNativeBinaries implements Provider<NativeBinaries> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_provideNativeBinaries(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public NativeBinaries get() {
      return Preconditions.checkNotNull(cardReaderContextParent.provideNativeBinaries(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the scheduler for the secure touch feature, its only consumer.
  private static class com_squareup_cardreader_CardReaderContextParent_provideSquidInterfaceScheduler implements Provider<Scheduler> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_provideSquidInterfaceScheduler(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(cardReaderContextParent.provideSquidInterfaceScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the TMN timings, used only by the payment feature.
  private static class com_squareup_cardreader_CardReaderContextParent_provideTmnTimings implements Provider<TmnTimings> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_provideTmnTimings(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public TmnTimings get() {
      return Preconditions.checkNotNull(cardReaderContextParent.provideTmnTimings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the parent's real listeners to the payment delegate sender and the payment processor.
  private static class com_squareup_cardreader_CardReaderContextParent_realCardReaderListeners implements Provider<RealCardReaderListeners> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_realCardReaderListeners(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public RealCardReaderListeners get() {
      return Preconditions.checkNotNull(cardReaderContextParent.realCardReaderListeners(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies touch reporting, used only by the secure touch feature.
  private static class com_squareup_cardreader_CardReaderContextParent_touchReporting implements Provider<TouchReporting> {
    private final CardReaderContextParent cardReaderContextParent;

    com_squareup_cardreader_CardReaderContextParent_touchReporting(
        CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public TouchReporting get() {
      return Preconditions.checkNotNull(cardReaderContextParent.touchReporting(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
