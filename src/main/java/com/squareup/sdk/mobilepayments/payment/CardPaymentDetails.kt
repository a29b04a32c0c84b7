package com.squareup.sdk.mobilepayments.payment

/**
 * How a card paid: the card that was used.
 */
class CardPaymentDetails(val card: Card) {
  /** How the card was read. */
  enum class EntryMethod {
    SWIPED,
    EMV,
    CONTACTLESS
  }
}
