/*
 * Dark-annotated preview of a MarketTag labelled Tag with selected set to true and a leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@PreviewDark
@Composable
public fun MarketTagPreview20() {
  MarketTag(
    text = "Tag",
    onClick = MarketTagPreview20Click,
    onClickLabel = previewOnClickLabel,
    leadingIconContentId = previewLeadingIcon,
    selected = true
  )
}
