/*
 * Renders a sticky section header asking for a 3500dp minimum width through sizeIn, which stays
 * clamped to the incoming constraints.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun StickySectionHeaderLambda6() {
  MarketStickySectionHeader(
      "Sticky section header",
      modifier = Modifier.sizeIn(minWidth = 3500.dp),
  )
}
