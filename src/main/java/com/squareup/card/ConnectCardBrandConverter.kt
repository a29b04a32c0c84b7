/*
 * Maps Connect v2 card brands onto Card.Brand, and JvmName exposes the function to Java through a
 * ConnectCardBrandConverter class. The when expression is exhaustive, so a new Connect brand must
 * be mapped here before the code compiles.
 */
@file:JvmName("ConnectCardBrandConverter")

package com.squareup.card

import com.squareup.protos.connect.v2.resources.Card as ConnectCard
import shadow.com.squareup.Card

fun ConnectCard.Brand?.toCardBrand(): Card.Brand = when (this) {
  null, ConnectCard.Brand.OTHER_BRAND -> Card.Brand.UNKNOWN
  ConnectCard.Brand.VISA -> Card.Brand.VISA
  ConnectCard.Brand.MASTERCARD -> Card.Brand.MASTER_CARD
  ConnectCard.Brand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
  ConnectCard.Brand.DISCOVER -> Card.Brand.DISCOVER
  ConnectCard.Brand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
  ConnectCard.Brand.FELICA -> Card.Brand.FELICA
  // Some names differ: CHINA_UNIONPAY becomes UNION_PAY, and further down SQUARE_GIFT_CARD becomes
  // SQUARE_GIFT_CARD_V2.
  ConnectCard.Brand.CHINA_UNIONPAY -> Card.Brand.UNION_PAY
  ConnectCard.Brand.JCB -> Card.Brand.JCB
  ConnectCard.Brand.EFTPOS -> Card.Brand.EFTPOS
  ConnectCard.Brand.INTERAC -> Card.Brand.INTERAC
  ConnectCard.Brand.SQUARE_GIFT_CARD -> Card.Brand.SQUARE_GIFT_CARD_V2
  ConnectCard.Brand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
  ConnectCard.Brand.EBT -> Card.Brand.EBT
}
