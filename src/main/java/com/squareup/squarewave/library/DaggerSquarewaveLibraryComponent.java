/*
 * Wires the swipe-audio decoding stack for one card reader. A Builder collects a
 * SquarewaveLibraryModule and a ParentComponent, and build() checks that both were set before
 * handing them to SquarewaveLibraryComponentImpl, whose initialize() creates one Provider per
 * dependency. Providers wrapped in DoubleCheck.provider keep their first instance: the sample
 * feeder, the O1 and Gen2 decoders, the classifying decoder, the event forwarder, the squarewave
 * decoder and the mic recorder. The other providers create a new object on every get(). Values
 * from the parent component are read lazily through anonymous providers, and a null is rejected on
 * each get(). squarewave() pulls the cached mic recorder and event forwarder into a new
 * SquarewaveLibrary.
 */
package com.squareup.squarewave.library;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.SingleCardreaderMessenger;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.squarewave.ClassifyingDecoder;
import com.squareup.squarewave.EventDataForwarder;
import com.squareup.squarewave.SampleFeeder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.gum.MessengerSampleProcessor;
import com.squareup.squarewave.gum.MessengerSampleProcessor_Factory;
import com.squareup.squarewave.gum.SampleProcessor;
import com.squareup.squarewave.m1.MessengerR4Decoder;
import com.squareup.squarewave.m1.MessengerR4Decoder_Factory;
import com.squareup.squarewave.m1.R4Decoder;
import com.squareup.squarewave.m1.SqLinkSignalDecoder;
import com.squareup.squarewave.o1.O1SignalDecoder;
import com.squareup.thread.executor.MainThread;
import com.squareup.wavpool.swipe.AndroidAudioRecordingModule_ProvideMicRecorderFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory;
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule_ProvideInputSampleRateFactory;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener;
import com.squareup.wavpool.swipe.AndroidHeadsetConnectionListener_Factory;
import com.squareup.wavpool.swipe.AsyncDecoderModule_ProvideDecoderExecutorFactory;
import com.squareup.wavpool.swipe.AudioModule_ProvideEventDataForwarderFactory;
import com.squareup.wavpool.swipe.AudioModule_ProvideSampleFeederFactory;
import com.squareup.wavpool.swipe.AudioModule_ProvideSquarewaveDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideClassifyingDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideFastSqLinkSignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideGen2SignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideO1SignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideR4FastSignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideR4SlowSignalDecoderFactory;
import com.squareup.wavpool.swipe.DecoderModule_ProvideSlowSqLinkSignalDecoderFactory;
import com.squareup.wavpool.swipe.MicRecorder;
import com.squareup.wavpool.swipe.ReaderTypeProvider;
import com.squareup.wavpool.swipe.SquarewaveDecoder;
import com.squareup.wavpool.swipe.SwipeBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Cannot be instantiated; the only way in is builder(), which leads to a
 * SquarewaveLibraryComponent.
 */
public final class DaggerSquarewaveLibraryComponent {
  private DaggerSquarewaveLibraryComponent() {}

  /**
   * Each call returns a fresh, empty Builder, so components built from different builders share
   * none of their cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SquarewaveLibraryComponent.ParentComponent parentComponent;

    private SquarewaveLibraryModule squarewaveLibraryModule;

    private Builder() {}

    /**
     * checkNotNull rejects a null argument here, so build() can only find this field null if the
     * setter was never called; returns this so calls can be chained.
     */
    public Builder squarewaveLibraryModule(SquarewaveLibraryModule squarewaveLibraryModule) {
      this.squarewaveLibraryModule = Preconditions.checkNotNull(squarewaveLibraryModule);
      return this;
    }

    public Builder parentComponent(SquarewaveLibraryComponent.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Both setters must have been called, in either order, or checkBuilderRequirement throws;
     * every call makes a new component with its own providers, so calling build() twice yields two
     * separate object graphs.
     */
    public SquarewaveLibraryComponent build() {
      Preconditions.checkBuilderRequirement(squarewaveLibraryModule, SquarewaveLibraryModule.class);
      Preconditions
          .checkBuilderRequirement(parentComponent, SquarewaveLibraryComponent.ParentComponent.class);
      return new SquarewaveLibraryComponentImpl(squarewaveLibraryModule, parentComponent);
    }
  }

