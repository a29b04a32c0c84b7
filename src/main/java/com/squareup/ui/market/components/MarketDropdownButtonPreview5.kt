/*
 * Previews the closed dropdown button with a leading checked icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.previewCheckedIcon

@Preview
@Composable
internal fun MarketDropdownButtonPreview5() {
  // The icon's painter is a lambda that returns previewCheckedIcon. Its contentDescription,
  // "Approve", labels the icon for accessibility services.
  MarketDropdownButton(text = "Button",
    dropdownState = DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    leadingIcon = IconData(contentDescription = "Approve", painter = { previewCheckedIcon }),
    dropdownContent = previewDropdownContent)
}
