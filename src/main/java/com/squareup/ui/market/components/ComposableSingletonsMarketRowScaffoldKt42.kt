/*
 * Builds a MarketRowScaffold from only a title and main content, both taken as shared lambdas from
 * ComposableSingletonsMarketRowScaffoldKt.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt42 {
  @Composable
  public fun invoke(): Unit = MarketRowScaffold(title =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-3`, content =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-4`)
}
