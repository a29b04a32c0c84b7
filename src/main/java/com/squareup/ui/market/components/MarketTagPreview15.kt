/*
 * Composable preview, annotated PreviewLight, showing a clickable MarketTag labelled Tag with a
 * leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@PreviewLight
@Composable
public fun MarketTagPreview15() {
  MarketTag(
    text = "Tag",
    onClick = MarketTagPreview15Click,
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon
  )
}
