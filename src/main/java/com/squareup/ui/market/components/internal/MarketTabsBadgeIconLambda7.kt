/*
 * Supplies the painter for the custom market icon, used as the icon source of every tab in
 * MarketTabsBadgePreviewLambda7, which passes this object to IconData. The painter call sits
 * inside a keyed replace group, and trace start and end markers are emitted only while tracing is
 * in progress.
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
internal object MarketTabsBadgeIconLambda7 : Function2<Composer, Int, Painter> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ): Painter {
    // The same key opens the group and the trace event. endReplaceGroup below must pair with this
    // call, so the painter is stored first and returned only after the group closes.
    localComposer.startReplaceGroup(1609874587)
    if (isTraceInProgress()) {
      traceEventStart(
          1609874587,
          localChanged, -1,
          "com.squareup.ui.market.components.internal" +
          ".ComposableSingletons\$MarketTabsKt" +
          ".lambda-7.<anonymous>.<anonymous>.<anonymous> (MarketTabs.kt:374)")
    }
    val iconPainter = painter(MarketIcons.customIcon, localComposer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    localComposer.endReplaceGroup()
    return iconPainter
  }
}
