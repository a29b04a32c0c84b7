/*
 * Watches card readers while a tip is being collected. register installs a card insert/remove
 * processor and a reader attach listener, and unregister takes the same two objects off the screen
 * handler and the hub. Card removals go to the default processor, while card insertions and reader
 * attaches are ignored. When a reader detaches, the handler checks the active reader, any mag
 * stripe tenders and smart card capture args before it drops the payment and asks for a warning
 * screen. register must run before unregister, since it is what assigns both lateinit fields.
 */
package com.squareup.ui.buyer.tip

import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.cardreader.dipper.DefaultEmvCardInsertRemoveProcessor
import com.squareup.cardreader.dipper.EmvCardInsertRemoveProcessor
import com.squareup.cardreader.dipper.ReaderIssueScreenRequestSink
import com.squareup.cardreader.ui.api.EmvDipScreenHandler
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.cardreader.ui.api.ReaderWarningParameters
import com.squareup.cardreader.ui.api.ReaderWarningType
import com.squareup.payment.TenderInEdit
import com.squareup.payment.Transaction
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.sdk.reader.api.R
import javax.inject.Inject

/**
 * Registers an [EmvCardInsertRemoveProcessor] and a card reader attach listener to handle
 * card reader state.
 *
 * Card removal events are forwarded to [DefaultEmvCardInsertRemoveProcessor]. When a reader
 * is disconnected, the payment is dropped and a warning screen is requested.
 */
class TipReaderHandler @Inject constructor(
  private val transaction: Transaction,
  private val emvDipScreenHandler: EmvDipScreenHandler,
  private val defaultEmvCardInsertRemoveProcessor: DefaultEmvCardInsertRemoveProcessor,
  private val cardReaderHub: CardReaderHub,
  private val activeCardReader: ActiveCardReader,
  private val tenderInEdit: TenderInEdit,
  private val readerIssueScreenRequestSink: ReaderIssueScreenRequestSink
) {
  /**
   * Forwards card removal events to [DefaultEmvCardInsertRemoveProcessor].
   */
  private lateinit var emvCardInsertRemoveProcessor: EmvCardInsertRemoveProcessor
  /**
   * Set only by register; it holds the instance that unregister must remove.
   */
  private lateinit var cardReaderAttachListener: CardReaderHub.CardReaderAttachListener

  /**
   * Removes the instances from the latest register call; calling this before register throws,
   * because the lateinit fields are still unset.
   */
  fun unregister() {
    emvDipScreenHandler.removeEmvCardInsertRemoveProcessor(emvCardInsertRemoveProcessor)
    cardReaderHub.removeCardReaderAttachListener(cardReaderAttachListener)
  }

  /**
   * Each call builds new objects and overwrites the fields, so calling it twice without unregister
   * leaves the earlier pair registered and out of reach.
   */
  fun register() {
    emvCardInsertRemoveProcessor = object : EmvCardInsertRemoveProcessor {
      override fun processEmvCardInserted(cardReaderInfo: CardReaderInfo) {
        // Do nothing
      }

      override fun processEmvCardRemoved(cardReaderInfo: CardReaderInfo) {
        // Pass to default processor
        defaultEmvCardInsertRemoveProcessor.processEmvCardRemoved(cardReaderInfo)
      }
    }
    emvDipScreenHandler.addEmvCardInsertRemoveProcessor(emvCardInsertRemoveProcessor)

    cardReaderAttachListener = object : CardReaderHub.CardReaderAttachListener {
      override fun onCardReaderAdded(cardReader: CardReader) {
        // Do nothing
      }

      override fun onCardReaderRemoved(cardReader: CardReader) {
        // Acts when no reader is active, or when unsetActiveCardReader returns true for this
        // reader's id; because of short-circuiting, unset is only tried when a reader is active.
        if (!activeCardReader.hasActiveCardReader() || activeCardReader.unsetActiveCardReader(
                cardReader.id
            )
        ) {
          // requireBillPayment is only reached after hasBillPayment is true, so a transaction
          // without a bill payment yields false here.
          val hasMagStripeTenderInFlight = transaction.hasBillPayment() &&
            transaction.requireBillPayment()
              .hasMagStripeTenderInFlight()

          // A tender being edited for the tip that is itself a swipe counts as a mag stripe case
          // too.
          val readerSwipedMagStripeForAddTip = tenderInEdit.isEditingTender &&
            tenderInEdit.isMagStripeTender

          // The payment is kept whenever a mag stripe tender is involved in either way, or when
          // there is no bill payment to drop.
          if (!hasMagStripeTenderInFlight && !readerSwipedMagStripeForAddTip && transaction.hasBillPayment()) {
            // A bill whose smart card tender already has capture args is also left alone, so no
            // warning is shown for it.
            if (!transaction.requireBillPayment().hasSmartCardTenderWithCaptureArgs()) {
              transaction.dropPaymentOrTender(
                false,
                CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED
              )

              // A wireless reader gets the contactless title, and any other reader gets the EMV
              // title; the message is the same for both.
              val warningParams =
                ReaderWarningParameters.Builder()
                  .warningType(ReaderWarningType.GENERIC_ERROR)
                  .titleId(
                    if (cardReader.cardReaderInfo.isWireless
                    ) R.string.contactless_reader_disconnected_title
                    else R.string.emv_reader_disconnected_title
                  )
                  .messageId(R.string.emv_reader_disconnected_msg)
                  .build()

              readerIssueScreenRequestSink.requestReaderIssueScreen(
                ReaderIssueScreenRequest.ShowWarningScreen(warningParams)
              )
            }
          }
        }
      }
    }
    cardReaderHub.addCardReaderAttachListener(cardReaderAttachListener)
  }
}
