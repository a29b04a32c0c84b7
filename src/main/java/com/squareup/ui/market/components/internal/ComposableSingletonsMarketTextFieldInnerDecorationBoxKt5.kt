/*
 * Supplies a composable content slot showing the BasicText "Input", which the floating-label
 * sample uses as its field text.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

object ComposableSingletonsMarketTextFieldInnerDecorationBoxKt5 {
  val lambda5: @Composable () -> Unit = @Composable {
    BasicText(text = "Input")
  }
}
