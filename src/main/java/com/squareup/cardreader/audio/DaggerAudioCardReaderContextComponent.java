/*
 * Assembles the object graph for one audio-jack card reader: the constructor wires Provider fields
 * together, and cardReaderContext() pulls the finished CardReaderContext out of that graph. Most
 * bindings are wrapped in DoubleCheck, so each is built once per component instance and then
 * reused; the others call their provides method again, or re-read the parent, on every get().
 * Application-wide services come from a NonX2CardReaderContextParent through small nested adapter
 * classes that ask the parent on each request and reject a null result. Three groups of bindings
 * depend on each other in a loop, so DelegateFactory placeholders are created first, handed to
 * their dependents, and filled with setDelegate once the real binding's inputs exist. No get()
 * runs while wiring, so every placeholder is filled before anything can read it, and a Builder
 * checks that a CardReaderModule and a parent were supplied before the component is constructed.
 */
package com.squareup.cardreader.audio;

import android.app.Application;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.squareup.android.util.ClockModule;
import com.squareup.android.util.ClockModule_ProvideClockFactory;
import com.squareup.badbus.BadBus;
import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.BluetoothUtils;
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
import com.squareup.cardreader.CardReaderPauseAndResumer;
import com.squareup.cardreader.CardReaderPointer;
import com.squareup.cardreader.CardReaderSwig;
import com.squareup.cardreader.EventLogFeatureLegacy;
import com.squareup.cardreader.FirmwareUpdateFeatureLegacy_Factory;
import com.squareup.cardreader.FirmwareUpdater;
import com.squareup.cardreader.LcrModule_ProvideAudioBackendNativeFactory;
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
import com.squareup.cardreader.NonX2CardReaderContextParent;
import com.squareup.cardreader.PaymentFeatureDelegateSender;
import com.squareup.cardreader.PaymentFeatureDelegateSender_Factory;
import com.squareup.cardreader.PaymentFeatureLegacy;
import com.squareup.cardreader.PaymentFeatureV2;
import com.squareup.cardreader.PaymentProcessor;
import com.squareup.cardreader.PowerFeatureLegacy;
import com.squareup.cardreader.R6CardReaderAwakener;
import com.squareup.cardreader.R6CardReaderAwakener_Factory;
import com.squareup.cardreader.RealCardReaderListeners;
import com.squareup.cardreader.SecureSessionRevocationFeature;
import com.squareup.cardreader.SecureSessionRevocationState;
import com.squareup.cardreader.SecureTouchFeatureInterface;
import com.squareup.cardreader.SystemFeatureLegacy;
import com.squareup.cardreader.TamperFeatureLegacy;
import com.squareup.cardreader.TimerApiLegacy;
import com.squareup.cardreader.UserInteractionFeatureLegacy;
import com.squareup.cardreader.lcr.AudioBackendNativeInterface;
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
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.crashnado.Crashnado;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.ms.Minesweeper;
import com.squareup.ms.MinesweeperTicket;
import com.squareup.securetouch.TouchReporting;
import com.squareup.squarewave.ClassifyingDecoder;
import com.squareup.squarewave.EventDataForwarder;
import com.squareup.squarewave.SampleFeeder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.m1.SqLinkSignalDecoder;
import com.squareup.squarewave.o1.O1SignalDecoder;
import com.squareup.thread.executor.MainThread;
import com.squareup.tmn.TmnTimings;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.AndroidAudioModule_ProvideCardReaderAddressFactory;
import com.squareup.wavpool.swipe.AndroidAudioModule_ProvideCardReaderNameFactory;
import com.squareup.wavpool.swipe.AndroidAudioModule_ProvideConnectionTypeFactory;
import com.squareup.wavpool.swipe.AndroidAudioPlaybackModule_ProvideAudioGraphInitiailizerFactory;
import com.squareup.wavpool.swipe.AndroidAudioPlaybackModule_ProvideAudioPlayerFactory;
import com.squareup.wavpool.swipe.AndroidAudioPlaybackModule_ProvideAudioStartAndStopperFactory;
import com.squareup.wavpool.swipe.AndroidAudioPlaybackModule_ProvideAudioTrackFinisherFactory;
import com.squareup.wavpool.swipe.AndroidAudioPlaybackModule_ProvideCanPlayAudioFactory;
import com.squareup.wavpool.swipe.AndroidAudioRecordingModule_ProvideMicRecorderFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideAudioVolumeFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideInputSampleRateFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideOutputSampleRateFactory;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener_Factory;
import com.squareup.wavpool.swipe.AsyncDecoderModule_ProvideDecoderExecutorFactory;
import com.squareup.wavpool.swipe.AudioBackendBridge;
import com.squareup.wavpool.swipe.AudioBackendLegacy;
import com.squareup.wavpool.swipe.AudioGraphInitializer;
import com.squareup.wavpool.swipe.AudioModule_ProvideEventDataForwarderFactory;
import com.squareup.wavpool.swipe.AudioModule_ProvideSampleFeederFactory;
import com.squareup.wavpool.swipe.AudioModule_ProvideSquarewaveDecoderFactory;
import com.squareup.wavpool.swipe.AudioPlayer;
import com.squareup.wavpool.swipe.AudioStartAndStopper;
import com.squareup.wavpool.swipe.AudioTrackFinisher;
import com.squareup.wavpool.swipe.CardReaderBridge;
import com.squareup.wavpool.swipe.DecoderModule_ProvideClassifyingDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideFastSqLinkSignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideGen2SignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideO1SignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideR4FastSignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideR4SlowSignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideSlowSqLinkSignalDecoderFactory;
import com.squareup.wavpool.swipe.HeadsetConnectionState;
import com.squareup.wavpool.swipe.LegacyLcrAudioModule_ProvideAudioBackendFactory;
import com.squareup.wavpool.swipe.LegacyLcrAudioModule_ProvideAudioBackendSessionFactory;
import com.squareup.wavpool.swipe.LegacyLcrAudioModule_ProvideReaderTypeProviderFactory;
import com.squareup.wavpool.swipe.LegacyLcrAudioModule_Real_ProvideAudioBackendInterfaceFactory;
import com.squareup.wavpool.swipe.LegacyLcrAudioModule_Real_ProvideCardReaderInterfaceFactory;
import com.squareup.wavpool.swipe.MicRecorder;
import com.squareup.wavpool.swipe.ReaderTypeProvider;
import com.squareup.wavpool.swipe.SquarewaveDecoder;
import com.squareup.wavpool.swipe.SwipeBus;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Implements AudioCardReaderContextComponent with one private Provider field per binding. The
 * fields are assigned once, during construction, by initialize and initialize2. After that they
 * are read only by cardReaderContext() and by the providers that captured them, so the wiring
 * never changes after construction.
 */
