/*
 * Renders a MarketButton labelled "A" with an emphasis pill accessory reading "Plus", using the
 * theme's button style with only its layout scale changed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketButtonLambda6 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Starts from the button style that the stylesheet resolved through MarketContext provides.
    val style = MarketContext.marketStylesheet().buttonStyle()
    MarketButton(
      text = "A",
      textAccessory = TextAccessory.PillAccessory(text = "Plus", variant = Pill.Variant.EMPHASIS),
      style = style
        .copy(
          layoutStyle = style
            .layoutStyle
            .copy(scale = MarketScale.fromScalingFactor(2.5f)),
        ),
      onClick = MarketButtonLambda6Click,
    )
  }
}
