/*
 * Shows one closed MarketDropdownButton preview whose style is built from
 * previewNoMinWidthToHeightScaling and then passed through previewWithAdjustedPadding.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

internal object MarketDropdownButtonPreviewAdjustedPadding {

  @Composable
  public operator fun invoke() {
    MarketDropdownButton(
        text = "Button",
        state = DropdownState.Closed,
        onClick = {},
        dialogPositionMenu = {},
        content = previewDropdownContent,
        style = previewWithAdjustedPadding(
            style = previewNoMinWidthToHeightScaling,
            horizontalPaddingMultiplier = 0.0f,
        ),
    )
  }
}
