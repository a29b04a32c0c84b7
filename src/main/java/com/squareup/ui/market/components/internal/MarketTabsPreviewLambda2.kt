/*
 * Draws PreviewMarketTabBar with a null tab list and 1 as its last argument. The call is bracketed
 * by trace markers, and when the composer can skip, it jumps to the group end instead.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

@Suppress("ComposableNaming", "UnusedPrivateMember")
internal object MarketTabsPreviewLambda2 : Function2<Composer, Int, Unit> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ) {
    // The body runs unless localChanged masked with 0b11 is exactly 0b10 and composer.skipping is
    // true.
    if (localChanged and 0b11 != 0b10 || !localComposer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            1944576767,
            localChanged, -1,
            "com.squareup.ui.market.components.internal" +
            ".ComposableSingletons\$MarketTabsKt.lambda-2.<anonymous> (MarketTabs.kt:281)")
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
