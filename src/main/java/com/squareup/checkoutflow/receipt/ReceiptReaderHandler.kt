/*
 * Publishes a reader id to cardListenerRelay when an EMV card is inserted into or removed from a
 * reader, or when a reader is detached. register attaches two anonymous listeners, one to the dip
 * screen handler and one to the given hub, and unregister removes those same instances. register
 * must run before unregister, because unregister reads lateinit fields and would throw if they
 * were never set. Subscribers get only the id, not which of the three events happened.
 */
package com.squareup.checkoutflow.receipt

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderHub.CardReaderAttachListener
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor
import com.squareup.cardreader.ui.api.EmvDipScreenHandler
import javax.inject.Inject

/**
 * Relays the reader id on EMV card insertion/removal and on card reader removal.
 */
class ReceiptReaderHandler @Inject constructor(
  private val emvDipScreenHandler: EmvDipScreenHandler
) {

  /**
   * PublishRelay delivers only to current subscribers, so ids emitted before anyone subscribes are
   * lost.
   */
  val cardListenerRelay: PublishRelay<CardReaderId> = PublishRelay.create<CardReaderId>()
  private lateinit var emvCardInsertRemoveProcessor: EmvCardInsertRemoveProcessor
  private lateinit var cardReaderAttachListener: CardReaderAttachListener

  fun register(cardReaderHub: CardReaderHub) {
    emvCardInsertRemoveProcessor = object : EmvCardInsertRemoveProcessor {
      override fun processEmvCardInserted(cardReaderInfo: CardReaderInfo?) {
        // A null info or a null id emits nothing.
        cardReaderInfo?.cardReaderId?.let { cardListenerRelay.accept(it) }
      }

      override fun processEmvCardRemoved(cardReaderInfo: CardReaderInfo?) {
        cardReaderInfo?.cardReaderId?.let { cardListenerRelay.accept(it) }
      }
    }.also { emvDipScreenHandler.addEmvCardInsertRemoveProcessor(it) }

    cardReaderAttachListener = object : CardReaderAttachListener {
      override fun onCardReaderAdded(cardReader: CardReader?) {
        // Additions are ignored; only removals are relayed.
      }

      override fun onCardReaderRemoved(cardReader: CardReader?) {
        cardReader?.id?.let { cardListenerRelay.accept(it) }
      }
    }.also { cardReaderHub.addCardReaderAttachListener(it) }
  }

  /**
   * The attach listener is removed only from the hub passed here, so pass the same hub that
   * register was given.
   */
  fun unregister(cardReaderHub: CardReaderHub) {
    emvDipScreenHandler.removeEmvCardInsertRemoveProcessor(emvCardInsertRemoveProcessor)
    cardReaderHub.removeCardReaderAttachListener(cardReaderAttachListener)
  }
}
