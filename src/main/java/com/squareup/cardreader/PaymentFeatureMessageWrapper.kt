package com.squareup.cardreader

/**
 * Pairs a PaymentFeature output with the id of the reader it belongs to.
 */
class PaymentFeatureMessageWrapper(
  val cardReaderId: CardReaderId,
  val message: PaymentFeatureOutput
)
