/*
 * Outputs of manual card entry: leaving the screen, or paying with the entered card.
 */
package com.squareup.checkoutflow.core.manualcardentry

import shadow.com.squareup.Card

sealed class ManualCardEntryOutput {
  object ExitSelected : ManualCardEntryOutput()
  data class PayWithCard(val card: Card) : ManualCardEntryOutput()
}
