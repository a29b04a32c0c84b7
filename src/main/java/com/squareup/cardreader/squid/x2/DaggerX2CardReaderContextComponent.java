/*
 * Builds the object graph for one X2 card reader and hands out its CardReaderContext. The Builder
 * collects a CardReaderModule and a CardReaderContextParent, and the constructor wires every
 * provider in initialize. App-wide services such as the main thread, executor, listeners,
 * application and scheduler come from the parent. Native interfaces, feature wrappers, the swig,
 * the payment processor and the reader come from module factories. Most providers are wrapped in
 * DoubleCheck, so each object is built once per component and shared by all its consumers. The
 * initializer, swig and reader depend on one another, so DelegateFactory placeholders stand in for
 * them until the end of initialize, and the graph is built when cardReaderContext() first pulls on
 * it.
 */
package com.squareup.cardreader.squid.x2;

import android.app.Application;

import com.squareup.android.util.ClockModule;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReader;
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
import com.squareup.cardreader.X2SystemFeatureLegacy;
import com.squareup.cardreader.X2SystemFeatureLegacy_Factory;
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
 * Each instance owns its own DoubleCheck-cached objects, so two components from two builders give
 * two independent readers, swigs and payment processors, while parent-backed services are whatever
 * the shared parent returns.
 */
public final class DaggerX2CardReaderContextComponent implements X2CardReaderContextComponent {
  /**
   * Cached, so the one id value reaches CardReaderInfo, the payment delegate sender and the
   * context alike.
   */
  private Provider<CardReaderId> provideCardReaderIdProvider;

  private Provider<CardReaderInfo.ConnectionType> provideConnectionTypeProvider;

  private Provider<String> provideCardReaderAddressProvider;

  private Provider<String> provideCardReaderNameProvider;

  private Provider<CardReaderInfo> provideCardReaderInfoProvider;

  private Provider<MainThread> mainThreadProvider;

  private Provider<CardReaderListeners> cardReaderListenersProvider;

  private Provider<CardReaderFactory> cardReaderFactoryProvider;

  private Provider<ExecutorService> lcrExecutorProvider;

  private Provider<Boolean> nativeLoggingEnabledProvider;

  private Provider<Crashnado> crashnadoProvider;

  private Provider<SpeBackend> provideX2BackendProvider;

  private Provider<CardreaderNativeInterface> provideCardreaderNativeProvider;

  private Provider<LcrBackend> provideLcrBackendProvider;

  private Provider<TimerNativeInterface> provideTimerNativeProvider;

  private Provider<TimerApiLegacy> provideTimerApiProvider;

  private Provider<LogNativeInterface> provideLogNativeProvider;

  private Provider<CardReaderLogBridge> provideCardReaderLoggerInterfaceProvider;

  private Provider<CardReaderConstants> provideCardReaderConstantsProvider;

  private Provider<CardReaderFeatureLegacy> cardReaderFeatureLegacyProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() runs the pointer factory again, always over the one
   * cached CardReaderFeatureLegacy instance.
   */
  private Provider<CardReaderPointer> provideCardReaderPointerProvider;

  private Provider<CoredumpFeatureNativeInterface> provideCoredumpFeatureNativeProvider;

  /**
   * Declared as a raw Provider, so no element type is checked here; in this class it is read only
   * by the swig factory, as are the raw providers for the firmware update and secure session
   * features.
   */
  private Provider provideCoreDumpFeatureProvider;

  private Provider<EventlogFeatureNativeInterface> provideEventlogFeatureNativeProvider;

  private Provider<EventLogFeatureLegacy> provideEventLogFeatureProvider;

  private Provider<FirmwareUpdateFeatureNativeInterface> provideFirmwareUpdateFeatureNativeProvider;

  private Provider firmwareUpdateFeatureLegacyProvider;

  private Provider<PaymentFeatureNativeInterface> providePaymentFeatureNativeProvider;

  private Provider<TmnTimings> provideTmnTimingsProvider;

  private Provider<RealCardReaderListeners> realCardReaderListenersProvider;