public final class DaggerAudioCardReaderContextComponent implements AudioCardReaderContextComponent {
  /**
   * Adapter over the parent's AccessibilityManager; its only reader is the can-play-audio binding.
   */
  private Provider<AccessibilityManager> accessibilityManagerProvider;

  /**
   * Unscoped: each get() constructs a new AndroidHeadsetConnectionListener from the Application.
   * The squarewave decoder and the mic recorder both receive this provider, so they do not share
   * one listener through it.
   */
  private Provider<AndroidHeadsetConnectionListener> androidHeadsetConnectionListenerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<BadBus> badBusProvider;

  private Provider<BadEventSink> badEventSinkProvider;

  private Provider<BluetoothUtils> bluetoothUtilsProvider;

  private Provider<CardReaderFactory> cardReaderFactoryProvider;

  /**
   * Empty DelegateFactory until late in initialize. The card reader pointer is derived from this
   * feature, the audio backend needs that pointer, and this feature needs the backend, so the
   * placeholder has to exist before any of them is bound.
   */
  private Provider<CardReaderFeatureLegacy> cardReaderFeatureLegacyProvider;

  private Provider<CardReaderListeners> cardReaderListenersProvider;

  private Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider;

  private Provider<Crashnado> crashnadoProvider;

  /**
   * Declared with a raw Provider type, so the compiler does not check its element type. It reaches
   * the card reader swig binding through an unchecked conversion.
   */
  private Provider firmwareUpdateFeatureLegacyProvider;

  /**
   * Read from the parent on every get(), without a null check. Its only consumer is the secure
   * session feature.
   */
  private Provider<Boolean> isReaderSdkProvider;

  /**
   * Executor supplied by the parent and handed to the audio player, audio backend, timer API,
   * CardReaderFeatureLegacy, secure touch feature and card reader swig. Every get() asks the
   * parent again, so these bindings get whatever executor the parent returns at the moment each
   * one is built.
   */
  private Provider<ExecutorService> lcrExecutorProvider;

  private Provider<LibraryLoader> libraryLoaderProvider;

  private Provider<MagSwipeFailureFilter> magSwipeFailureFilterProvider;

  private Provider<MainThread> mainThreadProvider;

  /**
   * Parent's flag, read on each get(). Its only consumer is CardReaderFeatureLegacy.
   */
  private Provider<Boolean> nativeLoggingEnabledProvider;

  private Provider<PaymentFeatureDelegateSender> paymentFeatureDelegateSenderProvider;

  private Provider<AudioBackendBridge> provideAudioBackendInterfaceProvider;

  private Provider<AudioBackendNativeInterface> provideAudioBackendNativeProvider;

  /**
   * Empty DelegateFactory until the scoped audio backend is bound into it in initialize. The
   * session provider is wired to it while it is still empty. The player, sample feeder, SqLink
   * decoders, squarewave decoder and start-and-stopper are wired to it as well, and all of them
   * resolve to the one cached backend.
   */
  private Provider<AudioBackendLegacy> provideAudioBackendProvider;

  /**
   * Unscoped: each get() calls the module again for a session derived from the single cached audio
   * backend.
   */
  private Provider<AudioBackendLegacy.Session> provideAudioBackendSessionProvider;

  private Provider<AudioGraphInitializer> provideAudioGraphInitiailizerProvider;

  private Provider<AudioPlayer> provideAudioPlayerProvider;

  private Provider<AudioStartAndStopper> provideAudioStartAndStopperProvider;

  private Provider<AudioTrackFinisher> provideAudioTrackFinisherProvider;

  /**
   * Unscoped and built over its own device-params binding, so every get() recomputes the volume
   * rather than reusing an earlier reading.
   */
  private Provider<Float> provideAudioVolumeProvider;

  /**
   * Unscoped, so each get() runs the module method again with the current headset state, card
   * reader info, running flag and accessibility manager.
   */
  private Provider<Boolean> provideCanPlayAudioProvider;

  private Provider<String> provideCardReaderAddressProvider;

  private Provider<CardReaderConstants> provideCardReaderConstantsProvider;

  /**
   * Root binding returned by cardReaderContext(). It is wrapped in DoubleCheck, so every call on
   * the same component yields the same CardReaderContext.
   */
  private Provider<CardReaderContext> provideCardReaderContextProvider;

  /**
   * Scoped reader id taken from the CardReaderModule instance. The same id goes to CardReaderInfo,
   * the payment feature delegate sender, the squarewave decoder and the context.
   */
  private Provider<CardReaderId> provideCardReaderIdProvider;

  private Provider<CardReaderInfo> provideCardReaderInfoProvider;

  /**
   * Placeholder that is filled only after the swig is bound. The card reader listener built from
   * the initializer is itself an input of the swig, and the initializer in turn needs the swig.
   */
  private Provider<CardReaderInitializer> provideCardReaderInitializerProvider;

  private Provider<CardReaderBridge> provideCardReaderInterfaceProvider;

  private Provider<CardReaderDispatch.CardReaderListener> provideCardReaderListenerProvider;

  private Provider<CardReaderLogBridge> provideCardReaderLoggerInterfaceProvider;

  private Provider<String> provideCardReaderNameProvider;

  private Provider<CardReaderPointer> provideCardReaderPointerProvider;

  /**
   * Placeholder for the swig. It is handed to the firmware updater, payment processor,
   * initializer, R6 awakener and context, and it is read by none of them until the real swig
   * binding is set near the end of initialize.
   */
  private Provider<CardReaderSwig> provideCardReaderSwigProvider;

  private Provider<CardreaderNativeInterface> provideCardreaderNativeProvider;

  private Provider<ClassifyingDecoder> provideClassifyingDecoderProvider;

  private Provider<CardReaderInfo.ConnectionType> provideConnectionTypeProvider;

  /**
   * Raw Provider type, like the firmware update feature field: unchecked when it is passed into
   * the swig binding.
   */
  private Provider provideCoreDumpFeatureProvider;

  private Provider<CoredumpFeatureNativeInterface> provideCoredumpFeatureNativeProvider;

  private Provider<EventDataForwarder> provideEventDataForwarderProvider;

  private Provider<EventLogFeatureLegacy> provideEventLogFeatureProvider;

  private Provider<EventlogFeatureNativeInterface> provideEventlogFeatureNativeProvider;

  private Provider<SqLinkSignalDecoder> provideFastSqLinkSignalDecoderProvider;

  private Provider<FirmwareUpdateFeatureNativeInterface> provideFirmwareUpdateFeatureNativeProvider;

