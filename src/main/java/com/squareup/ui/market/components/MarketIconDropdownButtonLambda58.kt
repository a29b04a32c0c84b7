/*
 * Fills a dropdown content slot that receives padding and a callback: it ignores both and draws
 * PreviewDropdownContent, skipping when Compose reports no change.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object MarketIconDropdownButtonLambda58: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> {
  override operator fun invoke(
    paddingValues: PaddingValues,
    callback: Function0<Unit>,
    composer: Composer,
    changed: Int
  ) {
    // Both lambda parameters are unused, so only the composer bits decide skipping.
    if ((changed and 0b10000001) != 0b10000000 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
        	1822632633,
        	changed,
        	-1,
        	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-61.<anonymous> (MarketIconDropdownButton.kt:895)"
        )
      }
      MarketIconDropdownButtonKt.PreviewDropdownContent(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
