/*
 * Holds one composable lambda that calls ButtonsWithTrailingIconPreview with only the text
 * "Button".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object MarketButtonLambda2 {
  val INSTANCE: @Composable () -> Unit = {
    ButtonsWithTrailingIconPreview(
      text = "Button"
    )
  }
}
