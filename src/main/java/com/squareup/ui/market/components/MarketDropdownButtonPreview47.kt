/*
 * Previews the closed dropdown button with only text, state, handlers and content, leaving
 * enabled, icons and style at the button's defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

@Preview
@Composable
internal fun MarketDropdownButtonPreview47() {
  MarketDropdownButton(text = "Button",
    dropdownState = DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    dropdownContent = previewDropdownContent)
}
