/*
 * Composable preview, annotated PreviewDark, showing a clickable MarketTag labelled Tag with a
 * leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@PreviewDark
@Composable
public fun MarketTagPreview17() {
  MarketTag(
    text = "Tag",
    onClick = MarketTagPreview17Click,
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon
  )
}
