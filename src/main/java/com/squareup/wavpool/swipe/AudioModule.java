/*
 * Wires the swipe audio pipeline for one card reader: the event-data forwarder, the sample feeder
 * over a SampleProcessor, and the SquarewaveDecoder built from twelve dependencies. The forwarder,
 * feeder and decoder are each held once per CardReaderScope, so the decoder receives the same
 * feeder and forwarder that the rest of that scope sees. The nested Real module supplies the
 * Android headset listener the decoder needs and routes EventDataListener to the forwarder.
 */
package com.squareup.wavpool.swipe;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderScope;
import com.squareup.dagger.SingleIn;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.squarewave.EventDataForwarder;
import com.squareup.squarewave.EventDataListener;
import com.squareup.squarewave.SampleFeeder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.gum.SampleProcessor;
import com.squareup.thread.executor.MainThread;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;

@Module
public abstract class AudioModule {
  /**
   * Because SquarewaveDecoder is also scoped, carrier-detection callbacks reach the same decoder
   * instance injected elsewhere in the scope.
   */
  @Binds
  @SingleIn(CardReaderScope.class)
  abstract EventDataForwarder.OnCarrierDetectedListener provideOnCarrierDetectListener(
      SquarewaveDecoder detector);

  @SingleIn(CardReaderScope.class)
  @Provides
  static EventDataForwarder provideEventDataForwarder(SwipeEventLogger swipeEventLogger) {
    return new EventDataForwarder(swipeEventLogger);
  }

  @SingleIn(CardReaderScope.class)
  @Provides
  static SampleFeeder provideSampleFeeder(SampleProcessor sampleProcessor) {
    return new SampleFeeder(sampleProcessor);
  }

  @SingleIn(CardReaderScope.class)
  @Provides
  static SquarewaveDecoder provideSquarewaveDecoder(
      BadEventSink bus,
      SwipeBus swipeBus,
      MainThread mainThread,
      SampleFeeder sampleFeeder,
      SignalDecoder decoder,
      ExecutorService decoderExecutor,
      SampleProcessor sampleProcessor,
      EventDataForwarder eventDataForwarder,
      SwipeEventLogger swipeEventLogger,
      CardReaderId cardReaderId,
      ReaderTypeProvider readerTypeProvider,
      HeadsetConnectionListener headsetConnectionListener) {
    // The constructor takes readerTypeProvider before cardReaderId, the reverse of this method's
    // parameter order.
    return new SquarewaveDecoder(bus, swipeBus, mainThread, sampleFeeder, decoder, decoderExecutor,
        sampleProcessor, eventDataForwarder, swipeEventLogger, readerTypeProvider, cardReaderId,
        headsetConnectionListener);
  }

  /**
   * A component must include this module, or bind HeadsetConnectionListener some other way,
   * because provideSquarewaveDecoder requires one and the outer module does not bind it.
   */
  @Module public abstract static class Real {
    @Binds @SingleIn(CardReaderScope.class) abstract EventDataListener provideEventDataListener(
        EventDataForwarder forwarder);

    @Binds
    abstract HeadsetConnectionListener provideHeadsetConnectionListener(
        AndroidHeadsetConnectionListener androidHeadsetConnectionListener);
  }
}
