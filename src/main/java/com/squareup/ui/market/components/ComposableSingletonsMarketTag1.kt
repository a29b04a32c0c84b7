/*
 * Renders a "Tag" MarketTag whose click does nothing, labelled by previewOnClickLabel.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketTag1: @Composable () -> Unit = {
  MarketTag(
      text = "Tag",
      onClick = { },
      onClickLabel = previewOnClickLabel
  )
}
