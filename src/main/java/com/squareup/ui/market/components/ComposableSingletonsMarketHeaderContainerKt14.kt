/*
 * Holds one shared ColumnScope composable with a single full-width "Row item" MarketRow, and
 * ComposableSingletonsMarketHeaderContainerKt15 passes it as content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketHeaderContainerKt14 {
  @JvmField
  val lambda_14: @Composable() ColumnScope.() -> Unit = {
      MarketRow("Row item", modifier = Modifier.fillMaxWidth())
    }
}
