/*
 * Converts brand and issuer bank values between this package's CardBrand and CardIssuerBank enums
 * and the Card.Brand and Card.IssuerBank types. Properties on CardDescription convert one way, and
 * extension functions convert back. Each direction is a when with one branch per constant and no
 * else, so adding a constant on either side stops compilation until it is mapped. Names line up,
 * except that the unknown brand is BRAND_UNKNOWN here and bank names carry a BANK_ prefix.
 */
package com.squareup.cardreader

import shadow.com.squareup.Card

/**
 * Computed from cardBrand on each read; a CardDescription with VISA yields Card.Brand.VISA, which
 * toCardBrand turns back into VISA.
 */
internal val CardDescription.brand : Card.Brand
  get() = when (cardBrand) {
    CardBrand.BRAND_UNKNOWN -> Card.Brand.UNKNOWN
    CardBrand.VISA -> Card.Brand.VISA
    CardBrand.MASTER_CARD -> Card.Brand.MASTER_CARD
    CardBrand.ALIPAY -> Card.Brand.ALIPAY
    CardBrand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
    CardBrand.CASH_APP -> Card.Brand.CASH_APP
    CardBrand.DISCOVER -> Card.Brand.DISCOVER
    CardBrand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
    CardBrand.EBT -> Card.Brand.EBT
    CardBrand.EFTPOS -> Card.Brand.EFTPOS
    CardBrand.FELICA -> Card.Brand.FELICA
    CardBrand.INTERAC -> Card.Brand.INTERAC
    CardBrand.JCB -> Card.Brand.JCB
    CardBrand.UNION_PAY -> Card.Brand.UNION_PAY
    CardBrand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD_V2
    CardBrand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
  }

internal val CardDescription.issuerBank : Card.IssuerBank
  get() = when (cardIssuerBank) {
    CardIssuerBank.BANK_UNKNOWN -> Card.IssuerBank.UNKNOWN
    CardIssuerBank.BANK_AFTER_PAY -> Card.IssuerBank.AFTER_PAY
    CardIssuerBank.BANK_CASH_APP -> Card.IssuerBank.CASH_APP
    CardIssuerBank.BANK_SQUARE -> Card.IssuerBank.SQUARE
  }

fun Card.IssuerBank.toCardIssuerBank() = when (this) {
  Card.IssuerBank.UNKNOWN -> CardIssuerBank.BANK_UNKNOWN
  Card.IssuerBank.AFTER_PAY -> CardIssuerBank.BANK_AFTER_PAY
  Card.IssuerBank.CASH_APP -> CardIssuerBank.BANK_CASH_APP
  Card.IssuerBank.SQUARE -> CardIssuerBank.BANK_SQUARE
}

fun Card.Brand.toCardBrand() = when (this) {
  Card.Brand.VISA -> CardBrand.VISA
  Card.Brand.MASTER_CARD -> CardBrand.MASTER_CARD
  Card.Brand.ALIPAY -> CardBrand.ALIPAY
  Card.Brand.AMERICAN_EXPRESS -> CardBrand.AMERICAN_EXPRESS
  Card.Brand.CASH_APP -> CardBrand.CASH_APP
  Card.Brand.DISCOVER -> CardBrand.DISCOVER
  Card.Brand.DISCOVER_DINERS -> CardBrand.DISCOVER_DINERS
  Card.Brand.EBT -> CardBrand.EBT
  Card.Brand.EFTPOS -> CardBrand.EFTPOS
  Card.Brand.FELICA -> CardBrand.FELICA
  Card.Brand.INTERAC -> CardBrand.INTERAC
  Card.Brand.JCB -> CardBrand.JCB
  Card.Brand.UNION_PAY -> CardBrand.UNION_PAY
  Card.Brand.SQUARE_GIFT_CARD_V2 -> CardBrand.SQUARE_GIFT_CARD_V2
  Card.Brand.SQUARE_CAPITAL_CARD -> CardBrand.SQUARE_CAPITAL_CARD
  // Branch order does not matter; UNKNOWN still maps to BRAND_UNKNOWN.
  Card.Brand.UNKNOWN -> CardBrand.BRAND_UNKNOWN
}
