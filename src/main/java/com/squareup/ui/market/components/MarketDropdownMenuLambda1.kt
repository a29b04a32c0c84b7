/*
 * Adds six items to the given menu scope in the order of these calls, with labels of differing
 * length and click handlers that do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketDropdownMenuLambda1(
  menu: MarketDropdownMenuScope
) {
  menu.Item(
    label = "Short",
    onClick = {}
  )
  menu.Item(
    label = "Very long item",
    onClick = {}
  )
  menu.Item(
    label = "In between",
    onClick = {}
  )
  menu.Item(
    label = "Item 4",
    onClick = {}
  )
  menu.Item(
    label = "Item 5",
    onClick = {}
  )
  menu.Item(
    label = "Item 6",
    onClick = {}
  )
}
