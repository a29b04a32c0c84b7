/*
 * Produces the custom market icon painter for the badge tabs in MarketTabsBadgePreviewLambda8,
 * which hands this object to IconData. The painter call runs inside a replace group opened with a
 * fixed key, and trace markers wrap it only while tracing is active.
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
internal object MarketTabsBadgeIconLambda8 : Function2<Composer, Int, Painter> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ): Painter {
    // Group start and end must stay balanced, and there is no early return between them. The
    // result is captured in iconPainter and returned after endReplaceGroup.
    localComposer.startReplaceGroup(-42554032)
    if (isTraceInProgress()) {
      traceEventStart(
          -42554032,
          localChanged, -1,
          "com.squareup.ui.market.components.internal" +
          ".ComposableSingletons\$MarketTabsKt" +
          ".lambda-8.<anonymous>.<anonymous>.<anonymous> (MarketTabs.kt:404)")
    }
    val iconPainter = painter(MarketIcons.customIcon, localComposer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    localComposer.endReplaceGroup()
    return iconPainter
  }
}
