/*
 * Draws a MarketIconDropdownButton preview using the Lambda57Icon painter, the string "Custom",
 * null and false arguments, and the lambda_59 content slot from the ComposableSingletons holder.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object MarketIconDropdownButtonLambda57: Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // With changed = 2 and a skipping composer the body is bypassed through skipToGroupEnd; any
    // other low-bit value, or a non-skipping composer, recomposes the button.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
        	-1405808076,
        	changed,
        	-1,
        	"com.squareup.ui.market.components.ComposableSingletons\$MarketIconDropdownButtonKt.lambda-60.<anonymous> (MarketIconDropdownButton.kt:877)"
        )
      }
      // The last two arguments are the changed and default bitmasks.
      MarketIconDropdownButtonKt.MarketIconDropdownButton(
      	MarketIconDropdownButtonLambda57Icon,
      	"Custom",
      	null,
      	false,
      	null,
      	`ComposableSingletons$MarketIconDropdownButtonKt`.INSTANCE.`getLambda_59$components_release`(),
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
