/*
 * Turns a manually entered Card into a PayByManualCardEntry action by building a CardDescription
 * from the card's brand, its last digits and its issuer bank.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.toCardBrand
import com.squareup.cardreader.toCardIssuerBank
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.PayByManualCardEntry
import shadow.com.squareup.Card

internal object HandleAwaitingManualCardEntry :
    (Card) -> PayByManualCardEntry {
  /**
   * The description's other text field is empty and its remaining fields are null, and a
   * one-element byte array is passed with it.
   */
  override fun invoke(card: Card): PayByManualCardEntry {
    // Only the last four digits of the PAN are kept in the description.
    return PayByManualCardEntry(
        CardDescription(
            card.brand.toCardBrand(), card.pan.unsafeUnmasked(4), "", card.issuerBank.toCardIssuerBank(),
            null, null, null, null, null
        ),
        ByteArray(1)
    )
  }
}