  private Provider<PaymentFeatureDelegateSender> paymentFeatureDelegateSenderProvider;

  private Provider<PaymentFeatureV2> providePaymentFeatureDelegateProvider;

  private Provider<PaymentFeatureLegacy> providePaymentFeatureProvider;

  private Provider<PowerFeatureNativeInterface> providePowerFeatureNativeProvider;

  private Provider<PowerFeatureLegacy> providePowerFeatureProvider;

  private Provider<Application> applicationProvider;

  private Provider<MinesweeperTicket> provideMinesweeperTicketProvider;

  private Provider<SecureSessionFeatureNativeInterface> provideSecureSessionFeatureNativeProvider;

  /**
   * One cached state object is handed to both the secure session feature and the revocation
   * feature, so both see the same revocation state.
   */
  private Provider<SecureSessionRevocationState> provideSecureSessionRevocationStateProvider;

  private Provider<Boolean> isReaderSdkProvider;

  private Provider provideSecureSessionFeatureProvider;

  private Provider<SecureTouchFeatureNativeInterface>
      provideSecureTouchFeatureNativeInterfaceProvider;

  private Provider<TouchReporting> touchReportingProvider;

  private Provider<NativeBinaries> provideNativeBinariesProvider;

  private Provider<Scheduler> provideSquidInterfaceSchedulerProvider;

  private Provider<SecureTouchFeatureInterface> provideSecureTouchCardReaderFeatureProvider;

  private Provider<SystemFeatureNativeInterface> provideSystemFeatureNativeProvider;

  private Provider<SystemFeatureLegacy> provideSystemFeatureProvider;

  private Provider<TamperFeatureNativeInterface> provideTamperFeatureNativeProvider;

  private Provider<TamperFeatureLegacy> provideTamperFeatureProvider;

  private Provider<UserInteractionFeatureNativeInterface>
      provideUserInteractionnFeatureNativeProvider;

  private Provider<UserInteractionFeatureLegacy> provideUserInteractionFeatureProvider;

  private Provider<CardReaderDispatch.CardReaderListener> provideCardReaderListenerProvider;

  private Provider<CardReaderSwig> provideCardReaderSwigProvider;

  private Provider<CardReader> provideCardReaderProvider;

  private Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  private Provider<FirmwareUpdater> provideFirmwareUpdaterProvider;

  private Provider<CardReaderDispatch.FirmwareUpdateListener> provideFirmwareUpdateListenerProvider;

  private Provider<PaymentProcessor> providePaymentProcessorProvider;

  private Provider<CardReaderDispatch.PaymentListener> providePaymentListenerProvider;

  private Provider<CardReaderDispatch.NfcPaymentListener> provideNfcListenerProvider;

  private Provider<CardReaderDispatch.CompletedPaymentListener> providePaymentCompletionListenerProvider;

  private Provider<Minesweeper> provideMinesweeperProvider;

  private Provider<Res> provideResProvider;

  private Provider<SecureSessionRevocationFeature> provideSecureSessionRevocationFeatureProvider;

  private Provider<BluetoothUtils> provideFakeBluetoothUtilsProvider;

  /**
   * Holds a DelegateFactory until the end of initialize; consumers wired before that keep this
   * same reference, which later forwards to the real cached provider.
   */
  private Provider<CardReaderInitializer> provideCardReaderInitializerProvider;

  private Provider<LocalCardReader> provideLocalCardReaderProvider;

  private Provider<X2SystemFeatureLegacy> x2SystemFeatureLegacyProvider;

  private Provider<CardReaderFactory.CardReaderGraphInitializer> provideCardReaderGraphInitializerProvider;

  private Provider<CardReaderContext> provideCardReaderContextProvider;

