package com.squareup.sdk.mobilepayments.marketui.composable

import androidx.compose.runtime.Composable

/**
 * Both lambdas render the same English label and differ only in enabled, covering the tappable
 * and non-tappable states.
 */
internal object ComposableSingletonsBuyerLanguageSelectorButtonKt {
  @JvmField
  val enabledButtonPreview: @Composable (() -> Unit) =
      @Composable {
    BuyerLanguageSelectorButton(
        displayLanguage = "English",
        enabled = true,
        onClick = {})
  }
  @JvmField
  val disabledButtonPreview: @Composable (() -> Unit) =
      @Composable {
    BuyerLanguageSelectorButton(
        displayLanguage = "English",
        enabled = false,
        onClick = {})
  }
}
