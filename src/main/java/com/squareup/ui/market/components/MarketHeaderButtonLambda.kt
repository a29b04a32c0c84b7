/*
 * Getter returning a fresh composable lambda that shows a MarketButton labeled "Button" with the
 * shared empty click object.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("NOTHING_TO_INLINE")
private inline val MarketHeaderButtonLambda: @Composable () -> Unit
  get() = {
    MarketButton(
      text = "Button",
      onClick = MarketButtonOnClick
    )
  }
