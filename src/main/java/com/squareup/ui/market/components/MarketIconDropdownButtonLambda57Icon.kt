/*
 * Returns the painter for the Lambda57 button: it opens a replace group, reads the preview custom
 * icon with a zero changed mask, then closes the group.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.PreviewIconsKt

internal object MarketIconDropdownButtonLambda57Icon: Function2<Composer, Int, Painter> {
  override operator fun invoke(composer: Composer, changed: Int): Painter {
    // The same key opens the group and tags the trace event; endReplaceGroup must run before the
    // return to keep groups balanced.
    composer.startReplaceGroup(469724196)
    if (isTraceInProgress()) {
      traceEventStart(
      	469724196,
      	changed,
      	-1,
      	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-60.<anonymous>.<anonymous> (MarketIconDropdownButton.kt:878)"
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