  /**
   * Private; only Builder.build calls it, and that call has already checked that both arguments
   * are set.
   */
  private DaggerX2CardReaderContextComponent(
      CardReaderModule cardReaderModuleParam,
      CardReaderContextParent cardReaderContextParentParam) {

    initialize(cardReaderModuleParam, cardReaderContextParentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters: each factory receives the value a field holds at the moment it is
   * passed, so every field must be assigned before it is handed on, or the factory would keep a
   * null provider. The unchecked suppression covers the raw Provider casts below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final CardReaderModule cardReaderModuleParam,
      final CardReaderContextParent cardReaderContextParentParam) {
    // This is the only use of the module instance; every other module-based factory here takes no
    // module argument.
    this.provideCardReaderIdProvider =
        DoubleCheck.provider(CardReaderModule_ProvideCardReaderIdFactory.create(
            cardReaderModuleParam));

    // Connection type, address and name come from factories with no inputs, so they depend on
    // neither the module instance nor the parent.
    this.provideConnectionTypeProvider =
        DoubleCheck.provider(SpeCardReaderModule_ProvideConnectionTypeFactory.create());

    this.provideCardReaderAddressProvider =
        DoubleCheck.provider(SpeCardReaderModule_ProvideCardReaderAddressFactory.create());

    this.provideCardReaderNameProvider =
        DoubleCheck.provider(SpeCardReaderModule_ProvideCardReaderNameFactory.create());

    // Combines id, connection type, address and name into one cached CardReaderInfo that the
    // payment, secure session, firmware updater, payment processor, initializer, local reader and
    // context providers all share.
    this.provideCardReaderInfoProvider =
        DoubleCheck.provider(
            CardReaderModule_ProvideCardReaderInfoFactory.create(
                provideCardReaderIdProvider,
                provideConnectionTypeProvider,
                provideCardReaderAddressProvider,
                provideCardReaderNameProvider));

    // Parent-backed providers are not wrapped in DoubleCheck: each get() asks the parent again, so
    // whether the same object comes back is up to the parent.
    this.mainThreadProvider =
        new MainThreadProvider(cardReaderContextParentParam);

    this.cardReaderListenersProvider =
        new CardReaderListenersProvider(cardReaderContextParentParam);

    this.cardReaderFactoryProvider =
        new CardReaderFactoryProvider(cardReaderContextParentParam);

    this.lcrExecutorProvider =
        new LcrExecutorProvider(cardReaderContextParentParam);

    this.nativeLoggingEnabledProvider =
        new NativeLoggingEnabledProvider(cardReaderContextParentParam);

    this.crashnadoProvider =
        new CrashnadoProvider(cardReaderContextParentParam);

    // Cached, so the X2 backend built next and CardReaderFeatureLegacy hold the same native
    // cardreader interface.
    this.provideCardreaderNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideCardreaderNativeFactory.create());

    // The backend chain runs from the native interface to an SpeBackend and then to the LcrBackend
    // that CardReaderFeatureLegacy uses.
    this.provideX2BackendProvider =
        DoubleCheck.provider(SpeCardReaderModule_ProvideX2BackendFactory.create(
            this.provideCardreaderNativeProvider));

    this.provideLcrBackendProvider =
        DoubleCheck.provider(SpeCardReaderModule_ProvideLcrBackendFactory.create(
            this.provideX2BackendProvider));

    this.provideTimerNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideTimerNativeFactory.create());

    // The timer API pairs the parent's LCR executor with the timer native interface.
    this.provideTimerApiProvider =
        DoubleCheck.provider(
            LcrModule_Real_ProvideTimerApiFactory.create(
                lcrExecutorProvider, provideTimerNativeProvider));

