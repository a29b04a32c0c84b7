/*
 * Builds a MarketRowScaffold with subtitle, subtitle2 and main content but no title, passing each
 * slot as a shared lambda from ComposableSingletonsMarketRowScaffoldKt.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt5 {
  @Composable
  public fun invoke(): Unit = MarketRowScaffold(subtitle =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-10`, subtitle2 =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-11`, content =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-12`)
}
