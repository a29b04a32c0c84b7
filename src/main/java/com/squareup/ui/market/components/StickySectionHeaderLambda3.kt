/*
 * Renders a long sticky section header held to one line, where Visible overflow lets the text draw
 * beyond the header's bounds.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun StickySectionHeaderLambda3() {
  MarketStickySectionHeader(
      "This sticky section header is long. So long, in fact, that it's likely to activate " +
          "our line-wrapping and text overflow logic.",
      maxLines = 1,
      overflow = TextOverflow.Visible
  )
}
