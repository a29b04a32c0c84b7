/*
 * Serializable reader-output messages for the audio backend: sample playback commands, lifecycle,
 * timeout and carrier-detect events, comms rate updates and R4 packet decode results, kept sealed
 * so a `when` over them can be exhaustive.
 */
package com.squareup.cardreader

import com.squareup.squarewave.gum.EventData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed interface AudioBackendOutput : ReaderMessage.ReaderOutput {

  @Serializable
  object StopSendingToReader : AudioBackendOutput

  @Serializable
  data class SendToReader(
    val loop: Boolean,
    val samples: List<Short>,
  ) : AudioBackendOutput

  @Serializable
  data class OnCarrierDetectEvent(
    @Contextual val eventData: EventData
  ) : AudioBackendOutput

  @Serializable
  object OnAudioBackendInitialized : AudioBackendOutput

  @Serializable
  object OnConnectionTimeout: AudioBackendOutput

  @Serializable
  data class OnCommsRateUpdated(
    val inCommsRate: Int,
    val inCommsRateValue: String,
    val outCommsRate: Int,
    val outCommsRateValue: String
  ) : AudioBackendOutput

  /**
   * A decode reply is either a decoded packet or NotReady, and is still an AudioBackendOutput.
   */
  @Serializable
  sealed interface DecodeR4PacketResponse : AudioBackendOutput {
    // The packet type is resolved through a contextual serializer.
    @Serializable
    data class DecodedR4Packet(@Contextual val packet: Any) : DecodeR4PacketResponse

    @Serializable
    object NotReady : DecodeR4PacketResponse
  }
}
