/*
 * Renders a sample MarketTextFieldDecorationBox in its focused state with text present, styled by
 * the current stylesheet's text field style and stretched to full width. A locally defined black
 * icon fills both the before-label and after-label slots. The two lambdas that emit nothing, taken
 * from the companion singleton object, fill the top field and content slots, so the sample shows
 * only the label and icons.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

object ComposableSingletonsMarketTextFieldDecorationBoxKt3 {
  val lambda3: @Composable () -> Unit = @Composable {
    // Declaring the helper locally gives both icon slots one definition. It passes black state
    // colors and a solid black ColorPainter to MarketIcon.
    @Composable
    fun SampleIcon() {
      MarketIcon(MarketStateColors { Color.Black }, "") { ColorPainter(Color.Black) }
    }

    MarketTextFieldDecorationBox(
        label = "Label",
        focused = true,
        indicationState = rememberVisualIndicationState(),
        style = textFieldStyle(MarketContext.marketStylesheet()).fieldStyle,
        modifier = Modifier.fillMaxWidth(),
        hasText = true,
        beforeLabel = { SampleIcon() },
        afterLabel = { SampleIcon() },
        topField = ComposableSingletonsMarketTextFieldDecorationBoxKt.lambda_1,
        content = ComposableSingletonsMarketTextFieldDecorationBoxKt.lambda_2
    )
  }
}
