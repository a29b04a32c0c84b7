package com.squareup.cardreaders

import com.squareup.cdx.analytics.DebugMessage

/**
 * Each state doubles as a DebugMessage, so it can be logged directly.
 */
sealed class EcrNfcCommState : DebugMessage {
  data object WaitingForNfcTap : EcrNfcCommState()

  data object WaitingForDetectCardRequest : EcrNfcCommState()

  /**
   * Sealed class for different NFC states to differentiate between different Tag comm counterparts.
   */
  sealed class TagCommState : EcrNfcCommState() {
    /**
     * Every tag state carries the TagCommunication it applies to, so a handler can reach the tag
     * from any of them.
     */
    abstract val tagcomm: TagCommunication

    /** NFC tag is being set up for communication. */
    data class ConnectingTag(
      override val tagcomm: TagCommunication,
    ) : TagCommState()

    /** Listening for messages from ECR on tag communication. */
    data class ListeningForEcrMessages(
      override val tagcomm: TagCommunication,
    ) : TagCommState()

    /** Transceiving data from ECR with the tag. */
    data class TransceivingToTag(
      override val tagcomm: TagCommunication,
      val dataFromEcr: ByteArray,
    ) : TagCommState()

    /** Waiting for card to be removed from tag. */
    data class RemovingCard(
      override val tagcomm: TagCommunication,
    ) : TagCommState()
  }
}
