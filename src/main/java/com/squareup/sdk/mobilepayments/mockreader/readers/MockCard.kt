/*
 * Describes a mock card by its simulated behavior and brand, defaulting to a successful Visa.
 */
package com.squareup.sdk.mobilepayments.mockreader.readers

import com.squareup.sdk.mobilepayments.payment.Card

open class MockCard(
  val behavior: MockCardBehavior = MockCardBehavior.Success,
  val brand: Card.Brand = Card.Brand.VISA) {
  class Visa(
    behavior: MockCardBehavior
  ) : MockCard(behavior, Card.Brand.VISA)
}
