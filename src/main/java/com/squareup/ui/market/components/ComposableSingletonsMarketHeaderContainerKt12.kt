/*
 * Holds one shared ColumnScope composable that stacks two full-width "Row item" MarketRows, and
 * ComposableSingletonsMarketHeaderContainerKt13 passes it as the header container's content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMarketHeaderContainerKt12 {
  @JvmField
  val lambda_12: @Composable() ColumnScope.() -> Unit = {
    MarketRow("Row item", modifier = Modifier.fillMaxWidth())
    MarketRow("Row item", modifier = Modifier.fillMaxWidth())
  }
}
