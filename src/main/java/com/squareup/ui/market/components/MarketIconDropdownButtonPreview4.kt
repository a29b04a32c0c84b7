/*
 * Renders an icon dropdown button labelled "Custom" with the preview custom icon, styled from the
 * stylesheet's icon dropdown button style for IconButton.Size.SMALL.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewCustomIcon
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun MarketIconDropdownButtonPreview4() {

  val customStyle = MarketContext.marketStylesheet().iconDropdownButtonStyle(
    size = IconButton.Size.SMALL
  )
  // Size reaches the button only through customStyle; no other argument in this call sets it.
  MarketIconDropdownButton(
    icon = { previewCustomIcon },
    contentDescription = "Custom",
    style = customStyle,
    items = `ComposableSingletons$MarketIconDropdownButtonKt`.`lambda-11`
  )
}
