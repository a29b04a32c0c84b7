/*
 * Holds a composable lambda that shows the long MarketTextLink sentence with maxLines at
 * Int.MAX_VALUE, the largest Int.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val marketTextLinkLambda9 =
  @Composable {
    MarketTextLink(
      text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
      onClick = {},
      maxLines = Int.MAX_VALUE
    )
  }
