/*
 * Composable that shows a closed MarketDropdownButton labelled "Button" with click and dismiss
 * handlers that do nothing. Its style comes from the MarketContext stylesheet, selected by
 * Button.Variant.NORMAL with no rank passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val lambda14: @Composable () -> Unit = {
  MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = {  },
      onDismiss = {  },
      style = MarketContext.marketStylesheet().buttonStyle(variant = Button.Variant.NORMAL),
      dropdownContent = previewDropdownContent
  )
}
