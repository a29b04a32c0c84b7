/*
 * Holds a dropdown-content lambda whose padding and content arguments go unused; composing it only
 * draws PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketIconDropdownButton55 {
  val `lambda-55`: @Composable (paddingValues: PaddingValues, content: () -> Unit) ->
      Unit = { _, _ ->
    PreviewDropdownContent()
  }
}
