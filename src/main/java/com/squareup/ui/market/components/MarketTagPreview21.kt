/*
 * Light-annotated preview of a MarketTag labelled Tag with selected set to false and a leading
 * icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@PreviewLight
@Composable
public fun MarketTagPreview21() {
  MarketTag(
    text = "Tag",
    onClick = MarketTagPreview21Click,
    onClickLabel = previewOnClickLabel,
    leadingIconContentId = previewLeadingIcon,
    selected = false
  )
}
