/*
 * Renders a "Tag" MarketTag with previewLeadingIcon, a no-op click and the previewOnClickLabel
 * click label.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketTag10: @Composable () -> Unit = {
  MarketTag(
      text = "Tag",
      onClick = { },
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon
  )
}
