/*
 * Holds one composable lambda that renders a MarketButton labelled "Ok" with a click that does
 * nothing. It uses the stylesheet's default button style, with the layout scale set to identical.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

@Suppress("ktlint:standard:function-naming")
internal object MarketButtonLambda22 {
  val INSTANCE: @Composable () -> Unit = {
    var style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle()
    style = style.copy(
      layoutStyle = style.layoutStyle.copy(
        scale = identical
      )
    )
    MarketButton(
      text = "Ok",
      onClick = {
        // Intentionally do nothing
      },
      inputStyle = style
    )
  }
}
