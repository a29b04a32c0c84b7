/*
 * Supplies the per-reader bindings for a SquarewaveLibraryComponent. The constructor captures the
 * messenger, connection id and reader type provider, and the provider methods hand them out, while
 * the included modules supply the recording, audio and decoding pieces. Sample processing and R4
 * decoding are bound to messenger-backed implementations, so their work is sent over the card
 * reader messenger. Swipe event logging is bound to a logger that discards carrier detect events.
 */
package com.squareup.squarewave.library

import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.logging.SwipeEventLogger
import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent
import com.squareup.squarewave.gum.MessengerSampleProcessor
import com.squareup.squarewave.gum.SampleProcessor
import com.squareup.squarewave.m1.MessengerR4Decoder
import com.squareup.squarewave.m1.R4Decoder
import com.squareup.wavpool.swipe.AndroidAudioRecordingModule
import com.squareup.wavpool.swipe.AsyncDecoderModule
import com.squareup.wavpool.swipe.AudioModule
import com.squareup.wavpool.swipe.DecoderModule
import com.squareup.wavpool.swipe.ReaderTypeProvider
import dagger.Module
import dagger.Provides

@Module(
    includes = [
      AndroidAudioRecordingModule::class,
      AsyncDecoderModule::class,
      AudioModule.Real::class,
      AudioModule::class,
      DecoderModule.Prod::class
    ]
)
class SquarewaveLibraryModule(
    private val messenger: SingleCardreaderMessenger,
    private val cardreaderConnectionId: CardreaderConnectionId,
    private val readerTypeProvider: ReaderTypeProvider

) {
  @Provides fun provideMessenger(): SingleCardreaderMessenger {
    return messenger
  }

  /**
   * A new CardReaderId carrying the connection's id is made on each request.
   */
  @Provides fun provideCardReaderId(): CardReaderId {
    return CardReaderId(cardreaderConnectionId.id)
  }

  @Provides fun provideReaderTypeProvider(): ReaderTypeProvider {
    return readerTypeProvider
  }

  @Provides fun provideSampleProcessor(processor: MessengerSampleProcessor): SampleProcessor {
    return processor
  }

  @Provides fun provideR4Decoder(decoder: MessengerR4Decoder): R4Decoder {
    return decoder
  }

  /**
   * Each call builds a new no-op logger, since this method carries no scope annotation.
   */
  @Provides fun provideSwipeEventLogger(): SwipeEventLogger {
    return object : SwipeEventLogger {
      override fun logReaderCarrierDetectEvent(event: ReaderCarrierDetectEvent) {
        // Carrier detect events are intentionally not logged.
      }
    }
  }
}
