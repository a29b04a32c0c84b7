package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Holds a shared dropdown body that throws if ever composed, so a preview that opens its dropdown
 * fails loudly.
 */
internal object ComposableSingletonsMarketDropdownButtonKt {

  // Placeholder dropdown content; previews never open the dropdown.
  @JvmField
  public val `lambda-4`: @Composable (PaddingValues, () -> Unit) -> Unit = { _, _ ->
    error("This content won't never be shown on preview.")
  }
}
