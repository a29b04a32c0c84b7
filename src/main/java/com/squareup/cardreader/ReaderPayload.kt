package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId

/** Wrapper for the message types as they are routed through to the correct handler. */
data class ReaderPayload<out MessageType : ReaderMessage>(
  val readerId: CardreaderConnectionId,
  val message: MessageType
)
