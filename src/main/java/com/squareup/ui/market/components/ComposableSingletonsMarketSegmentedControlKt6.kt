/*
 * Composable lambda that shows an enabled MarketSegmentedControl;
 * ComposableSingletonsMarketSegmentedControlKt6_1 fills it on the control's segment scope.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@kotlin.jvm.JvmField
internal val ComposableSingletonsMarketSegmentedControlKt6: @Composable () -> Unit = {
  MarketSegmentedControl(0, enabled = true) {
    ComposableSingletonsMarketSegmentedControlKt6_1.invoke(this)
  }
}
