package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.dagger.SingleIn

import javax.inject.Inject

/**
 * Publishes payment feature output, tagged with the reader id, to the card reader listeners.
 */
@SingleIn(CardReaderScope::class)
class PaymentFeatureDelegateSender @Inject constructor(
  private val realCardReaderListeners: RealCardReaderListeners,
  private val cardReaderId: CardReaderId
) : SendsToPos<PaymentFeatureOutput> {
  /**
   * Wraps each output with this reader's id so listeners shared across readers can tell which
   * reader produced it.
   */
  override fun sendResponseToPos(message: PaymentFeatureOutput) {
    realCardReaderListeners.publishPaymentFeatureMessage(
        PaymentFeatureMessageWrapper(cardReaderId, message))
  }

}
