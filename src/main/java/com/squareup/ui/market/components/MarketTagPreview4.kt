/*
 * Shows the same one-line, long-label MarketTag as preview 3, but passes TextOverflow.Visible
 * instead of Ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

private object MarketTagPreview4 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon,
      maxLines = 1,
      overflow = TextOverflow.Visible
    )
  }
}
