package com.squareup.cardreader

import com.squareup.protos.logging.events.swipe_experience.SignalFound
import java.nio.ByteBuffer
import kotlinx.serialization.Serializable

/**
 * Every message that can be sent to the audio backend. The hierarchy is sealed and serializable,
 * so every subtype is registered with the polymorphic serializer of this interface.
 */
@Serializable
sealed interface AudioBackendMessage : ReaderMessage.ReaderInput {

  /** Initializes the audio backend with the input and output sample rates. */
  @Serializable
  data class InitializeAudioBackend(
      val inputSampleRate: Int,
      val outputSampleRate: Int
  ) : AudioBackendMessage

  /** Sets the legacy [SignalFound.ReaderType] to use. */
  @Serializable
  data class SetLegacyReaderType(val readerType: SignalFound.ReaderType) : AudioBackendMessage

  /** Sends an R4 packet [signal] of the given [linkType] for decoding. */
  @Serializable
  data class DecodeR4Packet(
    val linkType: SignalFound.LinkType,
    val signal: ShortArray
  ) : AudioBackendMessage

  /** Provides [samples] to the audio backend, of which [bytesRead] bytes were read. */
  @Serializable
  data class FeedSamples(
    @Serializable(with = ByteBufferSerializer::class)
    val samples: ByteBuffer,
    val bytesRead: Int
  ) : AudioBackendMessage

  /** Powers on the reader. */
  @Serializable
  object PowerOnReader : AudioBackendMessage

  /** Notifies the backend that the app has resumed. */
  @Serializable
  object OnResume : AudioBackendMessage

  /** Notifies the backend that a reader transmission is complete. */
  @Serializable
  object NotifyTransmissionComplete : AudioBackendMessage

  /** Notifies the backend that the audio reader feature has been initialized. */
  @Serializable
  object AudioReaderFeatureInitialized : AudioBackendMessage
}
