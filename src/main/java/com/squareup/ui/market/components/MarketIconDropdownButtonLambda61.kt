/*
 * Renders a MarketIconDropdownButton preview with the Lambda61Icon painter, the string "Custom",
 * null and false arguments, and the lambda_63 content slot from the ComposableSingletons holder.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object MarketIconDropdownButtonLambda61: Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // If changed has low bits 2 and the composer is skipping, prior output is kept; otherwise the
    // button recomposes, wrapped by trace events only when tracing is active.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
        	-1297190401,
        	changed,
        	-1,
        	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-64.<anonymous> (MarketIconDropdownButton.kt:907)"
        )
      }
      // The last two arguments are the changed and default bitmasks.
      MarketIconDropdownButtonKt.MarketIconDropdownButton(
      	MarketIconDropdownButtonLambda61Icon,
      	"Custom",
      	null,
      	false,
      	null,
      	`ComposableSingletons$MarketIconDropdownButtonKt`.INSTANCE.`getLambda_63$components_release`(),
      	composer,
      	196656,
      	28
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
