/*
 * Decodes an R4 packet by submitting the link type and samples to the card reader messenger,
 * waiting for its reply and mapping it to stats plus an optional packet.
 */
package com.squareup.squarewave.m1

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.protos.logging.events.swipe_experience.SignalFound
import com.squareup.protos.logging.events.swipe_experience.SqLinkDemodInfo
import com.squareup.squarewave.gum.StatsAndMaybePacket
import javax.inject.Inject

class MessengerR4Decoder @Inject constructor(private val messenger: SingleCardreaderMessenger) :
  R4Decoder {
  override fun decodeR4Packet(
    linkType: SignalFound.LinkType,
    samples: ShortArray
  ): StatsAndMaybePacket {
    // blockingGet() blocks the calling thread until the messenger's reply arrives.
    return messenger.submit(AudioBackendMessage.DecodeR4Packet(linkType, samples))
      .blockingGet().run {
        // NotReady yields no packet with INCOMPLETE status; any other unmatched reply yields no
        // packet with INVALID_PACKET status.
        when (this) {
          is AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet -> packet as StatsAndMaybePacket
          is AudioBackendOutput.DecodeR4PacketResponse.NotReady ->
            StatsAndMaybePacket(
              null,
              SqLinkDemodInfo.Builder().result(SqLinkDemodInfo.DemodResult.INCOMPLETE)
                .build()
            )
          else -> StatsAndMaybePacket(
            null,
            SqLinkDemodInfo.Builder()
              .result(SqLinkDemodInfo.DemodResult.INVALID_PACKET).build()
          )
        }
      }
  }
}
