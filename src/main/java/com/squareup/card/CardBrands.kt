/*
 * Converts card brands between the bills CardTender brand enum and Card.Brand, and resolves a
 * bills brand to its display name. Both conversions are exhaustive when expressions, so adding a
 * constant to either enum stops compilation until the new constant is mapped. Null input becomes
 * the unknown value in each direction. Name lookup goes from the bills brand to Card.Brand, then
 * to the string id from CardBrandResources, then to text read from either Android Resources or
 * Res. JvmName fixes the Java facade class as CardBrandsKt.
 */
@file:JvmName("CardBrandsKt")

package com.squareup.card

import android.content.res.Resources
import com.squareup.protos.client.bills.CardTender
import com.squareup.text.CardBrandResources
import com.squareup.util.Res
import shadow.com.squareup.Card

/**
 * Null and UNKNOWN_BRAND both become UNKNOWN, so those cases cannot be told apart after
 * conversion.
 */
fun CardTender.Card.Brand?.toCardBrand(): Card.Brand = when (this) {
  null -> Card.Brand.UNKNOWN
  CardTender.Card.Brand.UNKNOWN_BRAND -> Card.Brand.UNKNOWN
  CardTender.Card.Brand.INTERAC -> Card.Brand.INTERAC
  CardTender.Card.Brand.EBT -> Card.Brand.EBT
  CardTender.Card.Brand.VISA -> Card.Brand.VISA
  CardTender.Card.Brand.DISCOVER -> Card.Brand.DISCOVER
  CardTender.Card.Brand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
  // Some names differ between the enums: MASTERCARD becomes MASTER_CARD and CHINA_UNIONPAY becomes
  // UNION_PAY.
  CardTender.Card.Brand.MASTERCARD -> Card.Brand.MASTER_CARD
  CardTender.Card.Brand.CHINA_UNIONPAY -> Card.Brand.UNION_PAY
  CardTender.Card.Brand.JCB -> Card.Brand.JCB
  CardTender.Card.Brand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
  CardTender.Card.Brand.FELICA -> Card.Brand.FELICA
  CardTender.Card.Brand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD_V2
  CardTender.Card.Brand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
  CardTender.Card.Brand.EFTPOS -> Card.Brand.EFTPOS
  CardTender.Card.Brand.CASH_APP -> Card.Brand.CASH_APP
  CardTender.Card.Brand.ALIPAY -> Card.Brand.ALIPAY
}

/**
 * Not a full inverse of toCardBrand: UNKNOWN maps to UNKNOWN_BRAND, so a null brand does not
 * survive a round trip.
 */
fun Card.Brand?.toBillsBrand(): CardTender.Card.Brand = when (this) {
  null -> CardTender.Card.Brand.UNKNOWN_BRAND
  Card.Brand.VISA -> CardTender.Card.Brand.VISA
  // This reverses the renamed pairs from toCardBrand, so MASTER_CARD returns to MASTERCARD.
  Card.Brand.MASTER_CARD -> CardTender.Card.Brand.MASTERCARD
  Card.Brand.AMERICAN_EXPRESS -> CardTender.Card.Brand.AMERICAN_EXPRESS
  Card.Brand.DISCOVER -> CardTender.Card.Brand.DISCOVER
  Card.Brand.DISCOVER_DINERS -> CardTender.Card.Brand.DISCOVER_DINERS
  Card.Brand.FELICA -> CardTender.Card.Brand.FELICA
  Card.Brand.ALIPAY -> CardTender.Card.Brand.ALIPAY
  Card.Brand.UNKNOWN -> CardTender.Card.Brand.UNKNOWN_BRAND
  Card.Brand.UNION_PAY -> CardTender.Card.Brand.CHINA_UNIONPAY
  Card.Brand.JCB -> CardTender.Card.Brand.JCB
  Card.Brand.INTERAC -> CardTender.Card.Brand.INTERAC
  Card.Brand.EBT -> CardTender.Card.Brand.EBT
  Card.Brand.SQUARE_GIFT_CARD_V2 -> CardTender.Card.Brand.SQUARE_GIFT_CARD_V2
  Card.Brand.SQUARE_CAPITAL_CARD -> CardTender.Card.Brand.SQUARE_CAPITAL_CARD
  Card.Brand.EFTPOS -> CardTender.Card.Brand.EFTPOS
  Card.Brand.CASH_APP -> CardTender.Card.Brand.CASH_APP
}

/**
 * For example, a null brand becomes UNKNOWN, which yields the name id that CardBrandResources
 * holds for UNKNOWN.
 */
fun CardTender.Card.Brand?.brandNameId(): Int =
  CardBrandResources.forBrand(toCardBrand()).brandNameId

/**
 * Reads the brand name from Android Resources using the id from brandNameId.
 */
fun CardTender.Card.Brand?.toCharSequence(res: Resources): CharSequence =
  res.getText(brandNameId())

/**
 * The same lookup through Res, for callers that hold Res instead of Resources.
 */
fun CardTender.Card.Brand?.toCharSequence(res: Res): CharSequence =
    res.getText(brandNameId())
