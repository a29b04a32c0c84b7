/*
 * Produces the Lambda59 button's painter by reading the preview custom icon inside a replace group
 * keyed with the same number as its trace event.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.PreviewIconsKt

internal object MarketIconDropdownButtonLambda59Icon: Function2<Composer, Int, Painter> {
  override operator fun invoke(composer: Composer, changed: Int): Painter {
    composer.startReplaceGroup(-1194724438)
    if (isTraceInProgress()) {
      traceEventStart(
      	-1194724438,
      	changed,
      	-1,
      	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-62.<anonymous>.<anonymous> (MarketIconDropdownButton.kt:893)"
      )
    }
    // Zero is passed as the changed mask, so the icon lookup gets no change bits from this caller;
    // the group then closes before the painter returns.
    val previewCustomIcon = PreviewIconsKt.getPreviewCustomIcon(composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceGroup()
    return previewCustomIcon
  }
}
