/*
 * Shows a default-styled MarketButton labelled "Button" whose click does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable internal fun MarketButtonSingleton44() {
  MarketButton("Button", MarketButtonSingleton44Click)
}
