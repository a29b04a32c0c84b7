/*
 * Checks the extension conversions between the reader card brand enum and the bills proto brand.
 * Every reader brand must come back unchanged after a round trip, and null on either side becomes
 * the unknown brand.
 */
package com.squareup.card

import com.squareup.protos.client.bills.CardTender
import org.junit.Assert.assertEquals
import org.junit.Test
import shadow.com.squareup.Card

class CardBrandsTest {
  @Test fun readerBrandsSurviveTheBillsRoundTrip() {
    for (brand in Card.Brand.values()) {
      val back = brand.toBillsBrand().toCardBrand()
      // The brand name is the failure message, so a failing run names the brand that did not
      // round-trip.
      assertEquals(brand.name, brand, back)
    }
  }

  @Test fun renamedAndMissingBrandsMapToTheirCounterparts() {
    assertEquals(CardTender.Card.Brand.MASTERCARD, Card.Brand.MASTER_CARD.toBillsBrand())
    assertEquals(CardTender.Card.Brand.CHINA_UNIONPAY, Card.Brand.UNION_PAY.toBillsBrand())
    assertEquals(CardTender.Card.Brand.UNKNOWN_BRAND, (null as Card.Brand?).toBillsBrand())
    assertEquals(Card.Brand.UNKNOWN, (null as CardTender.Card.Brand?).toCardBrand())
    assertEquals(Card.Brand.UNKNOWN, CardTender.Card.Brand.UNKNOWN_BRAND.toCardBrand())
  }
}
