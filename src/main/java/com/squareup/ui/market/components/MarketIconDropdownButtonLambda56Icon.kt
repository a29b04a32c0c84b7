/*
 * Supplies the painter for the Lambda56 button by fetching the preview custom icon inside a
 * replace group, with optional trace events around the fetch.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.PreviewIconsKt

internal object MarketIconDropdownButtonLambda56Icon: Function2<Composer, Int, Painter> {
  override operator fun invoke(composer: Composer, changed: Int): Painter {
    // The replace group must close at endReplaceGroup before returning; since a Painter is always
    // returned, there is no skip path.
    composer.startReplaceGroup(1870659321)
    if (isTraceInProgress()) {
      traceEventStart(
      	1870659321,
      	changed,
      	-1,
      	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-6.<anonymous>.<anonymous> (MarketIconDropdownButton.kt:426)"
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
