// Stand-in for the audio swipe decoding core (a reader device's signal decoding, not rebuilt here):
// takes the recorded audio of an audio reader and finds swipes in it. It finds none.
package com.squareup.wavpool.swipe;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderId;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.squarewave.AudioFilter;
import com.squareup.squarewave.EventDataForwarder;
import com.squareup.squarewave.SampleFeeder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.gum.SampleProcessor;
import com.squareup.thread.executor.MainThread;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

public class SquarewaveDecoder implements AudioFilter, EventDataForwarder.OnCarrierDetectedListener {
  public SquarewaveDecoder(BadEventSink bus, SwipeBus swipeBus, MainThread mainThread,
      SampleFeeder sampleFeeder, SignalDecoder decoder, ExecutorService decoderExecutor,
      SampleProcessor sampleProcessor, EventDataForwarder eventDataForwarder,
      SwipeEventLogger swipeEventLogger, ReaderTypeProvider readerTypeProvider,
      CardReaderId cardReaderId, HeadsetConnectionListener headsetConnectionListener) {
  }

  @Override public void start(int sampleRate) {
  }

  @Override public void process(ByteBuffer samples, int sizeInBytes) {
  }

  @Override public void finish() {
  }
}
