/*
 * Composable function object that draws a MarketSegmentedControl with a 1000 dp minimum width,
 * taking its segments from MarketSegmentedControlLambda10Scope. On each call it either skips its
 * group or emits the control between optional trace events.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object MarketSegmentedControlLambda10 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

  override operator fun invoke(
    `$composer`: Composer?,
    `$changed`: Int
  ) {
    // Skips only when the two low bits of $changed equal 0b10 and the composer reports skipping.
    // On that path $composer must be non-null or the !! throws.
    if (`$changed` and 0b0011 == 0b0010 && `$composer`!!.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
            2033739402, `$changed`, -1,
            "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketSegmentedControlKt.lambda-18.<anonymous> (MarketSegmentedControl.kt:745)"
        )
      }
      // sizeIn sets only minWidth here, so the other size bounds stay unspecified.
      MarketSegmentedControl(
          0,
          modifier = Modifier.sizeIn(minWidth = 1000.dp),
          content = MarketSegmentedControlLambda10Scope,
          composer = `$composer`,
          changed = 1572918,
          mask0 = 60
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
