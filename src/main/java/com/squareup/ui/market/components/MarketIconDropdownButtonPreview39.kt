/*
 * Renders an icon dropdown button labelled "Custom" whose style comes from
 * previewWithAdjustedPadding, with items drawn by MarketIconDropdownButtonPreview38.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewCustomIcon
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun MarketIconDropdownButtonPreview39() {

  // Passes the theme's default icon dropdown button style and a padding of 0f to
  // previewWithAdjustedPadding; the result is the button's only custom style.
  val style = previewWithAdjustedPadding(
    style = MarketContext.marketStylesheet().iconDropdownButtonStyle(),
    padding = 0f
  )
  MarketIconDropdownButton(
    icon = { previewCustomIcon },
    contentDescription = "Custom",
    style = style,
    items = { paddingValues, onClick -> MarketIconDropdownButtonPreview38(paddingValues, onClick) }
  )
}
