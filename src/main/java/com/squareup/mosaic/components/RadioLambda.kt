/*
 * Places a market radio in a row's custom trailing slot, configured by RadioModelLambda with the
 * same item, selection and click handler.
 */
package com.squareup.mosaic.components

import com.squareup.mosaic.components.MarketFilterGroup.FilterItem
import com.squareup.ui.market.ui.mosaic.marketRadio
import com.squareup.ui.mosaic.core.UiModelContext

internal class RadioLambda(
  private val filterItem: FilterItem<*>,
  private val selectedItem: FilterItem<*>,
  private val onClick: () -> Unit
) : (UiModelContext<*>) -> Unit {
  override fun invoke(context: UiModelContext<*>) {
    (context as UiModelContext<Any>).marketRadio {
      RadioModelLambda(filterItem, selectedItem, onClick).invoke(this)
    }
  }
}
