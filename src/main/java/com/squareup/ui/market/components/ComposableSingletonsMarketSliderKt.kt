/*
 * Keeps two composable lambdas that each render a default MarketSlider, with identical bodies that
 * differ only in their keys and trace labels. Each body builds its own slider state from
 * UnitFraction.NONE inside its own composition group, so the two lambdas never pass the same state
 * object.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.squareup.ui.market.core.dimension.UnitFraction

// Singleton composable lambdas in the compiled calling convention: explicit composer, changed and default masks.
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$MarketSliderKt` {
  internal var `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(669868121, false) { `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              669868121, `$changed`, -1,
              "com.squareup.ui.market.components.ComposableSingletons\$MarketSliderKt.lambda-1.<anonymous> (MarketSlider.kt:848)"
            )
          }
          // Change mask 0 leaves every argument's stability unknown, and default mask 62 (bits 1
          // to 5) makes all five arguments after the state fall back to their defaults. The null
          // and false values passed here are therefore ignored, and only the state comes from this
          // call.
          MarketSlider(
            rememberMarketSliderState(UnitFraction.NONE, `$composer`, UnitFraction.`$stable`),
            null, false, null, null, null, `$composer`, 0, 62
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function2<Composer, Int, Unit>

  internal var `lambda-2`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2139070642, false) { `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              2139070642, `$changed`, -1,
              "com.squareup.ui.market.components.ComposableSingletons\$MarketSliderKt.lambda-2.<anonymous> (MarketSlider.kt:856)"
            )
          }
          // Repeats the call in lambda-1 exactly, so it renders the same default slider under a
          // separate key.
          MarketSlider(
            rememberMarketSliderState(UnitFraction.NONE, `$composer`, UnitFraction.`$stable`),
            null, false, null, null, null, `$composer`, 0, 62
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function2<Composer, Int, Unit>
}
