package com.squareup.sdk.mobilepayments.payment

/**
 * How a card paid: the card that was used and how its details were entered.
 */
class CardPaymentDetails @JvmOverloads constructor(
  val card: Card,
  /** How the card's details were entered; null when the payment does not say. */
  val entryMethod: EntryMethod? = null
) {
  /** How the card was read, or keyed in, or taken from a card on file. */
  enum class EntryMethod {
    SWIPED,
    EMV,
    CONTACTLESS,
    KEYED,
    ON_FILE
  }
}
