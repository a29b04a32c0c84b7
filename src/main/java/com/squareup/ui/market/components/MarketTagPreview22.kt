/*
 * Shows a clickable MarketTag with a long label and a leading icon, with maxLines set to 1 and no
 * overflow argument, so the overflow policy comes from MarketTag's own default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private object MarketTagPreview22 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon,
      maxLines = 1
    )
  }
}
