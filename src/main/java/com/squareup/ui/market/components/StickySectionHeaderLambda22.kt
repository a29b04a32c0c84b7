/*
 * Renders a long sticky section header whose maxLines of Int.MAX_VALUE lets the text wrap onto as
 * many lines as needed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun StickySectionHeaderLambda22() {
  MarketStickySectionHeader(
      "This sticky section header is long. So long, in fact, that it's likely to activate " +
          "our line-wrapping and text overflow logic.",
      maxLines = Int.MAX_VALUE
  )
}
