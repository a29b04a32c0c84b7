/*
 * Renders a "Custom" MarketIconDropdownButton that shows the custom preview icon and uses
 * MarketIconDropdownButtonLambda40 as its dropdown content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The style is built from the MarketContext stylesheet, then previewWithAdjustedPadding applies a
 * padding offset of -0.1.
 */
val MarketIconDropdownButtonLambda41: @Composable() () -> Unit = {
  MarketIconDropdownButton(
      icon = { MarketIconDropdownButtonLambda41Icon },
      contentDescription = "Custom",
      style = previewWithAdjustedPadding(
          style = iconDropdownButtonStyle(MarketContext.marketStylesheet()),
          paddingOffset = -0.1f
      ),
      dropDownContent = MarketIconDropdownButtonLambda40
  )
}
