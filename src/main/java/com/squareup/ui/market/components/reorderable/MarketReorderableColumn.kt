package com.squareup.ui.market.components.reorderable

/**
 * Namespace holding the item classes rendered in the list.
 */
object MarketReorderableColumn {

  // Classes to render on list.
  data class FakeTextItem(
    val id: Int,
    val text: String,
    val isReorderable: Boolean
  )
}
