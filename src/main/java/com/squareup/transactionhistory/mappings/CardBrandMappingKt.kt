/*
 * Converts card brands between the enums of CardBrandMapping by a linear search over its rows. A
 * null input gives null, and a non-null value with no matching row falls back to the UNKNOWN value
 * of the target enum.
 */
@file:JvmName("CardBrandMappingKt")

package com.squareup.transactionhistory.mappings

import com.squareup.protos.client.bills.CardTender
import com.squareup.transactionhistory.CardBrand
import shadow.com.squareup.Card

internal fun CardTender.Card.Brand?.toCardBrand(): CardBrand? {
  return if (this == null) null
  else {
    CardBrandMapping.values().firstOrNull { it.protoCardBrand == this }
        ?.transactionHistoryCardBrand
        ?: CardBrand.UNKNOWN
  }
}

internal fun Card.Brand?.toCardBrand(): CardBrand? {
  return if (this == null) null
  else {
    CardBrandMapping.values().firstOrNull { it.billsCardBrand == this }
        ?.transactionHistoryCardBrand
        ?: CardBrand.UNKNOWN
  }
}

internal fun CardBrand?.toBrand(): Card.Brand? {
  return if (this == null) null
  else {
    CardBrandMapping.values().firstOrNull { it.transactionHistoryCardBrand == this }
        ?.billsCardBrand
        ?: Card.Brand.UNKNOWN
  }
}
