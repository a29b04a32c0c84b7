/*
 * Shows a default-styled MarketButton labelled "Button" with an empty click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable internal fun MarketButtonSingleton46() {
  MarketButton("Button", MarketButtonSingleton46Click)
}
