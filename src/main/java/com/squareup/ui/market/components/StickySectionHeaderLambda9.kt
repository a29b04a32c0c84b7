/*
 * Renders the plain sticky section header, passing just the label and leaving all else default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun StickySectionHeaderLambda9() {
  MarketStickySectionHeader(
      "Sticky section header"
  )
}
