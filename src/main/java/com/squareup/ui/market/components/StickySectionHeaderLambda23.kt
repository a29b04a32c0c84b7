/*
 * Renders a long sticky section header held to one line, where text past the edge is clipped with
 * no ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun StickySectionHeaderLambda23() {
  MarketStickySectionHeader(
      "This sticky section header is long. So long, in fact, that it's likely to activate " +
          "our line-wrapping and text overflow logic.",
      maxLines = 1,
      overflow = TextOverflow.Clip
  )
}
