/*
 * Supplies a shared composable content slot that draws one BasicText with fixed text.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

object ComposableSingletonsMarketTextFieldInnerDecorationBoxKt1 {
  val lambda1: @Composable () -> Unit = @Composable {
    BasicText(text = "")
  }
}
