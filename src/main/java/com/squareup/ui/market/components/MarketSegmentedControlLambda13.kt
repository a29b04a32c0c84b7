/*
 * Composable function object that draws a MarketSegmentedControl at least 200 dp tall, with the
 * text segments from MarketSegmentedControlLambda13Scope. On each call it either skips its group
 * or emits the control between optional trace events.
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

internal object MarketSegmentedControlLambda13 : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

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
            691286103, `$changed`, -1,
            "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketSegmentedControlKt.lambda-20.<anonymous> (MarketSegmentedControl.kt:775)"
        )
      }
      // sizeIn sets only minHeight here, so the width bounds and the maximum height stay
      // unspecified.
      MarketSegmentedControl(
          0,
          modifier = Modifier.sizeIn(minHeight = 200.dp),
          content = MarketSegmentedControlLambda13Scope,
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
