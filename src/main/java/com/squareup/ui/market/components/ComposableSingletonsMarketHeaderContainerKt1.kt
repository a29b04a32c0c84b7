/*
 * Holds two composable lambdas shared as single instances that draw a sample header container.
 * lambda_3 builds a MarketHeaderContainer with a modal header titled Header Title, uses lambda_1
 * as its bottom content and fills its body with 20 items drawn by lambda_2. Each lambda skips or
 * draws using the same changed-mask test and optional trace events.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$MarketHeaderContainerKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1726516221, false, {
        `$composer`: Composer, `$changed`: Int ->
        var `$changed` = `$changed`
        // Skip when nothing changed since the last composition.
        if ((`$changed` and 0b0011 == 0b0010) && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                        1726516221, `$changed`, -1,
            """com.squareup.ui.market.components.ComposableSingletons${'$'}MarketHeaderContainerKt.lambda-1.<anonymous> (MarketHeaderContainer.kt:1294)""")
            }
            // Bottom slot content for lambda_3: a button whose click does nothing.
            MarketButton(text = "Button", onClick = {})
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      306577919, false, {
        `$composer`: Composer, `$changed`: Int ->
        var `$changed` = `$changed`
        if ((`$changed` and 0b0011 == 0b0010) && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                        306577919, `$changed`, -1,
            """com.squareup.ui.market.components.ComposableSingletons${'$'}MarketHeaderContainerKt.lambda-3.<anonymous> (MarketHeaderContainer.kt:1289)""")
            }
            // Reads lambda_1 through the object when the body runs, so the bottom slot reuses that
            // one shared instance instead of building a new lambda on each composition.
            MarketHeaderContainer(headerData = HeaderContainer.HeaderData.Modal(
         "Header Title", onClick = {}), bottom =
         HeaderContainer.Bottom(`ComposableSingletons$MarketHeaderContainerKt`.lambda_1)) {
                // Every one of the 20 items is drawn by the same lambda_2 instance.
                items(20, itemContent = `ComposableSingletons$MarketHeaderContainerKt`.lambda_2)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }) as Function2<Composer, Int, Unit>

}
