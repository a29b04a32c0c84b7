/*
 * Renders a sticky section header asking for a 200dp minimum height through sizeIn, which stays
 * clamped to the incoming constraints.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun StickySectionHeaderLambda7() {
  MarketStickySectionHeader(
      "Sticky section header",
      modifier = Modifier.sizeIn(minHeight = 200.dp),
  )
}
