/*
 * Renders a static preview of the closed dropdown button with no-op callbacks, forced to a minimum
 * height of 200 dp while the width stays unconstrained.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun MarketDropdownButtonPreview21() {
  // The sizeIn bounds are a 0 dp minimum width, a 200 dp minimum height and infinite maxima, so
  // only the height floor differs from the incoming constraints.
  MarketDropdownButton(
    text = "Button text does not wrap line",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      minHeight = 200.dp,
      maxWidth = Dp.Infinity,
      maxHeight = Dp.Infinity,
    ),
    dropdownContent = previewDropdownContent
  )
}
