/*
 * Renders a static preview of the closed dropdown button with no-op callbacks, capping its width
 * at 150 dp so the label must fit a narrow slot.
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
private fun MarketDropdownButtonPreview24() {
  // With zero minimums and a 150 dp maxWidth, a label wider than 150 dp gets no extra room, while
  // the height is left unbounded.
  MarketDropdownButton(
    text = "Button text wraps line",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      minHeight = 0.dp,
      maxWidth = 150.dp,
      maxHeight = Dp.Infinity,
    ),
    dropdownContent = previewDropdownContent
  )
}
