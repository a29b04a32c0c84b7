package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId

/**
 * Sends [FeatureOutput] messages from the cardreader associated with the [cardreaderId]
 * to the POS.
 */
internal class PosSender<FeatureOutput : ReaderMessage.ReaderOutput>(
  val cardreaderId: CardreaderConnectionId,
  val messenger: RealCardreaderMessenger
) : SendsToPos<FeatureOutput> {

  /**
   * Each message is wrapped with this sender's cardreaderId, so the POS can tell which reader it
   * came from.
   */
  override fun sendResponseToPos(message: FeatureOutput) {
    messenger.sendResponseToPos(
      ReaderPayload(
        cardreaderId,
        message
      )
    )
  }
}
