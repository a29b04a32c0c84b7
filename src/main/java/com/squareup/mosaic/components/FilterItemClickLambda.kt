/*
 * Binds one filter item to a click callback, so a no-argument click handler reports that item's
 * payload.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterItem

internal class FilterItemClickLambda(
  private val onItemClicked: (Any?) -> Unit,
  private val filterItem: FilterItem<*>
) : () -> Unit {
  override fun invoke() {
    onItemClicked.invoke(filterItem.item)
  }
}
