/*
 * Draws a MarketIconButton announced as "Back", taking its icon from MarketIcons instead of a
 * painter and ignoring clicks.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.theme.marketStylesheet

@Composable
private fun MarketIconButtonPreview22() {
  // The style is the themed iconButtonStyle copied with isContained set to true, and the icon call
  // compiles through the imported graphics invoke.
  MarketIconButton(
    onClick = {},
    contentDescription = "Back",
    icon = { MarketIcons.AfterpayMulticolor() },
    style =
      MarketContext.marketStylesheet().iconButtonStyle()
        .copy(
          isContained = true,
        ),
  )
}
