/*
 * Holds one composable that renders a MarketRowScaffold with a custom bottom accessory and main
 * content, both read from lambdas in another object.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffold37 {
  val lambda_42: @Composable () -> Unit = {
    MarketRowScaffold(
        bottomAccessory = MarketRow.BottomAccessory.Custom(content = ComposableSingletonsMarketRowScaffoldKt.lambda_40),
        mainContent = ComposableSingletonsMarketRowScaffoldKt.lambda_41)
  }
}
