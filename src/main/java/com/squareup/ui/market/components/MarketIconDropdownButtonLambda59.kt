/*
 * Composes a MarketIconDropdownButton preview with the Lambda59Icon painter, the string "Custom",
 * null and false arguments, and the lambda_61 content slot from the ComposableSingletons holder.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object MarketIconDropdownButtonLambda59: Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only for changed values whose low two bits are 2 while the composer is
    // skipping, e.g. 6 skips but 7 runs.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
        	305026490,
        	changed,
        	-1,
        	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-62.<anonymous> (MarketIconDropdownButton.kt:892)"
        )
      }
      // The last two arguments are the changed and default bitmasks.
      MarketIconDropdownButtonKt.MarketIconDropdownButton(
      	MarketIconDropdownButtonLambda59Icon,
      	"Custom",
      	null,
      	false,
      	null,
      	`ComposableSingletons$MarketIconDropdownButtonKt`.INSTANCE.`getLambda_61$components_release`(),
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
