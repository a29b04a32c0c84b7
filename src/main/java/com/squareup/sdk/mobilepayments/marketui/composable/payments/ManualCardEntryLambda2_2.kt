/*
 * A single shared callback that takes a Card and does nothing when invoked.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.payments

import shadow.com.squareup.Card

internal object ManualCardEntryLambda2_2 : (Card) -> Unit {
    // The card is ignored.
    override fun invoke(card: Card) {
    }
}
