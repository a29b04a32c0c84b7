/*
 * Maps a card brand to a 24-size payment card drawable resource. It accepts either Card.Brand or
 * the instrument-store Brand, which is first converted to Card.Brand. The JvmName makes these
 * top-level functions appear on a CardDrawables class to Java callers. Unmatched or null brands
 * fall back to a chip or swipe icon chosen by currency.
 */
@file:JvmName("CardDrawables")

package com.squareup.debitcard

import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.simple_instrument_store.model.Brand
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.Card

/**
 * A null brand, the default, reaches the else branch, so a call with no arguments returns the
 * swipe icon.
 */
public fun cardDrawable(
  brand: Card.Brand? = null,
  currencyCode: CurrencyCode? = null
): Int {
  return when (brand) {
    Card.Brand.VISA -> R.drawable.payment_card_visa_24
    Card.Brand.MASTER_CARD -> R.drawable.payment_card_mastercard_24
    Card.Brand.AMERICAN_EXPRESS -> R.drawable.payment_card_amex_24
    Card.Brand.DISCOVER -> R.drawable.payment_card_discover_24
    Card.Brand.DISCOVER_DINERS -> R.drawable.payment_card_diners_club_24
    Card.Brand.INTERAC -> R.drawable.payment_card_interac_24
    Card.Brand.JCB -> R.drawable.payment_card_jcb_24
    Card.Brand.UNION_PAY -> R.drawable.payment_card_union_pay_24
    Card.Brand.SQUARE_GIFT_CARD_V2 -> R.drawable.payment_card_gift_card_24
    else -> unbrandedCardDrawable(currencyCode)
  }
}

public fun cardDrawable(
  brand: Brand,
  currencyCode: CurrencyCode? = null
): Int {
  return cardDrawable(brand.toCardBrand(), currencyCode)
}

/**
 * Unlisted brands become UNKNOWN, which cardDrawable sends to the unbranded fallback.
 */
fun Brand.toCardBrand(): Card.Brand {
  return when (this) {
    Brand.VISA -> Card.Brand.VISA
    Brand.MASTERCARD -> Card.Brand.MASTER_CARD
    Brand.AMEX -> Card.Brand.AMERICAN_EXPRESS
    Brand.DISCOVER -> Card.Brand.DISCOVER
    Brand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
    Brand.JCB -> Card.Brand.JCB
    Brand.UNION_PAY -> Card.Brand.UNION_PAY
    Brand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD_V2
    Brand.INTERAC -> Card.Brand.INTERAC
    else -> Card.Brand.UNKNOWN
  }
}

/**
 * AUD or GBP gives the chip icon; any other currency, including null, gives the swipe icon.
 */
private fun unbrandedCardDrawable(currencyCode: CurrencyCode?): Int {
  return when (currencyCode) {
    CurrencyCode.AUD, CurrencyCode.GBP -> R.drawable.payment_card_chip_24
    else -> R.drawable.payment_card_swipe_24
  }
}
