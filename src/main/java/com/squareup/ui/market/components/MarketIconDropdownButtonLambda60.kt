/*
 * Serves as a dropdown content slot taking padding values and a callback, neither of which it
 * reads; it draws PreviewDropdownContent unless recomposition can be skipped.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object MarketIconDropdownButtonLambda60: Function4<PaddingValues, Function0<Unit>, Composer, Int, Unit> {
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
        	220415742,
        	changed,
        	-1,
        	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-63.<anonymous> (MarketIconDropdownButton.kt:910)"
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
