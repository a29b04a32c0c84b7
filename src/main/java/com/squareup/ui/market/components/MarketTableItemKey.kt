/*
 * Adapts a key function that takes both index and item into a lookup by index only.
 */
package com.squareup.ui.market.components

class MarketTableItemKey(
  private val key: (index: Int, item: Any)->Any,
  private val items: List<Any>
) : (Int) -> Any {
  override fun invoke(index: Int): Any {
    return key(index, items[index])
  }
}
