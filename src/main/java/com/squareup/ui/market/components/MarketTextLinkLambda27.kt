/*
 * Holds a composable lambda that shows one MarketTextLink, styled through the stylesheet's
 * textLinkStyle at size MEDIUM.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val marketTextLinkLambda27 =
  @Composable {
    // The onClick lambda is empty, so a tap runs no code; textLinkStyle's other arguments keep
    // their defaults.
    MarketTextLink(
      text = "Text link",
      onClick = {},
      style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.MEDIUM)
    )
  }
