/*
 * Configures one option row in a popover list: the title comes from the item's name, and the row
 * and its trailing radio share one click handler.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterItem
import com.squareup.ui.market.ui.mosaic.row.MarketRow

internal class RowLambda(
  private val filterItem: FilterItem<*>,
  private val onClick: () -> Unit,
  private val selectedItem: FilterItem<*>
) : (MarketRow.Model<*>) -> Unit {
  override fun invoke(marketRow: MarketRow.Model<*>) {
    marketRow.title = filterItem.name
    marketRow.onClick = onClick
    marketRow.trailingAccessory =
        MarketRow.TrailingAccessory.Custom(block = RadioLambda(filterItem, selectedItem, onClick))
  }
}
