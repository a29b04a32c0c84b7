/*
 * Renders a sticky section header whose long text is held to one line, with the overflow cut off
 * and marked by an ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun StickySectionHeaderLambda2() {
  MarketStickySectionHeader(
      "This sticky section header is long. So long, in fact, that it's likely to activate " +
          "our line-wrapping and text overflow logic.",
      maxLines = 1,
      overflow = TextOverflow.Ellipsis
  )
}
