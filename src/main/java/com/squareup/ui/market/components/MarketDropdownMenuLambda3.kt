/*
 * Adds five items labeled Item 1 through Item 5, sharing one no-op click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketDropdownMenuLambda3(
  menu: MarketDropdownMenuScope
) {
  for (i in 1..5) {
    menu.Item(
      label = "Item $i",
      onClick = MarketDropdownMenuLambda3Item
    )
  }
}
