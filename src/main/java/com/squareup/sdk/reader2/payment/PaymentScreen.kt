/*
 * Lists, as a sealed set, the screens a payment flow can show: a status screen with text, glyph,
 * amount and optional cancel, two screens without data, and a developer screen holding cancel and
 * manual-entry callbacks.
 */
package com.squareup.sdk.reader2.payment

import com.squareup.cardreader.CardDescription

internal sealed class PaymentScreen {

  /**
   * Data-class equality includes onCancel, which compares lambdas by identity, so a fresh lambda
   * makes an unequal screen.
   */
  data class StatusScreen(
    val title: String,
    val subtitle: String,
    val glyph: Glyph,
    val onCancel: (() -> Unit)?,
    val amount: String
  ) : PaymentScreen() {
    enum class Glyph {
      ERROR,
      CHIP_CARD,
      APPROVED,
      LOADING,
      SWIPE_CARD,
      SWIPE_CARD_SWIPING,
      TAP_CARD
    }

    companion object {
      /** The status screen in the payment UI workflow's words: a message, its action and amount. */
      operator fun invoke(
        messageTitle: String,
        messageSubtitle: String,
        glyph: Glyph,
        actionHandler: (() -> Unit)?,
        amountSubtitle: String
      ) = StatusScreen(messageTitle, messageSubtitle, glyph, actionHandler, amountSubtitle)
    }
  }

  object SelectionScreen : PaymentScreen()

  object PinScreen : PaymentScreen()

  data class DeveloperScreen(
    val onCancel: () -> Unit,
    val onPayByManualEntry: (CardDescription, ByteArray) -> Unit,
    val onManualEntryFlow: () -> Unit
  ) : PaymentScreen()
}
