/*
 * Renders the same PreviewMarketTabBar call as MarketTabsPreviewLambda2, with a null tab list and
 * 1 as its last argument. Only the group key and trace label differ.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

@Suppress("ComposableNaming", "UnusedPrivateMember")
internal object MarketTabsPreviewLambda3 : Function2<Composer, Int, Unit> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ) {
    // With localChanged 2 and a skipping composer, the call is skipped. Any other low-bit value,
    // or a non-skipping composer, redraws the bar.
    if (localChanged and 0b11 != 0b10 || !localComposer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            1948151706,
            localChanged, -1,
            "com.squareup.ui.market.components.internal" +
            ".ComposableSingletons\$MarketTabsKt.lambda-3.<anonymous> (MarketTabs.kt:292)")
      }
      PreviewMarketTabBar(null, localComposer, 0, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      localComposer.skipToGroupEnd()
    }
  }
}
