/*
 * Records a reader message as a READER event-stream event named from the reader id and the message
 * type.
 */
package com.squareup.cardreader

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Event stream event recording a message exchanged with a reader.
 */
data class ReaderMessageEvent(
  private val readerId: Int,
  private val message: String,
  private val messageType: String
) : EventStreamEvent(EventStream.Name.READER, "Reader Message: $readerId: $messageType") {
  /**
   * The type is the message's runtime simple class name, such as StartEmvPaymentInteraction.
   */
  constructor(readerId: CardreaderConnectionId, message: ReaderMessage) : this(readerId.id,
      message.toString(), message.javaClass.simpleName)
}
