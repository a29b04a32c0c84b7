package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField

/**
 * Single-select menu content in which the second item is checked.
 */
@Composable
internal fun MarketDropdownMenuLambda7(
  menu: MarketDropdownMenuScope
) {
  // Only item 2 gets isChecked true; the other four are unchecked, so one checked row shows.
  for (i in 1..5) {
    menu.Item(
      label = "Item $i",
      onClick = MarketDropdownMenuLambda7Item,
      selected = i == 2,
      variant = SelectField.Variant.SingleSelect
    )
  }
}
