/*
 * Renders a short sticky section header with its height capped at 22dp through sizeIn, leaving
 * width to the incoming constraints.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun StickySectionHeaderLambda5() {
  MarketStickySectionHeader(
      "Sticky section header",
      modifier = Modifier.sizeIn(maxHeight = 22.dp),
  )
}
