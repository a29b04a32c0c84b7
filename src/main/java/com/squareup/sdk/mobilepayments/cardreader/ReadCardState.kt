/*
 * Records whether a card is inserted, plus an EMV payment interaction, active reader type and card
 * description that default to null.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.EmvPaymentInteraction

internal data class ReadCardState(
  val cardInserted: Boolean,
  val emvPaymentInteraction: EmvPaymentInteraction? = null,
  val activeCardReaderType: CardreaderType? = null,
  val amexDippedCardDescription: CardDescription? = null
)
