/*
 * Declares a single conversion that turns a gan string into a Card.
 */
package com.squareup.giftcard

import shadow.com.squareup.Card

interface GiftCardToCardConverter {
  fun ganToCard(gan: String): Card
}
