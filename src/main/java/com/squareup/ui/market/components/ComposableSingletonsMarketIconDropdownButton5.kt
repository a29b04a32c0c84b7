/*
 * Holds a dropdown-content lambda that discards both PaddingValues and the content callback,
 * drawing only PreviewDropdownContent each time it composes.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconDropdownButton5 {
  val `lambda-5`: @Composable (paddingValues: PaddingValues, content: () -> Unit) ->
      Unit = { _, _ ->
    PreviewDropdownContent()
  }
}
