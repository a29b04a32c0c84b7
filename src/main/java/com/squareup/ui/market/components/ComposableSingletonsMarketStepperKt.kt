/*
 * Keeps one composable lambda that renders a MarketStepper showing "5", with no-op callbacks and
 * explicitly built decrement and increment button contents.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Singleton composable lambdas in the compiled calling convention: explicit composer, changed and default masks.
@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$MarketStepperKt` {
  internal var `lambda-1`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-335962309, false) { `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
          `$composer`.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -335962309, `$changed`, -1,
              "com.squareup.ui.market.components.ComposableSingletons\$MarketStepperKt.lambda-1.<anonymous> (MarketStepper.kt:313)"
            )
          }
          // Mask 3504 marks the three callback lambdas (arguments 1 to 3) static, while the "5"
          // stays unknown. Default mask 15984 sets bits 4 to 6 and 9 to 13, so every null or false
          // here takes its default. Only the text, the callbacks and the two button contents,
          // which are built anew on each run, are used.
          MarketStepper(
            "5",
            { _: String -> },
            {},
            {},
            null,
            false,
            null,
            StepperButtonContent.DecrementButtonContent(),
            StepperButtonContent.IncrementButtonContent(),
            null,
            null,
            null,
            null,
            null,
            `$composer`,
            3504,
            0,
            15984
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } as Function2<Composer, Int, Unit>
}
