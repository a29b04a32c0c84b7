/*
 * Shows a LARGE MarketDropdownButton with fixed text in the Closed state. Its click and dismiss
 * callbacks are empty singleton objects, so tapping it changes nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun LargeDropdownButtonPreview() {
  // Only the size passed to buttonStyle differs from the medium and small previews.
  MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = LargeDropdownButtonOnClick,
      onDismiss = LargeDropdownButtonOnDismiss,
      style = MarketContext.marketStylesheet().buttonStyle(size = Button.Size.LARGE),
      dropdownContent = previewDropdownContent,
  )
}
