/*
 * Supplies a composable content slot that draws a single BasicText with fixed text.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

object ComposableSingletonsMarketTextFieldInnerDecorationBoxKt3 {
  val lambda3: @Composable () -> Unit = @Composable {
    BasicText(text = "")
  }
}
