/*
 * Renders one MarketButton labelled "Button" whose leading icon comes from IconData built with
 * MarketButtonLambda51Icon and the content description "Approve".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData

internal object MarketButtonLambda51 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketButton(
      text = "Button",
      onClick = MarketButtonLambda51Click,
      leadingIconData = IconData(
        contentDescription = "Approve",
        icon = MarketButtonLambda51Icon,
      ),
    )
  }
}
