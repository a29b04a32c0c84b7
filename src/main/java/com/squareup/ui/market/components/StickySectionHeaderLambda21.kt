/*
 * Renders a long sticky section header allowed up to two lines, with overflow handling left at its
 * default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun StickySectionHeaderLambda21() {
  MarketStickySectionHeader(
      "This sticky section header is long. So long, in fact, that it's likely to activate " +
          "our line-wrapping and text overflow logic.",
      maxLines = 2
  )
}
