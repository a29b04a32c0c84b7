/*
 * Shows the same long-label MarketTag as preview 22, but with maxLines set to 2 and overflow left
 * at MarketTag's default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private object MarketTagPreview23 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon,
      maxLines = 2
    )
  }
}
