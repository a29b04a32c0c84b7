/*
 * Holds a dropdown-content lambda that ignores its padding and content arguments and always draws
 * PreviewDropdownContent, so callers' padding has no effect.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconDropdownButton49 {
  val `lambda-49`: @Composable (paddingValues: PaddingValues, content: () -> Unit) ->
      Unit = { _, _ ->
    PreviewDropdownContent()
  }
}
