package com.squareup.dipper.events

import com.squareup.cardreader.CardReader

/** A reader joined or left the hub, carried by CardReaderHub.cardReaderConnectionEvents(). */
sealed class CardReaderConnectionEvent {
  abstract val cardReader: CardReader

  data class CardReaderConnected(override val cardReader: CardReader) : CardReaderConnectionEvent()

  data class CardReaderDisconnected(override val cardReader: CardReader) :
    CardReaderConnectionEvent()
}
