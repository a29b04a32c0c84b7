/*
 * Holds a composable lambda that shows a MarketTextLink with a long sentence limited to one line.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketTextLinkLambda7 =
  @Composable {
    MarketTextLink(
      text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
      onClick = {},
      maxLines = 1
    )
  }
