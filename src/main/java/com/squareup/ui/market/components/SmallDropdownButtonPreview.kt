/*
 * Shows a SMALL MarketDropdownButton that stays Closed, with empty singleton callbacks and the
 * style taken from the MarketContext stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun SmallDropdownButtonPreview() {
  MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = SmallDropdownButtonOnClick,
      onDismiss = SmallDropdownButtonOnDismiss,
      style = MarketContext.marketStylesheet().buttonStyle(size = Button.Size.SMALL),
      dropdownContent = previewDropdownContent,
  )
}