  /**
   * Every provider field is assigned once, in initialize(), and never reassigned; callers reach
   * the graph only through squarewave().
   */
  private static final class SquarewaveLibraryComponentImpl implements SquarewaveLibraryComponent {
    /**
     * Not cached: each get() asks the sample-rate factory again, and that factory is built on a
     * device-params factory that is itself uncached.
     */
    private Provider<Integer> provideInputSampleRateProvider;

    private Provider<MainThread> mainThreadProvider;

    private Provider<TelephonyManager> telephonyManagerProvider;

    private Provider<BadEventSink> badEventSinkProvider;

    private Provider<SwipeBus> swipeBusProvider;

    private Provider<SampleProcessor> provideSampleProcessorProvider;

    private Provider<MessengerSampleProcessor> messengerSampleProcessorProvider;

    private Provider<SingleCardreaderMessenger> provideMessengerProvider;

    /**
     * Cached by DoubleCheck, so every consumer shares one SampleFeeder per component.
     */
    private Provider<SampleFeeder> provideSampleFeederProvider;

    private Provider<O1SignalDecoder> provideO1SignalDecoderProvider;

    private Provider<R4Decoder> provideR4DecoderProvider;

    private Provider<MessengerR4Decoder> messengerR4DecoderProvider;

    private Provider<SqLinkSignalDecoder> provideFastSqLinkSignalDecoderProvider;

    private Provider<SignalDecoder> provideR4FastSignalDecoderProvider;

    private Provider<SqLinkSignalDecoder> provideSlowSqLinkSignalDecoderProvider;

    private Provider<SignalDecoder> provideR4SlowSignalDecoderProvider;

    private Provider<SignalDecoder> provideGen2SignalDecoderProvider;

    private Provider<ClassifyingDecoder> provideClassifyingDecoderProvider;

    private Provider<EventDataForwarder> provideEventDataForwarderProvider;

    private Provider<SwipeEventLogger> provideSwipeEventLoggerProvider;

    private Provider<CardReaderId> provideCardReaderIdProvider;

    private Provider<ReaderTypeProvider> provideReaderTypeProvider;

    private Provider<Application> applicationProvider;

    private Provider<AndroidHeadsetConnectionListener> androidHeadsetConnectionListenerProvider;

    private Provider<SquarewaveDecoder> provideSquarewaveDecoderProvider;

    private Provider<MicRecorder> provideMicRecorderProvider;

    /**
     * All wiring happens here, in the constructor, but the anonymous providers below consult the
     * parent component only inside get(), so the parent is not read until something is actually
     * requested.
     */
    private SquarewaveLibraryComponentImpl(
        SquarewaveLibraryModule squarewaveLibraryModuleParam,
        SquarewaveLibraryComponent.ParentComponent parentComponentParam) {

      initialize(squarewaveLibraryModuleParam, parentComponentParam);
    }

