package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput.PaymentFeatureOutput

/**
 * Pairs a PaymentFeature output with the id of the reader it belongs to.
 */
class PaymentFeatureMessageWrapper(
  val cardReaderId: CardReaderId,
  val message: PaymentFeatureOutput
)
