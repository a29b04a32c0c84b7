/*
 * Shows the long-label MarketTag capped at one line and asks for TextOverflow.Ellipsis, so the
 * label's cut-off handling differs from preview 22.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

private object MarketTagPreview3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis
    )
  }
}
