/*
 * Renders a MarketButton with a long multi-word label next to an emphasis pill accessory reading
 * "Plus", using the default style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Pill

internal object MarketButtonLambda7 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketButton(
      text = "A very long text button that spans several lines",
      textAccessory = TextAccessory.PillAccessory(text = "Plus", variant = Pill.Variant.EMPHASIS),
      onClick = MarketButtonLambda7Click,
    )
  }
}
