/*
 * Composable function object that draws a MarketSegmentedControl with the two icon segments from
 * MarketSegmentedControlLambda12Scope. It passes no size modifier. On each call it either skips
 * its group or emits the control between optional trace events.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object MarketSegmentedControlLambda12 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

  override operator fun invoke(
    `$composer`: Composer?,
    `$changed`: Int
  ) {
    // Skips only when the two low bits of $changed equal 0b10 and the composer reports skipping.
    // On that path a null $composer makes the !! throw.
    if (`$changed` and 0b0011 == 0b0010 && `$composer`!!.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
            -346586457, `$changed`, -1,
            "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketSegmentedControlKt.lambda-2.<anonymous> (MarketSegmentedControl.kt:472)"
        )
      }
      // modifier is omitted, so MarketSegmentedControl's default value for that parameter applies.
      MarketSegmentedControl(
          0,
          content = MarketSegmentedControlLambda12Scope,
          composer = `$composer`,
          changed = 1572870,
          mask0 = 62
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
