package com.squareup.ui.market.core.theme

/**
 * Adapts two argument functions of structure `(stylesheet, key) -> T`
 * to `key -> T` where the stylesheet is already provided.
 */
private fun <KeyType : Any, StyleType : Any> (
  (MarketStylesheet, key: KeyType) -> StyleType
).lazyMap(
  sheet: MarketStylesheet
): (key: KeyType) -> StyleType = { key -> invoke(sheet, key) }
