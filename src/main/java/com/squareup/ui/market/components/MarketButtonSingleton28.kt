/*
 * Renders a button with a fixed label and a no-op click handler, forced to at least 400dp wide and
 * 200dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MarketButtonSingleton28() {
  MarketButton(
    text = "Button text does not wrap line",
    onClick = MarketButtonSingleton28Lambda1,
    modifier = Modifier.sizeIn(minWidth = 400.dp, minHeight = 200.dp, maxWidth = Dp.Infinity, maxHeight = Dp.Infinity)
  )
}
