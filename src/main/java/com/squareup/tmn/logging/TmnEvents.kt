/*
 * Defines the payloads that TMN code logs to the event stream. TmnEventValue supplies fixed
 * description strings. Two data classes wrap a string as an EventStreamEvent:
 * TmnStateTransitionEvent is logged under the STATUS stream name, and TmnCommunicationEvent under
 * READER.
 */
package com.squareup.tmn.logging

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Holder for the TMN events logged to the event stream.
 */

object TmnEvents {

  /**
   * Each constant carries its log text in `value`, and the later entries are prefixed "[TMN]
   * INFO:".
   */
  enum class TmnEventValue(val value: String) {
    RECEIVED_TMN_COMPLETION("TMN Transaction Completion From Cardreader"),
    RECEIVED_TMN_DATA("Received Tmn Data From Cardreader"),
    RECEIVED_TMN_WRITE_NOTIFY("TMN Write Notify From Cardreader"),
    CARDREADER_START_SUCCESS("Cardreader Start Success"),
    CARDREADER_START_FAILED("Cardreader Start Failed "),
    CARDREADER_ERROR("Cardreader Error"),
    CARDREADER_DISCONNECTED("Cardreader Disconnected"),
    NETWORK_FAILURE("Network Failure"),
    NETWORK_SUCCESS("Network Success"),
    TMN_TRANSACTION_COMPLETED("TMN Transaction Completed"),
    TMN_TRANSACTION_CARD_WRITE_STARTED("TMN card write started"),
    ABLE_TO_START_MIRYO("Able To Start Miryo"),
    SHOULD_ENTER_MIRYO("Should Enter Miryo State After Failure"),
    SHOULD_NOT_ENTER_MIRYO("Should Not Enter Miryo State After Failure"),
    SENDING_PACKET_DATA("[TMN] INFO: Sending Packet Data"),
    SENT_PACKET_DATA("[TMN] INFO: Sent Packet Data"),
    SENDING_READER_DATA("[TMN] INFO: Sending Reader Data"),
    STARTING_PAYMENT_ON_READER("[TMN] INFO: Starting Payment On Reader"),
    RECEIVED_READER_WRITE_NOTIFY("[TMN] INFO: Received Reader Write Notify"),
    RECEIVED_READER_DATA("[TMN] INFO: Received Reader Data"),
    RECEIVED_READER_COMPLETION("[TMN] INFO: Received Reader Completion"),
    PLAYED_AUDIO_MESSAGE("[TMN] INFO: Played Audio Message")
  }

  /**
   * Passes `reason` through as the event's value under STATUS; data-class equality compares only
   * `reason`.
   */
  data class TmnStateTransitionEvent(
    val reason: String
  ) : EventStreamEvent(
    EventStream.Name.STATUS,
    reason
  )

  /**
   * Only `eventValue` reaches the superclass constructor; the other fields are extra properties,
   * and the nullable ones default to null when a caller omits them.
   */
  data class TmnCommunicationEvent(
    val eventValue: String,
    val transactionId: String,
    val isSuccessful: Boolean? = null,
    val connectionId: String? = null,
    val audioMessage: String? = null,
    val retryCount: Long? = null
  ) : EventStreamEvent(
    EventStream.Name.READER,
    eventValue
  )
}
