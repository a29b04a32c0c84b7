/*
 * Renders a MarketTextFieldInnerDecorationBox with floating set to true, so the label is placed as
 * for a field holding text. The content slot shows "Input" from the Kt5 singleton, and the style
 * comes from the current stylesheet's text field style.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

object ComposableSingletonsMarketTextFieldInnerDecorationBoxKt6 {
  val lambda6: @Composable () -> Unit = @Composable {
    // The interaction source is remembered so every recomposition hands the same instance to
    // rememberVisualIndicationState.
    val indicationInteractionSource = remember { MutableInteractionSource() }
    val indicationState = rememberVisualIndicationState(indicationInteractionSource, true)
    MarketTextFieldInnerDecorationBox(
        label = "Label",
        floating = true,
        style = MarketContext.marketStylesheet().textFieldStyle()
            .fieldStyle,
        indicationState = indicationState,
        content = ComposableSingletonsMarketTextFieldInnerDecorationBoxKt5.lambda5
    )
  }
}
