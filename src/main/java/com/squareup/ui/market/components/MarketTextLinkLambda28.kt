/*
 * Holds a composable lambda that shows one MarketTextLink, styled through the stylesheet's
 * textLinkStyle with variant NORMAL.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val marketTextLinkLambda28 =
  @Composable {
    // Only the variant is passed, so every other textLinkStyle argument keeps its default value.
    MarketTextLink(
      text = "Text link",
      onClick = {},
      style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.NORMAL)
    )
  }
