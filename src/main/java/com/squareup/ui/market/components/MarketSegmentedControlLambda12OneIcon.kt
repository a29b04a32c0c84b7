/*
 * Composable function object that returns the Painter for the first icon segment in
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

internal object MarketSegmentedControlLambda12OneIcon : Lambda<Painter>(2),
    Function2<Composer?, Int, Painter> {

  override operator fun invoke(
    `$composer`: Composer?,
    `$changed`: Int
  ): Painter {
    // $composer must be non-null, or the !! throws. startReplaceGroup must pair with the
    // endReplaceGroup below, so nothing may return between them.
    `$composer`!!.startReplaceGroup(1272391860)
    if (isTraceInProgress()) {
      traceEventStart(
          1272391860, `$changed`, -1,
          "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketSegmentedControlKt.lambda-2.<anonymous>.<anonymous>.<anonymous> (MarketSegmentedControl.kt:475)"
      )
    }
    // The painter is kept in a local so the trace and the group can both be closed before it is
    // returned.
    val tmp0_return_ = MarketIcons.square.`invoke`(`$composer`, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    `$composer`.endReplaceGroup()
    return tmp0_return_
  }
}
