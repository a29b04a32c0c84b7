package com.squareup.sdk.mobilepayments.cardreader

/** The method of card entry used for a given transaction. */
enum class CardEntryMethod {
  /**
   * Magnetic stripe read, unlike the chip and tap entries below.
   */
  SWIPED,
  EMV,
  CONTACTLESS,
}
