/*
 * Returns the painter for the custom market icon, which MarketTabsIconsPreviewLambda4 passes to
 * IconData for each of its tabs. The painter call is wrapped in a keyed replace group, with trace
 * markers emitted only while tracing is on.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.graphics.painter.Painter

import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

@Suppress("UnusedPrivateMember")
internal object MarketTabsIconLambda4 : Function2<Composer, Int, Painter> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ): Painter {
    // The group must be closed before returning. For that reason the painter is held in
    // iconPainter until endReplaceGroup has run.
    localComposer.startReplaceGroup(-599086889)
    if (isTraceInProgress()) {
      traceEventStart(
          -599086889,
          localChanged, -1,
          "com.squareup.ui.market.components.internal" +
          ".ComposableSingletons\$MarketTabsKt.lambda-4.<anonymous>.<anonymous>.<anonymous> (MarketTabs.kt:306)")
    }
    val iconPainter = painter(MarketIcons.customIcon, localComposer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    localComposer.endReplaceGroup()
    return iconPainter
  }
}
