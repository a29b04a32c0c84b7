/*
 * Builds a MarketRowScaffold with only subtitle2 and main content, both shared lambdas from
 * ComposableSingletonsMarketRowScaffoldKt.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRowScaffoldKt8 {
  @Composable
  public fun invoke(): Unit = MarketRowScaffold(subtitle2 =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-14`, content =
      ComposableSingletonsMarketRowScaffoldKt.`lambda-15`)
}