  private Provider<CardReaderDispatch.FirmwareUpdateListener> provideFirmwareUpdateListenerProvider;

  private Provider<FirmwareUpdater> provideFirmwareUpdaterProvider;

  private Provider<SignalDecoder> provideGen2SignalDecoderProvider;

  private Provider<HeadsetConnectionState> provideHeadsetConnectionStateProvider;

  /**
   * Unscoped: each get() derives the input rate again from a fresh device-params binding.
   */
  private Provider<Integer> provideInputSampleRateProvider;

  /**
   * Placeholder filled last among the looped bindings. The swig, firmware updater and initializer
   * receive it while it is empty, and the local card reader in turn needs the initializer,
   * firmware updater and payment processor.
   */
  private Provider<LocalCardReader> provideLocalCardReaderProvider;

  private Provider<LogNativeInterface> provideLogNativeProvider;

  private Provider<MicRecorder> provideMicRecorderProvider;

  private Provider<Minesweeper> provideMinesweeperProvider;

  private Provider<MinesweeperTicket> provideMinesweeperTicketProvider;

  private Provider<NativeBinaries> provideNativeBinariesProvider;

  private Provider<CardReaderDispatch.NfcPaymentListener> provideNfcListenerProvider;

  private Provider<O1SignalDecoder> provideO1SignalDecoderProvider;

  private Provider<Integer> provideOutputSampleRateProvider;

  private Provider<CardReaderDispatch.CompletedPaymentListener> providePaymentCompletionListenerProvider;

  private Provider<PaymentFeatureV2> providePaymentFeatureDelegateProvider;

  private Provider<PaymentFeatureNativeInterface> providePaymentFeatureNativeProvider;

  private Provider<PaymentFeatureLegacy> providePaymentFeatureProvider;

  private Provider<CardReaderDispatch.PaymentListener> providePaymentListenerProvider;

  private Provider<PaymentProcessor> providePaymentProcessorProvider;

  private Provider<PowerFeatureNativeInterface> providePowerFeatureNativeProvider;

  private Provider<PowerFeatureLegacy> providePowerFeatureProvider;

  private Provider<SignalDecoder> provideR4FastSignalDecoderProvider;

  private Provider<SignalDecoder> provideR4SlowSignalDecoderProvider;

  private Provider<ReaderTypeProvider> provideReaderTypeProvider;

  private Provider<Res> provideResProvider;

  private Provider<SampleFeeder> provideSampleFeederProvider;

  private Provider<SecureSessionFeatureNativeInterface> provideSecureSessionFeatureNativeProvider;

  /**
   * Raw Provider type; its value reaches the swig through an unchecked conversion.
   */
  private Provider provideSecureSessionFeatureProvider;

  private Provider<SecureSessionRevocationFeature> provideSecureSessionRevocationFeatureProvider;

  /**
   * One scoped revocation state object, given both to the secure session feature and to the secure
   * session revocation feature, so the two hold the same instance.
   */
  private Provider<SecureSessionRevocationState> provideSecureSessionRevocationStateProvider;

  private Provider<SecureTouchFeatureInterface> provideSecureTouchCardReaderFeatureProvider;

  private Provider<SecureTouchFeatureNativeInterface> provideSecureTouchFeatureNativeInterfaceProvider;

  private Provider<SqLinkSignalDecoder> provideSlowSqLinkSignalDecoderProvider;

  private Provider<SquarewaveDecoder> provideSquarewaveDecoderProvider;

  private Provider<Scheduler> provideSquidInterfaceSchedulerProvider;

  private Provider<SystemFeatureNativeInterface> provideSystemFeatureNativeProvider;

  private Provider<SystemFeatureLegacy> provideSystemFeatureProvider;

  private Provider<TamperFeatureNativeInterface> provideTamperFeatureNativeProvider;

  private Provider<TamperFeatureLegacy> provideTamperFeatureProvider;

  private Provider<TimerApiLegacy> provideTimerApiProvider;

  private Provider<TimerNativeInterface> provideTimerNativeProvider;

  private Provider<TmnTimings> provideTmnTimingsProvider;

  private Provider<UserInteractionFeatureLegacy> provideUserInteractionFeatureProvider;

  private Provider<UserInteractionFeatureNativeInterface> provideUserInteractionnFeatureNativeProvider;

  private Provider<R6CardReaderAwakener> r6CardReaderAwakenerProvider;

  private Provider<RealCardReaderListeners> realCardReaderListenersProvider;

  /**
   * Parent's running flag, read anew on every get(). It feeds the uncached can-play-audio check
   * and the audio start-and-stopper.
   */
  private Provider<Boolean> runningProvider;

  private Provider<SwipeBus> swipeBusProvider;

  private Provider<SwipeEventLogger> swipeEventLoggerProvider;

  private Provider<TelephonyManager> telephoneManagerProvider;

  private Provider<TouchReporting> touchReportingProvider;

  /**
   * Only Builder.build() calls this. Both arguments have already been null-checked there, so
   * neither half of the wiring needs its own null check.
   */
  private DaggerAudioCardReaderContextComponent(CardReaderModule cardReaderModuleParam,
      NonX2CardReaderContextParent nonX2CardReaderContextParentParam) {

    // Runs first because initialize2 reads providers that this call assigns (the application, bad
    // event sink, swipe bus, main thread, audio backend, swig and others). With the order swapped,
    // those fields would still be null when initialize2 passed them to its factories.
    initialize(cardReaderModuleParam, nonX2CardReaderContextParentParam);
    // Neither call invokes get() on any binding, so no DelegateFactory placeholder is read before
    // setDelegate has filled it. Objects other than the providers themselves are created only from
    // cardReaderContext() onward.
    initialize2(cardReaderModuleParam, nonX2CardReaderContextParentParam);
  }

