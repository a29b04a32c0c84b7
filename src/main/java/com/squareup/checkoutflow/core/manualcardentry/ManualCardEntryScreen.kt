package com.squareup.checkoutflow.core.manualcardentry

import com.squareup.CountryCode
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.Card
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Rendering of the manual card entry screen.
 *
 * @property [title] Title for the card entry box
 * @property [hint] Initial hint text inside the PAN text field.
 * @property [linkSpanData] Message about manually entered credit cards.
 * @property [countryCode] Country code for the manual entry flow.
 * @property [onChargeClicked] Call this with the results of the user's entry.
 * @property [onBack] Call to exit the screen without entering a card.
 */
data class ManualCardEntryScreen(
  val title: TextModel<CharSequence>,
  val hint: TextModel<CharSequence>,
  val linkSpanData: TextModel<CharSequence>,
  val countryCode: CountryCode,
  val onChargeClicked: (Card) -> Unit,
  val onBack: () -> Unit
) : V2Screen
