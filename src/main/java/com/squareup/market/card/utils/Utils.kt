/*
 * Converts card-entry data into the market card component's types. A MarketPan becomes a Pan.
 * Typed card input becomes a MarketBrand: the brand is guessed, an icon is picked for it, and the
 * masking, CVV and length settings come from that brand.
 */
package com.squareup.market.card.utils

import com.squareup.Pan
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.icons.MarketIcons
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser

/**
 * The pan's characters are copied into a char array for the Pan constructor.
 */
internal fun MarketPan.toPan() = Pan(toList().toCharArray())

internal fun CharSequence.cardInputToMarketBrand(): MarketBrand {
  val cardBrand = CardBrandGuesser.guessBrand(this)
  val brandIcon =
    when (cardBrand) {
      Card.Brand.VISA -> MarketIcons.visaMulticolor
      Card.Brand.MASTER_CARD -> MarketIcons.mastercardMulticolor
      Card.Brand.ALIPAY -> MarketIcons.alipayMulticolor
      Card.Brand.AMERICAN_EXPRESS -> MarketIcons.americanExpressMulticolor
      Card.Brand.CASH_APP -> MarketIcons.cashApp
      Card.Brand.DISCOVER -> MarketIcons.discoverMulticolor
      Card.Brand.DISCOVER_DINERS -> MarketIcons.dinersMulticolor
      Card.Brand.EBT -> MarketIcons.ebtMulticolor
      Card.Brand.EFTPOS -> MarketIcons.eftposMulticolor
      Card.Brand.FELICA -> MarketIcons.felicaMulticolor
      Card.Brand.INTERAC -> MarketIcons.interacMulticolor
      Card.Brand.JCB -> MarketIcons.jcbMulticolor
      Card.Brand.UNION_PAY -> MarketIcons.unionPayMulticolor
      Card.Brand.SQUARE_GIFT_CARD_V2 -> MarketIcons.squareGiftCard
      Card.Brand.SQUARE_CAPITAL_CARD -> MarketIcons.squareCard
      else -> null
    }

  // Digits to mask: the matching valid length (or the longest one) minus the digits left visible.
  val validLengths = cardBrand.validNumberLengths().firstOrNull { it == length }
  // For example, 16 typed digits matching a valid length of 16, with 4 left visible, give 12.
  // coerceAtLeast keeps the count from going below zero.
  val numberToRemove =
    ((validLengths ?: cardBrand.maxNumberLengths()) - cardBrand.unmaskedDigits()).coerceAtLeast(0)

  return if (brandIcon != null) {
    // The full list of valid lengths is passed, while the single maximum length is wrapped in a
    // one-element array.
    MarketBrand(
      brandIcon,
      null,
      numberToRemove,
      cardBrand.cvvLength(),
      cardBrand.validNumberLengths(),
      intArrayOf(cardBrand.maxNumberLengths())
    )
  } else {
    // Chosen whenever the guessed brand has no icon, so the length and CVV values computed above
    // are not used.
    MarketBrand.Unknown
  }
}
