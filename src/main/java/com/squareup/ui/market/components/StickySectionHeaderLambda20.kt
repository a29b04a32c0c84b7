/*
 * Renders a long sticky section header limited to one line, with overflow handling left at its
 * default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun StickySectionHeaderLambda20() {
  MarketStickySectionHeader(
      "This sticky section header is long. So long, in fact, that it's likely to activate " +
          "our line-wrapping and text overflow logic.",
      maxLines = 1
  )
}
