/*
 * Holds one composable lambda that renders a MarketTextLink labelled "Link" with an empty onClick.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * @suppress
 */
internal object `ComposableSingletons$MarketTextLinkKt` {

  internal val lambda_1: @Composable () -> Unit = {
    MarketTextLink(
      onClick = {},
      text = "Link"
    )
  }
}
