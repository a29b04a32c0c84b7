/*
 * Renders a static preview of the closed dropdown button with no-op callbacks, capping its height
 * at 30 dp while the width stays unbounded.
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
private fun MarketDropdownButtonPreview25() {
  // Only maxHeight is limited here. With 0 dp minimums and an infinite maxWidth, the content is
  // measured against a 30 dp ceiling.
  MarketDropdownButton(
    text = "Button text does not wrap line",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      minHeight = 0.dp,
      maxWidth = Dp.Infinity,
      maxHeight = 30.dp,
    ),
    dropdownContent = previewDropdownContent
  )
}
