/*
 * Builds one display label for two card models: the brand constant's name capitalized, a
 * non-breaking space, then the last digits. Both extension properties feed their own fields into
 * the private builder.
 */
@file:JvmName("CardFormatterKt")

package com.squareup.balance.core.utility

import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.bizbank.ListCardsResponse
import com.squareup.protos.client.deposits.CardInfo
import java.util.Locale

val ListCardsResponse.CardData.formattedBrandAndUnmaskedDigits: String
  get() = formattedBrandAndUnmaskedDigits(card_brand, pan_last_four)

val CardInfo.formattedBrandAndUnmaskedDigits: String
  get() = formattedBrandAndUnmaskedDigits(brand, pan_suffix)

private fun formattedBrandAndUnmaskedDigits(
  brand: CardTender.Card.Brand,
  lastFour: String
): String {
  return buildString {
    // Lowercasing with Locale.US keeps the result independent of the device locale.
    append(
        brand.name.toLowerCase(Locale.US).capitalize()
    )
    // Non breaking space
    append('\u00A0')
    append(lastFour)
  }
}
