/*
 * Dark-annotated preview of a MarketTag whose long label is held to one line and clipped.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@PreviewDark
@Composable
public fun MarketTagPreview2() {
  // Two literals joined with +; with maxLines = 1, extra text is cut off by Clip, not ellipsized.
  MarketTag(
    text = "This is the Tag text but it's very long so it might be subject " +
        "to the tag's text overflow policy even if there are multiple lines.",
    onClick = MarketTagPreview2Click,
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = 1,
    overflow = TextOverflow.Clip
  )
}
