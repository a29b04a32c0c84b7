/*
 * Composable lambda that shows a MarketSegmentedControl with no enabled argument;
 * ComposableSingletonsMarketSegmentedControlKt8_1 supplies its segments.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@kotlin.jvm.JvmField
internal val ComposableSingletonsMarketSegmentedControlKt8: @Composable () -> Unit = {
  MarketSegmentedControl(0) {
    ComposableSingletonsMarketSegmentedControlKt8_1.invoke(this)
  }
}
