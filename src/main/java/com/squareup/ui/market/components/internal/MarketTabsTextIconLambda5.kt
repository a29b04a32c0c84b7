/*
 * Returns the custom market icon painter used by each tab in MarketTabsTextIconsPreviewLambda5,
 * which passes this object to IconData. The painter lookup is enclosed in a keyed replace group,
 * with trace markers emitted only while tracing is active.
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
internal object MarketTabsTextIconLambda5 : Function2<Composer, Int, Painter> {
  override fun invoke(
    localComposer: Composer,
    localChanged: Int
  ): Painter {
    // This call and endReplaceGroup must stay paired. That pairing is why the painter is stored
    // before the group closes rather than returned directly.
    localComposer.startReplaceGroup(-91392665)
    if (isTraceInProgress()) {
      traceEventStart(
          -91392665,
          localChanged, -1,
          "com.squareup.ui.market.components.internal" +
          ".ComposableSingletons\$MarketTabsKt" +
          ".lambda-5.<anonymous>.<anonymous>.<anonymous> (MarketTabs.kt:324)")
    }
    val iconPainter = painter(MarketIcons.customIcon, localComposer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    localComposer.endReplaceGroup()
    return iconPainter
  }
}
