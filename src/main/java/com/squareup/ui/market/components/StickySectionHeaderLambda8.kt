/*
 * Renders a sticky section header with only its label, using every default parameter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun StickySectionHeaderLambda8() {
  MarketStickySectionHeader(
      "Sticky section header"
  )
}
