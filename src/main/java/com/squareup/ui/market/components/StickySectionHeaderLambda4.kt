/*
 * Renders a short sticky section header with its width capped at 50dp through sizeIn, leaving
 * height to the incoming constraints.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun StickySectionHeaderLambda4() {
  MarketStickySectionHeader(
      "Sticky section header",
      modifier = Modifier.sizeIn(maxWidth = 50.dp),
  )
}
