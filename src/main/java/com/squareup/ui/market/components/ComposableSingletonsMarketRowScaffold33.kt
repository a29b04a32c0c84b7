/*
 * Holds one composable that renders a MarketRowScaffold whose custom trailing accessory and main
 * content both come from lambdas in another object.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffold33 {
  val lambda_39: @Composable () -> Unit = {
    MarketRowScaffold(
        trailingAccessory = MarketRow.TrailingAccessory.Custom(content = ComposableSingletonsMarketRowScaffoldKt.lambda_37),
        mainContent = ComposableSingletonsMarketRowScaffoldKt.lambda_38)
  }
}
