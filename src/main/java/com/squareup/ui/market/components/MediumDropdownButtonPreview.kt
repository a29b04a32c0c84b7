/*
 * Shows a MEDIUM MarketDropdownButton that stays Closed, with empty singleton callbacks and the
 * same dropdownContent value that the other two sizes pass.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun MediumDropdownButtonPreview() {
  MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = MediumDropdownButtonOnClick,
      onDismiss = MediumDropdownButtonOnDismiss,
      style = MarketContext.marketStylesheet().buttonStyle(size = Button.Size.MEDIUM),
      dropdownContent = previewDropdownContent,
  )
}
