/*
 * Adds twenty items labeled Item 1 through Item 20, sharing one no-op click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketDropdownMenuLambda5(
  menu: MarketDropdownMenuScope
) {
  for (i in 1..20) {
    menu.Item(
      label = "Item $i",
      onClick = MarketDropdownMenuLambda5Item
    )
  }
}
