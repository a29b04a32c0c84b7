package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Builds six items in a fixed order; lengths vary from "Short" to "Very long item" so width
 * differences show.
 */
@Composable
internal fun MarketDropdownMenuLambda1(
  menu: MarketDropdownMenuScope
) {
  menu.Item(
    text = "Short",
    onSelected = {}
  )
  menu.Item(
    text = "Very long item",
    onSelected = {}
  )
  menu.Item(
    text = "In between",
    onSelected = {}
  )
  menu.Item(
    text = "Item 4",
    onSelected = {}
  )
  menu.Item(
    text = "Item 5",
    onSelected = {}
  )
  menu.Item(
    text = "Item 6",
    onSelected = {}
  )
}
