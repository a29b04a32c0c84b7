/*
 * Renders a "Custom" MarketIconDropdownButton that shows the custom preview icon and uses
 * MarketIconDropdownButtonLambda42 as its dropdown content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The style is built from the MarketContext stylesheet, then previewWithAdjustedPadding applies a
 * padding offset of 0.5.
 */
val MarketIconDropdownButtonLambda43: @Composable() () -> Unit = {
  MarketIconDropdownButton(
      icon = { MarketIconDropdownButtonLambda43Icon },
      contentDescription = "Custom",
      style = previewWithAdjustedPadding(
          style = iconDropdownButtonStyle(MarketContext.marketStylesheet()),
          paddingOffset = 0.5f
      ),
      dropDownContent = MarketIconDropdownButtonLambda42
  )
}
