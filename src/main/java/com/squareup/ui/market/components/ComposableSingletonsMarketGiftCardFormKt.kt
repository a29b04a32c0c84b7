/*
 * Keeps five composable lambdas as single shared instances. Each draws one sample of a market
 * component with fixed inputs: a pill labelled Custom, and the gift card form empty, filled,
 * disabled and read-only. Every lambda takes the current Composer and a changed bitmask, and
 * either skips its whole group or draws its component between optional trace start and end events.
 * The lambdas share no state with one another. Each field is built once, when the object is first
 * used, and is reused by every composition that reads it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.input.TextFieldValue

internal object `ComposableSingletons$MarketGiftCardFormKt` {
  /**
   * Key -1268308279 names this group in the composition and is passed again to traceEventStart, so
   * the trace event matches the group; false is the tracked flag.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1268308279, false, {
        `$composer`: Composer, `$changed`: Int ->
        // Skip when nothing changed since the last composition.
        if ((`$changed` and 0b0011 == 0b0010) && `$composer`.skipping) {
            // The body is not run only when the low two bits of the mask equal 0b10 and the
            // composer is skipping. For example, a mask of 6 (0b110) gives 0b10 and can skip,
            // while 5 (0b101) gives 0b01 and always draws.
            `$composer`.skipToGroupEnd()
        } else {
            // Trace calls are made only while a trace is being recorded, so normal composition
            // pays just this check; the start and end calls must stay paired around the component
            // call.
            if (isTraceInProgress()) {
                traceEventStart(
                        -1268308279, `$changed`, -1,
            """com.squareup.ui.market.components.ComposableSingletons${'$'}MarketGiftCardFormKt.lambda-1.<anonymous> (MarketGiftCardForm.kt:326)""")
            }
            // The pill gets a no-op click handler, so tapping it changes nothing.
            MarketPill(null, "Custom",
     onClick = {})
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

  }) as Function2<Composer, Int, Unit>


  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -684700081, false, {
        `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 0b0011 == 0b0010) && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                        -684700081, `$changed`, -1,
            """com.squareup.ui.market.components.ComposableSingletons${'$'}MarketGiftCardFormKt.lambda-2.<anonymous> (MarketGiftCardForm.kt:339)""")
            }
            // The change callback discards every new value, so edits typed into the field are
            // dropped and it keeps showing an empty value.
            MarketGiftCardForm(textFieldValue = TextFieldValue(),
     onTextFieldValueChange = {},
     config = MarketGiftCardForm.Config(isFocused = false))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

  }) as Function2<Composer, Int, Unit>


  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -298720702, false, {
        `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 0b0011 == 0b0010) && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                        -298720702, `$changed`, -1,
            """com.squareup.ui.market.components.ComposableSingletons${'$'}MarketGiftCardFormKt.lambda-3.<anonymous> (MarketGiftCardForm.kt:351)""")
            }
            // Starts from a sixteen-character value to show the form already filled.
            MarketGiftCardForm(textFieldValue = TextFieldValue("1234567890ABCDEF"),
     onTextFieldValueChange = {},
     config = MarketGiftCardForm.Config(isFocused = false))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

  }) as Function2<Composer, Int, Unit>


  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -585624747, false, {
        `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 0b0011 == 0b0010) && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                        -585624747, `$changed`, -1,
            """com.squareup.ui.market.components.ComposableSingletons${'$'}MarketGiftCardFormKt.lambda-4.<anonymous> (MarketGiftCardForm.kt:363)""")
            }
            // Same empty form as lambda_2, but with enabled set to false.
            MarketGiftCardForm(textFieldValue = TextFieldValue(),
     onTextFieldValueChange = {},
     config = MarketGiftCardForm.Config(isFocused = false),
     enabled = false)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

  }) as Function2<Composer, Int, Unit>


  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
      1748158513, false, {
        `$composer`: Composer, `$changed`: Int ->
        if ((`$changed` and 0b0011 == 0b0010) && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                        1748158513, `$changed`, -1,
            """com.squareup.ui.market.components.ComposableSingletons${'$'}MarketGiftCardFormKt.lambda-5.<anonymous> (MarketGiftCardForm.kt:376)""")
            }
            // Four-character text shown with isReadOnly set to true.
            MarketGiftCardForm(textFieldValue = TextFieldValue(text = "ABCD"),
     onTextFieldValueChange = {},
     config = MarketGiftCardForm.Config(isFocused = false),
     isReadOnly = true)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

  }) as Function2<Composer, Int, Unit>

}
