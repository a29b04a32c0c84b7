/*
 * Holds one suggested item's icon text, name, and amount with its currency.
 */
package com.squareup.librarylist.itemsuggestions

import com.squareup.protos.common.CurrencyCode

data class ItemSuggestion(
  val iconText: String,
  val name: String,
  val amount: Long,
  val currencyCode: CurrencyCode
)
