/*
 * Holds one composable lambda that renders a MarketButton labelled "Button". The button is styled
 * from the current MarketContext stylesheet with the destructive variant, and its click does
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

@Suppress("ktlint:standard:function-naming")
internal object MarketButtonLambda20 {
  val INSTANCE: @Composable () -> Unit = {
    val style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(
      variant = Button.Variant.DESTRUCTIVE
    )
    MarketButton(
      text = "Button",
      onClick = {
        // Intentionally do nothing
      },
      style = style
    )
  }
}
