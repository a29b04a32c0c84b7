/*
 * Shows a MarketHeaderContainer with a parent header titled "Header Title" and one row as its
 * content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketHeaderContainerKt15 {
  @JvmField
  val lambda_15: @Composable() () -> Unit = {
    MarketHeaderContainer(headerData = HeaderContainer.HeaderData.Parent("Header Title"),
        modifier = Modifier.size(100.dp, 200.dp), content = ComposableSingletonsMarketHeaderContainerKt14.lambda_14)
  }
}
