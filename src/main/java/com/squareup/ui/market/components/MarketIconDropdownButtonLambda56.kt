/*
 * Draws one MarketIconDropdownButton with the Lambda56Icon painter, the string "Custom" and a
 * content lambda from the ComposableSingletons holder, or skips to the group end when nothing
 * changed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object MarketIconDropdownButtonLambda56: Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
    // example changed = 2 skips, while 3 recomposes.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
        	1008413961,
        	changed,
        	-1,
        	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-6.<anonymous> (MarketIconDropdownButton.kt:425)"
        )
      }
      // The last two arguments are the changed and default bitmasks.
      MarketIconDropdownButtonKt.MarketIconDropdownButton(
      	MarketIconDropdownButtonLambda56Icon,
      	"Custom",
      	null,
      	false,
      	null,
      	`ComposableSingletons$MarketIconDropdownButtonKt`.INSTANCE.`getLambda_5$components_release`(),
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