    this.provideLogNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideLogNativeFactory.create());

    // The logger bridge wraps the log native interface and is handed to CardReaderFeatureLegacy.
    this.provideCardReaderLoggerInterfaceProvider =
        DoubleCheck.provider(
            LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory.create(provideLogNativeProvider));

    // One cached constants instance is shared by CardReaderFeatureLegacy and the firmware update
    // feature.
    this.provideCardReaderConstantsProvider =
        DoubleCheck.provider((Provider) NativeCardReaderConstants_Factory.create());

    // Gathers the logging flag, crash handler, backend, timer API, executor, logger, constants and
    // native interface into the cached feature from which every feature pointer below is derived.
    this.cardReaderFeatureLegacyProvider =
        DoubleCheck.provider(
            CardReaderFeatureLegacy_Factory.create(
                nativeLoggingEnabledProvider,
                crashnadoProvider,
                provideLcrBackendProvider,
                provideTimerApiProvider,
                lcrExecutorProvider,
                provideCardReaderLoggerInterfaceProvider,
                provideCardReaderConstantsProvider,
                provideCardreaderNativeProvider));

    // The pointer is re-derived on each get() but always from the same cached feature, and it is
    // the first input of every per-feature factory below.
    this.provideCardReaderPointerProvider =
        LcrModule_ProvideCardReaderPointerFactory.create(cardReaderFeatureLegacyProvider);

    this.provideCoredumpFeatureNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideCoredumpFeatureNativeFactory.create());

    // Each feature pairs the pointer with its own cached native interface; event log, power,
    // system, tamper and user interaction follow the same pattern.
    this.provideCoreDumpFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvideCoreDumpFeatureFactory.create(
                provideCardReaderPointerProvider, provideCoredumpFeatureNativeProvider));

    this.provideEventlogFeatureNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideEventlogFeatureNativeFactory.create());

    this.provideEventLogFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvideEventLogFeatureFactory.create(
                provideCardReaderPointerProvider, provideEventlogFeatureNativeProvider));

    this.provideFirmwareUpdateFeatureNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideFirmwareUpdateFeatureNativeFactory.create());

    // Unlike the other pointer-based features, firmware update also takes the shared constants.
    this.firmwareUpdateFeatureLegacyProvider =
        DoubleCheck.provider(
            FirmwareUpdateFeatureLegacy_Factory.create(
                provideCardReaderPointerProvider,
                provideCardReaderConstantsProvider,
                provideFirmwareUpdateFeatureNativeProvider));

    this.providePaymentFeatureNativeProvider =
        DoubleCheck.provider(LcrModule_ProvidePaymentFeatureNativeFactory.create());

    // TMN timings come from the parent and are used only by the payment feature.
    this.provideTmnTimingsProvider =
        new TmnTimingsProvider(cardReaderContextParentParam);

    this.realCardReaderListenersProvider =
        new RealCardReaderListenersProvider(cardReaderContextParentParam);

    // The delegate sender joins the parent's RealCardReaderListeners with the reader id and is
    // then exposed as the PaymentFeatureV2 delegate given to the payment feature.
    this.paymentFeatureDelegateSenderProvider =
        DoubleCheck.provider(
            PaymentFeatureDelegateSender_Factory.create(
                realCardReaderListenersProvider, provideCardReaderIdProvider));

    this.providePaymentFeatureDelegateProvider =
        DoubleCheck.provider(
            LcrModule_ProvidePaymentFeatureDelegateFactory.create(
                paymentFeatureDelegateSenderProvider));

    // The payment feature takes the pointer, info, listeners, main thread, native interface,
    // timings and V2 delegate; main thread and listeners are fetched from the parent on each get.
    this.providePaymentFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvidePaymentFeatureFactory.create(
                provideCardReaderPointerProvider,
                provideCardReaderInfoProvider,
                cardReaderListenersProvider,
                mainThreadProvider,
                providePaymentFeatureNativeProvider,
                provideTmnTimingsProvider,
                providePaymentFeatureDelegateProvider));

    this.providePowerFeatureNativeProvider =
        DoubleCheck.provider(LcrModule_ProvidePowerFeatureNativeFactory.create());

    this.providePowerFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvidePowerFeatureFactory.create(
                provideCardReaderPointerProvider, providePowerFeatureNativeProvider));

    // The application feeds both the secure session feature and the Res provider further down.
    this.applicationProvider =
        new ApplicationProvider(cardReaderContextParentParam);

    this.provideMinesweeperTicketProvider =
        new MinesweeperTicketProvider(cardReaderContextParentParam);

    this.provideSecureSessionFeatureNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideSecureSessionFeatureNativeFactory.create());

    this.provideSecureSessionRevocationStateProvider =
        DoubleCheck.provider(LcrModule_ProvideSecureSessionRevocationStateFactory.create());

    // The flag is read from the parent on each get() and used only by the secure session feature.
    this.isReaderSdkProvider =
        new IsReaderSdkProvider(cardReaderContextParentParam);

    // The secure session feature draws on the application, pointer, info, Minesweeper ticket,
    // native interface, shared revocation state and the SDK flag.
    this.provideSecureSessionFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvideSecureSessionFeatureFactory.create(
                applicationProvider,
                provideCardReaderPointerProvider,
                provideCardReaderInfoProvider,
                provideMinesweeperTicketProvider,
                provideSecureSessionFeatureNativeProvider,
                provideSecureSessionRevocationStateProvider,
                isReaderSdkProvider));

    this.provideSecureTouchFeatureNativeInterfaceProvider =
        DoubleCheck.provider(
            LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory.create());

    this.touchReportingProvider =
        new TouchReportingProvider(cardReaderContextParentParam);

    this.provideNativeBinariesProvider =
        new NativeBinariesProvider(cardReaderContextParentParam);

    this.provideSquidInterfaceSchedulerProvider =
        new SquidInterfaceSchedulerProvider(cardReaderContextParentParam);

    // Secure touch takes the pointer, its native interface, touch reporting, the LCR executor,
    // native binaries and the parent's scheduler; all but the first two and the native interface
    // come from the parent.
    this.provideSecureTouchCardReaderFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvideSecureTouchCardReaderFeatureFactory.create(
                provideCardReaderPointerProvider,
                provideSecureTouchFeatureNativeInterfaceProvider,
                touchReportingProvider,
                lcrExecutorProvider,
                provideNativeBinariesProvider,
                provideSquidInterfaceSchedulerProvider));

    this.provideSystemFeatureNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideSystemFeatureNativeFactory.create());

    this.provideSystemFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvideSystemFeatureFactory.create(
                provideCardReaderPointerProvider, provideSystemFeatureNativeProvider));

    this.provideTamperFeatureNativeProvider =
        DoubleCheck.provider(LcrModule_ProvideTamperFeatureNativeFactory.create());

    this.provideTamperFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvideTamperFeatureFactory.create(
                provideCardReaderPointerProvider, provideTamperFeatureNativeProvider));

    this.provideUserInteractionnFeatureNativeProvider =
        DoubleCheck.provider(
            LcrModule_ProvideUserInteractionnFeatureNativeFactory.create());

    this.provideUserInteractionFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvideUserInteractionFeatureFactory.create(
                provideCardReaderPointerProvider, provideUserInteractionnFeatureNativeProvider));

    // The initializer, swig and reader depend on each other; their delegates are set further down.
    this.provideCardReaderInitializerProvider =
        new DelegateFactory<CardReaderInitializer>();

    // Only the placeholder reference is captured here; the listener calls get() on it when it is
    // first built, and a get() before the placeholder is filled below would throw
    // IllegalStateException.
    this.provideCardReaderListenerProvider =
        DoubleCheck.provider(
            CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory.create(
                provideCardReaderInitializerProvider));

    // Swig and reader placeholders must exist before the firmware updater, payment processor,
    // initializer and context are wired, because those factories capture these references now and
    // their real providers are set only further down.
    this.provideCardReaderSwigProvider = new DelegateFactory<CardReaderSwig>();
    this.provideCardReaderProvider = new DelegateFactory<CardReader>();
    // The mag-swipe filter comes from the parent and is consumed only by the payment processor.
    this.magSwipeFailureFilterProvider =
        new MagSwipeFailureFilterProvider(cardReaderContextParentParam);

    // The firmware updater is wired against the still-empty swig and reader placeholders; it is
    // cached and feeds the update listener, payment processor, initializer and local reader.
    this.provideFirmwareUpdaterProvider =
        DoubleCheck.provider(
            CardReaderModule_ProvideFirmwareUpdaterFactory.create(
                cardReaderListenersProvider,
                (Provider) provideCardReaderSwigProvider,
                provideCardReaderProvider,
                provideCardReaderInfoProvider,
                mainThreadProvider));

    // Firmware update events from the swig go to the one cached updater through this listener.
    this.provideFirmwareUpdateListenerProvider =
        DoubleCheck.provider(
            CardReaderModule_ProvideFirmwareUpdateListenerFactory.create(
                provideFirmwareUpdaterProvider));

    // One cached processor sits behind the payment, NFC and completed-payment listeners, so all
    // three report into the same object.
    this.providePaymentProcessorProvider =
        DoubleCheck.provider(
            CardReaderModule_ProvidePaymentProcessorFactory.create(
                realCardReaderListenersProvider,
                (Provider) provideCardReaderSwigProvider,
                provideCardReaderInfoProvider,
                magSwipeFailureFilterProvider,
                provideFirmwareUpdaterProvider));

    this.providePaymentListenerProvider =
        DoubleCheck.provider(
            CardReaderModule_ProvidePaymentListenerFactory.create(
                providePaymentProcessorProvider));

    this.provideNfcListenerProvider =
        DoubleCheck.provider(
            CardReaderModule_ProvideNfcListenerFactory.create(providePaymentProcessorProvider));

    this.providePaymentCompletionListenerProvider =
        DoubleCheck.provider(
            CardReaderModule_ProvidePaymentCompletionListenerFactory.create(
                providePaymentProcessorProvider));

    // Minesweeper comes from the parent and Res from the application; both feed the revocation
    // feature.
    this.provideMinesweeperProvider =
        new ProvideMinesweeperProvider(cardReaderContextParentParam);

    this.provideResProvider =
        DoubleCheck.provider(LcrModule_ProvideResFactory.create(applicationProvider));

    // The revocation feature takes the same cached revocation state as the secure session feature.
    this.provideSecureSessionRevocationFeatureProvider =
        DoubleCheck.provider(
            LcrModule_ProvideSecureSessionRevocationFeatureFactory.create(
                provideMinesweeperProvider,
                provideResProvider,
                provideSecureSessionRevocationStateProvider));

    // Bluetooth utils come from a factory with no inputs and are passed only to the swig.
    this.provideFakeBluetoothUtilsProvider =
        DoubleCheck.provider(
            SpeCardReaderModule_ProvideFakeBluetoothUtilsFactory.create());

    // Fills the swig placeholder with a cached provider that takes every feature, every dispatch
    // listener, the revocation feature, the reader placeholder, the card reader factory, Bluetooth
    // utils and the parent listeners; every consumer wired earlier now resolves to this one swig.
    DelegateFactory.setDelegate(
        provideCardReaderSwigProvider,
        DoubleCheck.provider(
            CardReaderModule_Prod_ProvideCardReaderSwigFactory.create(
                mainThreadProvider,
                lcrExecutorProvider,
                cardReaderFeatureLegacyProvider,
                provideCoreDumpFeatureProvider,
                provideEventLogFeatureProvider,
                firmwareUpdateFeatureLegacyProvider,
                providePaymentFeatureProvider,
                providePowerFeatureProvider,
                provideSecureSessionFeatureProvider,
                provideSecureTouchCardReaderFeatureProvider,
                provideSystemFeatureProvider,
                provideTamperFeatureProvider,
                provideUserInteractionFeatureProvider,
                provideCardReaderListenerProvider,
                provideFirmwareUpdateListenerProvider,
                providePaymentListenerProvider,
                provideNfcListenerProvider,
                providePaymentCompletionListenerProvider,
                provideSecureSessionRevocationFeatureProvider,
                provideCardReaderProvider,
                cardReaderFactoryProvider,
                provideFakeBluetoothUtilsProvider,
                cardReaderListenersProvider)));

    // Fills the initializer placeholder captured by the card reader listener; it depends on the
    // swig, firmware updater and reader, which are all wired by now even though the reader is
    // still a placeholder.
    DelegateFactory.setDelegate(
        provideCardReaderInitializerProvider,
        DoubleCheck.provider(
            CardReaderModule_ProvideCardReaderInitializerFactory.create(
                mainThreadProvider,
                cardReaderListenersProvider,
                cardReaderFactoryProvider,
                (Provider) provideCardReaderSwigProvider,
                provideCardReaderInfoProvider,
                provideFirmwareUpdaterProvider,
                provideCardReaderProvider)));

    // The local reader joins info, initializer, firmware updater and payment processor into one
    // cached object.
    this.provideLocalCardReaderProvider =
        DoubleCheck.provider(
            X2LocalCardReaderModule_ProvideLocalCardReaderFactory.create(
                provideCardReaderInfoProvider,
                provideCardReaderInitializerProvider,
                provideFirmwareUpdaterProvider,
                providePaymentProcessorProvider));

    // Not wrapped in DoubleCheck, but its only consumer here is the cached reader provider, so in
    // this class it is built once per reader.
    this.x2SystemFeatureLegacyProvider =
        X2SystemFeatureLegacy_Factory.create(
            provideSystemFeatureProvider, provideSystemFeatureNativeProvider);

    // Filling the reader placeholder last closes the cycle: the swig, firmware updater and
    // initializer captured this reference before it had a delegate.
    DelegateFactory.setDelegate(
        provideCardReaderProvider,
        DoubleCheck.provider(
            X2LocalCardReaderModule_ProvideCardReaderFactory.create(
                provideLocalCardReaderProvider, x2SystemFeatureLegacyProvider)));

    // The graph initializer comes from a factory with no inputs and is used only by the context.
    this.provideCardReaderGraphInitializerProvider =
        DoubleCheck.provider(
            SpeCardReaderModule_ProvideCardReaderGraphInitializerFactory.create());

    // The context bundles id, reader, info, swig and graph initializer; being cached, it is the
    // single root that cardReaderContext() returns.
    this.provideCardReaderContextProvider =
        DoubleCheck.provider(
            CardReaderModule_ProvideCardReaderContextFactory.create(
                provideCardReaderIdProvider,
                provideCardReaderProvider,
                provideCardReaderInfoProvider,
                (Provider) provideCardReaderSwigProvider,
                provideCardReaderGraphInitializerProvider));
  }

  @Override
  public CardReaderContext cardReaderContext() {
    // The first call builds the whole reader graph through the providers wired above; later calls
    // on the same component return the same context.
    return provideCardReaderContextProvider.get();
  }

  /**
   * Both fields start null and are checked only in build, so setters may be called in any order.
   */
  public static final class Builder {
    private CardReaderModule cardReaderModule;

    private CardReaderContextParent cardReaderContextParent;

    private Builder() {}

    public Builder cardReaderModule(CardReaderModule cardReaderModule) {
      // A null argument throws NullPointerException here rather than at build time.
      this.cardReaderModule = Preconditions.checkNotNull(cardReaderModule);
      return this;
    }

    /**
     * Accepted for compatibility only: the argument is null-checked and then discarded, since no
     * provider in this class uses a clock.
     */
    @Deprecated
    public Builder clockModule(ClockModule clockModule) {
      Preconditions.checkNotNull(clockModule);
      return this;
    }

    public Builder cardReaderContextParent(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = Preconditions.checkNotNull(cardReaderContextParent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either required input was never set.
     */
    public X2CardReaderContextComponent build() {
      if (cardReaderModule == null) {
        throw new IllegalStateException(
            CardReaderModule.class.getCanonicalName() + " must be set");
      }
      if (cardReaderContextParent == null) {
        throw new IllegalStateException(
            CardReaderContextParent.class.getCanonicalName() + " must be set");
      }
      return new DaggerX2CardReaderContextComponent(cardReaderModule, cardReaderContextParent);
    }
  }

  /**
   * Adapts the parent's main thread to a Provider; like the other parent-backed providers, it
   * throws NullPointerException with the given message if the parent returns null. It is used by
   * the payment feature, firmware updater, swig and initializer.
   */
  private static class MainThreadProvider implements Provider<MainThread> {
    private final CardReaderContextParent cardReaderContextParent;

    MainThreadProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public MainThread get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.mainThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The parent's listeners reach the payment feature, firmware updater, swig and initializer.
   */
  private static class CardReaderListenersProvider implements Provider<CardReaderListeners> {
    private final CardReaderContextParent cardReaderContextParent;

    CardReaderListenersProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public CardReaderListeners get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.cardReaderListeners(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The card reader factory is consumed by the swig and the initializer.
   */
  private static class CardReaderFactoryProvider implements Provider<CardReaderFactory> {
    private final CardReaderContextParent cardReaderContextParent;

    CardReaderFactoryProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public CardReaderFactory get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.cardReaderFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The parent's LCR executor is shared by the timer API, CardReaderFeatureLegacy, secure touch
   * and the swig.
   */
  private static class LcrExecutorProvider implements Provider<ExecutorService> {
    private final CardReaderContextParent cardReaderContextParent;

    LcrExecutorProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public ExecutorService get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.lcrExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the parent's flag with no null check, unlike the object-valued providers; it feeds
   * CardReaderFeatureLegacy.
   */
  private static class NativeLoggingEnabledProvider implements Provider<Boolean> {
    private final CardReaderContextParent cardReaderContextParent;

    NativeLoggingEnabledProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Boolean get() {
      return cardReaderContextParent.nativeLoggingEnabled();
    }
  }

  /**
   * The crash handler is consumed only by CardReaderFeatureLegacy.
   */
  private static class CrashnadoProvider implements Provider<Crashnado> {
    private final CardReaderContextParent cardReaderContextParent;

    CrashnadoProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Crashnado get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.crashnado(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TmnTimingsProvider implements Provider<TmnTimings> {
    private final CardReaderContextParent cardReaderContextParent;

    TmnTimingsProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public TmnTimings get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.provideTmnTimings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * These listeners feed both the payment delegate sender and the payment processor.
   */
  private static class RealCardReaderListenersProvider implements Provider<RealCardReaderListeners> {
    private final CardReaderContextParent cardReaderContextParent;

    RealCardReaderListenersProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public RealCardReaderListeners get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.realCardReaderListeners(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The application feeds the secure session feature and Res.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final CardReaderContextParent cardReaderContextParent;

    ApplicationProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ticket is consumed only by the secure session feature.
   */
  private static class MinesweeperTicketProvider implements Provider<MinesweeperTicket> {
    private final CardReaderContextParent cardReaderContextParent;

    MinesweeperTicketProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public MinesweeperTicket get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.provideMinesweeperTicket(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the logging flag, this value is returned without a null check.
   */
  private static class IsReaderSdkProvider implements Provider<Boolean> {
    private final CardReaderContextParent cardReaderContextParent;

    IsReaderSdkProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Boolean get() {
      return cardReaderContextParent.isReaderSdk();
    }
  }

  /**
   * Touch reporting, native binaries and the scheduler below all feed only the secure touch
   * feature.
   */
  private static class TouchReportingProvider implements Provider<TouchReporting> {
    private final CardReaderContextParent cardReaderContextParent;

    TouchReportingProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public TouchReporting get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.touchReporting(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NativeBinariesProvider implements Provider<NativeBinaries> {
    private final CardReaderContextParent cardReaderContextParent;

    NativeBinariesProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public NativeBinaries get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.provideNativeBinaries(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SquidInterfaceSchedulerProvider implements Provider<Scheduler> {
    private final CardReaderContextParent cardReaderContextParent;

    SquidInterfaceSchedulerProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.provideSquidInterfaceScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The filter is consumed only by the payment processor.
   */
  private static class MagSwipeFailureFilterProvider implements Provider<MagSwipeFailureFilter> {
    private final CardReaderContextParent cardReaderContextParent;

    MagSwipeFailureFilterProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public MagSwipeFailureFilter get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.magSwipeFailureFilter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Minesweeper is consumed only by the secure session revocation feature.
   */
  private static class ProvideMinesweeperProvider implements Provider<Minesweeper> {
    private final CardReaderContextParent cardReaderContextParent;

    ProvideMinesweeperProvider(CardReaderContextParent cardReaderContextParent) {
      this.cardReaderContextParent = cardReaderContextParent;
    }

    @Override
    public Minesweeper get() {
      return Preconditions.checkNotNull(
          cardReaderContextParent.provideMinesweeper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
