/*
 * Builds the label for a residual tender's tip line. Card tenders get a formatted phrase with the
 * card's short brand name and last digits, and all other tenders get the plain tip string. To find
 * the brand name, the bill proto's card brand is first mapped to the reader SDK's Card.Brand,
 * which CardBrandResources expects.
 */
package com.squareup.activity.refund

import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.bills.GetResidualBillResponse
import com.squareup.sdk.reader.api.R
import com.squareup.text.CardBrandResources
import com.squareup.util.Res
import shadow.com.squareup.Card

internal fun GetResidualBillResponse.ResidualTender.tipName(res: Res): String {
  return if (tender.method.card_tender != null) {
    val card = tender.method.card_tender!!.card

    // The "card_brand" slot gets the brand's short display name from resources and "last_four"
    // gets the card's pan_suffix.
    res.phrase(R.string.tip_for_card)
        .put("card_brand", res.getString(CardBrandResources.forBrand(card.brand.brandForProto()).shortBrandNameId))
        .put("last_four", card.pan_suffix)
        .format()
        .toString()
  } else {
    res.getString(R.string.tip)
  }
}

/**
 * As a when expression over an enum, every proto constant must have a branch. SQUARE_CAPITAL_CARD,
 * EBT and FELICA have no matching SDK brand and fall back to UNKNOWN.
 */
internal fun CardTender.Card.Brand.brandForProto(): Card.Brand {
  return when (this) {
    CardTender.Card.Brand.CASH_APP -> Card.Brand.CASH_APP
    CardTender.Card.Brand.INTERAC -> Card.Brand.INTERAC
    CardTender.Card.Brand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD_V2
    CardTender.Card.Brand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
    CardTender.Card.Brand.VISA -> Card.Brand.VISA
    CardTender.Card.Brand.MASTERCARD -> Card.Brand.MASTER_CARD
    CardTender.Card.Brand.DISCOVER -> Card.Brand.DISCOVER
    CardTender.Card.Brand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
    CardTender.Card.Brand.JCB -> Card.Brand.JCB
    CardTender.Card.Brand.UNKNOWN_BRAND -> Card.Brand.UNKNOWN
    CardTender.Card.Brand.CHINA_UNIONPAY -> Card.Brand.UNION_PAY
    CardTender.Card.Brand.SQUARE_CAPITAL_CARD -> Card.Brand.UNKNOWN
    CardTender.Card.Brand.EBT -> Card.Brand.UNKNOWN
    CardTender.Card.Brand.FELICA -> Card.Brand.UNKNOWN
    CardTender.Card.Brand.EFTPOS -> Card.Brand.EFTPOS
    CardTender.Card.Brand.ALIPAY -> Card.Brand.ALIPAY
  }
}
