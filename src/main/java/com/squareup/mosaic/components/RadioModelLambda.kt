/*
 * Configures one radio: it is checked when its item's payload equals the selected item's payload,
 * and clicks go to the row's handler.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterItem
import com.squareup.ui.market.ui.mosaic.MarketRadio

internal class RadioModelLambda(
  private val filterItem: FilterItem<*>,
  private val selectedItem: FilterItem<*>,
  private val onClick: () -> Unit
) : (MarketRadio.Model<*>) -> Unit {
  override fun invoke(marketRadio: MarketRadio.Model<*>) {
    marketRadio.isSelected = filterItem.item == selectedItem.item
    marketRadio.onClick = onClick
  }
}