    // Each provider is created after the providers it depends on.
    @SuppressWarnings("unchecked")
    private void initialize(
    	        final SquarewaveLibraryModule squarewaveLibraryModuleParam,
    	        final SquarewaveLibraryComponent.ParentComponent parentComponentParam) {
      // The device-params factory created here is used only for the sample rate; the mic recorder
      // below is given its own device-params factory, created separately.
      this.provideInputSampleRateProvider =
          AndroidDeviceParamsModule_ProvideInputSampleRateFactory.create(
              AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create());

      // Each get() calls parentComponentParam.mainThread() again, so the parent decides whether
      // the same instance comes back; a null from the parent throws instead of being passed on.
      this.mainThreadProvider =
          new Provider<MainThread>() {
            @Override
            public MainThread get() {
              return Preconditions.checkNotNullFromComponent(parentComponentParam.mainThread());
            }
          };

      this.telephonyManagerProvider =
          new Provider<TelephonyManager>() {
            @Override
            public TelephonyManager get() {
              return Preconditions
                  .checkNotNullFromComponent(parentComponentParam.telephonyManager());
            }
          };

      this.badEventSinkProvider =
          new Provider<BadEventSink>() {
            @Override
            public BadEventSink get() {
              return Preconditions.checkNotNullFromComponent(parentComponentParam.badEventSink());
            }
          };

      this.swipeBusProvider =
          new Provider<SwipeBus>() {
            @Override
            public SwipeBus get() {
              return Preconditions.checkNotNullFromComponent(parentComponentParam.swipeBus());
            }
          };

      // Not cached: each get() calls the module's provideMessenger. The sample-processor chain and
      // the R4 decoder chain below each call get() separately, so the module decides whether both
      // share one messenger.
      this.provideMessengerProvider =
          SquarewaveLibraryModule_ProvideMessengerFactory.create(
        		  squarewaveLibraryModuleParam);

      // The raw (Provider) casts used throughout are why initialize() carries
      // @SuppressWarnings("unchecked").
      this.messengerSampleProcessorProvider =
          MessengerSampleProcessor_Factory.create((Provider) provideMessengerProvider);

      // Not cached: each get() builds a MessengerSampleProcessor and passes it through the
      // module's provideSampleProcessor. This provider is used both by the cached sample feeder
      // and by the squarewave decoder, so each of those triggers its own module call.
      this.provideSampleProcessorProvider =
          SquarewaveLibraryModule_ProvideSampleProcessorFactory.create(
              squarewaveLibraryModuleParam,
              (Provider) messengerSampleProcessorProvider);

      // DoubleCheck makes the feeder's first get() the only one that reaches the sample-processor
      // chain; later calls return the stored feeder.
      this.provideSampleFeederProvider =
          DoubleCheck.provider(
              AudioModule_ProvideSampleFeederFactory.create((Provider) provideSampleProcessorProvider));

      this.provideO1SignalDecoderProvider =
          DoubleCheck.provider(
              DecoderModule_ProvideO1SignalDecoderFactory.create());

      // Built from the same messenger provider as the sample processor, so the R4 path also
      // depends on the module's provideMessenger.
      this.messengerR4DecoderProvider =
          MessengerR4Decoder_Factory.create((Provider) provideMessengerProvider);

      // Not cached: the fast and slow SqLink decoders below each call get() on it, and every such
      // call runs MessengerR4Decoder creation and the module's provideR4Decoder again.
      this.provideR4DecoderProvider =
    	        SquarewaveLibraryModule_ProvideR4DecoderFactory.create(
    	        		squarewaveLibraryModuleParam,
    	            (Provider) messengerR4DecoderProvider);

      // The fast and slow SqLink decoders take the same R4 decoder provider; they differ only in
      // which DecoderModule factory wraps them.
      this.provideFastSqLinkSignalDecoderProvider =
          DecoderModule_ProvideFastSqLinkSignalDecoderFactory.create(
        		  (Provider) provideR4DecoderProvider);

      this.provideR4FastSignalDecoderProvider =
          DecoderModule_ProvideR4FastSignalDecoderFactory.create(
        		  (Provider) provideFastSqLinkSignalDecoderProvider);

      this.provideSlowSqLinkSignalDecoderProvider =
          DecoderModule_ProvideSlowSqLinkSignalDecoderFactory.create(
        		  (Provider) provideR4DecoderProvider);

      this.provideR4SlowSignalDecoderProvider =
          DecoderModule_ProvideR4SlowSignalDecoderFactory.create(
        		  (Provider) provideSlowSqLinkSignalDecoderProvider);

      // Cached like the O1 decoder; neither takes any input provider, so both are created on their
      // first get() without touching the module or the parent.
      this.provideGen2SignalDecoderProvider =
          DoubleCheck.provider(
              DecoderModule_ProvideGen2SignalDecoderFactory.create());

      // The four decoder providers are passed in the order the factory's create() declares.
      // Because the result is cached, the fast and slow decoders, which are themselves uncached,
      // are fixed by whatever the classifying decoder takes on its first get().
      this.provideClassifyingDecoderProvider =
          DoubleCheck.provider(
              DecoderModule_ProvideClassifyingDecoderFactory.create(
                  (Provider) provideO1SignalDecoderProvider,
                  (Provider) provideR4FastSignalDecoderProvider,
                  (Provider) provideR4SlowSignalDecoderProvider,
                  (Provider) provideGen2SignalDecoderProvider));

      // Not cached: the event forwarder and the squarewave decoder each pull a logger from it, and
      // each pull calls the module's provideSwipeEventLogger.
      this.provideSwipeEventLoggerProvider =
          SquarewaveLibraryModule_ProvideSwipeEventLoggerFactory.create(
        		  squarewaveLibraryModuleParam);

      // Cached, and squarewave() returns it as the library's event listener, so later squarewave()
      // calls share one forwarder.
      this.provideEventDataForwarderProvider =
          DoubleCheck.provider(
              AudioModule_ProvideEventDataForwarderFactory.create((Provider) provideSwipeEventLoggerProvider));

      this.provideCardReaderIdProvider =
          SquarewaveLibraryModule_ProvideCardReaderIdFactory.create(
        		  squarewaveLibraryModuleParam);

      this.provideReaderTypeProvider =
          SquarewaveLibraryModule_ProvideReaderTypeProviderFactory.create(
        		  squarewaveLibraryModuleParam);

      this.applicationProvider =
          new Provider<Application>() {
            @Override
            public Application get() {
              return Preconditions.checkNotNullFromComponent(parentComponentParam.application());
            }
          };

      // Not cached, and passed to both the squarewave decoder and the mic recorder, so each of
      // them requests its own listener from the factory.
      this.androidHeadsetConnectionListenerProvider =
          AndroidHeadsetConnectionListener_Factory.create((Provider) applicationProvider);

      // The twelve providers must follow the parameter order of
      // AudioModule_ProvideSquarewaveDecoderFactory.create. The decoder executor factory is
      // created inline and is held by no field.
      this.provideSquarewaveDecoderProvider =
          DoubleCheck.provider(
              AudioModule_ProvideSquarewaveDecoderFactory.create(
                  (Provider) badEventSinkProvider,
                  (Provider) swipeBusProvider,
                  (Provider) mainThreadProvider,
                  (Provider) provideSampleFeederProvider,
                  (Provider) provideClassifyingDecoderProvider,
                  (Provider) AsyncDecoderModule_ProvideDecoderExecutorFactory.create(),
                  (Provider) provideSampleProcessorProvider,
                  (Provider) provideEventDataForwarderProvider,
                  (Provider) provideSwipeEventLoggerProvider,
                  (Provider) provideCardReaderIdProvider,
                  (Provider) provideReaderTypeProvider,
                  (Provider) androidHeadsetConnectionListenerProvider));

      // Must come after the squarewave decoder's line, because a provider field still unassigned
      // here would be captured as null and fail only at get(). Cached, so one recorder serves
      // every squarewave() call.
      this.provideMicRecorderProvider =
          DoubleCheck.provider(
              AndroidAudioRecordingModule_ProvideMicRecorderFactory.create(
                  (Provider) provideInputSampleRateProvider,
                  (Provider) AndroidDeviceParamsModule_ProvideAndroidDeviceParamsFactory.create(),
                  (Provider) mainThreadProvider,
                  (Provider) telephonyManagerProvider,
                  (Provider) badEventSinkProvider,
                  (Provider) provideSquarewaveDecoderProvider,
                  (Provider) androidHeadsetConnectionListenerProvider));
    }

    /**
     * The first call builds the whole cached chain, from the mic recorder down through the
     * decoders. Each call returns a new SquarewaveLibrary, but all of them wrap the same recorder
     * and forwarder.
     */
    @Override
    public SquarewaveLibrary squarewave() {
      return new SquarewaveLibrary(
          provideMicRecorderProvider.get(), provideEventDataForwarderProvider.get());
    }
  }
}
