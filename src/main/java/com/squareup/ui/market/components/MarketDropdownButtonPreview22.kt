/*
 * Renders a static preview of the closed dropdown button with no-op callbacks, applying both
 * floors at once: at least 400 dp wide and 200 dp tall.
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
private fun MarketDropdownButtonPreview22() {
  // Infinite maxima keep the upper bounds from the incoming constraints, so this sizeIn only
  // raises the two minimums.
  MarketDropdownButton(
    text = "Button text does not wrap line",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    modifier = Modifier.sizeIn(
      minWidth = 400.dp,
      minHeight = 200.dp,
      maxWidth = Dp.Infinity,
      maxHeight = Dp.Infinity,
    ),
    dropdownContent = previewDropdownContent
  )
}
