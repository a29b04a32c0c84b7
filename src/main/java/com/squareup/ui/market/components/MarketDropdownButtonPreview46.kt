/*
 * Previews the closed dropdown button with enabled set to false, so it renders in its disabled
 * look.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

@Preview
@Composable
internal fun MarketDropdownButtonPreview46() {
  // The empty handler lambdas make clicks and dismissals do nothing.
  MarketDropdownButton(text = "Button",
    dropdownState = DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    enabled = false,
    dropdownContent = previewDropdownContent)
}
