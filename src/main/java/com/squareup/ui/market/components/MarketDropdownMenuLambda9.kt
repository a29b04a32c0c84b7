/*
 * Adds five items labeled Item 0 through Item 4, each with a no-op click handler and a leading
 * icon drawn by MarketDropdownMenuLambda9Icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketDropdownMenuLambda9(
  menu: MarketDropdownMenuScope
) {
  for (i in 0..4) {
    menu.Item(
      label = "Item $i",
      onClick = MarketDropdownMenuLambda9Item,
      leadingIcon = MarketRow.LeadingAccessory.Icon({ MarketDropdownMenuLambda9Icon() },
          "Audio")
    )
  }
}
