/*
 * Composable function object that returns the Painter for the second icon segment in
 * MarketSegmentedControlLambda12Scope, looked up from a MarketIcons entry. It wraps the lookup in
 * a replace group, with optional trace events inside that group.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object MarketSegmentedControlLambda12TwoIcon : Lambda<Painter>(2),
    Function2<Composer?, Int, Painter> {

  override operator fun invoke(
    `$composer`: Composer?,
    `$changed`: Int
  ): Painter {
    // $composer must be non-null, or the !! throws. This start call must stay paired with
    // endReplaceGroup, which runs before the return.
    `$composer`!!.startReplaceGroup(-1655614357)
    if (isTraceInProgress()) {
      traceEventStart(
          -1655614357, `$changed`, -1,
          "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketSegmentedControlKt.lambda-2.<anonymous>.<anonymous>.<anonymous> (MarketSegmentedControl.kt:480)"
      )
    }
    // The painter is stored first so the trace and the group close before the function returns.
    val tmp0_return_ = MarketIcons.afterpay.`invoke`(`$composer`, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    `$composer`.endReplaceGroup()
    return tmp0_return_
  }
}
