/*
 * Renders the "Tag" MarketTag with previewLeadingIcon, using an empty onClick and
 * previewOnClickLabel for its click label.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val ComposableSingletonsMarketTag13: @Composable () -> Unit = {
  MarketTag(
      text = "Tag",
      onClick = { },
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon
  )
}