  /**
   * Each Builder is independent, and each build() on it produces a separate component with its own
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the providers in dependency order: a binding's inputs are assigned before it, except
   * where a loop forces a DelegateFactory placeholder, whose setDelegate call follows once the
   * real binding's inputs exist. DelegateFactory throws if get() is called before its delegate is
   * set, and throws if a delegate is set twice, so each setDelegate here runs exactly once.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CardReaderModule cardReaderModuleParam,
      final NonX2CardReaderContextParent nonX2CardReaderContextParentParam) {
    // The only binding built from the CardReaderModule instance. Every other CardReaderModule
    // factory in this component is created without it.
    this.provideCardReaderIdProvider = DoubleCheck.provider(CardReaderModule_ProvideCardReaderIdFactory.create(cardReaderModuleParam));
    // Connection type, address and name come from the audio module with no inputs. Each is cached
    // for the life of the component, like the id.
    this.provideConnectionTypeProvider = DoubleCheck.provider(AndroidAudioModule_ProvideConnectionTypeFactory.create());
    this.provideCardReaderAddressProvider = DoubleCheck.provider(AndroidAudioModule_ProvideCardReaderAddressFactory.create());
    this.provideCardReaderNameProvider = DoubleCheck.provider(AndroidAudioModule_ProvideCardReaderNameFactory.create());
    // Scoped CardReaderInfo built from the four cached values above. The payment, secure session
    // and firmware bindings, the processor, the initializer, the local reader and the context all
    // read this same instance.
    this.provideCardReaderInfoProvider = DoubleCheck.provider(CardReaderModule_ProvideCardReaderInfoFactory.create(provideCardReaderIdProvider, provideConnectionTypeProvider, provideCardReaderAddressProvider, provideCardReaderNameProvider));
    // Adapters over the parent. Each get() calls the matching parent method again and throws
    // NullPointerException with a fixed message if the parent returns null.
    this.mainThreadProvider = new MainThreadProvider(nonX2CardReaderContextParentParam);
    this.cardReaderListenersProvider = new CardReaderListenersProvider(nonX2CardReaderContextParentParam);
    this.cardReaderFactoryProvider = new CardReaderFactoryProvider(nonX2CardReaderContextParentParam);
    this.lcrExecutorProvider = new LcrExecutorProvider(nonX2CardReaderContextParentParam);
    this.nativeLoggingEnabledProvider = new NativeLoggingEnabledProvider(nonX2CardReaderContextParentParam);
    this.crashnadoProvider = new CrashnadoProvider(nonX2CardReaderContextParentParam);
    // The input and output rates are unscoped, and each wraps its own device-params factory. As a
    // result, every get() re-derives the rate instead of reusing a value read earlier.
    this.provideInputSampleRateProvider = AndroidDeviceParamsModule_ProvideInputSampleRateFactory.create(AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create());
    this.provideOutputSampleRateProvider = AndroidDeviceParamsModule_ProvideOutputSampleRateFactory.create(AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create());
    this.provideHeadsetConnectionStateProvider = new HeadsetConnectionStateProvider(nonX2CardReaderContextParentParam);
    this.runningProvider = new RunningProvider(nonX2CardReaderContextParentParam);
    this.accessibilityManagerProvider = new AccessibilityManagerProvider(nonX2CardReaderContextParentParam);
    // Not cached: whether audio can play is evaluated again on each get(). It picks up the
    // parent's current running flag and headset state through their uncached adapters.
    this.provideCanPlayAudioProvider = AndroidAudioPlaybackModule_ProvideCanPlayAudioFactory.create(provideHeadsetConnectionStateProvider, provideCardReaderInfoProvider, runningProvider, accessibilityManagerProvider);
    // Scoped track finisher. It takes the main thread and the uncached input-rate provider.
    this.provideAudioTrackFinisherProvider = DoubleCheck.provider(AndroidAudioPlaybackModule_ProvideAudioTrackFinisherFactory.create(mainThreadProvider, provideInputSampleRateProvider));
    // First loop. The session below and the audio player depend on the backend, while the backend
    // depends on the player, so the backend is bound into this placeholder only after the player
    // exists.
    this.provideAudioBackendProvider = new DelegateFactory<>();
    // Receives the placeholder while it is still empty; nothing reads it until the backend binding
    // has been set a few steps below.
    this.provideAudioBackendSessionProvider = LegacyLcrAudioModule_ProvideAudioBackendSessionFactory.create(provideAudioBackendProvider);
    this.provideAudioBackendNativeProvider = DoubleCheck.provider(LcrModule_ProvideAudioBackendNativeFactory.create());
    // Scoped audio player. Its session input is the edge that leads back to the audio backend. It
    // also takes the executor, output rate, can-play check, track finisher, listeners, main thread
    // and native backend interface.
    this.provideAudioPlayerProvider = DoubleCheck.provider(AndroidAudioPlaybackModule_ProvideAudioPlayerFactory.create(lcrExecutorProvider, provideOutputSampleRateProvider, provideCanPlayAudioProvider, provideAudioTrackFinisherProvider, provideAudioBackendSessionProvider, cardReaderListenersProvider, mainThreadProvider, provideAudioBackendNativeProvider));
    // Second loop: CardReaderFeatureLegacy needs the audio backend, the backend needs the card
    // reader pointer, and the pointer is derived from CardReaderFeatureLegacy.
    this.cardReaderFeatureLegacyProvider = new DelegateFactory<>();
    // Unscoped: each get() derives the pointer again from the single cached
    // CardReaderFeatureLegacy. Every LcrModule feature binding below takes this provider.
    this.provideCardReaderPointerProvider = LcrModule_ProvideCardReaderPointerFactory.create(cardReaderFeatureLegacyProvider);
    this.swipeEventLoggerProvider = new SwipeEventLoggerProvider(nonX2CardReaderContextParentParam);
    // Scoped forwarder built over the parent's swipe event logger. The audio backend and the
    // squarewave decoder both receive it.
    this.provideEventDataForwarderProvider = DoubleCheck.provider(AudioModule_ProvideEventDataForwarderFactory.create(swipeEventLoggerProvider));
    // The audio backend and card reader bridges each wrap their own cached native interface. Only
    // the audio backend binding consumes them.
    this.provideAudioBackendInterfaceProvider = DoubleCheck.provider(LegacyLcrAudioModule_Real_ProvideAudioBackendInterfaceFactory.create(provideAudioBackendNativeProvider));
    this.provideCardreaderNativeProvider = DoubleCheck.provider(LcrModule_ProvideCardreaderNativeFactory.create());
    this.provideCardReaderInterfaceProvider = DoubleCheck.provider(LegacyLcrAudioModule_Real_ProvideCardReaderInterfaceFactory.create(provideCardreaderNativeProvider));
    // Closes the first loop. The scoped backend binding is installed into its placeholder, so the
    // session provider and audio player now resolve to it. It is given the pointer provider even
    // though that pointer's feature placeholder is still empty at this point.
    DelegateFactory.setDelegate(provideAudioBackendProvider, DoubleCheck.provider(LegacyLcrAudioModule_ProvideAudioBackendFactory.create(provideInputSampleRateProvider, provideOutputSampleRateProvider, provideAudioPlayerProvider, lcrExecutorProvider, provideCardReaderPointerProvider, (Provider) provideEventDataForwarderProvider, provideAudioBackendInterfaceProvider, provideCardReaderInterfaceProvider)));
    this.provideTimerNativeProvider = DoubleCheck.provider(LcrModule_ProvideTimerNativeFactory.create());
    // Scoped timer API built from the parent's executor and the native timer interface. Its only
    // consumer is CardReaderFeatureLegacy.
    this.provideTimerApiProvider = DoubleCheck.provider(LcrModule_Real_ProvideTimerApiFactory.create(lcrExecutorProvider, provideTimerNativeProvider));
    this.provideLogNativeProvider = DoubleCheck.provider(LcrModule_ProvideLogNativeFactory.create());
    this.provideCardReaderLoggerInterfaceProvider = DoubleCheck.provider(LcrModule_Real_ProvideCardReaderLoggerInterfaceFactory.create(provideLogNativeProvider));
    // Constants are cached once, through a raw-typed cast, and shared by CardReaderFeatureLegacy,
    // the firmware update feature and the R6 awakener.
    this.provideCardReaderConstantsProvider = DoubleCheck.provider((Provider) NativeCardReaderConstants_Factory.create());
    // Closes the second loop. From here on the pointer provider, and every feature built on it,
    // can be resolved.
    DelegateFactory.setDelegate(cardReaderFeatureLegacyProvider, DoubleCheck.provider(CardReaderFeatureLegacy_Factory.create(nativeLoggingEnabledProvider, crashnadoProvider, (Provider) provideAudioBackendProvider, provideTimerApiProvider, lcrExecutorProvider, provideCardReaderLoggerInterfaceProvider, provideCardReaderConstantsProvider, provideCardreaderNativeProvider)));
    this.provideCoredumpFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideCoredumpFeatureNativeFactory.create());
    // Each feature from here on pairs the shared pointer provider with its own cached native
    // interface, so all of them act on the reader held by the one CardReaderFeatureLegacy.
    this.provideCoreDumpFeatureProvider = DoubleCheck.provider(LcrModule_ProvideCoreDumpFeatureFactory.create(provideCardReaderPointerProvider, provideCoredumpFeatureNativeProvider));
    this.provideEventlogFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideEventlogFeatureNativeFactory.create());
    this.provideEventLogFeatureProvider = DoubleCheck.provider(LcrModule_ProvideEventLogFeatureFactory.create(provideCardReaderPointerProvider, provideEventlogFeatureNativeProvider));
    this.provideFirmwareUpdateFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideFirmwareUpdateFeatureNativeFactory.create());
    // Scoped firmware update feature built from the pointer, the shared constants and its native
    // interface; only the swig receives it.
    this.firmwareUpdateFeatureLegacyProvider = DoubleCheck.provider(FirmwareUpdateFeatureLegacy_Factory.create(provideCardReaderPointerProvider, provideCardReaderConstantsProvider, provideFirmwareUpdateFeatureNativeProvider));
    this.providePaymentFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureNativeFactory.create());
    this.provideTmnTimingsProvider = new TmnTimingsProvider(nonX2CardReaderContextParentParam);
    this.realCardReaderListenersProvider = new RealCardReaderListenersProvider(nonX2CardReaderContextParentParam);
    // Payment feature delegate chain. The sender combines the parent's real listeners with this
    // reader's id, the delegate wraps the sender as a PaymentFeatureV2, and the payment feature
    // receives that delegate.
    this.paymentFeatureDelegateSenderProvider = DoubleCheck.provider(PaymentFeatureDelegateSender_Factory.create(realCardReaderListenersProvider, provideCardReaderIdProvider));
    this.providePaymentFeatureDelegateProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureDelegateFactory.create(paymentFeatureDelegateSenderProvider));
    // Scoped payment feature. It takes the pointer, info, listeners, main thread, native
    // interface, parent timings and the delegate built above.
    this.providePaymentFeatureProvider = DoubleCheck.provider(LcrModule_ProvidePaymentFeatureFactory.create(provideCardReaderPointerProvider, provideCardReaderInfoProvider, cardReaderListenersProvider, mainThreadProvider, providePaymentFeatureNativeProvider, provideTmnTimingsProvider, providePaymentFeatureDelegateProvider));
    this.providePowerFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvidePowerFeatureNativeFactory.create());
    this.providePowerFeatureProvider = DoubleCheck.provider(LcrModule_ProvidePowerFeatureFactory.create(provideCardReaderPointerProvider, providePowerFeatureNativeProvider));
    this.applicationProvider = new ApplicationProvider(nonX2CardReaderContextParentParam);
    this.provideMinesweeperTicketProvider = new MinesweeperTicketProvider(nonX2CardReaderContextParentParam);
    this.provideSecureSessionFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionFeatureNativeFactory.create());
    this.provideSecureSessionRevocationStateProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionRevocationStateFactory.create());
    this.isReaderSdkProvider = new IsReaderSdkProvider(nonX2CardReaderContextParentParam);
    // Shares the revocation state object with the revocation feature bound later in initialize, so
    // both hold the same instance. It also uses the application, pointer, info, parent ticket,
    // native interface and the parent's reader-SDK flag.
    this.provideSecureSessionFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionFeatureFactory.create(applicationProvider, provideCardReaderPointerProvider, provideCardReaderInfoProvider, provideMinesweeperTicketProvider, provideSecureSessionFeatureNativeProvider, provideSecureSessionRevocationStateProvider, isReaderSdkProvider));
    this.provideSecureTouchFeatureNativeInterfaceProvider = DoubleCheck.provider(LcrModule_ProvideSecureTouchFeatureNativeInterfaceFactory.create());
    this.touchReportingProvider = new TouchReportingProvider(nonX2CardReaderContextParentParam);
    this.provideNativeBinariesProvider = new NativeBinariesProvider(nonX2CardReaderContextParentParam);
    this.provideSquidInterfaceSchedulerProvider = new SchedulerProvider(nonX2CardReaderContextParentParam);
    // Secure touch feature. Alongside the pointer and native interface, it takes the parent's
    // touch reporting, native binaries and scheduler, plus the executor.
    this.provideSecureTouchCardReaderFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureTouchCardReaderFeatureFactory.create(provideCardReaderPointerProvider, provideSecureTouchFeatureNativeInterfaceProvider, touchReportingProvider, lcrExecutorProvider, provideNativeBinariesProvider, provideSquidInterfaceSchedulerProvider));
    this.provideSystemFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideSystemFeatureNativeFactory.create());
    this.provideSystemFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSystemFeatureFactory.create(provideCardReaderPointerProvider, provideSystemFeatureNativeProvider));
    this.provideTamperFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideTamperFeatureNativeFactory.create());
    this.provideTamperFeatureProvider = DoubleCheck.provider(LcrModule_ProvideTamperFeatureFactory.create(provideCardReaderPointerProvider, provideTamperFeatureNativeProvider));
    this.provideUserInteractionnFeatureNativeProvider = DoubleCheck.provider(LcrModule_ProvideUserInteractionnFeatureNativeFactory.create());
    this.provideUserInteractionFeatureProvider = DoubleCheck.provider(LcrModule_ProvideUserInteractionFeatureFactory.create(provideCardReaderPointerProvider, provideUserInteractionnFeatureNativeProvider));
    // Third loop, around the card reader swig. The swig needs the card reader listener, the
    // listener needs the initializer, and the initializer needs the swig. The local card reader
    // joins the same loop through the firmware updater and the payment processor.
    this.provideCardReaderInitializerProvider = new DelegateFactory<>();
    this.provideCardReaderListenerProvider = DoubleCheck.provider(CardReaderModule_AllExceptDipper_ProvideCardReaderListenerFactory.create(provideCardReaderInitializerProvider));
    this.provideCardReaderSwigProvider = new DelegateFactory<>();
    this.provideLocalCardReaderProvider = new DelegateFactory<>();
    // Built while the swig and local card reader placeholders are both still empty. Each is passed
    // as a raw Provider.
    this.provideFirmwareUpdaterProvider = DoubleCheck.provider(CardReaderModule_ProvideFirmwareUpdaterFactory.create(cardReaderListenersProvider, (Provider) provideCardReaderSwigProvider, (Provider) provideLocalCardReaderProvider, provideCardReaderInfoProvider, mainThreadProvider));
    this.provideFirmwareUpdateListenerProvider = DoubleCheck.provider(CardReaderModule_ProvideFirmwareUpdateListenerFactory.create(provideFirmwareUpdaterProvider));
    this.magSwipeFailureFilterProvider = new MagSwipeFailureFilterProvider(nonX2CardReaderContextParentParam);
    // One scoped payment processor. It depends on the firmware updater, so the updater has to be
    // assigned first.
    this.providePaymentProcessorProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentProcessorFactory.create(realCardReaderListenersProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderInfoProvider, magSwipeFailureFilterProvider, provideFirmwareUpdaterProvider));
    // The payment, NFC and completed-payment listeners are each built from the same cached
    // processor instance. They are handed to the swig alongside the other listeners.
    this.providePaymentListenerProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentListenerFactory.create(providePaymentProcessorProvider));
    this.provideNfcListenerProvider = DoubleCheck.provider(CardReaderModule_ProvideNfcListenerFactory.create(providePaymentProcessorProvider));
    this.providePaymentCompletionListenerProvider = DoubleCheck.provider(CardReaderModule_ProvidePaymentCompletionListenerFactory.create(providePaymentProcessorProvider));
    this.provideMinesweeperProvider = new MinesweeperProvider(nonX2CardReaderContextParentParam);
    this.provideResProvider = DoubleCheck.provider(LcrModule_ProvideResFactory.create(applicationProvider));
    // Revocation feature built from the parent's Minesweeper, a Res cached from the application,
    // and the shared revocation state.
    this.provideSecureSessionRevocationFeatureProvider = DoubleCheck.provider(LcrModule_ProvideSecureSessionRevocationFeatureFactory.create(provideMinesweeperProvider, provideResProvider, provideSecureSessionRevocationStateProvider));
    this.bluetoothUtilsProvider = new BluetoothUtilsProvider(nonX2CardReaderContextParentParam);
    // Closes the third loop. It binds the swig with every feature, listener and parent service
    // wired above, after which the firmware updater, payment processor, listener and initializer
    // providers can resolve it.
    DelegateFactory.setDelegate(provideCardReaderSwigProvider, DoubleCheck.provider(CardReaderModule_Prod_ProvideCardReaderSwigFactory.create(mainThreadProvider, lcrExecutorProvider, cardReaderFeatureLegacyProvider, provideCoreDumpFeatureProvider, provideEventLogFeatureProvider, firmwareUpdateFeatureLegacyProvider, providePaymentFeatureProvider, providePowerFeatureProvider, provideSecureSessionFeatureProvider, provideSecureTouchCardReaderFeatureProvider, provideSystemFeatureProvider, provideTamperFeatureProvider, provideUserInteractionFeatureProvider, provideCardReaderListenerProvider, provideFirmwareUpdateListenerProvider, providePaymentListenerProvider, provideNfcListenerProvider, providePaymentCompletionListenerProvider, provideSecureSessionRevocationFeatureProvider, (Provider) provideLocalCardReaderProvider, cardReaderFactoryProvider, bluetoothUtilsProvider, cardReaderListenersProvider)));
    // Initializer binding installed after the swig. The card reader listener, which was wired to
    // this placeholder earlier, now resolves to one cached initializer.
    DelegateFactory.setDelegate(provideCardReaderInitializerProvider, DoubleCheck.provider(CardReaderModule_ProvideCardReaderInitializerFactory.create(mainThreadProvider, cardReaderListenersProvider, cardReaderFactoryProvider, (Provider) provideCardReaderSwigProvider, provideCardReaderInfoProvider, provideFirmwareUpdaterProvider, (Provider) provideLocalCardReaderProvider)));
    // Last placeholder filled. After this, every DelegateFactory in the component has its
    // delegate, and the remaining bindings are plain forward chains.
    DelegateFactory.setDelegate(provideLocalCardReaderProvider, DoubleCheck.provider(LocalCardReaderModule_ProvideLocalCardReaderFactory.create(provideCardReaderInfoProvider, provideCardReaderInitializerProvider, provideFirmwareUpdaterProvider, providePaymentProcessorProvider)));
    this.cardReaderPauseAndResumerProvider = new CardReaderPauseAndResumerProvider(nonX2CardReaderContextParentParam);
    this.badBusProvider = new BadBusProvider(nonX2CardReaderContextParentParam);
    this.audioManagerProvider = new AudioManagerProvider(nonX2CardReaderContextParentParam);
    this.telephoneManagerProvider = new TelephonyManagerProvider(nonX2CardReaderContextParentParam);
    this.badEventSinkProvider = new BadEventSinkProvider(nonX2CardReaderContextParentParam);
    this.swipeBusProvider = new SwipeBusProvider(nonX2CardReaderContextParentParam);
    // Scoped sample feeder built over the audio backend; the squarewave decoder is its consumer.
    this.provideSampleFeederProvider = DoubleCheck.provider(AudioModule_ProvideSampleFeederFactory.create((Provider) provideAudioBackendProvider));
    this.provideO1SignalDecoderProvider = DoubleCheck.provider(DecoderModule_ProvideO1SignalDecoderFactory.create());
    // The fast and slow SqLink decoders, and the R4 decoders built on them, are unscoped, so each
    // get() calls their provides methods again. Only the classifying decoder that combines them
    // with the cached O1 and Gen2 decoders is itself cached.
    this.provideFastSqLinkSignalDecoderProvider = DecoderModule_ProvideFastSqLinkSignalDecoderFactory.create((Provider) provideAudioBackendProvider);
    this.provideR4FastSignalDecoderProvider = DecoderModule_ProvideR4FastSignalDecoderFactory.create(provideFastSqLinkSignalDecoderProvider);
    this.provideSlowSqLinkSignalDecoderProvider = DecoderModule_ProvideSlowSqLinkSignalDecoderFactory.create((Provider) provideAudioBackendProvider);
    this.provideR4SlowSignalDecoderProvider = DecoderModule_ProvideR4SlowSignalDecoderFactory.create(provideSlowSqLinkSignalDecoderProvider);
    this.provideGen2SignalDecoderProvider = DoubleCheck.provider(DecoderModule_ProvideGen2SignalDecoderFactory.create());
    this.provideClassifyingDecoderProvider = DoubleCheck.provider(DecoderModule_ProvideClassifyingDecoderFactory.create(provideO1SignalDecoderProvider, provideR4FastSignalDecoderProvider, provideR4SlowSignalDecoderProvider, provideGen2SignalDecoderProvider));
    // Unscoped reader-type lookup over the shared CardReaderInfo; each get() calls the module
    // again.
    this.provideReaderTypeProvider = LegacyLcrAudioModule_ProvideReaderTypeProviderFactory.create(provideCardReaderInfoProvider);
  }

  /**
   * Second half of the wiring. It sets no placeholders, because every input it reads, including
   * the audio backend and swig placeholders, was already filled by initialize. The
   * CardReaderModule argument is not used here.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final CardReaderModule cardReaderModuleParam,
      final NonX2CardReaderContextParent nonX2CardReaderContextParentParam) {
    // Unscoped headset listener over the Application. Both the decoder and the mic recorder below
    // receive this same provider, not a shared instance.
    this.androidHeadsetConnectionListenerProvider = AndroidHeadsetConnectionListener_Factory.create(applicationProvider);
    // Scoped squarewave decoder. It is fed by the sample feeder, the classifying decoder, a
    // decoder-executor binding created here, the audio backend, the event forwarder, the swipe
    // logger, the reader id, the reader type, the headset listener, and the parent's bad event
    // sink and swipe bus.
    this.provideSquarewaveDecoderProvider = DoubleCheck.provider(AudioModule_ProvideSquarewaveDecoderFactory.create(badEventSinkProvider, swipeBusProvider, mainThreadProvider, provideSampleFeederProvider, (Provider) provideClassifyingDecoderProvider, AsyncDecoderModule_ProvideDecoderExecutorFactory.create(), (Provider) provideAudioBackendProvider, provideEventDataForwarderProvider, swipeEventLoggerProvider, provideCardReaderIdProvider, provideReaderTypeProvider, (Provider) androidHeadsetConnectionListenerProvider));
    // The mic recorder depends on the squarewave decoder, so the decoder is bound first. It uses
    // its own device-params binding next to the input rate, and it also takes the telephony
    // manager, bad event sink and headset listener.
    this.provideMicRecorderProvider = DoubleCheck.provider(AndroidAudioRecordingModule_ProvideMicRecorderFactory.create(provideInputSampleRateProvider, AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create(), mainThreadProvider, telephoneManagerProvider, badEventSinkProvider, (Provider) provideSquarewaveDecoderProvider, (Provider) androidHeadsetConnectionListenerProvider));
    this.libraryLoaderProvider = new LibraryLoaderProvider(nonX2CardReaderContextParentParam);
    // R6 awakener built over the swig and the shared constants. Its clock binding is created
    // without any ClockModule instance, so a module passed to the Builder plays no part here.
    this.r6CardReaderAwakenerProvider = DoubleCheck.provider(R6CardReaderAwakener_Factory.create((Provider) provideCardReaderSwigProvider, ClockModule_ProvideClockFactory.create(), provideCardReaderConstantsProvider));
    this.provideAudioVolumeProvider = AndroidDeviceParamsModule_ProvideAudioVolumeFactory.create(AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create());
    // Scoped start-and-stopper. Its inputs are the bad bus, running flag, AudioManager, info,
    // headset state, mic recorder, library loader, audio backend, R6 awakener, uncached volume and
    // listeners.
    this.provideAudioStartAndStopperProvider = DoubleCheck.provider(AndroidAudioPlaybackModule_ProvideAudioStartAndStopperFactory.create(badBusProvider, runningProvider, audioManagerProvider, provideCardReaderInfoProvider, provideHeadsetConnectionStateProvider, (Provider) provideMicRecorderProvider, libraryLoaderProvider, (Provider) provideAudioBackendProvider, r6CardReaderAwakenerProvider, provideAudioVolumeProvider, cardReaderListenersProvider));
    // Graph initializer combining the parent's pause-and-resumer with the start-and-stopper; the
    // context is its only consumer.
    this.provideAudioGraphInitiailizerProvider = DoubleCheck.provider(AndroidAudioPlaybackModule_ProvideAudioGraphInitiailizerFactory.create(cardReaderPauseAndResumerProvider, provideAudioStartAndStopperProvider));
    // Root of the graph. Its first get() creates whatever its inputs require: the id, local card
    // reader, info, swig and audio graph initializer.
    this.provideCardReaderContextProvider = DoubleCheck.provider(CardReaderModule_ProvideCardReaderContextFactory.create(provideCardReaderIdProvider, (Provider) provideLocalCardReaderProvider, provideCardReaderInfoProvider, (Provider) provideCardReaderSwigProvider, (Provider) provideAudioGraphInitiailizerProvider));
  }

  @Override
  public CardReaderContext cardReaderContext() {
    // The first call builds the context, together with whatever its construction requests from the
    // wired providers, on the calling thread. Later calls return the cached instance, and
    // DoubleCheck makes concurrent first calls yield a single context.
    return provideCardReaderContextProvider.get();
  }

  /**
   * Collects the two required inputs. The setters reject null immediately, and build() reports any
   * input that was never set.
   */
  public static final class Builder {
    private CardReaderModule cardReaderModule;

