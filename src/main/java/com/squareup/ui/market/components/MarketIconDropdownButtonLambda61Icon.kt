/*
 * Gives the Lambda61 button its painter: within a replace group it reads the preview custom icon
 * and returns it once the group is closed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.PreviewIconsKt

internal object MarketIconDropdownButtonLambda61Icon: Function2<Composer, Int, Painter> {
  override operator fun invoke(composer: Composer, changed: Int): Painter {
    // Every start here is matched by endReplaceGroup before the return, and the trace start by
    // traceEventEnd when tracing is active.
    composer.startReplaceGroup(1498025967)
    if (isTraceInProgress()) {
      traceEventStart(
      	1498025967,
      	changed,
      	-1,
      	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-64.<anonymous>.<anonymous> (MarketIconDropdownButton.kt:908)"
      )
    }
    val previewCustomIcon = PreviewIconsKt.getPreviewCustomIcon(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceGroup()
    return previewCustomIcon
  }
}
