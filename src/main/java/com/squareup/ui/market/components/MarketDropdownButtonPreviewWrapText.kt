/*
 * Shows one closed MarketDropdownButton preview held in a small box, so its label has to fit
 * within limited space.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

internal object MarketDropdownButtonPreviewWrapText {

  @Composable
  public operator fun invoke() {
    MarketDropdownButton(
        text = "Button text wraps line",
        dropdownState = DropdownState.Closed,
        onClick = {},
        onDismiss = {},
        modifier = Modifier.sizeIn(
            minWidth = 0.dp,
            minHeight = 0.dp,
            maxWidth = 150.dp,
            maxHeight = 50.dp,
        ),
        dropdownContent = previewDropdownContent,
    )
  }
}
