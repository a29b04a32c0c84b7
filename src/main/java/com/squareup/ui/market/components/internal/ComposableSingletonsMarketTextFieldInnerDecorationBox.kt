/*
 * Holds fixed composable bodies that render MarketTextFieldInnerDecorationBox in four setups, each
 * paired with a lambda that renders its MarketText content. Each even-numbered lambda remembers an
 * interaction source and derives a visual indication state from it. It then takes the field style
 * from the current Market stylesheet and passes the odd-numbered lambda just before it as content.
 * The setups differ only in content text, the helper string and the focus flag.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.MarketText
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

object `ComposableSingletons$MarketTextFieldInnerDecorationBoxKt` {
  /**
   * Content for lambda-2, drawn inside the decoration box.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    MarketText(text = "Praesent.Text.")
  }

  /**
   * The remembered source survives recomposition, so the indication state keeps following one
   * source instead of getting a new one on every pass.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val state: VisualIndicationState = rememberVisualIndicationState(interactionSource, true)
    MarketTextFieldInnerDecorationBox(
        label = "Label",
        isFocused = false,
        style = textFieldStyle(MarketContext.marketStylesheet()).fieldStyle,
        helper = "Helper",
        state = state,
        content = `ComposableSingletons$MarketTextFieldInnerDecorationBoxKt`.`lambda-1`
    )
  }

  /**
   * Content for lambda-4, with a different sample string.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    MarketText(text = "Purus.In.Praesent.")
  }

  /**
   * Same unfocused setup as lambda-2, with "Helper", but with lambda-3 as content.
   */
  internal val `lambda-4`: @Composable () -> Unit = {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val state: VisualIndicationState = rememberVisualIndicationState(interactionSource, true)
    MarketTextFieldInnerDecorationBox(
        label = "Label",
        isFocused = false,
        style = textFieldStyle(MarketContext.marketStylesheet()).fieldStyle,
        helper = "Helper",
        state = state,
        content = `ComposableSingletons$MarketTextFieldInnerDecorationBoxKt`.`lambda-3`
    )
  }

  /**
   * Content for lambda-6, with the same text as lambda-1.
   */
  internal val `lambda-5`: @Composable () -> Unit = {
    MarketText(text = "Praesent.Text.")
  }

  /**
   * Unfocused and passes "Hint" as helper, where lambda-2 and lambda-4 pass "Helper".
   */
  internal val `lambda-6`: @Composable () -> Unit = {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val state: VisualIndicationState = rememberVisualIndicationState(interactionSource, true)
    MarketTextFieldInnerDecorationBox(
        label = "Label",
        isFocused = false,
        style = textFieldStyle(MarketContext.marketStylesheet()).fieldStyle,
        helper = "Hint",
        state = state,
        content = `ComposableSingletons$MarketTextFieldInnerDecorationBoxKt`.`lambda-5`
    )
  }

  /**
   * Content for lambda-8.
   */
  internal val `lambda-7`: @Composable () -> Unit = {
    MarketText(text = "Praesent.Text.")
  }

  /**
   * The only setup with isFocused true, so it shows the focused rendering with the "Hint" helper.
   */
  internal val `lambda-8`: @Composable () -> Unit = {
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    val state: VisualIndicationState = rememberVisualIndicationState(interactionSource, true)
    MarketTextFieldInnerDecorationBox(
        label = "Label",
        isFocused = true,
        style = textFieldStyle(MarketContext.marketStylesheet()).fieldStyle,
        helper = "Hint",
        state = state,
        content = `ComposableSingletons$MarketTextFieldInnerDecorationBoxKt`.`lambda-7`
    )
  }
}
