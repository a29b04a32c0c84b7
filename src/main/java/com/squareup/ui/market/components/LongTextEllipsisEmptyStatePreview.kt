/*
 * Renders a design-time preview of the empty state with two long sentences as primary and
 * secondary text, passing maxLines of 1 and ellipsis overflow, plus two buttons that do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

/** The empty state preview with long text that uses ellipsis instead of wrapping */
@Preview
@Composable private fun LongTextEllipsisEmptyStatePreview() {
  // Differs from LongTextEmptyStatePreview3 only by passing TextOverflow.Ellipsis, so the two
  // previews show the same one-line cap with and without ellipsis.
  PreviewMarketEmptyState(
    primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    buttons = {
      button(text = "Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Secondary)
      button(text = "Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
