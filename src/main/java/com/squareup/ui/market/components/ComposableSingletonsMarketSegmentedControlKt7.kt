/*
 * Composable lambda that shows a disabled MarketSegmentedControl;
 * ComposableSingletonsMarketSegmentedControlKt7_1 adds the text segments One, Two and Three.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@kotlin.jvm.JvmField
internal val ComposableSingletonsMarketSegmentedControlKt7: @Composable () -> Unit = {
  MarketSegmentedControl(0, enabled = false) {
    ComposableSingletonsMarketSegmentedControlKt7_1.invoke(this)
  }
}
