/*
 * Shows a MarketHeaderContainer for a child screen, built from the shared lambdas held in three
 * sibling singleton objects.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketHeaderContainerKt13 {
  @JvmField
  val lambda_13: @Composable() () -> Unit = {
    MarketHeaderContainer(headerData = HeaderContainer.HeaderData.Child("Header Title",
        onBackClick = ComposableSingletonsMarketHeaderContainerKt13_1.lambda_1),
        accessory = HeaderContainer.Bottom(ComposableSingletonsMarketHeaderContainerKt11.lambda_11),
        content = ComposableSingletonsMarketHeaderContainerKt12.lambda_12)
  }
}
