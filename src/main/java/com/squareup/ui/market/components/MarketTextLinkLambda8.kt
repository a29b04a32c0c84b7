/*
 * Holds a composable lambda that shows the same long MarketTextLink sentence limited to two lines.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketTextLinkLambda8 =
  @Composable {
    MarketTextLink(
      text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
      onClick = {},
      maxLines = 2
    )
  }
