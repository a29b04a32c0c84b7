/*
 * Supplies a composable content slot that renders a BasicText holding the single letter "I".
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

object ComposableSingletonsMarketTextFieldInnerDecorationBoxKt7 {
  val lambda7: @Composable () -> Unit = @Composable {
    BasicText(text = "I")
  }
}
