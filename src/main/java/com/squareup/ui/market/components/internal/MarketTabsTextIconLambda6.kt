/*
 * Provides the custom market icon painter that MarketTabsTextIconsPreviewLambda6 hands to IconData
 * for every tab. The painter call sits inside a replace group with a fixed key, wrapped by trace
 * markers only when tracing is on.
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
internal object MarketTabsTextIconLambda6 : Function2<Composer, Int, Painter> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ): Painter {
    // The fixed key is passed to both startReplaceGroup and traceEventStart. The group closes
    // before iconPainter is returned.
    localComposer.startReplaceGroup(1920588530)
    if (isTraceInProgress()) {
      traceEventStart(
          1920588530,
          localChanged, -1,
          "com.squareup.ui.market.components.internal" +
          ".ComposableSingletons\$MarketTabsKt" +
          ".lambda-6.<anonymous>.<anonymous>.<anonymous> (MarketTabs.kt:344)")
    }
    val iconPainter = painter(MarketIcons.customIcon, localComposer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    localComposer.endReplaceGroup()
    return iconPainter
  }
}
