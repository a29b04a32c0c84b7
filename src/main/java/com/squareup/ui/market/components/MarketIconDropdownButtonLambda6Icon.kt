/*
 * Provides the painter for the medium Lambda6 button by reading the preview custom icon inside a
 * replace group, with trace events around the read when tracing is on.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.PreviewIconsKt

internal object MarketIconDropdownButtonLambda6Icon: Function2<Composer, Int, Painter> {
  override operator fun invoke(composer: Composer, changed: Int): Painter {
    composer.startReplaceGroup(333396255)
    if (isTraceInProgress()) {
      traceEventStart(
      	333396255,
      	changed,
      	-1,
      	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-14.<anonymous>.<anonymous> (MarketIconDropdownButton.kt:493)"
      )
    }
    val previewCustomIcon = PreviewIconsKt.getPreviewCustomIcon(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // Closing the group before returning keeps the composer's group structure balanced for the
    // caller.
    composer.endReplaceGroup()
    return previewCustomIcon
  }
}
