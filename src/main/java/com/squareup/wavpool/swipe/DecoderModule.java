package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderScope;
import com.squareup.dagger.SingleIn;
import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import com.squareup.squarewave.ClassifyingDecoder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.m1.R4Decoder;
import com.squareup.squarewave.m1.SqLinkSignalDecoder;
import com.squareup.squarewave.o1.O1SignalDecoder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The swipe signal decoders, one per kind of signal (O1, R4 at its fast and slow link speeds,
 * Gen2), under the decoder that classifies each signal and hands it on.
 */
@Module
public abstract class DecoderModule {
  @Provides @SingleIn(CardReaderScope.class) static O1SignalDecoder provideO1SignalDecoder() {
    return new O1SignalDecoder();
  }

  @Provides @Named("fast") static SqLinkSignalDecoder provideFastSqLinkSignalDecoder(
      R4Decoder r4Decoder) {
    return new SqLinkSignalDecoder(r4Decoder, SignalFound.LinkType.R4_FAST);
  }

  @Provides @Named("fast") static SignalDecoder provideR4FastSignalDecoder(
      @Named("fast") SqLinkSignalDecoder decoder) {
    return decoder;
  }

  @Provides @Named("slow") static SqLinkSignalDecoder provideSlowSqLinkSignalDecoder(
      R4Decoder r4Decoder) {
    return new SqLinkSignalDecoder(r4Decoder, SignalFound.LinkType.R4_SLOW);
  }

  @Provides @Named("slow") static SignalDecoder provideR4SlowSignalDecoder(
      @Named("slow") SqLinkSignalDecoder decoder) {
    return decoder;
  }

  /**
   * The Gen2 decoder (squarewave/gen2) needs the decode core; in its place this provides an empty
   * decoder, which decodes nothing.
   */
  @Provides @SingleIn(CardReaderScope.class) @Named("gen2")
  static SignalDecoder provideGen2SignalDecoder() {
    return new SignalDecoder() {
    };
  }

  @Provides @SingleIn(CardReaderScope.class) static ClassifyingDecoder provideClassifyingDecoder(
      O1SignalDecoder o1Decoder, @Named("fast") SignalDecoder r4FastDecoder,
      @Named("slow") SignalDecoder r4SlowDecoder, @Named("gen2") SignalDecoder gen2Decoder) {
    return new ClassifyingDecoder(o1Decoder, r4FastDecoder, r4SlowDecoder, gen2Decoder);
  }

  /** The production decoders. */
  @Module(includes = DecoderModule.class) public abstract static class Prod {
  }
}
