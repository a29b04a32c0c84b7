/*
 * Shows the long-label MarketTag with maxLines set to Int.MAX_VALUE, so the line count puts no
 * practical limit on the label.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private object MarketTagPreview24 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "This is the Tag text but it's very long so it might be subject to the tag's text overflow policy even if there are multiple lines.",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon,
      maxLines = Int.MAX_VALUE
    )
  }
}
