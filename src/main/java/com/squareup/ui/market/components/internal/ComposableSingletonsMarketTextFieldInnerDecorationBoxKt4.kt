/*
 * Renders a non-floating MarketTextFieldInnerDecorationBox labelled "Label", styled from the
 * current stylesheet's text field field style. Its content slot takes the BasicText lambda from
 * the Kt3 singleton, and its indication state comes from a remembered interaction source.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

object ComposableSingletonsMarketTextFieldInnerDecorationBoxKt4 {
  val lambda4: @Composable () -> Unit = @Composable {
    // Remember keeps this source stable across recompositions; a new instance each pass would
    // detach the indication state from earlier interactions.
    val indicationInteractionSource = remember { MutableInteractionSource() }
    val indicationState = rememberVisualIndicationState(indicationInteractionSource, true)
    MarketTextFieldInnerDecorationBox(
        label = "Label",
        floating = false,
        style = MarketContext.marketStylesheet().textFieldStyle()
            .fieldStyle,
        indicationState = indicationState,
        content = ComposableSingletonsMarketTextFieldInnerDecorationBoxKt3.lambda3
    )
  }
}
