/*
 * Reports each payment callback from the reader to the refund handler as a fatal error. This
 * covers approval, reversal, decline, plain termination and termination due to a swipe, so no
 * payment outcome is passed on as a success.
 */
package com.squareup.refund

import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.PaymentCompletionListener
import com.squareup.cardreader.PaymentTimings
import com.squareup.cardreader.lcr.CrPaymentStandardMessage
import com.squareup.refund.CardPresentRefundEvent.FatalError
import com.squareup.wavpool.swipe.SwipeEvents

/**
 * Reports every payment completion from the reader as a fatal error for the refund.
 */
class PaymentCompletionForwarder(
  private val handler: CardPresentRefundEvents
) : PaymentCompletionListener {
  /**
   * Even an approved payment is fatal here; the card data, offline flag, timings and card info are
   * not forwarded.
   */
  override fun onPaymentApproved(
    cardReaderInfo: CardReaderInfo,
    encryptedCardData: ByteArray,
    standardMessage: CrPaymentStandardMessage,
    approvedOffline: Boolean,
    paymentTimings: PaymentTimings,
    cardInfo: CardInfo
  ) = handler.onReaderResult(FatalError())

  override fun onPaymentReversed(
    cardReaderInfo: CardReaderInfo,
    encryptedCardData: ByteArray,
    standardMessage: CrPaymentStandardMessage,
    paymentTimings: PaymentTimings
  ) = handler.onReaderResult(FatalError())

  override fun onPaymentDeclined(
    cardReaderInfo: CardReaderInfo,
    encryptedCardData: ByteArray,
    standardMessage: CrPaymentStandardMessage,
    paymentTimings: PaymentTimings
  ) = handler.onReaderResult(FatalError())

  /**
   * Termination callbacks carry no encrypted card data, but they are still fatal.
   */
  override fun onPaymentTerminated(
    cardReaderInfo: CardReaderInfo,
    standardMessage: CrPaymentStandardMessage,
    paymentTimings: PaymentTimings
  ) = handler.onReaderResult(FatalError())

  /**
   * The swipe variant carries only the swipe event, which is dropped.
   */
  override fun onPaymentTerminatedDueToSwipe(
    cardReaderInfo: CardReaderInfo,
    swipe: SwipeEvents.SuccessfulSwipe
  ) = handler.onReaderResult(FatalError())
}
