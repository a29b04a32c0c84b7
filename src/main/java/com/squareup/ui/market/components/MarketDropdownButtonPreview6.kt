/*
 * Previews the closed dropdown button with leadingIcon passed explicitly as null rather than as an
 * IconData.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

@Preview
@Composable
internal fun MarketDropdownButtonPreview6() {
  // The handlers are empty lambdas, so clicks and dismiss requests do nothing in the preview.
  MarketDropdownButton(text = "Button",
    dropdownState = DropdownState.Closed,
    onClick = { },
    onDismiss = { },
    leadingIcon = null,
    dropdownContent = previewDropdownContent)
}
