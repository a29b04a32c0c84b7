/*
 * Acts as a dropdown content slot that receives padding values and a callback, uses neither, and
 * draws PreviewDropdownContent or skips to the group end.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object MarketIconDropdownButtonLambda62: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> {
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
        	1307796614,
        	changed,
        	-1,
        	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-65.<anonymous> (MarketIconDropdownButton.kt:925)"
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
