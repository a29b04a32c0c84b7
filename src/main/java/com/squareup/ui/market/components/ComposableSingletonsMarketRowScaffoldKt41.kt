/*
 * Builds a MarketRowScaffold with custom leading and trailing accessories plus main content. Each
 * of the three slots is a shared lambda held on ComposableSingletonsMarketRowScaffoldKt, and no
 * title or subtitle is passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt41 {
  @Composable
  public fun invoke(): Unit = MarketRowScaffold(leadingAccessory =
      MarketRow.LeadingAccessory.Custom(content =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-43`),
      trailingAccessory = MarketRow.TrailingAccessory.Custom(content =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-44`), content =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-45`)
}
