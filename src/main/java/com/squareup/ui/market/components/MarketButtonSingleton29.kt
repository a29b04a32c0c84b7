/*
 * Renders a button whose label is longer than its 150dp maximum width allows, with a no-op click
 * handler.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MarketButtonSingleton29() {
  MarketButton(
    text = "Button text wraps line",
    onClick = MarketButtonSingleton29Lambda1,
    modifier = Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = 150.dp, maxHeight = Dp.Infinity)
  )
}
