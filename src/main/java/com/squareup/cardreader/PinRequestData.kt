package com.squareup.cardreader

/**
 * Contains the data needed from the POS to request and process a PIN code from the user.
 *
 * @param cardInfo Information about the card the PIN is requested for.
 * @param canSkip Configures whether the pin pad will allow no pin attempts.
 * @param finalPinAttempt Whether this PIN request is the final attempt.
 */
public data class PinRequestData(
  val cardInfo: CardInfo,
  val canSkip: Boolean = false,
  val finalPinAttempt: Boolean = false
)