    private NonX2CardReaderContextParent nonX2CardReaderContextParent;

    private Builder() {
    }

    /**
     * Throws NullPointerException on null. Calling it again replaces the module stored earlier.
     */
    public Builder cardReaderModule(CardReaderModule cardReaderModule) {
      this.cardReaderModule = Preconditions.checkNotNull(cardReaderModule);
      return this;
    }

    /**
     * @deprecated This method is a no-op.
     */
    @Deprecated
    public Builder clockModule(ClockModule clockModule) {
      // Still rejects null even though the argument is discarded. The clock binding used by the R6
      // awakener is built without a ClockModule instance.
      Preconditions.checkNotNull(clockModule);
      return this;
    }

    /**
     * Throws NullPointerException on null. The stored parent backs every adapter provider in the
     * component.
     */
    public Builder nonX2CardReaderContextParent(
        NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = Preconditions.checkNotNull(nonX2CardReaderContextParent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if either setter was
     * never called. Each successful build() returns a separate component with its own cached
     * bindings.
     */
    public AudioCardReaderContextComponent build() {
      Preconditions.checkBuilderRequirement(cardReaderModule, CardReaderModule.class);
      Preconditions.checkBuilderRequirement(nonX2CardReaderContextParent, NonX2CardReaderContextParent.class);
      return new DaggerAudioCardReaderContextComponent(cardReaderModule, nonX2CardReaderContextParent);
    }
  }

  /**
   * Supplies the parent's AccessibilityManager to the can-play-audio check. Each get() calls the
   * parent again and throws NullPointerException with the fixed message if the parent returns
   * null.
   */
  private static class AccessibilityManagerProvider implements Provider<AccessibilityManager> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    AccessibilityManagerProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public AccessibilityManager get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.accessibilityManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's Application to the secure session feature, the Res binding and the
   * headset listener. The parent is asked on every get(), and a null result throws.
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
   * Supplies the parent's AudioManager to the audio start-and-stopper. Each get() returns whatever
   * the parent returns at that moment, and null is rejected.
   */
  private static class AudioManagerProvider implements Provider<AudioManager> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    AudioManagerProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public AudioManager get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.audioManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's BadBus to the audio start-and-stopper. There is no caching here, and
   * null throws NullPointerException.
   */
  private static class BadBusProvider implements Provider<BadBus> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    BadBusProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public BadBus get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.badBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's BadEventSink to both the squarewave decoder and the mic recorder. Each
   * asks through this adapter, which rejects null.
   */
  private static class BadEventSinkProvider implements Provider<BadEventSink> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    BadEventSinkProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public BadEventSink get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.badEventSink(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's BluetoothUtils; its only consumer is the card reader swig.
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
   * Supplies the parent's CardReaderFactory to both the swig and the card reader initializer. The
   * parent is asked again on each request.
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
   * Supplies the parent's CardReaderListeners to the audio player, payment feature, firmware
   * updater, swig, initializer and start-and-stopper. Each get() goes back to the parent, and a
   * null result throws.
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
   * Supplies the parent's pause-and-resumer to the audio graph initializer; a null result throws.
   */
  private static class CardReaderPauseAndResumerProvider implements Provider<CardReaderPauseAndResumer> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    CardReaderPauseAndResumerProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public CardReaderPauseAndResumer get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.cardReaderPauseAndResumer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's Crashnado to CardReaderFeatureLegacy; the value is requested again on
   * each get().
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
   * Calls the parent's provideHeadsetConnectionState on every get(). This keeps the uncached
   * can-play-audio check and the start-and-stopper in step with the parent's current state object.
   */
  private static class HeadsetConnectionStateProvider implements Provider<HeadsetConnectionState> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    HeadsetConnectionStateProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public HeadsetConnectionState get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.provideHeadsetConnectionState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Unlike the object adapters, it applies no null check. The parent's value is returned as-is,
   * and it is read again on every get().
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
   * Supplies the parent's executor and rejects null. Many scoped bindings capture this adapter,
   * and each asks the parent when it is first built.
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
   * Supplies the parent's LibraryLoader; its only consumer is the audio start-and-stopper.
   */
  private static class LibraryLoaderProvider implements Provider<LibraryLoader> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    LibraryLoaderProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public LibraryLoader get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.libraryLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's MagSwipeFailureFilter to the payment processor. Null is rejected on each
   * get().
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
   * Supplies the parent's MainThread to the track finisher, player, payment feature, firmware
   * updater, swig, initializer, squarewave decoder and mic recorder. Each get() asks the parent
   * again.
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
   * Forwards the parent's provideMinesweeper result to the secure session revocation feature and
   * throws if it is null.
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

  /**
   * Forwards the parent's provideMinesweeperTicket result to the secure session feature and throws
   * if it is null.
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
   * Forwards the parent's provideNativeBinaries result to the secure touch feature. Null is
   * rejected with the fixed message.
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
   * Returns the parent's nativeLoggingEnabled value without a null check. The value is read when
   * CardReaderFeatureLegacy is first built.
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
   * Supplies the parent's RealCardReaderListeners to the payment feature delegate sender and the
   * payment processor. A null result throws.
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
   * Returns the parent's running value on every get(), without a null check. Because neither this
   * adapter nor the can-play-audio binding caches, a change in the parent is seen on the next
   * request.
   */
  private static class RunningProvider implements Provider<Boolean> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    RunningProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public Boolean get() {
      return nonX2CardReaderContextParent.running();
    }
  }

  /**
   * Forwards the parent's provideSquidInterfaceScheduler result to the secure touch feature and
   * rejects null.
   */
  private static class SchedulerProvider implements Provider<Scheduler> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    SchedulerProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.provideSquidInterfaceScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's SwipeBus to the squarewave decoder; a null result throws
   * NullPointerException.
   */
  private static class SwipeBusProvider implements Provider<SwipeBus> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    SwipeBusProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public SwipeBus get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.swipeBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's SwipeEventLogger both to the event data forwarder and directly to the
   * squarewave decoder.
   */
  private static class SwipeEventLoggerProvider implements Provider<SwipeEventLogger> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    SwipeEventLoggerProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public SwipeEventLogger get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.swipeEventLogger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls the parent's telephoneManager method on each get(). Its only consumer is the mic
   * recorder, and null is rejected.
   */
  private static class TelephonyManagerProvider implements Provider<TelephonyManager> {
    private final NonX2CardReaderContextParent nonX2CardReaderContextParent;

    TelephonyManagerProvider(NonX2CardReaderContextParent nonX2CardReaderContextParent) {
      this.nonX2CardReaderContextParent = nonX2CardReaderContextParent;
    }

    @Override
    public TelephonyManager get() {
      return Preconditions.checkNotNull(nonX2CardReaderContextParent.telephoneManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the parent's provideTmnTimings result to the payment feature and throws if it is
   * null.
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
   * Supplies the parent's TouchReporting to the secure touch feature. As with the other object
   * adapters, a null result throws NullPointerException with the fixed message.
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
}
