/*
 * Renders a static preview of the closed dropdown button, with no-op click and dismiss handlers,
 * forced to a minimum width of 400 dp.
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
private fun MarketDropdownButtonPreview20() {
  // Only minWidth is raised here. The 0 dp minimum height and the infinite maxima leave those
  // bounds to the preview's own constraints.
  MarketDropdownButton(
    text = "Button text does not wrap line",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    modifier = Modifier.sizeIn(
      minWidth = 400.dp,
      minHeight = 0.dp,
      maxWidth = Dp.Infinity,
      maxHeight = Dp.Infinity,
    ),
    dropdownContent = previewDropdownContent
  )
}
