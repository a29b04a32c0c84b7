/*
 * Builds a MarketRowScaffold with a title, a subtitle and main content, passing each slot as a
 * shared lambda from ComposableSingletonsMarketRowScaffoldKt.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt46 {
  @Composable
  public fun invoke(): Unit = MarketRowScaffold(title =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-6`, subtitle =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-7`, content =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-8`)
}
