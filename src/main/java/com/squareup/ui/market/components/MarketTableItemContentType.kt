/*
 * Gives every item a null content type; items[index] still bounds-checks the index.
 */
package com.squareup.ui.market.components

class MarketTableItemContentType(private val items: List<Any>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
